/*
 * Selectable reason with a name and id; it starts unselected and the flag can change.
 */
package com.dalretia.maas.common.entity

data class AmountObjectionReasonBean(
    var name: String,
    var id: String,
    //是否选择了
    var select: Boolean = false
)
