/*
 * Wraps calls to BicycleApiService for bike finding, minimum score, bike details, code scanning,
 * temporary locking, helmet unlocking, ride details, nearby bike counts and browse logging. Every
 * method returns a cold flow: no request is made until the flow is collected, and then the service
 * is called once and the value returned by handleResult is emitted. The service is field-injected,
 * so injection must finish before any flow is collected.
 */
package com.dalretia.module.bicycle.fragment.main

import android.annotation.SuppressLint
import androidx.collection.arrayMapOf
import com.dalretia.maas.base.BaseApplication
import com.dalretia.maas.base.mvvm.m.BaseRepository
import com.dalretia.maas.common.entity.BicycleDetailBean
import com.dalretia.maas.common.entity.BicycleLockBean
import com.dalretia.maas.common.entity.BicycleOrderBean
import com.dalretia.maas.common.utils.DeviceUtils
import com.dalretia.module.bicycle.net.BicycleApiService
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.http.Body

class BicycleChildRepository @Inject constructor() : BaseRepository() {

    /**
     * Set by the injector after construction; collecting any flow before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mApi: BicycleApiService

    /**
     * 一键寻车
     */
    suspend fun postRingBell(@Body params: Map<String, String>) =
        flow { emit(mApi.postRingBell(params).handleResult()) }

    /**
     * 查询用户最小评分要求
     */
    suspend fun getMinScore(@Body params: Map<String, String>): Flow<String> =
        flow { emit(mApi.getMinScore(params).handleResult()) }

    /**
     * 查询车辆详情
     */
    suspend fun getBicycleInfo(@Body params: Map<String, String>): Flow<BicycleDetailBean> =
        flow { emit(mApi.getBicycleInfo(params).handleResult()) }

    /**
     * 扫码
     */
    suspend fun scanCodeLock(@Body params: Map<String, String>): Flow<BicycleLockBean> =
        flow { emit(mApi.scanCodeLock(params).handleResult()) }

    /**
     * 临时锁车
     */
    suspend fun getTemporaryLock(@Body params: Map<String, String>) =
        flow { emit(mApi.getTemporaryLock(params).handleResult()) }

    /**
     * 解锁头盔
     */
    suspend fun unlockHelmet(@Body params: Map<String, String>) =
        flow { emit(mApi.unlockHelmet(params).handleResult()) }

    /**
     * 获取骑行详情
     */
    suspend fun getRideInfo(@Body params: Map<String, String>): Flow<BicycleOrderBean> =
        flow { emit(mApi.getRideInfo(params).handleResult()) }


    /**
     * 查询附近车辆数
     */
    suspend fun queryNearBikeNumber(@Body params: Map<String, String>): Flow<String> =
        flow { emit(mApi.queryNearBikeNumber(params).handleResult()) }

    /**
     * 记录浏览埋点
     */
    @SuppressLint("HardwareIds")
    suspend fun insertBrowseHistory(pageType: Int) = flow {
        // The ID is read when the flow is collected, not when the method is called. If it is null,
        // the !! below throws NullPointerException inside the flow, so the collector receives the
        // error and no request is sent.
        val androidId = DeviceUtils.getAndroidId(BaseApplication.application)
        // The values are Any rather than String because pageType is an Int; phoneType and
        // terminalType are always sent as 0.
        val param = arrayMapOf<String,Any>(
            "pageType" to pageType,
            "phoneType" to 0,
            "terminalType" to 0,
            "deviceId" to androidId!!
        )
        emit(mApi.insertBrowseHistory(param).handleResult())
    }
}
