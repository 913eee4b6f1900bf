/*
 * Wraps three HomepageApiService calls (ad list, message save, ad details), each in a cold Flow
 * that makes the call only when collected and emits the handleResult value once. The API is
 * field-injected, so it must be set before any returned flow is collected.
 */
package com.dalretia.module.home.fragment.advertise

import com.dalretia.maas.base.mvvm.m.BaseRepository
import com.dalretia.module.home.bean.AdserviceBean
import com.dalretia.module.home.bean.AdserviceDetailBean
import com.dalretia.module.home.net.HomepageApiService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.http.Body
import javax.inject.Inject
import com.dalretia.maas.common.network.handleResult

class AdvertiseRepository @Inject constructor() : BaseRepository() {

    @Inject
    lateinit var mApi: HomepageApiService

    suspend fun listPageAppAdverts(): Flow<List<AdserviceBean>?> = flow {
        emit(mApi.listPageAppAdverts().handleResult())
    }

    /**
     * The body is passed through as Any; the view model sends a map of strings.
     */
    suspend fun saveAppAdvertsMessage(@Body body: Any) : Flow<String?> = flow {
        emit(mApi.saveAppAdvertsMessage(body).handleResult())
    }

    suspend fun getAppAdvertsDetails(id : String) : Flow<AdserviceDetailBean?> = flow {
        emit(mApi.getAppAdvertsDetails(id).handleResult())
    }
}
