/*
 * Builds a withdrawal screen with two tabs, one DrawMoneyTypeFragment per label in mDataList,
 * paged by a ViewPager2 that is bound to the tab indicator. setDrawMoney, called from outside,
 * writes the balance and frozen amount and shows the submit button only for a non-empty, non-zero
 * balance. The page callback re-applies that rule on the first tab and hides the button on the
 * other. Pressing submit always goes to the first tab's fragment. initRequestData asks for the day
 * limit, and initObserve inserts it into the instructions text once it arrives.
 */
package com.dalretia.module.mine.fragment.draw

import ads.ktx.toString
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.widget.ViewPager2
import com.dalretia.maas.base.view.CustomToolbar
import com.dalretia.maas.common.ktx.bindViewPager2
import com.dalretia.maas.common.ktx.init
import com.dalretia.module.mine.databinding.MineFragmentDrawMoneyBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DrawMoneyFragment :
    Hilt_DrawMoneyFragment<MineFragmentDrawMoneyBinding, DrawMoneyViewModel>() {

    lateinit var viewPager3: ViewPager2
    var fragments: ArrayList<Fragment> = arrayListOf()
    var mDataList: List<String> = listOf("非活动充值", "活动充值")

    override fun initToolbar(toolbar: CustomToolbar?) {
        super.initToolbar(toolbar)
        toolbar?.title?.text = "钱包提现"
        toolbar?.back?.setOnClickListener { pop() }
    }

    fun setDrawMoney(amount: String, freezeAmount: String) {
        mBinding.tvBalance.text = amount.toString(2)
        mBinding.tvSubmit.isVisible = amount.isNotEmpty() && amount.toDouble() != 0.0
        mBinding.tvCanWithdraw.text = "参与充值活动不予提现金额：${freezeAmount.toString(2)}元"
    }

    override val mViewModel: DrawMoneyViewModel by lazy {
        ViewModelProvider(this).get(DrawMoneyViewModel::class.java)
    }

    override fun MineFragmentDrawMoneyBinding.initView() {
        // The tabs are built in mDataList order, so index 0 is the fragment that the submit button
        // drives.
        val moneyFragment = DrawMoneyTypeFragment.newInstance(mDataList[0])
        val activeFragment = DrawMoneyTypeFragment.newInstance(mDataList[1])

        fragments.add(moneyFragment)
        fragments.add(activeFragment)

        mBinding.viewPager.init(this@DrawMoneyFragment, fragments)
        magicIndicator.bindViewPager2(mBinding.viewPager, mDataList, true)

        mBinding.viewPager.registerOnPageChangeCallback(object :
            ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // Submitting is only offered on the first tab, and only with a non-zero balance
                if (position == 0) {
                    // The balance is read back from the displayed text, so this repeats whatever
                    // setDrawMoney last wrote. Empty text keeps the button hidden.
                    tvSubmit.isVisible =
                        tvBalance.text?.isNotEmpty() == true && tvBalance.text.toString().toDouble() != 0.0
                } else {
                    tvSubmit.isGone = true
                }
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }
        })

        mBinding.tvSubmit.setOnClickListener {
            // Always the first tab's fragment, whichever page is showing. The button is only
            // visible on page 0.
            moneyFragment.checkSubmitData()
        }

    }

    override fun enableToolbar(): Boolean = true

    override fun initObserve() {
        mViewModel.mDays.observeForever {
            // A null or empty value leaves the previous instructions text in place.
            if (!it.isNullOrEmpty()) {
                mBinding.tvWithdrawalInstructionsContent.text =
                    """
                      1.请选择一个您需要提现的订单（仅限${it}天内充值的订单）
                      2.可提现金额不会大于对应的充值订单金额，且参加充值活动金额不可提现
                      3.您的钱包余额需要进行多次提现操作才可全部提现(因您之前进行过多次充值)
                    """.trimIndent()
            }
        }
    }

    override fun initRequestData() {
        mViewModel.getWithdrawalDayLimit()
    }

    override fun onDestroy() {
        super.onDestroy()
    }


}
