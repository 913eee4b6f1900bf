/*
 * Holds one page of RecordXX entries with the current page, page count, page size and total record
 * count.
 */
package com.dalretia.module.mine.bean

data class ConsumingBehaviorBean(
    var current: Int,
    var pages: Int,
    var records: List<RecordXX>,
    var size: Int,
    var total: Int
)
