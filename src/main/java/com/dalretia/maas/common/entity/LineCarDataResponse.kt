package com.dalretia.maas.common.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * 线路车辆数据响应
 */
@Parcelize
data class LineCarDataResponse(
    var carInfo: List<CarInfo>,
    var collectionFlag: Boolean,
    var collectionId: String,
    var direction: Int,
    var endStationId: String,
    var endStationName: String,
    var endTime: String?,
    var lineId: String,
    var lineName: String,
    var startTime: String?,
    var stationId: String,
) : Parcelable
