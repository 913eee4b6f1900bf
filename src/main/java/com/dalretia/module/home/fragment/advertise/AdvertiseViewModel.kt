/*
 * Exposes the advertising screen's data as LiveData: each method runs one AdvertiseRepository flow
 * through commonApiRequest and writes the outcome to a field. The list and detail loads both set
 * refresh to 1 on completion, so observers share one signal for either load. The payloads go to
 * adserviceBean and adserviceDetailBean in onSuccess. The repository is field-injected, so these
 * methods must run after injection.
 */
package com.dalretia.module.home.fragment.advertise

import androidx.lifecycle.MutableLiveData
import com.dalretia.maas.base.mvvm.vm.BaseViewModel
import com.dalretia.maas.common.ktx.commonApiRequest
import com.dalretia.module.home.bean.AdserviceBean
import com.dalretia.module.home.bean.AdserviceDetailBean
import com.dalretia.module.home.bean.AdvertiseDetailsPostBean
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AdvertiseViewModel @Inject constructor() : BaseViewModel() {

    @Inject
    lateinit var repository: AdvertiseRepository

    /**
     * Only ever set to 1 here, so observers react to each post rather than to the number.
     */
    var refresh  = MutableLiveData<Int>()
    var adserviceBean = MutableLiveData<List<AdserviceBean>>()
    var adserviceDetailBean = MutableLiveData<AdserviceDetailBean>()
    /**
     * Set to true when the save request completes; nothing here sets it false.
     */
    var ynPost = MutableLiveData<Boolean>()

    fun listPageAppAdverts() {
        commonApiRequest(request = {
            repository.listPageAppAdverts()
        }, onComplete = {
            refresh.value = 1
        }, onSuccess = {
            adserviceBean.value = it
        })
    }

    /**
     * The map keys become the request body fields, with the ad id sent as serviceAdId. The
     * returned string is ignored, and ynPost is set from onComplete rather than onSuccess.
     */
    fun saveAppAdvertsMessage(id:String, bean: AdvertiseDetailsPostBean) {
        commonApiRequest(request = {
            repository.saveAppAdvertsMessage(
                mapOf(
                    "serviceAdId" to id,
                    "name" to bean.name,
                    "phone" to bean.phone,
                    "content" to bean.content
                )
             )
        }, onComplete = {
          ynPost.value = true
        }, onSuccess = {

        })
    }

    fun getAppAdvertsDetails(id:String) {
        commonApiRequest(request = {
            repository.getAppAdvertsDetails(id)
        }, onComplete = {
            refresh.value = 1
        }, onSuccess = {
            adserviceDetailBean.value = it
        })
    }
}
