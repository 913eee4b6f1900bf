/*
 * Holds a coupon listing's fields, all as strings; only id and type may be omitted, and they
 * default to empty.
 */
package com.dalretia.maas.common.entity

data class CouponCenterBean(
    var businessType: String,
    var content: String,
    var endDay: String,
    var id: String = "", //  券id
    var name: String,
    var nums: String,
    var originalPrice: String,
    var preferentialPrice: String,
    var type: String = "" //  券类型
)
