/*
 * Holds a station's id, name, coordinates, distance and related ids, routes and stations, plus
 * display state such as expansion and position.
 */
package com.dalretia.maas.common.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcel code from the constructor properties, so Route and the station
 * list element types must also be parcelable.
 */
@Parcelize
data class StationBean(
        var stationId: String,
        var stationName: String,
        var direction: Int,
        var lat: Double,
        var lng: Double,
        var distance: Int,
        var stationIds: ArrayList<String>,
        var routes: List<Route> = mutableListOf<Route>(),
        var sameNameStations: List<SameNameStation>,
        var sameCoordinatesStations: List<SameCoordinatesStation>,
        var isExpand: Boolean = false,
        var position: Int = 0,
        var carType: Int = 0,
): Parcelable
