/*
 * Exposes the three repository lookups to the UI. Each method hands the repository's flow to
 * commonApiRequest with isLoading set, and on success writes the result into that lookup's own
 * LiveData for observers. The three LiveData fields are independent, so a screen observes
 * whichever one matches the lookup it triggers.
 */
package com.dalretia.maas.common.ui.webview.richView

import androidx.lifecycle.MutableLiveData
import com.dalretia.maas.base.mvvm.vm.BaseViewModel
import com.dalretia.maas.common.entity.AnnounceDetailsBean
import com.dalretia.maas.common.entity.EInformationEntity
import com.dalretia.maas.common.entity.H5TextBean
import com.dalretia.maas.common.ktx.commonApiRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CommonRichViewViewModel @Inject constructor() : BaseViewModel() {

    @Inject
    lateinit var repository: CommonRichViewRepository

    /**
     * These are assigned through value, which LiveData allows only on the main thread, so the
     * onSuccess callbacks must run there.
     */
    val announceDetailsBean = MutableLiveData<AnnounceDetailsBean>()
    val eInformationEntity = MutableLiveData<EInformationEntity>()
    val h5 = MutableLiveData<H5TextBean>()

    fun getAppNotice(noticeId: String) {
        commonApiRequest(request = { repository.getAppNotice(noticeId) }, isLoading = true, onSuccess = {
            announceDetailsBean.value = it
        })
    }

    fun getById(noticeId: String) {
        commonApiRequest(request = { repository.getById(noticeId) }, isLoading = true, onSuccess = {
            h5.value = it
        })
    }

    fun queryEInformationDetail(id: String) {
        commonApiRequest(request = { repository.queryEInformationDetail(id) }, isLoading = true, onSuccess = {
            eInformationEntity.value = it
        })
    }
}
