/*
 * Holds one ride-hailing coupon's id, name, face value, validity and rules as an immutable,
 * parcelable value.
 */
package com.dalretia.maas.common.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties.
 */
@Parcelize
data class NetCarCouponsEntity(
    val CouponsId: String, //优惠劵号
    val CouponsName: String, //优惠券名称
    val CouponsPrice: Double, //优惠券面值
    val CouponsDays: String, //优惠券有效天数
    val CouponsEndDay: String, //优惠券截至日期
    val CouponsRules: String //优惠券规则
):Parcelable
