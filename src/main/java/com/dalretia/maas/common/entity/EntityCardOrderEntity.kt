/*
 * Immutable record of one physical card order: a card count and Float money amounts, with nullable
 * payment times and delivery details that may be absent.
 */
package com.dalretia.maas.common.entity

data class EntityCardOrderEntity(
    val id: String,
    val orderNo: String,
    val physicalCardType: Int,
    val payTime: String?,
    val updateTime: String?,
    val cardCount: Int,
    val orderStatus: Int,
    val depositFee: Float,
    val rechargeAmount: Float,
    val orderAmount: Float,
    val payAmount: Float,
    val consigneeName: String?,
    val consigneePhone: String?,
    val shippingAddress: String?,
    val expressNumber: String?,
    val receivingMethod: String?,
    val physicalCardPicture: String?,
)
