/*
 * Wraps each free card call in a cold flow that emits a single value when collected and leaves the
 * result checks to handleResult. The details and submission calls use a safe call, so a null
 * response emits null instead of reaching handleResult.
 */
package com.dalretia.module.home.fragment.travelCard.freeCard

import com.dalretia.maas.base.mvvm.m.BaseRepository
import com.dalretia.maas.common.entity.FreeCardDetailEntity
import com.dalretia.maas.common.entity.FreeCardTypeEntity
import com.dalretia.maas.common.net.CommonApiService
import com.dalretia.module.home.net.HomepageApiService
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.MultipartBody

/**
 * 电子免费卡
 */
class FreeCardRepository @Inject constructor() : BaseRepository() {

    /**
     * Both services are filled by field injection after the constructor runs, so they are usable
     * only once Hilt has built the repository.
     */
    @Inject
    lateinit var mApi: HomepageApiService

    @Inject
    lateinit var mCommonApi: CommonApiService

    /**
     * 获取免费卡类型列表
     */
    suspend fun getFreeCardListType(): Flow<MutableList<FreeCardTypeEntity>?> = flow {
        emit(mApi.getFreeCardListType().handleResult())
    }

    /**
     * 获取申请详情
     */
    suspend fun getFreeCardDetails(): Flow<FreeCardDetailEntity?> = flow {
        emit(mApi.getFreeCardDetails()?.handleResult())
    }

    /**
     * 提交申请
     */
    suspend fun submitFreeCard(params: Map<String, Any?>): Flow<Any?> = flow {
        emit(mApi.submitFreeCard(params)?.handleResult())
    }

    /**
     * 上传图片
     */
    suspend fun postUploadPic(multipartBody: MultipartBody): Flow<String?> = flow {
        emit(mCommonApi.postUploadPic(multipartBody).handleResult())
    }
}
