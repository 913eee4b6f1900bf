/*
 * Parcelable record of a nearby stop with merged station and line lists; Parcelize generates the
 * parceling code, and isExpand and position start as false and 0.
 */
package com.dalretia.maas.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class AroundStationsMergeResponse(
    var distance: Int,
    var lat: Double,
    var lng: Double,
    var stationList: ArrayList<StationMerge> = arrayListOf(),
    var lineList: List<LineCarDataMergeResponse> = arrayListOf(),
    var stationName: String,
    var theSameNumber: Int,
    var isExpand: Boolean = false,
    var position: Int = 0
) : Parcelable
