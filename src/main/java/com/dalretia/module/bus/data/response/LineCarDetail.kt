package com.dalretia.module.bus.data.response

import java.io.Serializable

/**
 * 线路车详情响应
 */
data class LineCarDetail(
    var crowdedDegree: Int,          // 拥挤程度
    var carNo: String,               // 车牌号

    var stationLng: Double,          // 站点经度
    var stationLat: Double,          // 站点纬度
    var carLng: Double,              // 车经度
    var carLat: Double,              // 车纬度

    var stationNo: Int,              // 站点序号
    var stationRankNo: Int,          // 站点排名

    var time: Int,                   // 时间

    var lng: Double,                 // 经度
    var lat: Double,                 // 纬度

    var rankNo: Int,                 // 排名

    var distanceStand: Int,          // 距离
    var distanceTime: Int,           // 预估时间

    var crowding: Int,               // 拥挤状态
    var statusName: String,          // 状态名称

    var estimateMileage: Int = 0     // 预估里程
) : Serializable
