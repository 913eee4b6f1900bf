/*
 * Wraps three HomepageApiService calls, each in a cold Flow that sends its request only when
 * collected and emits the handleResult value once. The API field is injected after construction,
 * so it must be set before any returned flow is collected.
 */
package com.dalretia.module.home.fragment.travelCard.entityCard

import com.dalretia.maas.base.mvvm.m.BaseRepository
import com.dalretia.maas.common.entity.EntityCardApplyEntity
import com.dalretia.maas.common.entity.EntityCardTypeEntity
import com.dalretia.maas.common.entity.EntityRechargeEntity
import com.dalretia.module.home.net.HomepageApiService
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject
import com.dalretia.maas.common.network.handleResult

/**
 * 实体旅游卡
 */
class EntityCardRepository @Inject constructor() : BaseRepository() {
    /**
     * Kotlin lateinit: reading it before injection throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mApi: HomepageApiService

    /**
     * 购买旅游卡
     */
    suspend fun buyEntityCard(params: Map<String, Any>): Flow<EntityCardApplyEntity?> {
        // Every collect runs a new request, so collecting twice buys twice.
        return flow {
            val response = mApi.buyEntityCard(params)
            emit(response.handleResult())
        }
    }

    /**
     * 查询可购买实体旅游卡类型
     */
    suspend fun queryEntityCardEnableEnum(): Flow<List<EntityCardTypeEntity>?> {
        return flow {
            val response = mApi.queryEntityCardEnableEnum()
            emit(response.handleResult())
        }
    }

    /**
     * 查询购买金额配置列表
     */
    suspend fun queryRechargeConfList(type: Int): Flow<List<EntityRechargeEntity>?> {
        return flow {
            // The type argument is forwarded unchanged to the request.
            val response = mApi.queryRechargeConfList(type)
            emit(response.handleResult())
        }
    }
}
