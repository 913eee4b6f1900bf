/*
 * Pairs a car ID with its repair details.
 */
package com.dalretia.maas.common.entity

/**
 * Only carId has a default; repairInfo must be supplied.
 */
data class VehicleFailureBean(
    var carId:String="",
    var repairInfo:repairInfos
) {
}
