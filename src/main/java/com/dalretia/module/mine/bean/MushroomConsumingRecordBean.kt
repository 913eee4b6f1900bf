/*
 * Wraps one page of mushroom records with its paging counters.
 */
package com.dalretia.module.mine.bean

data class MushroomConsumingRecordBean
    (
    var current: Int,
    var pages: Int,
    var records: List<MushroomRecord>,
    var size: Int,
    var total: Int
)
