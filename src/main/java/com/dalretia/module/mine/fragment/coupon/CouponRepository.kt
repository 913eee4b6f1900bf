/*
 * Wraps mine-page coupon and card API calls in cold Flows that each emit one result, the response
 * passed through handleResult. The call runs only when a flow is collected, and runs again on
 * every collection.
 */
package com.dalretia.module.mine.fragment.coupon

import com.dalretia.maas.base.mvvm.m.BaseRepository
import com.dalretia.maas.common.entity.PageCommonBean
import com.dalretia.module.mine.bean.MineCouponInfoList
import com.dalretia.module.mine.bean.PurchasedCardCouponBean
import com.dalretia.module.mine.net.MinepageApiService
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

class CouponRepository @Inject constructor() : BaseRepository() {
    /**
     * Field-injected after construction; collecting any flow before injection throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mApi: MinepageApiService
    suspend fun getAllInfoList(): Flow<MineCouponInfoList> = flow {
        emit(mApi.getAllInfoList().handleResult())
    }

    /**
     * The map goes to the API unchanged; the same pattern serves the coupon and package lists.
     */
    suspend fun postCardList(map: Map<String, Any>): Flow<PageCommonBean<PurchasedCardCouponBean>> = flow {
        emit(mApi.postCardList(map).handleResult())
    }

    suspend fun postCouponList(map: Map<String, Any>): Flow<PageCommonBean<PurchasedCardCouponBean>> = flow {
        emit(mApi.postCouponList(map).handleResult())
    }

    suspend fun postPackageList(map: Map<String, Any>): Flow<PageCommonBean<PurchasedCardCouponBean>> = flow {
        emit(mApi.postPackageList(map).handleResult())
    }
}
