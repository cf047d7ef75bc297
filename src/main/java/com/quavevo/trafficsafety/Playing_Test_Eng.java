/*
 * A timed multiple-choice test screen. It shows a question image from the app assets with three
 * radio options, counts right and wrong picks, and ends on a score card or a time-over dialog.
 * onCreate reads the "name" extra into id, which sets the timer length (120, 60 or 45 seconds) and
 * the question pool (60, 40 or 30). setcontent must bind the views before setview fills them from
 * Datae.getResList() at index next. After an option is picked, Next chooses a random index and
 * runs LoadViewTask, which parses the raw data off the main thread and then calls setview. The
 * back key and the home button both pause the timer behind a confirm dialog.
 */
package com.quavevo.trafficsafety;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.AnimationDrawable;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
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
import com.quavevo.parser.Datae;
import com.quavevo.parser.Retrivee;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Random;

public class Playing_Test_Eng extends Activity {
	/**
	 * timer--------->for _timer
	 * 
	 * _imagetimer--------->for _imagetimer
	 * 
	 * _home--------->for Go to home _nextQuestion------>for Next Question
	 * 
	 * anim---------->for Animation
	 * 
	 * _RGroup--->for RadioGroup
	 */
	MyCount counter;
	// Timer CountDown
	AnimationDrawable animation;
	// set _imagetimer
	private ImageButton _home;
	// Go to Home
	private Button _nextQuestion;
	// Next Question
	Animation anim, _anim; // Animation
	ScaleAnimation scale;
	/**
	 * Test type from the "name" extra. 0, 1 and 2 pick both the timer length and the random index
	 * range used by Next.
	 */
	int id;

	RadioGroup _RGroup;
	RadioButton _option1, _option2, _option3;
	/**
	 * arrDatae-------> To get the List of Data from Table next------->index of
	 * List
	 * 
	 * _answered--------->To get the Status of Toast whether option is selected or
	 * not....
	 */
	ArrayList<Datae> arrDatae = new ArrayList<Datae>();
	/**
	 * Index into arrDatae of the question on screen. The option handlers compare against this
	 * entry, so it must not change between display and answer.
	 */
	int next = 0;
	int _answered = 0;

	ImageView _imagetimer;
	/**
	 * Number of the current question, starting at 1 and shown in _txtNumber.
	 */
	private int no = 1;
	private int right = 0;
	private int wrong = 0;

	// Question Number-------->View
	private TextView _txtNumber, _txtquestion;
	// Timer-------->View
	private TextView _timer, _txtstaticNo;
	// View
	private ImageView _viewImage;
	// No of Data
	int questionLimit0 = 61, questionLimit1 = 41, questionLimit2 = 31;
	// Intent for the next screen
	Intent _intent;
	TextView _txtQuestioneng, _txtright, _txtwrong;

	@Override
	public boolean onKeyDown(int keycode, KeyEvent event) {
		// Only the first key-down is handled, so holding Back does not stack dialogs. Returning
		// true consumes the event, so the activity is not finished by the default handling.
		if ((keycode == KeyEvent.KEYCODE_BACK)
				&& event.getRepeatCount() == 0) {
			counter.cancel();
			AlertDialog.Builder alert = new AlertDialog.Builder(this);
			alert.setMessage("Are You Sure...?");
			// Not cancelable, so the user must pick Quit or Continue while the timer is stopped.
			alert.setCancelable(false);
			alert.setNegativeButton("Quit Test",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							_intent = new Intent(Playing_Test_Eng.this,
									Govt_LearningActivity.class);
							// With CLEAR_TOP, if that activity is already in the back stack,
							// everything above it, this test included, is finished.
							_intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							startActivity(_intent);
						}
					});
			alert.setNeutralButton("Continue",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							if (id == 0) {
								counter = new MyCount(120000, 1000);
								counter.start();
								dialog.cancel();
							} else if (id == 1) {
								counter = new MyCount(60000, 1000);
								counter.start();
								dialog.cancel();
							} else if (id == 2) {
								counter = new MyCount(45000, 1000);
								counter.start();
								dialog.cancel();
							}
						}
					});
			alert.show();
			return true;
		}
		return super.onKeyDown(keycode, event);
	}

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
				WindowManager.LayoutParams.FLAG_FULLSCREEN);

		setContentView(R.layout.play);
		_anim = AnimationUtils.loadAnimation(getApplicationContext(),
				R.anim.alpha_anim);
		// Defaults to 0, the 120-second, 60-question test, when the extra is absent.
		id = getIntent().getIntExtra("name", 0);
		if (id == 0) {
			counter = new MyCount(120000, 1000);
			counter.start();
		} else if (id == 1) {
			counter = new MyCount(60000, 1000);
			counter.start();
		} else if (id == 2) {
			counter = new MyCount(45000, 1000);
			counter.start();
		}
		// setcontent runs first because setview writes to the fields it binds. This first setview
		// has no parse before it, so Datae.getResList() must already hold an entry at index 0.
		setcontent();
		setview();
		RelativeLayout layout = (RelativeLayout) findViewById(R.id.lyt_id);
		// A banner ad is created in code and added to the root layout rather than declared in the
		// layout file.
		AdView adView = new AdView(this, AdSize.BANNER, getString(R.string.adMob_ID));
		layout.addView(adView);
		AdRequest request = new AdRequest();
		request.setTesting(true);
		adView.loadAd(request);
		// Does the same as the back key: it pauses the timer and offers Quit or a restarted
		// full-length timer.
		_home.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				counter.cancel();
				AlertDialog.Builder alert = new AlertDialog.Builder(
						Playing_Test_Eng.this);
				alert.setMessage("Are You Sure...?");
				alert.setCancelable(false);
				alert.setNegativeButton("Quit Test",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								_intent = new Intent(Playing_Test_Eng.this,
										Govt_LearningActivity.class);
								_intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
								startActivity(_intent);
							}
						});
				alert.setNeutralButton("Continue",
						new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog,
									int which) {
								if (id == 0) {
									counter = new MyCount(120000, 1000);
									counter.start();
									dialog.cancel();
								} else if (id == 1) {
									counter = new MyCount(60000, 1000);
									counter.start();
									dialog.cancel();
								} else if (id == 2) {
									counter = new MyCount(45000, 1000);
									counter.start();
									dialog.cancel();
								}
							}
						});

				alert.show();

			}
		});

		_nextQuestion.setOnClickListener(new Button.OnClickListener() {

			public void onClick(View view) {
				// The options are enabled again here because picking an option disabled all three.
				_option1.setEnabled(true);
				_option2.setEnabled(true);
				_option3.setEnabled(true);
				// _answered is set to 1 only by an option click, so Next moves on only after one
				// option was picked; it is reset below for the new question.
				if (_answered == 0) {
					Toast.makeText(getApplicationContext(),
							"Please...! Select Option", 100).show();
				} else if (_answered == 1) {
					_answered = 0;
					// count only answered questions
					no = no + 1;
					next++;
					if (id == 0) {
						Random r = new Random();
						// nextInt(60) yields 0 to 59, so for id 0 the data list needs at least 60
						// entries, or get(next) throws. Indices are drawn independently, so a
						// question can come up again.
						next = r.nextInt(60);

						_txtstaticNo.setText("60");
						if (next <= 60) {
							if (questionLimit0 == no) {
								Exit();
							}
							new LoadViewTask().execute();
						} else
							Exit();
					} else if (id == 1) {
						Random r = new Random();
						next = r.nextInt(40);

						_txtstaticNo.setText("40");
						if (next <= 40) {
							if (questionLimit1 == no) {
								Exit();
							}
							new LoadViewTask().execute();
						} else
							Exit();
					} else if (id == 2) {
						Random r = new Random();
						next = r.nextInt(30);

						_txtstaticNo.setText("30");
						if (next <= 30) {
							if (questionLimit2 == no) {
								Exit();
							}
							new LoadViewTask().execute();
						} else
							Exit();
					}
				}

			}

			// Ends the test. It disables the options and stops the timer so no further score or
			// time-over dialog happens, then passes the totals to the score card and finishes this
			// screen.
			private void Exit() {
				_option1.setEnabled(false);
				_option2.setEnabled(false);
				_option3.setEnabled(false);
				counter.cancel();
				// This local shadows the field, so the score card always receives 0 in "name",
				// whatever test was played.
				int id = 0;
				_intent = new Intent(Playing_Test_Eng.this, Score_Card.class);
				_intent.putExtra("name", id);
				_intent.putExtra("right", right);
				_intent.putExtra("wrong", wrong);
				startActivity(_intent);
				finish();
			}
		});
		_option1.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				// Marks the question as answered so Next will advance.
				_answered = 1;
				// Disabling all three options means a question is scored at most once.
				_option1.setEnabled(false);
				_option2.setEnabled(false);
				_option3.setEnabled(false);
				// Exact string match between the option label and the stored answer. Any
				// difference in case or spacing counts as wrong.
				if (_option1.getText().toString()
						.equals(arrDatae.get(next).getAnswer())) {
					right = right + 1;
				} else
					wrong = wrong + 1;
			}
		});

		_option2.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				_answered = 1;
				_option1.setEnabled(false);
				_option2.setEnabled(false);
				_option3.setEnabled(false);
				if (_option2.getText().toString()
						.equals(arrDatae.get(next).getAnswer())) {
					right = right + 1;
				} else
					wrong = wrong + 1;
			}
		});

		_option3.setOnClickListener(new View.OnClickListener() {

			public void onClick(View v) {
				_answered = 1;
				_option1.setEnabled(false);
				_option2.setEnabled(false);
				_option3.setEnabled(false);
				if (_option3.getText().toString()
						.equals(arrDatae.get(next).getAnswer())) {
					right = right + 1;
				} else
					wrong = wrong + 1;
			}
		});
	}

	// The timer would otherwise run on and open its Time Over dialog on a closed test.
	@Override
	protected void onDestroy() {
		super.onDestroy();
		counter.cancel();
	}

	private void setview() {
		// Clears the previous selection so the new question starts with no option checked.
		_RGroup.clearCheck();
		_txtNumber.setText(no + "");
		arrDatae = Datae.getResList();
		_txtquestion.setText(R.string.static_eng_question);
		_txtQuestioneng.setText(R.string.txt_ques_eng);
		_option1.setText(arrDatae.get(next).getOption1());
		_option2.setText(arrDatae.get(next).getOption2());
		_option3.setText(arrDatae.get(next).getOption3());
		try {
			// The question field holds an asset path to an image, not text. If opening it fails,
			// the trace is printed and the previous image stays on screen.
			InputStream open = getResources().getAssets().open(
					arrDatae.get(next).getQuestion());
			Bitmap bitmap1 = BitmapFactory.decodeStream(open);
			open.close();

			_viewImage.setImageBitmap(bitmap1);

		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Runs the parse on a worker thread. Then onPostExecute, which runs on the main thread, calls
	 * setview so that view updates happen there.
	 */
	public class LoadViewTask extends AsyncTask<Void, Integer, Void> {
		public void onPreExecute() {
		}

		public Void doInBackground(Void... params) {
			// The return value is discarded. setview reads the data afterwards through
			// Datae.getResList().
			Retrivee.getlist(getResources().openRawResource(R.raw.datae));
			return null;
		}

		public void onProgressUpdate(Integer... values) {
		}

		public void onPostExecute(Void result) {
			setview();
		}
	}

	private void setcontent() {
		_txtstaticNo = (TextView) findViewById(R.id.txtsaticNumber1);
		_imagetimer = (ImageView) findViewById(R.id.image_timer);
		_RGroup = (RadioGroup) findViewById(R.id.radiogroup);
		_home = (ImageButton) findViewById(R.id.imagehome);
		_txtQuestioneng = (TextView) findViewById(R.id.txtquestionno);
		_txtNumber = (TextView) findViewById(R.id.txtNumber);
		_nextQuestion = (Button) findViewById(R.id.btn_next_que);
		_timer = (TextView) findViewById(R.id.txttimer);
		_viewImage = (ImageView) findViewById(R.id.image_view);
		_txtquestion = (TextView) findViewById(R.id.txtquestion);
		_option1 = (RadioButton) findViewById(R.id.btnoption_one);
		_option2 = (RadioButton) findViewById(R.id.btnoption_two);
		_option3 = (RadioButton) findViewById(R.id.btnoption_three);
	}

	/**
	 * Countdown whose ticks update the timer label and whose finish ends the test by dialog.
	 */
	public class MyCount extends CountDownTimer {
		public MyCount(long millisInFuture, long countDownInterval) {
			super(millisInFuture, countDownInterval);
		}

		public void onFinish() {
			// Disables Next so no further questions load after time runs out. The dialog's OK then
			// leaves for the learning screen.
			_nextQuestion.setEnabled(false);
			AlertDialog.Builder alert = new AlertDialog.Builder(
					Playing_Test_Eng.this);
			alert.setMessage("Time Over..!");

			alert.setNeutralButton("OK",
					new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog, int which) {
							_intent = new Intent(Playing_Test_Eng.this,
									Govt_LearningActivity.class);
							_intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							startActivity(_intent);
						}
					});
			alert.show();
		}

		public void onTick(long millisUntilFinished) {
			// Shows whole seconds after integer division. For example, 119500 ms left shows "
			// 0:119", so a 120-second test displays seconds above 59 rather than minutes.
			_timer.setText(" 0:" + millisUntilFinished / 1000);

		}
	}
}
