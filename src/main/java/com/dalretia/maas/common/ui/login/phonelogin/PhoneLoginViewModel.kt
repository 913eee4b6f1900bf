/*
 * Issues verification-code and logout requests through the repository, each wrapped in
 * commonApiRequest with the loading flag on. Results reach the UI only through LiveData fields:
 * all three code-sending methods write to mLogMsgBean, so an observer cannot tell which one fired,
 * while logout reports through mPostExit.
 */
package com.dalretia.maas.common.ui.login.phonelogin

import androidx.lifecycle.MutableLiveData
import com.dalretia.maas.base.mvvm.vm.BaseViewModel
import com.dalretia.maas.common.entity.LoginBean
import com.dalretia.maas.common.entity.PhoneImageEntity
import com.dalretia.maas.common.ktx.commonApiRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PhoneLoginViewModel @Inject constructor() : BaseViewModel(){
    var mLoginInfoBean:MutableLiveData<LoginBean> = MutableLiveData()
    /**
     * Holds the Boolean result of whichever code request succeeded most recently.
     */
    var mLogMsgBean:MutableLiveData<Boolean> = MutableLiveData()

    var mPhoneImageEntity:MutableLiveData<PhoneImageEntity> = MutableLiveData()

    var mPostExit:MutableLiveData<Boolean> = MutableLiveData()
    var mBase64Image:String = ""
    var mImageToken:String = ""


    /**
     * Injected as a field rather than through the empty constructor, so reading it before
     * injection runs throws.
     */
    @Inject
    lateinit var repository: PhoneLoginRepository


    /**
     * 发送短信验证码
     */
    fun GetMsgCode(mobile:String){
        commonApiRequest(
            request = { repository.GetLogMsgInfo(mapOf("mobile" to mobile)) },
            isLoading = true,
            onEmpty = {  },
            onSuccess = { mLogMsgBean.value = it }
        )
    }
    /*发送验证码*/
    fun sendVerifyCode(){

        commonApiRequest(
            request = { repository.sendVerifyCode() },
            isLoading = true,
            onEmpty = {  },
            onSuccess = { mLogMsgBean.value = it }
        )
    }
    /*发送验证码*/
    fun sendVerifyCode(mobile:String){
        commonApiRequest(
            request = { repository.sendVerifyCode(mapOf("mobile" to mobile)) },
            isLoading = true,
            onEmpty = {  },
            onSuccess = { mLogMsgBean.value = it
            }
        )
    }

    /*退出登录*/
    fun getLoginOut(){
        commonApiRequest(
            request = { repository.getLoginOut() },
            isLoading = true,
            onEmpty = { mPostExit.value = true }
        )
    }
}
