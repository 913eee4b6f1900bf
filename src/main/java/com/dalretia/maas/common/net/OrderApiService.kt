/*
 * Declares two Retrofit order lookups tagged ServiceOrder: a detail fetch, and a mapping from an
 * external number to an order number.
 */
package com.dalretia.maas.common.net

import com.dalretia.maas.common.entity.MallEntities
import com.dalretia.maas.common.network.ApiResponse
import com.dalretia.maas.common.network.ServiceOrder

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * queryOrderNoByOutNo returns the order number as a plain String, the same kind of value
 * getPaymentSuccess takes as orderNo.
 */
interface OrderApiService {

    // 会员订单详细
    @POST("app/order/queryOrderDetail")
    @ServiceOrder
    suspend fun queryCommodityOrderDetail(@Body body: Any): ApiResponse<MallEntities.OrderDetail>

    // 根据外部单号查询订单号
    @GET("app/order/queryOrderNoByOutNo")
    @ServiceOrder
    suspend fun queryOrderNoByOutNo(@Query("outNo") outNo: String): ApiResponse<String>
}
