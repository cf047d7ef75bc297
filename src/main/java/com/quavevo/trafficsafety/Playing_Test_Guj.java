/*
 * Runs a timed picture quiz in one of three modes, read from the "name" extra: mode 0 gives 120 s
 * for 60 questions, mode 1 gives 60 s for 40, and mode 2 gives 45 s for 30. setview shows the
 * question image and three options for the current index next. An option click records right or
 * wrong and locks the options. Next picks a random index and runs LoadViewTask, whose
 * onPostExecute calls setview again. The back key and the home button both pause the timer and ask
 * whether to quit; Continue starts a fresh full-length MyCount. When the timer runs out, a Time
 * Over dialog appears.
 */
package com.quavevo.trafficsafety;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Typeface;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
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
import com.quavevo.parser.Data;
import com.quavevo.parser.Retrive;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Random;

public class Playing_Test_Guj extends Activity {

	private  ImageButton _home;
	private Button _nextQuestion;
	private	TextView _timer,_txtquestion,_txtNumber,_txtstaticNo;
	private ImageView _viewImage;
	/**
	 * Holds the question list that setview reloads from Data.getResList(); next indexes into it.
	 */
	ArrayList<Data> arrData=new ArrayList<Data>();
	MyCount counter;
	RadioGroup _RGroup;
	RadioButton _option1,_option2,_option3;
	Animation _anim;
	/**
	 * id is the test mode (0, 1 or 2) and selects the timer length and question count; next is the
	 * index of the question now on screen.
	 */
	int id,next=0;
	Intent _intent;
	ScaleAnimation scale;
	TextView _txtQuestionguj,_txtright,_txtwrong;
	/**
	 * Set to 1 by any option click and reset to 0 when Next advances, so each question needs
	 * exactly one answer before moving on.
	 */
	int _answered=0;
	/**
	 * no is the displayed question number starting at 1; right and wrong are the running tallies
	 * handed to the score card.
	 */
	private int no=1,right=0,wrong=0;
	// question number at which the test ends, per test mode
	int questionLimit=61,questionLimit1=41,questionLimit2=31;
	
	 /**
	  * Handles the back key the same way as the home button: it cancels the timer and asks whether
	  * to quit or continue.
	  */
	 @Override  
     public boolean onKeyDown(int keyCode, KeyEvent event) {  
          // Checking getRepeatCount() == 0 reacts only to the first press, so holding the key does
          // not stack dialogs.
          if ((keyCode == KeyEvent.KEYCODE_BACK)&& event.getRepeatCount() == 0) 
          {
        	  counter.cancel();
        		AlertDialog.Builder alert = new AlertDialog.Builder(this);

        		alert.setMessage("Are You Sure...?");
        		// The dialog cannot be dismissed by tapping outside it, so the user must pick a
        		// button while the timer is stopped.
        		alert.setCancelable(false);

        		alert.setNegativeButton("Quit Test",new DialogInterface.OnClickListener() {
        					public void onClick(DialogInterface dialog, int whichButton) 
        					{
        						_intent = new Intent(Playing_Test_Guj.this,Govt_LearningActivity.class);
        						// FLAG_ACTIVITY_CLEAR_TOP closes the activities above
        						// Govt_LearningActivity if it is already in the task, returning to
        						// it instead of stacking a new copy.
        						_intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        						startActivity(_intent);
        					}
        				});
        		alert.setNeutralButton("Continue", new DialogInterface.OnClickListener() {
        					public void onClick(DialogInterface dialog, int whichButton) 
        					{
        						if(id==0)
        						{
        							// CountDownTimer cannot be resumed, so a new timer with the
        							// mode's full length is built; for example, in mode 0 the
        							// clock goes back to 120000 ms.
        							counter = new MyCount(120000, 1000);
        							counter.start();
        			        		dialog.cancel();
        						}
        						else if(id==1)
        						{
        							counter = new MyCount(60000, 1000);
        							counter.start();
        			        		dialog.cancel();
        						}
        						else if(id==2)
        						{
        							counter = new MyCount(45000, 1000);
        							counter.start();
        			        		dialog.cancel();
        						}
        					}
        				});
        		
        		alert.show();

        		// Returning true consumes the key so the activity is not closed behind the dialog.
        		return true;

        	
          }
          return super.onKeyDown(keyCode, event);
          
     }
	@Override
	protected void onCreate(Bundle savedInstanceState) 
	{
		super.onCreate(savedInstanceState);
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.play);
		_anim = AnimationUtils.loadAnimation(getApplicationContext(),R.anim.alpha_anim);
		// The mode defaults to 0, the 120-second test, when the extra is absent.
		id=getIntent().getIntExtra("name", 0);
		if (id == 0) 
		{
			counter = new MyCount(120000, 1000);
			counter.start();
		} 
		else if (id == 1) 
		{
			counter = new MyCount(60000, 1000);
			counter.start();
		} 
		else if (id == 2)
		{
			counter = new MyCount(45000, 1000);
			counter.start();
		}
		// setcontent must run before setview, because setview writes into the views that
		// setcontent looks up.
		setcontent();
		setview();
		RelativeLayout layout = (RelativeLayout) findViewById(R.id.lyt_id);
		AdView adView = new AdView(this, AdSize.BANNER, getString(R.string.adMob_ID));
		layout.addView(adView);
		AdRequest request = new AdRequest();
		// Marks the banner request as a test request.
		request.setTesting(true);
		adView.loadAd(request);
		_home.setOnClickListener(new OnClickListener()
		{
			@Override
			public void onClick(View v) 
			{
				// The timer is cancelled first so it cannot fire Time Over while the quit dialog
				// is open.
				counter.cancel();
				AlertDialog.Builder alert = new AlertDialog.Builder(Playing_Test_Guj.this);

				alert.setMessage("Are You Sure...?");
				alert.setCancelable(false);

				alert.setNegativeButton("Quit Test",new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int whichButton) 
							{
								_intent = new Intent(Playing_Test_Guj.this,Govt_LearningActivity.class);
								_intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
								startActivity(_intent);

							}
						});
				
				alert.setNeutralButton("Continue", new DialogInterface.OnClickListener() {
							public void onClick(DialogInterface dialog, int whichButton) 
							{
								if(id==0)
								{
									counter = new MyCount(120000, 1000);
									counter.start();
					        		dialog.cancel();
								}
								else if(id==1)
								{
									counter = new MyCount(60000, 1000);
									counter.start();
					        		dialog.cancel();
								}
								else if(id==2)
								{
									counter = new MyCount(45000, 1000);
									counter.start();
					        		dialog.cancel();
								}
							}
						});

				alert.show();

			}
		});

		_nextQuestion.setOnClickListener(new OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				// The options are re-enabled before the answer check, so they become clickable
				// again for the next question or stay clickable if none was chosen.
				_option1.setEnabled(true);
				_option2.setEnabled(true);
				_option3.setEnabled(true);
				// _answered is 1 only after an option has been clicked since the last advance. This
				// blocks moving on without an answer.
				if (_answered == 0)
				{
					Toast.makeText(getApplicationContext(),"Please...! Select Option",100).show();
				} 
				else if (_answered == 1) 
				{
					_answered = 0;
					// count only answered questions
					no = no + 1;
					next++;
					if (id == 0)
					{
						// nextInt(60) yields an index from 0 to 59, matching the 60-question mode;
						// the other modes use 40 and 30 the same way.
						Random random=new Random();
						next=random.nextInt(60);
						// Shows the total number of questions for the current mode.
						_txtstaticNo.setText("60");
						if(next <= 60)
						{
							// no starts at 1 and rises on each answered question. After the 60th
							// answer it reaches questionLimit (61) and the score card opens.
							if(questionLimit==no)
							{
								Exit();
							}
							// Reloads the question data off the UI thread; its onPostExecute then
							// redraws the screen with the new index.
							new LoadViewTask().execute();
						}
						else
						{
							Exit();
						}
					}
					else if (id == 1) 
					{
						Random random=new Random();
						next=random.nextInt(40);
						_txtstaticNo.setText("40");
						if(next <= 40)
						{
							if(questionLimit1==no)
							{
								Exit();
							}
							new LoadViewTask().execute();
						}
						else
						{
							Exit();
						}
					}
					else if(id==2)
					{
						Random random=new Random();
						next=random.nextInt(30);
						_txtstaticNo.setText("30");
						if(next <= 30)
						{
							if(questionLimit2==no)
							{
								Exit();
							}
							new LoadViewTask().execute();
						}
						else
						{
							Exit();
						}
					}
				}
			}
			// stops and closes the test and opens the score card with the results
			private void Exit()
			{
				_option1.setEnabled(false);	
				_option2.setEnabled(false);	
				_option3.setEnabled(false);
				counter.cancel();
				// This local id hides the mode field, so the score card always receives 1 under
				// "name", whatever the mode.
				int id=1;
				_intent = new Intent(Playing_Test_Guj.this,Score_Card.class);
				_intent.putExtra("name", id);
				_intent.putExtra("right", right);
				_intent.putExtra("wrong", wrong);
				startActivity(_intent);
				// Finishing removes the quiz from the back stack, so Back from the score card does
				// not return to a finished test.
				finish();
			}
		});

		_option1.setOnClickListener(new OnClickListener() 
		{
			@Override
			public void onClick(View v)
			{
				_answered = 1;
				// Disabling all three options at once allows only one answer per question until
				// Next re-enables them.
				_option1.setEnabled(false);	
				_option2.setEnabled(false);	
				_option3.setEnabled(false);	
				// Compares the option's displayed text with the question's answer string; an exact
				// match counts as right, anything else as wrong.
				if (_option1.getText().toString().equals(arrData.get(next).getAnswer())) 
				{
					right = right + 1;
				}
				else 
				{
					wrong = wrong + 1;
				}
			}
		});

		_option2.setOnClickListener(new OnClickListener() 
		{
			@Override
			public void onClick(View v)
			{
				_answered = 1;
				_option1.setEnabled(false);	
				_option2.setEnabled(false);	
				_option3.setEnabled(false);	
				if (_option2.getText().toString().equals(arrData.get(next).getAnswer()))
				{
					right = right + 1;
				} 
				else
				{
					wrong = wrong + 1;
				}
			}
		});

		_option3.setOnClickListener(new OnClickListener() 
		{
			@Override
			public void onClick(View v) 
			{
				_answered = 1;
				_option2.setEnabled(false);	
				_option1.setEnabled(false);	
				_option3.setEnabled(false);	
				if (_option3.getText().toString().equals(arrData.get(next).getAnswer())) 
				{
					right = right + 1;
				} 
				else
				{
					wrong = wrong + 1;
				}
			}
		});
	}

	// The timer would otherwise run on and open its Time Over dialog on a closed test.
	@Override
	protected void onDestroy()
	{
		super.onDestroy();
		counter.cancel();
	}

	private void setview() 
	{
		// Clears the previous selection so the new question starts with no option checked.
		_RGroup.clearCheck();
		_txtNumber.setText(""+no);
		arrData = Data.getResList();
		// Applies the shruti.ttf font from assets to the question and option texts so the options
		// render in that script.
		Typeface tftitleg = Typeface.createFromAsset(this.getAssets(),"fonts/shruti.ttf");
		_txtquestion.setTypeface(tftitleg);
		_option1.setTypeface(tftitleg);
		_option2.setTypeface(tftitleg);
		_option3.setTypeface(tftitleg);
		_txtquestion.setText(R.string.static_guj_question);
		_option1.setText(arrData.get(next).getOption1());
		_option2.setText(arrData.get(next).getOption2());
		_option3.setText(arrData.get(next).getOption3());
		InputStream is;
		try 
		{
			is = this.getResources().getAssets().open(arrData.get(next).getQuestion());
			Bitmap bitmap1 = BitmapFactory.decodeStream(is);
			is.close();
			_viewImage.setImageBitmap(bitmap1);
		} 
		catch (IOException e)
		{
			// If the image cannot be opened, the error is only logged and the previous image stays
			// on screen.
			e.printStackTrace();
		}

	}

	private void setcontent() 
	{
		_txtstaticNo = (TextView) findViewById(R.id.txtsaticNumber1);
		_RGroup=(RadioGroup) findViewById(R.id.radiogroup);
		_home = (ImageButton) findViewById(R.id.imagehome);
		_txtQuestionguj = (TextView) findViewById(R.id.txtquestionno);
		_txtNumber =(TextView) findViewById(R.id.txtNumber);
		_nextQuestion = (Button) findViewById(R.id.btn_next_que);
		_timer = (TextView) findViewById(R.id.txttimer);
		_viewImage = (ImageView) findViewById(R.id.image_view);
		_txtquestion = (TextView) findViewById(R.id.txtquestion);
		_option1 = (RadioButton) findViewById(R.id.btnoption_one);
		_option2 = (RadioButton) findViewById(R.id.btnoption_two);
		_option3 = (RadioButton) findViewById(R.id.btnoption_three);
	}

	/**
	 * Counts down one test period and updates the clock text once per second.
	 */
	public class MyCount extends CountDownTimer 
	{
		public MyCount(long millisInFuture, long countDownInterval) 
		{
			super(millisInFuture, countDownInterval);
		}

		@Override
		public void onFinish() 
		{
			// Disabling Next stops any further answers once time is up.
			_nextQuestion.setEnabled(false);
			AlertDialog.Builder alert = new AlertDialog.Builder(Playing_Test_Guj.this);
			alert.setMessage("Time Over..!");
			alert.setNeutralButton("OK",new DialogInterface.OnClickListener() {
						public void onClick(DialogInterface dialog,int whichButton) {
							_intent = new Intent(Playing_Test_Guj.this,Govt_LearningActivity.class);
							_intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							startActivity(_intent);
						}
			});

			alert.show();
		}

		@Override
		public void onTick(long millisUntilFinished) {
			// Shows whole seconds left after " 0:"; for example, 119500 ms is shown as " 0:119".
			_timer.setText(" 0:" + millisUntilFinished / 1000);
		}
	}

	/**
	 * Reads the raw data resource in the background and refreshes the question view on the UI
	 * thread when done.
	 */
	public class LoadViewTask extends AsyncTask<Void, Integer, Void> 
	{
		@Override
		public void onPreExecute() 
		{}

		@Override
		public Void doInBackground(Void... params)
		{

			// Opens R.raw.data and passes the stream to Retrive.getlist, off the UI thread.
			InputStream is = getResources().openRawResource(
					R.raw.data);
			Retrive.getlist(is);

			return null;
		}

		@Override
		public void onProgressUpdate(Integer... values) 
		{}

		@Override
		public void onPostExecute(Void result) 
		{
			// onPostExecute runs on the UI thread after doInBackground returns, so setview reads
			// the list only after the parse call has finished.
			setview();
		}

	}
}
