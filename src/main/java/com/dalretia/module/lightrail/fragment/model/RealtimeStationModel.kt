/*
 * One station's realtime snapshot: two nullable Che values, each paired with a required distance
 * string.
 */
package com.dalretia.module.lightrail.fragment.model

data class RealtimeStationModel(
    val stationName: String,
    val firstChe: String?,
    val firstDistance: String,
    val secondChe: String?,
    val secondDistance: String
)
