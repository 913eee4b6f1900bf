/*
 * Fetches the recharge list, submits a withdrawal and reads the daily withdrawal limit, each
 * through commonApiRequest. Each result is written into a LiveData that views observe: the list
 * goes to mRechargeMoneyData, the withdrawal outcome to mIsDrawMoney and the limit to mDays. The
 * repository is field-injected, so these calls work only after Hilt has filled it in.
 */
package com.dalretia.module.mine.fragment.draw

import androidx.lifecycle.MutableLiveData
import com.dalretia.maas.base.mvvm.vm.BaseViewModel
import com.dalretia.maas.common.entity.DrawMoneyListBean
import com.dalretia.maas.common.entity.DrawalListBean
import com.dalretia.maas.common.ktx.commonApiRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class DrawMoneyViewModel @Inject constructor() : BaseViewModel() {
    @Inject
    lateinit var repository: DrawMoneyRepository
    //充值列表
    var mRechargeMoneyData: MutableLiveData<DrawMoneyListBean> = MutableLiveData()

    var mIsDrawMoney: MutableLiveData<Boolean> = MutableLiveData()

    var mDays: MutableLiveData<String> = MutableLiveData()
    var page: MutableLiveData<Int> = MutableLiveData()
    var size = 10
    fun postRechargeList(rechargeType:String) {
        // The type is sent as a one-entry map under the key rechargeType, and isLoading = true
        // asks commonApiRequest to show its loading state.
        commonApiRequest(request = { repository.postRechargeList( mapOf("rechargeType" to rechargeType)) }, isLoading = true, onSuccess = { data ->
            mRechargeMoneyData.value = (data)
        })

    }

    fun postWithDrawal(mDrawMoneyBean:DrawalListBean) {
        // The response body is not kept: the onComplete callback stores true and the onError
        // callback stores false.
        commonApiRequest(request = { repository.postWithDrawal(mDrawMoneyBean) }, onComplete = {
            mIsDrawMoney.value = true
        }, onError = {
            mIsDrawMoney.value = false
        }, isLoading=true)

    }

    fun getWithdrawalDayLimit() {
        // Unlike the other two calls, no isLoading flag is passed here.
        commonApiRequest(request = { repository.getWithdrawalDayLimit() }, onSuccess = { data ->
            mDays.value = data
        })

    }

}
