package com.dalretia.maas.common.utils.wechatutils.login.model

/** WeChat's user-info answer. */
data class WeixinInfoModel(
    var openid: String = "",
    var nickname: String = "",
    var sex: Int = 0,
    var province: String = "",
    var city: String = "",
    var country: String = "",
    var headimgurl: String = "",
    var unionid: String = ""
)
