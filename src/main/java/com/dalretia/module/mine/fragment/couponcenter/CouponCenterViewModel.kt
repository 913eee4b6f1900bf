/*
 * Coupon-center screen state: each public method sends one repository call through
 * commonApiRequest and writes the result into a MutableLiveData field for the UI to observe. The
 * three paged queries share the page and size fields, all write mPurchasedCardCouponBean, and set
 * refresh to 1. couponDetailBean is filled by both queryCouponDetail and queryTravelCardDetail.
 * All methods depend on repository being injected first.
 */
package com.dalretia.module.mine.fragment.couponcenter

import androidx.lifecycle.MutableLiveData
import com.dalretia.maas.base.mvvm.vm.BaseViewModel
import com.dalretia.maas.common.entity.PageCommonBean
import com.dalretia.maas.common.ktx.commonApiRequest
import com.dalretia.module.mine.bean.CouponDetailBean
import com.dalretia.module.mine.bean.CouponDetailPackageBean
import com.dalretia.module.mine.bean.PurchasedCardCouponBean
import com.dalretia.module.mine.bean.UseCouponDetailBean
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * 个人模块 - 实现类CouponCenterViewModel
 */
@HiltViewModel
class CouponCenterViewModel @Inject constructor() : BaseViewModel() {
    /**
     * Field-injected after construction; as a lateinit property, reading it before Hilt sets it
     * throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var repository: CouponCenterRepository

    /**
     * 优惠券数据
     */
    var couponDetailBean = MutableLiveData<CouponDetailBean>()

    /**
     * 优惠券数据
     */
    var mCouponDetailPackageBean = MutableLiveData<CouponDetailPackageBean>()

    /**
     * 领券
     */
    var yn = MutableLiveData<Boolean>()

    /**
     * 页数
     */
    var page = MutableLiveData(1)

    /**
     * 单页加载数量
     */
    var size = 10

    /**
     * 是否需要刷新
     */
    var refresh = MutableLiveData<Int>()

    /**
     * 已购优惠券列表
     */
    var mPurchasedCardCouponBean = MutableLiveData<PageCommonBean<PurchasedCardCouponBean>>()

    /**
     * 购买优惠券包返回的ID
     */

    var mPayFromBean = MutableLiveData<String>()

    /**
     * 购买乘车卡的id
     */
    var mTravelCard = MutableLiveData<String>()

    /**
     * 乘车卡号数组
     */
    var mCardNum = MutableLiveData<List<String>>()

    /**
     * 使用优惠券的详情
     */
    var mUseCouponDetailBean = MutableLiveData<UseCouponDetailBean>()

    /**
     * Shows a loading state during the call and publishes the returned String ID to mPayFromBean
     * only on success.
     */
    fun buyCardCouponPackage(id: String) {
        commonApiRequest(request = { repository.buyCardCouponPackage(id) }, isLoading = true, onSuccess = {
            mPayFromBean.value = it
        })
    }

    /**
     * Mirrors buyCardCouponPackage but calls the travel-card purchase endpoint and publishes the
     * returned ID to mTravelCard.
     */
    fun buyTravelCard(id: String) {
        commonApiRequest(request = { repository.buyTravelCard(id) }, isLoading = true, onSuccess = {
            mTravelCard.value = it
        })
    }


    /**
     * yn is set in onComplete rather than onSuccess, so it turns true even when the response carries no data.
     */
    fun getReceiveCoupon(id: String) {
        commonApiRequest(
            request = { repository.buyCoupon(id) },
            onComplete = {
                yn.value = true
            })
    }


    /**
     * Wraps both arguments into a request map under the keys "assetsId" and "isPackage". isPackage
     * stays a String and is sent exactly as the caller supplies it.
     */
    fun queryCardCouponDetail(assetsId: String, isPackage: String) {
        commonApiRequest(
            request = { repository.queryCardCouponDetail(mapOf(Pair("assetsId", assetsId), Pair("isPackage", isPackage)))}, isLoading = true, onSuccess = { responseBean ->
                mUseCouponDetailBean.value = responseBean
            }
        )
    }

    /**
     * Unlike the purchase calls, this passes no isLoading flag, so commonApiRequest uses its own
     * default for the loading state.
     */
    fun queryCouponDetail(id: String) {
        commonApiRequest(
            request = { repository.queryCouponDetail(id) }, onSuccess = { responseBean ->
                couponDetailBean.value = responseBean
            }
        )
    }
    fun queryCouponPackageDetail(id: String) {
        commonApiRequest(
            request = { repository.queryCouponPackageDetail(id) }, onSuccess = { responseBean ->
                mCouponDetailPackageBean.value = responseBean
            }
        )
    }

    /**
     * Writes to couponDetailBean, the same LiveData used by queryCouponDetail. If both are called,
     * observers get whichever response arrives last.
     */
    fun queryTravelCardDetail(id: String) {
        commonApiRequest(
            request = { repository.queryTravelCardDetail(id) }, onSuccess = { responseBean ->
                couponDetailBean.value = responseBean
            }
        )
    }

    /**
     * Takes no arguments. On success, the returned list of card numbers replaces mCardNum.
     */
    fun postVehicleList() {
        commonApiRequest(
            request = { repository.postVehicleList() }, isLoading = true, onSuccess = { responseBean ->
                mCardNum.value = responseBean
            }
        )
    }


    /**
     * Fetches one page using the current page and size, e.g. page 2 with size 10 sends currentPage
     * "2" and pageSize "10". Both onError and onComplete set refresh to 1, so observers of refresh
     * are notified after every request, whatever its outcome.
     */
    fun queryCouponAvailablePage() {
        commonApiRequest(
            request = { repository.queryCouponAvailablePage(mapOf(Pair("currentPage", page.value.toString()), Pair("pageSize", size.toString()))) },
            onError = {
                refresh.value = 1
            },
            onComplete = {
                refresh.value = 1
            },
            onSuccess = { data ->
                mPurchasedCardCouponBean.value = data
            }
        )
    }

    /**
     * Uses the same paging map and refresh signalling as queryCouponAvailablePage, but calls the
     * coupon-package endpoint. Its result overwrites mPurchasedCardCouponBean, which the other two
     * paged queries also fill.
     */
    fun queryCouponPackageAvailablePage() {
        commonApiRequest(
            request = { repository.queryCouponPackageAvailablePage(mapOf(Pair("currentPage", page.value.toString()), Pair("pageSize", size.toString()))) },
            onError = {
                refresh.value = 1
            },
            onComplete = {
                refresh.value = 1
            },
            onSuccess = { data ->
                mPurchasedCardCouponBean.value = data
            }
        )
    }

    /**
     * Travel-card variant of the paged query. It reads the shared page value, which starts at 1,
     * so callers must set page before calling to fetch later pages.
     */
    fun queryTravelAvailablePage() {
        commonApiRequest(
            request = { repository.queryTravelAvailablePage(mapOf(Pair("currentPage", page.value.toString()), Pair("pageSize", size.toString()))) },
            onError = {
                refresh.value = 1
            },
            onComplete = {
                refresh.value = 1
            },
            onSuccess = { data ->
                mPurchasedCardCouponBean.value = data
            }
        )
    }
}
