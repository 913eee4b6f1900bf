/*
 * Exposes the emergency-contact and real-name API calls as cold Flows that each emit one value
 * unwrapped by handleResult; no request runs until a flow is collected.
 */
package com.dalretia.maas.common.ui.security.securityCenter

import com.dalretia.maas.base.mvvm.m.BaseRepository
import com.dalretia.maas.common.entity.MemberContactEntity
import com.dalretia.maas.common.entity.RealAuthEntity
import com.dalretia.maas.common.net.CommonApiService
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class SecurityCenterRepository @Inject constructor() : BaseRepository() {

    @Inject
    lateinit var mApi: CommonApiService

    /**
     * 获取紧急联系人
     */
    suspend fun getMemberContact(): Flow<List<MemberContactEntity>> = flow {
        // Runs on each collection, so collecting the same flow twice makes two requests.
        emit(mApi.getMemberContact().handleResult())
    }

    /**
     * 获取实名信息
     */
    suspend fun getMemberRealAuth(): Flow<RealAuthEntity> = flow {
        emit(mApi.getMemberRealAuth().handleResult())
    }
}
