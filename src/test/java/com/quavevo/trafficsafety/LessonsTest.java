/*
 * Drives the lessons path as a user would: launcher start screen, the Learning button, Leason, the
 * sign grid of the chosen language and each sign full screen. Every step is built from the intent
 * the step before started, so a wrong target class or extra fails the test. choose is shared with
 * QuizTest, which uses it on Govt_LearningActivity.
 */
package com.quavevo.trafficsafety;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Lessons: Mainpage, Learning, a language, its list of signs and each sign full screen. */
@RunWith(RobolectricTestRunner.class)
public class LessonsTest {
	/**
	 * The three arrays share one index, 0 Gujarati, 1 Hindi, 2 English, the order Leason uses.
	 */
	static final int[] LANGUAGES = { R.id.radio_gujarati, R.id.radio_hindi, R.id.radio_english };
	static final Class<?>[] LISTS = { Gujrati_Detail.class, Hindi_Detail.class, Learning_Part.class };
	static final Class<?>[] IMAGES = { ShowImageGuj.class, ShowImageHindi.class, ShowImageEng.class };

	static Leason openLeason() throws Exception {
		// Leason is built from the exact intent the start screen's Learning button sends.
		Intent leason = MainpageTest.clickAndGetStarted(MainpageTest.start(), R.id.btn_learning);
		return Robolectric.buildActivity(Leason.class, leason).setup().get();
	}

	/** Picks a language on the choice screen and opens what Next starts. */
	static <T extends Activity> T choose(Activity choice, int radio, Class<T> expected) {
		((RadioButton) choice.findViewById(radio)).setChecked(true);
		// The started class is compared before the activity is built, so a wrong target fails here
		// rather than at a later view lookup.
		Intent next = MainpageTest.clickAndGetStarted(choice, R.id.btnnext);
		assertEquals(expected.getName(), next.getComponent().getClassName());
		return Robolectric.buildActivity(expected, next).setup().get();
	}

	static GridView listOf(int language) throws Exception {
		// asSubclass turns the Class<?> into a subclass of Activity, which buildActivity needs.
		Activity list = choose(openLeason(), LANGUAGES[language], LISTS[language].asSubclass(Activity.class));
		return (GridView) list.findViewById(R.id.gridview);
	}

	@Test
	public void eachLanguageListsThe88SignsWithTheirNames() throws Exception {
		Resources res = RuntimeEnvironment.getApplication().getResources();
		// English has null here because Learning_Part.names returns null and each grid entry then
		// shows an empty name.
		String[][] names = { res.getStringArray(R.array.gujarati_detail), res.getStringArray(R.array.hindi_detail), null };
		for (int language = 0; language < 3; language++) {
			GridView grid = listOf(language);
			assertEquals(88, grid.getAdapter().getCount());
			// Position 87 is the last entry, img88, so its name proves the names array reaches all
			// 88 signs.
			TextView name = (TextView) grid.getAdapter().getView(87, null, grid).findViewById(R.id.name);
			assertEquals(names[language] == null ? "" : names[language][87], name.getText().toString());
		}
	}

	@Test
	public void anEntryShowsItsImageFullScreenAndATapReturnsToTheList() throws Exception {
		// Each pair is a grid position and the drawable it must show: position n shows img(n+1),
		// so 43 shows img44; first, middle and last are tried.
		int[][] entries = { { 0, R.drawable.img1 }, { 43, R.drawable.img44 }, { 87, R.drawable.img88 } };
		for (int language = 0; language < 3; language++) {
			GridView grid = listOf(language);
			for (int[] entry : entries) {
				// A null view still reaches the item listener with the position, which becomes the
				// "name" extra.
				grid.performItemClick(null, entry[0], entry[0]);
				Intent show = shadowOf((Activity) grid.getContext()).getNextStartedActivity();
				assertEquals(IMAGES[language].getName(), show.getComponent().getClassName());
				assertEquals(entry[0], show.getIntExtra("name", -1));
				Activity image = Robolectric.buildActivity(IMAGES[language].asSubclass(Activity.class), show).setup().get();
				ImageView view = (ImageView) image.findViewById(R.id.showimg);
				assertEquals(entry[1], shadowOf(view.getDrawable()).getCreatedFromResId());
				// Tapping the full-screen sign must start the list of the same language again.
				view.performClick();
				assertEquals(LISTS[language].getName(), shadowOf(image).getNextStartedActivity().getComponent().getClassName());
			}
		}
	}

	@Test
	public void nextWithNoLanguageShowsAToastAndStays() throws Exception {
		Leason leason = openLeason();
		// A null intent means Next started nothing.
		assertNull(MainpageTest.clickAndGetStarted(leason, R.id.btnnext));
		assertEquals("Please..! Select Language", ShadowToast.getTextOfLatestToast());
	}
}
