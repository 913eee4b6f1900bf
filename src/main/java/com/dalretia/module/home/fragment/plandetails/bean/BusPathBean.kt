/*
 * Holds one row of a multi-type bus route detail list: itemType fixes the row kind, and the
 * nullable fields carry that row's stop name, walk or bus-line data. Serializable lets whole rows
 * be passed around intact.
 */
package com.dalretia.module.home.fragment.plandetails.bean

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.dalretia.maas.common.map.model.route.RouteStep
import java.io.Serializable

/**
 *    desc   : 公交RV详情的实体类
 */
data class BusPathBean(override val itemType: Int) : MultiItemEntity, Serializable {

        /**
         * Row kinds 0 to 3 in display order; each needs its own layout registered in the list
         * adapter.
         */
        companion object {
            const val START = 0
            const val WALK = 1
            const val BUS_LINES = 2
            const val END = 3
        }

    /**
     * 步行路线信息
     */
    var transitStep: TransitStep? = null

    /**
     * 起始点和终点名称
     */
    var startAndEndLocation : String? = null
    /**
     * 步行信息
     */
    var routeBusWalkItem: RouteBusWalkItem? = null

    /**
     * 公交信息
     */
    var routeBusLineItemList: List<RouteBusLineItem>? = null

    /**
     * 公交步行信息
     */
    class TransitStep : RouteStep()

}
