/*
 * Parcelable record of one nearby station and its lines; position starts at -1 rather than 0,
 * lineCarList at an empty list, and lineList has no default.
 */
package com.dalretia.maas.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AroundStationsResponse(
    var distance: Int,
    var lat: Double,
    var lineList: List<AroundStationsLine>,
    var lng: Double,
    var stationId: String,
    var stationName: String,
    var isExpand: Boolean = false,
    var position: Int = -1,
    var lineCarList: List<LineCarDataResponse> = arrayListOf()
) : Parcelable
