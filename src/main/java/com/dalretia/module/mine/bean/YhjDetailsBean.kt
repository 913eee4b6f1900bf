/*
 * Holds one record of coupon-named string fields plus an integer businessType, with data-class
 * equality, copy and toString.
 */
package com.dalretia.module.mine.bean

data class YhjDetailsBean(
    var businessType: Int,
    var couponContent: String,
    var couponName: String,
    var id: String,
    var endValidDate: String,
    var remark: String,
    var expirationTime: String,
    var travelCardType: String,

)
