/*
 * One bus line serving a station, stored through LitePal, with optional terminal names for each
 * travel direction.
 */
package com.dalretia.maas.common.model

import org.litepal.crud.LitePalSupport

data class BusStationRouteModel(
    val lineName: String,
    val direction: Int,
    val upStartStationName: String?,
    val upEndStationName: String?,
    val downStartStationName: String?,
    val downEndStationName: String?,
) : LitePalSupport()
