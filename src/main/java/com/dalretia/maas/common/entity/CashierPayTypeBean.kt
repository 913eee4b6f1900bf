/*
 * Every field defaults to an empty string, so the class can be built with no arguments.
 */
package com.dalretia.maas.common.entity

data class CashierPayTypeBean(
    var type: String = "",
    var icon: String = "",
    var enUserBalance: String = ""
)
