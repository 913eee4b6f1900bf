/*
 * Wraps two CommonApiService calls in cold flows that, when collected, call the field-injected
 * mApi, pass the response through handleResult from BaseRepository and emit its one result; mApi
 * must be injected before any flow is collected.
 */
package com.dalretia.maas.common.ui.security.certificationSuccess

import com.dalretia.maas.base.mvvm.m.BaseRepository
import com.dalretia.maas.common.entity.RealAuthEntity
import com.dalretia.maas.common.net.CommonApiService
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CertificationSuccessRepository @Inject constructor() : BaseRepository() {

    /**
     * 注入CommonApiService的实例
     */
    @Inject
    lateinit var mApi: CommonApiService

    suspend fun getMemberRealAuth(): Flow<RealAuthEntity> {
        return flow {
            // The network call runs on each collection of the flow, not when getMemberRealAuth
            // itself is called.
            val bean = mApi.getMemberRealAuth().handleResult()
            emit(bean)
        }
    }

    /**
     * 重新认证
     */
    suspend fun getRecertification(id: String, userId: String): Flow<Any> {
        // Same cold pattern; id and userId are passed through unchanged.
        return flow {
            val bean = mApi.getRecertification(id, userId).handleResult()
            emit(bean)
        }
    }


}
