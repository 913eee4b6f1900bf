/*
 * Holds one row of a multi-type transit route list, where itemType selects the row kind from the
 * companion constants. The other fields carry that segment's text, drawn path, endpoints and
 * vehicle details. Reading either lateinit location before it is set throws.
 */
package com.dalretia.module.home.fragment.plandetails.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.dalretia.maas.common.map.model.LatLng
import com.dalretia.maas.common.map.model.VehicleInfo
import java.io.Serializable

/**
 *    desc   : TransitBean详情的实体类
 */
data class TransitBean(override val itemType: Int) : MultiItemEntity, Serializable {

        /**
         * These values are unique but not contiguous, so any new kind needs a number not already
         * used here.
         */
        companion object {
            const val START = 0
            const val TRANSIT = 3
            const val WALK = 5
            const val BIKE = 7
            const val END = 10
            const val BUS = 30
            const val SUBWAY = 31
        }

    /**
     * Duration and distance are kept as ready-to-show text, not numbers.
     */
    var duration : String ?= null

    var distance : String ?= null

    var instructions : String ?= null

    /**
     * 起始点和终点
     */
    var startAndEndAddress : String ?= null

    /**
     * 绘制路线中，每段路的路径
     */
    var path : String ?= null

    /**
     * 结束点，或每段路的的结束点
     */
    lateinit var endLocation: LatLng

    /**
     * 起始点，或每段路的的起始点
     */
    lateinit var startLocation: LatLng


    /**
     * 路线类型
     */
    var transitRouteStepType: Int = -1

    /**
     * vehicle info，每一段车行情况的实体类
     */
    var vehicleInfo: VehicleInfo? = null
}
