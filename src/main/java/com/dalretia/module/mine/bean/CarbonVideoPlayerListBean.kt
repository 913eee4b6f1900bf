/*
 * Holds one page of videos in records, with paging counts such as current, size, pages and total.
 */
package com.dalretia.module.mine.bean

data class CarbonVideoPlayerListBean(
    var countId: Any,
    var current: Int,
    var hitCount: Boolean,
    var maxLimit: Any,
    var optimizeCountSql: Boolean,
    var pages: Int,
    var records: MutableList<CarbonVideoPlayer>,
    var searchCount: Boolean,
    var size: Int,
    var total: Int
)
