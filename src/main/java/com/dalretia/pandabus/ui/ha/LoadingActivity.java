/*
 * Splash screen that waits one second, then sends the user on and finishes itself. onCreate
 * compares the installed version name with the one MainSetting has stored, saves the new one and
 * marks a first run when they differ, then posts a delayed message. The handler's callback calls
 * doLoading, which picks the next screen. A first run goes to the guide, a ready AdManager file
 * goes to the welcome screen, and anything else goes to the main tabs.
 */
package com.dalretia.pandabus.ui.ha;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.umeng.analytics.MobclickAgent;
import com.torvivo.framework.log.PalLog;
import com.torvivo.framework.util.ApplicationUtil;

public class LoadingActivity extends Activity {
	private static final long LOGIN_EXPIRY_TIME = 30*24*60*60;
	protected static final String TAG = LoadingActivity.class.getSimpleName();	
	private static final int MSG_KEY_LOADING = 1;
	private boolean isFirst=false;
	/**
	 * Runs on the main thread. Returning false leaves the message unconsumed, so Handler's own
	 * handleMessage also runs, and here it does nothing.
	 */
	private Handler mHandler = new Handler(new Handler.Callback(){
		@Override
		public boolean  handleMessage(Message msg){
			switch(msg.what){
			case MSG_KEY_LOADING:
				doLoading();
				break;
			default:
				break;
			}
			return false;
		}	
	});
	@Override
	protected void onCreate(Bundle savedInstanceState){
		 super.onCreate(savedInstanceState);
	     MobclickAgent.updateOnlineConfig(this);
		 setContentView(R.layout.loading_layout);
		 initView();
		 String av = ApplicationUtil.getVersionName(this);
		 String sv = MainSetting.getAppVersion(this);
		 PalLog.i(TAG, "App Version:"+av+"---Setting Version:"+sv);
		 // Any mismatch, newer or older, counts as a first run. Storing the version at once means
		 // the next launch is not a first run.
		 if(!av.equals(sv)){
			 MainSetting.setAppVersion(this,av);
			 sv = MainSetting.getAppVersion(this);
			 isFirst=true;
		 }
	}

	@Override
	public void onResume(){
		super.onResume();
		MobclickAgent.onPageStart("LoadingActivity");
		MobclickAgent.onResume(this);
	}

	@Override
	public void onPause(){
		super.onPause();
		MobclickAgent.onPageEnd("LoadingActivity");
		MobclickAgent.onPause(this);	
	}

	@Override
	protected void onDestroy(){
		// Dropping the pending message stops a destroyed splash from opening another screen a
		// second later.
		mHandler.removeMessages(MSG_KEY_LOADING);
		super.onDestroy();
	}
	
	private void initView(){
		mHandler.sendEmptyMessageDelayed(MSG_KEY_LOADING, 1000);
	}

	private void doLoading(){
		if(isFirst){
			isFirst=false;
			Intent intent = new Intent();
		    intent.setClass(this, GuideActivity.class);
		    startActivity(intent);
		}else{
		    // A non-null path is handed to WelcomeActivity as the "file" extra for it to display.
		    String file = AdManager.getInstance().isReady(this);
		    if(file==null){
			    Intent intent = new Intent();
			    intent.setClass(this, MainTabActivity.class);
			    startActivity(intent);    	
		    }else{
		    	Intent intent = new Intent();
		    	intent.putExtra("file", file);	    	
			    intent.setClass(this, WelcomeActivity.class);
			    startActivity(intent);    		    	
		    }
		}
	    // Each branch ends here, so the splash never stays on the back stack.
	    finish();		
	}
}
