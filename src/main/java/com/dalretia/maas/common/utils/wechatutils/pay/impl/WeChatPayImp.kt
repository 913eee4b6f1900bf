/*
 * Starts WeChat payments either with a native PayReq or by opening a mini program, through the
 * shared handle from WeChatUtil. Every entry point sets the type flag to 3. A missing handle, or a
 * null request on the native path, makes it call onError(0), show a toast and return. Otherwise it
 * stores the callback in the single static slot that both public properties read and write. The
 * native path also checks that WeChat is installed, then sends the request on a pooled background
 * thread.
 */
package com.dalretia.maas.common.utils.wechatutils.pay.impl

import com.dalretia.maas.base.ktx.util.toast
import com.dalretia.maas.base.utils.SpUtils
import com.dalretia.maas.common.utils.wechatutils.WeChatUtil
import com.dalretia.maas.common.utils.wechatutils.login.util.ThreadManager
import com.dalretia.maas.common.utils.wechatutils.pay.interfaces.IPayCallback
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelpay.PayReq
import com.tencent.mm.opensdk.openapi.IWXAPI

object WeChatPayImp {
    lateinit var mIWXAPI: IWXAPI
    private var payCallback: IPayCallback? = null

    /**
     * Both properties alias the same stored callback, so setting either one replaces it for both.
     */
    var mIPayCallback: IPayCallback?
        get() = WeChatPayImp.payCallback
        set(iPayCallback) {
            WeChatPayImp.payCallback = iPayCallback
        }

    var iPayCallback: IPayCallback?
        get() = WeChatPayImp.payCallback
        set(callback) {
            WeChatPayImp.payCallback = callback
        }

    /**
     * 调用支付
     */
    fun putWeChatPay(
        req: PayReq?,
        mpayCallback: IPayCallback?
    ) {
        WeChatUtil.TYPEWeChat = 3
        val api = WeChatUtil.getWXAPI()
        if (req == null || api == null) {
            mpayCallback?.onError(0)
            toast("请安装微信!")
            return
        }
        mIWXAPI = api
        payCallback = mpayCallback
        if (WeChatUtil.isWXAppInstalledAndSupported(mIWXAPI)) {
            // The request is sent off the calling thread, so this method returns before WeChat is
            // contacted.
            ThreadManager.getShortPool().execute { sendPayRequest(req) }
        } else {
            // Unlike the null case, this path shows no toast and reports through notSupport
            // instead of onError.
            mpayCallback?.notSupport()
        }
    }

    /**
     * 微信支付
     */
    fun startWxXCX(
        mpayCallback: IPayCallback?
    ) {
        val request = WXLaunchMiniProgram.Req()
        WeChatUtil.TYPEWeChat = 3
        val api = WeChatUtil.getWXAPI()
        if (api == null) {
            mpayCallback?.onError(0)
            toast("请安装微信!")
            return
        }
        mIWXAPI = api
        payCallback = mpayCallback
        request.userName = "YOUR_MINI_PROGRAM_ID" // 填小程序原始id
        // In the WeChat SDK, type 0 opens the release build of the mini program.
        request.miniprogramType = 0
        mIWXAPI.sendReq(request)
    }

    fun startWxpay(
        orderNo: String,
        orderNum: String,
        mpayCallback: IPayCallback?
    ) {
        val request = WXLaunchMiniProgram.Req()
        WeChatUtil.TYPEWeChat = 3
        val api = WeChatUtil.getWXAPI()
        if (api == null) {
            mpayCallback?.onError(0)
            toast("请安装微信!")
            return
        }
        mIWXAPI = api
        payCallback = mpayCallback
        request.userName = "YOUR_PAY_MINI_PROGRAM_ID" // 填小程序原始id
        // Order values and the stored auth token become query parameters; for example, orderNo A1
        // and orderNum 2 give "...?orderNo=A1&orderNum=2&appBaseUrl=...&token=" followed by the
        // token.
        val url="pages/appJumpPay/index?orderNo="+orderNo+"&orderNum="+orderNum+"&appBaseUrl=https://maas-api.example&token="+SpUtils.getString("auth_token", "")
        request.path = url
        request.miniprogramType = 0
        mIWXAPI.sendReq(request)
    }

    /**
     * 调用支付
     * @param req
     */
    private fun sendPayRequest(req: PayReq) {
        mIWXAPI.sendReq(req)
    }
}
