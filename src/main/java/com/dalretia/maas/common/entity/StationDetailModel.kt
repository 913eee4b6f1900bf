/*
 * Models one station's detail with its routes and their real-time arrivals, plus mutable per-mode
 * arrival lists filled after construction; every arrival uses the nested RealTimeStation shape.
 */
package com.dalretia.maas.common.entity

data class StationDetailModel(
    val stationId: String,
    val direction: Int,
    val distance: Int,
    val lat: Double,
    val lng: Double,
    val lineId: String?,
    val stationName: String,
    val routes:List<SubwayLine>?   //路线

){
    /** Read and rewritten by HomeViewModel.stationDetail; absent from the answer they stay false / null. */
    var stationExists: Boolean = false
    /**
     * Declared in the class body rather than the constructor, so equals, hashCode, copy and
     * toString ignore these lists.
     */
    var realTimeArrivalListBus: List<RealTimeStation>? = null
    var realTimeArrivalListStreetcar: List<RealTimeStation>? = null
    var realTimeArrivalListLightRail: List<RealTimeStation>? = null
    data class SubwayLine(
        val id: String,
        val lineName: String,
        val price: String?,
        val saTicketPrice: String?,
        val swTicketPrice: String?,
        val stationRealTimes:List<RealTimeStation>?   //站点即时数据
    )
    /**
     * startName is the only var, so it alone can be rewritten; distance and stationNo are Any and
     * need a type check.
     */
    data class RealTimeStation(
        val direction: Int,
        var startName: String,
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
}
