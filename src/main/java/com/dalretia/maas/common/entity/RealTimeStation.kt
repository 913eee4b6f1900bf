/*
 * Immutable real-time record for one station and direction.
 */
package com.dalretia.maas.common.entity

/**
 * distance and stationNo are typed Any, so readers must cast them before use.
 */
data class RealTimeStation(
    val direction: Int,
    val directionName: String,
    val distance: Any,
    val endTime: String,
    val firstChe: String,
    val firstDistance: String,
    val id: Int,
    val secondChe: String,
    val secondDistance: String,
    val startTime: String,
    val stationName: String,
    val stationNo: Any
)
