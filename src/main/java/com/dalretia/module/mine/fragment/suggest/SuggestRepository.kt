/*
 * Wraps the suggestion API calls in cold flows, so each network call runs only when its flow is
 * collected, not when the function is called. The page list and the picture upload pass their
 * responses through handleResult before emitting. insertAdvice emits the raw ApiResponse, which
 * leaves it to the caller to inspect.
 */
package com.dalretia.module.mine.fragment.suggest

import com.dalretia.maas.base.mvvm.m.BaseRepository
import com.dalretia.maas.common.network.ApiResponse
import com.dalretia.module.mine.bean.SuggestDataListBean
import com.dalretia.module.mine.net.MinepageApiService
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.MultipartBody
import retrofit2.http.Body

class SuggestRepository @Inject constructor(): BaseRepository() {

    /**
     * Set by field injection after the constructor runs, so it must not be used during
     * construction.
     */
    @Inject
    lateinit var mApi: MinepageApiService

    suspend fun getAdvicePageList(@Body map : Any): Flow<SuggestDataListBean> = flow {
        emit(mApi.getAdvicePageList(map).handleResult())
    }

    suspend fun insertAdvice(@Body map : Any): Flow<ApiResponse<Any>> = flow {
        emit(mApi.insertAdvice(map))
    }

    suspend fun postUploadPic(file : MultipartBody): Flow<String> = flow {
        emit(mApi.postUploadPic(file).handleResult())
    }
}
