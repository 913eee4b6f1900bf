/*
 * Models one bus stop as a mutable value: position, route order, ids, UI flags and reminder ids.
 */
package com.dalretia.module.bus.data.response

import java.io.Serializable

/**
 * Serializable lets Java serialization write whole instances.
 */
data class Station(
    var lat: Double,
    var lng: Double,
    var rankNo: Int,
    var stationId: String,
    var stationNo: String,
    var direction: Int = 1,
    var stationName: String,
    var isSelected: Boolean = false,
    var stationIndex: Int = 0,
    var isCheck: Boolean = false,
    var downRemindId: String?,
    var upRemindId: String?,
    var theClosestStationId: String
) : Serializable
