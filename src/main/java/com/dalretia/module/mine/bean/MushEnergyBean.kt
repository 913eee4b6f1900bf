/*
 * Holds one energy-score record, listed in the scoreList of MushRoomBean.
 */
package com.dalretia.module.mine.bean

import com.dalretia.maas.common.constant.TypeConstants

/**
 * Every field has a default, so MushEnergyBean() needs no arguments, and mushType starts as
 * MUSH_NOMALANI.
 */
data class MushEnergyBean(
        var id: String? = "",//主键
        var behavior: String? = "",//行为编码
        var behaviorName: String? = "",//行为名称
        var score: String? = "",//获取分数
        var completeTime: String? = "",//收获时间
        var mushType: TypeConstants.MushAnimaType? = TypeConstants.MushAnimaType.MUSH_NOMALANI
)
