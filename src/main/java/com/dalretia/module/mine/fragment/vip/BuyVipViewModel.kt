/*
 * Backs VIP purchasing: each method runs one VipRepository call through commonApiRequest and
 * writes the outcome into its own LiveData, setting null or a fallback value on error so observers
 * can tell failure from success.
 */
package com.dalretia.module.mine.fragment.vip

import androidx.lifecycle.MutableLiveData
import com.dalretia.maas.base.mvvm.vm.BaseViewModel
import com.dalretia.maas.common.entity.VipProductEntity
import com.dalretia.maas.common.ktx.commonApiRequest
import com.dalretia.module.mine.bean.BusinessTypeBean
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class BuyVipViewModel @Inject constructor() : BaseViewModel() {
    @Inject
    lateinit var repository: VipRepository

    val vipProducts = MutableLiveData<List<VipProductEntity>>()
    val vipEquities = MutableLiveData<List<BusinessTypeBean>>()
    val vipOrderNo = MutableLiveData<String>()
    /**
     * A string status rather than a flag: it starts as "0", becomes "0" again on a failed
     * closeAutomaticRenew, becomes "1" when the response code is "200", and otherwise holds the
     * server's msg, so observers must handle arbitrary text.
     */
    var automaticRenew = MutableLiveData("0")

    /**
     * On failure vipOrderNo becomes null, which observers can read as no order created.
     */
    fun getVipOrder(vipId: String, autoRenew: Boolean) {
        commonApiRequest(request = {
            repository.getVipOrder(vipId, autoRenew)
        }, isLoading = true, onError = {
            vipOrderNo.value = null
        }, onSuccess = {
            vipOrderNo.value = it
        })
    }

    fun closeAutomaticRenew() {
        // Runs with isLoading false, unlike the other requests here.
        commonApiRequest(request = {
            repository.closeAutomaticRenew()
        }, isLoading = false, onError = {
            automaticRenew.value = "0"
        }, onSuccess = {
            if (it.code == "200") {
                automaticRenew.value = "1"
            } else {
                automaticRenew.value = it.msg
            }
        })
    }

    fun getVipProductList() {
        commonApiRequest(request = {
            repository.getVipProductList()
        }, isLoading = true, onError = {
            vipProducts.value = null
        }, onSuccess = {
            vipProducts.value = it
        })
    }

    fun queryVipInterestList() {
        commonApiRequest(request = {
            repository.queryVipInterestList()
        }, isLoading = true, onError = {
            vipEquities.value = null
        }, onSuccess = {
            vipEquities.value = it
        })
    }
}
