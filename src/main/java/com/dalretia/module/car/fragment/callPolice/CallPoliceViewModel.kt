/*
 * Drives the alarm screen. It turns a ride order and an optional Baidu location into an alarm
 * request, and loads the member's contacts into LiveData for the UI to observe. Both requests go
 * through commonApiRequest with loading switched off, and the injected repository must be set
 * before either runs.
 */
package com.dalretia.module.car.fragment.callPolice

import androidx.lifecycle.MutableLiveData
import com.baidu.location.BDLocation
import com.dalretia.maas.base.mvvm.vm.BaseViewModel
import com.dalretia.maas.common.entity.MemberContactEntity
import com.dalretia.maas.common.entity.NetCarOrderEntity
import com.dalretia.maas.common.ktx.commonApiRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CallPoliceViewModel @Inject constructor() : BaseViewModel() {

    @Inject
    lateinit var repository: CallPoliceRepository

    /**
     * Written only by getMemberContact's onSuccess callback.
     */
    val memberContactList = MutableLiveData<List<MemberContactEntity>>()

    /**
     * policeType is always the string "1", and carModel takes the order's carBrand value.
     */
    fun oneTouchAlarm(order: NetCarOrderEntity, location: BDLocation?) {
        // With no location, location, lat and lng are still sent, as null values. The toast is
        // passed as onEmpty, not onSuccess.
        commonApiRequest<Void>(
            request = { repository.oneTouchAlarm(mapOf(
                "policeType" to "1",
                "carNo" to order.carNumber,
                "carColor" to order.carColor,
                "carModel" to order.carBrand,
                "location" to location?.addrStr,
                "lat" to location?.latitude,
                "lng" to location?.longitude)) },
            isLoading = false,
            onEmpty = ShowReportedToast.instance,
        )
    }

    fun getMemberContact() {
        commonApiRequest(
            request = { repository.getMemberContact() },
            isLoading = false,
            onSuccess = { memberContactList.value = it }
        )
    }
}
