/*
 * Mutable data class for one bicycle's details; coordinates, battery and cost are kept as strings,
 * while fixedTime is an Int.
 */
package com.dalretia.maas.common.entity

data class BicycleDetailBean(
    var battery: String,
    var carId: String,
    var carNo: String,
    var fixedDistCost: String,
    var businessType: String,
    var fixedTime: Int,
    var itinerary: String,
    var lat: String,
    var lng: String,
    var locationDetail: String,
    var state: String
)
