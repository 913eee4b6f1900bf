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
    /**
     * Field-injected after construction; reading it from the constructor or an init block throws.
     */
    @Inject
    lateinit var repository: VipRepository

    val vipProducts = MutableLiveData<List<VipProductEntity>>()
    val vipEquities = MutableLiveData<List<BusinessTypeBean>>()
    val vipOrderNo = MutableLiveData<String>()
    /**
     * Holds "0" initially and after a failed request, "1" once the server answers code "200", and
     * otherwise the server's message text, so observers must treat any other value as a message to
     * show.
     */
    var automaticRenew = MutableLiveData("0")

    fun getVipOrder(vipId: String, autoRenew: Boolean) {
        // Null on error tells observers that no order number was created.
        commonApiRequest(requestBlock = {
            repository.getVipOrder(vipId, autoRenew)
        }, isShowLoading = true, errorBlock = {
            vipOrderNo.value = null
        }, successBlock = {
            vipOrderNo.value = it
        })
    }

    fun closeAutomaticRenew() {
        commonApiRequest(requestBlock = {
            repository.closeAutomaticRenew()
        }, isShowLoading = false, errorBlock = {
            automaticRenew.value = "0"
        }, successBlock = {
            if (it.code == "200") {
                automaticRenew.value = "1"
            } else {
                automaticRenew.value = it.msg
            }
        })
    }

    fun getVipProductList() {
        commonApiRequest(requestBlock = {
            repository.getVipProductList()
        }, isShowLoading = true, errorBlock = {
            vipProducts.value = null
        }, successBlock = {
            vipProducts.value = it
        })
    }

    fun queryVipInterestList() {
        commonApiRequest(requestBlock = {
            repository.queryVipInterestList()
        }, isShowLoading = true, errorBlock = {
            vipEquities.value = null
        }, successBlock = {
            vipEquities.value = it
        })
    }
}
