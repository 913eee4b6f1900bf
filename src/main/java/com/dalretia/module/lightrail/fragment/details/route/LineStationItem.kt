/*
 * Pairs a station model with two mutable flags, isCurrent and near, which both start false.
 */
package com.dalretia.module.lightrail.fragment.details.route

import com.dalretia.module.lightrail.fragment.model.StationModel

class LineStationItem(
    val station: StationModel
) {
    // 当前列车位置
    var isCurrent: Boolean = false
    // 靠近此站点
    var near: Boolean = false
}
