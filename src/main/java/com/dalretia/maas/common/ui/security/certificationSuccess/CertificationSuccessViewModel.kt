/*
 * Exposes two server calls to the UI as LiveData: getMemberRealAuth puts the fetched
 * RealAuthEntity into realAuth, and getRecertification sets ynTrue to true or false by whether the
 * request succeeded. Both go through commonApiRequest with a request lambda that builds the
 * repository flow.
 */
package com.dalretia.maas.common.ui.security.certificationSuccess

import androidx.lifecycle.MutableLiveData
import com.dalretia.maas.base.mvvm.vm.BaseViewModel
import com.dalretia.maas.common.entity.RealAuthEntity
import com.dalretia.maas.common.ktx.commonApiRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 * ViewModel实现类继承框架类BaseViewModel
 */
@HiltViewModel
class CertificationSuccessViewModel @Inject constructor() : BaseViewModel() {

    /**
     * 注入CertificationSuccessRepository的实例
     */
    @Inject
    lateinit var repository: CertificationSuccessRepository
    val realAuth = MutableLiveData<RealAuthEntity>()
    /**
     * Holds no value until a getRecertification call finishes; each later call overwrites it.
     */
    val ynTrue = MutableLiveData<Boolean>()

    /** 重新认证 */
    fun getRecertification(id: String, userId: String) {
        // ynTrue is set by the two callbacks below.
        this@CertificationSuccessViewModel.commonApiRequest(request = { repository.getRecertification(id, userId) },
            onError = {
                ynTrue.setValue(false)
            },
            onSuccess = {
                ynTrue.setValue(true)
            }
        )
    }

    /** 是否认证 */
    fun getMemberRealAuth() {
        // realAuth is set only in onSuccess, so a failed request leaves its previous value in
        // place.
        this@CertificationSuccessViewModel.commonApiRequest(request = { repository.getMemberRealAuth() },
            onSuccess = {
                realAuth.setValue(it)
            }
        )
    }
}
