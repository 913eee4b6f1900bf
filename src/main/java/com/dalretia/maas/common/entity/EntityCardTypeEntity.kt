/*
 * Describes one card type.
 */
package com.dalretia.maas.common.entity

data class EntityCardTypeEntity(
    val costFree: String,
    val id: String,
    val imageLink: String,
    val introduction: String,
    val name: String,
    val type: Int
){
    /**
     * The text form is the name alone, so any toString-based display shows just the name.
     */
    override fun toString(): String {
        return name
    }
}
