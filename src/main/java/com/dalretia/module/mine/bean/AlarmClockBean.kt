/*
 * Holds a station's name together with its first and last bus line names.
 */
package com.dalretia.module.mine.bean

data class AlarmClockBean(
    //站点名称
    var stationName: String,
    //首班车
    var startLineName: String,
    //末班车
    var endLineName: String,
)
