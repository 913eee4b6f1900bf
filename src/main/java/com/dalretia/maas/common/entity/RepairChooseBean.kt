/*
 * A named repair option with a mutable selected flag, which starts false.
 */
package com.dalretia.maas.common.entity

data class RepairChooseBean(
    var name: String,
    var select: Boolean = false,
)
