package com.dalretia.maas.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 同名站点
 */
@Parcelize
data class SameNameStation(
        var direction: Int,
        var distance: Int,
        var lat: Double,
        var lng: Double,
        var stationId: String,
        var stationName: String
        ) : Parcelable
