/*
 * Holds one page of RecordX records together with current, size, pages and total counters.
 */
package com.dalretia.module.mine.bean

data class SuggestDataListBean(
    var current: Int,
    var hitCount: Boolean,
    var optimizeCountSql: Boolean,
    var orders: List<Any>,
    var pages: Int,
    var records: List<RecordX>,
    var searchCount: Boolean,
    var size: Int,
    var total: Int
)
