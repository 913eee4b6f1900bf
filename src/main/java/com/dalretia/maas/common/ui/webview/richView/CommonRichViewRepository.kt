/*
 * Wraps three CommonApiService lookups, each keyed by a string id, as cold flows that emit one
 * result after passing the API response through handleResult.
 */
package com.dalretia.maas.common.ui.webview.richView

import com.dalretia.maas.base.mvvm.m.BaseRepository
import com.dalretia.maas.common.entity.AnnounceDetailsBean
import com.dalretia.maas.common.entity.EInformationEntity
import com.dalretia.maas.common.entity.H5TextBean
import com.dalretia.maas.common.net.CommonApiService
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CommonRichViewRepository @Inject constructor() : BaseRepository() {

    /**
     * Field-injected, so it must be set before any returned flow is collected, because it is read
     * only inside the flow bodies.
     */
    @Inject
    lateinit var mApi: CommonApiService

    /**
     * The request runs only when the flow is collected, and again on each collection; an exception
     * thrown there reaches the collector.
     */
    suspend fun getAppNotice(noticeId: String): Flow<AnnounceDetailsBean> = flow<AnnounceDetailsBean> {
        emit(
            mApi.getAppNotice(noticeId).handleResult()
        )
    }

    suspend fun getById(noticeId: String): Flow<H5TextBean> = flow<H5TextBean> {
        emit(
            mApi.getById(noticeId).handleResult()
        )
    }

    suspend fun queryEInformationDetail(id: String): Flow<EInformationEntity> = flow<EInformationEntity> {
        emit(
            mApi.queryEInformationDetail(id).handleResult()
        )
    }
}
