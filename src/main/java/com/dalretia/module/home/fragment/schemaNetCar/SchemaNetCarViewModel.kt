/*
 * Sends ride-hailing requests through the injected repository and publishes each result into
 * LiveData that the UI can observe. Each public method builds a parameter map and passes a request
 * lambda to commonApiRequest. On success it writes the result into its own LiveData or into shared
 * AppViewModel state. The designated driver id and create time in AppViewModel are read when
 * estimating and ordering, and they are cleared once an order succeeds, so they apply to a single
 * order only.
 */
package com.dalretia.module.home.fragment.schemaNetCar

import androidx.lifecycle.MutableLiveData
import com.dalretia.maas.base.mvvm.vm.BaseViewModel
import com.dalretia.maas.common.constant.Constants
import com.dalretia.maas.common.entity.EstimateCostEntity
import com.dalretia.maas.common.ktx.commonApiRequest
import com.dalretia.maas.common.utils.AppViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SchemaNetCarViewModel @Inject constructor() : BaseViewModel() {
    /**
     * The repository is field-injected after construction, so calling any request method before
     * injection would throw UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var repository: SchemaNetCarRepository
    /**
     * Holds the list from the most recent successful estimate, and keeps its old value when a
     * request fails.
     */
    val estimateCost = MutableLiveData<List<EstimateCostEntity>>()
    /**
     * Holds the created order number with its quotes stripped, and is set to null when order
     * creation fails so observers can tell the outcome.
     */
    val orderNo = MutableLiveData<String>()
    val carbonMinScore = MutableLiveData<String>()

    /**
     * 获取车辆类型及预估费用
     */
    fun getVehicleTypeAndEstimateCost(
        beginLongitude: Double,
        beginLatitude: Double,
        beginAddress: String,
        beginAddressDetail: String,
        endLongitude: Double,
        endLatitude: Double,
        endAddress: String,
        endAddressDetail: String,
        useVehicleTime: String = ""
    ) {
        // When no designated driver is set, orEmpty turns the null id into "", so the driverId key
        // is always present in the map.
        commonApiRequest(request = {
            repository.getVehicleTypeAndEstimateCost(
                mapOf(
                    "beginLongitude" to beginLongitude,
                    "beginLatitude" to beginLatitude,
                    "beginAddress" to beginAddress,
                    "beginAddressDetail" to beginAddressDetail,
                    "endLongitude" to endLongitude,
                    "endLatitude" to endLatitude,
                    "endAddress" to endAddress,
                    "endAddressDetail" to endAddressDetail,
                    "useVehicleTime" to useVehicleTime,
                    "driverId" to AppViewModel.designatedDriverId.value.orEmpty()
                )
            )
        }, isLoading = true, onSuccess = {
            estimateCost.value = it
        })
    }

    /**
     * 登录网约车
     */
    fun loginNetCar(loginPhoneNumber: String, deviceId: String) {
        // This call has no onError handler, so a failed login leaves AppViewModel.netCarLogin
        // unchanged and only success flips it to true.
        commonApiRequest(request = {
            repository.loginNetCar(
                mapOf(
                    "customerLoginAccount" to loginPhoneNumber,
                    "customerLoginDeviceId" to deviceId,
                    "deviceChannelType" to "DCT0014",
                    "deviceChannelVersion" to Constants.DEVICE_VERSION
                )
            )
        }, isLoading = false, onSuccess = {
            AppViewModel.netCarLogin.value = true
        })
    }

    /**
     * 获取碳积分
     */
    fun getCarbonMinScore() {
        // The returned string is stored unchanged in carbonMinScore.
        commonApiRequest(request = {
            repository.getCarbonMinScore(mapOf("onlineCar" to 1))
        }, isLoading = false, onSuccess = {
            carbonMinScore.value = it
        })
    }

    /**
     * 创建订单
     */
    fun createNetCarOrder(
        orderType: String,
        passengerName: String,
        passengerPhone: String,
        passengerGender: String,
        createOrderLongitude: Double,
        createOrderLatitude: Double,
        createOrderAddress: String,
        createOrderAddressDetail: String,
        orderEndLongitude: Double,
        orderEndLatitude: Double,
        orderEndAddress: String,
        orderEndAddressDetail: String,
        orderEstimateMileage: String,
        orderEstimateDuration: String,
        orderMarks: String,
        useVehicleTime: String = ""
    ) {
        // orderMarkId copies orderMarks only when a designated driver id exists. For example,
        // driver "D1" with marks "note" sends "note", while a null driver sends "". On success the
        // quotes are removed, so a response of "\"123\"" becomes 123, which is written to both
        // orderNo and AppViewModel.netCarOrderNo. The designated driver fields are then cleared so
        // the next order does not reuse them.
        commonApiRequest(request = {
            repository.createNetCarOrder(
                mapOf(
                    "orderType" to orderType,
                    "passengerName" to passengerName,
                    "passengerPhone" to passengerPhone,
                    "passengerGender" to passengerGender,
                    "useVehicleTime" to useVehicleTime,
                    "createOrderLongitude" to createOrderLongitude,
                    "createOrderLatitude" to createOrderLatitude,
                    "createOrderAddress" to createOrderAddress,
                    "createOrderAddressDetail" to createOrderAddressDetail,
                    "orderEndLongitude" to orderEndLongitude,
                    "orderEndLatitude" to orderEndLatitude,
                    "orderEndAddress" to orderEndAddress,
                    "orderEndAddressDetail" to orderEndAddressDetail,
                    "orderEstimateMileage" to orderEstimateMileage,
                    "orderEstimateDuration" to orderEstimateDuration,
                    "orderMarks" to orderMarks,
                    "deviceChannelType" to "DCT0014",
                    "deviceChannelVersion" to Constants.DEVICE_VERSION,
                    "driverId" to AppViewModel.designatedDriverId.value.orEmpty(),
                    "orderMarkId" to if (AppViewModel.designatedDriverId.value.isNullOrEmpty()) ""
                    else orderMarks,
                    "codeCreateTime" to AppViewModel.designatedCreateTime.value.orEmpty()
                )
            )
        },
            isLoading = true,
            onSuccess = {
                orderNo.value = it.replace("\"", "")
                AppViewModel.netCarOrderNo.value = it.replace("\"", "")
                AppViewModel.designatedDriverId.value = null
                AppViewModel.designatedCreateTime.value = null
            }, onError = {
                orderNo.value = null
            }
        )
    }
}
