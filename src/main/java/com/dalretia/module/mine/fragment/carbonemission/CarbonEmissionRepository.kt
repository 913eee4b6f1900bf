/*
 * Wraps each carbon-emission call of MinepageApiService in a cold Flow that emits a single value.
 * No request is sent when a method is called; the API call runs only when the returned flow is
 * collected, and again on each new collection. handleResult turns each response into the method's
 * declared payload type.
 */
package com.dalretia.module.mine.fragment.carbonemission

import com.dalretia.maas.base.mvvm.m.BaseRepository
import com.dalretia.maas.common.entity.MallEntities
import com.dalretia.maas.common.network.Paging
import com.dalretia.module.mine.bean.CarbonEmissioUserMianBean
import com.dalretia.module.mine.bean.CarbonEmissionBean
import com.dalretia.module.mine.bean.CarbonVideoPlayerListBean
import com.dalretia.module.mine.bean.CrabonEmissionAllBean
import com.dalretia.module.mine.net.MinepageApiService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import retrofit2.http.Body
import javax.inject.Inject

class CarbonEmissionRepository @Inject constructor() : BaseRepository() {
    /**
     * Field-injected after construction, so reading it before injection finishes throws
     * UninitializedPropertyAccessException when a flow is collected.
     */
    @Inject
    lateinit var mApi: MinepageApiService


    suspend fun getAccount(): Flow<CarbonEmissioUserMianBean> = flow {
        emit(mApi.getAccount().handleResult())
    }
    suspend fun getCarbonExplain(): Flow<String> = flow {
        emit(mApi.getCarbonExplain().handleResult())
    }
    suspend fun getScore(): Flow<String> = flow {
        emit(mApi.getScore().handleResult())
    }
    suspend fun listCarbonScoreRank(): Flow<List<CarbonEmissionBean>> = flow {
        emit(mApi.listCarbonScoreRank().handleResult())
    }
    suspend fun listVideo(map:Map<String,Any>): Flow<CarbonVideoPlayerListBean> = flow {
        emit(mApi.listVideo(map).handleResult())
    }
    /**
     * The body is passed to the API unchanged.
     */
    suspend fun pageCarbonScoreDetails(@Body body :Any): Flow<CrabonEmissionAllBean> = flow {
        emit(mApi.pageCarbonScoreDetails(body).handleResult())
    }
    suspend fun queryCommodities(@Body body :Any): Flow<Paging<MallEntities.Commodity>> = flow {
        emit(mApi.queryCommodities(body).handleResult())
    }
}
