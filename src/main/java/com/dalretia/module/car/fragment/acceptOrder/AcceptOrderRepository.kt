/*
 * Wraps the cancel-order pre-check call in a cold Flow, so a view model can collect its result as
 * one emitted entity.
 */
package com.dalretia.module.car.fragment.acceptOrder

import com.dalretia.maas.base.mvvm.m.BaseRepository
import com.dalretia.maas.common.network.handleResult
import com.dalretia.maas.common.entity.OrderCancelEntity
import com.dalretia.module.car.net.CarPageApiService
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class AcceptOrderRepository @Inject constructor():BaseRepository(){

    @Inject
    lateinit var mApi: CarPageApiService


    /**
     * Nothing is sent until the flow is collected, and each collection repeats the request; mApi
     * is field-injected and must be set before collecting.
     */
    suspend fun cancelOrderPrepare(paramsArg: Map<String, Any>)= flow<OrderCancelEntity> {
        emit(mApi.cancelOrderPrepare(paramsArg).handleResult())
    }
}
