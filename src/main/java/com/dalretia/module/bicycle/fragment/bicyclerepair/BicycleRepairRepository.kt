/*
 * Wraps BicycleApiService calls in cold flows that emit each response after handleResult, so
 * nothing is sent until commonApiRequest in the ViewModel collects the flow.
 */
package com.dalretia.module.bicycle.fragment.bicyclerepair

import com.dalretia.maas.base.mvvm.m.BaseRepository
import com.dalretia.maas.common.entity.VehicleFailureBean
import com.dalretia.module.bicycle.net.BicycleApiService
import javax.inject.Inject
import kotlinx.coroutines.flow.flow
import okhttp3.MultipartBody
import retrofit2.http.Body

/**
 * @desc：车辆故障报修repository层
 */
class BicycleRepairRepository @Inject constructor() : BaseRepository() {
    /**
     * Hilt injects this field after the constructor runs, so mApi must not be used during
     * construction.
     */
    @Inject
    lateinit var mApi: BicycleApiService

    /**
     * 上传图片
     */
    suspend fun postUploadPic(body : MultipartBody) = flow { emit(mApi.postUploadPic(body).handleResult()) }

    /**
     * 返回车辆损坏提交接口
     */
    suspend fun postVehicleFailureCommit(@Body mFailureBean: VehicleFailureBean) =
        flow { emit(mApi.postVehicleFailureCommit(mFailureBean).handleResult()) }

}
