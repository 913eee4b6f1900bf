/*
 * Runs the cancel pre-check for one order through the repository and publishes the returned entity
 * on LiveData for an observing screen.
 */
package com.dalretia.module.car.fragment.acceptOrder

import androidx.lifecycle.MutableLiveData
import com.dalretia.maas.base.mvvm.vm.BaseViewModel
import com.dalretia.maas.common.entity.OrderCancelEntity
import com.dalretia.maas.common.ktx.commonApiRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class AcceptOrderViewModel @Inject constructor(): BaseViewModel(){

    @Inject
    lateinit var repository:AcceptOrderRepository

    /**
     * 取消订单前的预检查请求
     * */
    fun cancelOrderPrepare(orderNo:String){
        // Each call sends the given order number with a fixed deviceChannelType and asks
        // commonApiRequest to show loading; only a successful result is assigned to mOrderCancel.
        commonApiRequest<OrderCancelEntity>(isLoading = true, request = {
            repository.cancelOrderPrepare(mapOf("orderNo" to orderNo,
                "deviceChannelType" to "DCT0014"))
        },onSuccess = {
                mOrderCancel.value =it
        } )
    }

    /**
     * Initialised at construction, so it already exists before cancelOrderPrepare can be called.
     */
    val mOrderCancel = MutableLiveData<OrderCancelEntity>()

}
