/*
 * Holds a member's profile, credit, wallet and VIP data in mutable fields, most defaulting to
 * empty strings or zero so callers can omit them.
 */
package com.dalretia.maas.common.entity

/**
 * realNameVerifyFlag alone has no default, so every construction must pass it, even as null.
 */
data class MemberInfoBean(
    var userId: String? = "",
    var mobile: String? = "",
    var nickname: String? = "",
    var realName: String? = "",
    var creditLevelId: String? = "",
    var gender: String? = "",
    var avatar: String? = "",
    var creditScore: String? = "",
    var creditLevel: String? = "",
    var realNameVerifyFlag: Int?,
    var walletAmount: String? = "",//钱包余额
    var bikeError: String? = "",
    var birthday: String = "",//出生日
    var vipInvalidTime: String = "",//vip过期时间
    var vipFlag: Int = 0,
    var autoRenewFlag: Int = 0// 是否开通自动续费
)
