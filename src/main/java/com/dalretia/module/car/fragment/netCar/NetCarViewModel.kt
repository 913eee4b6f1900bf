/*
 * Fetches order, order status, driver position, driver track and a carbon minimum score through
 * the injected repository, and publishes each result into its own LiveData for the screen to
 * observe. Every fetch builds a string-keyed parameter map inside the request lambda of
 * commonApiRequest. The success and error callbacks then write into the matching LiveData field.
 * Because the repository is field-injected, no fetch may run before Hilt injection completes.
 */
package com.dalretia.module.car.fragment.netCar

import androidx.lifecycle.MutableLiveData
import com.dalretia.maas.base.mvvm.vm.BaseViewModel
import com.dalretia.maas.common.constant.TypeConstants
import com.dalretia.maas.common.entity.NetCarOrderEntity
import com.dalretia.maas.common.entity.NetCarPositionSubMessageEntity
import com.dalretia.maas.common.ktx.commonApiRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class NetCarViewModel @Inject constructor() :
    BaseViewModel() {
    /**
     * As a lateinit field, reading it before injection throws
     * UninitializedPropertyAccessException, so every fetch depends on injection having happened
     * first.
     */
    @Inject
    lateinit var repository: NetCarRepository

    /**
     * Starts at 200 before anything else changes it.
     */
    val mPaddingBottom = MutableLiveData(200)

    val mNetCarOrder = MutableLiveData<NetCarOrderEntity>()

    val mOrderStatus = MutableLiveData<NetCarOrderEntity>()

    val mNetCarPosition = MutableLiveData<NetCarPositionSubMessageEntity>()

    val mZoomOperation = MutableLiveData<TypeConstants.MapZoomOperationType>()

    val mDriverTrack = MutableLiveData<MutableList<NetCarPositionSubMessageEntity>>()

    val mChangeDestination: MutableLiveData<Boolean> = MutableLiveData()

    val mChangeDestinationResult: MutableLiveData<Boolean> = MutableLiveData()

    val mDriverLocation: MutableLiveData<NetCarPositionSubMessageEntity> = MutableLiveData()

    /**
     * Kept private, but getCarbonMinScore hands out this same mutable instance, so callers can
     * still write to it.
     */
    private val carbonMinScore = MutableLiveData<String>()

    fun changeDestination(
        orderNo: String,
        orderEndAddress: String,
        orderEndAddressDetail: String,
        orderEndAddressLatitude: Double,
        orderEndAddressLongitude: Double
    ) {
        // The result flag is set to true in onComplete rather than onSuccess, and this method
        // never posts false.
        commonApiRequest(
            isLoading = true,
            request = {
                val map = mapOf(
                    "orderNo" to orderNo,
                    "orderEndAddress" to orderEndAddress,
                    "orderEndAddressDetail" to orderEndAddressDetail,
                    "orderEndAddressLatitude" to orderEndAddressLatitude,
                    "orderEndAddressLongitude" to orderEndAddressLongitude
                )
                repository.changeDestination(map)
            },
            onComplete = {
                mChangeDestinationResult.value = true
            }
        )
    }

    fun getCarbonMinScore(): MutableLiveData<String> {
        return carbonMinScore
    }

    /**
     * The getFirstPosition flag is copied onto the published entity, on both success and failure,
     * so observers can tell a first-position request apart from later ones.
     */
    fun getDriverLocation(driverId: String, getFirstPosition: Boolean = false) {
        // On failure, publish an empty position so observers still get an update
        fun complete() {
            mDriverLocation.value = NetCarPositionSubMessageEntity("", "", "", "", isGetFirstPosition = getFirstPosition)
        }

        commonApiRequest(
            showToast = false,
            isLoading = false,
            request = {
                val map = mapOf("driverId" to driverId)
                repository.getDriverLocation(map)
            },
            onError = { complete() },
            onSuccess = {
                it.isGetFirstPosition = getFirstPosition
                mDriverLocation.value = it
            }
        )
    }

    fun getDriverTrack(orderId: String, driverId: String) {
        commonApiRequest(
            isLoading = false,
            request = {
                val map = mapOf("orderNo" to orderId, "driverId" to driverId)
                repository.getDriverTrack(map)
            },
            onSuccess = {
                val track = it.replace("\"", "").split(";")
                val list = mutableListOf<NetCarPositionSubMessageEntity>()
                for (point in track) {
                    val latlng = point.split(",")
                    // The payload is stripped of quotes and split on ';', then each point on ','.
                    // For example, "30.1,120.2;30.3,120.4;" gives two points plus an empty
                    // trailing segment, which splits to a single element and is skipped.
                    if (latlng.size < 2) {
                        continue
                    } else {
                        // The first coordinate goes to the second constructor argument and the
                        // second to the third; the other fields are filled with "0". Any values
                        // after the second comma are ignored.
                        list.add(NetCarPositionSubMessageEntity("0", latlng[0], latlng[1], "0"))
                    }
                }
                mDriverTrack.value = list
            }
        )
    }

    /**
     * On error null is published, so observers of mNetCarOrder must handle a null value.
     * isShowDialog only controls the loading indicator.
     */
    fun getOrderDetail(orderId: String, isShowDialog: Boolean = true) {
        commonApiRequest(
            isLoading = isShowDialog,
            request = {
                val map = mapOf("orderNo" to orderId)
                repository.getOrderDetail(map)
            },
            onError = {
                mNetCarOrder.value = null
            },
            onSuccess = {
                mNetCarOrder.value = it
            }
        )
    }

    /**
     * Runs with no toast and no loading indicator. On error it posts null, so observers must
     * handle a null status.
     */
    fun getOrderStatus(orderId: String) {
        commonApiRequest(
            showToast = false,
            isLoading = false,
            request = {
                val map = mapOf("orderNo" to orderId)
                repository.getOrderStatus(map)
            },
            onError = {
                mOrderStatus.value = null
            },
            onSuccess = {
                mOrderStatus.value = it
            }
        )
    }

    /**
     * The request sends onlineCar=1, and the returned string lands in the private carbonMinScore,
     * read through getCarbonMinScore.
     */
    fun fetchCarbonMinScore() {
        commonApiRequest(
            isLoading = false,
            request = {
                repository.getCarbonMinScore(mapOf("onlineCar" to 1))
            },
            onSuccess = {
                carbonMinScore.value = it
            }
        )
    }
}
