/*
 * Shows the my.html page of the city-app bundle in a web view, with a title bar inflated from
 * my_action laid over it. createViews builds this layout and gives the web view focus. Titles from
 * the page are ignored, and onClick does nothing. Push messages reach the page through didPushMsg
 * and jsStringLiteral, and two back presses within two seconds close the activity.
 */
package com.dalretia.pandabus.ui.ha;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.torvivo.framework.ShowToast;

import org.json.JSONObject;

public class Html4Activity extends HtmlActivity implements View.OnClickListener
{
	private RelativeLayout bodyLayout;
	private LayoutInflater mLayoutInflater = null;
	
	private long exitTime = 0;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		default_www = "city-app/";
		default_index="my.html";
		wwwFolder = default_www;
		isMain = true;
		super.onCreate(savedInstanceState);
	}
	

	/**
	 * Delivers queued push messages in order as callBackViewState(10, ...) calls, then clears the
	 * queue so none is sent twice.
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
	 * The web view is added first and the title bar second. In a RelativeLayout with no
	 * positioning rules, both sit at the top-left, so the title bar is drawn over the top of the
	 * page rather than above it.
	 */
	protected void createViews()
	{
		bodyLayout = new RelativeLayout(this);
		bodyLayout.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
		bodyLayout.setId(1000);
		appView.getView().setId(100);
		appView.getView().setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
		
		bodyLayout.addView(appView.getView(), new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.FILL_PARENT));
		
		mLayoutInflater = LayoutInflater.from(this);
		LinearLayout titleLayout = (LinearLayout) mLayoutInflater.inflate(R.layout.my_action, null);
		
		bodyLayout.addView(titleLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.FILL_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
		
        setContentView(bodyLayout);
		
        if (this.preferences.contains("BackgroundColor"))
        {
        	appView.getView().setBackgroundColor(Color.WHITE);
        }else{
        	appView.getView().setBackgroundColor(Color.WHITE);
        }
		appView.getView().requestFocusFromTouch();
	}  
	
	/**
	 * Empty, so page titles leave the overlaid title bar unchanged.
	 */
	public void setTitle(String title)
	{
		
	}
	
	public void setTitle(JSONObject _dic)
	{}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// A back press only shows the toast, unless the previous toast was at most 2000 ms ago; in
		// that case the activity finishes. Other keys go to the base class.
		boolean ret = false;
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
			if(System.currentTimeMillis() - exitTime > 2000){
				ShowToast.showMsg(Html4Activity.this, "再按一次退出");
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


	@Override
	public void onClick(View v) {
	}
	
}
