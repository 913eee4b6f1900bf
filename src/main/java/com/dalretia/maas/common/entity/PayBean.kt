/*
 * Holds a payment's order identifiers, status and order string, each defaulting to empty.
 */
package com.dalretia.maas.common.entity

data class PayBean(
    var orderNo: String? = "",
    var orderId: String? = "",
    var orderStatus: String? = "",
    var orderStr: String? =""
)
