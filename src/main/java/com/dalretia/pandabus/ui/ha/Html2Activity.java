/*
 * Shows the service page of the city-app bundle as a main screen without a back button. Its title
 * is white on the navbar background and stays fixed, ignoring titles from the page. Push messages
 * reach the page through didPushMsg, escaped by jsStringLiteral, and two back presses within two
 * seconds close it.
 */
package com.dalretia.pandabus.ui.ha;

import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;

import com.torvivo.framework.ShowToast;

import org.json.JSONObject;

public class Html2Activity extends HMainActivity
{
	private long exitTime = 0;
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		default_www = "city-app/";
		default_index="service.html";
		wwwFolder = default_www;
		isMain = true;
		super.onCreate(savedInstanceState);
		hideBackBtn();
		// The title bar is styled only when it exists, since mTitleView is used on the same
		// condition.
		if (titleLayout != null)
		{
			mTitleView.setTextColor(Color.WHITE);
			titleLayout.setBackgroundResource(R.drawable.navbar);
		}
	}
	
	/**
	 * Each queued message is passed to callBackViewState(10, ...) in queue order, and then the
	 * queue is cleared.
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
	 * The title argument is ignored, and the fixed service-hall text is always shown.
	 */
	public void setTitle(String title)
	{
		super.setTitle("服务大厅");
	}
	
	public void setTitle(JSONObject _dic)
	{}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean ret = false;
		if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
			if(System.currentTimeMillis() - exitTime > 2000){
				ShowToast.showMsg(Html2Activity.this, "再按一次退出");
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
