/*
 * Starts a WeChat authorization login through the shared handle from WeChatUtil. The caller's
 * callback sits in a static slot, where other code can read it through getiLoginCallback. doLogin
 * must run before loginWeChat because it assigns the lateinit handle that loginWeChat uses.
 */
package com.dalretia.maas.common.utils.wechatutils.login.impl

import com.dalretia.maas.base.ktx.util.toast
import com.dalretia.maas.common.utils.wechatutils.WeChatUtil
import com.dalretia.maas.common.utils.wechatutils.login.interfaces.ILoginCallback
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI

object WeChatLoginImp {
    lateinit var mIWXAPI: IWXAPI
    private var loginCallback: ILoginCallback? = null

    fun getiLoginCallback(): ILoginCallback? {
        return loginCallback
    }

    fun setLoginCallback(callback: ILoginCallback?) {
        loginCallback = callback
    }

    fun doLogin(callback: ILoginCallback?) {
        // The !! throws if no handle exists; getWXAPI itself throws first if initWeChat never ran.
        mIWXAPI = WeChatUtil.getWXAPI()!!
        loginCallback = callback
        loginWeChat()
    }

    /**
     * 调起微信登录
     */
     fun loginWeChat() {
        WeChatUtil.TYPEWeChat = 1
        if (WeChatUtil.isWXAppInstalledAndSupported(mIWXAPI)) {
            val req = SendAuth.Req()
            req.scope = "snsapi_userinfo"
            req.state = "wechat_sdk_demo"
            mIWXAPI.sendReq(req)
        } else {
            // When WeChat is not installed, no request is sent; the callback gets an error and the
            // user sees a toast.
            loginCallback?.onError(Exception("not support"))
            toast("请安装微信!")
        }
    }
}
