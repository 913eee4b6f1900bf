/*
 * Supplies the login request to the quick-login view model by wrapping the injected API call in a
 * cold Flow.
 */
package com.dalretia.maas.common.ui.quicklogin

import com.dalretia.maas.base.mvvm.m.BaseRepository
import com.dalretia.maas.common.entity.LoginBean
import com.dalretia.maas.common.entity.PostToAuthBean
import com.dalretia.maas.common.net.CommonApiService
import com.dalretia.maas.common.network.ApiResponse
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.http.Body

class QuickLoginRepository @Inject constructor() : BaseRepository() {


    @Inject
    lateinit var mApi: CommonApiService

    /**
     * Nothing is sent until the flow is collected; each collection calls mApi.postAccessToken
     * again and emits its single response.
     */
    suspend fun postAccessToken(
        @Body bean: PostToAuthBean
    ): Flow<ApiResponse<LoginBean>> {
        return flow {
            emit(mApi.postAccessToken(bean))
        }
    }

}
