/*
 * Parcelable and mutable like CarInfo, with the same four fields plus a car number.
 */
package com.dalretia.maas.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CarInfoMerge(
    var stationNo: Int,
    var time: Int,
    var lat: Double,
    var lng: Double,
    var carNo: String
) : Parcelable
