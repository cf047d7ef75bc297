/*
 * Tests the start screen and holds helpers the other screen tests share: launching as the launcher
 * does, taking the network away, checking the no-connection alert and clicking a view to get the
 * intent it started. Robolectric records started activities instead of running them, so each test
 * reads the recorded intent and builds the next screen itself when it needs to.
 */
package com.quavevo.trafficsafety;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.KeyEvent;
import android.widget.Button;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

/** The start screen, opened as the launcher opens it. */
@RunWith(RobolectricTestRunner.class)
public class MainpageTest {

	/** Starts the activity that the manifest names as the launcher's. */
	static Mainpage start() throws Exception {
		// The class comes from the package's launch intent rather than being named, so the test
		// follows the manifest; the cast fails if the launcher activity is not Mainpage.
		Context app = RuntimeEnvironment.getApplication();
		Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		Class<?> launcher = Class.forName(launch.getComponent().getClassName());
		return (Mainpage) Robolectric.buildActivity(launcher.asSubclass(Activity.class), launch).setup().get();
	}

	/** Takes the device's network away. */
	static void offline() {
		Context app = RuntimeEnvironment.getApplication();
		// With no active network, getActiveNetworkInfo returns null and
		// ConnectionDetector.isConnectingToInternet returns false.
		shadowOf((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
	}

	static void assertNoInternetAlert() {
		// Only the latest dialog is read, so callers reset ShadowAlertDialog between checks.
		assertEquals("No Internet Connection", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle().toString());
	}

	static Intent clickAndGetStarted(Activity activity, int buttonId) {
		// getNextStartedActivity removes the intent it returns and gives null when nothing was
		// started, so callers treat null as "stayed", and two clicks in a row each get their own
		// intent.
		activity.findViewById(buttonId).performClick();
		return shadowOf(activity).getNextStartedActivity();
	}

	@Test
	public void launcherOpensTheStartScreenWithTitleAndFiveButtons() throws Exception {
		Mainpage main = start();
		assertEquals("India Traffic Safety", ((TextView) main.findViewById(R.id.displaytitle)).getText().toString());
		// All five buttons must show some text.
		int[] buttons = { R.id.btn_learning, R.id.btn_start, R.id.btn_app_rate, R.id.btn_more, R.id.btn_exitapp };
		for (int id : buttons) {
			assertTrue(((Button) main.findViewById(id)).getText().length() > 0);
		}
	}

	@Test
	public void exitAndBackCloseTheApp() throws Exception {
		Mainpage main = start();
		main.findViewById(R.id.btn_exitapp).performClick();
		assertTrue(main.isFinishing());

		main = start();
		// The Back key goes straight to onKeyDown, not through a dispatched key event.
		main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertTrue(main.isFinishing());
	}

	@Test
	public void rateOpensTheStorePage() throws Exception {
		Intent rate = clickAndGetStarted(start(), R.id.btn_app_rate);
		assertEquals(Intent.ACTION_VIEW, rate.getAction());
		// The intent must be a view action on the store page of this package.
		assertEquals("market://details?id=com.quavevo.trafficsafety", rate.getDataString());
	}

	@Test
	public void rateWithoutAStoreAppShowsAToast() throws Exception {
		Mainpage main = start();
		// checkActivities(true) makes startActivity throw ActivityNotFoundException when no
		// activity resolves the intent, so the rate click takes its failure path.
		shadowOf(RuntimeEnvironment.getApplication()).checkActivities(true);
		main.findViewById(R.id.btn_app_rate).performClick();
		assertEquals("Couldn't launch the market", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void rateAndMoreWithoutAConnectionShowTheAlert() throws Exception {
		Mainpage main = start();
		offline();
		assertEquals(null, clickAndGetStarted(main, R.id.btn_app_rate));
		assertNoInternetAlert();
		// Without this reset the second check could pass on the first alert.
		ShadowAlertDialog.reset();
		assertEquals(null, clickAndGetStarted(main, R.id.btn_more));
		assertNoInternetAlert();
	}

	@Test
	public void moreOpensTheDevelopersStorePage() throws Exception {
		Intent more = clickAndGetStarted(start(), R.id.btn_more);
		// Only the prefix is checked, so the developer id can change freely.
		assertTrue(more.getDataString().startsWith("https://play.google.com/store/apps/developer?id="));
	}

	@Test
	public void learningAndStartOpenTheirScreens() throws Exception {
		Mainpage main = start();
		// Both clicks use one Mainpage; because each read removes its intent, the second read gets
		// Start's intent.
		assertEquals(Leason.class.getName(), clickAndGetStarted(main, R.id.btn_learning).getComponent().getClassName());
		assertEquals(Govt_LearningActivity.class.getName(), clickAndGetStarted(main, R.id.btn_start).getComponent().getClassName());
	}
}
