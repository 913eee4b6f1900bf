/*
 * Connects the recharge screen to RechargeRepository: each public method starts a commonApiRequest
 * with loading enabled and, on success, writes the emitted value into one of two LiveData fields
 * for observers to read.
 */
package com.dalretia.module.mine.fragment.recharge

import androidx.lifecycle.MutableLiveData
import com.dalretia.maas.base.mvvm.vm.BaseViewModel
import com.dalretia.maas.common.entity.AmountConfigEntity
import com.dalretia.maas.common.ktx.commonApiRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RechargeViewModel @Inject constructor() : BaseViewModel() {
    @Inject
    lateinit var repository: RechargeRepository

    /**
     * Set to the order string emitted by postRecharge after a successful call.
     */
    var mOrderStr = MutableLiveData<String?>()
    var mAmountConfigData = MutableLiveData<List<AmountConfigEntity>>()

    /**
     * 创建充值订单
     */
    fun postCreateRechargeOrder(
        rechargeMoney: String,
        activityId: String
    ){
        // Both arguments go into a map keyed rechargeMoney and activityId, which is passed
        // unchanged to the API.
        commonApiRequest(request = {
            repository.postRecharge(mapOf("rechargeMoney" to rechargeMoney, "activityId" to activityId))
        }, isLoading = true, onSuccess = {
            mOrderStr.value = it
        })
    }

    /**
     * 获取金额列表
     */
    fun getRechargeMoneyList() {
        commonApiRequest(request = {
            repository.getRechargeMoneyList()
        }, isLoading = true, onSuccess = {
            mAmountConfigData.value = it
        })
    }

}
