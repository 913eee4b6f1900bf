/*
 * Builds a tabbed screen of invalid items. For each label in mDataList it gets a routed child
 * fragment, passing the label as "coupon_type", and adds it to fragments. It then binds the view
 * pager and the indicator to the same lists. Titles and pages are matched by index, so mDataList
 * and fragments must stay in the same order.
 */
package com.dalretia.module.mine.fragment.coupon

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.launcher.ARouter
import com.dalretia.maas.base.view.CustomToolbar
import com.dalretia.maas.common.ktx.bindViewPager2
import com.dalretia.maas.common.ktx.init
import com.dalretia.maas.common.ui.BaseFragment
import com.dalretia.module.mine.databinding.MineFragmentInvalidCouponBinding
import com.dalretia.module.mine.fragment.minepage.MineViewModel

class InvalidCouponFragment : BaseFragment<MineFragmentInvalidCouponBinding, MineViewModel>() {

    override fun initToolbar(toolbar: CustomToolbar?) {
        super.initToolbar(toolbar)
        toolbar?.title?.text = "失效卡券"
        toolbar?.back?.setOnClickListener { pop() }
    }

    override val mViewModel: MineViewModel get() {
        return viewModelLazy.value
    }

    override fun enableToolbar(): Boolean {
        return true
    }

    /**
     * The ViewModel is created scoped to this fragment on the first read of mViewModel, and the
     * same instance is returned after that.
     */
    private val viewModelLazy = lazy {
        ViewModelProvider(this).get(MineViewModel::class.java)
    }

    var fragments = ArrayList<Fragment>()

    /**
     * Each label is both the tab title and the coupon_type argument. The child maps that argument
     * to its request type, so the text must match the labels it checks.
     */
    var mDataList = listOf("优惠券", "出行卡","卡券包")
    override fun MineFragmentInvalidCouponBinding.initView() {
        mDataList.forEach {
           val mFragment = ARouter.getInstance().build("/mine/InvalidCouponTypeFragment")
                .withString("coupon_type", it)
                .navigation() as Fragment
            fragments.add(mFragment)
        }

        mBinding.viewPager.init(this@InvalidCouponFragment, fragments)
        mBinding.magicIndicator.bindViewPager2(mBinding.viewPager, mDataList, true)
    }

    override fun initRequestData() {
    }

    override fun initObserve() {
    }
}
