/*
 * Holds the amounts shown when an order is cancelled, all kept as strings: total cost, passenger
 * wait time and its fee, charged price and cancel fee, plus cancel reasons.
 */
package com.dalretia.maas.common.entity

data class OrderCancelEntity(
    val orderTotalCost: String,
    val cancelReasonList: List<CancelReasonEntity>,
    val driverWaitPassengerDuration: String,
    val driverWaitPassengerDurationCost: String,
    val driverWaitPassengerDurationCostDesc: String,//待乘客时长描述，标注收费金额
    val orderExpendChargePrice: String,//算计费
    val cancelPrice:String//取消费用
)
