/*
 * Holds one page of order records together with its paging counters.
 */
package com.dalretia.module.mine.bean

data class OrderListBean(
        var current: Int,
        var optimizeCountSql: Boolean,
        var orders: List<Any>,
        var pages: Int,
        var records: MutableList<Record>,
        var searchCount: Boolean,
        var size: Int,
        var total: Int
){
        fun isNext(): Boolean{
                // With current 2, size 10 and total 25, 20 < 25 gives true; with current 3, 30
                // gives false.
                return current * size < total
        }
}
