/*
 * Sends an auth request through the injected repository and publishes each outcome, success or
 * error, as a LoginBean in mLoginInfoBean, saving token info only when a result arrives.
 */
package com.dalretia.maas.common.ui.quicklogin

import androidx.lifecycle.MutableLiveData
import com.dalretia.maas.base.mvvm.vm.BaseViewModel
import com.dalretia.maas.common.entity.LoginBean
import com.dalretia.maas.common.entity.PostToAuthBean
import com.dalretia.maas.common.ktx.commonApiRequest
import com.dalretia.maas.common.ktx.saveTokenInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class QuickLoginViewModel @Inject constructor(
) : BaseViewModel() {

    @Inject
    lateinit var repository: QuickLoginRepository

    var phone = ""

    var mLoginInfoBean: MutableLiveData<LoginBean> = MutableLiveData()

    fun postAccessToken(data: PostToAuthBean) {
        commonApiRequest(
            request = {
                repository.postAccessToken(data)
            },
            isLoading = true,
            onSuccess = {
                if (it.code == "200") {
                    // A "200" response with no result still emits a bean carrying the code, so
                    // observers see success without a payload.
                    if (it.result == null) {
                        mLoginInfoBean.value = LoginBean(it.code, null, "")
                    } else {
                        // Copies the response code into the result so observers can read it from
                        // the bean alone.
                        it.result!!.code = it.code
                        mLoginInfoBean.value = it.result!!
                        saveTokenInfo(it.result!!)
                    }
                } else {
                    // Any other code emits a bean holding the server code and message.
                    mLoginInfoBean.value = LoginBean(it.code, it.msg, "")
                }
            }
        )
    }
}
