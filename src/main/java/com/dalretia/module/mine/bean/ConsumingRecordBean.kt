/*
 * Holds a list of RecordXXX entries with four Int counters: current, pages, size, total.
 */
package com.dalretia.module.mine.bean

data class ConsumingRecordBean(
    var current: Int,
    var pages: Int,
    var records: List<RecordXXX>,
    var size: Int,
    var total: Int
)
