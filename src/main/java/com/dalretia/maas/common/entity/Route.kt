/*
 * A route record with up and down endpoints, service times, distance lists, a station position and
 * a collect flag, parcelled between Android components and saved through LitePal; Gson reads the
 * JSON "id" key into lineId.
 */
package com.dalretia.maas.common.entity

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import kotlinx.parcelize.Parcelize

import org.litepal.crud.LitePalSupport

/**
 * Parcelize writes and reads every constructor property, so Distance and UpDown must be parcelable
 * too; because every parameter has a default, Kotlin also generates a no-argument constructor.
 */
@Parcelize
data class Route(
    @SerializedName("id") var lineId: String = "",
    var lineName: String = "",
    var direction: Int = 1,
    var upStartStationName: String = "",
    var upEndStationName: String = "",
    var downStartStationName: String = "",
    var downEndStationName: String = "",
    var startTime: String = "",
    var endTime: String = "",
    var distanceList: ArrayList<Distance> = arrayListOf(),
    var upDistanceList: ArrayList<Distance>? = null,
    var downDistanceList: ArrayList<Distance>? = null,
    var stationId: String = "",
    var stationName: String = "",
    var stationLng: Double = 0.0,
    var stationLat: Double = 0.0,
    var isCollect: Boolean = false,
    var collectId: Int = 0,
    val upDownRoutes: List<UpDown> = arrayListOf(),
    var upFirstTime: String = "",
    var upLastTime: String = "",
    var downFirstTime: String = "",
    var downLastTime: String = "",
    var newTime: String = ""
) : LitePalSupport(), Parcelable
