/*
 * Pairs an order number with its amount, both held as strings.
 */
package com.dalretia.maas.common.entity

data class EntityCardApplyEntity (
    val amount: String,
    val orderNo: String)
