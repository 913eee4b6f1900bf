/*
 * Holds two nullable balance strings plus a type, all defaulting empty.
 */
package com.dalretia.maas.common.entity

data class MigrationBalanceBean(
    var eHomeBalance: String? = "",
    var mushroomBalance: String? = "",
    var type: String? = ""
)
