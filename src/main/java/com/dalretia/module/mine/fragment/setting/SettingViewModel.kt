/*
 * Backs the settings screen by sending version checks, secret-free payment settings, push
 * registration and about-us requests through the repository. Each method wraps one repository call
 * in commonApiRequest and publishes the result into a MutableLiveData field that the screen
 * observes. Calls are independent of each other and can run in any order.
 */
package com.dalretia.module.mine.fragment.setting

import androidx.lifecycle.MutableLiveData
import com.dalretia.maas.base.mvvm.vm.BaseViewModel
import com.dalretia.maas.base.utils.SpUtils
import com.dalretia.maas.common.entity.SecretFreeBean
import com.dalretia.maas.common.entity.UpdateBean
import com.dalretia.maas.common.ktx.commonApiRequest
import com.dalretia.module.mine.bean.SettingMyAboutBean
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SettingViewModel @Inject constructor(

) : BaseViewModel() {
    /**
     * Injected as a field instead of through the empty constructor, so it must not be read during
     * construction.
     */
    @Inject
    lateinit var repository: SettingRepository

    var settingMyAboutBean = MutableLiveData<SettingMyAboutBean>()

    var updateBean = MutableLiveData<UpdateBean>()

    var mSecretFreeBean=MutableLiveData<List<SecretFreeBean>>()
    var mPaySign=MutableLiveData<Boolean>()

    //检查app版本信息
    fun postCheckVersion(appVersionNum: String) {
        commonApiRequest(request = {
            repository.postCheckVersion(appVersionNum)
        }, onComplete = {}, onSuccess = {
            updateBean.value=it
        })
    }

    /**
     * mPaySign is set true once the setting is saved and false when it is refused.
     */
    fun postFreePaySetting(listPid: String,listStatus: String){
        // The two strings are sent under the keys "id" and "enableFlag". Only the error and
        // complete callbacks change mPaySign.
        commonApiRequest(request = {
            repository.postfreePaySetting(mapOf(
                "id" to listPid,
                "enableFlag" to listStatus
            ))
        }, isLoading = true,

            onError= {
                mPaySign.value = false
            },
            onComplete = {
                mPaySign.value = true
            })
    }

    fun saveRegistrationId(registrationId:String,pushType: String?) {
        // pushType is force-unwrapped inside the request lambda, so a null value throws there.
        commonApiRequest(request = {
            repository.saveRegistrationId(registrationId,pushType!!)
        }, showToast = false, isLoading = false, onComplete = {
            //保存registrationId成功
            SpUtils.putString("ji_guan_tui_song","registrationId")
        }, onSuccess = {})
    }

    //获取公司信息
    fun getAboutUsByCreatedDate() {
        // A null result is force-unwrapped and throws.
        commonApiRequest(request = {
            repository.getAboutUsByCreatedDate()
        }, onSuccess = {
            settingMyAboutBean.value = it.result!!
        })


    }
    fun getMemberPaySignList(){
        // The returned list is posted as is to mSecretFreeBean.
        commonApiRequest(request = {repository.getFreePaySetting()}, isLoading = true, onSuccess = {
            mSecretFreeBean.value = it
        })
    }
}
