/*
 * Returns the announcement-list request as a cold Flow. Calling postlistAppNotice only builds the
 * flow; the API call runs each time it is collected, and it emits the single value produced by
 * handleResult on the response.
 */
package com.dalretia.module.home.fragment.announcement

import com.dalretia.maas.base.mvvm.m.BaseRepository
import com.dalretia.maas.common.entity.AnnouncementListBean
import com.dalretia.module.home.net.HomepageApiService
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import com.dalretia.maas.common.network.handleResult

class AnnouncementRepository @Inject constructor() : BaseRepository() {
    @Inject
    lateinit var mApi: HomepageApiService

    suspend fun postlistAppNotice(querys: Map<String, String>): Flow<AnnouncementListBean> {
        return flow {
            emit(mApi.postlistAppNotice(querys).handleResult())
        }
    }
}
