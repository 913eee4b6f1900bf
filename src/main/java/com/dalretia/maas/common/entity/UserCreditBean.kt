package com.dalretia.maas.common.entity

/**
 * 信用bean
 */
data class UserCreditBean(
    var avatar: String,
    var creditLevel: String,
    var creditLevelId: String,
    var creditScore: String,
    var creditMaxScore: String,//满分
    var gender: String,
    var mobile: String,
    var nickname: String,
    var realNameVerifyFlag: String,
    var userId: String,
    var walletAmount: String
)
