/*
 * Wraps login-related calls on CommonApiService into cold flows, each emitting whatever
 * handleResult derives from the service response.
 */
package com.dalretia.maas.common.ui.login.phonelogin

import com.dalretia.maas.base.mvvm.m.BaseRepository
import com.dalretia.maas.common.net.CommonApiService
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class PhoneLoginRepository @Inject constructor() : BaseRepository() {

    /**
     * Field-injected after construction, so collecting any flow here before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mApi: CommonApiService

    /**
     * The request is sent only when the flow is collected, and sent again on every new collection.
     */
    suspend fun sendVerifyCode(): Flow<Boolean> = flow { emit(mApi.sendVerifyCode().handleResult()) }

    suspend fun sendVerifyCode(params: Map<String, Any>): Flow<Boolean> =
        flow { emit(mApi.sendVerifyCode(params).handleResult()) }

    suspend fun GetLogMsgInfo(params: Map<String, Any>): Flow<Boolean> =
        flow { emit(mApi.getLoginMsgInfo(params).handleResult()) }

    /**
     * Emits the (empty) result of a successful log out; a refused call throws.
     */
    suspend fun getLoginOut(): Flow<Any?> =
        flow { emit(mApi.getLoginOut().handleResult()) }
}
