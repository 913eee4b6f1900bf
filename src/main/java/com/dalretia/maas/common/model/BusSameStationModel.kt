/*
 * Stores one bus station's position and direction as a LitePal row.
 */
package com.dalretia.maas.common.model

import org.litepal.crud.LitePalSupport

data class BusSameStationModel(
    val stationId: String,
    val stationName: String,
    val direction: Int, //1上行,2下行
    val lat: Double,
    val lng: Double
) : LitePalSupport()
