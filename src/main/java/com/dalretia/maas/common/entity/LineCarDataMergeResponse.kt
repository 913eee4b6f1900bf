/*
 * Holds one line's data as a Parcelable value: line and end-station details, a nullable list of
 * CarInfoMerge, collection flag and id, and a station id with coordinates.
 */
package com.dalretia.maas.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LineCarDataMergeResponse(
    var lineNumber: String = "",
    var carInfo: List<CarInfoMerge>? = null,
    var collectionFlag: Boolean = false,
    var collectionId: String = "",
    var direction: Int = 1,
    var endStationId: String = "",
    var endStationName: String = "",
    var endTime: String = "",
    var lineId: String = "",
    var lineName: String = "",
    var startTime: String = "",
    var isLast: Boolean = false,
    var stationId: String = "",
    var lat: Double = 0.0,
    var lng: Double = 0.0
) : Parcelable
