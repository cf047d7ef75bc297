/*
 * Runs the quiz path: start screen, Govt_LearningActivity, Level_Card, then each language's
 * Playing_Test activity to its timer, answers, dialogs and score intent. Robolectric's main looper
 * runs posted work only on idle or idleFor, so the helpers idle after each click and the tests
 * move the clock in set steps. Before each test the parsed question lists are emptied, so every
 * list a test reads was filled by the activity it started. running keeps the last test's
 * controller for closing it.
 */
package com.quavevo.trafficsafety;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.KeyEvent;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import com.quavevo.parser.Data;
import com.quavevo.parser.Datae;
import com.quavevo.parser.Datah;
import com.quavevo.parser.Question;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPausedAsyncTask;
import org.robolectric.shadows.ShadowToast;

/** The quiz: language, level, the timed test in each language and its end. */
@RunWith(RobolectricTestRunner.class)
public class QuizTest {
	/**
	 * The three arrays share the language or level index; 0 is Gujarati or easy, 2 is English or
	 * hard.
	 */
	static final Class<?>[] TESTS = { Playing_Test_Guj.class, Playing_Test_Hindi.class, Playing_Test_Eng.class };
	static final int[] LEVELS = { R.id.radio_easy, R.id.radio_mediam, R.id.radio_hard };
	static final int[] OPTIONS = { R.id.btnoption_one, R.id.btnoption_two, R.id.btnoption_three };
	/** The test that startTest last started. */
	static ActivityController<? extends Activity> running;

	@Before
	public void forgetParsedQuestionsAndRunTasksInLine() throws Exception {
		// Each test reaches its questions the way the app does, not through an earlier test's list.
		for (Class<?> data : new Class<?>[] { Data.class, Datah.class, Datae.class }) {
			// setAccessible is needed because resList is package-private and this test lies in
			// another package; set takes null because the field is static.
			java.lang.reflect.Field list = data.getDeclaredField("resList");
			list.setAccessible(true);
			list.set(null, new ArrayList<Object>());
		}
		// AsyncTask work then runs at once on the calling thread instead of on an executor the
		// test would have to wait for.
		ShadowPausedAsyncTask.overrideExecutor(Runnable::run);
	}

	static Level_Card levelCard(int language) throws Exception {
		Intent govt = MainpageTest.clickAndGetStarted(MainpageTest.start(), R.id.btn_start);
		Govt_LearningActivity choice = Robolectric.buildActivity(Govt_LearningActivity.class, govt).setup().get();
		Level_Card card = LessonsTest.choose(choice, LessonsTest.LANGUAGES[language], Level_Card.class);
		// Level_Card must get the language number under "name".
		assertEquals(language, card.getIntent().getIntExtra("name", -1));
		return card;
	}

	static Activity startTest(int language, int level) throws Exception {
		Level_Card card = levelCard(language);
		((RadioButton) card.findViewById(LEVELS[level])).setChecked(true);
		Intent test = MainpageTest.clickAndGetStarted(card, R.id.btn_go);
		assertEquals(TESTS[language].getName(), test.getComponent().getClassName());
		// The test activity gets the level number, also under "name".
		assertEquals(level, test.getIntExtra("name", -1));
		// The controller is kept so a test can pause, stop and destroy the activity later.
		running = Robolectric.buildActivity(TESTS[language].asSubclass(Activity.class), test).setup();
		Activity activity = running.get();
		// Runs the work posted while the activity was set up before any view is read.
		shadowOf(Looper.getMainLooper()).idle();
		return activity;
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	static List<? extends Question> questions(int language) {
		// The list read here is only filled once the language's test activity has parsed its file,
		// because the @Before step empties them.
		return language == 0 ? Data.getResList() : language == 1 ? Datah.getResList() : Datae.getResList();
	}

	/** The option that is, or is not, the answer of the question shown. */
	static RadioButton option(Activity test, int language, boolean right) {
		// The question shown is found by its three option texts in order; where two questions
		// share them, the first in the list wins.
		for (Question question : questions(language)) {
			if (question.getOption1().equals(text(test, OPTIONS[0])) && question.getOption2().equals(text(test, OPTIONS[1]))
					&& question.getOption3().equals(text(test, OPTIONS[2]))) {
				for (int id : OPTIONS) {
					// With right true this returns the button holding the answer; with false, the
					// first button that does not.
					if (text(test, id).equals(question.getAnswer()) == right) {
						return (RadioButton) test.findViewById(id);
					}
				}
			}
		}
		// Reached when no parsed question has these three texts in this order.
		throw new AssertionError("the options shown are no question's");
	}

	static Intent next(Activity test) {
		test.findViewById(R.id.btn_next_que).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(test).getNextStartedActivity();
	}

	/**
	 * The message is checked first so the click lands on the dialog the test means.
	 */
	static Intent dialogButton(Activity activity, String message, int button) {
		AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
		assertEquals(message, shadowOf(dialog).getMessage().toString());
		dialog.getButton(button).performClick();
		shadowOf(Looper.getMainLooper()).idle();
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void eachLanguageOpensItsLevelCardInThatLanguage() throws Exception {
		int[][] texts = { { R.string.level_guj_header, R.string.easy_step_guj, R.string.level_btn_guj },
				{ R.string.level_hindi_header, R.string.easy_step_hindi, R.string.level_btn_hindi },
				{ R.string.level_eng_header, R.string.easy_step_eng, R.string.level_btn_eng } };
		for (int language = 0; language < 3; language++) {
			Level_Card card = levelCard(language);
			assertEquals(card.getString(texts[language][0]), text(card, R.id.displaytitle));
			assertEquals(card.getString(texts[language][1]), text(card, R.id.radio_easy));
			assertEquals(card.getString(texts[language][2]), text(card, R.id.btn_go));
		}
	}

	@Test
	public void eachLevelRunsItsTimeThenOkReturnsToTheLanguageChoice() throws Exception {
		// Time limits per level, in seconds: easy 120, medium 60, hard 45.
		int[] seconds = { 120, 60, 45 };
		for (int language = 0; language < 3; language++) {
			for (int level = 0; level < 3; level++) {
				Activity test = startTest(language, level);
				// Clears any dialog from the previous loop so the null check below sees only this
				// test.
				ShadowAlertDialog.reset();
				// One second short of the limit no dialog may show; two seconds more pass it, so
				// for hard no dialog at 44 s and "Time Over..!" by 46 s.
				shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds[level] - 1));
				assertNull(ShadowAlertDialog.getLatestAlertDialog());
				shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
				Intent back = dialogButton(test, "Time Over..!", AlertDialog.BUTTON_NEUTRAL);
				assertEquals(Govt_LearningActivity.class.getName(), back.getComponent().getClassName());
			}
		}
	}

	@Test
	public void missingChoicesShowToasts() throws Exception {
		// Built without an intent, as nothing else about this screen is needed for the toast.
		Govt_LearningActivity choice = Robolectric.buildActivity(Govt_LearningActivity.class).setup().get();
		assertNull(MainpageTest.clickAndGetStarted(choice, R.id.btnnext));
		assertEquals("Please..! Select Language", ShadowToast.getTextOfLatestToast());

		Level_Card card = levelCard(1);
		assertNull(MainpageTest.clickAndGetStarted(card, R.id.btn_go));
		assertEquals("Please..! Select Level", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void levelCardHomeAndBackReturnToTheLanguageChoice() throws Exception {
		Level_Card card = levelCard(2);
		assertEquals(Govt_LearningActivity.class.getName(),
				MainpageTest.clickAndGetStarted(card, R.id.imagehome).getComponent().getClassName());
		card.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(Govt_LearningActivity.class.getName(), shadowOf(card).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void theFirstQuestionShowsItsImageAndOptions() throws Exception {
		for (int language = 0; language < 3; language++) {
			Activity test = startTest(language, 0);
			Question first = questions(language).get(0);
			assertNotNull(((ImageView) test.findViewById(R.id.image_view)).getDrawable());
			assertEquals(first.getOption1(), text(test, R.id.btnoption_one));
			assertEquals(first.getOption2(), text(test, R.id.btnoption_two));
			assertEquals(first.getOption3(), text(test, R.id.btnoption_three));
		}
	}

	@Test
	public void aHardTestEndsAfter30AnswersWithTheirCounts() throws Exception {
		for (int language = 0; language < 3; language++) {
			Activity test = startTest(language, 2);
			for (int answered = 1; answered <= 30; answered++) {
				// On questions 6, 12, 18, 24 and 30 Next is first pressed with nothing chosen: a
				// toast, no intent, and the same question stays.
				if (answered % 6 == 0) {
					assertNull(next(test));
					assertEquals("Please...! Select Option", ShadowToast.getTextOfLatestToast());
				}
				// Multiples of 3 get a wrong answer, 10 of the 30, and the other 20 a right one,
				// the counts the score intent must carry; checkedPerformClick checks the button
				// and clicks it.
				shadowOf(option(test, language, answered % 3 != 0)).checkedPerformClick();
				// Once one option is chosen all three are disabled, so the choice cannot change.
				for (int id : OPTIONS) {
					assertFalse(test.findViewById(id).isEnabled());
				}
				Intent score = next(test);
				if (answered < 30) {
					assertNull(score);
					// The number shown moves to the next question, answered + 1.
					assertEquals(String.valueOf(answered + 1), text(test, R.id.txtNumber));
				} else {
					assertEquals(Score_Card.class.getName(), score.getComponent().getClassName());
					assertEquals(20, score.getIntExtra("right", -1));
					assertEquals(10, score.getIntExtra("wrong", -1));
					Score_Card card = Robolectric.buildActivity(Score_Card.class, score).setup().get();
					assertEquals("20", text(card, R.id.txt_right_score));
					assertEquals("10", text(card, R.id.txt_wrong_score));
				}
			}
		}
	}

	@Test
	public void homeOrBackAsksAndQuitLeavesWhileContinueGoesOn() throws Exception {
		for (int language = 0; language < 3; language++) {
			Activity test = startTest(language, 2);
			test.findViewById(R.id.imagehome).performClick();
			// Back on the dialog must not close it; only its buttons do.
			ShadowAlertDialog.getLatestAlertDialog().onBackPressed();
			assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
			// The negative button quits to the language choice.
			Intent quit = dialogButton(test, "Are You Sure...?", AlertDialog.BUTTON_NEGATIVE);
			assertEquals(Govt_LearningActivity.class.getName(), quit.getComponent().getClassName());

			test = startTest(language, 2);
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
			test.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
			ShadowAlertDialog.getLatestAlertDialog().onBackPressed();
			assertTrue(ShadowAlertDialog.getLatestAlertDialog().isShowing());
			// Continue starts nothing.
			assertNull(dialogButton(test, "Are You Sure...?", AlertDialog.BUTTON_NEUTRAL));
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(40));
			// " 0:5" is 45 − 40, so after Continue the test expects the count to run from the full
			// hard time, not the 35 s that were left.
			assertEquals(" 0:5", text(test, R.id.txttimer));
			// A closed test's timer ends with it.
			running.pause().stop().destroy();
			ShadowAlertDialog.reset();
			// Six seconds outrun the five left, so a running timer would have shown "Time
			// Over..!"; no dialog means it stopped with the activity.
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
			assertNull(ShadowAlertDialog.getLatestAlertDialog());
		}
	}
}
