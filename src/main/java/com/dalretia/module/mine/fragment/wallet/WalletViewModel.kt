/*
 * Holds the wallet screen's state as LiveData and fills it from WalletRepository. Each public
 * method starts one commonApiRequest whose request lambda calls the repository and whose onSuccess
 * stores the result in one LiveData for the view to observe. The detail list reads page and size
 * as its paging input, so the caller sets page before asking for it. Three different transfer
 * calls all report into userMigrate.
 */
package com.dalretia.module.mine.fragment.wallet

import androidx.lifecycle.MutableLiveData
import com.dalretia.maas.base.mvvm.vm.BaseViewModel
import com.dalretia.maas.common.entity.MemberWalletBean
import com.dalretia.maas.common.entity.MigrationBalanceBean
import com.dalretia.maas.common.entity.PageCommonBean
import com.dalretia.maas.common.ktx.commonApiRequest
import com.dalretia.module.mine.bean.EvaluationBean
import com.dalretia.module.mine.bean.MemberConsumeAnalysisBean
import com.dalretia.module.mine.bean.MemberWalletDetailBean
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class WalletViewModel @Inject constructor() : BaseViewModel() {
    @Inject
    lateinit var repository: WalletRepository

    var userMigrate = MutableLiveData<String>() //用户余额迁移
    var balance = MutableLiveData<MigrationBalanceBean>() //查询用户余额迁移结果 迁移实际余额
    var memberWallet = MutableLiveData<MemberWalletBean>()//会员钱包余额
    var listPageDetail = MutableLiveData<PageCommonBean<MemberWalletDetailBean>>()//会员钱包分页明细
    var mConsumeAnalysis = MutableLiveData<List<MemberConsumeAnalysisBean>>()

    /**
     * Sent as currentPage; if it was never set, the value becomes the string "null".
     */
    var page = MutableLiveData<Int>()
    var size: Int = 10
    /**
     * Set to 1 when a detail request completes and also when it fails, whatever the result.
     */
    var refresh = MutableLiveData<Int>()
    var isBalanceShow = MutableLiveData<Boolean>()


    /**
     * Sends page, size and tradeType as one map, e.g. page 2 gives currentPage "2" with pageSize
     * 10.
     */
    fun postlistPageMemberWalletDetail(tradeType: String) {

        commonApiRequest<PageCommonBean<MemberWalletDetailBean>>(
            request = {
                val map = mapOf(
                    "currentPage" to page.value.toString(),
                    "pageSize" to size, "tradeType" to tradeType
                )
                repository.postMemberWalletRecord(map)
            },
            onComplete = {
                refresh.value = 1
            }, onError = {
                refresh.value = 1
            },
            onSuccess = {
                listPageDetail.value = it

            })
    }

    fun loadMemberWallet() {

        commonApiRequest<MemberWalletBean>(
            request = {
                repository.getMemberWallet()
            },
            onSuccess = {
                memberWallet.value = it

            })
    }

    /**
     * Writes to the same userMigrate as mushroomBalanceTransfer and userMigrate, so an observer
     * cannot tell which of the three calls produced a value.
     */
    fun eHomeBalanceTransfer()
    {
        commonApiRequest<String>(
            request = {
                repository.eHomeBalanceTransfer()
            },
            onSuccess = {
                userMigrate.value = it.toString()

            })
    }

    /**
     * True only when the returned list is non-null and has at least one entry; a null or empty
     * list sets false.
     */
    fun getBalanceShow()
    {
        commonApiRequest<List<EvaluationBean>>(
            request = {
                repository.getBalanceShow()
            },
            onSuccess = {
                isBalanceShow.value = it?.isNotEmpty()==true
            })
    }

    fun mushroomBalanceTransfer(){
        commonApiRequest<String>(
            request = {
                repository.mushroomBalanceTransfer()
            },
            onSuccess = {
                userMigrate.value = it.toString()

            })
    }

    fun postConsumeAnalysis()
    {
        commonApiRequest<List<MemberConsumeAnalysisBean>>(
            request = {
                repository.postConsumeAnalysis()
            },
            onSuccess = {
                mConsumeAnalysis.value = it

            })
    }

    /**
     * The only request here that passes isLoading = true; the others use commonApiRequest's
     * default.
     */
    fun queryBalanceTransferResult()
    {
        commonApiRequest<MigrationBalanceBean>(
            request = {
                repository.queryBalanceTransferResult()
            },
            onSuccess = {
                balance.value = it
            },isLoading = true)
    }

    fun userMigrate()
    {
        commonApiRequest<String>(
            request = {
                repository.userMigrate()
            },
            onSuccess = {
                userMigrate.value = it.toString()

            })
    }


}
