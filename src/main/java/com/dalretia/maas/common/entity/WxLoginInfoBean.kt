package com.dalretia.maas.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize builds the Parcelable code from every constructor property. Each field defaults to an
 * empty string but can still hold null, so readers must handle both.
 */
@Parcelize
data class WxLoginInfoBean(
    /**
     * 基本资料
     */
    var authType: String? = "",//	认证方式,
    var id: String? = "",//	主键,
    var nickname: String? = "",//	昵称,
    var gender: String? = "",//	性别,
    var avatar: String? = "",//	头像图片,
    var wechatOpenid: String? = "",//	微信ID,
    var wechatAuthTime: String? = "",//		授权时间,

    var lastFrom: String? = "",//		最后登录客户端,
    var lastDate: String? = "",//		最后登录时间,
    var logoutDate: String? = "",//	登出时间,
    var appVersion: String? = "",//		app版本,

    //客户
    var appClientKey: String? = "",//		客户密钥,
    var createDate: String? = "",//	注册时间,

    var phone: String? = "",//	手机号码
    var smsCode: String? = "",//	验证码
    var smsType: String? = "",//	类型

    var deviceName: String? = ""//	设备名称


) : Parcelable
