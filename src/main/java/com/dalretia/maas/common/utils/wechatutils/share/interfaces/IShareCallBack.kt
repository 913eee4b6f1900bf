package com.dalretia.maas.common.utils.wechatutils.share.interfaces

/**
 * Outcome of a share: WXAuthHandlerActivity reports the WeChat response here.
 */
interface IShareCallBack {
    fun onComplete(data: Any?)
    fun onError(e: Exception?)
    fun onCancel()
}
