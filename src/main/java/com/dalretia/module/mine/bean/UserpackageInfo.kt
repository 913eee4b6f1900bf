/*
 * Describes one package entry, with the detail bean's fields except the nested list.
 */
package com.dalretia.module.mine.bean

/**
 * Unlike the detail bean, businessType is an Int here and surplusCount has no default.
 */
data class UserpackageInfo(
    //券包ID
    var assetsId: String,
    var objectId: String,
    //券名称
    var name: String,
    var content: String,
    var businessType: Int,
    //生效时间
    var effectTime: String="",
    //失效时间
    var expireTime: String="",
    //使用说明
    var useIllustrate: String,
    var useTime: String,
    //剩余次数
    var surplusCount: String,
    var isValid: String

)
