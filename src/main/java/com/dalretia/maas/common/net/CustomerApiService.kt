/*
 * Declares the Retrofit calls for a member's shipping addresses (list, default, add, update,
 * delete) plus a wallet balance lookup, all tagged ServiceCustomer.
 */
package com.dalretia.maas.common.net

import com.dalretia.maas.common.entity.ShippingAddressEntity
import com.dalretia.maas.common.entity.WalletBalanceEntity
import com.dalretia.maas.common.network.ApiResponse
import com.dalretia.maas.common.network.ServiceCustomer

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

/**
 * Add, update and delete each take an untyped body that callers must shape themselves, and each
 * returns ApiResponse<*> with no typed data. The list call and the default-address call both
 * decode into ShippingAddressEntity.
 */
interface CustomerApiService {

    /**
     * 收货地址列表
     */
    @POST("app/shippingAddress/queryShippingAddressList")
    @ServiceCustomer
    suspend fun queryShippingAddresses(): ApiResponse<List<ShippingAddressEntity>>

    /**
     * 收货默认地址信息
     */
    @GET("app/shippingAddress/getDefaultAddress")
    @ServiceCustomer
    suspend fun getDefaultShippingAddress(): ApiResponse<ShippingAddressEntity>

    /**
     * 添加收货地址
     */
    @POST("app/shippingAddress/addShippingAddress")
    @ServiceCustomer
    suspend fun addShippingAddress(@Body any: Any): ApiResponse<*>

    /**
     * 修改收货地址
     */
    @POST("app/shippingAddress/updShippingAddress")
    @ServiceCustomer
    suspend fun updateShippingAddress(@Body any: Any): ApiResponse<*>

    /**
     * 删除收货地址
     */
    @POST("app/shippingAddress/deleteShippingAddress")
    @ServiceCustomer
    suspend fun deleteShippingAddress(@Body any: Any): ApiResponse<*>

    /** 钱包额度 */
    @GET("app/wallet/getMemberWallet")
    @ServiceCustomer
    suspend fun walletBalance(): ApiResponse<WalletBalanceEntity>
}
