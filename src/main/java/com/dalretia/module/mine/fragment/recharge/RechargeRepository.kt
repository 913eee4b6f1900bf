/*
 * Wraps two calls on the injected MinepageApiService in flows, passing each response through
 * handleResult and emitting the result as the flow's single value.
 */
package com.dalretia.module.mine.fragment.recharge

import com.dalretia.maas.base.mvvm.m.BaseRepository
import com.dalretia.maas.common.entity.AmountConfigEntity
import com.dalretia.module.mine.net.MinepageApiService
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class RechargeRepository @Inject constructor() : BaseRepository() {
    @Inject
    lateinit var mApi: MinepageApiService

    /**
     * 获取金额列表
     */
    suspend fun getRechargeMoneyList(): Flow<List<AmountConfigEntity>> {
        // The flow is cold, so the network call runs only when a collector starts, once per
        // collection.
        return flow {
            emit(mApi.getRechargeMoneyList().handleResult())
        }
    }

    /**
     * 创建充值订单
     */
    suspend fun postRecharge(map: Map<String, Any>): Flow<String> {
        return flow {
            emit(mApi.postRecharge(map).handleResult())
        }
    }

}
