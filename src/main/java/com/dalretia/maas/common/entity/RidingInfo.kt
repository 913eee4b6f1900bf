/*
 * Holds one ride's current state as mutable values, mostly strings, with ridingTime and
 * temporaryTime as Long.
 */
package com.dalretia.maas.common.entity

/**
 * Only carId and awardScore have defaults, so every other field must be passed.
 */
data class RidingInfo(
    var carId: String = "",
    var businessStatus: String,
    var curCost: String,
    var curLat: String,
    var curLng: String,
    var orderNo: String,
    var restBattery: String,
    var helmetLock: String,
    var ridingTime: Long,
    var temporaryTime: Long,
    var startLat: String,
    var startLng: String,
    var awardScore: String? = null,
    var state: String
)
