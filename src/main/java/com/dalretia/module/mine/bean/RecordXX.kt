/*
 * Groups one month's consume entries with that month's total amount, kept as a string.
 */
package com.dalretia.module.mine.bean

data class RecordXX(
    var consumeList: List<Consume>,
    var consumeMonth: String,
    var totalAmount: String
)
