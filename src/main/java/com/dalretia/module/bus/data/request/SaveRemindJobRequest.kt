/*
 * Carries the direction, line id, station id and reminder type needed to save a reminder job as
 * one Serializable value.
 */
package com.dalretia.module.bus.data.request

data class SaveRemindJobRequest(
    /**
     * 方向
     */
    var direction: Int,
    /**
     * 线路id
     */
    var lineId: String,
    /**
     * 各站序号id
     */
    var stationId: String,
    /**
     * 提醒类型
     */
    var type: Int
) : java.io.Serializable
