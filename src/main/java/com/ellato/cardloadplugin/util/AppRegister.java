/*
 * Registers Constant.WEIXIN_APP_ID with the WeChat SDK each time a broadcast arrives, building a
 * new IWXAPI per call and ignoring the intent's contents.
 */
package com.ellato.cardloadplugin.util;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

/**
 * 微信app注册类
 */
public class AppRegister extends BroadcastReceiver {
	
	@Override
	public void onReceive(Context context, Intent intent) {
		System.err.println("AppRegister ++++++++++++++++++++++++++++++++");
		// 将该app注册到微信
		final IWXAPI api = WXAPIFactory.createWXAPI(context, null);
		api.registerApp(Constant.WEIXIN_APP_ID);
	}
}
