package com.dalretia.maas.common.entity

/**
 * money and giveMoney are Strings, so parse them before adding or comparing amounts.
 */
data class AmountConfigEntity(
    var money: String,
    var giveMoney: String,
    //金额档位id money 金额 giveMoney赠送金额
    var id: String
)
