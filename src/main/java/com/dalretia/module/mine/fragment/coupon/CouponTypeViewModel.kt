/*
 * Loads the signed-in user's purchased cards, coupons and packages one page at a time, plus a
 * combined info list, and publishes the results as LiveData. Each loader reads the current page
 * and size when it runs and hands the request to commonApiRequest. The three paged loaders all
 * write into the same result LiveData. Every failure posts to refresh instead.
 */
package com.dalretia.module.mine.fragment.coupon

import androidx.lifecycle.MutableLiveData
import com.dalretia.maas.base.mvvm.vm.BaseViewModel
import com.dalretia.maas.common.entity.PageCommonBean
import com.dalretia.maas.common.ktx.commonApiRequest
import com.dalretia.module.mine.bean.MineCouponInfoList
import com.dalretia.module.mine.bean.PersonCardBean
import com.dalretia.module.mine.bean.PurchasedCardCouponBean
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CouponTypeViewModel @Inject constructor() : BaseViewModel() {

    /**
     * Field-injected, so it is only set after Hilt builds this ViewModel.
     */
    @Inject
    lateinit var repository: CouponRepository

    /**
     * Page number starts at 1 and is never advanced here, so callers must update it before loading
     * the next page.
     */
    var page = MutableLiveData(1)

    var size = 10

    /**
     * Receives 1 on any failed request; since LiveData setValue notifies observers even when the
     * value is unchanged, repeated failures each reach the UI.
     */
    var refresh = MutableLiveData<Int>()

    var mPersonCardBean = MutableLiveData<PersonCardBean>()

    /**
     * Shared by postCardList, postCouponList and postPackageList, so whichever response arrives
     * last overwrites the others.
     */
    var mPurchasedCardCouponBean = MutableLiveData<PageCommonBean<PurchasedCardCouponBean>>()
    var mMineCouponInfoList = MutableLiveData<MineCouponInfoList>()

    fun postCardList(type: String) {
        // Sends currentPage as a string but pageSize as an Int; postCouponList and postPackageList
        // use the same request shape.
        commonApiRequest(
            request = {
                repository.postCardList(
                    mapOf(
                        "currentPage" to page.value.toString(),
                        "pageSize" to size,
                        "type" to type
                    )
                )
            },
            onError = {
                refresh.value = 1
            },
            onSuccess = {
                mPurchasedCardCouponBean.value = it
            }
        )
    }

    fun postCouponList(type: String) {
        commonApiRequest(
            request = {
                repository.postCouponList(
                    mapOf(
                        "currentPage" to page.value.toString(),
                        "pageSize" to size,
                        "type" to type
                    )
                )
            },
            onError = {
                refresh.value = 1
            },
            onSuccess = {
                mPurchasedCardCouponBean.value = it
            }
        )
    }

    fun postPackageList(type: String) {
        commonApiRequest(
            request = {
                repository.postPackageList(
                    mapOf(
                        "currentPage" to page.value.toString(),
                        "pageSize" to size,
                        "type" to type
                    )
                )
            },
            onError = {
                refresh.value = 1
            },
            onSuccess = {
                mPurchasedCardCouponBean.value = it
            }
        )
    }

    fun getAllInfoList() {
        // Takes no paging parameters, unlike the three paged loaders.
        commonApiRequest(
            request = {
                repository.getAllInfoList()
            },
            onError = {
                refresh.value = 1
            },
            onSuccess = {
                mMineCouponInfoList.value = it
            }
        )
    }
}
