/*
 * Drives login and content sharing through UMShareAPI for a Cordova-hosted page, using one lazily
 * created shared instance. Login starts at xbShareLogin; the auth listener stores the access
 * token, then requests platform info through the same listener, and posts that result to the
 * activity as message 14. Sharing needs shareContent(JSONObject) to store its fields before a
 * platform is tapped on the board opened by shareContent(Activity). onActivityResult must be
 * forwarded so the SDK receives its results.
 */
package com.xb.share;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.Message;
import android.util.Log;
import android.widget.Toast;

import com.dalretia.pandabus.ui.ha.JhqHtmlActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.shareboard.SnsPlatform;
import com.umeng.socialize.utils.ShareBoardlistener;

import java.util.List;
import java.util.Map;

import org.apache.cordova.CordovaActivity;
import org.json.JSONException;
import org.json.JSONObject;

public class XBShare {
	private static XBShare inst = null;
	private Activity mActivity;
	private UMShareAPI mShareAPI=null;

	/**
	 * Creates the instance on the first call; later calls return the same object along with its
	 * stored fields.
	 */
	static public XBShare instance() {
		if (inst == null) {
			inst = new XBShare();
		}

		return inst;

	}



	private String mImg;
	private String mContent;
	private String mTitle;
	private String mUrl;
	private String mCallBack;
	private String mAccesToken;
	/**
	 * Stores the activity and the callback id before authorization starts, because the listener
	 * reads both when results arrive.
	 */
	public void xbShareLogin(Activity context,String callback) {
		mActivity = context;
		mCallBack=callback;
		mShareAPI=UMShareAPI.get(context);
		mShareAPI.doOauthVerify(mActivity,SHARE_MEDIA.WEIXIN, umAuthListener);
	}

	private UMAuthListener umAuthListener = new UMAuthListener() {
		@Override
		public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
			// A result that carries scope is handled as the authorization step; one without it is
			// handled as the platform info requested below.
			if(data.get("scope")!=null) {
				Toast.makeText(mActivity, "授权成功", Toast.LENGTH_SHORT).show();
				mAccesToken=data.get("access_token");
				mShareAPI.getPlatformInfo(mActivity, SHARE_MEDIA.WEIXIN, umAuthListener);

			}else{
				Toast.makeText(mActivity, "获取用户信息", Toast.LENGTH_SHORT).show();
				try {
					JSONObject dataJson=new JSONObject(data);
					dataJson.put("openid",data.get("openid"));

					JSONObject jsonObject=new JSONObject();
					jsonObject.put("userName",data.get("nickname"));
					jsonObject.put("usid",data.get("openid"));
					jsonObject.put("scessToken",mAccesToken);
					jsonObject.put("iconUrl",data.get("headimgurl"));
					jsonObject.put("unionId",data.get("unionid"));
					jsonObject.put("thirdPlatformUserProfile",dataJson);
					JhqHtmlActivity.gOpenID=data.get("openid");
					Bundle bundle = new Bundle();
					bundle.putString("backid", mCallBack);
					bundle.putString("msg", jsonObject.toString());
					// The message carries backid, the callback id from xbShareLogin, and msg, the
					// profile JSON, and is sent after a 500 ms delay.
					Message m =new Message();
					m.what=14;
					m.setData(bundle);
					((CordovaActivity)mActivity).sendMessage(m,500);

				} catch (JSONException e) {
					// On a JSON failure the exception is only printed, and no message reaches the
					// activity.
					e.printStackTrace();
				}



			}

		}

		@Override
		public void onError(SHARE_MEDIA platform, int action, Throwable t) {
			String msg= t.getMessage();
			Toast.makeText(mActivity,msg, Toast.LENGTH_SHORT).show();

		}

		@Override
		public void onCancel(SHARE_MEDIA platform, int action) {
			Toast.makeText(mActivity,"授权失败", Toast.LENGTH_SHORT).show();

		}
	};
	/**
	 * Does nothing until login or sharing has created mShareAPI.
	 */
	public void onActivityResult(int reu, int resultCode, Intent data){

		if(mShareAPI!=null){
			mShareAPI.onActivityResult(reu,resultCode,data);
		}


	}

	/**
	 * 获取分享平台名称
	 * @param platform
	 * @return
	 */
	public String getShareName(SHARE_MEDIA platform) {
		// WEIXIN, WEIXIN_CIRCLE and SINA are mapped to display labels by their name strings; other
		// names, such as QQ, come back unchanged.
		String name = platform.name();
		if (name.equals(SHARE_MEDIA.WEIXIN) || name.equals("WEIXIN")) {
			name = "微信";
		} else if (name.equals(SHARE_MEDIA.WEIXIN_CIRCLE) || name.equals("WEIXIN_CIRCLE")) {
			name = "微信朋友圈";
		} else if (name.equals(SHARE_MEDIA.QQ)) {
			name = "QQ";
		} else if (name.equals(SHARE_MEDIA.SINA) || name.equals("SINA")) {
			name = "微博";
		}

		return name;
	}

	/**
	 * Missing keys become empty strings. The stored values are read only when a platform is
	 * tapped, so this must run before that tap.
	 */
	public void shareContent(JSONObject obj) {
		mImg=obj.optString("img");
		mTitle=obj.optString("title");
		mUrl=obj.optString("url");
		mContent=obj.optString("content");


	}

	/**
	 * Scans the installed packages for an exact name match and returns on the first hit; a null
	 * list or no match gives false.
	 */
	public static boolean isWeixinAvilible(Context context) {
		// 获取packagemanager
		final PackageManager packageManager = context.getPackageManager();
		// 获取所有已安装程序的包信息
		List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
		if (pinfo != null) {
			for (int i = 0; i < pinfo.size(); i++) {
				String pn = pinfo.get(i).packageName;
				if (pn.equals("com.tencent.mm")) {
					return true;
				}
			}
		}
		return false;
	}
	public static boolean isQQClientAvailable(Context context) {
		final PackageManager packageManager = context.getPackageManager();
		List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
		if(pinfo != null){
			for(int i = 0; i < pinfo.size(); i++){
				String pn = pinfo.get(i).packageName;
				if(pn.equals("com.tencent.mobileqq")){
					return true;
				}
			}
		}
		return false;
	}


	/**
	 * 点击后分享
	 */
	public void shareContent(Activity activity) {
		mActivity = activity;
		mShareAPI=UMShareAPI.get(mActivity);

		// The board lists QQ, WEIXIN and WEIXIN_CIRCLE, and each tap builds a fresh ShareAction
		// from the stored fields.
		new ShareAction(mActivity).setDisplayList(SHARE_MEDIA.QQ,SHARE_MEDIA.WEIXIN,SHARE_MEDIA.WEIXIN_CIRCLE)
				.setShareboardclickCallback(new ShareBoardlistener() {
					@Override
					public void onclick(SnsPlatform snsPlatform, SHARE_MEDIA share_media) {
						if (snsPlatform.mShowWord.equals("umeng_sharebutton_custom")){
							Toast.makeText(mActivity, "自定义按钮", Toast.LENGTH_LONG).show();
						}

						else {
							if(share_media==SHARE_MEDIA.WEIXIN||share_media==SHARE_MEDIA.WEIXIN_CIRCLE) {
								// For WEIXIN targets the installed client is checked first; if it
								// is absent, the tap only shows a toast and nothing is shared.
								if (isWeixinAvilible(mActivity) == false) {
									Toast.makeText(mActivity, "请先安装微信客户端", Toast.LENGTH_SHORT).show();
									return;
								}
							}
							if(share_media==SHARE_MEDIA.QQ){

							}

							UMImage image = new UMImage(mActivity,mImg);
							new ShareAction(mActivity).withText(mContent).withTitle(mTitle).
									withTargetUrl(mUrl).withMedia(image)
									.setPlatform(share_media).setCallback(umShareListener).share();
						}
					}
				}).open();

	}



	private UMShareListener umShareListener = new UMShareListener() {
		@Override
		public void onResult(SHARE_MEDIA platform) {
			Log.d("plat","platform"+platform);

			// The favorite platform gets its own success text instead of the share text.
			if(platform.name().equals("WEIXIN_FAVORITE")){
				Toast.makeText(mActivity,getShareName(platform) + "收藏成功啦", Toast.LENGTH_SHORT).show();
			}else{
				Toast.makeText(mActivity,getShareName(platform) + "分享成功啦", Toast.LENGTH_SHORT).show();
			}
		}
		@Override
		public void onError(SHARE_MEDIA platform, Throwable t) {
			Toast.makeText(mActivity,getShareName(platform) + "分享失败啦", Toast.LENGTH_SHORT).show();

			if(t!=null){
				Log.d("throw","throw:"+t.getMessage());
			}

		}

		@Override
		public void onCancel(SHARE_MEDIA platform) {
			Toast.makeText(mActivity,getShareName(platform) + "分享取消了", Toast.LENGTH_SHORT).show();
		}
	};
}
