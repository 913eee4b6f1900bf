/*
 * Hosts four child activities as tabs of a TabHost inside an ActivityGroup, with a RadioGroup
 * serving as the visible tab bar. onCreate takes any VIEW data string as a deep link and hands it
 * to the first tab's intent, builds the tabs, then registers with PushDemoReceiver and starts
 * PushManager. Choosing a radio button switches to the tab of the same index and swaps its icon
 * for the selected one. The static mTabPage lets the push callback request a tab, which onResume
 * applies once and then clears.
 */
package com.dalretia.pandabus.ui.ha;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.ActivityGroup;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TabHost;
import android.widget.TabWidget;

import com.dalretia.pandabus.ui.push.JPushListener;
import com.igexin.sdk.PushManager;

import org.json.JSONException;
import org.json.JSONObject;

public class MainTabActivity extends ActivityGroup implements JPushListener{
	private TabHost tabHost;
	private RadioGroup radioGroup;
	private RadioButton mHomeBtn;
	private RadioButton mAppBtn;
	private RadioButton mJhqBtn;
	private RadioButton mSelfBtn;
	private RadioButton mGJBtn;
	private TabWidget mTabWidget;
	/**
	 * Tab order matters: index i here pairs with title[i] and with radio button i + 1.
	 */
	private Class[] activitys = {Html1Activity.class,Html2Activity.class,JhqHtmlActivity.class,Html4Activity.class};
	/**
	 * The titles are both the tab labels and the tags that setCurrentTabByTag looks up, so they
	 * must stay distinct.
	 */
	private String[] title = {"首页","服务大厅","江淮圈","我的"};
	private String mLocalUrl = "";
	/**
	 * -1 means no pending request. A value from 0 to 3 is a tab that the next onResume switches
	 * to.
	 */
	public static int mTabPage = -1;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if(android.os.Build.VERSION.SDK_INT>=19){
		}
		setContentView(R.layout.tabmain_layout);
		Intent in = getIntent();
		if(in!=null){
			String act = in.getAction();
			// Only a VIEW launch with a data string fills mLocalUrl. Otherwise it stays empty and
			// the first tab starts without data.
			if(act!=null && act.equals("android.intent.action.VIEW")){
				String url = in.getDataString();
				if(url!=null){
				    mLocalUrl = url;
				}
			}
		}		
		initTabView();	
		// Registration pairs with removal in onDestroy, so the receiver's static list never keeps
		// a destroyed activity.
		PushDemoReceiver.addPushListener(this);		
		PushManager.getInstance().initialize(this.getApplicationContext());
		String   cliendtid=PushManager.getInstance().getClientid(this.getApplicationContext());
		Log.d("cliendtid","cliendtid"+cliendtid);
	}

	@Override
	public void onStart(){
		Log.d("Tabact","Tabact start-----------"); 
		super.onStart();
	}
	
	@Override
	public void onResume() {
		super.onResume();
		Log.d("Tabact","Tabact-----------"+tabHost.getCurrentTab()+"  mTabPage:"+mTabPage); 
	    // Switches only for a real request that differs from the current tab. mTabPage is cleared
	    // afterwards either way, so a request is acted on at most once.
	    if(tabHost!=null && mTabPage!=tabHost.getCurrentTab() && mTabPage>=0){
	    	   setPageIndex(mTabPage);
	    }
	    mTabPage=-1;

	}

	@Override
	protected void onDestroy() {
		PushDemoReceiver.removePushListener(this);
		super.onDestroy();
	}

	private void initTabView(){
		tabHost = (TabHost)findViewById(R.id.mytabhost);
		// Passing the LocalActivityManager lets the tabs host intents as embedded activities.
		tabHost.setup(this.getLocalActivityManager());
		mTabWidget = tabHost.getTabWidget();
		for(int i=0;i<activitys.length;i++){
			Intent in = new Intent(MainTabActivity.this,activitys[i]);
			if(i==0 && mLocalUrl.length()>0){
				in.setAction(Intent.ACTION_VIEW);
				Uri myBlogUri=Uri.parse(mLocalUrl);
				in.setData(myBlogUri);	
			}
			// The title is used as both the tag and the indicator label.
			TabHost.TabSpec spec =tabHost.newTabSpec(title[i])
					.setIndicator(title[i]).setContent(in);
			tabHost.addTab(spec);
		}
		
		radioGroup = (RadioGroup)findViewById(R.id.radiogroup);
		mHomeBtn = (RadioButton)findViewById(R.id.radio1);
		mAppBtn = (RadioButton)findViewById(R.id.radio2);
		mJhqBtn = (RadioButton)findViewById(R.id.radio3);
		mSelfBtn = (RadioButton)findViewById(R.id.radio4);
		
		radioGroup
		.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

			@SuppressLint("ResourceAsColor")
			public void onCheckedChanged(RadioGroup group, int checkedId) {
                // All four icons go back to their unselected drawables first, and the case below
                // then marks just the chosen one.
                resetButton();
				switch (checkedId) {
				case R.id.radio1:
					 tabHost.setCurrentTabByTag(title[0]);
	                 Drawable boyMousePad1 = getResources().getDrawable(R.drawable.btn_1);
	                 // setCompoundDrawables draws with the drawable's current bounds, so the
	                 // bounds are set from its minimum size first, or the icon would not show.
	                 boyMousePad1.setBounds(0, 0, boyMousePad1.getMinimumWidth(),  
	                		 boyMousePad1.getMinimumHeight());  
	                 mHomeBtn.setCompoundDrawables(null, boyMousePad1, null, null);   
					break;
				case R.id.radio2:
					 tabHost.setCurrentTabByTag(title[1]);
	                 Drawable boyMousePad2 = getResources().getDrawable(R.drawable.btn_2);
	                 boyMousePad2.setBounds(0, 0, boyMousePad2.getMinimumWidth(),  
	                		 boyMousePad2.getMinimumHeight());  
	                 mAppBtn.setCompoundDrawables(null, boyMousePad2, null, null);  		
					break;
				case R.id.radio3:
					 tabHost.setCurrentTabByTag(title[2]);
		                 Drawable boyMousePad3 = getResources().getDrawable(R.drawable.btn_3);
		                 boyMousePad3.setBounds(0, 0, boyMousePad3.getMinimumWidth(),  
		                		 boyMousePad3.getMinimumHeight());  
		                 mJhqBtn.setCompoundDrawables(null, boyMousePad3, null, null);  			
					break;
	            case R.id.radio4:
	                Drawable boyMousePad5 = getResources().getDrawable(R.drawable.btn_5);  
	                boyMousePad5.setBounds(0, 0, boyMousePad5.getMinimumWidth(),  
	                		 boyMousePad5.getMinimumHeight());   
	                mSelfBtn.setCompoundDrawables(null, boyMousePad5, null, null);  	
	                tabHost.setCurrentTabByTag(title[3]);
	                break;
	                
				default:
					break;
				}
			}
		});	
		
		// Checking the home button fires the listener above, which selects the first tab and its
		// icon at startup.
		radioGroup.check(mHomeBtn.getId());		
		
	}
	
	/**
	 * Switches the tab and the radio state together for an index from 0 to 3; any other index only
	 * resets the icons. When the checked button changes, check() also fires the listener, which
	 * repeats the switch and redraws the icons.
	 */
	private void setPageIndex(int index){
        resetButton(); 
        switch(index){
              case(0):
					 tabHost.setCurrentTabByTag(title[0]); 
					 radioGroup.check(mHomeBtn.getId());
	                 Drawable boyMousePad1 = getResources().getDrawable(R.drawable.btn_1);
	                 boyMousePad1.setBounds(0, 0, boyMousePad1.getMinimumWidth(),  
	                		 boyMousePad1.getMinimumHeight());  
	                 mHomeBtn.setCompoundDrawables(null, boyMousePad1, null, null);  
					 break;
	          case(1):
					 tabHost.setCurrentTabByTag(title[1]);
					 radioGroup.check(mAppBtn.getId());	            	  
	                 Drawable boyMousePad2 = getResources().getDrawable(R.drawable.btn_2);
	                 boyMousePad2.setBounds(0, 0, boyMousePad2.getMinimumWidth(),  
	                		 boyMousePad2.getMinimumHeight());  
	                 mAppBtn.setCompoundDrawables(null, boyMousePad2, null, null); 	            	  
	            	  break;
	          case(2):
					 tabHost.setCurrentTabByTag(title[2]);
					 radioGroup.check(mJhqBtn.getId());	      					 
	                 Drawable boyMousePad3 = getResources().getDrawable(R.drawable.btn_3);
	                 boyMousePad3.setBounds(0, 0, boyMousePad3.getMinimumWidth(),  
	                		 boyMousePad3.getMinimumHeight());  
	                 mJhqBtn.setCompoundDrawables(null, boyMousePad3, null, null);  	            	  
	        	  break;
	          case(3):
 					 tabHost.setCurrentTabByTag(title[3]);
 					 radioGroup.check(mSelfBtn.getId());	          	        					 
	               Drawable boyMousePad5 = getResources().getDrawable(R.drawable.btn_5);  
	               boyMousePad5.setBounds(0, 0, boyMousePad5.getMinimumWidth(),    
	            		 boyMousePad5.getMinimumHeight());     
	               mSelfBtn.setCompoundDrawables(null, boyMousePad5, null, null);  	        				     
	        	   break;
	          default:
	        	   break; 
	       }
	}

    @SuppressLint("ResourceAsColor")
	private void resetButton(){
        // Sets all four buttons to their unselected drawables, named with an s suffix, each sized
        // as in the listener.
        Drawable boyMousePad1 = getResources().getDrawable(R.drawable.btn_1s);
        boyMousePad1.setBounds(0, 0, boyMousePad1.getMinimumWidth(),  
       		 boyMousePad1.getMinimumHeight());  
        mHomeBtn.setCompoundDrawables(null, boyMousePad1, null, null); 
        
        Drawable boyMousePad2 = getResources().getDrawable(R.drawable.btn_2s);
        boyMousePad2.setBounds(0, 0, boyMousePad2.getMinimumWidth(),  
       		 boyMousePad2.getMinimumHeight());  
        mAppBtn.setCompoundDrawables(null, boyMousePad2, null, null); 
        
        Drawable boyMousePad3 = getResources().getDrawable(R.drawable.btn_3s);
        boyMousePad3.setBounds(0, 0, boyMousePad3.getMinimumWidth(),  
       		 boyMousePad3.getMinimumHeight());  
        mJhqBtn.setCompoundDrawables(null, boyMousePad3, null, null);       
        
        Drawable boyMousePad5 = getResources().getDrawable(R.drawable.btn_5s);  
        boyMousePad5.setBounds(0, 0, boyMousePad5.getMinimumWidth(),  
       		 boyMousePad5.getMinimumHeight());   
        mSelfBtn.setCompoundDrawables(null, boyMousePad5, null, null);  
	}

	/**
	 * Called from PushDemoReceiver with the pushed payload text, a null context and the action
	 * code as a string.
	 */
	@Override
	public void jPushNoticeListener(Activity context,String data,String state){
		try {
			JSONObject rt = new JSONObject(data);
			// A payload without MESSAGE_TYPE is read as "1" and matches no branch. Invalid JSON
			// ends in the catch below.
			String ptype = rt.optString("MESSAGE_TYPE", "1");
			if(ptype.equals("90102")){
				// Stores a page address on Html1Activity for that class to read when it handles
				// it.
				Html1Activity.gOpenUrl = "haxapp://pushwindows?url=cardinfo.html&folder=buscard-app";
				Intent i = new Intent(MainTabActivity.this, MainTabActivity.class);
				// CLEAR_TOP brings MainTabActivity back to the top of the stack above anything
				// opened over it.
				i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				startActivity(i);
				// startActivity returns at once, so this request is in place before the resumed
				// MainTabActivity reads mTabPage in onResume and opens the first tab.
				mTabPage = 0;
			}else if(ptype.equals("90103")){
				
			}
		} catch (JSONException e) {
			e.printStackTrace();
		}
	}

}
