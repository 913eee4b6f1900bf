/*
 * Describes a nearby station by its distance, its string coordinates and the lines it serves.
 */
package com.dalretia.maas.common.entity

data class AroundStationEntity(
    val distance: Int,
    val lat: String,
    val lineList: List<Line>,
    val lng: String,
    val stationId: String,
    val stationName: String
)
