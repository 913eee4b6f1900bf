/*
 * Parcelable real-time vehicle position; every argument has a default, so an empty instance can be
 * built.
 */
package com.dalretia.maas.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * It repeats the RealTimeEntity fields but does not extend that class.
 */
@Parcelize
class RealTimeLocationEntity(
    val carNo: String = "",
    var plateNumber: String = "",
    val pushTime: String = "",
    var rankNo: Int = 0,
    var crowding: Int = 0,
    var distanceStand: Int = 0,
    var distanceTime: Int = 0,
    var estimateMileage: Int = 0,
    var lat: Double = 0.0,
    var lng: Double = 0.0,
    var statusName: String = ""
) : Parcelable
