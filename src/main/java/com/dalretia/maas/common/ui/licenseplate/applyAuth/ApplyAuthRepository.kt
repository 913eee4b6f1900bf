/*
 * Wraps three vehicle-verification calls on the injected CommonApiService in cold flows. Each
 * network call runs only when a collector subscribes. The flow then emits the call's
 * handleResult() output once.
 */
package com.dalretia.maas.common.ui.licenseplate.applyAuth

import com.dalretia.maas.base.mvvm.m.BaseRepository
import com.dalretia.maas.common.entity.AueryDetailBean
import com.dalretia.maas.common.net.CommonApiService
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.MultipartBody

/**
 * 向服务器申请车辆认证 repo
 */
class ApplyAuthRepository @Inject constructor() : BaseRepository() {
    /**
     * This field is injected, so it must be set before any returned flow is collected; the flow
     * bodies read it at collection time.
     */
    @Inject
    lateinit var mApi: CommonApiService

    /**
     * 车辆认证申请
     */
    suspend fun addVehicleVerify(
      drivingLicense: String,
        vehiclePanoramaImage: String,
        ownerName: String,
        plateNumber: String
    ) = flow<Any> {
        // The map keys are the request field names, and all four values pass through unchanged.
        val params = mapOf("drivingLicense" to drivingLicense,
      "vehiclePanoramaImage" to vehiclePanoramaImage,
      "ownerName" to ownerName,
      "plateNumber" to plateNumber)
        // The flow emits a single value, and an exception from the call or handleResult() reaches
        // the collector instead.
        emit(mApi.addVehicleVerify(params).handleResult())
    }

    /**
     * 上传图片接口
     */
    suspend fun postUploadPic(multipartBody: MultipartBody): Flow<String> = flow {
       emit(mApi.postUploadPic(multipartBody).handleResult())
    }

    /**
     * 查询车辆认证详情
     */
    suspend fun queryVehicleVerifyDetail(plateNumber: String): Flow<AueryDetailBean> = flow {
        emit(mApi.queryVehicleVerifyDetail(plateNumber).handleResult())
    }

}
