/*
 * Declares the Retrofit calls for two QR codes, the ByCar code and the province code. Each code
 * has fetch, minimum-amount and open calls, and only the province code also has close and status
 * calls. Every call is a POST tagged ServiceCore.
 */
package com.dalretia.maas.common.net

import com.dalretia.maas.common.entity.ProvinceCodeStatusBean
import com.dalretia.maas.common.entity.ProvinceQrCodeBean
import com.dalretia.maas.common.network.ApiResponse
import com.dalretia.maas.common.network.ServiceCore

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * Only closeProvinceCode sends a body, a string-to-string map; every other call posts with no
 * body. Both minimum amounts arrive as Double, so comparing them with a balance brings in
 * floating-point rounding.
 */
interface CoreApiService {

    // 获取文明码二维码
    @POST("app/qrCode/get")
    @ServiceCore
    suspend fun getByCarQrCode(): ApiResponse<String>

    // 获取打开文明码所需金额
    @POST("app/qrCode/getMinAmount")
    @ServiceCore
    suspend fun getByCarMinAmount(): ApiResponse<Double>

    // 打开文明码
    @POST("app/qrCode/open")
    @ServiceCore
    suspend fun openByCarCode(): ApiResponse<Boolean>

    // 关闭二维码
    @POST("app/qrCode/province/close")
    @ServiceCore
    suspend fun closeProvinceCode(@Body params: Map<String, String>): ApiResponse<Boolean>

    // 打开二维码
    @POST("app/qrCode/province/open")
    @ServiceCore
    suspend fun openProvinceCode(): ApiResponse<Boolean>

    // 状态管理接口
    @POST("app/qrCode/province/status")
    @ServiceCore
    suspend fun getProvinceCodeStatus(): ApiResponse<ProvinceCodeStatusBean>

    // 获取粤码二维码
    @POST("app/qrCode/province/get")
    @ServiceCore
    suspend fun getProvinceQrCode(): ApiResponse<ProvinceQrCodeBean>

    // 获取打开粤码所需金额
    @POST("app/qrCode/province/getMinAmount")
    @ServiceCore
    suspend fun getProvinceByCarMinAmount(): ApiResponse<Double>
}
