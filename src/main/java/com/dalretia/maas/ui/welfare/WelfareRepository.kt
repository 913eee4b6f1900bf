/*
 * Wraps three marketing API calls in cold flows, each emitting one handleResult output.
 */
package com.dalretia.maas.ui.welfare

import com.dalretia.maas.common.entity.WelfareEntities
import com.dalretia.maas.common.net.MarketingApiService
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class WelfareRepository @Inject constructor(
    private val marketingApi: MarketingApiService
) {

    /** Exchange records */
    suspend fun exchangeRecord(): Flow<List<WelfareEntities.Record>> = flow {
        // The request runs only when the flow is collected, and again on each collection.
        emit(marketingApi.welfareExchangeRecords().handleResult())
    }

    /** Exchange rules */
    suspend fun getExchangeRules(): Flow<String> = flow {
        emit(marketingApi.welfareExchangeRules().handleResult())
    }

    /**
     * The code goes unchanged to the API.
     */
    suspend fun welfareExchange(code: String) = flow {
        emit(marketingApi.welfareExchange(code).handleResult())
    }

}
