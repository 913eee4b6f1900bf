/*
 * Parcelable wrapper pairing a list of LineCarDataMergeResponse items with one stationId string.
 */
package com.dalretia.maas.common.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class LineCarDataMergeBeanResponse(
    var list: List<LineCarDataMergeResponse>,
    var stationId: String,
) : Parcelable
