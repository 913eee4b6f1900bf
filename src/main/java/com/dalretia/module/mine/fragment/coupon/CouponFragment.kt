/*
 * Shows the user's coupons as a three-tab pager, with one CouponTypeFragment per title in
 * mDataList, and is reached through the "/mine/CouponFragment" route. Route arguments injected
 * into types, id and type decide which tab opens first and whether a coupon detail screen is
 * pushed right away. The toolbar's feature button pushes InvalidCouponFragment, and back pops this
 * fragment.
 */
package com.dalretia.module.mine.fragment.coupon

import android.view.View

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalretia.maas.base.mvvm.v.BaseFrameFragment
import com.dalretia.maas.base.view.CustomToolbar
import com.dalretia.maas.common.constant.TypeConstants
import com.dalretia.maas.common.ktx.bindViewPager2
import com.dalretia.maas.common.ktx.getColorExt
import com.dalretia.maas.common.ktx.init
import com.dalretia.maas.common.utils.DeviceUtils
import com.dalretia.module.mine.R
import com.dalretia.module.mine.databinding.MineFragmentCouponBinding
import com.dalretia.module.mine.fragment.minepage.MineViewModel

import dagger.hilt.android.AndroidEntryPoint

import me.yokeyword.fragmentation.ISupportFragment

@Route(path = "/mine/CouponFragment")
@AndroidEntryPoint
class CouponFragment : Hilt_CouponFragment<MineFragmentCouponBinding, MineViewModel>() {

    override val mViewModel: MineViewModel by lazy {
        ViewModelProvider(this)[MineViewModel::class.java]
    }

    /**
     * initView compares this against the TypeConstants coupon center types to choose the starting
     * tab, and the default empty string keeps the first tab.
     */
    @Autowired(name = "coupon_type")
    @JvmField
    var types = ""

    /**
     * Order matters: indexes 1 and 2 are the pages selected for the travel card and card voucher
     * types. Each title is both the tab label and the argument passed to
     * CouponTypeFragment.newInstance.
     */
    var mDataList: List<String> = listOf("优惠券", "出行卡", "卡券包")
    /**
     * initView fills this list without clearing it first, so entries accumulate if initView runs
     * again on the same instance.
     */
    var fragments: ArrayList<Fragment> = arrayListOf()

    @Autowired(name = "id")
    @JvmField
    var id = ""

    @Autowired(name = "type")
    @JvmField
    var type = ""

    override fun enableToolbar(): Boolean = true

    override fun initToolbar(toolbar: CustomToolbar?) {
        super.initToolbar(toolbar)
        toolbar?.title?.text = "我的卡券"
        toolbar?.back?.setOnClickListener {
            pop()
        }
        toolbar?.feature?.visibility = View.VISIBLE
        toolbar?.feature?.text = "失效卡券"
        toolbar?.feature?.setTextColor(R.color.common_909090.getColorExt())
        toolbar?.feature?.setOnClickListener {
            start(InvalidCouponFragment())
        }
        DeviceUtils.getDevice(context)
    }

    override fun MineFragmentCouponBinding.initView() {
        // Inside this loop, type is the tab title and shadows the type field.
        for (type in mDataList) {
            fragments.add(CouponTypeFragment.newInstance(type))
        }
        mBinding.viewPager.init(this@CouponFragment, fragments)
        mBinding.magicIndicator.bindViewPager2(mBinding.viewPager, mDataList)
        // Select the tab matching the requested coupon type once the pager is laid out
        mView?.postDelayed({
            if (types == TypeConstants.CouponCenterType.TRAVALCARD.type.toString()) {
                // If types equals TRAVALCARD's type as a string, page 1 is selected without
                // animation. A value matching neither constant leaves page 0 selected.
                mBinding.viewPager.setCurrentItem(1, false)
            } else if (types == TypeConstants.CouponCenterType.CARDVOUCHER.type.toString()) {
                mBinding.viewPager.setCurrentItem(2, false)
            }
        }, 200)

        // Open the coupon detail directly when an id was passed in
        if (id != null && id != "")
            // The navigation result is cast to ISupportFragment so that start can push it onto
            // this fragment's stack. The id, the type and an empty money value go as string
            // extras.
            start(
                ARouter.getInstance()
                    .build("/mine/UserCouponDetailFragment")
                    .withString("id", id)
                    .withString("type", type)
                    .withString("money", "")
                    .navigation() as ISupportFragment
            )
    }

    override fun initRequestData() {
    }


    override fun initObserve() {
    }
}
