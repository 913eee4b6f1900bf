/*
 * Describes one route leg as an integer type code plus an optional Detail record holding the line
 * name, stations, stops and start/end points; the companion holds the integer type codes.
 */
package com.dalretia.maas.common.map.model

class VehicleInfo {
    /**
     * -1 equals none of the companion constants, so it marks a type not yet set.
     */
    var type = -1
    var detail: Detail? = null

    /**
     * Only firstTime and lastTime may be left out; they default to null.
     */
    data class Detail(
        val firstTime: String? = null,
        val lastTime: String? = null,
        val name: String,
        val offStation: String,
        val onStation: String,
        val stopInfo: List<StopInfo>,
        val startInfo: List<StartEndInfo>,
        val endInfo: List<StartEndInfo>,
        val stopNum: Int,
        val type: Int,
        val lineId: String,
        val busType: Int
    ) {
        data class EndInfo(
            val endTime: String,
            val endUid: String,
            val endName: String,
            val endLocation: LatLng
        )

        /**
         * Detail uses this for both startInfo and endInfo.
         */
        data class StartEndInfo(
            val startTime: String,
            val startUid: String,
            val startName: String,
            val startLocation: LatLng,
            val endTime: String,
            val endUid: String,
            val endName: String,
            val endLocation: LatLng
        )

        data class StartInfo(
            val startTime: String,
            val startUid: String,
            val startName: String,
            val startLocation: LatLng
        )

        data class StopInfo(
            val stopLocation: LatLng,
            val stopName: String
        )
    }

    data class Summary(
        val name: String,
        val type: Int
    )


    companion object {
        const val TRANSIT = 3
        const val SUBWAY = 31
        const val BUS = 30
        const val WALK = 5
        const val BIKE = 7
        /**
         * Shares the value 3 with TRANSIT, so the two codes can't be told apart by value.
         */
        const val BIKE_TYPE = 3
    }
}
