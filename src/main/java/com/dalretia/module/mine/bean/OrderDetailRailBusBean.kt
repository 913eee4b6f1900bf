/*
 * Holds one rail or bus order's details as mutable fields, with amounts and most statuses kept as
 * text.
 */
package com.dalretia.module.mine.bean

/**
 * Only orderAmount and payStatus may be omitted when building one; payStatus then defaults to -1.
 */
data class OrderDetailRailBusBean(
        var travelTime: String,
        var commentLevel: String,
        var lineNo: String,
        var evaluateStatus: String,
        var id: String,
        var orderAmount: String = "",
        var payTime: String,
        var couponAmount: String,
        var commentContent: String,
        var orderNo: String,
        var couponType: Int, //优惠券类型
        var amount: String,
        var cardName: String,
        var orderStatus: String,
        var expirationTime: String,
        var time: String,
        var realityAmount: String,
        var payAmount: String,
        var payStatus: Int = -1
)
