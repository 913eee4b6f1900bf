/*
 * Fetches member info through the repository without a loading indicator and passes the returned
 * data to saveUserInfo when the request succeeds.
 */
package com.dalretia.module.home.fragment.travelCard.home

import com.dalretia.maas.base.mvvm.vm.BaseViewModel
import com.dalretia.maas.common.ktx.commonApiRequest
import com.dalretia.maas.common.ktx.saveUserInfo
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class TravelCardViewModel @Inject constructor() : BaseViewModel() {

    @Inject
    lateinit var repository: TravelCardRepository

    /**
     * The fragment calls this only when AppViewModel.memberInfo has no value.
     */
    fun getMemberInfo() {
        commonApiRequest(
            request = { repository.getMemberInfo() },
            isLoading = false,
            onSuccess = { data ->
                saveUserInfo(data)
            }
        )
    }
}
