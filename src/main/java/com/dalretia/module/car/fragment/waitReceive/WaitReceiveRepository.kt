/*
 * Wraps three order calls on the injected CarPageApiService as cold flows, so each request is sent
 * only when a collector starts. Each response passes through handleResult, and its result is
 * emitted once.
 */
package com.dalretia.module.car.fragment.waitReceive

import com.dalretia.maas.base.mvvm.m.BaseRepository
import com.dalretia.maas.common.network.handleResult
import com.dalretia.maas.common.entity.OrderCancelEntity
import com.dalretia.module.car.net.CarPageApiService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class WaitReceiveRepository @Inject constructor(): BaseRepository(){

    /**
     * This is set by field injection, so it must be injected before any flow returned here is
     * collected.
     */
    @Inject
    lateinit var mApi: CarPageApiService

    suspend fun cancelOrder(params: Map<String, Any>): Flow<Any> {
        return flow {
            emit(mApi.cancelOrder(params).handleResult())
        }
    }

    suspend fun cancelOrderPrepare(params: Map<String, Any>): Flow<OrderCancelEntity> {
        return flow {
            emit(mApi.cancelOrderPrepare(params).handleResult())
        }
    }

    suspend fun refreshWaitTime(params: Map<String, Any>): Flow<String> {
        return flow {
            emit(mApi.refreshWaitTime(params).handleResult())
        }
    }
}
