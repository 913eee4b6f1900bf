/*
 * Shows the user's credit score, level and counts, and opens related screens or the level dialog.
 * initView wires the clicks and fires three ViewModel loads; initObserve copies each LiveData
 * result into the views or into creditLevelList and creditLeveName, which onCpBarClick later
 * passes to a fresh CreditDialog.
 */
package com.dalretia.module.mine.fragment.credit

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalretia.maas.base.mvvm.v.BaseFrameFragment
import com.dalretia.maas.common.entity.CreditLevelBean
import com.dalretia.module.mine.databinding.MineCreditNumberFragmentBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint//dagger-hilt注解
@Route(path = "/mine/CreditNumberFragment")
class CreditNumberFragment :
    Hilt_CreditNumberFragment<MineCreditNumberFragmentBinding, CreditViewModel>() {

    /**
     * Empty until the creditLevelList observer fires; opening the dialog earlier shows no rows and
     * a level count of 0.
     */
    var creditLevelList:List<CreditLevelBean> = ArrayList<CreditLevelBean>()
    /**
     * Default shown in the dialog until userCreditBean delivers the real level name.
     */
    var creditLeveName: String = "一般"

    private fun onBackClick(view: View){
        pop()
    }

    private fun onMoneyClick(view: View){
        start(ARouter.getInstance().build("/mine/ConsumingBehaviorFragment").navigation() as ConsumingBehaviorFragment)
    }

    /**
     * Both this and onSyClick open ConsumingBehaviorTwoFragment, differing only in the type extra
     * (1 here, 0 there).
     */
    private fun onNoCreditClick(view: View){
        start(ARouter.getInstance().build("/mine/ConsumingBehaviorTwoFragment")
            .withInt("type",1)
            .navigation() as ConsumingBehaviorTwoFragment)
    }

    private fun onSyClick(view: View){
        start(ARouter.getInstance().build("/mine/ConsumingBehaviorTwoFragment")
            .withInt("type",0)
            .navigation() as ConsumingBehaviorTwoFragment)
    }

    private fun onCpBarClick(view: View){
        // A new dialog is built on each tap because the popup is destroyed on dismiss, and it
        // takes the values current at tap time.
        val popupView = CreditDialog(requireContext(),creditLevelList,creditLeveName).mPopupView
        popupView?.show()
    }

    override fun initRequestData() {

    }

    override fun MineCreditNumberFragmentBinding.initView() {
        rlBack.setOnClickListener {
            onBackClick(it)
        }

        // These calls only start the loads; results arrive through the observers set up in
        // initObserve.
        mViewModel.getCreditCount()
        mViewModel.loadCreditLevelList()
        mViewModel.getUserCredit()

        mBinding.tvMoney.setOnClickListener {
            onMoneyClick(it)
        }

        mBinding.tvNoCredit.setOnClickListener {
            onNoCreditClick(it)
        }

        mBinding.tvSY.setOnClickListener {
            onSyClick(it)
        }

        cpBar.setOnClickListener {
            onCpBarClick(it)
        }

    }

    override val mViewModel: CreditViewModel by lazy {
        ViewModelProvider(this).get(CreditViewModel::class.java)
    }

    override fun initObserve() {
        mViewModel.creditNumberBean.observe(this
        ) { it ->
            mBinding.tv1.text = "${it.creditCount}次"
            mBinding.tv2.text = "${it.businessCount}个"
        }

        mViewModel.creditLevelList.observe(this
        ) { it ->
            creditLevelList = it
        }

        mViewModel.userCreditBean.observe(this
        ) { it ->
            mBinding.tvCreditNumber.text = it.creditScore
            mBinding.tvCreditLevel.text = "信用${it.creditLevel}"

            creditLeveName = it.creditLevel

        }

    }
}
