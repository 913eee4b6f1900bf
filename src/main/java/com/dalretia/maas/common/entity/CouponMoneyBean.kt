/*
 * Immutable holder of an availability value plus discount and coupon amounts, kept as strings.
 */
package com.dalretia.maas.common.entity

data class CouponMoneyBean(
    val available: Available,
    val discountMoney: String,
    //优惠券面额
    val couponMoney: String)
