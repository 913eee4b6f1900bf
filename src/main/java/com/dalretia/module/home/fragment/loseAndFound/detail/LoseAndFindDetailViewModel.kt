/*
 * Exposes a lost-and-found record's detail and a service phone number to the UI as LiveData, both
 * fetched from the repository through commonApiRequest. The phone number is requested once when
 * the view model is created, while the detail is requested only when queryDetail is called with an
 * id.
 */
package com.dalretia.module.home.fragment.loseAndFound.detail

import androidx.lifecycle.MutableLiveData
import com.dalretia.maas.base.mvvm.vm.BaseViewModel
import com.dalretia.maas.common.ktx.commonApiRequest
import com.dalretia.module.home.bean.LostAndFindDetailBean
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class LoseAndFindDetailViewModel @Inject constructor(private val repository: LoseAndFindDetailRepository) :
    BaseViewModel() {
    var lostAndFindDetailBean = MutableLiveData<LostAndFindDetailBean>()
    /**
     * Starts as an empty string, so observers get a non-null value before the request succeeds.
     */
    val serviceTel = MutableLiveData<String>("")

    init {
        loadServiceTel()
    }

    fun queryDetail(id: String) {
        // Passes isLoading = false, unlike loadServiceTel, which keeps commonApiRequest's default
        // for that flag.
        commonApiRequest(
            request = {
                repository.queryDetail(id)
            },
            isLoading = false,
            onSuccess = {
                lostAndFindDetailBean.value = it
            },
        )
    }

    fun loadServiceTel() {
        commonApiRequest(
            request = {
                repository.getServiceTel()
            },
            onSuccess = {
                serviceTel.value = it
            },
        )
    }
}
