/*
 * Turns the two cancel-order API calls into cold flows for the view model. One fetches the reason
 * list and order cost through cancelOrderPrepare, and the other performs the cancellation. Each
 * flow makes its request only when it is collected and emits what handleResult returns. mApi is
 * field-injected, so it must be set before either function's flow is collected.
 */
package com.dalretia.module.car.fragment.cancelOrder

import com.dalretia.maas.base.mvvm.m.BaseRepository
import com.dalretia.maas.common.network.handleResult
import com.dalretia.maas.common.entity.OrderCancelEntity
import com.dalretia.module.car.net.CarPageApiService
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CancelReasonRepository @Inject constructor() : BaseRepository() {

    @Inject
    lateinit var mApi: CarPageApiService

    /**
     * The params map is passed to the API unchanged. The request runs on collection, not when this
     * function is called.
     */
    suspend fun cancelOrderPrepare(params: Map<String, Any?>): Flow<OrderCancelEntity> {
        return flow {
            emit(
                mApi.cancelOrderPrepare(params).handleResult()
            )
        }
    }

    /**
     * The emitted value is typed Any?, so callers get no specific result shape from this method.
     */
    suspend fun cancelOrder(params: Map<String, Any?>): Flow<Any?> {
        return flow {
            emit(
                mApi.cancelOrder(params).handleResult()
            )
        }
    }
}
