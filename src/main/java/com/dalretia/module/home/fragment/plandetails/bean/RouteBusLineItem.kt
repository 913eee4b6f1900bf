package com.dalretia.module.home.fragment.plandetails.bean

/**
 * 公交信息
 */
data class RouteBusLineItem(
    /**
     * 上车站名
     */
    var departureBusStation: String,
    /**
     * 下车站名
     */
    var arrivalBusStation: String,
    /**
     * 经过站点数
     */
    var passStationNum: Int,

    /**
     * 乘车时间
     */
    var duration: Long,

    /**
     * 路线名称
     */
    var busLineName: String,
    /**
     * 方向
     */
    var boundBusStation: String,
    /**
     * 经过站点
     */
    var passStationList: List<PassStation>? = null
)
