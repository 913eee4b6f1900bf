/*
 * Exposes bike-sharing map and ride operations to the UI as observable state. Each public method
 * wraps one MainRepository call in commonApiRequest, passing any query parameters as a
 * string-keyed map. Its callbacks then write the result or outcome into one of the MutableLiveData
 * fields below. A call only starts the work: observers read the fields, since no method returns a
 * value. Returning a bike and binding the user report success and failure through a Boolean field
 * paired with an error-code field, and a completed return also sets AppViewModel.ynBicycleOrder to
 * false.
 */
package com.dalretia.module.bicycle.fragment.main

import androidx.lifecycle.MutableLiveData
import com.dalretia.maas.base.mvvm.vm.BaseViewModel
import com.dalretia.maas.common.entity.BicycleGoingOrderBean
import com.dalretia.maas.common.entity.BicycleLockBean
import com.dalretia.maas.common.entity.BicycleOrderBean
import com.dalretia.maas.common.entity.BigShowAreaBean
import com.dalretia.maas.common.entity.IsPenaltyFlagBean
import com.dalretia.maas.common.entity.NearBicycleBean
import com.dalretia.maas.common.entity.ReturnBicycleBean
import com.dalretia.maas.common.entity.StopShowAreaBean
import com.dalretia.maas.common.ktx.commonApiRequest
import com.dalretia.maas.common.network.ApiException
import com.dalretia.maas.common.utils.AppViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class MainViewModel @Inject constructor() : BaseViewModel() {

    /**
     * Hilt injects this field after construction, so calling any method before injection throws
     * UninitializedPropertyAccessException when the request lambda reads it.
     */
    @Inject
    lateinit var repository: MainRepository

    val bikeNum = MutableLiveData<String>()
    val data = MutableLiveData<String>()
    val mPaddingBottom = MutableLiveData<Int>()
    /**
     * Declared var, so assigning a new LiveData instance would leave observers attached to the old
     * one.
     */
    var nearBicycleBean = MutableLiveData<List<NearBicycleBean>>()
    val bicycleGoingOrderBean = MutableLiveData<BicycleGoingOrderBean>()
    val mReturnBicycleBean = MutableLiveData<List<ReturnBicycleBean>>()
    val mBigShowAreaListBean = MutableLiveData<List<BigShowAreaBean>>()
    val stopShowAreaBean = MutableLiveData<StopShowAreaBean>()
    val bicycleOrderBean = MutableLiveData<BicycleOrderBean>()
    val bigShowAreaBean = MutableLiveData<BigShowAreaBean>()
    /**
     * Written false by the return request's error callback and true by its completion callback;
     * read it together with returnErrorCode.
     */
    val returnBicycleBean = MutableLiveData<Boolean>()
    /**
     * Holds the code from an ApiException thrown during a return; other exception types leave it
     * unchanged.
     */
    val returnErrorCode = MutableLiveData<String>()
    val returnBindingErrorCode = MutableLiveData<String>()
    val isPenaltyFlagBean = MutableLiveData<IsPenaltyFlagBean>()
    var ynBinding = MutableLiveData<Boolean>()
    val bicycleLockBean = MutableLiveData<BicycleLockBean>()
    val isServiceFlag = MutableLiveData<Boolean>()

    /**
     * 查询骑行中卡片信息
     * */
    fun getRideInfo(orderNo: String) {
        // Sends only the order number; on error it calls changeStateView(true), and on success it
        // publishes the riding-card bean.
        commonApiRequest(
            request = {
                repository.getRideInfo(
                    mapOf(
                        "orderNo" to orderNo
                    )
                )
            },
            onError = { this.changeStateView(true) },
            onSuccess = { this.bicycleOrderBean.value = it },
        )
    }

    /***
     * 查询围栏范围
     *  */
    fun isPenaltyFlag(orderNo: String, endLat: String, endLng: String, phoneLat: String, phoneLng: String) {
        // The end and phone coordinates are forwarded as the caller's strings without parsing or
        // validation.
        commonApiRequest(
            request = {
                repository.isPenaltyFlag(
                    mapOf(
                        "orderNo" to orderNo,
                        "endLng" to endLng,
                        "endLat" to endLat,
                        "phoneLat" to phoneLat,
                        "phoneLng" to phoneLng
                    )
                )
            },
            onError = { this.changeStateView(true) },
            onSuccess = { this.isPenaltyFlagBean.value = it },
        )
    }

    fun queryNearBicycle(lng: Double, lat: Double, businessType: String) {
        // The location is built longitude first, so lng 120.1 and lat 30.2 become "120.1,30.2"; no
        // error callback is supplied.
        commonApiRequest(
            request = { repository.queryNearBicycle(mapOf("location" to "$lng,$lat",  "businessType" to businessType)) },
            onSuccess = { this.nearBicycleBean.value = it }
        )
    }

    fun queryNearBikeNumber(location: String) {
        // The error and completion lambdas do nothing, so only a successful response writes
        // bikeNum.
        commonApiRequest(
            request = { repository.queryNearBikeNumber(mapOf("location" to location)) },
            onError = { },
            onComplete = { },
            onSuccess = { this.bikeNum.value = it }
        )
    }

    fun returnBicycle(carId: String, lat: String, lng: String, orderNo: String, endPoint: String, flag: String, penalty: String) {
        // This is the only request in the class that passes isLoading = true; all seven arguments
        // are sent unchanged under their own keys.
        commonApiRequest(
            request = {
                repository.returnBicycle(
                    mapOf(
                        "carId" to carId,
                        "lat" to lat,
                        "lng" to lng,
                        "orderNo" to orderNo,
                        "endPoint" to endPoint,
                        "flag" to flag,
                        "penalty" to penalty,
                    )
                )
            },
            isLoading = true,
            onError = {
                this.changeStateView(true)
                this.returnBicycleBean.value = false
                if (it is ApiException) {
                    // Only ApiException carries a code here, so other failures set
                    // returnBicycleBean to false without updating returnErrorCode.
                    this.returnErrorCode.value = it.code
                }
            },
            onComplete = {
                this.changeStateView(true)
                this.returnBicycleBean.value = true
                AppViewModel.ynBicycleOrder.value = false
            })
    }

    fun scanCodeLock(userLat: String, userLng: String, carId: String, businessType: String, startingPoint: String, type: String, orderNo: String) {
        // The seven scan parameters are sent as given, and only success publishes bicycleLockBean.
        commonApiRequest(
            request = {
                repository.scanCodeLock(
                    mapOf(
                        "userLat" to userLat,
                        "userLng" to userLng,
                        "carId" to carId,
                        "businessType" to businessType,
                        "startingPoint" to startingPoint,
                        "type" to type,
                        "orderNo" to orderNo,
                    )
                )
            },
            onSuccess = { this.bicycleLockBean.value = it }
        )
    }

    fun isServiceFlag(location: String) {
        // Inside the lambda, this.isServiceFlag resolves to the LiveData property rather than this
        // method, because Kotlin would need :: to refer to the function.
        commonApiRequest(request = {
            repository.isServiceFlag(mapOf("location" to location))
        }, onSuccess = {
            this.isServiceFlag.value = it
        })
    }

    fun bindBicycleUser() {
        // The request takes no parameters; ynBinding is written false on error and true on
        // completion.
        commonApiRequest(
            request = {
                repository.bindBicycleUser()
            },
            onError = {
                this.ynBinding.value = false
                if (it is ApiException) {
                    // As with returns, the error code is copied only from an ApiException.
                    this.returnBindingErrorCode.value = it.code
                }
            },
            onComplete = {
                this.ynBinding.value = true
            })
    }

    /**
     * 查询围栏
     */
    fun queryBikeFence() {
        // Takes no location and publishes a single BigShowAreaBean.
        commonApiRequest(request = {
            repository.queryBikeFence()
        }, onSuccess = {
            this.bigShowAreaBean.value = it
        })
    }

    /***
     * 查询当前位置停车区
     *  */
    fun queryStopCar(lng: Double, lat: Double) {
        // The location is sent as "lng,lat"; for example, 114.25 and 30.5 become "114.25,30.5".
        commonApiRequest(
            request = {
                repository.queryStopCar(mapOf("location" to "$lng,$lat"))
            },
            onSuccess = { this.stopShowAreaBean.value = it }
        )
    }

    /**
     * 查询当前位置可用还车区
     * */
    fun returnCarInfo(lat: Double, lng: Double) {
        // Unlike the other location queries, this one puts latitude first, so lat 30.2 and lng
        // 120.1 become "30.2,120.1".
        commonApiRequest(
            request = {
                repository.returnCarInfo(mapOf("location" to "$lat,$lng"))
            },
            onSuccess = { this.mReturnBicycleBean.value = it }
        )
    }


}
