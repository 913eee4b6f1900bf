/*
 * Shared base holding real-time distance, timing, crowding, status and coordinates, each zero or
 * empty until set.
 */
package com.dalretia.maas.common.entity

abstract class RealTimeEntity {
    var distanceStand = 0
    var distanceTime = 0
    var estimateMileage = 0
    var crowding = 0
    var statusName = ""

    var lng = 0.0
    var lat = 0.0
}
