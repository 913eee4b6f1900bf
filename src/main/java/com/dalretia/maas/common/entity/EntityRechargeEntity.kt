/*
 * One recharge option, with its amount and sort order.
 */
package com.dalretia.maas.common.entity

data class EntityRechargeEntity(
    val amount: String,
    val id: String,
    val sort: Int,
    /**
     * 状态：0-启用（正常）
     */
    val status: Int
){
    /**
     * Only status 0 counts as enabled.
     */
    fun enabled (): Boolean {
        return status == 0
    }
}
