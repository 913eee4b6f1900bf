/*
 * Exposes bicycle actions (detail lookup, ride info, temporary lock, bell, scan unlock, helmet
 * unlock, nearby count, score and browse history) as LiveData for observing views. Each public
 * method builds a string map of request parameters, hands a repository call to commonApiRequest,
 * and writes either the returned body or a Boolean outcome into one of the MutableLiveData fields.
 * The methods share no state other than these fields, so they can be called in any order. Each
 * method reads the field-injected repository, so none may run before injection has set it.
 */
package com.dalretia.module.bicycle.fragment.main

import androidx.lifecycle.MutableLiveData
import com.dalretia.maas.base.ktx.util.toast
import com.dalretia.maas.base.mvvm.vm.BaseViewModel
import com.dalretia.maas.common.entity.BicycleDetailBean
import com.dalretia.maas.common.entity.BicycleLockBean
import com.dalretia.maas.common.entity.BicycleOrderBean
import com.dalretia.maas.common.ktx.commonApiRequest
import com.dalretia.maas.common.network.ApiException
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class BicycleChildViewModel @Inject constructor() : BaseViewModel() {

    /**
     * Because this is lateinit, reading it before Hilt sets it throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var repository: BicycleChildRepository

    val bicycleLockBean = MutableLiveData<BicycleLockBean>()
    val mRingBell = MutableLiveData<Boolean>()
    val bicycleLockYn = MutableLiveData<Boolean>()
    val timeUneLock = MutableLiveData<Boolean>()
    /**
     * Only getTemporaryLock writes this, and only when the error is an ApiException.
     */
    val returnErrorCode = MutableLiveData<String>()
    val unLockHaider = MutableLiveData<Boolean>()
    val showDialog = MutableLiveData<Boolean>()
    val goWX = MutableLiveData<Boolean>()
    val bicycleDetailBean = MutableLiveData<BicycleDetailBean>()
    val bicycleDetailTwoBean = MutableLiveData<BicycleDetailBean>()
    val bicycleOrderBean = MutableLiveData<BicycleOrderBean>()
    val minScore = MutableLiveData<String>()
    val bikeNum = MutableLiveData<String>()
    //获取单车状态失败

    val bicycleDetailNoGet = MutableLiveData<Boolean>()


    /**
     * A null businessType is sent as the string "null", because toString on a null Int returns
     * that. On error only bicycleDetailNoGet changes, to false.
     */
    fun getBicycleInfo(carId: String, businessType: Int?) {
        commonApiRequest(request = { repository.getBicycleInfo(mapOf("carId" to carId, "businessType" to businessType.toString())) },
            onError = { bicycleDetailNoGet.value = false }) {
            bicycleDetailBean.value = it
        }
    }

    /**
     * This sends the same request as getBicycleInfo but publishes to bicycleDetailTwoBean and has
     * no error handler, so observers can tell the two lookups apart.
     */
    fun getBicycleInfoSelecet(carId: String, businessType: Int?) {
        commonApiRequest(request = { repository.getBicycleInfo(mapOf("carId" to carId, "businessType" to businessType.toString())) }) {
            bicycleDetailTwoBean.value = it
        }
    }

    fun getRideInfo(orderNo: String,silent: Boolean = false ) {
        // silent is inverted into isLoading, so the default call shows loading and silent = true
        // hides it.
        commonApiRequest(request = { repository.getRideInfo(mapOf("orderNo" to orderNo)) }, isLoading = !silent) {
            bicycleOrderBean.value = it
        }
    }

    /**
     * The outcome goes to timeUneLock, false from onError and true from onComplete. An
     * ApiException also forwards its code.
     */
    fun getTemporaryLock(carId: String, orderNo: String) {
        commonApiRequest(
            request = { repository.getTemporaryLock(mapOf("carId" to carId, "orderNo" to orderNo)) }, isLoading = true, onError = { err ->
                this.timeUneLock.value = false
                if (err is ApiException) {
                    returnErrorCode.value = err.code
                }

            }, onComplete = {
                this.timeUneLock.value = true
            }
        )

    }

    fun postRingBell(carId: String) {
        // mRingBell carries the outcome, false from onError and true from onComplete. No response
        // body is kept.
        commonApiRequest(request = { repository.postRingBell(mapOf("carId" to carId)) }, onError = { mRingBell.value = false }, onComplete = {
            mRingBell.value = true
        })
    }

    fun queryNearBikeNumber(location: String) {
        commonApiRequest(request = { repository.queryNearBikeNumber(mapOf("location" to location)) },
            onError = { },
            onComplete = { },onSuccess = { bikeNum.value = it })
    }

    /**
     * ynShowloading defaults to false, so no loading indicator appears unless the caller asks for
     * one.
     */
    fun scanCodeLock(userLat: String, userLng: String, carId: String, businessType: String, startingPoint: String, type: String, orderNo: String,  ynShowloading: Boolean = false) {
        commonApiRequest(
            request = {
                repository.scanCodeLock(

                    mapOf(
                        "userLat" to userLat, "userLng" to userLng, "carId" to carId, "businessType" to businessType,
                        "startingPoint" to startingPoint, "type" to type, "orderNo" to orderNo
                    )
                )
            },
            isLoading = ynShowloading,
            onError = { err ->
                if (err is ApiException) {
                    // An ApiException with code "307" sets showDialog and one with "701" sets
                    // goWX. Any other code or exception type shows its message as a toast. Every
                    // error path then sets bicycleLockYn to false.
                    if (err.code == "307") {
                        showDialog.value = true
                    } else if (err.code == "701") {
                        goWX.value = true
                    } else {
                        toast(err.message)
                    }
                } else {
                    toast(err.message)
                }
                bicycleLockYn.value = false
            }, onComplete = {
                bicycleLockYn.value = true
            }
        ) {
            // The returned body goes to bicycleLockBean, separately from the bicycleLockYn flag.
            bicycleLockBean.value = it
        }
    }

    //开锁头盔
    fun unlockHelmet(carId: String) {
        // unLockHaider reports the helmet unlock, false from onError and true from onComplete.
        commonApiRequest(request = { repository.unlockHelmet(mapOf("carId" to carId)) }, onError = { unLockHaider.value = false }, onComplete = {
            unLockHaider.value = true
        })
    }

    fun fetchMinScore() {
        commonApiRequest(
            request = { repository.getMinScore(mapOf("bus" to "0", "subway" to "0", "ride" to "1", "onlineCar" to "0")) },
            onError = { }, onComplete = { }, onSuccess = { minScore.value = it })
    }

    fun insertBrowseHistory(pageType: Int) {
        // No handlers are passed, so the result is neither stored nor published.
        commonApiRequest(
            request = { repository.insertBrowseHistory(pageType) }
        )
    }

}
