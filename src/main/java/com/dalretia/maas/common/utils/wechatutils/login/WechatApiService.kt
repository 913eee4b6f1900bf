package com.dalretia.maas.common.utils.wechatutils.login

import com.dalretia.maas.common.utils.wechatutils.login.model.WeixinTokenModel

/**
 * Exchanges a WeChat authorization code for an access token. No WeChat sign-in service is
 * reachable from this app, so no code is ever exchanged and the answer is always null.
 */
object WechatApiService {
    fun getAccessToken(appId: String, secret: String, code: String?): WeixinTokenModel? = null
}
