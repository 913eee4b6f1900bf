/*
 * Wraps calls of the mine page's API service in Kotlin flows. Each method builds a cold flow that
 * makes one request and emits one value. No request is sent until a collector starts, and each new
 * collection sends it again. Every method except signMushroom passes the response through
 * handleResult from BaseRepository before emitting it. Exceptions thrown by the call or by
 * handleResult reach the collector. The injected service mApi is the only state and must be set
 * before any flow is collected.
 */
package com.dalretia.module.mine.fragment.minepage

import com.dalretia.maas.base.mvvm.m.BaseRepository
import com.dalretia.maas.common.entity.BicycleOrderBeanX
import com.dalretia.maas.common.entity.MemberInfoBean
import com.dalretia.maas.common.entity.MenberLevelInfoEntity
import com.dalretia.maas.common.entity.MigrationBalanceBean
import com.dalretia.maas.common.entity.NetCarOrderEntity
import com.dalretia.maas.common.network.ApiResponse
import com.dalretia.module.mine.bean.AvatarBean
import com.dalretia.module.mine.bean.MineCardBean
import com.dalretia.module.mine.bean.MushRoomSignListBean
import com.dalretia.module.mine.net.MinepageApiService
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.MultipartBody

class MineRepository @Inject constructor() : BaseRepository() {
    /**
     * Filled by field injection after the injected constructor runs; collecting any flow before
     * that throws UninitializedPropertyAccessException, since every flow reads this field.
     */
    @Inject
    lateinit var mApi: MinepageApiService

    /**
     * 查询当天是否已签到
     */
    suspend fun getCurrentDatSignIn(): Flow<Boolean> = flow {
        emit(mApi.getCurrentDatSignIn().handleResult())
    }

    /**
     * Emits the ApiResponse unprocessed, unlike the other methods, so the collector receives the
     * whole response and does any checking itself.
     */
    suspend fun signMushroom(): Flow<ApiResponse<String>> = flow {
        emit(mApi.signMushroom())
    }

    suspend fun listMushroomSignature(): Flow<List<MushRoomSignListBean>> = flow {
        emit(mApi.getMushroomSignature().handleResult())
    }

    suspend fun mushroomBalanceTransfer(): Flow<String> = flow {
        emit(mApi.mushroomBalanceTransfer().handleResult())
    }

    suspend fun queryBalanceTransferResult(): Flow<MigrationBalanceBean> = flow {
        emit(mApi.queryBalanceTransferResult().handleResult())
    }

    suspend fun userMigrate(): Flow<String> = flow {
        emit(mApi.userMigrate().handleResult())
    }

    suspend fun postUploadPic(file: MultipartBody): Flow<String> = flow {
        emit(mApi.postUploadPic(file).handleResult())
    }

    suspend fun postupdateMemberInfo(map: Map<String, Any>): Flow<Boolean> = flow {
        emit(mApi.postUpdateMember(map).handleResult())
    }

    suspend fun eHomeBalanceTransfer(): Flow<String> = flow {
        emit(mApi.eHomeBalanceTransfer().handleResult())
    }

    /**
     * The param map goes to the service as given, null values included; nothing here checks or
     * fills its keys.
     */
    suspend fun getOrderDetail(param: Map<String, Any?>): Flow<NetCarOrderEntity> = flow {
        emit(mApi.getNetCarOrderDetail(param).handleResult())
    }


    suspend fun getBicycleOrderDetail(param: Map<String, Any?>): Flow<BicycleOrderBeanX> =
        flow {
            emit(mApi.getBicycleOrderDetail(param).handleResult())
        }

    suspend fun driverComments(param: Map<String, Any?>): Flow<Any> = flow {
        emit(mApi.driverComments(param).handleResult())
    }

    suspend fun getmemberInfo(): Flow<MemberInfoBean?> = flow {
        emit(mApi.getMemberInfo().handleResult())
    }

    suspend fun getMenberLevelInfo(): Flow<MenberLevelInfoEntity?> = flow {
        emit(mApi.getMenberLevelInfo().handleResult())
    }

    suspend fun queryAll(): Flow<List<AvatarBean>> = flow {
        // The !! turns a null result from queryAll into a NullPointerException thrown inside the
        // flow, so the collector gets an error instead of a list.
        emit(mApi.queryAll()!!.handleResult())
    }

    suspend fun getCardCouponCount(): Flow<MineCardBean> = flow {
        emit(mApi.getCardCouponCount().handleResult())
    }
}
