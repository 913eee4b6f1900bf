/*
 * Holds the fields of an authorization request as a mutable, Parcelable data class.
 */
package com.dalretia.maas.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties; only grantType must be
 * supplied, since every other field has a default.
 */
@Parcelize
data class PostToAuthBean(
    var grantType: String,
    var oauthType: String? = "1",
    var key: String? = "",
    var secret: String? = "",
    var phone: String? = "",
    var code: String = "",
    var loginToken: String? = "",
    var wechatOpenId: String? = "",
    var refreshToken:String? = "",
    var alternate: String? = "android"
) : Parcelable
