/*
 * Data holder for one credit record: businessType is an Int, and every other field is a String.
 */
package com.dalretia.module.mine.bean

data class CreditListItem(
    var businessType: Int,
    var creditParams: String,
    var creditType: String,
    var onTimeFlag: String,
    var outTime: String,
    var paramDetail: String,
    var onlineCarType: String,
    var tradeAmount: String,
    var tradeTime: String
)
