package com.dalretia.maas.common.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * One ride-hailing order as the server returns it: status, route, driver and car, and the fare
 * broken down into its parts. Passed between screens as a Parcelable ("orderEntity").
 */
@Parcelize
data class NetCarOrderEntity(
    var orderNo: String = "",
    var orderStatus: Int = -1,
    var businessStatus: Int = -1,
    var evaluateStatus: Int = -1,
    var commodityType: String = "",
    var appointmentTime: String = "",
    var cancelTime: String = "",
    var startWaitTime: String? = null,
    // 起终点
    var orderStartingPoint: String = "",
    var orderStartingPointDetail: String = "",
    var orderEndPoint: String = "",
    var orderEndPointDetail: String = "",
    var startLatitude: Double = 0.0,
    var startLongitude: Double = 0.0,
    var endLatitude: Double = 0.0,
    var endLongitude: Double = 0.0,
    var startingLat: Double = 0.0,
    var startingLng: Double = 0.0,
    var endLat: Double = 0.0,
    var endLng: Double = 0.0,
    // 司机与车辆
    var driverId: String? = null,
    var driverName: String = "",
    var driverHead: String = "",
    var driverLevel: String = "",
    var numberPlate: String = "",
    var carNumber: String = "",
    var carBrand: String = "",
    var carColor: String = "",
    var vehicleType: Int = -1,
    var vehicleTypeId: String = "",
    var driverLocation: NetCarPositionSubMessageEntity? = null,
    var userPhone: String = "",
    var callPhone: String = "",
    // 行程
    var actualDistance: String? = null,
    var realTime: String = "",
    var containMileage: String = "",
    var containDuration: String = "",
    // 费用
    var orderAmount: String = "",
    var orderTotalCost: String = "",
    var actuallyAmount: Double = 0.0,
    var reduceAmount: Double = 0.0,
    var updReliefAmount: Double = 0.0,
    var cancelAmount: Double = 0.0,
    var refundAmount: Double = 0.0,
    var packagePrice: Double = 0.0,
    var startAmount: Double = 0.0,
    var mileageAmount: Double = 0.0,
    var durationAmount: Double = 0.0,
    var waitAmount: Double = 0.0,
    var highSpeedAmount: Double = 0.0,
    var bridgeAmount: Double = 0.0,
    var parkingAmount: Double = 0.0,
    var cleaningAmount: Double = 0.0,
    var otherAmount: Double = 0.0,
    var floatAmount: Double = 0.0,
    // 评价
    var commentLevel: String? = null,
    var commentTag: String? = null,
    var commentContent: String? = null
) : Parcelable
