/*
 * Distance record that can be saved through LitePal and passed in Parcels; lat, lng and
 * estimateMileage default to zero.
 */
package com.dalretia.maas.common.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import org.litepal.crud.LitePalSupport

@Parcelize
data class Distance(
    var distanceStand: Int,
    var distanceTime: Int,
    var lat: Double = 0.0,
    var lng: Double = 0.0,
    var crowding: Int,
    var statusName: String,
    var estimateMileage: Int = 0
): LitePalSupport(),Parcelable
