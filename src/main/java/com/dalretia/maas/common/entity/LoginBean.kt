package com.dalretia.maas.common.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * des:登录返回数据
 */
@Parcelize
data class LoginBean(
    var code: String? = "",
    var msg: String? = "",
    var accessToken: String?,
    var tokenType: String? = "",
    var refreshToken: String? = "",
    var expiresIn: Long? = 0, //有效时间
    var scope: String? = "",//请求的范围
) : Parcelable
