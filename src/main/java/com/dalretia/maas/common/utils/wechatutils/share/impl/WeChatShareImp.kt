/*
 * Builds a WeChat SendMessageToWX request from a ShareContent and hands it to the API that
 * WeChatUtil supplies. The response comes back later and elsewhere. So the call first records the
 * routing type and the callback in shared state, then checks that WeChat can take the request, and
 * only then builds the message and picks chat or timeline.
 */
package com.dalretia.maas.common.utils.wechatutils.share.impl

import com.dalretia.maas.base.ktx.util.toast
import com.dalretia.maas.common.utils.wechatutils.WeChatUtil
import com.dalretia.maas.common.utils.wechatutils.share.interfaces.ContentType
import com.dalretia.maas.common.utils.wechatutils.share.interfaces.IShareCallBack
import com.dalretia.maas.common.utils.wechatutils.share.interfaces.ShareType
import com.dalretia.maas.common.utils.wechatutils.share.model.ShareContent
import com.dalretia.maas.common.utils.wechatutils.share.util.ShareUtils
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXImageObject
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXTextObject
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject

/**
 * Sends a ShareContent to WeChat. The outcome comes back through WXAuthHandlerActivity to
 * iShareCallBack.
 */
object WeChatShareImp {

    var iShareCallBack: IShareCallBack? = null

    fun shareUtil(shareContent: ShareContent, callBack: IShareCallBack?) {
        // Any value but 1 (login) and 3 (pay) routes the WeChat response to the share callback.
        WeChatUtil.TYPEWeChat = 2
        // Each call replaces the stored callback, so only the latest share hears the answer. It is
        // set even when the check below refuses the share.
        iShareCallBack = callBack
        val api = WeChatUtil.getWXAPI()
        if (api == null || !WeChatUtil.isWXAppInstalledAndSupported(api)) {
            callBack?.onError(Exception("not support"))
            toast("请安装微信!")
            return
        }
        val message = WXMediaMessage()
        message.title = shareContent.title
        message.description = shareContent.content
        when (shareContent.contentType) {
            ContentType.PICTURE -> message.mediaObject = WXImageObject(shareContent.imageUrl)
            ContentType.TEXT -> message.mediaObject = WXTextObject(shareContent.content)
            // Music is sent as a plain web page link; a picture, when one is given, goes in as
            // thumbnail bytes.
            ContentType.WEBPAG, ContentType.MUSIC -> {
                message.mediaObject = WXWebpageObject(shareContent.url)
                shareContent.imageUrl?.let { message.thumbData = ShareUtils.bmpToByteArray(it) }
            }
        }
        val req = SendMessageToWX.Req()
        req.transaction = System.currentTimeMillis().toString()
        req.message = message
        // WECHAT_FRIENDS posts to the timeline; WECHAT sends to a chat.
        req.scene = if (shareContent.shareType == ShareType.WECHAT_FRIENDS) {
            SendMessageToWX.Req.WXSceneTimeline
        } else {
            SendMessageToWX.Req.WXSceneSession
        }
        api.sendReq(req)
    }
}
