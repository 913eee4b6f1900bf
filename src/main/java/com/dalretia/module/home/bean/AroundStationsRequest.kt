package com.dalretia.module.home.bean

/**
 * Latitude and longitude are carried as strings, while scope is an integer.
 */
data class AroundStationsRequest(
    var lat: String,//纬度
    var lng: String,//经度
    var scope: Int//范围
)
