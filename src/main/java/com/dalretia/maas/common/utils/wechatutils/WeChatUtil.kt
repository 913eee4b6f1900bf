/*
 * Holds one shared WeChat API handle that initWeChat creates and registers; initWeChat must run
 * before getWXAPI, detach or the login and pay helpers read it. TYPEWeChat is shared state that
 * those helpers set to mark which kind of request was started last.
 */
package com.dalretia.maas.common.utils.wechatutils

import android.content.Context
import android.text.TextUtils

import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object WeChatUtil {
    /**
     * Stays -1 until a request is made; login sets it to 1, and payment or mini program launches
     * set it to 3.
     */
    var TYPEWeChat=-1
    lateinit var mIWXAPI: IWXAPI
    /**
     * 初始化微信
     */
    fun initWeChat(context: Context?) {
        if (!TextUtils.isEmpty("YOUR_WECHAT_APP_ID")) {
            mIWXAPI = WXAPIFactory.createWXAPI(context,
                "YOUR_WECHAT_APP_ID")
            mIWXAPI.registerApp("YOUR_WECHAT_APP_ID")
        }
    }

    /**
     * 是否安装微信
     */
    fun isWXAppInstalledAndSupported(msgApi:IWXAPI): Boolean {
        return msgApi.isWXAppInstalled
    }

    /**
     * 与微信断开连接
     */
    fun detach() {
        mIWXAPI.detach()
    }

    /**
     * 获取微信类
     */
    fun getWXAPI():IWXAPI?{
        // The declared return type is nullable, but reading the lateinit field throws if
        // initWeChat never assigned it, so this never returns null.
        return mIWXAPI
    }
}
