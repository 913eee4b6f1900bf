/*
 * Carries one driver's position, heading and service details as strings, and is parcelable so it
 * can be passed between Android components.
 */
package com.dalretia.maas.common.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Only isGetFirstPosition can change after construction, and the last four strings default to
 * empty.
 */
@Parcelize
data class NetCarPositionSubMessageEntity(
    val operationCompanyDriverId: String,
    val longitude: String,
    val latitude: String,
    val rotate: String,
    val locationAddress: String = "",
    val locationAddressDetail: String = "",
    val vehicleTypeId: String = "",
    val driverServiceState: String = "",
    var isGetFirstPosition: Boolean = false
) : Parcelable
