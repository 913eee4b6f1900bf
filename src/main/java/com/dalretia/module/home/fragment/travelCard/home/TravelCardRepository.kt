/*
 * Wraps the member info request in a cold Flow: nothing is sent until it is collected, and each
 * collection calls the common API once and emits what handleResult returns.
 */
package com.dalretia.module.home.fragment.travelCard.home

import com.dalretia.maas.base.mvvm.m.BaseRepository
import com.dalretia.maas.common.entity.MemberInfoBean
import com.dalretia.maas.common.net.CommonApiService
import com.dalretia.module.home.net.HomepageApiService
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class TravelCardRepository @Inject constructor() : BaseRepository() {

    @Inject
    lateinit var mApi: HomepageApiService

    @Inject
    lateinit var mCommonApi: CommonApiService

    suspend fun getMemberInfo(): Flow<MemberInfoBean> = flow {
        emit(mCommonApi.getMemberInfo().handleResult())
    }
}
