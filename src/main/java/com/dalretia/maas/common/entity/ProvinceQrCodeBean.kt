/*
 * Holds a QR code string, an institution service expiry time, and a code type that defaults to 1.
 */
package com.dalretia.maas.common.entity

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
data class ProvinceQrCodeBean(
    val qrCode: String?, //二维码串
    val instInvalidTime: String?, //机构服务失效时间
    val codeType: Int = 1, //码类型
){
}
