package com.dalretia.module.mine.bean

/**
 * 蘑菇排放时间记录列表(全部)返回结果
 */
data class MushEmissionAllBean(
        var current: Int,
        var pages: Int,
        var records: List<MushRoomScoreDetailsBean>,
        var size: Int,
        var total: Int
)
