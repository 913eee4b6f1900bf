/*
 * Parcelable coupon order record whose readable status label is looked up from its numeric status
 * code.
 */
package com.dalretia.maas.common.entity

import android.os.Parcelable
import com.dalretia.maas.common.constant.StateConstants
import kotlinx.parcelize.Parcelize

@Parcelize
data class CouponOrderEntity(
    var id: String,
    var orderNo: String,
    var amount: String,
    var cardName:String,
    var orderStatus:Int,// 订单状态
    var expirationTime: Int,
    var time: String,
    val refundTime: String,//退款时间
    val refundAmount: String,//退款金额
    val businessType: Int//订单类型
) : Parcelable {
    /**
     * The label is looked up again on every call, so changing orderStatus changes what this
     * returns.
     */
    fun getStatusName() = StateConstants.OrderState.getOrderStatusName(orderStatus)
}
