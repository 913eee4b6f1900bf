/*
 * Tracks a VIP purchase order: both methods call OrderDetailRepository by order number through
 * commonApiRequest and publish the results via LiveData, and the field-injected repository must be
 * set by Hilt before either method runs.
 */
package com.dalretia.module.mine.fragment.vip

import androidx.lifecycle.MutableLiveData
import com.dalretia.maas.base.mvvm.vm.BaseViewModel
import com.dalretia.maas.common.entity.VipOrderEntity
import com.dalretia.maas.common.ktx.commonApiRequest
import com.dalretia.module.mine.fragment.orderdetail.OrderDetailRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/**
 *
 * @Description: 订单支付状态viewModel
 */
@HiltViewModel
class BuyVipOrderViewModel @Inject constructor() : BaseViewModel() {
    @Inject
    lateinit var repository: OrderDetailRepository

    /**
     * Only ever receives true, posted from onComplete, so it reports that the cancel call
     * finished, not what its outcome was.
     */
    val mOrderCancelResult = MutableLiveData<Boolean>()
    val mVipOrder = MutableLiveData<VipOrderEntity?>()

    /**
     * 取消订单
     */
    fun cancelOrderPay(orderNo: String) {
        commonApiRequest(request = {
            repository.cancelOrderPay(orderNo)
        }, isLoading = true, onComplete = {
            mOrderCancelResult.postValue(true)
        })
    }

    /**
     * 获取Vip订单详情
     */
    fun getVipOrderDetail(orderNo: String) {
        // A failed lookup sets null, so observers treat null as no order.
        commonApiRequest(request = {
            repository.getVipOrderDetail(mapOf("orderNo" to orderNo))
        }, isLoading = true, onError = {
            mVipOrder.value = null
        }, onSuccess = {
            mVipOrder.value = it
        })
    }
}
