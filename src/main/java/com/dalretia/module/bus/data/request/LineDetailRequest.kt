/*
 * Carries a line id, its travel direction and a latitude/longitude pair as one Serializable value
 * with mutable fields.
 */
package com.dalretia.module.bus.data.request

data class LineDetailRequest(
    /**
     * 方向
     */
    var direction : Int,
    /**
     * 线路id
     */
    var id : String,
    /**
     * 纬度
     */
    var lat : Double,
    /**
     * 经度
     */
    var lng : Double
) : java.io.Serializable
