/*
 * Wraps the classification-list API call in a cold Flow that emits the result unwrapped by
 * handleResult.
 */
package com.dalretia.module.home.fragment.eInformation

import com.dalretia.maas.base.mvvm.m.BaseRepository
import com.dalretia.maas.common.entity.EInformationTabEntity
import com.dalretia.module.home.net.HomepageApiService
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class EInformationRepository @Inject constructor() : BaseRepository(){

    @Inject
    lateinit var mApi: HomepageApiService

    /**
     * The API call runs only when the returned flow is collected, once per collection.
     */
    suspend fun queryClassifyList(): Flow<List<EInformationTabEntity>> {
        return flow {
            emit(mApi.queryClassifyList().handleResult())
        }
    }

}
