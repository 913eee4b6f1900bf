/*
 * Holds one bicycle return area: its fence shape, centre and point coordinates, radius, parking
 * counts and display or parking flags, with most numbers and flags kept as strings that default to
 * empty.
 */
package com.dalretia.maas.common.entity

/**
 * picUrls has no default, so every construction must pass it; being an Array, it makes the
 * generated equals and hashCode compare by reference, not by content.
 */
data class ReturnBicycleBean (
    var name: String ="",                   //还车区名称
    var serviceId: String ="",              //服务ID
    var shapeType: String ="",              //还车区围栏形状
    var centerLng: String ="",              //还车区中心点经度
    var centerLat: String ="",              //还车区中心点纬度
    var pointList: String ="",              //还车区围栏点坐标
    var distance: String ="",               //还车区半径
    var maxParkingNumber: Int=0,            //投放最大停放数量
    var fullPile: Boolean=false,
    var directional: String ="",            //是否定向停车
    var direction: String ="",              //运营方向角
    var rfid: String ="",
    var hide: String ="",                   //地图上是否隐藏围栏
    var kickstand: String ="",              //支撑杆是否支撑
    var enable: String ="",                 //是否支持该区域还车
    var coefficientOfDifficult: String ="",  //困难系数
    var bufferDistance: String ="",         //缓冲距离
    var pics: String ="",
    var serviceType: String ="",
    var picUrls: Array<String>,
    var currentParkingNumber: String ="",   //当前停车数量
    var gfenceId: String ="",               //围栏ID
    var tbeacon: String ="",
)
