/*
 * Shows the detail page of a refunded light-rail order, built from one order entity. initView gets
 * the parent order-detail fragment to draw the shared route section. It then fills in the status,
 * refund amount, refund time and order number, and wires a button that copies the order number.
 */
package com.dalretia.module.mine.fragment.orderdetail.lightRail.refund

import ads.ktx.toString
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalretia.maas.base.mvvm.v.BaseFrameFragment
import com.dalretia.maas.base.mvvm.vm.EmptyViewModel
import com.dalretia.maas.base.utils.DateUtils
import com.dalretia.maas.common.entity.BusOrderEntity
import com.dalretia.maas.common.ktx.copyText
import com.dalretia.module.mine.databinding.MineLightRailRefundFragmentBinding
import com.dalretia.module.mine.fragment.orderdetail.lightRail.OrderDetailLightRailFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * 轻轨-退款
 */
@AndroidEntryPoint
@Route(path = "/mine/LightRailRefundFragment")
class LightRailRefundFragment : Hilt_LightRailRefundFragment<MineLightRailRefundFragmentBinding, EmptyViewModel>() {

    /**
     * Assigned in initView by casting the parent. Any other parent type throws ClassCastException.
     */
    lateinit var mParentFragment: OrderDetailLightRailFragment

    /**
     * Marked for ARouter injection under orderEntity. When it is null, no view is filled.
     */
    @Autowired(name = "orderEntity")
    @JvmField
    var mOrder: BusOrderEntity? = null

    override val mViewModel: EmptyViewModel by lazy {
        ViewModelProvider(this).get(EmptyViewModel::class.java)
    }

    override fun initRequestData() {
    }

    /**
     * refundTime is passed to DateUtils.formatToFormat with a pattern that has seconds and a
     * display pattern that ends at minutes.
     */
    override fun MineLightRailRefundFragmentBinding.initView() {
        mParentFragment = requireParentFragment() as OrderDetailLightRailFragment
        // 初始化线路信息
        mOrder?.apply {
            mParentFragment.setLineInfo(layoutLineInfo, this)
            // 订单状态
            tvOrderStatus.text = getStatusName()
            // 退款金额
            tvRefundAmount.text = refundAmount.toString(2)
            // 退款时间
            tvRefundTime.text = "退款时间：${DateUtils.formatToFormat("yyyy-MM-dd HH:mm:ss","yyyy-MM-dd HH:mm",refundTime)}"
            // 订单编号
            tvOrderNo.text = "订单号：${orderNo}"
            // 复制订单编号
            btnCopy.setOnClickListener {
                // orderNo is read from the same entity each time the button is clicked.
                copyText(requireContext(), orderNo)
            }
        }
    }

    override fun initObserve() {
    }
}
