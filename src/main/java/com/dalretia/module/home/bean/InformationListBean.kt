/*
 * Holds counters such as current, size, pages and total beside a non-null list of
 * InformationListBeanRecord; countId and maxLimit are typed Any and need casting.
 */
package com.dalretia.module.home.bean

data class InformationListBean(
    var countId: Any,
    var current: Int,
    var hitCount: Boolean,
    var maxLimit: Any,
    var optimizeCountSql: Boolean,
    var orders: List<Any>,
    var pages: Int,
    var records: List<InformationListBeanRecord>,
    var searchCount: Boolean,
    var size: Int,
    var total: Int
)
