/*
 * Wraps calls to the mine-module API service for vehicles, coupons, coupon packages and travel
 * cards, each exposed as a Flow. Every function builds a cold flow whose block calls the matching
 * mApi method, passes the reply through handleResult and emits that single value. Nothing is sent
 * when a function is called; the request runs on each collection, so collecting twice sends two
 * requests.
 */
package com.dalretia.module.mine.fragment.couponcenter

import com.dalretia.maas.common.network.handleResult
import com.dalretia.maas.base.mvvm.m.BaseRepository
import com.dalretia.maas.common.entity.PageCommonBean
import com.dalretia.module.mine.bean.CouponDetailBean
import com.dalretia.module.mine.bean.CouponDetailPackageBean
import com.dalretia.module.mine.bean.PurchasedCardCouponBean
import com.dalretia.module.mine.bean.UseCouponDetailBean
import com.dalretia.module.mine.net.MinepageApiService

import javax.inject.Inject

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

import retrofit2.http.Body

class CouponCenterRepository @Inject constructor() : BaseRepository() {
    /**
     * Field-injected after construction; reading this lateinit property before injection, as when
     * a flow is collected too early, throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var mApi: MinepageApiService

    /**
     * The flow's type argument sets the type emit accepts, so handleResult must yield a
     * List<String> here or compilation fails.
     */
    suspend fun postVehicleList() = flow<List<String>> {
        emit(mApi.postVehicleList().handleResult());
    }

    suspend fun queryCardCouponDetail(@Body param: Any) = flow<UseCouponDetailBean> {
        emit(mApi.queryCardCouponDetail(param).handleResult());
    }

    suspend fun queryCouponAvailablePage(@Body param: Any) =
        flow<PageCommonBean<PurchasedCardCouponBean>> {
            emit(mApi.queryCouponAvailablePage(param).handleResult());
        }
    /**
     * Same parameter and page result type as the coupon query above, but sent to the package
     * endpoint.
     */
    suspend fun queryCouponPackageAvailablePage(@Body param: Any) =
        flow<PageCommonBean<PurchasedCardCouponBean>> {
            emit(mApi.queryCouponPackageAvailablePage(param).handleResult());
        }

    suspend fun queryCouponDetail(id: String) = flow<CouponDetailBean> {
        emit(mApi.queryCouponDetail(id).handleResult());
    }

    suspend fun queryCouponPackageDetail(id: String) = flow<CouponDetailPackageBean> {
        emit(mApi.queryCouponPackageDetail(id).handleResult());
    }

    suspend fun buyCoupon(id: String) = flow<String> {
        emit(mApi.buyCoupon(id).handleResult());
    }

    /**
     * Delegates to the service's buyCouponPackage; the returned string is emitted unchanged.
     */
    suspend fun buyCardCouponPackage(id: String) = flow<String> {
        emit(mApi.buyCouponPackage(id).handleResult());
    }

    suspend fun queryTravelAvailablePage(@Body param: Any) =
        flow<PageCommonBean<PurchasedCardCouponBean>> {
            emit(mApi.queryTravelAvailablePage(param).handleResult());
        }


    suspend fun queryTravelCardDetail(id: String) = flow<CouponDetailBean> {
        emit(mApi.queryTravelCardDetail(id).handleResult());
    }

    suspend fun buyTravelCard(id: String) = flow<String> {
        emit(mApi.buyTravelCard(id).handleResult());
    }
}
