package com.dalretia.maas.common.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class DriverInfo(
    val driverGender: Int,//司机性别
    val driverHeaderImage: String,//图片
    val driverLastName: String,//姓名
    val driverLevel: String,//司机等级
    val driverNo: String,//司机工号
    val driverPhone: String,//手机号
    val driverRegTime: String,//注册时间
    val operationCityName: String,//运营城市名称
    val operationCompanyDriverId: String,//当前司机绑定的运营公司司机id
    val operationCompanyName: String,//所属公司
    val vehicleBrand: String,//	品牌
    val vehicleColor: String,//		车颜色
    val vehicleTypeId: String,//车型id
    val vehicleTypeImage: String,//		车型图片
    val vehicleTypeName: String,//车型名称
    val plateNumber: String//车牌号
) : Parcelable
