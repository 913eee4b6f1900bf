/*
 * Declares the Retrofit payment calls, all tagged ServiceOrder: cashier payment types per business
 * type, app prepay, balance payment, password-free settings and payment, and a success check by
 * order number.
 */
package com.dalretia.maas.common.net

import com.dalretia.maas.common.entity.CashierPayTypeBean
import com.dalretia.maas.common.entity.PayBean
import com.dalretia.maas.common.entity.PaymentBean
import com.dalretia.maas.common.entity.PrePayOrderBean
import com.dalretia.maas.common.entity.SecretFreeBean
import com.dalretia.maas.common.network.ApiResponse
import com.dalretia.maas.common.network.ServiceOrder

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * postPreAppPay returns a PrePayOrderBean, and postPay takes that same type as its body, so a
 * prepay result can be posted as is to balancePay. Password-free payment instead takes an untyped
 * body and returns ApiResponse<*>.
 */
interface PayApiService {

    //获取支付方式
    @GET("app/pay/queryCashierPay")
    @ServiceOrder
    suspend fun getPayCashierlist(@Query("businessType") businessType: String): ApiResponse<List<CashierPayTypeBean>>


    //余额支付
    @POST("app/pay/balancePay")
    @ServiceOrder
    suspend fun postPay(@Body data: PrePayOrderBean): ApiResponse<PayBean>


    //App预支付
    @POST("app/pay/preAppPay")
    @ServiceOrder
    suspend fun postPreAppPay(@Body map: Any): ApiResponse<PrePayOrderBean>

    //免密支付列表
    @GET("app/pay/queryFreePaySetting")
    @ServiceOrder
    suspend fun getFreePaySetting(): ApiResponse<List<SecretFreeBean>>


    //免密支付
    @POST("app/pay/freePay")
    @ServiceOrder
    suspend fun postFreePay(@Body map: Any): ApiResponse<*>


    //支付成功回调
    @GET("app/pay/paymentSuccess")
    @ServiceOrder
    suspend fun getPaymentSuccess(@Query("orderNo") orderNo: String): ApiResponse<PaymentBean>

}
