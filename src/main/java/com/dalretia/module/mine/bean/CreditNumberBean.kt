/*
 * Data holder pairing two integer counts, businessCount and creditCount.
 */
package com.dalretia.module.mine.bean

data class CreditNumberBean(
    var businessCount: Int,
    var creditCount: Int
)
