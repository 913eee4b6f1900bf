/*
 * Holds one page of typed records with its paging counters; records stay null when absent.
 */
package com.dalretia.module.mine.mode

data class DataPagingModel<T>(
    var current: Int,
    var hitCount: Boolean,
    var optimizeCountSql: Boolean,
    var pages: String,
    var records: List<T>? = null,
    var searchCount: Boolean,
    var size: Int,
    var total: Int
)
