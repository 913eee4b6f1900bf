/*
 * Mutable snapshot of a ride in progress, where curCost is a Double and coordinates stay strings.
 */
package com.dalretia.maas.common.entity

data class BicycleGoingOrderBean(
    var carId: String,
    var carNo: String,
    var curCost: Double,
    var curLat: String,
    var curLng: String,
    var restBattery: String,
    var ridingTime: Int,
    var state: String
)
