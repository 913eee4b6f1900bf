/*
 * Main-window variant of HtmlActivity whose page is a remote address carrying the cached user's
 * id, avatar and masked, URL-encoded nickname as query parameters. onCreate puts that address in
 * default_index before the base class loads it. Each onResume rebuilds the address and, when it
 * differs, clears cookies and cache and reloads. Back must be pressed twice within 2000 ms to
 * finish, and each resume empties the shared push pool.
 */
package com.dalretia.pandabus.ui.ha;

import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;

import com.renvovia.plugins.xb.XBNavigation;
import com.torvivo.framework.ShowToast;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

public class JhqHtmlActivity extends HtmlActivity {
	public static String gOpenID = "";
	private String userid = "";
	private String nickName = "";
	private String nickNameUTF = "";
	private String icon = "";
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		// These must be set before super.onCreate, because loadInit reads default_index, and
		// isMain makes sendAppState move to MAINBACK.
		default_www = "";
		default_index = "http://203.0.113.21:8085/bus/m/toCircleIndex?";
		wwwFolder = default_www ;
		isMain = true;		
		
		String jsonStr = XBNavigation.getAppCache(this, "XIAOBUUSERBEAN");
		String phone = null;
		try {
			// getString throws on a missing key, so the fields after the first missing one keep
			// their earlier values; an empty userid falls back to PHONE, then gOpenID.
			JSONObject userObj = new JSONObject(jsonStr);
			userid = userObj.getString("USER_ID");
			nickName = userObj.getString("NICK_NAME");
			icon = userObj.getString("ICON");
			phone = userObj.getString("PHONE");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		
		// An 11-character nickname keeps its first 3 and last 4 characters: "abcdefghijk" becomes
		// "abc****hijk".
		if(nickName.length()==11)
		{
			String n1 = nickName.substring(0, 3);
			String n2 = nickName.substring(7);
			nickName = n1+"****"+n2;
		}
		if(nickName.length()>0)
		{
			try {
				nickNameUTF = URLEncoder.encode(nickName,"UTF-8");
			} catch (UnsupportedEncodingException e) {
				e.printStackTrace();
			}
		}
		if(userid == null || userid.isEmpty())
		{
			if(phone != null && !phone.isEmpty())
			{
				userid = phone;
			}
			// 使用openid  
			else if(gOpenID.length()>0)
			{
				userid = gOpenID;
			}
		}
		String url = "";
		if(nickName.length()>0)
		{
			url = default_index+"username="+userid+"&head="+icon+"&nickname="+nickNameUTF;
			default_index = url;
		}
		else
		{
			url = default_index+"username="+"&head="+"&nickname=";
			default_index = url;
		}
		super.onCreate(savedInstanceState);
	}
	
	private String getUrl(){
		return "";
	}
	
	@Override
	public void onResume(){
		super.onResume();
		// The reset makes a user no longer in the cache give empty parameters, not the previous
		// user's.
		userid = "";
		nickName = "";
		icon = "";
		default_www = "";
		wwwFolder = default_www ;
		isMain = true;		
		
		String jsonStr = XBNavigation.getAppCache(this, "XIAOBUUSERBEAN");
		String phone = null;
		try {
			JSONObject userObj = new JSONObject(jsonStr);
			userid = userObj.getString("USER_ID");
			nickName = userObj.getString("NICK_NAME");
			icon = userObj.getString("ICON");
			phone = userObj.getString("PHONE");
		} catch (JSONException e) {
			e.printStackTrace();
		}
		// 隐藏昵称
		if(nickName.length()==11)
		{
			String n1 = nickName.substring(0, 3);
			String n2 = nickName.substring(7);
			nickName = n1+"****"+n2;
		}
		
		try {
			nickNameUTF = URLEncoder.encode(nickName,"UTF-8");
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		}
		
		if(userid == null || userid.isEmpty())
		{
			if(phone != null && !phone.isEmpty())
			{
				userid = phone;
			}
			// 使用openid  
			else if(gOpenID.length()>0)
			{
				userid = gOpenID;
			}
		}
		String url = "";
		if(nickName.length()>0)
		{
			url = "http://203.0.113.21:8085/bus/m/toCircleIndex?username="+userid+"&head="+icon+"&nickname="+nickNameUTF;
		}
		else
		{
			url = "http://203.0.113.21:8085/bus/m/toCircleIndex?username="+"&head="+"&nickname=";
		}
		// 登陆用户变化 刷新页面
		if(!default_index.equals(url))
		{
			CookieSyncManager.createInstance(appView.getContext());
			CookieManager cookieManager = CookieManager.getInstance();
			cookieManager.removeAllCookie();
			CookieSyncManager.getInstance().sync();
			appView.clearCache(true);
			appView.loadUrl(url);
			default_index =url;
		}
	}
	@Override
	public void didPushMsg(){
		// Empties the static pool filled by setPushMsg.
		mPushVec.clear();
	}
	
	@Override
	public void setTitle(String title)
	{
	}

	public void setTitle(JSONObject _dic)
	{
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean handled = true;
	    if(keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
	    	// exitTime starts at 0, so the first press always shows the toast; presses at T and
	    	// T+1500 ms finish, while T+2500 ms shows the toast again.
	    	if((System.currentTimeMillis() - exitTime) > 2000){  
	    		ShowToast.showMsg(this, "再按一次退出"); 
              exitTime = System.currentTimeMillis();   
	        } else {
	            finish();
	        }
	    }
	    else{
	    	handled = super.onKeyDown(keyCode, event);
	    }

	    return handled;
	}
	 
	private long exitTime = 0;   
}
