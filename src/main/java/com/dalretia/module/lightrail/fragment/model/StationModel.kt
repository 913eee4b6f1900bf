/*
 * Immutable record of one station on a line, with position, rank, distance, duration and type.
 */
package com.dalretia.module.lightrail.fragment.model

data class StationModel(
    val stationId: String,
    val lineId: String,
    val direction: String,
    val distance: Int,
    val duration: Int,
    val lat: Double,
    val lng: Double,
    val rankNo: Int,
    val stationName: String,
    val stationNo: String,
    val type: Int
)
