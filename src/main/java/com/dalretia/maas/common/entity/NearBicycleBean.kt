package com.dalretia.maas.common.entity

import java.io.Serializable

/**
 * 附近单车
 */
data class NearBicycleBean(
    var imei: String = "",
    var carId: String = "",
    var lat: String = "0.00",
    var lng: String = "0.00",
    var restItinerary: String = "",
    var state: String = "",
    var voltage: Int = 0
) : Serializable
