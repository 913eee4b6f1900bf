/*
 * Declares two Retrofit suspend POST calls tagged ServiceOrder: one returns a page of order
 * records, the other an untyped detail payload.
 */
package com.dalretia.module.mine.net

import com.dalretia.maas.common.network.ApiResponse
import com.dalretia.maas.common.network.Paging
import com.dalretia.maas.common.network.ServiceOrder
import com.dalretia.module.mine.bean.Record
import retrofit2.http.Body
import retrofit2.http.POST

interface OrderApiService {

    @ServiceOrder
    @POST("app/order/queryOrderList")
    suspend fun list(@Body body: Any): ApiResponse<Paging<Record>>

    /**
     * The detail is typed as Any, so callers must cast or parse it themselves.
     */
    @ServiceOrder
    @POST("app/order/queryOrderDetail")
    suspend fun queryCommodityOrderDetail(@Body body: Any): ApiResponse<Any>

}
