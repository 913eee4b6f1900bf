package com.dalretia.module.mine.bean

/**
 * 会员中心 钱包详情
 */
data class MemberWalletDetailBean(
    var tradeType: String,
    var tradeDesc: String,
    var tradeAmount: String,
    var tradeActivityAmount: String,
    var tradeNormalAmount: String,
    var tradeTime: String,
    var orderNo: String,
    var tradeChannel: String,
    var businessType: Int,
    var tradeGivingAmount: String? = "0.00"// 赠送金额

)
