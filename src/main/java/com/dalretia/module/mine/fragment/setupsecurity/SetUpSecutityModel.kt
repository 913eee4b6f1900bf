/*
 * Backs the security-settings screens: each method sends one repository call through
 * commonApiRequest and reports the outcome by setting a LiveData that the view observes. Write
 * operations count an empty response as success and set a flag to true or a string to "". Only
 * findPhoneByMemberId and getMemberInfo publish data from the response body. The yn flag is shared
 * by the phone verification and logout calls.
 */
package com.dalretia.module.mine.fragment.setupsecurity

import androidx.lifecycle.MutableLiveData

import com.dalretia.maas.base.mvvm.vm.BaseViewModel
import com.dalretia.maas.common.entity.MemberInfoBean
import com.dalretia.maas.common.ktx.commonApiRequest

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class SetUpSecutityModel @Inject constructor() : BaseViewModel() {
    /**
     * lateinit, so calling any request method before Hilt injects this field throws
     * UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var repository: SetUpSecutityRepository
    var findPhoneByMemberId = MutableLiveData<String>()
    var sendCodeUpdatePayPassWord = MutableLiveData<String>()
    var yzm = MutableLiveData<String>()
    /**
     * Set to true by both verifyCodeUpdatePhone and logout, so an observer must know which call it
     * made to read the emission.
     */
    var yn = MutableLiveData<Boolean>()
    var mPaySetPwd = MutableLiveData<Boolean>()
    var checkCode = MutableLiveData<Boolean>()
    var mSetPayPwd = MutableLiveData<Boolean>()
    var mUpdataPhone = MutableLiveData<Boolean>()
    var mMemberInfo = MutableLiveData<MemberInfoBean>()

    fun getCheckPayPasswordCode(code: String) {
        // Success is reported only through onEmpty, so a response that carries content leaves
        // checkCode unchanged.
        commonApiRequest(request = {
            repository.getCheckPayPasswordCode(code)
        }, onEmpty = {
            checkCode.value = true
        })
    }

    fun postPayPassword(payPassword: String) {
        commonApiRequest(
            request = {
                repository.postPayPassword(
                    mapOf(
                        "payPassword" to payPassword
                    )
                )

            },
            onEmpty = {
                mSetPayPwd.value = true
            })
    }

    /**
     * Sends the value under the key "newPhone". On an empty response it sets "", and observers
     * react to that emission rather than to its value.
     */
    fun sendCodeUpdatePayPassWord(newPhone: String) {
        commonApiRequest(
            request = {
                repository.sendCodeUpdatePayPassWord(mapOf("newPhone" to newPhone))
            },
            onEmpty = {
                sendCodeUpdatePayPassWord.value = ""
            })
    }

    /**
     * The onSuccess block is empty, so only an empty response updates mUpdataPhone. showToast is
     * on for this call.
     */
    fun updateMobile(mobile: String, verifyCode: String) {
        commonApiRequest(
            request = {
                repository.updateMobile(mapOf("mobile" to mobile, "verifyCode" to verifyCode))
            },
            showToast = true,
            onEmpty = {
                mUpdataPhone.value = true
            },
            onSuccess = {
            })
    }

    fun updatePayPassWord(firstPassWord: String, secondPassWord: String) {
        commonApiRequest(
            request = {
                repository.updatePayPassWord(
                    mapOf(
                        "firstPassWord" to firstPassWord,
                        "secondPassWord" to secondPassWord
                    )
                )
            }, onEmpty = {
                mPaySetPwd.value = true
            })

    }

    /**
     * Like sendCodeUpdatePayPassWord, this signals an empty response by setting yzm to "".
     */
    fun updatePhone(newPhone: String) {

        commonApiRequest(request = {
            repository.updatePhone(mapOf("newPhone" to newPhone))
        }, onEmpty = {
            yzm.value = ""
        })
    }

    fun verifyCodeUpdatePhone(phone: String, smsCode: String) {
        commonApiRequest(request = {
            repository.verifyCodeUpdatePhone(mapOf("phone" to phone, "smsCode" to smsCode))
        }, onEmpty = {
            yn.value = true


        })

    }

    /**
     * Removes every double-quote character from the result, so a body of "\"123\"" is published as
     * 123.
     */
    fun findPhoneByMemberId() {
        commonApiRequest(
            request = {
                repository.findPhoneByMemberId()
            }, onSuccess = {
                // strip the quotes around the returned phone number
                findPhoneByMemberId.value = it.result!!.replace("\"", "").replace("\"", "")
            }
        )
    }

    /**
     * Publishes the whole MemberInfoBean with the toast turned off.
     */
    fun getMemberInfo() {
        commonApiRequest(
            request = {
                repository.getmemberInfo()
            }, showToast = false, onSuccess = {
                mMemberInfo.value = it
            }
        )
    }

    fun logout() {
        commonApiRequest(request = {
            repository.logout()
        }, onEmpty = {
            yn.value = true
        })
    }
}
