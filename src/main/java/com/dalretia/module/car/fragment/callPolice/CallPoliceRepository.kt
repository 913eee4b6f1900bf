/*
 * Wraps two injected API services so that each method returns a cold Flow: the request is made and
 * its handleResult() value is emitted only when a caller collects it. Both fields are set by field
 * injection, so they must be filled before any call.
 */
package com.dalretia.module.car.fragment.callPolice

import com.dalretia.maas.base.mvvm.m.BaseRepository
import com.dalretia.maas.common.entity.MemberContactEntity
import com.dalretia.maas.common.net.CommonApiService
import com.dalretia.module.car.net.CarPageApiService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class CallPoliceRepository @Inject constructor() : BaseRepository() {
    @Inject
    lateinit var mApi: CarPageApiService

    @Inject
    lateinit var mCommonApi: CommonApiService

    suspend fun getMemberContact(): Flow<List<MemberContactEntity>> = flow<List<MemberContactEntity>> {
        emit(mCommonApi.getMemberContact().handleResult())
    }

    /**
     * Void has no instances, so collectors can only learn that the call finished, not read a
     * value.
     */
    suspend fun oneTouchAlarm(param: Map<String, Any?>): Flow<Void> = flow<Void> {
        emit(mCommonApi.oneTouchAlarm(param).handleResult())
    }
}
