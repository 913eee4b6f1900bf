/*
 * Holds an integer business type with count, amount and rate kept as strings.
 */
package com.dalretia.module.mine.bean

data class MemberConsumeAnalysisBean(
    var businessType: Int,
    var consumeCount: String,
    var amount: String,
    var amountRate: String,
)
