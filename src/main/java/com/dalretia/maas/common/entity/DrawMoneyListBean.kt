/*
 * Pairs a list of DrawMoneyBean records with two amount totals held as strings; list has no
 * default.
 */
package com.dalretia.maas.common.entity

data class DrawMoneyListBean(
    var allWithdrawAmount: String = "",
    var nonWithdrawAmount: String = "",
    var list:List<DrawMoneyBean>

)
