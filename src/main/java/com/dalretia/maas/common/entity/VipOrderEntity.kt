package com.dalretia.maas.common.entity

/**
 * Dates and point counts are kept as strings, amounts as Double. Only expirationTime can change
 * after construction.
 */
data class VipOrderEntity(
    val cancelTime: String,//取消时间
    val expireDate: String,//到期时间
    val name: String,//权益
    val orderAmount: Double,//价格
    val orderNo: String,//订单号
    val orderStatus: Int,
    val orderTime: String,//下单时间
    val payAmount: Double,//实际支付
    val payTime: String,//支付时间
    val refundAmount: Double,//退款支付
    val refundPoints: String,//退还积分
    val refundTime: String,//退款时间
    val rewardPoints: String,//积分
    val validDate: String,//生效日期
    var expirationTime: Int
)
