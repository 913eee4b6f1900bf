/*
 * Describes one free-card type with its card information, handling areas and conditions.
 */
package com.dalretia.maas.common.entity

data class FreeCardTypeEntity(
    val id: String,
    val cardInformation: List<CardInformation>,
    val handlingAreaFlag: Int,
    val handlingAreas: List<HandlingArea>,
    val handlingConditions: String,
    val typeId: String,
    val typeName: String
){
    /**
     * Returns only typeName, so text built from this object shows just the type name.
     */
    override fun toString(): String {
        return this.typeName
    }
}
