/*
 * Exposes two order-cancellation requests to the UI and publishes their results through LiveData.
 * cancelOrderPrepare sends the order number and channel type, then posts the returned
 * OrderCancelEntity into mOrderCancelInfo. cancelOrder sends those keys plus the reason and cost,
 * and sets the cancelOrder flag only from the onEmpty callback. Both calls go through
 * commonApiRequest with the loading indicator on.
 */
package com.dalretia.module.car.fragment.cancelOrder

import androidx.lifecycle.MutableLiveData
import com.dalretia.maas.base.mvvm.vm.BaseViewModel
import com.dalretia.maas.common.entity.OrderCancelEntity
import com.dalretia.maas.common.ktx.commonApiRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class CancelReasonViewModel @Inject constructor() : BaseViewModel() {

    @Inject
    lateinit var repository: CancelReasonRepository

    val mOrderCancelInfo = MutableLiveData<OrderCancelEntity>()
    /**
     * This class only ever sets this to true, so observers should react to the update itself
     * rather than branch on its value.
     */
    val cancelOrder = MutableLiveData<Boolean>()

    fun cancelOrder(
        orderNo: String,
        cancelReason: String,
        cancelCost: String
    ) {
        commonApiRequest(request = {
            val param = mapOf(
                "orderNo" to orderNo,
                "deviceChannelType" to "DCT0014",
                "cancelReasonDesc" to cancelReason,
                "cancelCost" to cancelCost
            )
            repository.cancelOrder(param)
        }, isLoading = true, onEmpty = {
            cancelOrder.value = true
        })
    }

    fun cancelOrderPrepare(orderNo: String) {
        commonApiRequest(request = {
            val param = mapOf(
                "orderNo" to orderNo,
                "deviceChannelType" to "DCT0014",
            )
            repository.cancelOrderPrepare(param)
        }, isLoading = true, onSuccess = { orderCancelEntity ->
            mOrderCancelInfo.value = orderCancelEntity
        })
    }
}
