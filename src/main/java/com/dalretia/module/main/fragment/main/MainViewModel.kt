/*
 * Sends member-related network requests through MainRepository and publishes their results, either
 * to this view model's LiveData or to app-wide state in AppViewModel. Each public method wraps a
 * single repository call in commonApiRequest and passes success and error callbacks that handle
 * the outcome. The methods do not depend on each other and need no set call order. Start page and
 * real-name authentication results go to mStartPageEntity and realAuth, while login, car icon and
 * member info results update shared state or saved user info.
 */
package com.dalretia.module.main.fragment.main

import androidx.lifecycle.MutableLiveData

import com.dalretia.maas.base.mvvm.vm.BaseViewModel
import com.dalretia.maas.common.constant.Constants
import com.dalretia.maas.common.entity.RealAuthEntity
import com.dalretia.maas.common.entity.StartPageEntity
import com.dalretia.maas.common.helper.icon.CarIconHelper
import com.dalretia.maas.common.ktx.commonApiRequest
import com.dalretia.maas.common.ktx.saveUserInfo
import com.dalretia.maas.common.utils.AppViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class MainViewModel @Inject constructor(private val repository: MainRepository) : BaseViewModel() {

    var mStartPageEntity = MutableLiveData<StartPageEntity>()

    val realAuth = MutableLiveData<RealAuthEntity?>()

    fun getsaveMemberVersionData(deviceNo: String, versionNo: String) {
        // The response is ignored: the call only sends the device and version numbers, and nothing
        // in this view model changes afterwards.
        commonApiRequest(
            request = {
                repository.getsaveMemberVersionData(
                    mapOf(
                        "deviceNo" to deviceNo,
                        "versionNo" to versionNo
                    )
                )
            },
            onSuccess = {}
        )
    }

    /**
     * 网约车登录
     */
    fun loginNetCar(loginPhoneNumber: String, deviceId: String) {
        // Only a successful login sets the shared netCarLogin flag to true; a failure leaves the
        // flag unchanged.
        commonApiRequest(
            request = {
                repository.loginNetCar(
                    mapOf(
                        "customerLoginAccount" to loginPhoneNumber,
                        "customerLoginDeviceId" to deviceId,
                        "deviceChannelType" to "DCT0014",
                        "deviceChannelVersion" to Constants.DEVICE_VERSION,
                    )
                )
            },
            showToast = false,
            onSuccess = {
                AppViewModel.netCarLogin.value = true
            }
        )
    }

    fun queryCarIcon() {
        // The flag is set before the request starts and cleared in both callbacks, so it marks a
        // request in flight until that request succeeds or fails.
        AppViewModel.hasRequestCarIcon.value = true
        commonApiRequest(
            request = {
                repository.queryCarIcon(
                    mapOf(
                        "vehicleTypeId" to ""
                    )
                )
            },
            isLoading = false,
            showToast = false,
            onError = {
                AppViewModel.hasRequestCarIcon.value = false
            },
            onSuccess = { carIcons ->
                AppViewModel.hasRequestCarIcon.value = false
                AppViewModel.carIconList.value = carIcons
                CarIconHelper.instance.notifyRequest()
            }
        )
    }

    /**
     * 获取用户信息
     */
    fun getMemberInfo() {
        commonApiRequest(
            request = { repository.getMemberInfo() },
            showToast = false,
            onSuccess = {
                saveUserInfo(it)
            }
        )
    }

    /**
     * 获取用户是否完成实名认证
     */
    fun getMemberRealAuth() {
        // A failure posts null instead of keeping the previous value, so observers do not see an
        // outdated authentication result.
        commonApiRequest(
            request = { repository.getMemberRealAuth() },
            showToast = false,
            onError = {
                realAuth.value = null
            },
            onSuccess = {
                realAuth.value = it
            }
        )
    }

    /**
     * 获取启动页信息
     */
    fun getStartupPage() {
        commonApiRequest(
            request = { repository.getStartupPage() },
            showToast = false,
            onSuccess = {
                it.result?.let { result ->
                    mStartPageEntity.value = result
                } ?: let {
                    // When the response has no result, this placeholder with empty and zero fields
                    // is posted, so observers still get a value after every successful call.
                    mStartPageEntity.value = StartPageEntity(0L, "", -1, "", "", "", "", 0, "", "", "")
                }
            }
        )
    }

}
