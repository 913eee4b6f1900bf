/*
 * Holds one member wallet record, with every amount, date, flag and audit field kept as a string.
 */
package com.dalretia.maas.common.entity

/**
 * Only the first four properties are nullable with empty-string defaults, so a constructor call
 * must still supply the other seventeen; equality and copy compare all twenty-one.
 */
data class MemberWalletBean (

    var givingAmount: String? = "",
    var walletAmount : String? = "",
    var totalAmount : String? = "",
    var givingWallet : String? = "",
    var consumeCount : String,
    var consumeTotal : String,
    var createdDate : String,
    var createdUserId : String,
    var createdUserName: String,
    var deleteFlag: String,
    var enableFlag: String,
    var freezeWallet: String,
    var id: String,
    var lastRechargeAmount: String,
    var lastRechargeDate: String,
    var lastUsedDate: String,
    var memberId: String,
    var modifyDate: String,
    var modifyUserId: String,
    var modifyUserName: String,
    var walletPwd: String
)
