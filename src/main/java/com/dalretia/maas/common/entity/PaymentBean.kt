/*
 * Holds a payment's order number, amount and time as strings, with its type and status as integer
 * codes.
 */
package com.dalretia.maas.common.entity

data class PaymentBean(
    var orderNo: String,
    var payAmount: String,
    var payType: Int,
    var payTime: String,
    var payStatus: Int
)
