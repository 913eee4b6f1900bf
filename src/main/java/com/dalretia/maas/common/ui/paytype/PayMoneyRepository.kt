/*
 * Wraps PayApiService payment calls as cold flows, so each collection sends one request and emits
 * one value. The pay, cashier list, payment success and free-pay setting calls emit the
 * handleResult output, while pre-pay and free-pay emit the raw ApiResponse. The API field is
 * injected after construction, so no flow may be collected before then.
 */
package com.dalretia.maas.common.ui.paytype

import com.dalretia.maas.base.mvvm.m.BaseRepository
import com.dalretia.maas.common.entity.CashierPayTypeBean
import com.dalretia.maas.common.entity.PayBean
import com.dalretia.maas.common.entity.PaymentBean
import com.dalretia.maas.common.entity.PrePayOrderBean
import com.dalretia.maas.common.entity.SecretFreeBean
import com.dalretia.maas.common.net.PayApiService
import com.dalretia.maas.common.network.ApiResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PayMoneyRepository @Inject constructor() : BaseRepository() {

    @Inject
    lateinit var mApi: PayApiService


    suspend fun postPay(body: PrePayOrderBean): Flow<PayBean> = flow {
        emit(mApi.postPay(body).handleResult())
    }

    /**
     * Leaves success checking to the collector, and the PrePayOrderBean inside is the type postPay
     * takes as its body.
     */
    suspend fun postPreAppPay(body: MutableMap<String, String>): Flow<ApiResponse<PrePayOrderBean>> = flow {
        emit(mApi.postPreAppPay(body))
    }



    /**
     * The ApiResponse<*> carries no usable payload, so only the wrapper itself is meaningful.
     */
    suspend fun postFreePay(body: MutableMap<String, String>): Flow<ApiResponse<*>> = flow {
        emit(mApi.postFreePay(body))
    }

    suspend fun getPayCashierlist(travelNo: String): Flow<List<CashierPayTypeBean>> = flow {
        emit(mApi.getPayCashierlist(travelNo).handleResult())
    }

    suspend fun getPaymentSuccess(travelNo: String): Flow<PaymentBean> = flow {
        emit(mApi.getPaymentSuccess(travelNo).handleResult())
    }

    suspend fun getFreePaySetting(): Flow<List<SecretFreeBean>> = flow {
        emit(mApi.getFreePaySetting().handleResult())
    }
}
