/*
 * Wraps three MinepageApiService calls, each in a cold Flow that makes the call only when
 * collected and emits the handleResult value once. mApi is set by field injection after
 * construction, so calling these methods before injection fails.
 */
package com.dalretia.module.mine.fragment.draw

import com.dalretia.maas.base.mvvm.m.BaseRepository
import com.dalretia.maas.common.entity.DrawMoneyListBean
import com.dalretia.maas.common.entity.DrawalListBean
import com.dalretia.module.mine.net.MinepageApiService
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class DrawMoneyRepository @Inject constructor() : BaseRepository() {
    @Inject
    lateinit var mApi: MinepageApiService

    suspend fun getWithdrawalDayLimit(): Flow<String> = flow {
        emit(mApi.getWithdrawalDayLimit().handleResult())
    }

    suspend fun postRechargeList(map: Map<String, Any>): Flow<DrawMoneyListBean> = flow {
        emit(mApi.postRechargeList(map).handleResult())
    }

    /**
     * Any is the emitted type, so callers only learn whether the call succeeded, not its content.
     */
    suspend fun postWithDrawal(bean: DrawalListBean): Flow<Any> = flow {
        emit(mApi.postWithDrawal(bean).handleResult())
    }
}
