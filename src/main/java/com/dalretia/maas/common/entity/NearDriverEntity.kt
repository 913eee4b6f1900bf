package com.dalretia.maas.common.entity

/**
 * 附近司机
 */
data class NearDriverEntity(
    var operationCompanyDriverId: String, //司机ID
    var driverServiceState: String, //司机服务状态
    var vehicleTypeId: String, //车辆类型ID
    var longitude: String, //经度
    var latitude: String, //纬度
    var rotate: String, //偏向角度
    var locationAddress: String, //当前位置
    var locationAddressDetail: String //当前位置详情
)
