/*
 * Exposes the member real-name authentication lookup as a cold Flow, so no request is made until
 * it is collected, and then one value from handleResult is emitted.
 */
package com.dalretia.maas.common.ui.security.certificationDetail

import com.dalretia.maas.base.mvvm.m.BaseRepository
import com.dalretia.maas.common.entity.RealAuthEntity
import com.dalretia.maas.common.net.CommonApiService
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CertificationDetailRepository @Inject constructor(): BaseRepository() {

    /**
     * Set by field injection after construction, so reading mApi before Hilt injects it throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mApi:CommonApiService

    suspend fun getMemberRealAuth(): Flow<RealAuthEntity> = flow {
        emit(mApi.getMemberRealAuth().handleResult())
    }

}
