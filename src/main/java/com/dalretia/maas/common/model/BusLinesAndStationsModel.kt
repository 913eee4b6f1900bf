/*
 * Groups bus lines with stations; either list may be null.
 */
package com.dalretia.maas.common.model

data class BusLinesAndStationsModel(
    val lines: List<BusLineModel>?,
    val stations: List<BusStationModel>?
)
