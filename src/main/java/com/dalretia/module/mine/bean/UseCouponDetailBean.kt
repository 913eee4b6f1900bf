/*
 * Carries one coupon's detail fields, and nests its package entries as UserpackageInfo records.
 */
package com.dalretia.module.mine.bean

/**
 * Only the two dates and surplusCount have defaults, so every other property must be passed; the
 * count defaults to "0" as text.
 */
data class UseCouponDetailBean(
    //券包ID
    var assetsId: String,
    var objectId: String,
    //券名称
    var name: String,
    var content: String,
    var businessType: String,
    //生效时间
    var effectTime: String="",
    //失效时间
    var expireTime: String="",
    //使用说明
    var useIllustrate: String,
    var useTime: String,
    //剩余次数
    var surplusCount: String = "0",
    var isValid: String,
    var packageInfo: List<UserpackageInfo>
)
