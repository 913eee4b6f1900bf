/*
 * Holds one bicycle ride order as a data class that can be passed between Android components
 * inside a Parcel. It covers amounts, coupons, times, route coordinates and comment state. Some
 * amounts are strings and others are doubles.
 */
package com.dalretia.maas.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the parcel code from the constructor properties, so every property type,
 * including the CouponBean and LatlngInfoBean elements, must be one it can write. Properties
 * without defaults must always be passed. Defaults apply only when an argument is omitted, so an
 * explicit null stays null.
 */
@Parcelize
data class BicycleOrderBeanX(
    var businessType: Int? = -1,
    var carNumber: String? = "",
    var commentContent: String? = "",
    var commentTag: String? = "",
    var commentLevel: String? = "",
    var couponAmount: Double,
    var couponType: String? = "",
    var evaluateStatus: Int? = 0,
    var id: String? = "",
    var globalReduceAmount: String? = "",
    var orderAmount: String? = "",
    var orderNo: String? = "",
    var orderStatus: Int? = 0,
    var payAmount: String? = "0.0",
    val actuallyAmount: String,
    val objectId: String,
    val outOrderNo: String,
    val objectionFlag: Boolean = false,
    var payTime: String? = "",
    var realityAmount: String? = "",
    var startTime: String? = "",
    var endTime: String? = "",
    var startingPoint: String? = "",
    var endPoint: String? = "",
    var reduceAmount: Double = 0.0,
    var updReliefAmount: Double = 0.0,
    var reliefAreaAmount: Double = 0.0,
    val ridingAmount: Double,
    var ridingDistance: String? = "",
    var ridingTime: Int? = 0,
    val startLng: Double,
    val startLat: Double,
    val endLng: Double,
    val endLat: Double,
    val superAreaAmount: Double,
    val discountMoney: Double,
    val refundAmount: Double = 0.0,
    val refundTime: String,
    var couponDetail: List<CouponBean>,
    var singleDevInfo: List<LatlngInfoBean>
) : Parcelable
