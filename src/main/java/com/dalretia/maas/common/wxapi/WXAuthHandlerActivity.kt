/*
 * Receives WeChat SDK results for login, share and mini-program payment, and routes each one to
 * the matching callback held by the login, share or pay helpers. onCreate and onNewIntent hand the
 * intent to the shared IWXAPI, which calls back onResp or onReq, and both of those close the
 * activity. WeChatUtil.TYPEWeChat picks the route: 1 sends SendAuth responses to the login
 * callback, 3 sends mini-program results to the pay callback, and any other value goes to the
 * share callback. After a successful login, fetchOpenId exchanges the auth code on a pool thread
 * and reports the openid or an error.
 */
package com.dalretia.maas.common.wxapi

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.dalretia.maas.common.utils.wechatutils.WeChatUtil
import com.dalretia.maas.common.utils.wechatutils.login.WechatApiService
import com.dalretia.maas.common.utils.wechatutils.login.impl.WeChatLoginImp
import com.dalretia.maas.common.utils.wechatutils.login.interfaces.ILoginCallback
import com.dalretia.maas.common.utils.wechatutils.login.util.ThreadManager
import com.dalretia.maas.common.utils.wechatutils.pay.impl.WeChatPayImp
import com.dalretia.maas.common.utils.wechatutils.pay.interfaces.IPayCallback
import com.dalretia.maas.common.utils.wechatutils.share.impl.WeChatShareImp
import com.dalretia.maas.common.utils.wechatutils.share.interfaces.IShareCallBack
import com.tencent.mm.opensdk.constants.ConstantsAPI
import com.tencent.mm.opensdk.modelbase.BaseReq
import com.tencent.mm.opensdk.modelbase.BaseResp
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler

open class WXAuthHandlerActivity : Activity(), IWXAPIEventHandler {

    private var wxApi: IWXAPI? = null
    /**
     * The callbacks are read once in onCreate, so they must be set on the helpers before WeChat
     * opens this activity.
     */
    private var loginCallback: ILoginCallback? = null
    private var shareCallback: IShareCallBack? = null
    private var payCallback: IPayCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        wxApi = WeChatUtil.getWXAPI()
        loginCallback = WeChatLoginImp.getiLoginCallback()
        shareCallback = WeChatShareImp.iShareCallBack
        payCallback = WeChatPayImp.iPayCallback
        try {
            // A false result means the SDK did not handle the intent, so the activity closes. When
            // wxApi is null the comparison is also false, so nothing is handled and the activity
            // stays open.
            if(wxApi?.handleIntent(intent, this) == false){
                finish()
            }
        } catch (e:Exception){
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Replaces the stored intent so that later calls to getIntent return the newest WeChat
        // result.
        setIntent(intent)
        wxApi?.handleIntent(intent, this)
    }


    override fun onResp(resp: BaseResp) {

        when(resp.errCode){
            BaseResp.ErrCode.ERR_AUTH_DENIED -> {
                // When TYPEWeChat is 3, a denied response reaches no callback and only the closing
                // finish runs.
                if(1== WeChatUtil.TYPEWeChat) {
                    if(resp is SendAuth.Resp){
                        loginCallback?.onError(Exception(resp.errStr))
                    }
                } else if( 3 != WeChatUtil.TYPEWeChat) {
                    shareCallback?.onError(Exception(resp.errStr))
                }
            }
            BaseResp.ErrCode.ERR_USER_CANCEL -> {
                if(1== WeChatUtil.TYPEWeChat) {
                    if(resp is SendAuth.Resp){
                        loginCallback?.onCancel()
                    }
                }
                else if( 3 != WeChatUtil.TYPEWeChat) {
                    shareCallback?.onCancel()
                }
            }
            BaseResp.ErrCode.ERR_OK -> {

                if(1== WeChatUtil.TYPEWeChat) {
                    if(resp is SendAuth.Resp){
                        val code = resp.code
                        // fetchOpenId runs on the short pool, so the login callback fires on that
                        // worker thread, usually after finish() below has already closed the
                        // activity.
                        ThreadManager.getShortPool().execute { fetchOpenId(code,this) }
                    }
                } else if( 3 == WeChatUtil.TYPEWeChat){

                    // 19 is the response type of a launched mini program
                    if(resp.type == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM){
                        // The cast is valid because the type check above only admits
                        // launch-mini-program responses.
                        val payInfo = (resp as WXLaunchMiniProgram.Resp).extMsg
                        // extMsg is passed on only when it holds an integer string.
                        payInfo?.toIntOrNull()?.let { payCallback?.payResult(it) }
                    }
                }else{
                    shareCallback?.onComplete(resp)
                }
            }
            else -> {
                if(1== WeChatUtil.TYPEWeChat) {
                    if(resp is SendAuth.Resp){
                        loginCallback?.onError(Exception(resp.errStr))
                    }
                }
                else if( 3 != WeChatUtil.TYPEWeChat) {
                    shareCallback?.onError(Exception(resp.errStr))
                }
            }
        }

        // Runs for every response, whichever branch was taken, so the activity is only ever a
        // pass-through.
        finish()
    }

    companion object {

        /**
         * A thrown exception or a null token both end in onError. On success only the openid is
         * passed on, and the activity is used just to reach its loginCallback.
         */
        fun fetchOpenId(code: String?,activity: WXAuthHandlerActivity) {
            val accessToken = try {
                WechatApiService.getAccessToken("YOUR_WECHAT_APP_ID", "YOUR_WECHAT_APP_SECRET", code)
            } catch (e: Exception) {
                activity.loginCallback?.onError(e)
                return
            }
            if (accessToken == null) {
                activity.loginCallback?.onError(Exception("Access token not received"))
                return
            }
            activity.loginCallback?.codeCallBack(accessToken.openid)
        }

    }

    override fun onReq(req: BaseReq?) {
        // Incoming requests from WeChat are not processed, and the activity simply closes.
        finish()
    }

}
