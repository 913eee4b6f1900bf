/*
 * Describes one line in both directions, with a path, endpoint names and a station list for each,
 * plus optional realtime data; length, minutes and price are kept as strings.
 */
package com.dalretia.module.lightrail.fragment.model

data class RouteLineModel(
    val id: String,
    val lineName: String,
    val lineLength: String,
    val minute: String,
    val price: String,
    val upPath: String,
    val downPath: String,
    val upStartStationName: String,
    val upEndStationName: String,
    val downStartStationName: String,
    val downEndStationName: String,
    val realTimeResult: RealtimeStationModel?,
    val upStations: List<StationModel>,
    val downStations: List<StationModel>
)
