package com.dalretia.module.bus.data.response

/**
 * 上车提醒job
 */
data class GetOnRemindJob(
    /**
     * 方向
     */
    var direction: Int,
    /**
     * 线路id
     */
    var lineId: String,
    /**
     * 上车Id
     */
    var remindId: String,
    /**
     * 上车站id
     */
    var stationId: String,
    /**
     * 提醒类型
     */
    var type: Int
) : java.io.Serializable
