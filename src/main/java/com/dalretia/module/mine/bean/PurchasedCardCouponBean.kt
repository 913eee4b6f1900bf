/*
 * Holds one purchased card or coupon record whose fields can all be left out when it is built.
 */
package com.dalretia.module.mine.bean

/**
 * Every field has a default, so it can be built with no arguments; both prices default to the
 * string "0", and only assetsId cannot be null.
 */
data class PurchasedCardCouponBean(
        var id: String?="",
        var name: String?="",
        var businessType: String?="",
        var content: String?="",
        var originalPrice:String?="0",
        var specialPrice: String?="0",
        var isUse: String?="",
        var expireTime: String?="",
        var useTimeDesc: String?="",
        var userLimitFlag: String?="",
        var useOrOverdue:String?="",
        var assetsId: String="") {
}
