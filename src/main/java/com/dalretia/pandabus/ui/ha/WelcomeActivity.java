/*
 * Shows an ad image for three seconds with a countdown label, then opens the main tabs. onCreate
 * decodes the "file" extra into the image view and starts a timer. Each tick runs on the timer
 * thread, lowers mAdTime and posts a message to the main-thread handler. The handler updates the
 * label, or closes the screen when the count reaches zero. A click also closes it early.
 */
package com.dalretia.pandabus.ui.ha;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.umeng.analytics.MobclickAgent;

import java.util.Timer;
import java.util.TimerTask;

public class WelcomeActivity extends BaseActivity implements
		View.OnClickListener {
	protected static final String TAG = WelcomeActivity.class.getSimpleName();
    private static final String DEFAULT_ADS = "jhxads";
	private ImageView welcome_image;
	private TextView txtView;
	public Timer timer = new Timer();
	/**
	 * Seconds left. It is shown on the label, lowered by the timer task and read by the handler.
	 */
	private int mAdTime=3;


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		String file = getIntent().getStringExtra("file");
		setContentView(R.layout.welcome);
	
		txtView = (TextView)findViewById(R.id.titleww);
		txtView.setText("跳过广告"+mAdTime);
		welcome_image = (ImageView) findViewById(R.id.welocome_image);
		if(file!=null){
			 // decodeFile returns null for a missing or unreadable file, which leaves the image
			 // view empty.
			 Bitmap bp = BitmapFactory.decodeFile(file);
			 welcome_image.setImageBitmap(bp);
		}
		init();
	}

	@Override
	public void onResume(){
		super.onResume();
		MobclickAgent.onPageStart("WelcomeActivity");
		MobclickAgent.onResume(this);		
	}

	@Override
	public void onPause(){
		super.onPause();
		MobclickAgent.onPageEnd("WelcomeActivity");
		MobclickAgent.onPause(this);	
	}
	

	
	@Override
	protected void onDestroy(){
		timer.cancel();
		// Removes any tick still queued, so the handler cannot update or close an activity that is
		// already gone.
		handler.removeCallbacksAndMessages(null);
		super.onDestroy();
	}

	public void load(String res) {
	}
    
	final Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				// Starting at 3, the label reads 3, then 2 after one second and 1 after two. At
				// three seconds the count hits 0 and the screen closes.
				if(mAdTime==0){
				   close();
				}else{
			       txtView.setText("跳过广告"+mAdTime);	
				}
			}
		}
	};
	
	TimerTask task = new TimerTask() {
		@Override
		public void run() {
			// Runs on the timer thread, so the view is not touched here. The handler applies the
			// change on the main thread.
			mAdTime--;
			Message message = new Message();
			message.what = 1;
			handler.sendMessage(message);
		}
	};

	private void init() {
		// The first tick comes after one second and the next ones every second after that.
		timer.schedule(task, 1000, 1000);
	}
	
	private void close(){
		// Stops any further ticks before going on, so a click and a zero count do not both open
		// the main screen.
		timer.cancel();
		Intent intent = new Intent();
		intent.setClass(this, MainTabActivity.class);
		startActivity(intent);
		finish();
	}

	@Override
	public void onClick(View arg0) {
		close();
	}
}
