/*
 * Holds one coupon's details in a mutable data class: identity, content, prices, validity and sale
 * windows, limit flags and billing type, all kept as strings except the integer business type.
 */
package com.dalretia.module.mine.bean

/**
 * No field has a default, so building one needs all seventeen values.
 */
data class CouponDetailBean(
        var id: String,                            //优惠券ID
        var name: String,                          //名称
        var businessType: Int,                     //类型
        var useIllustrate: String,
        var content: String,                       //内容
        var invalidTime: String,
        var validTime: String,
        var validDay: String,
        var validType: String,
        var originalPrice: String,
        var specialPrice: String,
        var limitFlag: String,
        var userLimitFlag: String,
        var salesStartTime: String,
        var salesEndTime: String,
        var type: String,
        var billingType: String)
