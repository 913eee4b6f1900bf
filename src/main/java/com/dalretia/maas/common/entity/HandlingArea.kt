/*
 * Pairs an area id with a name; toString returns only the name.
 */
package com.dalretia.maas.common.entity

data class HandlingArea(val areaId: String, val areaName: String) {
    override fun toString(): String {
        return areaName
    }
}
