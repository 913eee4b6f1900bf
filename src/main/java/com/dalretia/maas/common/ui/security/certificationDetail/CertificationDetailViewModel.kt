/*
 * Loads the member's real-name authentication record through the repository and publishes it in
 * realAuth for the view to observe.
 */
package com.dalretia.maas.common.ui.security.certificationDetail

import androidx.lifecycle.MutableLiveData
import com.dalretia.maas.base.mvvm.vm.BaseViewModel
import com.dalretia.maas.common.entity.RealAuthEntity
import com.dalretia.maas.common.ktx.commonApiRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CertificationDetailViewModel @Inject constructor(): BaseViewModel() {

    @Inject
    lateinit var repository: CertificationDetailRepository

    val realAuth = MutableLiveData<RealAuthEntity>()

    fun getMemberRealAuth(){
        // On error, realAuth is set to null rather than keeping its last value, so observers see a
        // change when a load fails.
        commonApiRequest(request = {
            repository.getMemberRealAuth()
        }, showToast = true, onError = { realAuth.value=null }, onSuccess = {
            realAuth.value = it
        })
    }

}
