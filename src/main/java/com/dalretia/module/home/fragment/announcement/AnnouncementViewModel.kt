/*
 * Fetches one page of app notices through the injected repository and exposes the outcome as
 * LiveData: the parsed list on success, a fixed error text on failure, and a completion signal.
 * Callers set page (and optionally size) before calling postlistAppNotice.
 */
package com.dalretia.module.home.fragment.announcement

import androidx.lifecycle.MutableLiveData
import com.dalretia.maas.base.mvvm.vm.BaseViewModel
import com.dalretia.maas.common.entity.AnnouncementListBean
import com.dalretia.maas.common.ktx.commonApiRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AnnouncementViewModel @Inject constructor() : BaseViewModel() {

    @Inject
    lateinit var repository: AnnouncementRepository

    val announcementListBean = MutableLiveData<AnnouncementListBean>()
    val error = MutableLiveData<String>()

    /**
     * Must hold a value before a request runs, because its value is turned into text as is for
     * currentPage.
     */
    var page = MutableLiveData<Int>()
    var size = 10
    /**
     * Always assigned 1, so observers react to the assignment itself, not to a change of value.
     */
    var refresh = MutableLiveData<Int>()

    fun postlistAppNotice(){
        commonApiRequest(
            onError = { error.value = "error" },
            isLoading = false,
            request = {
                // Paging values are read when the request actually runs
                val map = mapOf(
                    "currentPage" to "${page.value}",
                    "pageSize" to "$size"
                )
                repository.postlistAppNotice(map)
            },
            onComplete = {
                refresh.value = 1
            },
            onSuccess = {
                announcementListBean.value = it
            },
        )
    }

}
