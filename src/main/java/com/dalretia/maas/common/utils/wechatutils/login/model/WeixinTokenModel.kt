package com.dalretia.maas.common.utils.wechatutils.login.model

/** WeChat's OAuth access-token answer. */
data class WeixinTokenModel(
    var access_token: String = "",
    var expires_in: Long = 0,
    var refresh_token: String = "",
    var openid: String = "",
    var scope: String = "",
    var unionid: String = ""
)
