package com.dalretia.module.bus.data.response

/**
 * 线路车详情响应
 */
data class LineCarDetailResponse(
    var crowdedDegree: Int,
    var lat: Double,
    var lng: Double,
    var stationNo: Int,
    var stationRankNo: Int,
    var time: Int
)
