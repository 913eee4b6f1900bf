/*
 * Wraps two remote calls as cold flows: one fetches the entity card recharge configurations from
 * the provide service, the other fetches the supported cashier payment types from the pay service.
 * Each flow sends its request only when collected, sends a new request on each collection, and
 * emits the handled result once.
 */
package com.dalretia.maas.ui.recharge.nfc

import com.dalretia.maas.common.entity.CashierPayTypeBean
import com.dalretia.maas.common.entity.EntityRechargeEntity
import com.dalretia.maas.common.net.PayApiService
import com.dalretia.maas.common.net.ProvideApiService
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

@Singleton
class NfcRechargeRepository @Inject constructor(
    private val provideApiService: ProvideApiService,
    private val payApiService: PayApiService
) {
    /**
     * The request runs inside the flow builder, so calling this function alone sends nothing over
     * the network.
     */
    suspend fun getEntityCardSkyRechargeConfigs(): Flow<List<EntityRechargeEntity>> {
        return flow {
            val itemList = provideApiService.queryEntityCardRechargeConfigs(
                rechargeType = 2,
            ).handleResult()
            emit(itemList)
        }
    }

    suspend fun getSupportPaymentMethod(): Flow<List<CashierPayTypeBean>> {
        return flow {
            val payTypeList = payApiService.getPayCashierlist(
                businessType = "22"
            ).handleResult()
            emit(payTypeList)
        }
    }
}
