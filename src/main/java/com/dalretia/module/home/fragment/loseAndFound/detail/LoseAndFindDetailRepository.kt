/*
 * Wraps two HomepageApiService calls as cold flows, each unwrapped by handleResult: the item
 * detail for an id, and the customer-service phone number.
 */
package com.dalretia.module.home.fragment.loseAndFound.detail

import com.dalretia.maas.base.mvvm.m.BaseRepository
import com.dalretia.module.home.net.HomepageApiService
import javax.inject.Inject
import kotlinx.coroutines.flow.flow
import com.dalretia.maas.common.network.handleResult

class LoseAndFindDetailRepository @Inject constructor() : BaseRepository() {

    @Inject
    lateinit var mApi: HomepageApiService

    /**
     * 客服电话
     */
    fun getServiceTel() = flow {
        // The number is "dictValue" from the first entry, or "" when the list is null or empty.
        emit(if (mApi.getServiceTel().handleResult().isNullOrEmpty()) {
            ""
        } else {
            mApi.getServiceTel().handleResult()?.get(0)?.let {
                it["dictValue"]
            }.orEmpty()
        })
    }

    suspend fun queryDetail(id: String) =
        flow { emit(mApi.queryDetail(id).handleResult()) }

}
