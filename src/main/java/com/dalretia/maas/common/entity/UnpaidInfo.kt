/*
 * Holds an unpaid order's ride coordinates, distance, time and amounts as one mutable record.
 */
package com.dalretia.maas.common.entity

import androidx.compose.runtime.internal.StabilityInferred

/**
 * Only orderAmount and payAmount are numeric; the other fields are Strings.
 */
@StabilityInferred(parameters = 0)
data class UnpaidInfo(
    var carId: String,
    var endLat: String,
    var endLng: String,
    var orderAmount: Double,
    var orderNo: String,
    var payAmount: Double,
    var ridingDistance: String,
    var businessType: String,
    var ridingTime: String,
    var startLat: String,
    var startLng: String,
    var superAreaAmount: String
)
