/*
 * Wraps each bicycle API call in a cold Flow that, when collected, passes the request's result
 * through handleResult and emits it once. The API service is set by field injection after
 * construction, and it is read only inside flow bodies, so nothing touches it during construction.
 * Each collection sends a fresh request, and anything thrown by the call or by handleResult
 * reaches the collector instead of being emitted.
 */
package com.dalretia.module.bicycle.fragment.main

import com.dalretia.maas.base.mvvm.m.BaseRepository
import com.dalretia.maas.common.entity.BicycleGoingOrderBean
import com.dalretia.maas.common.entity.BicycleLockBean
import com.dalretia.maas.common.entity.BicycleOrderBean
import com.dalretia.maas.common.entity.BigShowAreaBean
import com.dalretia.maas.common.entity.IsPenaltyFlagBean
import com.dalretia.maas.common.entity.NearBicycleBean
import com.dalretia.maas.common.entity.ReturnBicycleBean
import com.dalretia.maas.common.entity.StopShowAreaBean
import com.dalretia.module.bicycle.net.BicycleApiService

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import retrofit2.http.Body

class MainRepository @Inject constructor() : BaseRepository() {


    /**
     * Set by the injector once the constructor has run; reading it before that throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mApi: BicycleApiService

    /**
     * 绑定自行车号码
     */
    suspend fun bindBicycleUser(): Flow<Boolean> = flow {
        val response = mApi.bindBicycleUser().handleResult()
        emit(response)
    }

    /**
     * 校验用户是否能够进行骑行操作
     */
    suspend fun getRideInfo(@Body map: Map<String, String>): Flow<BicycleOrderBean> = flow {
        val response = mApi.getRideInfo(map).handleResult()
        emit(response)
    }

    /**
     * The map goes to the API unchanged and the processed result is emitted once.
     */
    suspend fun isPenaltyFlag(map: Map<String, String>): Flow<IsPenaltyFlagBean> = flow {
        val response = mApi.isPenaltyFlag(map).handleResult()
        emit(response)
    }

    /**
     * 服务站停车区判断
     */
    suspend fun isServiceFlag(@Body map: Map<String, String>): Flow<Boolean> = flow {
        val response = mApi.isServiceFlag(map).handleResult()
        emit(response)
    }

    /**
     * 获得大运区
     */
    suspend fun queryBikeFence(): Flow<BigShowAreaBean> = flow {
        val response = mApi.queryBikeFence().handleResult()
        emit(response)
    }

    /**
     * 获得附近自行车
     */
    suspend fun queryNearBicycle(map: Map<String, Any>): Flow<List<NearBicycleBean>> = flow {
        val response = mApi.queryNearBicycle(map).handleResult()
        emit(response)
    }

    /**
     * 获取当前位置最近的自行车号
     */
    suspend fun queryNearBikeNumber(@Body map: Map<String, String>): Flow<String> = flow {
        val response = mApi.queryNearBikeNumber(map).handleResult()
        emit(response)
    }

    /**
     * 判断是否在停车区
     */
    suspend fun queryStopCar(map: Map<String, String>): Flow<StopShowAreaBean> = flow {
        val response = mApi.queryStopCar(map).handleResult()
        emit(response)
    }

    /**
     * 还车操作
     */
    suspend fun returnBicycle(map: Map<String, Any>): Flow<Any> = flow {
        val response = mApi.returnBicycle(map).handleResult()
        emit(response)
    }

    suspend fun returnCarInfo(map: Map<String, Any>): Flow<List<ReturnBicycleBean>> = flow {
        val response = mApi.returnCarInfo(map).handleResult()
        emit(response)
    }

    /**
     * 校验用户是否能够进行骑行操作
     */
    suspend fun rideInfo(): Flow<BicycleGoingOrderBean> = flow {
        val response = mApi.rideInfo().handleResult()
        emit(response)
    }

    /**
     * 扫码解锁
     */
    suspend fun scanCodeLock(@Body map: Map<String, String>): Flow<BicycleLockBean> = flow {
        val response = mApi.scanCodeLock(map).handleResult()
        emit(response)
    }

}
