/*
 * Wraps CreditListItem records with paging counters and flags; countId and maxLimit accept any
 * non-null value.
 */
package com.dalretia.module.mine.bean

data class CreditListBean (
    var countId:Any,
    var current:Int,
    var hitCount: Boolean,
    var maxLimit: Any,
    var optimizeCountSql: Boolean,
    var pages: Int,
    var records: List<CreditListItem>,
    var searchCount: Boolean,
    var size: Int,
    var total: Int,
)
