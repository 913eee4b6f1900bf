/*
 * Hosts one web page in a Cordova web view and bridges it to native features. loadInit resolves
 * the page address from the launching intent, and the lifecycle callbacks tell the page its
 * visibility state by loading javascript: calls. A short repeat loop driven by message 110 sends
 * that state call again. Work posted through sendMessage by plugins and push notices is dispatched
 * in onHandleMessage, which also opens other windows, the dialer or downloads through
 * startPushWindows. mWState, mLoadStep and mMsgTims together decide which state code the page
 * receives on each resume.
 */
package com.dalretia.pandabus.ui.ha;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.DownloadManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.FrameLayout;

import com.dalretia.pandabus.ui.push.JPushListener;
import com.dalretia.pandabus.ui.push.JSNotify;
import com.renvovia.plugins.xb.XBNavigation;
import com.umeng.analytics.MobclickAgent;
import com.xb.manager.XBModelManager;
import com.xb.share.XBShare;
import com.torvivo.framework.JSDialog;
import com.torvivo.framework.ShowToast;
import com.torvivo.framework.util.DeviceUtil;

import java.util.Vector;

import org.apache.cordova.CordovaActivity;
import org.apache.cordova.PluginResult;
import org.json.JSONException;
import org.json.JSONObject;

public class HtmlActivity extends CordovaActivity implements  JPushListener {
	public static final String KEY_NAME_DOWNLOAD_ID = "downloadId";
	private static final String	DEFAULT_PATH = "file:///android_asset/www/";
	public String default_www = "";
	
	public String default_index = "index.html";
	
	/**
	 * wwwFolder copies default_www at construction, so a subclass that changes default_www must
	 * reassign it as well, as JhqHtmlActivity does.
	 */
	public String wwwFolder = default_www ;
	/**
	 * Window states read by sendAppState: NOMAL is the first showing, POP is set before leaving
	 * for another window or app, and BACK and MAINBACK mark later returns for ordinary and main
	 * windows.
	 */
	public static final int E_WSTATE_NOMAL = 0;
	public static final int E_WSTATE_POP  = 1;
	public static final int E_WSTATE_BACK = 2;
	public static final int E_WSTATE_MAINBACK = 3;
	
	/**
	 * Static count shared by all instances: each onStart while it is positive decrements it and
	 * finishes that activity, so a value of 2 closes the next two activities to start.
	 */
	public static int mPopIndex = 0;
	
	public int mWState = E_WSTATE_NOMAL;
	public boolean isMain = false;
	/**
	 * Only compared with zero: nonzero lets sendDidFinish keep repeating the state script, and
	 * zero (set on pause or when the repeat count runs out) stops it.
	 */
	private int mMsgTims = 5;
	/**
	 * Lifecycle steps since the last pause: onCreate sets 1, onStart and onResume each add one,
	 * and onPause resets it to 0.
	 */
	private int mLoadStep = 0;
	
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
	    super.onCreate(savedInstanceState); 
	    mLoadStep = 1;
	    loadInit();
	    Log.i("Main","onCreate-------------------"+default_index);
	    getApp().addActivity(this);
	}
	
	protected MainApp getApp() {
		return (MainApp) getApplication();
	}
	
	@Override
	public void onResume(){
		super.onResume();
		mLoadStep++;
	    // mLoadStep is 2 only on a return after the activity was stopped: onPause sets 0, onStart
	    // makes 1 and onResume makes 2. A first launch reaches 3 and a pause without stop gives 1,
	    // so in those cases only a MAINBACK window reports its state.
	    if(mWState != E_WSTATE_NOMAL && mLoadStep == 2)
	    {
		    mMsgTims = 5;
	        Message msg = new Message();
		    msg.what = 6;
		    sendMessage(msg);
	    }
	    else if(E_WSTATE_MAINBACK == mWState)
	    {
	    	mMsgTims = 5;
	        Message msg = new Message();
		    msg.what = 6;
		    sendMessage(msg);
	    }
	    // Registered here and removed in onPause, so only a resumed activity receives push
	    // notices.
	    PushDemoReceiver.addPushListener(this);
	    Log.i("Main","onResume-------------------"+default_index+" index:"+mLoadStep);
	    if(launchUrl != null)
	    {
	    	MobclickAgent.onPageStart(launchUrl);
	    }	
	    else
	    {
	    	MobclickAgent.onPageStart("haxapp");
	    }
    	MobclickAgent.onResume(this);
	    didPushMsg();
	}
	
	@Override
	public void onStart() {
		super.onStart();
		mLoadStep++;
		if(mPopIndex > 0)
		{
			mPopIndex--;
			finish();
		}
	    Log.i("Main","onStart-------------------"+default_index);
	}
			
	@Override
	public void onPause() {
		// Zeroing mMsgTims stops pending state repeats, and mLoadStep 0 lets the next onResume
		// tell whether onStart ran in between; the page gets state 2 before super.onPause runs.
		mMsgTims = 0;
		mLoadStep = 0;
		sendDisPear();
		ShowToast.hidToast();
        super.onPause();
        PushDemoReceiver.removePushListener(this);
        if(launchUrl != null)
    	{
        	MobclickAgent.onPageEnd(launchUrl); 
    	}	
    	else
    	{
    		MobclickAgent.onPageEnd("haxapp");
    	}
		MobclickAgent.onPause(this);
        Log.i("Main","onPause-------------------"+default_index);
	}
	
	@Override
	public void onDestroy(){
		ShowToast.hidToast();
		getApp().removeActivity(this);
        super.onDestroy(); 
        Log.i("Main","onDestroy-------------------"+default_index);
	}
	
	public void setBadgeNum(int nums)
	{
		//no imp
	}
	
	public void setChatBadgeNum(int nums)
	{
		//no imp
	}
	
	public void loadInit() {
		Log.i("Main","onCreate-------------------");   
	    Intent intent = getIntent();
	    if(intent == null)
	    {
		    launchUrl = DEFAULT_PATH+default_www+default_index;
	    }
	    else
	    {
	    	String url = intent.getStringExtra("url");
	    	String forder = intent.getStringExtra("folder");
	    	if(url == null)
	    	{
	    		if(XBModelManager.isRemote(default_index))
	    		{
	    			launchUrl = default_index;
	    			wwwFolder = "";
	    		}
	    		else
	    		{
	    			launchUrl = DEFAULT_PATH+default_www+default_index;
	    		}
			}
			else
			{
				Log.i(TAG,"onCreate-url--------------"+url );
				if(XBModelManager.isRemote(url))
				{
					launchUrl = url;
    				default_index = url;
					wwwFolder = "";
				}
				else if(XBModelManager.isModelPath(url))
				{
					if(url.startsWith("../"))
					{
						url = url.substring(3);
					}
					else if(url.startsWith("./"))
					{
						url = url.substring(2);
					}
					launchUrl = DEFAULT_PATH+url;
					default_index = url;
					wwwFolder = XBModelManager.modelPath(url);
				}
				else
				{
					launchUrl = DEFAULT_PATH+forder+url;
					default_index = url;
					wwwFolder = forder;
				}
    		}
	    }
	    // 卡信息页面禁止截屏
	    if(launchUrl.contains("cardinfo.html"))
	    {
	    	this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);  	
	    }   
	    loadUrl(launchUrl);
	}
	
	public String getFolder()
	{
		return wwwFolder;
	}
	
	/**
	 * Takes one of the E_WSTATE_ values; the next sendAppState reports it and may advance it.
	 */
	public void setState(int _s)
	{
		mWState = _s;
	};
	
	@Override
	protected void createViews() {
		Log.i(TAG,"--->log---CreateView;");
		appView.getView().setId(100);
		appView.getView().setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
		appView.getView().setBackgroundColor(Color.WHITE);
		appView.getView().setBackgroundResource(R.drawable.load);
		setContentView(appView.getView());
		appView.getView().requestFocusFromTouch();
	}
	
	/**
	 * Most branches turn the Bundle's "msg" and "backid" values, msg.obj or msg.arg1 into a
	 * javascript: call or into a plugin result for that callback id. After every branch except
	 * 110, queued messages with the same code are removed, so repeated requests of one kind
	 * collapse into the one handled.
	 */
	@Override
	public void onHandleMessage(Message msg)
	{
		super.onHandleMessage(msg);
		Log.i("Main","msg---->"+msg.what);
		if(msg.what == 6)
		{
		    sendAppState();
		}
		else if(10 == msg.what) //  msg pay
		{
			Log.i("XBApp","msg-pay --------------");
			Bundle b = msg.getData();
			String js = b.getString("msg");
			appView.loadUrlIntoView(js,false);
		}
		else if(12 == msg.what) // MSG DBack
		{
			Bundle b = msg.getData();
			String js = b.getString("msg");
			String backid = b.getString("backid");
			appView.sendPluginResult(new PluginResult(PluginResult.Status.OK, js), backid);
		}
		else if(13 == msg.what) // Xb Login
		{
			String backid = msg.getData().getString("backid");
			XBShare.instance().xbShareLogin(this,backid);
		}
		else if(14 == msg.what) // message SEND
		{
			Bundle b = msg.getData();
			String js = b.getString("msg");
			String backid = b.getString("backid");
        	appView.sendPluginResult(new PluginResult(PluginResult.Status.OK, js), backid);
		}
		else if(15 == msg.what) 
		{
			String js = msg.getData().getString("msg");
			setLeftBtn(js);
		}
		else if(16 == msg.what) 
		{
			Object obj = msg.obj;
			setRightObj(obj);
		}
		else if(17 == msg.what) //SetTiTle
		{
			String js = msg.getData().getString("msg");
			setTitle(js);
		}
		else if(18 == msg.what)
		{
			String js = "javascript:callBackAlert("+msg.arg1+",'')";
			appView.loadUrlIntoView(js,false);
		}
		else if(110 == msg.what)
		{
			// Pending repeats are removed before sendDidFinish queues the next one; the common
			// removal at the end would cancel that new repeat, hence the early return.
			mHandler.removeMessages(msg.what);
			sendDidFinish(msg);			
			return;
		}
		else if(19 == msg.what)
		{
			String url = (String) msg.obj;
			startPushWindows(url);
		}
		else if(2 == msg.what)
		{
			sendDisPear();
		}
		else if(20 == msg.what)
		{
			String _js;
			if(msg.arg1 == 1)
				_js = "javascript:callOssState(1, '')";
			else
				_js = "javascript:callOssState(0, '')";
			appView.loadUrlIntoView(_js,false);
		}
		else if(21 == msg.what)
		{
			XBShare.instance().shareContent(this);
		}
		else if(24 == msg.what)
		{
			// The current brightness and auto mode go into static fields before a fixed level is
			// forced, so message 25 can restore them; a 25 with no earlier 24 restores 255 with
			// auto off.
			int bn = DeviceUtil.getScreenBrightness(this);
			mBrightness = bn;
			mBrightnessAuto = DeviceUtil.isAutoBrightness(this);
			DeviceUtil.setBrightness(this, 204,false);
		}
		else if(25 == msg.what)
		{
			DeviceUtil.setBrightness(this, mBrightness,mBrightnessAuto);
		}
		else if(26 == msg.what)
		{
			String pmsg = (String)msg.obj;
		    String _js;
			// The two codes map to view states 9 and 10; any other text, such as raw push JSON,
			// goes to callBackPushNotice. Backslashes are doubled before quotes and line breaks
			// are escaped, so the added escapes are not doubled again: it's becomes it\'s.
			if(pmsg.equals("90103"))
		    {
		    	_js = "javascript:callBackViewState(9,'')";
		    }
		    else if(pmsg.equals("90104"))
		    {
		    	_js = "javascript:callBackViewState(10,'')";
		    }
		    else
		    {	
		    	// 转义后放入js字符串
		    	String safeMsg = pmsg.replace("\\", "\\\\").replace("'", "\\'").replace("\n", "\\n").replace("\r", "\\r");
		    	_js = "javascript:callBackPushNotice(1, '"+safeMsg+"');";
		    }
			appView.loadUrlIntoView(_js,false);
		}
		else if(27 == msg.what)
		{
			String pmsg = (String)msg.obj;
			int count = msg.arg1;
			Log.e("SetBageNum", "SetBageNum count:"+count);
			// Both badge setters are empty here and exist for subclasses to override.
			if(pmsg.equals("pushcount"))
			{
				setBadgeNum(count);
			}
			else
			{
				setChatBadgeNum(count);
			}
		}
		else if(28 == msg.what)
		{
		}
		else if(50 == msg.what)
		{
			getApp().exitApp();
		}
		mHandler.removeMessages(msg.what);
	}
	
	/**
	 * Queues a system download of url to "<package name>/apk/jhx.apk" in public external storage
	 * and returns at once; the file is hidden from the Downloads list, so progress shows only in
	 * the notification.
	 */
	public void downLoadApk(Context context,String url){
		//参数url为资源文件下载地址 
		Uri uri=Uri.parse(url); 
		DownloadManager manager=(DownloadManager)context.getSystemService(Context.DOWNLOAD_SERVICE); 
		DownloadManager.Request requestApk=new DownloadManager.Request(uri); 
		//下载中和下载完成都显示 
		requestApk.setMimeType("application/vnd.android.package-archive"); 
		requestApk.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED); 
		//参数1/2分别为存储路径中的文件夹目录和文件名 
		requestApk.setDestinationInExternalPublicDir(context.getPackageName()+"/apk", "jhx.apk"); 
		requestApk.setVisibleInDownloadsUi(false); 
		//设置通知栏显示 
		requestApk.setTitle("金华行"); 
		requestApk.setDescription("金华行"); 

		manager.enqueue(requestApk);
	}
	
	/**
	 * Tries the URL's forms in order: an ".apk" suffix is downloaded, a "tel" prefix opens the
	 * dialer, an "androidamap" prefix opens one fixed map app if installed, and anything else goes
	 * first to gotoSelfPage.
	 */
	public void startPushWindows(String url)
	{
	    if(url.endsWith(".apk"))
	    {
	    	downLoadApk(this,url);
	    	JSDialog.showDialog("正在下载,请在通知栏中点击安装", this);	    	
	    }
	    else if(url.startsWith("tel"))
	    {
			// State 1 (POP) makes the page receive state 3 when this activity resumes after the
			// dialer.
			setState(1); 
			Intent intent = new Intent(Intent.ACTION_DIAL);   
			Uri data = Uri.parse(url);   
			intent.setData(data);   
			startActivity(intent);  		    	
	    }
	    else if(url.startsWith("androidamap"))
	    {
	    	if(JSNotify.isInstallByRead("com.autonavi.minimap"))
	    	{
	    		Intent intent = new Intent("android.intent.action.VIEW",Uri.parse(url));
	    		intent.setPackage("com.autonavi.minimap");
	    		startActivity(intent);
	    	}
	    	else
	    	{
				JSDialog.showDialog("无法调用高德地图，请先安装", this);	
			}
		}
	    else
	    { 
			boolean back = gotoSelfPage(url);
			if(back == false)
			{
				// If not handled, the page is the "url" query value, or the whole address when
				// that value is empty and it starts with http; HMainActivity then opens it as a
				// new window.
				String page = XBUtil.getValueByName(url, "url");
				if((page == null || page.isEmpty()))
				{
					if(url.startsWith("http") ||url.startsWith("https"))
						page = url;
				}
				Intent intent = new Intent();
				intent.putExtra("url", page);
				intent.setClass(this, HMainActivity.class);
				startActivity(intent);
			}    	
	    }
	}
	
	private boolean gotoSelfPage(String _url)
	{
		boolean handled = false;
		String url  = _url;
		if(_url.startsWith("xbapp"))
		{
			url = _url.substring(8);
		}
		else if(_url.startsWith("haxapp") || _url.startsWith("jhxapp"))
		{
			url = _url.substring(9);
		}
		else
		{
			return false;
		}
		String page;
		String folder;
		// When "url" appears after the start, the page is everything from four characters past it,
		// so trailing parameters stay attached: "pushwindows?url=a.html&folder=m" gives page
		// "a.html&folder=m" and folder "m".
		int index = url.indexOf("url");
		if(index > 0)
		{
			String temp = url.substring(index+4);
			page = temp;
		}
		else
		{
			page = XBUtil.getValueByName(url, "url");
		}
		folder = XBUtil.getValueByName(url, "folder");
		if(url.startsWith("pushwindows"))
		{
			XBNavigation.pushWindow(this, page, folder);
			handled = true;
		}
		else if(url.startsWith("presentwindow"))
		{
			XBNavigation.presentWindow(this, page, folder);
			handled = true;
		}
		return handled;		
	}
	
	/**
	 * Returns the first "&"-separated pair after "?" that contains name anywhere, with "name="
	 * removed, or "" if none matches. Without "?", indexOf gives -1 and the whole string is split.
	 * Example: ("p?a=1&url=b.html", "url") gives "b.html".
	 */
	public static String getValueByName(String url, String name) {  
	    String result="";  
	    int index = url.indexOf("?");  
	    String temp = url.substring(index+1);  
	    String[] keyValue = temp.split("&");  
	    for(String str: keyValue) {  
	        if(str.contains(name)) {  
	            result = str.replace(name+"=", "");  
	            break;  
	        }  
	    }  
	    return result;  
	}  
	
	/**
	 * sendAppState loads the script once and queues arg1 4. Each call here reloads it and queues
	 * arg1 minus one while arg1 - 1 and mMsgTims are nonzero, so arg1 values 4, 3 and 2 reload and
	 * 1 ends the loop: four loads in all, unless onPause stops it first.
	 */
	private void sendDidFinish(Message _m)
	{
		if(_m.arg1 - 1 != 0 &&  mMsgTims != 0)
		{
			// 发送js
			String msg = (String) _m.obj;
			appView.loadUrlIntoView(msg,false);
			Message m = new Message();
			m.what = 110;
			m.obj = _m.obj ;
			m.arg1 = _m.arg1-1;
			m.arg2 = _m.arg2;
			sendMessage(m,300);
		}
		else
		{
			mMsgTims = 0;
		}
	}
	
	public void sendJsToWeb(String msg)
	{
		appView.loadUrlIntoView(msg,false);
	}
	
	private void sendDisPear()
	{
		String msg = "javascript:callBackViewState(2,'')";
		appView.loadUrlIntoView(msg,false);
	}
	
	/**
	 * NOMAL sends 1 and becomes MAINBACK or BACK by isMain, MAINBACK sends 5, BACK sends 4, and
	 * POP sends 3 and becomes MAINBACK only on a main window. arg2 of the repeat message carries
	 * the state from before any change.
	 */
	private void sendAppState()
	{
	    String msg = "javascript:callBackViewState(1,'')";
	    int state = mWState;
	    if(mWState == E_WSTATE_NOMAL)
	    {
	    	WebView v = (WebView)appView.getView();
	    	setTitle(v.getTitle());
	    	try {
				Thread.sleep(400);
			} catch (Exception e) {
				e.printStackTrace();
			}
	    	if(isMain)
	    	  	mWState = E_WSTATE_MAINBACK;
	    	else
	    		mWState = E_WSTATE_BACK;
	    }
	    else if(mWState == E_WSTATE_MAINBACK)
	    {
	    	msg = "javascript:callBackViewState(5,'')";
	    }
	    else if(mWState == E_WSTATE_BACK)
	    {
	    	msg = "javascript:callBackViewState(4,'')";
	    }
	    else if(mWState == E_WSTATE_POP)
	    {
	    	msg = "javascript:callBackViewState(3,'')";
	    	if(isMain)
	    	  	mWState = E_WSTATE_MAINBACK;
	    }
	    appView.loadUrlIntoView(msg,false); 
		Message m = new Message();
		m.what = 110;
		m.obj = msg ;
		m.arg1 = 4;
		m.arg2 = state;
		sendMessage(m,300);        
	}
	
	/**
	 * These setters are empty here; messages 17, 15 and 16 reach setTitle, setLeftBtn and
	 * setRightObj, so subclasses can show native controls.
	 */
	public void setTitle(String title)
	{
		//nothing to do
	}
	
	public void setRightBtn(String title)
	{
	}
	
	public void setRightObj(Object obj)
	{
	}
	
	public void setLeftBtn(String title)
	{
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean handled =  true;
	    if(keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_DOWN) {
	    	// On remote pages, back walks the web history and finishes the activity once it is
	    	// empty, and the key always counts as handled; local pages leave it to
	    	// CordovaActivity.
	    	if(launchUrl.startsWith("http") ||launchUrl.startsWith("https"))
	    	{
				if (appView.canGoBack()) {
					appView.backHistory();
				} else {
					finish();
				}
	    	}
	    	else
	  	  		handled = super.onKeyDown(keyCode, event);
	    }
	    else{
	    	handled = super.onKeyDown(keyCode, event);
	    }
	    
	    return handled;
	}
	 
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
	  Log.i("REQ","Auth--->"+requestCode+"  "+resultCode);
      super.onActivityResult(requestCode, resultCode, data);
      // Results also go to XBShare, whose login and share flows are started by messages 13 and 21.
      XBShare.instance().onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void jPushNoticeListener(Activity context, String data, String state)
    {
		// MESSAGE_TYPE defaults to "1". 90102 is ignored, 90103 and 90104 send only their code to
		// the page (90103 also shows the re-login dialog with TXT), 90101 forwards the whole JSON,
		// and other types open JUMP_URL through message 19 and record MESSAGE_ID. Text that isn't
		// JSON is forwarded raw.
		JSONObject js;
		try {
			js = new JSONObject(data);
			String ptype = js.optString("MESSAGE_TYPE","1");
			
			if(ptype.equals("90102"))
			{
			}
			else if(ptype.equals("90103"))
			{
				Message m = new Message();
				m.what = 26;
				m.obj = "90103";
				sendMessage(m);
				String msg = js.optString("TXT", "");
				showMsg(msg);
			}
			else if(ptype.equals("90101"))
			{
				Message m = new Message();
				m.what = 26;
				m.obj = data;
				sendMessage(m);
			}
			else if(ptype.equals("90104"))
			{
				Message m = new Message();
				m.what = 26;
				m.obj = "90104";
				sendMessage(m);
			}
			else
			{
				String url = js.optString("JUMP_URL");
				if(url != null && url.length() > 0)
				{
					Message m = new Message();
					m.what = 19;
					m.obj = url;
					sendMessage(m);
				}
				String msgid = js.optString("MESSAGE_ID","");
				if(msgid.length() > 0)
				{
					setPushMsg(msgid);
				}
			}
		} catch (JSONException e) {
			e.printStackTrace();
			Message m = new Message();
			m.what = 26;
			m.obj = data;
			sendMessage(m);
		}
    }
    // js发送过的推送消息池
    public static Vector<String> mPushVec = new Vector<String>();
    /**
     * 添加推送消息
     * @param _msg
     */
    public void setPushMsg(String _msg)
    {
    	// Each ID is stored once; the pool is static, so all instances share it, and
    	// JhqHtmlActivity empties it on resume.
    	if((!mPushVec.contains(_msg)))
    		mPushVec.add(_msg);
    }
    
    /**
     * Runs at the end of every onResume; empty here.
     */
    public void didPushMsg(){
    };
    
    // 清除登录缓存并提示重新登录
    private void showMsg(String msg)
    {
    	// Both cache keys are cleared before the dialog shows, so stored user data is gone
    	// whichever button is chosen.
    	XBNavigation.clearAppCache(this, "XIAOBUUSERBEAN");
    	XBNavigation.clearAppCache(this, "XIAOBUSESSION");
    	new AlertDialog.Builder(this).setTitle("提示").setMessage(msg)
    		.setPositiveButton("重新登录", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
					Intent intent = new Intent();
					intent.putExtra("url", "/login.html?backtoroot=1");
					// Marking POP first makes this window report state 3 when it returns from the
					// login window in PopActivity.
					HtmlActivity.this.setState(E_WSTATE_POP);
					intent.putExtra("folder", "city-app");
					intent.setClass(HtmlActivity.this, PopActivity.class);
					HtmlActivity.this.startActivity(intent);
				}
			})
    		.setNegativeButton("确定", new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {
				}
			}).show();
    }

	//亮度条
	private static int mBrightness = 255;
	/**
	 * Static, so the saved values outlive the instance that saved them.
	 */
	private static boolean mBrightnessAuto = false;
}
