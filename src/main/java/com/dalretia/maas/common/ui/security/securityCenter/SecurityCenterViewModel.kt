/*
 * Holds the security-center screen's state: each getter calls the repository through
 * commonApiRequest and writes the result into a LiveData the screen observes. Contact loading sets
 * no value on failure, while real-name loading passes isLoading = false and sets realAuth to null
 * on error.
 */
package com.dalretia.maas.common.ui.security.securityCenter

import androidx.lifecycle.MutableLiveData
import com.dalretia.maas.base.mvvm.vm.BaseViewModel
import com.dalretia.maas.common.entity.MemberContactEntity
import com.dalretia.maas.common.entity.RealAuthEntity
import com.dalretia.maas.common.ktx.commonApiRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SecurityCenterViewModel @Inject constructor() : BaseViewModel() {

    @Inject
    lateinit var repository: SecurityCenterRepository

    //获取紧急联系人
    val memberContactList = MutableLiveData<List<MemberContactEntity>>()

    /** 获取实名信息 */
    val realAuth = MutableLiveData<RealAuthEntity?>()

    /**
     * 获取紧急联系人
     */
    fun getMemberContact() {
        commonApiRequest(
            request = { repository.getMemberContact() },
            onSuccess = { memberContactList.value = it }
        )
    }

    /**
     * 获取实名信息
     */
    fun getMemberRealAuth() {
        commonApiRequest(
            request = { repository.getMemberRealAuth() },
            isLoading = false,
            onError = { realAuth.value = null },
            onSuccess = { realAuth.value = it }
        )
    }
}
