/*
 * Shows a quiz result screen that reads right and wrong answer counts from the launching intent,
 * displays them, and posts them to the user's Facebook feed after a successful login. onCreate
 * must call setContent before setview and the button wiring, because setContent assigns the view
 * fields both of them use. It also restores any saved Facebook session and registers the auth and
 * logout listeners, which onDestroy removes. A successful login runs postToWall, which publishes
 * the wrong count through FBScore and then the right count; a failed login shows an alert only
 * when there is no connection.
 */
package com.quavevo.trafficsafety;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageButton;
import android.widget.RatingBar;
import android.widget.TextView;

import com.facebook.android.AsyncFacebookRunner;
import com.facebook.android.Facebook;
import com.facebook.android.LoginButton;
import com.facebook.android.SessionEvents;
import com.facebook.android.SessionStore;
import com.facebook.android.Util;

public class Score_Card extends Activity {
	private static final String FACEBOOK_APP_ID = "YOUR_FACEBOOK_APP_ID";

	TextView _right, _wrong;
	private AsyncFacebookRunner mAsyncRunner;
	private Facebook mFacebook;
	private ProgressDialog mProgress;
	/**
	 * Counts taken from the intent extras "right" and "wrong", defaulting to 0 when an extra is
	 * absent; setview displays them and both posting methods include them in their messages.
	 */
	int right, wrong;
	boolean status;
	ConnectionDetector cd;
	/**
	 * Set only in onAuthFail, from the ConnectionDetector result at the moment the login fails.
	 */
	Boolean isInternetPresent = false;
	private Handler mRunOnUi = new Handler();
	private ImageButton _exit, _restart;
	private RatingBar _rb;
	private TextView _ratingview;
	// Removed again when the screen closes, so a closed screen posts nothing on a later login.
	private SampleAuthListener mAuthListener = new SampleAuthListener();
	private SampleLogoutListener mLogoutListener = new SampleLogoutListener();

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// On back, return to the learning screen
		boolean result = true;
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			// Only the first key event navigates, so holding back does not start the learning
			// screen again for each repeat.
			if (event.getRepeatCount() == 0) {
				Intent i = new Intent(Score_Card.this,
						Govt_LearningActivity.class);
				// If the learning screen is already in the task, the activities above it are
				// cleared instead of a new copy being stacked.
				i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				finish();
				startActivity(i);
			} else {
				result = super.onKeyDown(keyCode, event);
			}
			break;
		default:
			// Every key other than back gets the default handling.
			result = super.onKeyDown(keyCode, event);
		}
		return result;
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.score_card);
		cd = new ConnectionDetector(getApplicationContext());
		// Fields are unset at this point, so right is 0 and the first branch reads both extras.
		if (right == 0) {
			right = getIntent().getIntExtra("right", 0);
			wrong = getIntent().getIntExtra("wrong", 0);
		} else if (right == 1) {
			right = getIntent().getIntExtra("right", 0);
			wrong = getIntent().getIntExtra("wrong", 0);
		} else if (right == 2) {
			right = getIntent().getIntExtra("right", 0);
			wrong = getIntent().getIntExtra("wrong", 0);
		}

		if (FACEBOOK_APP_ID == null) {
			Util.showAlert(this, "Warning",
					"Facebook Applicaton ID must be "
							+ "specified before running this example: see Example.java");
		}

		LoginButton mLoginButton = (LoginButton) findViewById(R.id.login);
		mFacebook = new Facebook(FACEBOOK_APP_ID);
		mAsyncRunner = new AsyncFacebookRunner(mFacebook);
		// Loads any saved session into mFacebook before the login button is initialised with that
		// instance.
		SessionStore.restore(mFacebook, this);
		SessionEvents.addAuthListener(mAuthListener);
		SessionEvents.addLogoutListener(mLogoutListener);
		mLoginButton.init(this, mFacebook);
		// Must come before setview and the listener setup, which dereference the view fields
		// assigned here and would throw a NullPointerException without them.
		setContent();
		setview();
		_exit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Unlike back, this does not call finish; this screen closes only if Mainpage is
				// already below it in the task, where the clear-top flag removes it.
				Intent i = new Intent(Score_Card.this, Mainpage.class);
				i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(i);
			}
		});
		_restart.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent i = new Intent(Score_Card.this,
						Govt_LearningActivity.class);
				i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(i);
			}
		});
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		SessionEvents.removeAuthListener(mAuthListener);
		SessionEvents.removeLogoutListener(mLogoutListener);
	}

	private void setview() {
		// Counts are shown as plain decimal text, for example 7 becomes "7".
		_right.setText(Integer.toString(right));
		_wrong.setText(Integer.toString(wrong));
	}

	private void setContent() {
		_right = (TextView) findViewById(R.id.txt_right_score);
		_wrong = (TextView) findViewById(R.id.txt_wrong_score);
		_exit = (ImageButton) findViewById(R.id.exit_btn);
		_restart = (ImageButton) findViewById(R.id.restart_btn);
	}

	private void postToWall() {

		try {
			mFacebook.request("me");
			Bundle parameters = new Bundle();
			// With right = 7 the message reads "Right Answer:-7".
			parameters.putString("message", "Right Answer:-" + right);

			// Runs before this method's own post, so the wrong-count message is published first
			// and this one second.
			FBScore();

			String response = mFacebook.request("me/feed", parameters, "POST");
			Log.d("Tests", "got response: " + response);
			// A null, empty or "false" reply counts as a failure and is only logged; any exception
			// is printed and swallowed, so the user never sees a failed post.
			if (response == null || response.equals("")
					|| response.equals("false")) {
				Log.v("Error", "Blank response");
				Log.e("Error Available", "Not Responseding here");

			}

		} catch (Exception e) {

			e.printStackTrace();
		}

	}

	private void FBScore() {

		try {
			mFacebook.request("me");
			Bundle parameters = new Bundle();
			// With wrong = 3 the message reads "Wrong Answer:-3".
			parameters.putString("message", "Wrong Answer:-" + wrong);
			String response = mFacebook.request("me/feed", parameters, "POST");
			Log.d("Tests", "got response: " + response);
			if (response == null || response.equals("")
					|| response.equals("false")) {
				Log.v("Error", "Blank response");
			}

		} catch (Exception e) {

			e.printStackTrace();
		}

	}

	public class SampleAuthListener implements SessionEvents.AuthListener {

		/**
		 * Each successful login posts both counts again.
		 */
		public void onAuthSucceed() {
			postToWall();
		}

		public void onAuthFail(String error) {

			// Other failure causes show nothing, because the dialog appears only when no
			// connection is found.
			isInternetPresent = cd.isConnectingToInternet();

			if (isInternetPresent == false) {
				showAlertDialog(Score_Card.this, "No Internet Connection",
						"You don't have internet connection.", false);

			}

		}

	}

	public class SampleLogoutListener implements SessionEvents.LogoutListener {
		public void onLogoutBegin() {
		}

		public void onLogoutFinish() {
		}
	}

	/**
	 * The status flag picks the icon, success when true and fail when false; onAuthFail passes
	 * false.
	 */
	public void showAlertDialog(Context context, String title, String message,
			Boolean status) {
		AlertDialog alertDialog = new AlertDialog.Builder(context).create();

		// Setting Dialog Title
		alertDialog.setTitle(title);

		// Setting Dialog Message
		alertDialog.setMessage(message);

		// Setting alert dialog icon
		alertDialog.setIcon((status) ? R.drawable.success : R.drawable.fail);

		// Setting OK Button
		alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
			// The handler does nothing, so the OK button only closes the dialog.
			public void onClick(DialogInterface dialog, int which) {
			}
		});

		// Showing Alert Message
		alertDialog.show();
	}

}
