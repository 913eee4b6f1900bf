/*
 * Bridges JavaScript calls from a Cordova web view to native Android screens, dialogs, toasts and
 * storage. execute matches the action string against the constants below and then acts in one of
 * three ways: it answers the callback at once, starts an activity, or posts a Message to the
 * hosting CordovaActivity, sometimes carrying the callback id along. A static key/value map sits
 * in front of MainSetting as a two-layer cache, and static helpers let native code use the same
 * cache and window launches without a plugin call. The image picker and address picker answer
 * later, through onActivityResult and a dialog listener, using callback state saved in fields.
 */
package com.renvovia.plugins.xb;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.os.Message;
import android.telephony.TelephonyManager;
import android.util.Log;

import com.ralralor.tramcarlibrary.calltaxi.ActivityCallTaxi;
import com.ralralor.tramcarlibrary.tram.TramcarActivity;
import com.ellato.cardloadplugin.activity.ScanningCardActivity;
import com.easemob.helpdeskdemo.domain.MessageHelper;
import com.easemob.helpdeskdemo.ui.LoginActivity;
import com.dalretia.pandabus.ui.ha.HMainActivity;
import com.dalretia.pandabus.ui.ha.HelpDeskPreferenceUtils;
import com.dalretia.pandabus.ui.ha.HtmlActivity;
import com.dalretia.pandabus.ui.ha.MainSetting;
import com.dalretia.pandabus.ui.ha.MainTabActivity;
import com.dalretia.pandabus.ui.ha.PopActivity;
import com.dalretia.pandabus.ui.ha.PreViewActivity;
import com.dalretia.pandabus.ui.push.JSNotify;
import com.igexin.sdk.PushManager;
import com.xb.addressselect.AddressDialog;
import com.xb.manager.XBImagePicker;
import com.xb.mmap.DriveRouteActivity;
import com.xb.oss.XBOss;
import com.xb.share.XBShare;
import com.torvivo.framework.JSDialog;
import com.torvivo.framework.ShowToast;
import com.torvivo.framework.img.ImageCacheMgr;
import com.torvivo.framework.img.ImgCallback;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaActivity;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class XBNavigation extends CordovaPlugin {

	private final String TAG = "XB_Navigation_Plugin";
	/**
	 * Action names the web side passes to execute; matching uses String.equals, so each must match
	 * exactly, including case.
	 */
	private static final String PUSH_WINOW = "pushWindow";
	private static final String PRESENT_WINDOW = "presentWindow";
	private static final String DISSMISS_WINDOW = "dissmissWindow";
	private static final String SET_TITLE = "setTitle";
	private static final String SET_LEFTITEM = "setLeftItem";
	private static final String SET_RIGHTITEM = "setRightItem";
	private static final String SET_CACHE = "setCache";
	private static final String GET_CACHE = "getCache";
	private static final String CLEAR_CACHE = "clearCache";
	private static final String REMOVE_CACHE = "removeCache";
	private static final String PUSHCUSTOMWINDOW = "pushCustomWindow";

	private static final String ALERTMESSAGE = "alertMessage";

	private static final String GET_DEVICEDINFO = "getDeviceInfo";
	private static final String SAVE_DEFAULT = "saveDefault";
	
	private static final String HUD_SHOW = "hudShow";
	private static final String HUD_SHOW_ACTION = "hudShowAction";
	private static final String HUD_HIDE = "hudHide";
	
	private static final String CACHE_IMAGE = "cacheImage";	
	private static final String XBIMAGE_PICKER	= "xbImagePicker";
	
	private static final String XBOSS_UPLOAD = "xbOSSUpload";
	
	private static final String XB_SHARE = "xbShareContent";
	private static final String XB_SHARE_LOGIN = "xbShareLogin";
	
	private static final String ADDRESSPICKER = "addressPicker";
	
	private static final String POP_BYINDX = "popWindowByIndex";
	
	private static final String POP_WINDOWS = "popWindow";
	
	private static final String PRE_VIEW = "preview";
	
	private static final String JS_NOTIFY = "jsNotify";

	private static int mBrightness = 255;
	/**
	 * Open address dialog, or null; it also acts as a guard so only one picker dialog is shown at
	 * a time.
	 */
	private AddressDialog mDialogAddrg = null;

	/**
	 * Callback id of the most recent addressPicker caller, read by the dialog listener only when
	 * the user confirms a choice.
	 */
	private String mAddrCallBack;

	/**
	 * Caller to answer when the image picker returns; each new xbImagePicker call replaces it.
	 */
	private CallbackContext mCallbackContext;

	/**
	 * Static, so every plugin instance and the static helpers share one in-memory layer in front
	 * of MainSetting; entries last until cleared or the process ends.
	 */
	private static HashMap<String, String> mHasMap = new HashMap<String, String>();

	@Override
	public boolean execute(String action, JSONArray args, CallbackContext callbackContext) throws JSONException {
		Log.e(TAG, "nav action->:" + action + "  CallbackId:"
				+ callbackContext.getCallbackId() + "  args:" + args.toString());
		if (PUSH_WINOW.equals(action)) {
			String msg = args.optString(0);
			pushWindow(msg, callbackContext);
			return true;
		} else if (PRESENT_WINDOW.equals(action)) {
			String msg = args.optString(0);
			presentWindow(msg, callbackContext);
			return true;
		} else if (DISSMISS_WINDOW.equals(action)) {
			// A missing or non-numeric argument becomes 0, which dismissWindow treats as a plain
			// finish.
			int msg = args.optInt(0, 0);
			dissmissWindow(msg, callbackContext);
			return true;
		} else if (SET_TITLE.equals(action)) {
			setTitle(args, callbackContext);
			return true;
		} else if (SET_LEFTITEM.equals(action)) {
			setLeftItem(args, callbackContext);
			return true;
		} else if (SET_RIGHTITEM.equals(action)) {
			setRightitem(args, callbackContext);
			return true;
		} else if (SET_CACHE.equals(action)) {
			// Each key/value pair of the first argument is stored; optString turns numbers and
			// booleans into their string form. No callback is answered for this action.
			JSONObject jo = args.optJSONObject(0);
			if (jo != null) {
				@SuppressWarnings("unchecked")
				Iterator<String> it = jo.keys();
				while (it.hasNext()) {
					String key = it.next();
					String value = jo.optString(key);
					setCache(key, value);
				}
			}
			return true;
		} else if (GET_CACHE.equals(action)) {
			String msg = args.optString(0);
			getCache(msg, callbackContext);
			return true;
		} else if (CLEAR_CACHE.equals(action)) {
			clearCache(callbackContext);
			return true;
		} else if (REMOVE_CACHE.equals(action)) {
			String msg = args.optString(0);
			removeCache(msg, callbackContext);
			return true;
		} 
		else if(ADDRESSPICKER.equals(action)){				
			// Saved before the guard below, so a repeat call while the dialog is open is
			// acknowledged at once and its id replaces the stored one, making it the target of the
			// eventual selection.
			mAddrCallBack = callbackContext.getCallbackId();
			if(mDialogAddrg != null){
				callbackContext.success();
				return true;
			}
			AddressDialog dialog = new AddressDialog(cordova.getActivity(), "",
					"地址选择");
			mDialogAddrg = dialog;
			dialog.show();
			dialog.setAddressSureListener(new AddressDialog.OnSureAddressListener() {
				
				@Override
				public void onClick(String province, String provinceCode,
						String city, String cityCode, String area, String areaCode) {

					// The six names and codes are packed as JSON and posted to the activity as
					// message 12, delayed 500 ms, together with the saved callback id; the
					// selection travels this way rather than through callbackContext.
					JSONObject obj = new JSONObject();
					try {
						obj.put("pname", province);
						obj.put("pcode", provinceCode);
						
						obj.put("cname", city);
						obj.put("ccode", cityCode);
						
						obj.put("aname", area);
						obj.put("acode", areaCode);
					
						String buff = obj.toString();
						Bundle bundle = new Bundle();
						bundle.putString("msg", buff);
						bundle.putString("backid", mAddrCallBack);
						Message m = new Message();
						m.what = 12;
						m.setData(bundle);
						CordovaActivity ca = (CordovaActivity)cordova.getActivity(); 
						ca.sendMessage(m, 500);
						
						
					} catch (JSONException e) {
						e.printStackTrace();
					}
					
					// Cleared after the message is queued so the next addressPicker request builds
					// a fresh dialog.
					mDialogAddrg = null;
				}
			});
			// A dismiss without a selection clears the reference too, so a later request opens a
			// new dialog.
			dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
				
				@Override
				public void onDismiss(DialogInterface d) {
					mDialogAddrg = null;
				}
			});
			return true;
		}
		else if(PUSHCUSTOMWINDOW.equals(action))
		{
			// getJSONObject throws JSONException when the first argument is missing or not an
			// object, so such a call fails before any reply.
			JSONObject jsonObject = (JSONObject) args.getJSONObject(0);
			String name = jsonObject.optString("name");
			int page = jsonObject.optInt("index", 0);
			// The caller is acknowledged before navigating, so an exception in a branch below
			// still leaves the web side with a success reply. An unknown or missing name matches
			// no branch, leaving only this reply.
			callbackContext.success();	
			
			
			if(name.equals("kefu")){
				//客服聊天
				String user = jsonObject.optString("user");
	            String pstr = jsonObject.optString("product", null);
	            String ostr = jsonObject.optString("order", null);
	            
				HelpDeskPreferenceUtils.setSettingCurrentNick(cordova.getActivity(), user);
				// index records which extra context is attached: 0 none, 1 product, 2 order. With
				// both present, the order check runs last, so index ends as 2 while both product
				// and order are still set on MessageHelper.
				int index = 0;
				if (pstr !=null && pstr.length() > 0) {
					index = 1;
					JSONObject js = new JSONObject();
					// pstr must hold JSON object text; otherwise the JSONObject constructor throws
					// and the screen is not opened.
					js.put("track", new JSONObject(pstr));
					MessageHelper.setProduct(js);
				}
				if (ostr != null && ostr.length() > 0) {
					index = 2;
					JSONObject js = new JSONObject();
					js.put("order", new JSONObject(ostr));
					MessageHelper.setOrder(js);
				}
				
				Intent intent = new Intent(cordova.getActivity(), LoginActivity.class);
				intent.putExtra("img_selected", index);
				intent.putExtra("user", user);
				cordova.getActivity().startActivity(intent);
			}else if(name.equals("home")){
				//home page
				Intent intent = new Intent(cordova.getActivity(), MainTabActivity.class);
		        // CLEAR_TOP finishes activities above an existing MainTabActivity instead of
		        // stacking a new one.
		        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
				cordova.getActivity().startActivity(intent);
				// The tab index goes into a static field after the start call; an index of 0
				// leaves the earlier value in place.
				if(page != 0) {
					MainTabActivity.mTabPage = page;
				}
				
			}else if(name.equals("tramway")){
				//有轨电车
				Intent intent = new Intent(cordova.getActivity(), TramcarActivity.class);
				cordova.getActivity().startActivity(intent);
			}else if(name.equals("taxi")){
				//叫出租车
				Intent intent = new Intent(cordova.getActivity(), ActivityCallTaxi.class);
				cordova.getActivity().startActivity(intent);
			}else if(name.equals("cardload")){
				//西湖通充值
				Intent intent = new Intent(cordova.getActivity(), ScanningCardActivity.class);
				Bundle bundle = new Bundle();
				bundle.putString("baseUrlIP", "http://203.0.113.10:5500");
				intent.putExtras(bundle);	
				cordova.getActivity().startActivity(intent);
			}else if(name.equals("mapLine")){
				//地图查看公交路线
		        Intent intent = new Intent(cordova.getActivity(), DriveRouteActivity.class);
		        // line_id and line_dir are required and getInt throws if either is missing, while
		        // the site coordinates fall back to fixed defaults. The ints are passed as
		        // strings, e.g. line_id 12 and line_dir 1 become busID "12" and busDir "1".
		        int busid=jsonObject.getInt("line_id");
		        int busdir =jsonObject.getInt("line_dir");
		        String slon = jsonObject.optString("site_lon", "120.190775");
		        String slat = jsonObject.optString("site_lat", "30.315005");
		        
		        Bundle bundle = new Bundle();
		        bundle.putString("busDir", busdir + "");
		        bundle.putString("busID",busid  +"");
		        bundle.putString("slon", slon);
		        bundle.putString("slat", slat);
		        intent.putExtras(bundle); 
				cordova.getActivity().startActivity(intent);
				
			}else if(name.equals("mapNavi")){
				
			}
			
			return true;
		}
		else if (ALERTMESSAGE.equals(action)) {
			//自定义alert对话框
			Object obj = args.get(0);			
			JSDialog.showDialog(obj, cordova.getActivity());
			callbackContext.success();			
			return true;
		} else if (GET_DEVICEDINFO.equals(action)) {
			String msg = args.optString(0);
			// Each sub-query answers with a string; clearcache or an unrecognised key sends no
			// reply.
			if (msg.equals("netstate")) {
				// Reported as "0" for no or other network, "1" for mobile and "2" for Wi-Fi, per
				// getNetworkType.
				int type = getNetworkType();
				PluginResult mPlugin = new PluginResult(PluginResult.Status.OK,
						String.valueOf(type));
				callbackContext.sendPluginResult(mPlugin);
			} else if (msg.equals("maxbrightness")) {
				// Brightness is not touched here: the plugin answers "1" and then posts code 24 to
				// the activity, as the reset branch does with 25.
				PluginResult mPlugin = new PluginResult(PluginResult.Status.OK,
						"1");
				callbackContext.sendPluginResult(mPlugin);
				Message m = new Message();
				m.what = 24;
				CordovaActivity ca = (CordovaActivity)cordova.getActivity(); 
				ca.sendMessage(m);
			} else if (msg.equals("resetbrightness")) {
				PluginResult mPlugin = new PluginResult(PluginResult.Status.OK,
						"1");
				callbackContext.sendPluginResult(mPlugin);
				Message m = new Message();
				m.what = 25;
				CordovaActivity ca = (CordovaActivity)cordova.getActivity(); 
				ca.sendMessage(m);
			} else if (msg.equals("pushclientid")) {
				String cid = PushManager.getInstance().getClientid(cordova.getActivity());
				PluginResult mPlugin = new PluginResult(PluginResult.Status.OK,
						cid);
				callbackContext.sendPluginResult(mPlugin);
				
			} else if (msg.equals("version")) {
				String osversion = android.os.Build.VERSION.RELEASE;
				PluginResult mPlugin = new PluginResult(PluginResult.Status.OK,
						osversion);
				callbackContext.sendPluginResult(mPlugin);				
			} else if (msg.equals("clearcache")) {
				ImageCacheMgr.getInstance(cordova.getActivity()).destroy();

			} else if(msg.equals("device")) {
		        	// Builds a semicolon-separated line of the form
		        	// "device;model;release;Net:<n>;P:<n>", where the two numbers are
		        	// TelephonyManager's numeric network and phone types.
		        	StringBuffer f = new StringBuffer();
		        	String mobileName = android.os.Build.DEVICE;
		        	String model = android.os.Build.MODEL;
		        	String ver = android.os.Build.VERSION.RELEASE;
		        	TelephonyManager tm = (TelephonyManager) cordova.getActivity().getSystemService(Context.TELEPHONY_SERVICE);
		        	String net ="Net:" +tm.getNetworkType();
		        	
		        	String phone = "P:" + tm.getPhoneType();
		        	
		        	f.append(mobileName);
		        	f.append(";");
		        	f.append(model);
		        	f.append(";");
		        	f.append(ver);
		        	f.append(";");
		        	f.append(net);
		        	f.append(";");
		        	f.append(phone);
		        	PluginResult mPlugin = new PluginResult(PluginResult.Status.OK,
		        			f.toString());
		        	callbackContext.sendPluginResult(mPlugin);
		        }
			return true;
		} else if (SAVE_DEFAULT.equals(action)) {
			// The user name comes from the second argument, index 1; the first is ignored. commit
			// writes synchronously, so the value is stored before the reply is sent.
			JSONObject js = args.optJSONObject(1);
			if (js != null) {
				String name = js.optString("username");
				SharedPreferences pre = cordova.getActivity().getSharedPreferences("reguser", 0);
				SharedPreferences.Editor editor = pre.edit();
				editor.putString("reguser", name);
				editor.commit();
			}
			callbackContext.success();
			return true;
		} else if (HUD_SHOW.equals(action) || HUD_SHOW_ACTION.equals(action)) {
			String msg = args.optString(0);
			// optInt gives 0 when the duration argument is absent.
			int duration = args.optInt(1);
			ShowToast.showCenterMsg(cordova.getActivity(), msg, duration);
			callbackContext.success();
			return true;
		} else if (HUD_HIDE.equals(action)) {
			ShowToast.hidToast();
			callbackContext.success();
			return true;
		} else if (CACHE_IMAGE.equals(action)) {
			String url = args.optString(0);
			// A non-null result is answered at once; null starts a download whose ImgCallback
			// holds this callback and the URL for answering later.
			String fp	= ImageCacheMgr.getInstance(cordova.getActivity()).getImage(url);
			if	(null == fp) {
				ImageCacheMgr.getInstance(cordova.getActivity()).doDownloadImage(url, new ImgCallback(url, callbackContext));
				return true;
			}
			callbackContext.success(fp);
		} else if(XBIMAGE_PICKER.equals(action))	{
			// Defaults when arguments are absent: ismutil 1, scale 100, ispaper 0.
			int ismutil				= args.optInt(0, 1);
			int scale         = args.optInt(1, 100);
			int ispaper          = args.optInt(2, 0);
			// onActivityResult replies to this caller.
			mCallbackContext = callbackContext;
			XBImagePicker.getInstance().startImagePick(cordova,
					this, ismutil,scale,ispaper);
			return true;
		} else if(XBOSS_UPLOAD.equals(action))	{
			JSONObject js = args.optJSONObject(0);
			// The reply does not depend on the upload's outcome; success follows the ossUpload
			// call directly.
			XBOss.ossUpload(cordova.getActivity(), js);
			callbackContext.success();
			return true;
		} else if(XB_SHARE_LOGIN.equals(action))	{
			// No reply is sent here; only the callback id is passed on inside message 13.
			Bundle bundle = new Bundle();
			bundle.putString("backid", callbackContext.getCallbackId());
			Message m = new Message();
			m.what = 13;
			m.setData(bundle);
			CordovaActivity ca = (CordovaActivity)cordova.getActivity(); 
			ca.sendMessage(m);			
			return true;
		}  else if(XB_SHARE.equals(action))	{
			 JSONObject js = args.optJSONObject(0);
			 // Shares the first argument through XBShare, acknowledges the caller, then posts code
			 // 21 to the activity.
			 XBShare.instance().shareContent(js);
			callbackContext.success();				
			 Message m = new Message();
			m.what = 21;
			CordovaActivity ca = (CordovaActivity)cordova.getActivity(); 
			ca.sendMessage(m);
			return false;
		} else if(POP_BYINDX.equals(action)) {
			//closeWindowWithCount
			  callbackContext.success();
			  // The count from JavaScript is stored minus one in a static field of HtmlActivity
			  // before this activity finishes, e.g. 3 becomes 2.
			  HtmlActivity.mPopIndex = args.optInt(0) - 1;
			 cordova.getActivity().finish();			
			 return false;
		}else if(POP_WINDOWS.equals(action)) {
			//closeWindow						
			 callbackContext.success();
			 cordova.getActivity().finish();
			 return false;
		} else if(PRE_VIEW.equals(action)) {
			  args.optInt(0, 0);
			  String url = args.optString(1, "");
			  
			  Intent intent = new Intent();
			  intent.putExtra("url", url);
			  // The cast requires the host to be an HtmlActivity; any other host throws
			  // ClassCastException.
			  HtmlActivity nav = (HtmlActivity)cordova.getActivity();
			  intent.setClass(nav.getApplicationContext(),
				   PreViewActivity.class);
		      nav.startActivity(intent);
			  callbackContext.success();
			  return true;
		}
		else if(JS_NOTIFY.equals(action))	{
			 JSONObject js = args.optJSONObject(0);
			 callbackContext.success();	
			 // The callback is answered even when the argument is missing; only a present object
			 // is forwarded to JSNotify.
			 if	(null != js) {
				 Log.d("JSNotify", "js------>" + js.toString());
				 CordovaActivity ca = (CordovaActivity)cordova.getActivity();		
				 JSNotify.xbJSNotify(js, ca);
			 }
			 return false;
		}
		return false;
	}

	/**
	 * Maps the active network to 0, 1 or 2; no active network, or a type other than mobile or
	 * Wi-Fi, gives 0.
	 */
	public int getNetworkType() {
		int netType = 0;
		ConnectivityManager connectivityManager = (ConnectivityManager) cordova
				.getActivity().getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo networkInfo = connectivityManager.getActiveNetworkInfo();
		if (networkInfo != null) {
			int nType = networkInfo.getType();
			if (nType == ConnectivityManager.TYPE_MOBILE) {
				netType = 1;
			} else if (nType == ConnectivityManager.TYPE_WIFI) {
				netType = 2;
			}
		}
		return netType;
	}

	/**
	 * Lets native code open a page in HMainActivity; context must be an HtmlActivity. A non-empty
	 * folder gets a trailing slash, e.g. "pages" becomes "pages/", while a null or empty one falls
	 * back to the caller's own folder.
	 */
	public static void pushWindow(Context context, String url, String folder) {
		Log.i("Url", url);
		Intent intent = new Intent();
		intent.putExtra("url", url);
		HtmlActivity nav = (HtmlActivity)context;
		
		if (null != folder && folder.length() > 0) {
			if	(folder.endsWith("/")) {
				intent.putExtra("folder", folder);
			} else {
				intent.putExtra("folder", folder + "/");
			}
		} else {
			intent.putExtra("folder", nav.getFolder());
		}
		intent.setClass(context.getApplicationContext(),
				HMainActivity.class);
		context.startActivity(intent);
	}

	/**
	 * Same folder rule as the static pushWindow, but it sets the caller's state to 1 and launches
	 * PopActivity.
	 */
	public static void presentWindow(Context context, String url, String folder) {
		Intent intent = new Intent();
		intent.putExtra("url", url);
		HtmlActivity nav = (HtmlActivity)context;
		nav.setState(1);
		
		if (null != folder && folder.length() > 0) {
			if	(folder.endsWith("/")) {
				intent.putExtra("folder", folder);
			} else {
				intent.putExtra("folder", folder + "/");
			}
		} else {
			intent.putExtra("folder", nav.getFolder());
		}
		intent.setClass(context.getApplicationContext(),
				PopActivity.class);
		context.startActivity(intent);
	}
	
	/**
	 * Time in ms of the last push that was let through; kept per plugin instance.
	 */
	long lastT = 0;
	
	/**
	 * Success is sent before the time check, so a dropped push still reports success. Example:
	 * pushes at 1000 and 1060 ms, and the second is dropped with lastT left at 1000, so a third at
	 * 1110 is accepted.
	 */
	private void pushWindow(String url, CallbackContext callbackContext) {
		callbackContext.success();
		long nt = System.currentTimeMillis();
		// ignore repeated pushes within 100 ms
		if	(nt - lastT < 100) {
			return;
		}
		lastT = nt;
		Intent intent = new Intent();
		intent.putExtra("url", url);
		HtmlActivity nav = (HtmlActivity)cordova.getActivity();
		// The new page inherits the current activity's folder.
		intent.putExtra("folder", nav.getFolder());
		intent.setClass(cordova.getActivity(),
				HMainActivity.class);
		
		cordova.getActivity().startActivity(intent);
		
	}

	String lasturl = "";
	
	/**
	 * Unlike pushWindow there is no time check; setState(1) on the current HtmlActivity runs
	 * before PopActivity starts.
	 */
	private void presentWindow(String url, CallbackContext callbackContext) {
		callbackContext.success();
		
		Intent intent = new Intent();
		intent.putExtra("url", url);
		HtmlActivity nav = (HtmlActivity)cordova.getActivity();
		nav.setState(1);
		intent.putExtra("folder", nav.getFolder());
		intent.setClass(cordova.getActivity(),
				PopActivity.class);
		
		cordova.getActivity().startActivity(intent);
	}

	/**
	 * Index 1 returns to MainTabActivity and clears the activities above it; any other value,
	 * including the default 0, finishes only the current activity. The reply is sent in both
	 * cases.
	 */
	private void dissmissWindow(int index, CallbackContext callbackContext) {
		if (index == 1) {
			Intent intent = new Intent(cordova.getActivity(),
					MainTabActivity.class);
			intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			cordova.getActivity().startActivity(intent);
		} else
			cordova.getActivity().finish();
		callbackContext.success();
	}

	/**
	 * Only the first argument, the title text, is posted to the activity as message 17; a missing
	 * title becomes an empty string.
	 */
	private void setTitle(JSONArray array, CallbackContext callbackContext) {
		String title = array.optString(0);
		if (array.length() > 1) {
			JSONArray buttons = array.optJSONArray(1);
		}
		if (array.length() > 2) {
			int style = array.optInt(2, 0);
		}
		Bundle bundle = new Bundle();
		bundle.putString("msg", title);
		Message m = new Message();
		m.what = 17;
		m.setData(bundle);
		CordovaActivity ca = (CordovaActivity)cordova.getActivity(); 
		ca.sendMessage(m);
		
		callbackContext.success();
	}

	/**
	 * The left-item object travels as JSON text in message 15; without an object no message is
	 * posted, but success is still sent.
	 */
	private void setLeftItem(JSONArray args, CallbackContext callbackContext) {
		JSONObject js = args.optJSONObject(0);
		if (null != js) {
			Bundle bundle = new Bundle();
			bundle.putString("msg", js.toString());
			Message m = new Message();
			m.what = 15;
			m.setData(bundle);
			CordovaActivity ca = (CordovaActivity)cordova.getActivity(); 
			ca.sendMessage(m);
		}
		callbackContext.success();
	}

	/**
	 * Unlike setLeftItem, the first argument goes on the message's obj without conversion, with
	 * code 16.
	 */
	private void setRightitem(JSONArray args, CallbackContext callbackContext) {
		if (args.length() > 0) {
			Message m = new Message();
			m.what = 16;
			m.obj = args.opt(0);
			CordovaActivity ca = (CordovaActivity)cordova.getActivity(); 
			ca.sendMessage(m);
		}
		callbackContext.success();
	}

	/**
	 * Looks in memory first, then in MainSetting; a key found in neither yields a null value. The
	 * callback is kept registered after this result.
	 */
	private void getCache(String msg, CallbackContext callbackContext) {
		String value = mHasMap.get(msg);
		if (value == null) {
			value = MainSetting.getValue(cordova.getActivity(), msg);
		}
		PluginResult mPlugin = new PluginResult(PluginResult.Status.OK, value);
		mPlugin.setKeepCallback(true);
		callbackContext.sendPluginResult(mPlugin);
	}

	/**
	 * Same lookup as getCache, for native callers, but returns "" instead of null when neither
	 * layer has the key.
	 */
	public static String getAppCache(Context context, String key) {
		String value = mHasMap.get(key);
		if (value == null) {
			value = MainSetting.getValue(context, key);
		}
		if (null == value) {
			value = "";
		}
		return value;
	}

	/**
	 * Both layers are cleared, so getCache cannot fall back to a persisted value after the map is
	 * emptied.
	 */
	private void clearCache(CallbackContext callbackContext) {
		mHasMap.clear();
		MainSetting.clear(cordova.getActivity());
		callbackContext.success();
	}

	/**
	 * Removed from both layers; removing it only from the map would let getCache still find the
	 * persisted copy.
	 */
	private void removeCache(String msg, CallbackContext callbackContext) {
		mHasMap.remove(msg);
		MainSetting.removeKey(cordova.getActivity(), msg);
		callbackContext.success();
	}

	@Override
	public Boolean shouldAllowRequest(String url) {
		return null;
	}

	/**
	 * Written to both layers, so the value is still found through MainSetting once the static map
	 * is lost with the process.
	 */
	private void setCache(String msg, String value) {
		mHasMap.put(msg, value);
		MainSetting.setValue(cordova.getActivity(), msg, value);
	}

	/**
	 * A null context clears only the in-memory map.
	 */
	public static void clearAppCache(Context context) {
		mHasMap.clear();
		if (context != null)
			MainSetting.clear(context);
	}

	public static void clearAppCache(Context context, String key) {
		mHasMap.remove(key);
		if (context != null)
			MainSetting.removeKey(context, key);
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		// Code 3 carries a list of picked paths under "pickimg" and code 2 a single string under
		// the same key; either way the saved caller receives a JSON array. With no data, code 3
		// answers an empty array.
		if	(requestCode == 3) {
			JSONArray ar = new JSONArray();
			List<String> list = data == null ? null : data.getStringArrayListExtra("pickimg");
			if	(null != list) {
				for	(int i = 0; i < list.size(); i++) {
					Log.d(TAG, "url:" + list.get(i));
					ar.put(list.get(i));
				}
			}
			mCallbackContext.success(ar);
		} else if(requestCode == 2) {
			String url = data == null ? null : data.getStringExtra("pickimg");
			Log.d(TAG, "Picker---A>" + url);
			JSONArray ar = new JSONArray();
			ar.put(url);
			mCallbackContext.success(ar);
		}
	}
}
