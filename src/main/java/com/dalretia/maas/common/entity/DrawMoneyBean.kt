/*
 * Holds one recharge record and its amounts split by kind for withdrawal. Every amount is a
 * string, and most default to "0".
 */
package com.dalretia.maas.common.entity

/**
 * isCanBeWithdrawn and unWithdrawnReason have no defaults, so each construction must pass both.
 * remainNormalAmount and nonWithdrawAmount may be null.
 */
data class DrawMoneyBean(
    var id: String = "",
    var orderNo: String = "",
    var rechargeType: String = "",//充值类型
    var remainActivityAmount: String = "0",
    var remainGivingAmount: String = "0",
    var tradeTime: String = "",
    var isCheck: String = "0",
    var remainNormalAmount: String? = "0",
    var normalAmount: String = "0", //普通充值明细
    var withdrawAmount: String = "0",
    var concurrentWithdrawAmount: String = "0",
    var activityAmount: String = "0",
    var givingAmount: String = "0",
    var nonWithdrawAmount: String? = "0",
    var rechargeChannel: String = "0", // 充值渠道
    var isCanBeWithdrawn: String, // 是否可提现
    var unWithdrawnReason:String // 不可提现原因

)
