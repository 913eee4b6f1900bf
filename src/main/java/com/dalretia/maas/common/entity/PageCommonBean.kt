/*
 * Wraps one page of records of type T with its paging counters; every field is a mutable var.
 */
package com.dalretia.maas.common.entity

data class PageCommonBean<T>(var countId: String, var current: Int, var hitCount: Boolean,
                     var maxLimit: Int, var optimizeCountSql: Boolean, var pages: Int,
                     var records: MutableList<T>, var searchCount: Boolean, var size: Int,
                     var total: Int)
