/*
 * Mutable Parcelable record pairing a station number and time with coordinates.
 */
package com.dalretia.maas.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CarInfo(
    var stationNo: Int,
    var time: Int,
    var lat: Double,
    var lng: Double
) : Parcelable
