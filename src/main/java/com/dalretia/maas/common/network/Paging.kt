/*
 * Holds one page of results: current page number, page count, page size, total and records;
 * isNextPage is true while current is below pages.
 */
package com.dalretia.maas.common.network

/**
 * 分页
 */
class Paging<T> {
    var current = 0
        private set
    var pages = 0
        private set
    var records: List<T>? = null
        private set
    var size = 0
        private set
    var total = 0
        private set

    fun isNextPage(): Boolean {
        return current < pages
    }
}
