/*
 * Shows three language radio buttons and a Next button. Next turns the checked button into 0
 * Gujarati, 1 Hindi or 2 English and passes that number to open, which subclasses may override;
 * Govt_LearningActivity overrides it to open Level_Card. With nothing checked it shows a toast and
 * starts nothing.
 */
package com.quavevo.trafficsafety;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.Toast;

/**
 * Screen for picking the lesson language. Next opens the sign list in Gujarati, Hindi or English.
 */
public class Leason extends Activity {
	RadioButton _gujarati, _hindi, _english;
	Button _next;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// requestWindowFeature has to come before setContentView, which Android requires for
		// window features.
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.main);
		_gujarati = (RadioButton) findViewById(R.id.radio_gujarati);
		_hindi = (RadioButton) findViewById(R.id.radio_hindi);
		_english = (RadioButton) findViewById(R.id.radio_english);
		_next = (Button) findViewById(R.id.btnnext);
		_next.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// The buttons are checked in this order, and each number passed is the index that
				// open, and any override of it, expects.
				if (_gujarati.isChecked()) {
					open(0);
				} else if (_hindi.isChecked()) {
					open(1);
				} else if (_english.isChecked()) {
					open(2);
				} else {
					Toast.makeText(getApplicationContext(), "Please..! Select Language", 100).show();
				}
			}
		});
	}

	/** Opens the next screen for language 0 Gujarati, 1 Hindi or 2 English. */
	void open(int language) {
		// The array order follows the language numbers, so 2 opens the plain Learning_Part, the
		// English grid without names; onClick only ever passes 0, 1 or 2.
		Class<?>[] lists = { Gujrati_Detail.class, Hindi_Detail.class, Learning_Part.class };
		Intent i = new Intent(this, lists[language]);
		// FLAG_ACTIVITY_CLEAR_TOP brings back an instance of the list already in the task,
		// finishing the activities above it, instead of stacking a new one.
		i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(i);
	}
}
