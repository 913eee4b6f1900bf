/*
 * Holds one fare estimate for a vehicle type, with cost parts, totals, duration and mileage all
 * kept as strings, plus optional driver details.
 */
package com.dalretia.maas.common.entity

import android.os.Parcelable
import androidx.compose.runtime.internal.StabilityInferred
import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable code from the constructor properties, so an estimate can be
 * passed in a Bundle or Intent.
 */
@Parcelize
@StabilityInferred(parameters = 0)
data class EstimateCostEntity(
    val durationCost: String,
    val estimateCost: String,
    val estimateDuration: String,
    val estimateMileage: String,
    val fixedCost: String,
    val maxFloatPrice: String,
    val mileageCost: String,
    val orderMarkId: String,
    val vehicleType: String,
    val vehicleTypeName: String,
    val driverInfo: DriverInfo?
) : Parcelable
