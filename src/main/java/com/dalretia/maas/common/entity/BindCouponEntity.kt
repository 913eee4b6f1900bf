/*
 * Pairs a pay amount held as text with a numeric discount amount.
 */
package com.dalretia.maas.common.entity

data class BindCouponEntity(
    var payMoney: String,
    var discountMoney: Double
)
