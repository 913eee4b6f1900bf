/*
 * Keeps the user's saved home and company addresses in sync with the server. Delete and save call
 * the repository and then reload the pair into homeAndCompanyBean. Update reads the stored address
 * id from that LiveData, so posthomeAndCompany must have loaded it first.
 */
package com.dalretia.module.mine.fragment.collection

import androidx.lifecycle.MutableLiveData
import com.dalretia.maas.base.mvvm.vm.BaseViewModel
import com.dalretia.maas.common.entity.Address
import com.dalretia.maas.common.ktx.commonApiRequest
import com.dalretia.maas.common.model.UsualAddressModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CollectionViewModel @Inject constructor() : BaseViewModel() {

    @Inject
    lateinit var repository: CollectionRepository

    /**
     * Latest home/company pair. Only posthomeAndCompany writes it, and update reads address ids
     * from it.
     */
    var homeAndCompanyBean = MutableLiveData<UsualAddressModel>()

    /**
     * Both the error and completion callbacks reload the pair, so the list is re-read after a
     * failed delete too.
     */
    fun postDelete(id: String) {
        commonApiRequest(
            request = { repository.postDelete(id) },
            showToast = true,
            onError = { posthomeAndCompany() },
            onComplete = { posthomeAndCompany() }
        )
    }


    /**
     * The type code is 0 for home and 1 for company; a missing latlng sends null coordinates.
     */
    fun postSave(locationBean: Address.SearchResult, isHome: Boolean) {
        commonApiRequest(
            request = {
                repository.postSave(
                    locationBean.name,
                    locationBean.address,
                    locationBean.latlng?.latitude,
                    locationBean.latlng?.longitude,
                    if (isHome) 0 else 1
                )
            },
            showToast = true,
            onError = { posthomeAndCompany() },
            onComplete = { posthomeAndCompany() }
        )
    }

    /**
     * If the pair is not loaded or lacks that slot, an empty id is sent; the reload runs only on
     * success.
     */
    fun update(locationBean: Address.SearchResult, isHome: Boolean) {
        commonApiRequest(
            request = {
                val id =
                    if (isHome) homeAndCompanyBean.value?.home?.addressId ?: ""
                    else homeAndCompanyBean.value?.company?.addressId ?: ""

                repository.update(
                    id,
                    locationBean.name,
                    locationBean.address,
                    locationBean.latlng?.latitude,
                    locationBean.latlng?.longitude,
                    if (isHome) 0 else 1
                )
            },
            showToast = true,
            onSuccess = { posthomeAndCompany() },
        )
    }


    /**
     * On success it replaces the LiveData value; on failure the previous value stays.
     */
    fun posthomeAndCompany() {
        commonApiRequest(
            request = { repository.posthomeAndCompany() },
            showToast = true,
            onSuccess = {
                homeAndCompanyBean.value = it
            }
        )
    }

}
