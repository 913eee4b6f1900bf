/*
 * Each method returns a cold Flow that, when collected, calls one endpoint with the caller's
 * parameter map and emits whatever handleResult derives from the response. Nothing is sent until
 * collection, and each new collection sends a fresh request. The two API services arrive by field
 * injection, so they must be set before any returned flow is collected.
 */
package com.dalretia.module.car.fragment.netCar

import com.dalretia.maas.base.mvvm.m.BaseRepository
import com.dalretia.maas.common.network.handleResult
import com.dalretia.maas.common.entity.NetCarOrderEntity
import com.dalretia.maas.common.entity.NetCarPositionSubMessageEntity
import com.dalretia.maas.common.net.CommonApiService
import com.dalretia.module.car.net.CarPageApiService
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

/**
 * The constructor takes no arguments, so collecting a flow before field injection completes throws
 * UninitializedPropertyAccessException.
 */
class NetCarRepository @Inject constructor(): BaseRepository() {

    @Inject
    lateinit var mApi: CarPageApiService

    @Inject
    lateinit var mCommonApi: CommonApiService

    suspend fun changeDestination(params: Map<String, Any>): Flow<Any> {
        // The request runs inside the builder, so an exception from the call propagates to the
        // collector.
        return flow {
            val response = mApi.changeDestination(params)
            emit(response.handleResult())
        }
    }

    /**
     * Unlike the other methods, this one goes through the shared common service rather than mApi.
     */
    suspend fun getCarbonMinScore(params: Map<String, Any>): Flow<String> {
        return flow {
            val response = mCommonApi.getCarbonMinScore(params)
            emit(response.handleResult())
        }
    }

    suspend fun getDriverLocation(params: Map<String, Any>): Flow<NetCarPositionSubMessageEntity> {
        return flow {
            val response = mApi.getDriverLocation(params)
            emit(response.handleResult())
        }
    }

    suspend fun getDriverTrack(params: Map<String, Any>): Flow<String> {
        return flow {
            val response = mApi.getDriverTrack(params)
            emit(response.handleResult())
        }
    }

    suspend fun getOrderDetail(params: Map<String, Any>): Flow<NetCarOrderEntity> {
        return flow {
            val response = mApi.getOrderDetail(params)
            emit(response.handleResult())
        }
    }

    suspend fun getOrderStatus(params: Map<String, Any>): Flow<NetCarOrderEntity> {
        return flow {
            val response = mApi.getOrderStatus(params)
            emit(response.handleResult())
        }
    }

}
