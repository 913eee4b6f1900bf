/*
 * Parcelable record of a station's coordinates, integer distance and list of per-line merged car
 * data.
 */
package com.dalretia.maas.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StationMerge(
    var distance: Int,
    var lat: Double,
    var lineList: List<LineCarDataMergeResponse>,
    var lng: Double,
    var stationId: String,
    var stationName: String
) : Parcelable
