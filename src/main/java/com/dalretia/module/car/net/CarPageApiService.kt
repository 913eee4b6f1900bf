/*
 * Retrofit interface of suspend POST endpoints for the ride order page: cancelling an order and
 * fetching cancel reasons, changing the destination, refreshing the wait time, querying order
 * status and detail, and fetching driver location and track. Every endpoint takes an untyped
 * request body and returns a nullable ApiResponse wrapper. Each endpoint is tagged ServiceCore or
 * ServiceOrder, except getDriverTrack, which carries neither.
 */
package com.dalretia.module.car.net

import com.dalretia.maas.common.entity.NetCarOrderEntity
import com.dalretia.maas.common.entity.NetCarPositionSubMessageEntity
import com.dalretia.maas.common.entity.OrderCancelEntity
import com.dalretia.maas.common.network.ApiResponse
import com.dalretia.maas.common.network.ServiceCore
import com.dalretia.maas.common.network.ServiceOrder

import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The methods are suspend functions, so callers must invoke them from a coroutine. The body
 * parameter is typed Any, so the caller sets the shape of each request.
 */
interface CarPageApiService {

    /**
     * 取消订单
     */
    @ServiceCore
    @POST("app/taxi/cancelOrder")
    suspend fun cancelOrder(@Body map: Any): ApiResponse<Any>?

    /**
     * 获取取消原因列表
     */
    @ServiceCore
    @POST("app/taxi/getCancelReasonList")
    suspend fun cancelOrderPrepare(@Body map: Any): ApiResponse<OrderCancelEntity>?

    /**
     * 修改目的地
     */
    @ServiceCore
    @POST("app/taxi/changeDestination")
    suspend fun changeDestination(@Body map: Any): ApiResponse<Any>?


    /**
     * 刷新排队时间
     */
    @ServiceCore
    @POST("app/taxi/refreshWaitTime")
    suspend fun refreshWaitTime(@Body map: Any): ApiResponse<String>?


    /**
     * 查询订单状态
     */
    @ServiceOrder
    @POST("app/order/queryOrderStatus")
    suspend fun getOrderStatus(@Body map: Any): ApiResponse<NetCarOrderEntity>?


    /**
     * 查询订单详情
     */
    @ServiceOrder
    @POST("app/order/queryOrderDetail")
    suspend fun getOrderDetail(@Body map: Any): ApiResponse<NetCarOrderEntity>?


    /**
     * 查询司机位置
     */
    @ServiceCore
    @POST("app/taxi/getDriverLocation")
    suspend fun getDriverLocation(@Body map: Any): ApiResponse<NetCarPositionSubMessageEntity>?


    /**
     * 查询司机路径
     */
    @POST("travel/client/onlinecar/getDriverTrack")
    suspend fun getDriverTrack(@Body map: Any): ApiResponse<String>?

}
