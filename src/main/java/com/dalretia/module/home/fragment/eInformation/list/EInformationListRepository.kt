/*
 * Wraps the injected homepage API: one suspend call returns a page of information entries for a
 * parameter map, and another wraps the classification list in a flow; both unwrap responses with
 * the inherited handleResult.
 */
package com.dalretia.module.home.fragment.eInformation.list

import com.dalretia.maas.base.mvvm.m.BaseRepository
import com.dalretia.maas.common.entity.EInformationEntity
import com.dalretia.maas.common.entity.EInformationTabEntity
import com.dalretia.maas.common.network.Paging
import com.dalretia.module.home.net.HomepageApiService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject

class EInformationListRepository @Inject constructor() : BaseRepository() {
    @Inject
    lateinit var mApi: HomepageApiService

    suspend fun queryEInformationList(map: Map<String, Any>): Paging<EInformationEntity>? =
        mApi.queryEInformationList(map).handleResult()

    /**
     * The API call runs only when the flow is collected, and it emits one list.
     */
    suspend fun queryClassifyList(): Flow<List<EInformationTabEntity>> = flow {
        emit(mApi.queryClassifyList().handleResult())
    }
}
