/*
 * Shows a cancelled coupon order inside its parent order-detail fragment. The order arrives
 * through the router-injected field. The parent fills the shared coupon card, and this fragment
 * sets the cancel time, the order number and a copy button. Back presses go to the parent, so
 * initView must have run before any back press arrives.
 */
package com.dalretia.module.mine.fragment.orderdetail.coupon.cancel

import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalretia.maas.base.mvvm.v.BaseFrameFragment
import com.dalretia.maas.base.mvvm.vm.EmptyViewModel
import com.dalretia.maas.base.utils.DateUtils
import com.dalretia.maas.common.entity.CouponOrderEntity
import com.dalretia.maas.common.ktx.copyText
import com.dalretia.module.mine.databinding.MineCouponCancelFragmentBinding
import com.dalretia.module.mine.fragment.orderdetail.coupon.OrderDetailCouponFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmField

/**
 * Describe:订单取消
 */
@AndroidEntryPoint
@Route(path = "/mine/CouponCancelFragment")
class CouponCancelFragment :
    Hilt_CouponCancelFragment<MineCouponCancelFragmentBinding, EmptyViewModel>() {

    override val mViewModel: EmptyViewModel by lazy {
        ViewModelProvider(this).get(EmptyViewModel::class.java)
    }

    /**
     * Assigned in initView; a back press handled before then reads it uninitialized and throws.
     */
    lateinit var mParentFragment : OrderDetailCouponFragment

    /**
     * The router injects this under the key "orderEntity"; if it stays null, initView leaves every
     * order view at its layout defaults.
     */
    @JvmField
    @Autowired(name = "orderEntity")
    var mOrder: CouponOrderEntity? = null

    override fun MineCouponCancelFragmentBinding.initView() {
        // The cast throws if this fragment is hosted under any other parent type.
        mParentFragment = requireParentFragment() as OrderDetailCouponFragment

        mOrder?.let {

            mParentFragment.setCouponInfo(layoutCouponInfo, it)

            // Re-parses the order time from a pattern with seconds into one ending at minutes, so
            // the seconds are dropped from the display.
            tvOrderTime.text = "取消时间：${
                DateUtils.formatToFormat("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", it.time)
            }"
            tvOrderNo.text = "订单号：${it.orderNo}"

            // The listener keeps the order captured here, so a click copies that order's number.
            btnCopy.setOnClickListener { _ ->
                copyText(requireContext(),it.orderNo)
            }

        }
    }

    override fun initRequestData() {

    }

    override fun initObserve() {

    }

    /**
     * The result is whatever the parent returns.
     */
    override fun onBackPressedSupport(): Boolean {
        return mParentFragment.onBackPressedSupport()
    }

   
}
