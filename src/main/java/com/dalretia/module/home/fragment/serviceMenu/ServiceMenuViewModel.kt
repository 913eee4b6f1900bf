/*
 * Fetches the app service list through the injected repository and publishes it to observers via
 * listAppService, which shares its name with the fetch method; repository is lateinit, so it must
 * be injected before the method runs.
 */
package com.dalretia.module.home.fragment.serviceMenu

import androidx.lifecycle.MutableLiveData
import com.dalretia.maas.base.mvvm.vm.BaseViewModel
import com.dalretia.maas.common.ktx.commonApiRequest
import com.dalretia.module.home.bean.ListUseAppBean
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class ServiceMenuViewModel
@Inject
constructor() :
    BaseViewModel() {

    @Inject
    lateinit var repository: ServiceMenuRepository

    var listAppService = MutableLiveData<List<ListUseAppBean>>()

    fun listAppService() {
        // Only success is handled here; each result replaces the previous list.
        commonApiRequest(request = { repository.listAppService() }, onSuccess = {
            listAppService.value = it
        })
    }
}
