/*
 * Hosts five WalletTypeFragment pages in a ViewPager2 with a tab indicator, one page per
 * transaction category, and opens the consumption analysis screen from the toolbar's feature
 * button. initView builds the pages from fixed labels and binds the pager and the indicator.
 * MineViewModel is created, but initObserve and initRequestData do nothing here, so no data is
 * loaded in this fragment itself.
 */
package com.dalretia.module.mine.fragment.wallet

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalretia.maas.base.mvvm.v.BaseFrameFragment
import com.dalretia.maas.base.view.CustomToolbar
import com.dalretia.maas.common.ktx.bindViewPager2
import com.dalretia.maas.common.ktx.getColorExt
import com.dalretia.maas.common.ktx.init
import com.dalretia.module.mine.R
import com.dalretia.module.mine.databinding.MineFragmentWalletDetailBinding
import com.dalretia.module.mine.fragment.minepage.MineViewModel
import dagger.hilt.android.AndroidEntryPoint
import me.yokeyword.fragmentation.ISupportFragment

/**
 * 我的钱包明细
 */
@AndroidEntryPoint
@Route(path = "/mine/WalletDetailFragment")
class WalletDetailFragment : Hilt_WalletDetailFragment<MineFragmentWalletDetailBinding, MineViewModel>() {

    override fun MineFragmentWalletDetailBinding.initView() {
        fragments.add(WalletTypeFragment.newInstance("全部"))
        fragments.add(WalletTypeFragment.newInstance("消费"))
        fragments.add(WalletTypeFragment.newInstance("退款"))
        fragments.add(WalletTypeFragment.newInstance("充值"))
        fragments.add(WalletTypeFragment.newInstance("提现"))
        // With five pages the limit is 4, so after each page is created all of them stay alive and
        // switching tabs does not rebuild them.
        mBinding.viewPager.offscreenPageLimit = fragments.size - 1
        mBinding.viewPager.init(this@WalletDetailFragment, fragments)
        // The indicator takes its titles by position from mDataList, so that list must stay in the
        // same order as the fragments added above.
        mBinding.magicIndicator.bindViewPager2(mBinding.viewPager, mDataList)
    }

    /**
     * Property initializers run at construction, so this list exists before initView fills it even
     * though it is declared further down.
     */
    var fragments: ArrayList<Fragment> = arrayListOf()
    var mDataList: List<String> = listOf("全部", "消费", "退款", "充值", "提现")

    override val mViewModel: MineViewModel by lazy {
        ViewModelProvider(this).get(MineViewModel::class.java)
    }

    override fun initObserve() {

    }

    override fun initRequestData() {
    }

    override fun initToolbar(toolbar: CustomToolbar?) {
        super.initToolbar(toolbar)
        toolbar?.title?.text = "钱包明细"
        toolbar?.back?.setOnClickListener {
            pop()
        }
        toolbar?.feature?.visibility = View.VISIBLE
        toolbar?.feature?.text = "消费分析"
        // getColorExt turns the resource id into a color value, because setTextColor expects a
        // color value, not an id.
        toolbar?.feature?.setTextColor(R.color.common_909090.getColorExt())
        toolbar?.feature?.setOnClickListener {
            // The route string must match the @Route path declared on
            // ConsumptionAnalysisDetailFragment. The result is cast to ISupportFragment so start
            // can push it onto this fragment's navigation stack.
            val fragment =
                ARouter.getInstance()
                    .build("/mine/ConsumptionAnalysisDetailFragment")
                    .navigation() as ISupportFragment
            start(fragment)
        }
    }

    override fun enableToolbar() = true
}
