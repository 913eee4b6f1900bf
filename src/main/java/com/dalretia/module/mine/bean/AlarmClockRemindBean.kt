package com.dalretia.module.mine.bean

/**
 * Every field is mutable and part of hashCode, so changing one after storing the bean in a hash
 * set or map breaks lookup.
 */
data class AlarmClockRemindBean(
    //终点站id
    var endStationId: String,
    //终点站名称
    var endStationName: String,
    //提醒id
    var remindId: String,
    //站点id
    var stationId: String,
    //站点名称
    var stationName: String,
    //线路id
    var id: String,
    //线路排名
    var rankNo: Int,
    //线路路线
    var name: String,
    var lineId: String,
    var lineName: String,
    //线路号
    var lineNo: String,
    //方向名称
    var directionName: String,
    //方向
    var direction: Int,
    //响铃频率
    var type: Int,
)
