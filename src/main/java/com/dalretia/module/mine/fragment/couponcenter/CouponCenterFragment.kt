/*
 * Builds a tabbed coupon center: one CouponCenterTypeFragment per title in mDataList, hosted in a
 * ViewPager2 and linked to a magic indicator. The route argument types picks the starting tab
 * after a short delay. The toolbar's feature button opens the coupon list route with the coupons
 * type as its argument.
 */
package com.dalretia.module.mine.fragment.couponcenter

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalretia.maas.base.view.CustomToolbar
import com.dalretia.maas.common.constant.TypeConstants
import com.dalretia.maas.common.ktx.bindViewPager2
import com.dalretia.maas.common.ktx.getColorExt
import com.dalretia.maas.common.ktx.init
import com.dalretia.module.mine.R
import com.dalretia.module.mine.databinding.MineFragmentCouponCenterBinding
import dagger.hilt.android.AndroidEntryPoint
import me.yokeyword.fragmentation.ISupportFragment

@AndroidEntryPoint
@Route(path = "/mine/CardCenterFragment")
class CouponCenterFragment : Hilt_CouponCenterFragment<MineFragmentCouponCenterBinding, CouponCenterViewModel>() {

    private val viewModel: CouponCenterViewModel by lazy {
        ViewModelProvider(this).get(CouponCenterViewModel::class.java)
    }
    /**
     * Filled from the route extra "coupon_type"; the empty default leaves the first tab selected.
     */
    @JvmField
    @Autowired(name = "coupon_type")
    var types = ""
    var fragments: ArrayList<Fragment> = arrayListOf()
    /**
     * List order fixes the tab indices that selectCouponTab relies on: index 1 is the second
     * title, index 2 the third.
     */
    var mDataList: List<String> = listOf("优惠券", "出行卡", "卡券包")

    override fun initToolbar(view: CustomToolbar?) {
        super.initToolbar(view)
        view?.title?.text = "卡券中心"
        view?.back?.setOnClickListener {
            pop();
        }
        view?.feature?.visibility = View.VISIBLE
        view?.feature?.text = "我的卡劵"
        view?.feature?.setTextColor(R.color.common_909090.getColorExt())
        view?.feature?.setOnClickListener {
            // The navigation result is cast to ISupportFragment, so this route must resolve to a
            // fragment of that type.
            start(ARouter.getInstance().build("/mine/CouponFragment").withString("coupon_type",TypeConstants.CouponCenterType.COUPONS.type.toString()).navigation() as ISupportFragment)
        }
    }

    override val mViewModel: CouponCenterViewModel get() {
        return viewModel
    }

    /**
     * Each title becomes one page; the pager and the indicator share mDataList, so tabs and pages
     * stay aligned.
     */
    override fun MineFragmentCouponCenterBinding.initView() {
        mDataList.forEach {
            fragments.add(CouponCenterTypeFragment.newInstance(it))
        }

        mBinding.viewPager.init(this@CouponCenterFragment, fragments)

        mBinding.magicIndicator.bindViewPager2(mBinding.viewPager, mDataList,true)

        // Switch to the requested tab once the pager has been laid out
        mView?.postDelayed({
            selectCouponTab()
        },200L)

    }

    /**
     * Compares types with each enum's type as a string. A travel-card match jumps to page 1 and a
     * card-voucher match to page 2 without animation. Any other value stays on page 0.
     */
    private fun selectCouponTab() {
        if (types == TypeConstants.CouponCenterType.TRAVALCARD.type.toString()){
            mBinding.viewPager.setCurrentItem(1,false);
        }else if (types == TypeConstants.CouponCenterType.CARDVOUCHER.type.toString()){
            mBinding.viewPager.setCurrentItem(2,false);
        }
    }

    override fun initObserve() {
    }

    override fun initRequestData() {
    }

    override fun enableToolbar(): Boolean {
        return true
    }
}
