/*
 * Parcelable holder whose defaults are zero distance, an empty flag and penalty "0"; stopInfo has
 * no default.
 */
package com.dalretia.maas.common.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class IsPenaltyFlagBean(
    var distance: Double = 0.0,
    var flag: String = "",
    var penalty: String = "0",
    var stopInfo: List<StopInfo>
) : Parcelable
