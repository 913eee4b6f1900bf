/*
 * Describes one segment of a route: its endpoints, instruction text, distance in metres, duration
 * in seconds, vehicle info, and an optional driving path with traffic conditions. Derived flags
 * classify the segment either by vehicleInfo.type or by comparing its endpoints.
 */
package com.dalretia.maas.common.map.model.route

import com.dalretia.maas.common.map.model.LatLng
import com.dalretia.maas.common.map.model.VehicleInfo

abstract class RouteStep {

    /**
     * 起点位置信息
     */
    var startLocation: LatLng? = null
        private set
    /**
     * 终点位置信息
     */
    var endLocation: LatLng? = null
        private set

    /**
     * 本步骤行驶方向
     */
    var direction: String? = null
        private set

    /**
     * 广播内容
     */
    var instruction: String? = null
        private set

    var instructions: String? = null
        private set

    /**
     * 路段里程，单位：米
     */
    var distance: Int = 0
        private set
    /**
     * 路段耗时，单位：秒
     */
    var duration: Int = 0
        private set

    /**
     * 步行路线类型
     */
    var stepType: Int = 0
        private set

    /**
     * 交通路线信息
     */
    val vehicleInfo = VehicleInfo()
    /**
     * 驾车轨迹
     */
    var path: String? = null
        private set

    /**
     * 驾车路线实时路况
     */
    var trafficCondition: List<TrafficCondition>? = null
        private set

    /**
     * When startLocation is set, the result is its equals check against endLocation. Only a null
     * startLocation falls back to matching instruction against "同站换乘", which gives false for a
     * null instruction.
     */
    val isSameStation: Boolean
        get() = startLocation?.equals(endLocation) ?: "同站换乘".contentEquals(instruction)

    val isWalking: Boolean
        get() = vehicleInfo.type == VehicleInfo.WALK

    val isTransit: Boolean
        get() = vehicleInfo.type == VehicleInfo.TRANSIT

    /**
     * 驾车路线实时路况
     */
    data class TrafficCondition(val distance: Int, val geoCnt: Int, val status: Int)
}
