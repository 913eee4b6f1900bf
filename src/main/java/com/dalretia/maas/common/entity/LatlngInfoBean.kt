/*
 * Parcelable coordinate holding lon and lat as doubles, with timestamp stored as a String.
 */
package com.dalretia.maas.common.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class LatlngInfoBean(
    var lon: Double,
    var lat : Double,
    var timestamp: String,
) : Parcelable
