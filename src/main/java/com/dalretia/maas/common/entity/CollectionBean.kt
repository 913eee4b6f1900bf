/*
 * Holds one station-on-a-line record with its coordinates, per-direction distance lists, terminal
 * station names and first and last times; it can be stored through LitePalSupport and passed
 * between Android components as a Parcelable.
 */
package com.dalretia.maas.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.litepal.crud.LitePalSupport

/**
 * Parcelize builds the Parcel code from these constructor properties, and since every parameter
 * has a default, Kotlin also generates a no-argument constructor; direction starts at 1,
 * distanceList starts empty, and the up and down lists start null.
 */
@Parcelize
data class CollectionBean(

        var collectionKey: String = "",

        var stationId: String = "",

        var stationName: String = "",

        var lineId: String = "",

        var lineName: String = "",

        var direction: Int = 1,

        var stationLat: Double = 0.0,

        var stationLng: Double = 0.0,

        var toStationName: String = "",

        var distanceList: ArrayList<Distance> = arrayListOf(),

        var upDistanceList: ArrayList<Distance>? = null,

        var downDistanceList: ArrayList<Distance>? = null,

        var upStartStationName: String = "",

        var upEndStationName: String = "",

        var downStartStationName: String = "",

        var downEndStationName: String = "",

        var upFirstTime: String = "",

        var upLastTime: String = "",

        var downFirstTime: String = "",

        var downLastTime: String = ""

) : LitePalSupport(), Parcelable
