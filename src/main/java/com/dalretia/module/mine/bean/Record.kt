/*
 * Holds one order record; its methods only read fields, mapping orderStatus to a name through
 * StateConstants and comparing the nullable codeType and tradePlace against 1.
 */
package com.dalretia.module.mine.bean

import com.dalretia.maas.common.constant.StateConstants

data class Record(
    var businessType: Int,
    var orderStartingPoint: String,
    var orderEndPoint: String,
    var duration: Int,
    var evaluateStatus: Int,
    var id: String,
    var orderNo: String,
    var name: String,
    var orderStatus: Int,
    var orderTime: String,
    var orderAmount: String,
    var payType: Int?,
    var codeType: Int? = null,//1互换联乘
    var tradePlace: Int? = null,

){
    fun getStatusName(): String {
        return StateConstants.OrderState.getOrderStatusName(orderStatus);
    }

    fun isInterchangeCode(): Boolean {
        // A null codeType is not equal to 1, so an unset code gives false; tradePlace is checked
        // the same way.
        return codeType == 1;
    }

    //1：其他地点(Remote地点)
    fun isTradePlaceRemote(): Boolean {
        return tradePlace == 1;
    }
}
