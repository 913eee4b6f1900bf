/*
 * Fetches the service list from HomepageApiService, whose instance is field-injected. The result
 * is wrapped in a cold flow that emits one handleResult value each time the flow is collected.
 */
package com.dalretia.module.home.fragment.serviceMenu

import com.dalretia.maas.base.mvvm.m.BaseRepository
import com.dalretia.module.home.bean.ListUseAppBean
import com.dalretia.module.home.net.HomepageApiService
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import com.dalretia.maas.common.network.handleResult

class ServiceMenuRepository @Inject constructor():BaseRepository() {

    @Inject
    lateinit var mApi: HomepageApiService
    suspend fun listAppService(): Flow<MutableList<ListUseAppBean>> = flow {
        emit(mApi.listAppService().handleResult())
    }

}
