package com.dalretia.maas.common.entity

/**
 * 钱包余额
 */


data class WalletBalanceEntity(
    val walletAmount: Double,//可提现余额
    val givingAmount: Double,//赠送金额
    val totalAmount: Double//总金额
) {
}
