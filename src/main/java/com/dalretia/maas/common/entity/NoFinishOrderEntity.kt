/*
 * Holds one order's business type, status codes, timing, price and vehicle details as plain
 * values.
 */
package com.dalretia.maas.common.entity

/**
 * It has no Parcelable support and no default values, so every field must be supplied.
 */
data class NoFinishOrderEntity(
    val businessType: Int,
    val duration: Int,
    val orderId: String,
    val orderNo: String,
    val orderInfo: String,
    val orderStatus: Int,
    val businessStatus: Int,
    val commodityType: String,
    val useCarTime: String,
    val orderMoney: String,
    val vehicleTypeId: String,
    val serviceDynamics: String,
    val openLockTime: String,
    val vehicleTypeName: String
)
