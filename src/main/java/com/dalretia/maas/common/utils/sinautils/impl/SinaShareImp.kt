/*
 * Turns a ShareContent into a Weibo SDK message based on its content type. It first checks through
 * SinaUtil that the Weibo app is installed, and that check requires SinaUtil.initSina to have run.
 * Text becomes a TextObject, while pictures and webpage thumbnails are compressed to JPEG at
 * quality 85 into byte arrays. Music adds no media. If the app is missing, the user sees a toast
 * and an empty message is returned, so every branch hands back a message.
 */
package com.dalretia.maas.common.utils.sinautils.impl

import android.graphics.Bitmap

import com.dalretia.maas.base.ktx.util.toast
import com.dalretia.maas.common.utils.sinautils.SinaUtil
import com.dalretia.maas.common.utils.wechatutils.share.interfaces.ContentType
import com.dalretia.maas.common.utils.wechatutils.share.model.ShareContent
import com.sina.weibo.sdk.api.ImageObject
import com.sina.weibo.sdk.api.TextObject
import com.sina.weibo.sdk.api.WebpageObject
import com.sina.weibo.sdk.api.WeiboMultiMessage
import com.sina.weibo.sdk.openapi.IWBAPI

import java.io.ByteArrayOutputStream
import java.util.UUID

object SinaShareImp {
    @JvmField
    var wbApi: IWBAPI? = null
    fun Share(shareContent: ShareContent): WeiboMultiMessage {
        wbApi = SinaUtil.getWBAPI()
        if (SinaUtil.isSinaAppInstalledAndSupported()) {
            val weiboMessage = WeiboMultiMessage()
            when (shareContent.contentType) {
                ContentType.TEXT -> {
                    //创建文本消息对象
                    val textObject = TextObject()
                    //文本消息的文本
                    textObject.text = shareContent.content
                    weiboMessage.mediaObject = textObject
                }
                ContentType.PICTURE -> {
                    //创建图片消息对象
                    val imageUrl = shareContent.imageUrl
                    // With a null bitmap no image object is attached, and the message is returned
                    // without media.
                    if (imageUrl != null) {
                        val imageObject = ImageObject()
                        val baos = ByteArrayOutputStream()
                        imageUrl.compress(
                            Bitmap.CompressFormat.JPEG,
                            85,
                            baos
                        )
                        //设置 Bitmap 类型的图片到图片对象里
                        imageObject.imageData = baos.toByteArray()
                        //图片名称
                        imageObject.title = shareContent.title
                        weiboMessage.mediaObject = imageObject
                    }
                }
                ContentType.MUSIC -> {
                }
                ContentType.WEBPAG -> {
                    //创建网页消息对象
                    val webpageObject = WebpageObject()
                    // Each call assigns a fresh random UUID, so sharing the same page twice gives
                    // two different identifiers.
                    webpageObject.identify = UUID.randomUUID().toString()
                    //网页标题
                    webpageObject.title = shareContent.title
                    //网页内容描述
                    webpageObject.defaultText = shareContent.content
                    webpageObject.description = shareContent.content
                    //网页跳转地址
                    webpageObject.actionUrl = shareContent.url
                    //设置 Bitmap 类型的缩略图到网页对象里
                    val imageUrl = shareContent.imageUrl
                    // The webpage object is attached only when a thumbnail bitmap exists. Without
                    // one, the returned message carries no media, even though the title, text and
                    // URL were set.
                    if (imageUrl != null) {
                        val baos = ByteArrayOutputStream()
                        imageUrl.compress(
                            Bitmap.CompressFormat.JPEG,
                            85,
                            baos
                        )
                        webpageObject.thumbData = baos.toByteArray()
                        weiboMessage.mediaObject = webpageObject
                    }
                }
            }
            return weiboMessage
        } else {
            toast("请先安装新浪微博!")
            return WeiboMultiMessage()
        }
    }
}
