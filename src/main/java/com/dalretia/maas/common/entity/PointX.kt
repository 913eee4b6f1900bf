/*
 * Holds the same latitude and longitude string pair as Point, but is Parcelable through Parcelize
 * instead of Serializable.
 */
package com.dalretia.maas.common.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class PointX(
    var lat: String,
    var lng: String
) : Parcelable
