/*
 * Carries one light-rail station's real-time data, all as strings: the next two vehicles, their
 * distances, and weather.
 */
package com.dalretia.maas.common.map.model.route

data class LightRailRealTimeResult(
    val firstChe: String,
    val firstDistance: String,
    val humidity: String,
    val secondChe: String,
    val secondDistance: String,
    val stationId: String,
    val stationName: String,
    val temperature: String
)
