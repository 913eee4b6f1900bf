/*
 * Carries an order's number, price, type and payment details, plus the routes to open after
 * payment succeeds or fails.
 */
package com.dalretia.maas.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class PayFromBean(
    var orderNo: String,// 订单编号
    var orderPrice: String,// 订单价格
    var businessType: Int = 10,// 订单类型
    var payType: String? = "",// 支付方式
    var payTime: String? = "", // 支付时间

    // 支付成功跳转具体页面
    var successInfoPath: String? = "",
    // 支付成功跳转到xx页面
    var successToPath: String? = "",
    // 支付失败跳转到xx页面
    var failureToPath: String? = "",
) : Parcelable
