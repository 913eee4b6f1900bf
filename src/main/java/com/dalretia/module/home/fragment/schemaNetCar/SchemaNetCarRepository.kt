/*
 * Wraps requests on two injected API services as cold flows, each emitting the handleResult
 * outcome of one request per collection.
 */
package com.dalretia.module.home.fragment.schemaNetCar

import com.dalretia.maas.base.mvvm.m.BaseRepository
import com.dalretia.maas.common.entity.EstimateCostEntity
import com.dalretia.maas.common.net.CommonApiService
import com.dalretia.module.home.net.HomepageApiService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject
import com.dalretia.maas.common.network.handleResult

class SchemaNetCarRepository @Inject constructor() : BaseRepository() {
    /**
     * Both services are set as fields after construction, so calling a method before injection
     * fails on an uninitialized lateinit.
     */
    @Inject
    lateinit var mApi: HomepageApiService
    @Inject
    lateinit var mCommonApi: CommonApiService

    /**
     * Nothing is sent until the flow is collected, and each new collection repeats the request
     * with the same map.
     */
    suspend fun loginNetCar(map: Map<String, Any>): Flow<Any> = flow { emit(mApi.loginNetCar(map).handleResult()) }

    suspend fun getVehicleTypeAndEstimateCost(map: Map<String, Any>): Flow<List<EstimateCostEntity>> = flow { emit(mApi.getVehicleTypeAndEstimateCost(map).handleResult()) }

    suspend fun createNetCarOrder(map: Map<String, Any>): Flow<String> = flow { emit(mApi.createNetCarOrder(map).handleResult()) }

    /**
     * Unlike the other methods, this one calls mCommonApi rather than mApi.
     */
    suspend fun getCarbonMinScore(map: Map<String, Any>): Flow<String> =
        flow { emit(mCommonApi.getCarbonMinScore(map).handleResult()) }
}
