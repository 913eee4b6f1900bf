/*
 * Sends payment requests through the injected repository with commonApiRequest and publishes each
 * outcome on a LiveData field that the screen observes. Each method builds its request parameters,
 * then either stores the returned data or maps the response code to a flag, a bean or a toast. The
 * repository is field-injected, so calling any request method before Hilt injects it throws.
 */
package com.dalretia.maas.common.ui.paytype

import androidx.lifecycle.MutableLiveData

import com.dalretia.maas.base.ktx.util.toast
import com.dalretia.maas.base.mvvm.vm.BaseViewModel
import com.dalretia.maas.common.entity.CashierPayTypeBean
import com.dalretia.maas.common.entity.PaymentBean
import com.dalretia.maas.common.entity.PrePayOrderBean
import com.dalretia.maas.common.entity.SecretFreeBean
import com.dalretia.maas.common.ktx.commonApiRequest

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class PayMoneyViewModel @Inject constructor(): BaseViewModel(){

    @Inject
    lateinit var repository: PayMoneyRepository


    var mBalancePay :MutableLiveData<Boolean> = MutableLiveData()

    var mPrePayOrderBean : MutableLiveData<PrePayOrderBean> = MutableLiveData()

    var mlistPayCashier : MutableLiveData<List<CashierPayTypeBean>> = MutableLiveData()

    var mNoPwd : MutableLiveData<Boolean> = MutableLiveData()

    var mSecretFreeBean : MutableLiveData<List<SecretFreeBean>> = MutableLiveData()

    var mIsFreePwd : MutableLiveData<Boolean> = MutableLiveData()

    var mPayment : MutableLiveData<PaymentBean> = MutableLiveData()


    fun postFreePay(orderNo:String,payType:String,businessType: String){
        val map = mutableMapOf("orderNo" to orderNo,
            "payType" to payType,
            "businessType" to businessType)
        // mNoPwd becomes true only when the code is exactly "200"; any other code sets it false
        // and also shows the server message.
        commonApiRequest(request = { repository.postFreePay(map) }, isLoading = true, onSuccess = {
            if (it.code == "200"){
                mNoPwd.value = true
            }else{
                mNoPwd.value = false
                toast(it.msg)
            }
        })
    }


    fun postPay(prePayOrderBean: PrePayOrderBean){

        // Balance payment is flagged from the empty-result callback; the success body is ignored
        commonApiRequest(request = { repository.postPay(prePayOrderBean) }, isLoading = true, onError = {
            mBalancePay.value = false
        }, onEmpty = {
            mBalancePay.value = true
        }, onSuccess = {
        })
    }

    fun postPreAppPay(orderNo:String,payType:String){
        val map = mutableMapOf("orderNo" to orderNo,"payType" to payType)
        // A "200" code publishes the result, and !! throws if it is null. A "1900" code publishes
        // a placeholder bean that carries the message as errTips. Any other code only shows a
        // toast and leaves mPrePayOrderBean unchanged.
        commonApiRequest(request = { repository.postPreAppPay(map) }, isLoading = true, onSuccess = {
            if (it.code == "200"){
                mPrePayOrderBean.value = it.result!!
            }else if (it.code == "1900"){
                mPrePayOrderBean.value = PrePayOrderBean("", errTips = it.msg.toString())
            } else {
                toast(it.msg)
            }
        })
    }


    fun getMemberPaySignList(){
        commonApiRequest(request = { repository.getFreePaySetting()  }, isLoading = true, onSuccess = {
            mSecretFreeBean.value = it
        })
    }


    fun getPayCashierlist(cashierId:Int?){
        // A null cashierId throws here, and isLoading is left at its default.
        commonApiRequest(request = { repository.getPayCashierlist(cashierId!!.toString()) }, onSuccess = {
            mlistPayCashier.value = it
        })
    }


    fun getPaymentSuccess(orderNo:String?){
        // A null orderNo throws. An error publishes null, so observers can tell a failure from a
        // response that has not arrived yet.
        commonApiRequest(request = { repository.getPaymentSuccess(orderNo!!) },
            isLoading = false,
            onError = {
                mPayment.value = null
            },
            onSuccess = {
                mPayment.value = it
            })
    }
}
