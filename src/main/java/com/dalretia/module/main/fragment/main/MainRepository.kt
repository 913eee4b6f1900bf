/*
 * Wraps calls to two injected API services in cold flows, each of which makes one request and
 * emits one value when collected. Most methods pass the response through handleResult from
 * BaseRepository and emit what it returns. getStartupPage instead emits the raw ApiResponse. Both
 * services are field-injected, so they must be set before any flow is collected.
 */
package com.dalretia.module.main.fragment.main

import androidx.collection.arrayMapOf

import com.dalretia.maas.base.BaseApplication
import com.dalretia.maas.base.mvvm.m.BaseRepository
import com.dalretia.maas.common.entity.CarIconEntity
import com.dalretia.maas.common.entity.MemberInfoBean
import com.dalretia.maas.common.entity.RealAuthEntity
import com.dalretia.maas.common.entity.StartPageEntity
import com.dalretia.maas.common.net.CommonApiService
import com.dalretia.maas.common.network.ApiResponse
import com.dalretia.maas.common.utils.DeviceUtils
import com.dalretia.module.main.net.MainApiService

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import retrofit2.http.Body

class MainRepository @Inject constructor() : BaseRepository() {
    @Inject
    lateinit var mApi: MainApiService
    @Inject
    lateinit var mCommonApi: CommonApiService

    suspend fun getMemberInfo(): Flow<MemberInfoBean> = flow {
        emit(mCommonApi.getMemberInfo().handleResult())
    }

    suspend fun getMemberRealAuth(): Flow<RealAuthEntity> = flow {
        emit(mCommonApi.getMemberRealAuth().handleResult())
    }

    /**
     * Emits the wrapped response unchanged, so the collector has to check its status itself.
     */
    suspend fun getStartupPage(): Flow<ApiResponse<StartPageEntity>> = flow {
        emit(mApi.getStartupPage())
    }

    suspend fun getsaveMemberVersionData(@Body params: Map<String, String>) = flow {
        emit(mApi.getsaveMemberVersionData(params).handleResult())
    }

    /**
     * The request is built inside the flow, so the device ID is read each time the flow is
     * collected, not when this method is called.
     */
    suspend fun insertBrowseHistory(pageType: Int) = flow {
        val androidId = DeviceUtils.getAndroidId(BaseApplication.application)
        val params = arrayMapOf<String, Any>(
            "pageType" to pageType,
            "phoneType" to 0,
            "terminalType" to 0,
            "deviceId" to androidId!!
        )
        emit(mApi.insertBrowseHistory(params).handleResult())
    }

    suspend fun loginNetCar(params: Map<String, Any>) = flow {
        emit(mApi.loginNetCar(params).handleResult())
    }

    suspend fun queryCarIcon(params: Map<String, Any>): Flow<List<CarIconEntity>> = flow {
        emit(mApi.queryCarIcon(params).handleResult())
    }
}
