/*
 * Wraps MinepageApiService calls for the wallet screens. Each method builds a cold Flow that, when
 * collected, sends one request and emits the single value that handleResult returns for the
 * response. The only shared state is the injected service, and the repository imposes no order on
 * calls.
 */
package com.dalretia.module.mine.fragment.wallet

import com.dalretia.maas.base.mvvm.m.BaseRepository
import com.dalretia.maas.common.entity.MemberWalletBean
import com.dalretia.maas.common.entity.MigrationBalanceBean
import com.dalretia.maas.common.entity.PageCommonBean
import com.dalretia.module.mine.bean.EvaluationBean
import com.dalretia.module.mine.bean.MemberConsumeAnalysisBean
import com.dalretia.module.mine.bean.MemberWalletDetailBean
import com.dalretia.module.mine.net.MinepageApiService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class WalletRepository @Inject constructor() : BaseRepository() {
    /**
     * Set by field injection after construction, and read only when a flow is collected; reading
     * it before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mApi: MinepageApiService

    /**
     * No request is sent until collection, and each new collection of the same Flow sends it
     * again.
     */
    suspend fun eHomeBalanceTransfer(): Flow<String> = flow {
        emit(mApi.eHomeBalanceTransfer().handleResult())
    }

    suspend fun getBalanceShow(): Flow<List<EvaluationBean>> = flow {
        emit(mApi.getBalanceShow().handleResult())
    }

    suspend fun getMemberWallet(): Flow<MemberWalletBean> = flow {
        emit(mApi.getMemberWallet().handleResult())
    }

    suspend fun mushroomBalanceTransfer(): Flow<String> = flow {
        emit(mApi.mushroomBalanceTransfer().handleResult())
    }

    suspend fun postConsumeAnalysis(): Flow<List<MemberConsumeAnalysisBean>> = flow {
        emit(mApi.postConsumeAnalysis().handleResult())
    }

    /**
     * The map goes to the service unchanged, so the request's parameters are whatever the caller
     * puts in it.
     */
    suspend fun postMemberWalletRecord(map: Map<String, Any>): Flow<PageCommonBean<MemberWalletDetailBean>> = flow {
        emit(mApi.postMemberWalletRecord(map).handleResult())
    }

    suspend fun queryBalanceTransferResult(): Flow<MigrationBalanceBean> = flow {
        emit(mApi.queryBalanceTransferResult().handleResult())
    }

    suspend fun userMigrate(): Flow<String> = flow {
        emit(mApi.userMigrate().handleResult())
    }

}
