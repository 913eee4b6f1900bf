package com.dalretia.module.home.fragment.plandetails.bean

/**
 * 步行信息
 */
data class RouteBusWalkItem(
    /**
     * 步行距离
     */
    var distance: Int,
    /**
     * 步行时间
     */
    var duration: Long
)
