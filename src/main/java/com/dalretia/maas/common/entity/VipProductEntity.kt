/*
 * Holds one VIP product's pricing, duration and score data; isSelect and firstPrice are the only
 * mutable fields.
 */
package com.dalretia.maas.common.entity

data class VipProductEntity(
    val continuousScore: Int,
    val continuousSubscriptionFlag: Int,
    val currentPrice: Double,
    val durationDays: Int,
    val id: String,
    val originalPrice: Double,
    val productName: String,
    val score: Int,
    val sort: Int,
    var isSelect: Boolean,
    var firstPrice: Double
)
