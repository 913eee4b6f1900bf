/*
 * Shows a refunded bus order. Once ARouter has filled mOrder, initView casts the parent to
 * OrderDetailBusFragment so it can draw the line info, then fills in the status name, refund
 * amount, refund time and order number, with a button that copies the number. Nothing is requested
 * or observed, so the screen reflects only the order that was passed in.
 */
package com.dalretia.module.mine.fragment.orderdetail.bus.refund

import ads.ktx.toString
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalretia.maas.base.mvvm.v.BaseFrameFragment
import com.dalretia.maas.base.mvvm.vm.EmptyViewModel
import com.dalretia.maas.base.utils.DateUtils
import com.dalretia.maas.common.entity.BusOrderEntity
import com.dalretia.maas.common.ktx.copyText
import com.dalretia.module.mine.databinding.MineBusRefundFragmentBinding
import com.dalretia.module.mine.fragment.orderdetail.bus.OrderDetailBusFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmField

@AndroidEntryPoint
@Route(path = "/mine/BusRefundFragment")
class BusRefundFragment : Hilt_BusRefundFragment<MineBusRefundFragmentBinding, EmptyViewModel>() {

    override val mViewModel: EmptyViewModel by lazy {
        ViewModelProvider(this).get(EmptyViewModel::class.java)
    }

    @Autowired(name = "orderEntity")
    @JvmField
    var mOrder: BusOrderEntity? = null

    lateinit var mParentFragment: OrderDetailBusFragment

    override fun MineBusRefundFragmentBinding.initView() {
        // Throws if the parent is not an OrderDetailBusFragment, and the lateinit field stays
        // unset until this line runs.
        mParentFragment = requireParentFragment() as OrderDetailBusFragment
        // With no order, every view keeps its layout default and the copy button gets no listener.
        mOrder?.let { order ->
            mParentFragment.setLineInfo(layoutLineInfo, order)

            tvOrderStatus.text = order.getStatusName()
            tvRefundAmount.text = order.refundAmount.toString(2)
            // refundTime is passed to formatToFormat together with a pattern that has seconds and
            // one that stops at minutes.
            tvRefundTime.text =
                "退款时间：${DateUtils.formatToFormat("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", order.refundTime)}"
            tvOrderNo.text = "订单号：${order.orderNo}"
            btnCopy.setOnClickListener {
                val context = requireContext()
                copyText(context, order.orderNo)
            }

        }
    }


    override fun initRequestData() {

    }

    override fun initObserve() {
    }
}
