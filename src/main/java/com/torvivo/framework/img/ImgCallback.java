/*
 * Passes image download results to a Cordova callback context: success sends the file path,
 * failure sends an empty string, both through success rather than error.
 */
package com.torvivo.framework.img;

import com.umeng.socialize.utils.Log;

import org.apache.cordova.CallbackContext;

public class ImgCallback implements ImageCallBack
{
	private CallbackContext mBackid;
	private String mUrl;

	public ImgCallback(String _url, CallbackContext backid)
	{
		mUrl = _url;
		mBackid = backid;
	}

	@Override
	public void onGetImage(String imgPath, String key)
	{
		Log.i("Path:" + imgPath);
		mBackid.success(imgPath);
	}
	
	@Override
	public void onGetError(String key)
	{
		Log.i("Path:" + key);
		mBackid.success("");
	}
}
