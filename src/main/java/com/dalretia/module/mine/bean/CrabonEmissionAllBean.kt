/*
 * Wraps CrabonEmissionItem records with current, pages, size and total paging counters.
 */
package com.dalretia.module.mine.bean

data class CrabonEmissionAllBean (
    var current : Int,
    var pages : Int,
    var records : List<CrabonEmissionItem>,
    var size : Int,
    var total : Int
)
