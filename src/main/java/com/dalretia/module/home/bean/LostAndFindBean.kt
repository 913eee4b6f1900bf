/*
 * Wraps one page of lost-and-found records with the paging counters that place it.
 */
package com.dalretia.module.home.bean

data class LostAndFindBean(
    // 当前页
    var current: Int,

    // 页数
    var pages: Int,

    var records: List<LostAndFindListBean>,
    // 每页条数
    var size: Int,
    // 数据总数
    var total: Int
)
