/*
 * Holds the e-information tab list and fills it from the repository flow through commonApiRequest
 * with the loading indicator enabled; the fragment observes tabList to build its tabs.
 */
package com.dalretia.module.home.fragment.eInformation

import androidx.lifecycle.MutableLiveData
import com.dalretia.maas.base.mvvm.vm.BaseViewModel
import com.dalretia.maas.common.entity.EInformationTabEntity
import com.dalretia.maas.common.ktx.commonApiRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class EInformationViewModel @Inject constructor() : BaseViewModel() {

    @Inject
    lateinit var repository: EInformationRepository

    val tabList = MutableLiveData<List<EInformationTabEntity>>()

    fun queryClassifyList() {
        commonApiRequest(
            isLoading = true,
            request = {
                repository.queryClassifyList()
            },
            onSuccess = { list->
                list?.let{
                    // A null result leaves the previous list in place, while any non-null list,
                    // even an empty one, is pushed to observers.
                    tabList.value = list
                }
            },
        )
    }

}
