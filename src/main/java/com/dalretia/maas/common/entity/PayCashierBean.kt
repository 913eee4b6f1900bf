/*
 * Holds one payment method option as strings: its code, description, icon, sort keys and balance,
 * each defaulting to empty.
 */
package com.dalretia.maas.common.entity

/**
 * Only payMethod, payMethodStr, paySort and balances are non-null; the other fields accept null.
 */
data class PayCashierBean(
    var id: String? = "",
    // 支付方式编码
    var payMethod: String = "",
    var payMethodStr: String = "", //支付方式描述
    var name: String? = "",
    var modifyUserName: String? = "",
    var modifyDate: String? = "",
    var scenarios: String? = "", //场景
    var describe: String? = "", //描述
    var icon: String? = "", // 图标
    var paySort: String = "", // 支付排序
    var balances: String = "", // 余额
    var sort: String? = ""
)
