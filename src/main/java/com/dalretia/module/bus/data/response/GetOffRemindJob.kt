/*
 * Holds the same fields as SaveRemindJobRequest plus a remindId for a get-off reminder; it is
 * Serializable and every field is mutable.
 */
package com.dalretia.module.bus.data.response

data class GetOffRemindJob(
    /**
     * 方向
     */
    var direction: Int,
    /**
     * 线路id
     */
    var lineId: String,
    /**
     * 下车Id
     */
    var remindId: String,
    /**
     * 下车站id
     */
    var stationId: String,
    /**
     * 提醒类型
     */
    var type: Int
) : java.io.Serializable
