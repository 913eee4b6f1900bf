/*
 * Receives login outcomes: the authorization code, token and user-info models, or an error or
 * cancellation.
 */
package com.dalretia.maas.common.utils.wechatutils.login.interfaces

import com.dalretia.maas.common.utils.wechatutils.login.model.WeixinInfoModel
import com.dalretia.maas.common.utils.wechatutils.login.model.WeixinTokenModel

interface ILoginCallback {
    fun tokeCallBack(model: WeixinTokenModel)
    fun infoCallBack(model: WeixinInfoModel)
    fun codeCallBack(code: String)
    /**
     * WeChatLoginImp calls this with a "not support" exception when WeChat is missing.
     */
    fun onError(exception: Exception?)
    fun onCancel()
}
