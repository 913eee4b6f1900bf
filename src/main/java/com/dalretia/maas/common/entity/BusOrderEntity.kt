/*
 * Holds one bus ride order as a Parcelable data class and derives display labels and flags from
 * its status, code type and trade place fields.
 */
package com.dalretia.maas.common.entity

import android.os.Parcelable

import com.dalretia.maas.common.constant.StateConstants

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties, so these fields travel
 * when an order is passed between Android components.
 */
@Parcelize
data class BusOrderEntity(
    var travelTime:String,
    var commentLevel:String,
    var lineNo:String,
    var evaluateStatus:String,
    var id:String,
    var orderAmount:String = "",
    var payTime:String,
    var couponDetail:List<CouponDetail> = mutableListOf(),
    var couponAmount:String,
    var commentContent:String,
    var orderNo:String,
    var couponType:Int,
    var orderStatus:Int,
    var realityAmount:String,
    var payAmount:String,
    var payStatus:Int = -1,
    val refundTime:String,
    val refundAmount:String,
    var codeType:Int? = null, // 0本地，1互通
    var tradePlace:Int? = null, // 1远程
):Parcelable{
    /**
     * 获取订单状态显示名称
     */
    fun getStatusName(): String {
        return StateConstants.OrderState.getOrderStatusName(orderStatus)
    }

    fun getCodeTypeName():String{
        // Only codeType 1 gets the interchange label; null, 0 or any other value falls back to the
        // local label.
        return if (isInterchangeCode()) "互通码" else  "本地码"
    }

    fun isInterchangeCode():Boolean{
        return codeType == 1
    }

    fun isTradePlaceRemote():Boolean{
        // A null tradePlace is treated as 0, so only an explicit 1 counts as remote.
        return (tradePlace ?: 0) == 1
    }
}
