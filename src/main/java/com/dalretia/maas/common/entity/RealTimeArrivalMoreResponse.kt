/*
 * Parcelable per-line result at a station and direction, holding a mutable Distance list;
 * Parcelize generates its Parcel code.
 */
package com.dalretia.maas.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class RealTimeArrivalMoreResponse(
    var direction: Int,
    var distanceList: ArrayList<Distance>,
    var lineId: String,
    var lineName: String,
    var stationName: String
) : Parcelable
