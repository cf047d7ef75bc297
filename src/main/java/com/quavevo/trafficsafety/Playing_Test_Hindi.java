/*
 * Runs one timed, picture-based traffic quiz in Hindi, whose length comes from the "name" extra: 0
 * gives 60 questions in 120 seconds, 1 gives 40 in 60 and 2 gives 30 in 45. Question data comes
 * from Datah.getResList(), which LoadViewTask fills by parsing the raw datah resource through
 * Retriveh; setview() then draws the entry at index next. Picking an option locks all three
 * options and scores that answer against the same entry. Next then draws a random index and
 * reloads the view, or opens Score_Card with the totals once the limit is reached. The MyCount
 * timer, the home button and the Back key all act on the shared counter field, and each dialog
 * cancels it first.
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
import android.view.WindowManager.LayoutParams;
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
import com.quavevo.parser.Datah;
import com.quavevo.parser.Retriveh;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Random;

public class Playing_Test_Hindi extends Activity{
	private ImageButton _home;
	private Button _nextQuestion;
	private TextView _timer,_txtquestion;
	Intent _intent;
	RadioGroup _RGroup;
	RadioButton _option1,_option2,_option3;
	TextView _txtQuestionhindi,_txtstaticNo,_txtNumber,_txtright,_txtwrong;
	Animation _anim;
	private ImageView _viewImage;
	/**
	 * Replaced with a fresh full-length timer whenever the player picks Continue, so it is never
	 * resumed.
	 */
	MyCount counter;
    /**
     * Reassigned from Datah.getResList() on every setview() call; next indexes into it.
     */
    ArrayList<Datah> arrDatas = new ArrayList<Datah>();
   	/**
   	 * next is the index of the shown entry; _answered is the 0/1 gate that Next checks.
   	 */
   	int next = 0,_answered = 0;
	ScaleAnimation scale;
	/**
	 * no is the question number on screen, starting at 1; right and wrong are the running totals
	 * sent to Score_Card.
	 */
	private int no = 1,right = 0,wrong = 0;
	// Question number at which the test ends, per test length
	int questionLimit0 = 61,questionLimit1 = 41,questionLimit2 = 31;
	/**
	 * Test length chosen by the caller; it selects the timer duration, the question pool size and
	 * the limit.
	 */
	int id;
   // Method to handle Back KeyEvent
   public boolean onKeyDown(int keyCode, KeyEvent event) 
   {
       // Only the first press counts, so a held key that sends repeat events opens a single
       // dialog.
       if(keyCode==KeyEvent.KEYCODE_BACK && event.getRepeatCount()==0) 
           {
       	// Stopped before the dialog so time cannot run out while the player decides.
       	counter.cancel();
               AlertDialog.Builder alert=new AlertDialog.Builder(this);
               alert.setMessage("Are You Sure...?");
               // The dialog cannot be dismissed without a choice, so the timer stays stopped until
               // a button is pressed.
               alert.setCancelable(false);
                   alert.setNegativeButton("Quit Test", new DialogInterface.OnClickListener() {
                     @Override
                       public void onClick(DialogInterface dialog, int which) 
                     {
                    	 _intent= new Intent(Playing_Test_Hindi.this,Govt_LearningActivity.class);
     					// CLEAR_TOP drops this quiz and any activities above Govt_LearningActivity
     					// from the back stack.
     					_intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
     					startActivity(_intent);
                       }
                     });
               alert.setNeutralButton("Continue", new DialogInterface.OnClickListener() 
               {
                   public void onClick(DialogInterface dialog, int which) 
                   {
                       // Continue restarts the countdown at the full length for this id, not at
                       // the time that was left.
                       if(id == 0)
           			{
           				counter= new MyCount(120000,1000);
           				counter.start();
           		       	dialog.cancel();
           			}
           			else if(id == 1)
           			{
           				counter= new MyCount(60000,1000);
           				counter.start();
           		       	dialog.cancel();
           			}
           			else if(id == 2)
           			{
           				counter= new MyCount(45000,1000);
           				counter.start();
           		       	dialog.cancel();
           			}
                   }
               });

     alert.show();
             // Returning true consumes the Back press, so the activity is not closed behind the
             // dialog.
             return true;
       } 
       return super.onKeyDown(keyCode, event);
   }
	 @Override
     protected void onCreate(Bundle savedInstanceState) {
		
		super.onCreate(savedInstanceState);
		
		requestWindowFeature(Window.FEATURE_NO_TITLE);
		getWindow().setFlags(LayoutParams.FLAG_FULLSCREEN, LayoutParams.FLAG_FULLSCREEN);
		setContentView(R.layout.play);
		_anim=AnimationUtils.loadAnimation(getApplicationContext(), R.anim.alpha_anim);
		id = getIntent().getIntExtra("name", 0);
		// Same duration mapping as in the Continue handlers: 0 is 120000 ms, 1 is 60000 ms, 2 is
		// 45000 ms, ticking every second.
		if(id == 0)
		{
			counter= new MyCount(120000,1000);
			counter.start();
		}
		else if(id == 1)
		{
			counter= new MyCount(60000,1000);
			counter.start();
		}
		else if(id == 2)
		{
			counter= new MyCount(45000,1000);
			counter.start();
		}
		// setcontent() must run first because setview() and every listener below use the views it
		// looks up.
		setcontent();
		setview();
//admob_starting
		RelativeLayout layout = (RelativeLayout) findViewById(R.id.lyt_id);
		// The banner is built in code and appended to the layout with id lyt_id; the request is
		// flagged as a test request.
		AdView adView = new AdView(this, AdSize.BANNER, getString(R.string.adMob_ID));
		layout.addView(adView);
		AdRequest request = new AdRequest();
		request.setTesting(true);  
		adView.loadAd(request); 
		// Home Button Event
       _home.setOnClickListener(new OnClickListener()
       {
			@Override
			public void onClick(View v) 
			{
				// Same stop-and-confirm flow as the Back key, so the home button and Back behave
				// alike.
				counter.cancel();
	               AlertDialog.Builder alert=new AlertDialog.Builder(Playing_Test_Hindi.this);
	               alert.setMessage("Are You Sure...?");
	               alert.setCancelable(false);
	                   alert.setNegativeButton("Quit Test", new DialogInterface.OnClickListener() {
	                     @SuppressWarnings("deprecation")
						@Override
	                       public void onClick(DialogInterface dialog, int which) 
	                     {
	                    	 _intent= new Intent(Playing_Test_Hindi.this,Govt_LearningActivity.class);
	     					_intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	     					startActivity(_intent);
	                       }
	                     });
	               alert.setNeutralButton("Continue", new DialogInterface.OnClickListener() 
	               {
	                   public void onClick(DialogInterface dialog, int which) 
	                   {
	                       if(id == 0)
	           			{
	           				counter= new MyCount(120000,1000);
	           				counter.start();
	           		       	dialog.cancel();
	           			}
	           			else if(id == 1)
	           			{
	           				counter= new MyCount(60000,1000);
	           				counter.start();
	           		       	dialog.cancel();
	           			}
	           			else if(id == 2)
	           			{
	           				counter= new MyCount(45000,1000);
	           				counter.start();
	           		       	dialog.cancel();
	           			}
	                   }
	               });

	     alert.show();
				
			}
       });
     //Next_Question Button Event
       _nextQuestion.setOnClickListener(new OnClickListener()
       {
			@Override
			public void onClick(View v) 
			{
				// Options are re-enabled here because answering disabled them; on the unanswered
				// path they are already enabled.
				_option1.setEnabled(true);
				_option2.setEnabled(true);
				_option3.setEnabled(true);
				// _answered is 1 only after an option was picked for the shown question. Advancing
				// resets it to 0.
				if(_answered ==0)
				  {
						// Advancing without an answer is refused, so no and the totals only move
						// after a scored question.
						Toast.makeText(getApplicationContext(), "Please...! Select Option", 100).show();
				  }
				  else if(_answered ==1)
				  {
					     _answered =0;
					     // count only answered questions
					     no=no+1;
						 next=next+1;
					     if(id == 0)
					     {
						      // Each pick is independent, so nextInt(60) gives an index from 0 to
						      // 59 and a question can come up more than once.
						      Random random = new Random();
						      next=random.nextInt(60);
                              _txtstaticNo.setText("60");
						       if(next <= 60)
						       {
								   // no starts at 1 and grows on each answered question. With a
								   // limit of 61, the 60th answer makes no equal to 61 and the
								   // score card opens.
								   if(questionLimit0==no)
								   {
									   Exit();
								   }
								   // Parses the data off the UI thread, and its onPostExecute
								   // redraws the view at the new next.
								   new LoadViewTask().execute();
				                }
						       else
						       {
									Exit();
				                }
					     }
					     else if(id == 1)
					     {
						      Random random = new Random();
						      // Index from 0 to 39 for the 40-question test.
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
					     else if(id == 2)
					     {
						       Random random = new Random();
						       // Index from 0 to 29 for the 30-question test.
						       next=random.nextInt(30);
                               _txtstaticNo.setText("30");
						       if(next <= 30 )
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
			// Locks the options, stops the timer and closes the test, so no answer or timeout
			// counts after the score card starts. The right and wrong totals go to Score_Card with
			// "name" set to 2.
			private void Exit()
			{
				_option1.setEnabled(false);
				_option2.setEnabled(false);
				_option3.setEnabled(false);
				counter.cancel();
				_intent=new Intent(Playing_Test_Hindi.this,Score_Card.class);
				_intent.putExtra("name", 2);
				_intent.putExtra("right", right);
				_intent.putExtra("wrong", wrong);
				startActivity(_intent);
				finish();
			}
       });
   //  Matching Answer Option_1 Radio_Button Event	
		 _option1.setOnClickListener(new OnClickListener()
		 {

			@Override
			public void onClick(View v) 
			{
				 _answered =1;
				 // Locking all three at once means a second tap cannot add another right or wrong
				 // for the same question.
				 _option1.setEnabled(false);
                 _option2.setEnabled(false);
                 _option3.setEnabled(false);
				// Scoring compares the option's shown text with the entry's answer string, so an
				// answer counts only if the two match exactly.
				if (_option1.getText().toString().equals(arrDatas.get(next).getAnswer()))
		 		{ 
					
					right=right+1;

					
		 		}
		 		else
		        { 
		 			wrong=wrong+1;
		         } 
			}
		   });
	//  Matching Answer Option_2 Radio_Button Event	
		 _option2.setOnClickListener(new OnClickListener()
		 {

			@Override
			public void onClick(View v) 
			{
				 _answered =1;
				 _option1.setEnabled(false);
                 _option2.setEnabled(false);
                 _option3.setEnabled(false);
				if (_option2.getText().toString().equals(arrDatas.get(next).getAnswer()))
		 		{ 
					
					right=right+1;

					
		 		}
		 		else
		        { 
		 			wrong=wrong+1;
		         } 
			}
		   });
	//  Matching Answer Option_3 Radio_Button Event	
		 _option3.setOnClickListener(new OnClickListener()
		 {

			@Override
			public void onClick(View v) 
			{
				 _answered =1;
				 _option1.setEnabled(false);
                 _option2.setEnabled(false);
                 _option3.setEnabled(false);
				if (_option3.getText().toString().equals(arrDatas.get(next).getAnswer()))
		 		{ 
					
					right=right+1;

					
		 		}
		 		else
		        { 
		 			wrong=wrong+1;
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
			// Clears the previous selection, because the RadioGroup keeps the checked state
			// between questions.
			_RGroup.clearCheck();
			_txtNumber.setText(""+no);
     	 
     	   // Reloaded each time so the view reflects the list most recently filled by Retriveh.
     	   arrDatas = Datah.getResList();
			// Getting custom font for titile
				Typeface tftitleg=Typeface.createFromAsset(getAssets(),"fonts/DroidHindi.ttf");
				
			// Setting custom font for titile	
				_txtquestion.setTypeface(tftitleg);
				_option1.setTypeface(tftitleg);
				_option2.setTypeface(tftitleg);
				_option3.setTypeface(tftitleg);
				_txtquestion.setText(R.string.static_hindi_question);
			    _option1.setText(arrDatas.get(next).getOption1());
			    _option2.setText(arrDatas.get(next).getOption2());
			    _option3.setText(arrDatas.get(next).getOption3());
				 try 
		 			{ 
		 				// getQuestion() holds an asset path to the question picture, not text; the
		 				// question label only shows a fixed string resource.
		 				InputStream is=getResources().getAssets().open(arrDatas.get(next).getQuestion());
		 				Bitmap bit=BitmapFactory.decodeStream(is);
		 				is.close();
		 		    _viewImage.setImageBitmap(bit);	
		 		 		}
		 		 		catch (IOException e)
		 		 		{  
		 				// On a missing or unreadable asset the error is only printed and the image
		 				// view keeps its previous picture.
		 				e.printStackTrace();
		 				}  	 	 
		}
	 private void setcontent()
	 {
		// Looks up every view this activity uses; _txtQuestionhindi is looked up here but not read
		// anywhere in this class.
		_txtstaticNo=(TextView)findViewById(R.id.txtsaticNumber1); 
		_RGroup=(RadioGroup)findViewById(R.id.radiogroup);
	 	_home=(ImageButton)findViewById(R.id.imagehome);
		_txtQuestionhindi=(TextView)findViewById(R.id.txtquestionno);
		_txtNumber=(TextView)findViewById(R.id.txtNumber);
		_nextQuestion=(Button)findViewById(R.id.btn_next_que);
		_timer=(TextView)findViewById(R.id.txttimer);
		_viewImage=(ImageView)findViewById(R.id.image_view);
		_txtquestion=(TextView)findViewById(R.id.txtquestion);
		_option1=(RadioButton)findViewById(R.id.btnoption_one);
		_option2=(RadioButton)findViewById(R.id.btnoption_two);
		_option3=(RadioButton)findViewById(R.id.btnoption_three);

		
	 }
	 /**
	  * Runs the parse in the background and redraws on the main thread once it is done.
	  */
	 public class LoadViewTask extends AsyncTask<Void, Integer, Void> 
	    {
			
	    //Before running code in separate thread
	    	 @Override
	    	 public void onPreExecute()  
	    	 {  
	    	 }  
	    	  @Override
				public Void doInBackground(Void... params) 
			    {
			    // The raw resource stream is handed to Retriveh.getlist, whose result setview()
			    // later reads through Datah.getResList().
			    Retriveh.getlist(getResources().openRawResource(R.raw.datah));
			    
			    return null;
			    }
		     @Override
		     public void onProgressUpdate(Integer... values) 
		     { 
		     } 
		    
			@Override
	    	 //[ MAIN-THREAD ] Control is back on the GUI-thread
	    	 public void onPostExecute(Void result)
	    	 {
				// Runs on the UI thread, so it can touch views and show the entry at the current
				// next.
				setview();
	    	 }
	 }
	 /**
	  * Countdown that updates the on-screen clock once per interval and closes the quiz when time
	  * runs out.
	  */
	 public class MyCount extends CountDownTimer
	 {
		 @SuppressWarnings("deprecation")
		public MyCount(long millisInFuture, long countDownInterval) 
		 {
			 super(millisInFuture, countDownInterval);
		 }
        @SuppressWarnings("deprecation")
		@Override
		public void onFinish() 
        {
		 
        	// Disabling Next stops the player from advancing after time is up; reaching the
        	// timeout leads back to Govt_LearningActivity, not to Score_Card.
        	_nextQuestion.setEnabled(false);
        	AlertDialog.Builder alert=new AlertDialog.Builder(Playing_Test_Hindi.this);
             alert.setMessage("Time Over..!");
                 alert.setNeutralButton("OK", new DialogInterface.OnClickListener() {
                 public void onClick(DialogInterface dialog, int which) 
                 {
		        	// OK returns to Govt_LearningActivity with the back stack cleared above it.
		        	_intent=new Intent(Playing_Test_Hindi.this,Govt_LearningActivity.class);
		        	_intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		        	startActivity(_intent);
                   }
                 });
         alert.show();  
		}

	       @Override
		public void onTick(long millisUntilFinished) 
	       {
             // The label shows total whole seconds after a fixed "0:", not minutes and seconds;
             // for example, at 59500 ms left, 59500/1000 is 59 and the label reads " 0:59", while
             // early in the 120-second test it reads " 0:119".
             _timer.setText(" 0:"+millisUntilFinished/1000);
	       }
    }  

}
