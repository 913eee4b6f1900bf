/*
 * Sends help and settings requests to the repository through commonApiRequest and publishes each
 * result in its own LiveData for the screen to observe. Applying for a car point and reporting a
 * violation post true on success and false on error. The service-flag and stop-area queries post
 * the returned value only on success.
 */
package com.dalretia.module.bicycle.fragment.helpsetting

import androidx.lifecycle.MutableLiveData
import com.dalretia.maas.base.mvvm.vm.BaseViewModel
import com.dalretia.maas.common.entity.ApplyCarPointBean
import com.dalretia.maas.common.entity.StopShowAreaBean
import com.dalretia.maas.common.entity.ViolationReportBean
import com.dalretia.maas.common.ktx.commonApiRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class BicycleHelpSettingViewModel @Inject constructor(
    private val mRepository: BicycleHelpSettingRepository
) : BaseViewModel() {

    val data = MutableLiveData<String>()
    /**
     * Null until the first apply request ends; after that it holds the latest outcome, so a
     * failure can be told apart from no request yet.
     */
    val applyCarPoint = MutableLiveData<Boolean>()
    val violationReport = MutableLiveData<Boolean>()
    /**
     * Keeps its previous area when a later query fails.
     */
    val stopShowAreaBean = MutableLiveData<StopShowAreaBean>()
    val isServiceFlag = MutableLiveData<Boolean>()


    fun applyCarPoint(carPoint: ApplyCarPointBean) {
        commonApiRequest(
            request = { mRepository.applyCarPoint(carPoint) },
            onError = { applyCarPoint.value = false },
            onSuccess = { applyCarPoint.value = true }
        )
    }

    fun violationReport(mViolationReport: ViolationReportBean) {
        commonApiRequest(
            request = { mRepository.violationReport(mViolationReport) },
            onError = { violationReport.value = false },
            onSuccess = { violationReport.value = true }
        )
    }

    fun isServiceFlag(location: String) {
        // Only onSuccess writes the flag, and no error callback is passed here.
        commonApiRequest(
            request = { mRepository.isServiceFlag(mapOf("location" to location)) },
            onSuccess = { isServiceFlag.value = it }
        )
    }

    fun queryStopCar(longitude: Double, latitude: Double) {
        // Location goes out as a single "longitude,latitude" string, longitude first. For example,
        // 121.5 and 31.2 become "121.5,31.2".
        commonApiRequest(
            request = { mRepository.queryStopCar(mapOf("location" to "$longitude,$latitude")) },
            onSuccess = { stopShowAreaBean.value = it }
        )
    }
}
