/*
 * Hosts the home page of the city-app web bundle in a web view, under a native title bar with
 * scan, message and search buttons. Taps on those buttons either call JavaScript in the page or
 * open a new search window. A URL arriving from a VIEW intent at creation, or from the static
 * gOpenUrl on resume, is posted as message 19 through sendMessage. Queued push messages reach the
 * page through didPushMsg, each escaped by jsStringLiteral, and a second back press within two
 * seconds closes the activity.
 */
package com.dalretia.pandabus.ui.ha;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Message;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.renvovia.plugins.xb.XBNavigation;
import com.readystatesoftware.viewbadger.BadgeView;
import com.torvivo.framework.ShowToast;

import org.json.JSONObject;

@SuppressLint("InlinedApi")
public class Html1Activity extends HtmlActivity implements View.OnClickListener
{
	/**
	 * Static, so a URL can be set before this activity resumes. onResume reads it once and then
	 * clears it.
	 */
	public static String gOpenUrl = null;
	private ListView lv;
	private LinearLayout bodyLayout;
	private LayoutInflater mLayoutInflater = null;
	BadgeView mBadge;//气泡消息
	
	/**
	 * Time in ms of the last back press that showed the exit toast. It starts at 0, so the first
	 * press always shows the toast.
	 */
	private long exitTime = 0;
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		// These fields are set before super.onCreate, so they already hold this page's folder and
		// index while it runs.
		default_www = "city-app/";
		default_index="home.html";
		wwwFolder = default_www;
		isMain = true;
		super.onCreate(savedInstanceState);
		Intent intent = getIntent();
		if (intent != null)
		{
			String act = intent.getAction();
			// Only a VIEW intent with a data string queues a URL. It is posted as message 19, with
			// 1000 as the second argument to sendMessage.
			if (act != null && act.equals(Intent.ACTION_VIEW))
			{
				String url = intent.getDataString();
				if (url != null)
				{
					Message msg = Message.obtain();
					msg.what = 19;
					msg.obj = url;
					sendMessage(msg, 1000);
				}
			}
		}
		
		View target = findViewById(R.id.lsmsg);		
		mBadge = new BadgeView(this, target);
		mBadge.setTextSize(10);
	}
	
	/**
	 * Hides the badge when nums is 0 and otherwise shows nums as text, negative values included.
	 * It does nothing while mBadge is still null, before onCreate has created it.
	 */
	public void setBadgeNum(int nums) {
		if (mBadge != null)
		{
			if (nums == 0) {
				mBadge.hide();
			}
			else
			{
				mBadge.setText(""+nums);
				mBadge.show();
			}
		}		
	}
	
	
	public void onResume()
	{
		if (gOpenUrl != null)
		{
			String url = gOpenUrl;
			// The field is cleared before posting, so the URL is opened on this resume only and
			// not again on the next one.
			gOpenUrl = null;
			if (url != null)
			{
				Message msg = Message.obtain();
				msg.what = 19;
				msg.obj = url;
				sendMessage(msg, 1000);
			}
		}
		super.onResume();
	}
	
	/**
	 * Runs each queued push message, in queue order, as a callBackViewState(10, ...) call in the
	 * page. It then empties the queue so no message is delivered twice.
	 */
	public void didPushMsg()
	{
		for(int i=0; i<mPushVec.size(); i++)
		{
			String pmsg = mPushVec.elementAt(i);
			String _js = "javascript:callBackViewState(10, "+jsStringLiteral(pmsg)+");";
			appView.loadUrlIntoView(_js, false);
		}
		mPushVec.clear();
	}
	
	private static String jsStringLiteral(String value)
	{
		String s = String.valueOf(value);
		StringBuilder sb = new StringBuilder(s.length() + 2);
		sb.append('\'');
		for (int i = 0; i < s.length(); i++)
		{
			char c = s.charAt(i);
			if (Character.isLetterOrDigit(c))
			{
				sb.append(c);
			}
			else
			{
				sb.append(String.format("\\u%04x", (int) c));
			}
		}
		sb.append('\'');
		return sb.toString();
	}
	
	/**
	 * Stacks the inflated title bar above the web view in a vertical layout that fills the screen.
	 * It then wires the title bar's scan, message and search areas to onClick.
	 */
	protected void createViews()
	{
		bodyLayout = new LinearLayout(this);
		bodyLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
		bodyLayout.setOrientation(LinearLayout.VERTICAL);
		bodyLayout.setId(1000);
		appView.getView().setId(100);
		appView.getView().setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
		
		mLayoutInflater = LayoutInflater.from(this);
		LinearLayout titleLayout = (LinearLayout) mLayoutInflater.inflate(R.layout.stick_action, null);
		bodyLayout.addView(titleLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		bodyLayout.addView(appView.getView(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
        setContentView(bodyLayout);
		
        if (this.preferences.contains("BackgroundColor"))
        {
        	appView.getView().setBackgroundColor(Color.WHITE);
        }else{
        	appView.getView().setBackgroundColor(Color.WHITE);
        }
		appView.getView().requestFocusFromTouch();
		
		LinearLayout scanLayout = (LinearLayout) titleLayout.findViewById(R.id.lscan);
		scanLayout.setOnClickListener(this);
		
		LinearLayout msgLayout = (LinearLayout) titleLayout.findViewById(R.id.lsmsg);
		msgLayout.setOnClickListener(this);
		
		RelativeLayout searchLayout = (RelativeLayout) titleLayout.findViewById(R.id.lsearch);
		searchLayout.setOnClickListener(this);
	}  
	
	
	
	/**
	 * Left empty, so titles coming from the page do not change the native title bar.
	 */
	public void setTitle(String title)
	{
	}
	
	public void setTitle(JSONObject _dic)
	{
		
		
	}

	@Override
	public void onClick(View v) {
		// Scan and message taps call setBtnNotifyCallFunc in the page with 2 and 1. Search opens
		// SearchCar.html from the bus-app folder.
		if(v.getId() == R.id.lscan)
		{
			sendJsToWeb("javascript:setBtnNotifyCallFunc(2);");
		}
		else if (v.getId() == R.id.lsearch || v.getId() == R.id.editSearch)
		{
			XBNavigation.pushWindow(Html1Activity.this, "SearchCar.html", "bus-app");
		}
		else if(v.getId() == R.id.lsmsg)
		{
			sendJsToWeb("javascript:setBtnNotifyCallFunc(1);");
		}
		
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only back ACTION_DOWN is handled here; other keys go to the base class. Example: a press
		// at time t shows the toast and sets exitTime to t. A press at t+1500 finishes the
		// activity, while one at t+2500 shows the toast again.
		boolean ret = false;
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
			if(System.currentTimeMillis() - exitTime > 2000){
				ShowToast.showMsg(Html1Activity.this, "再按一次退出");
				exitTime = System.currentTimeMillis();
			} 
			else{
				finish();
			}
			ret = true;
		}
		else
		{
			ret = super.onKeyDown(keyCode, event);
		}
		return ret;
	}
}
