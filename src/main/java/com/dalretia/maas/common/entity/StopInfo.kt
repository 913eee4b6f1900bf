/*
 * Parcelable stop record whose centre coordinates are strings, unlike its numeric distance, plus
 * point list and shape type.
 */
package com.dalretia.maas.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class StopInfo(
    var centerLat: String,
    var centerLng: String,
    var distance: Double,
    var id: Long,
    var locationFlag: Boolean,
    var name: String,
    var point: List<PointX>,
    var shapeType: String
) : Parcelable
