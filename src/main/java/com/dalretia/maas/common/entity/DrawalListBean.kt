package com.dalretia.maas.common.entity

/**
 * 提现列表
 */
data class DrawalListBean(
    var orderNo: String = "",
    var withdrawalAmount: String = "0",
    var rechargeTime: String = "",
    var payMethod: String = ""
)
