/*
 * Holds the one Weibo SDK handle. initSina creates it and registers the app with the redirect URL
 * and scope below. After that, getWBAPI and the install check read it. Because mWBAPI is lateinit,
 * calling either reader before initSina throws UninitializedPropertyAccessException.
 */
package com.dalretia.maas.common.utils.sinautils

import android.content.Context
import android.text.TextUtils

import com.dalretia.maas.base.BaseApplication
import com.sina.weibo.sdk.auth.AuthInfo
import com.sina.weibo.sdk.openapi.IWBAPI
import com.sina.weibo.sdk.openapi.SdkListener
import com.sina.weibo.sdk.openapi.WBAPIFactory

object SinaUtil {
    //微博开放平台 常量
    var weiboRedirectUrl: String = "https://api.weibo.com/oauth2/default.html"
    /**
     * The pieces join into a single comma-separated scope list, which is handed to AuthInfo.
     */
    var weiboScope: String =
        "email,direct_messages_read,direct_messages_write," + "friendships_groups_read,friendships_groups_write,statuses_to_me_read,"
            .plus("follow_app_official_microblog,invitation_write")
    lateinit var mWBAPI: IWBAPI

    /**
     * 初始化SDK
     * @param context Context?
     */
    fun initSina(context: Context?) {
        if (!TextUtils.isEmpty("YOUR_WEIBO_APP_KEY")) {
            val authInfo: AuthInfo
            // AuthInfo takes the application context, while the API object and registerApp use the
            // context argument.
            authInfo = AuthInfo(
                BaseApplication.context,
                "YOUR_WEIBO_APP_KEY", weiboRedirectUrl, weiboScope
            )
            mWBAPI = WBAPIFactory.createWBAPI(context)
            mWBAPI.registerApp(context, authInfo, object : SdkListener {
                override fun onInitSuccess() {

                }

                override fun onInitFailure(e: Exception?) {

                }
            })
        }
    }

    /**
     * 获取mWBAPI
     * @return IWBAPI?
     */
    fun getWBAPI(): IWBAPI? {
        // This never returns null despite the nullable return type. It throws instead if initSina
        // has not run.
        return mWBAPI
    }

    /**
     * 判断是否安装新浪
     * @return Boolean
     */
    fun isSinaAppInstalledAndSupported(): Boolean {
        return mWBAPI.isWBAppInstalled
    }
}
