/*
 * Displays a coupon order whose refund is complete, using the order handed in by the router. On
 * view setup it reaches its enclosing OrderDetailCouponFragment, lets that parent fill the shared
 * coupon block, and then writes the refund-specific amount, status, time and order number. The
 * parent is also what handles back presses. This fragment makes no requests and observes nothing.
 */
package com.dalretia.module.mine.fragment.orderdetail.coupon.refund

import ads.ktx.toString
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalretia.maas.base.mvvm.v.BaseFrameFragment
import com.dalretia.maas.base.mvvm.vm.EmptyViewModel
import com.dalretia.maas.base.utils.DateUtils
import com.dalretia.maas.common.entity.CouponOrderEntity
import com.dalretia.maas.common.ktx.copyText
import com.dalretia.module.mine.databinding.MineCouponRefundFragmentBinding
import com.dalretia.module.mine.fragment.orderdetail.coupon.OrderDetailCouponFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmField

/**
 *  @Description: 退款完成
 */
@AndroidEntryPoint
@Route(path = "/mine/CouponRefundFragment")
class CouponRefundFragment :
    Hilt_CouponRefundFragment<MineCouponRefundFragmentBinding, EmptyViewModel>() {

    @Autowired(name = "orderEntity")
    @JvmField
    var mOrder: CouponOrderEntity? = null

    /**
     * Assigned in initView. onBackPressedSupport reads it, so a back press before initView runs
     * would throw.
     */
    lateinit var mParentFragment: OrderDetailCouponFragment

    override val mViewModel: EmptyViewModel by lazy {
        ViewModelProvider(this).get(EmptyViewModel::class.java)
    }

    private fun onCopyClick(order: CouponOrderEntity, view: View) {
        copyText(requireContext(), order.orderNo)
    }

    override fun MineCouponRefundFragmentBinding.initView() {
        mParentFragment = requireParentFragment() as OrderDetailCouponFragment
        mOrder?.let {
            // This call must come before the next two lines. They overwrite the name and price
            // labels that the parent fills, so that the refund amount replaces the coupon's own
            // values.
            mParentFragment.setCouponInfo(layoutCouponInfo, it)
            layoutCouponInfo.tvCouponName.text = "退款金额"
            // The refund amount goes through the imported toString(2) extension and gets "元"
            // appended.
            layoutCouponInfo.tvCouponPrice.text = "${it.refundAmount.toString(2)}元"
            tvOrderStatus.text = it.getStatusName()
            // refundTime must be in "yyyy-MM-dd HH:mm:ss". It is shown as "yyyy-MM-dd HH:mm",
            // which drops the seconds.
            tvOrderTime.text =
                "退款时间：${DateUtils.formatToFormat("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", it.refundTime)}"
            tvOrderNo.text = "订单号：${it.orderNo}"
            btnCopy.setOnClickListener { view ->
                onCopyClick(it, view)
            }
        }
    }

    override fun initRequestData() {

    }

    override fun initObserve() {

    }

    override fun onBackPressedSupport(): Boolean {
        return mParentFragment.onBackPressedSupport()
    }

}
