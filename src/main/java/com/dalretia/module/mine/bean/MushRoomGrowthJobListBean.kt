/*
 * Wraps one page of job records with its paging fields; records is a mutable list of
 * MushRoomGrowthJobBean, and countId and maxLimit are typed Any, so they take any non-null value.
 */
package com.dalretia.module.mine.bean

data class MushRoomGrowthJobListBean(
    var countId: Any,
    var current:Int,
    var hitCount:Boolean,
    var maxLimit: Any,
    var optimizeCountSql:Boolean,
    var pages:Int,
    var records:MutableList<MushRoomGrowthJobBean>,
    var searchCount:Boolean,
    var size:Int,
    var total:Int
)
