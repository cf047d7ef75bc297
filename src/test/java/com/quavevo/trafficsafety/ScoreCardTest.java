/*
 * Builds Score_Card directly from intents carrying "right" and "wrong" counts, checking the counts
 * shown, where Exit, Restart and Back lead, and what the Facebook login posts. The login test
 * reads the card's mFacebook by reflection and compares the feed lines it holds, so it checks both
 * the text of each post and which cards posted.
 */
package com.quavevo.trafficsafety;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.KeyEvent;

import com.facebook.android.Facebook;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/** The score card and the Facebook share of its counts. */
@RunWith(RobolectricTestRunner.class)
public class ScoreCardTest {

	/**
	 * Both counts go as int extras under "right" and "wrong", the keys the quiz's score intent
	 * uses.
	 */
	static Intent scores(int right, int wrong) {
		Intent intent = new Intent(RuntimeEnvironment.getApplication(), Score_Card.class);
		intent.putExtra("right", right);
		intent.putExtra("wrong", wrong);
		return intent;
	}

	static Score_Card scoreCard(int right, int wrong) {
		return Robolectric.buildActivity(Score_Card.class, scores(right, wrong)).setup().get();
	}

	@Test
	public void showsBothCountsAndZeroForAMissingExtra() {
		Score_Card card = scoreCard(5, 3);
		assertEquals("5", QuizTest.text(card, R.id.txt_right_score));
		assertEquals("3", QuizTest.text(card, R.id.txt_wrong_score));
		// With no extras both counts must show "0".
		card = Robolectric.buildActivity(Score_Card.class).setup().get();
		assertEquals("0", QuizTest.text(card, R.id.txt_right_score));
		assertEquals("0", QuizTest.text(card, R.id.txt_wrong_score));
	}

	@Test
	public void exitOpensTheStartScreenWhileRestartAndBackOpenTheLanguageChoice() {
		Score_Card card = scoreCard(1, 2);
		// Exit goes to the start screen; Restart and Back both go to the language choice, each
		// read removing its intent.
		assertEquals(Mainpage.class.getName(), MainpageTest.clickAndGetStarted(card, R.id.exit_btn).getComponent().getClassName());
		assertEquals(Govt_LearningActivity.class.getName(),
				MainpageTest.clickAndGetStarted(card, R.id.restart_btn).getComponent().getClassName());
		card.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals(Govt_LearningActivity.class.getName(), shadowOf(card).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void loginPostsBothCountsToTheFeedOnceAndNeitherAClosedCardNorOneNotSignedInPostsAgain() {
		// The first card logs in and is then destroyed; the second never logs in; only the third
		// logs in.
		ActivityController<Score_Card> closed = Robolectric.buildActivity(Score_Card.class, scores(3, 4)).setup();
		closed.get().findViewById(R.id.login).performClick();
		closed.pause().stop().destroy();
		scoreCard(5, 6);
		Score_Card card = scoreCard(20, 10);
		card.findViewById(R.id.login).performClick();
		Facebook session = ReflectionHelpers.getField(card, "mFacebook");
		// The expected four lines give the closed card's 4 then 3 and the last card's 10 then 20,
		// wrong before right each time; 5 and 6 never appear, and neither card posts twice.
		assertEquals(Arrays.asList("Wrong Answer:-4", "Right Answer:-3", "Wrong Answer:-10", "Right Answer:-20"),
				Arrays.asList(session.request("me/feed").split("\n")));
	}

	@Test
	public void loginWithoutAConnectionShowsTheAlert() {
		Score_Card card = scoreCard(7, 4);
		// The network goes away only after the card is built, so only the login click sees it
		// missing.
		MainpageTest.offline();
		card.findViewById(R.id.login).performClick();
		MainpageTest.assertNoInternetAlert();
	}
}
