/*
 * Bus station stored through LitePal, with helpers that flatten its routes and same-name stations
 * for lookup or display.
 */
package com.dalretia.maas.common.model

import org.litepal.crud.LitePalSupport

data class BusStationModel(
    val stationId: String,
    var stationIds: ArrayList<String>,
    val stationName: String,
    val direction: Int,
    val lat: Double,
    val lng: Double,
    val routes: ArrayList<BusStationRouteModel>?,
    val sameNameStations: ArrayList<BusSameStationModel>?,
) : LitePalSupport() {

    /**
     * Null sameNameStations gives an empty list.
     */
    fun getStationIdList(): List<String> {
        return sameNameStations?.map { it.stationId } ?: emptyList()
    }

    /**
     * Null routes give an empty string.
     */
    fun getLineNames(): String {
        return routes?.joinToString("、") { it.lineName } ?: ""
    }
}
