/*
 * Light-rail station value: id, name, coordinates and an integer duration.
 */
package com.dalretia.maas.common.model

data class LightRailStationModel(
    val stationId: String,
    val duration: Int,
    val lat: Double,
    val lng: Double,
    val stationName: String,
)
