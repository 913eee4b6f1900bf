/*
 * Describes one tab by id and display name, with its selection state.
 */
package com.dalretia.maas.common.entity

data class EInformationTabEntity(
    val id: String,
    val name: String,
    val select: Boolean
)
