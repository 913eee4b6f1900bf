/*
 * Runs the cancel and wait-time requests for an order. Each public method builds a parameter map,
 * gets a flow from WaitReceiveRepository and passes it to commonApiRequest with loading shown. The
 * results go into the LiveData fields that observers read.
 */
package com.dalretia.module.car.fragment.waitReceive

import androidx.lifecycle.MutableLiveData
import com.dalretia.maas.base.mvvm.vm.BaseViewModel
import com.dalretia.maas.common.entity.OrderCancelEntity
import com.dalretia.maas.common.ktx.commonApiRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class WaitReceiveViewModel @Inject constructor() : BaseViewModel(){

    @Inject
    lateinit var repository: WaitReceiveRepository

    /**
     * Holds the cancel-cost result from cancelOrderPrepare. It is assigned through value, which
     * LiveData allows only on the main thread, so the callbacks must run there.
     */
    val mOrderCancel = MutableLiveData<OrderCancelEntity>()

    /**
     * Only cancelOrder's onEmpty sets this, and only to true. Nothing here resets it to false.
     */
    val cancelOrder = MutableLiveData<Boolean>()

    val refreshWaitTime = MutableLiveData<String>()

    /*
    * 取消订单
    * */
    fun cancelOrder(orderNo: String){
        // Sends a fixed zero cancel cost and a fixed timeout reason, whatever cancelOrderPrepare
        // returned. The success result carries no data, so onEmpty handles it.
        commonApiRequest<Any>(
            request = {
                val paramsMap = mapOf("orderNo" to orderNo, "deviceChannelType" to "DCT0014", "cancelReasonDesc" to "等待接单超时取消", "cancelCost" to "0.00")
                repository.cancelOrder(paramsMap)
            },
            isLoading = true,
            onEmpty = {
                cancelOrder.value = true
            })
    }

    /*
    * 订单取消费用查询
    * */
    fun cancelOrderPrepare(orderNo: String){
        commonApiRequest<OrderCancelEntity>(
            request = {
                val paramsMap = mapOf("orderNo" to orderNo, "deviceChannelType" to "DCT0014")
                repository.cancelOrderPrepare(paramsMap)
            },
            isLoading = true,
            onSuccess = {
                mOrderCancel.value = it
            })
    }

    /*
    * 刷新预估等待时间
    * */
    fun refreshWaitTime(orderNo: String){
        // The returned string is stored as it is, with no parsing or formatting.
        commonApiRequest<String>(
            request = {
                val paramsMap = mapOf("orderNo" to orderNo)
                repository.refreshWaitTime(paramsMap)
            },
            isLoading = true,
            onSuccess = {
                refreshWaitTime.value = it
            })
    }
}
