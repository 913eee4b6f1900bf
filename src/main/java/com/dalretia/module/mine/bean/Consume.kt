/*
 * Holds one trade record, with amount and time kept as strings, so arithmetic or sorting on them
 * needs parsing first.
 */
package com.dalretia.module.mine.bean

data class Consume(
    var businessType: Int,
    var creditParams: Int,
    var creditType: Int,
    var onlineCarType: String,
    var paramDetail: String,
    var tradeAmount: String,
    var tradeTime: String
)
