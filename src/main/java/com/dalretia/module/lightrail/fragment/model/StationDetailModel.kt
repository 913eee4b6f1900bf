/*
 * Holds immutable detail for one station: its position, distance, direction and the lines serving
 * it. Data nests from station to each SubwayLine to that line's RealTimeStation entries. The
 * routes and stationRealTimes fields are nullable, so readers must handle their absence.
 */
package com.dalretia.module.lightrail.fragment.model

data class StationDetailModel (
        val stationId : String,
        val direction : Int,
        val distance : Int,
        val lat : Double,
        val lng : Double,
        val lineId : String?,
        val stationName : String,
        val routes : List<SubwayLine>?
){
    /**
     * All three prices are nullable strings, so callers get text rather than numbers.
     */
    data class SubwayLine(
            val id : String,
            val lineName :String,
            val price :String?,
            val saTicketPrice :String?,
            val swTicketPrice :String?,
            val stationRealTimes: List<RealTimeStation>?
    )

    /**
     * The distance and stationNo fields are typed Any, so readers must check the runtime type
     * before using them.
     */
    data class RealTimeStation(
            val direction : Int,
            val directionName: String,
            val distance : Any,
            val endTime : String,
            val firstChe : String,
            val firstDistance : String,
            val id : Int,
            val secondChe : String,
            val secondDistance : String,
            val startTime : String,
            val stationName : String,
            val stationNo : Any
    )

}
