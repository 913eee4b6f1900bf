/*
 * Immutable holder for one vehicle type's id, name, image and busy and free icon strings.
 */
package com.dalretia.maas.common.entity

data class CarIconEntity(
    val vehicleTypeBusyIcon: String,
    val vehicleTypeFreeIcon: String,
    val vehicleTypeId: String,
    val vehicleTypeImage: String,
    val vehicleTypeName: String
)
