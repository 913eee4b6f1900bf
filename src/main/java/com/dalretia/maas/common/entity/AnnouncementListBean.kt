/*
 * Holds one page of announcement records together with its paging counters: current page, page
 * count, page size and total.
 */
package com.dalretia.maas.common.entity

data class AnnouncementListBean(
    var countId: String,
    var current: Int,
    var hitCount: Boolean,
    var maxLimit: String,
    var optimizeCountSql: Boolean,
    var orders: List<String>,
    var pages: Int,
    var records: List<AnnounceDetailsBean>,
    var searchCount: Boolean,
    var size: Int,
    var total: Int
)
