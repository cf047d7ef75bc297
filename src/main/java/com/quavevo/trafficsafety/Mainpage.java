/*
 * Serves as the home screen, with buttons that open the lesson screen, the quiz flow
 * (Govt_LearningActivity), the store rating page and the developer's store page, plus an exit
 * button. Both store buttons first ask ConnectionDetector whether a network is present. If one is,
 * they fire an ACTION_VIEW intent; otherwise they show an alert built by showAlertDialog. A banner
 * ad is attached to the root layout after the buttons are wired.
 */
package com.quavevo.trafficsafety;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;

public class Mainpage extends Activity {
	Button _btnlearning, _btnstartgame, _btnrate, _btnexit;
	Intent i;
	private Button _more;
	private static final String APP_URL = "https://play.google.com/store/apps/details?id=com.quavevo.trafficsafety";
	/**
	 * Created in onCreate before setview wires the listeners, so it is always set by the time a
	 * store button can be clicked.
	 */
	ConnectionDetector cd;
	/**
	 * Overwritten by each store-button click, so it reflects connectivity at click time and not at
	 * startup.
	 */
	Boolean isInternetPresent = false;
@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Set the following flag for full screen
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.mainpage);
		// For Internet connection check
		cd = new ConnectionDetector(getApplicationContext());
		
		
		// set Title
		TextView displaytitle;
		displaytitle = (TextView) findViewById(R.id.displaytitle);
		Typeface tftitleg = Typeface.createFromAsset(getAssets(),
				"fonts/HARNGTON.TTF");
		displaytitle.setTypeface(tftitleg);
		// The title is a literal string rather than a resource, drawn in the same HARNGTON font
		// used for English headers.
		displaytitle.setText("India Traffic Safety");
		
		setview();
		
		/******Add ADs *****************************/
		RelativeLayout master_layout = (RelativeLayout) findViewById(R.id.lyt_id);
		AdView adView = new AdView(this, AdSize.BANNER,
				getString(R.string.adMob_ID));
		master_layout.addView(adView);
		AdRequest request = new AdRequest();
		request.setTesting(true);
		adView.loadAd(request);

	}

	private void setview() {
		// set intitialization
		_more = (Button) findViewById(R.id.btn_more);
		_btnlearning = (Button) findViewById(R.id.btn_learning);
		_btnstartgame = (Button) findViewById(R.id.btn_start);
		_btnrate = (Button) findViewById(R.id.btn_app_rate);
		_btnexit = (Button) findViewById(R.id.btn_exitapp);
		// set click listener for exit button
		_btnexit.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				finish();
				// alpha_anim is passed as the enter animation and 0 as the exit, so only the
				// incoming screen fades.
				overridePendingTransition(R.anim.alpha_anim, 0);
			}
		});
		// set Click Listener For Leason
		_btnlearning.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {

				i = new Intent(Mainpage.this, Leason.class);
				i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(i);
				overridePendingTransition(R.anim.alpha_anim, 0);
			}
		});
		// set CLick Listener For Quiz
		_btnstartgame.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				i = new Intent(Mainpage.this, Govt_LearningActivity.class);
				i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(i);
				overridePendingTransition(R.anim.alpha_anim, 0);
			}
		});
		// set Click listener for Rate
		_btnrate.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				//Browser conncetion alert dialog show
				isInternetPresent = cd.isConnectingToInternet();
				if (isInternetPresent) {
				Intent i=new Intent(Intent.ACTION_VIEW);
				// market links take the package name as id
				i.setData(Uri.parse("market://details?id="+getPackageName()));

				try { 
					startActivity(i);
					overridePendingTransition(R.anim.alpha_anim, 0);
				} catch (ActivityNotFoundException e) { 
					Toast.makeText(getApplicationContext(),
							"Couldn't launch the market", Toast.LENGTH_LONG).show(); }

			
		} else {
			// Alert dialog show if Net not
			// available
			showAlertDialog(Mainpage.this, "No Internet Connection",
					"You don't have internet connection.", false);
		}
				
			}
		});
		
		//more application
		
		_more.setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
				//Browser conncetion alert dialog show
				isInternetPresent = cd.isConnectingToInternet();
				if (isInternetPresent) {
			    String developerName="ExampleDeveloper";
					// An https store URL, so any browser can open it if no store app claims the
					// link.
					Intent browse=new Intent(Intent.ACTION_VIEW,Uri.parse(
							"https://play.google.com/store/apps/developer?id="+developerName));
					startActivity(browse);
					
				} else {
					// Alert dialog show if Net not
					// available
					showAlertDialog(Mainpage.this, "No Internet Connection",
							"You don't have internet connection.", false);
				}
				
				
			}
		});
		
	}

	/***Alert dialogue method*****/
	@SuppressWarnings("deprecation")
	public void showAlertDialog(Context context, String title, String message,
			Boolean status) {
		// The status flag only picks the icon (success when true, fail when false); both callers
		// here pass false.
		AlertDialog alertDialog = new AlertDialog.Builder(context).create();

		// Setting Dialog Title
		alertDialog.setTitle(title);

		// Setting Dialog Message
		alertDialog.setMessage(message);
		
		// Setting alert dialog icon
		alertDialog.setIcon((status) ? R.drawable.success : R.drawable.fail);

		// Setting OK Button
		alertDialog.setButton("OK", new DialogInterface.OnClickListener() {
			public void onClick(DialogInterface dialog, int which) {
			}
		});

		// Showing Alert Message
		alertDialog.show();
	}

	/*****
	 * Backkey onactivity calling
	 **************************************/
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back behaves like the exit button: the activity finishes with the same fade, and the key
		// is consumed so default handling does not run a second time.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && event.getRepeatCount() == 0) {
			finish();
			overridePendingTransition(R.anim.alpha_anim, 0);
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

}
