/*
 * Shows a level picker in the language chosen on the previous screen, then starts that language's
 * quiz screen at the picked level. The int extra "name" carries the language code (0, 1 or 2), and
 * setcontent uses it to pick fonts and label strings. The Go handler loads the language's raw
 * question file into its list, then launches Playing_Test_Guj, _Hindi or _Eng with the level index
 * under that same "name" key. Home and back both return to Govt_LearningActivity with
 * FLAG_ACTIVITY_CLEAR_TOP.
 */
package com.quavevo.trafficsafety;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.google.ads.AdRequest;
import com.google.ads.AdSize;
import com.google.ads.AdView;
import com.quavevo.parser.Data;
import com.quavevo.parser.Datae;
import com.quavevo.parser.Datah;
import com.quavevo.parser.Retrive;
import com.quavevo.parser.Retrivee;
import com.quavevo.parser.Retriveh;

import java.util.ArrayList;

public class Level_Card extends Activity {
	private ImageButton _home;
	RadioGroup _levelgroup;
	RadioButton _easy, _mediam, _hard;
	private TextView _header;
	ImageView _imageview;
	Button _play;
	/**
	 * Language code from the launching intent, set in setcontent and read again by the Go handler
	 * to pick the quiz screen.
	 */
	int id;
	/**
	 * One parsed question list per language; only the list for the current language is filled,
	 * when Go is pressed.
	 */
	ArrayList<Data> arrData = new ArrayList<Data>();
	ArrayList<Datah> arrDatas = new ArrayList<Datah>();
	ArrayList<Datae> arrDatae = new ArrayList<Datae>();
	Intent _intent;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		// Set the following flag for full screen
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// set view
		setContentView(R.layout.level_card);
		// setview must come first, because setcontent sets fonts and text on the widgets that
		// setview looks up; the reverse order would dereference null fields.
		setview();
		setcontent();

		
		/*******
		 * Add ADs
		 ********************/
		RelativeLayout master_layout = (RelativeLayout) findViewById(R.id.lyt_id);
		// The banner is added as the last child of the root RelativeLayout; setTesting(true) marks
		// the request as a test request.
		AdView adView = new AdView(this, AdSize.BANNER,
				getString(R.string.adMob_ID));
		master_layout.addView(adView);
		AdRequest request = new AdRequest();
		request.setTesting(true);
		adView.loadAd(request);

	}

	private void setcontent() {
		// A missing extra defaults to 0 and so takes the Gujarati branch; any value other than 0,
		// 1 or 2 leaves the layout's own fonts and text unchanged.
		id = getIntent().getIntExtra("name", 0);
		// if id=0 condition for Gujarati
		if (id == 0) {

			Typeface tftitleg = Typeface.createFromAsset(getAssets(),
					"fonts/shruti.ttf");
			_easy.setTypeface(tftitleg);
			_mediam.setTypeface(tftitleg);
			_hard.setTypeface(tftitleg);
			_play.setTypeface(tftitleg);
			_header.setTypeface(tftitleg);

			_header.setText(R.string.level_guj_header);
			_easy.setText(R.string.easy_step_guj);
			_mediam.setText(R.string.mediam_step_guj);
			_hard.setText(R.string.hard_step_guj);

			_play.setText(R.string.level_btn_guj);

		}
		// if id=1 condition for hindi
		else if (id == 1) {
			Typeface tftitleh = Typeface.createFromAsset(getAssets(),
					"fonts/DroidHindi.ttf");
			_easy.setTypeface(tftitleh);
			_mediam.setTypeface(tftitleh);
			_hard.setTypeface(tftitleh);
			_play.setTypeface(tftitleh);
			_header.setTypeface(tftitleh);

			_header.setText(R.string.level_hindi_header);
			_easy.setText(R.string.easy_step_hindi);
			_mediam.setText(R.string.mediam_step_hindi);
			_hard.setText(R.string.hard_step_hindi);

			_play.setText(R.string.level_btn_hindi);

		}
		// else condition for english
		else if (id == 2) {
			// The English branch only restyles and retitles the header; the radio buttons and the
			// Go button keep the text set in the layout.
			Typeface tftitleg = Typeface.createFromAsset(getAssets(),
					"fonts/HARNGTON.TTF");
			_header.setTypeface(tftitleg);
			_header.setText(R.string.level_eng_header);
		}
	}

	private void setview() {
		// For initialization variable
		_header = (TextView) findViewById(R.id.displaytitle);
		_home = (ImageButton) findViewById(R.id.imagehome);
		_imageview = (ImageView) findViewById(R.id.levelback);
		_levelgroup = (RadioGroup) findViewById(R.id.radiogroup);
		_easy = (RadioButton) findViewById(R.id.radio_easy);
		_mediam = (RadioButton) findViewById(R.id.radio_mediam);
		_hard = (RadioButton) findViewById(R.id.radio_hard);

		_home.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// CLEAR_TOP finishes every activity above an existing Govt_LearningActivity in the
				// task, so this screen is not left behind it.
				_intent = new Intent(Level_Card.this, Govt_LearningActivity.class);
				_intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(_intent);

			}
		});
		// For initialization Button
		_play = (Button) findViewById(R.id.btn_go);
		// Set click Listener for Go
		_play.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				// At least one level must be checked; otherwise the else branch shows a toast and
				// nothing starts.
				if(_easy.isChecked() || _mediam.isChecked() || _hard.isChecked()){
				// if id=0 condition for Gujarati
				if (id == 0) {
					// The raw question file is picked by language: data for 0, datah for 1, datae
					// for 2.
					arrData = Retrive.getlist(getResources().openRawResource(R.raw.data));
					if (_easy.isChecked()) {
						// This local id shadows the language field, so the same "name" key now
						// carries the level: 0 easy, 1 medium, 2 hard.
						int id = 0;
						_intent = new Intent(Level_Card.this,
								Playing_Test_Guj.class);
						_intent.putExtra("name", id);
						_intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(_intent);
					} else if (_mediam.isChecked()) {
						int id = 1;
						_intent = new Intent(Level_Card.this,
								Playing_Test_Guj.class);
						_intent.putExtra("name", id);
						_intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(_intent);
					} else if (_hard.isChecked()) {
						int id = 2;
						_intent = new Intent(Level_Card.this,
								Playing_Test_Guj.class);
						_intent.putExtra("name", id);
						_intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(_intent);
					}
				}
				// if id=1 condition for hindi
				else if (id == 1) {
					arrDatas = Retriveh.getlist(getResources().openRawResource(R.raw.datah));
					if (_easy.isChecked()) {
						int id = 0;
						_intent = new Intent(Level_Card.this,
								Playing_Test_Hindi.class);
						_intent.putExtra("name", id);
						_intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(_intent);
					} else if (_mediam.isChecked()) {
						int id = 1;
						_intent = new Intent(Level_Card.this,
								Playing_Test_Hindi.class);
						_intent.putExtra("name", id);
						_intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(_intent);
					} else if (_hard.isChecked()) {
						int id = 2;
						_intent = new Intent(Level_Card.this,
								Playing_Test_Hindi.class);
						_intent.putExtra("name", id);
						_intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(_intent);
					}

				}
				// else condition for english
				else if (id == 2) {
					arrDatae = Retrivee.getlist(getResources().openRawResource(R.raw.datae));
					if (_easy.isChecked()) {
						int id = 0;
						_intent = new Intent(Level_Card.this,
								Playing_Test_Eng.class);
						_intent.putExtra("name", id);
						_intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(_intent);
					} else if (_mediam.isChecked()) {
						int id = 1;
						_intent = new Intent(Level_Card.this,
								Playing_Test_Eng.class);
						_intent.putExtra("name", id);
						_intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(_intent);
					} else if (_hard.isChecked()) {
						int id = 2;
						_intent = new Intent(Level_Card.this,
								Playing_Test_Eng.class);
						_intent.putExtra("name", id);
						_intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
						startActivity(_intent);
					}
				}
			}
			else{
				Toast.makeText(getApplicationContext(), "Please..! Select Level", 100).show();
			}
		   }
		});

	}
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
	    // A repeat count of 0 means only the first press of a held Back key acts. Returning true
	    // consumes the key, so the default back handling is skipped.
	    if ((keyCode == KeyEvent.KEYCODE_BACK)
	            && event.getRepeatCount() == 0) {
	    	Intent a=new Intent(this,Govt_LearningActivity.class);
	    	a.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			startActivity(a);
	        return true;
	    }
	    return super.onKeyDown(keyCode, event);
	}

}
