/*
 * Identifies a line by its id, name and number.
 */
package com.dalretia.maas.common.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Parcelize generates the Parcelable implementation, so instances can be put in a Bundle.
 */
@Parcelize
data class AroundStationsLine(
        var lineId: String,
        var lineName: String,
        var lineNumber: String
) : Parcelable
