/*
 * Shows a finished cloud-recharge order inside the order-detail parent fragment. ARouter injects
 * the order under "orderEntity". initView casts the parent, lets it fill the shared recharge-info
 * layout, then sets the pay time and amount itself. Back presses are forwarded to the parent, so
 * this fragment must be hosted by OrderDetailCloudRechargeFragment; any other parent makes the
 * cast in initView throw.
 */
package com.dalretia.module.mine.fragment.orderdetail.cloudRecharge.finish

import ads.ktx.toString

import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalretia.maas.base.mvvm.v.BaseFrameFragment
import com.dalretia.maas.base.mvvm.vm.EmptyViewModel
import com.dalretia.maas.base.utils.DateUtils
import com.dalretia.maas.common.entity.CloudRechargeOrderEntity
import com.dalretia.module.mine.databinding.MineCloudRechargeFinishFragmentBinding
import com.dalretia.module.mine.fragment.orderdetail.cloudRecharge.OrderDetailCloudRechargeFragment

import dagger.hilt.android.AndroidEntryPoint

import kotlin.jvm.JvmField

@AndroidEntryPoint
@Route(path = "/mine/CloudRechargeFinishFragment")
internal class CloudRechargeFinishFragment : Hilt_CloudRechargeFinishFragment<MineCloudRechargeFinishFragmentBinding, EmptyViewModel>() {

    @Autowired(name = "orderEntity")
    @JvmField
    var mOrder: CloudRechargeOrderEntity? = null

    /**
     * 当前fragment的父级fragment
     */
    lateinit var mParentFragment: OrderDetailCloudRechargeFragment

    override val mViewModel: EmptyViewModel by lazy {
        ViewModelProvider(this).get(EmptyViewModel::class.java)
    }

    override fun MineCloudRechargeFinishFragmentBinding.initView() {
        // Assigned before the null-order check, so onBackPressedSupport can still forward to the
        // parent when no order was passed.
        mParentFragment = requireParentFragment() as OrderDetailCloudRechargeFragment
        val order = mOrder
        if (order == null) return
        mParentFragment.setRechargeInfo(layoutRechargeInfo, order)

        // Reparses payTime from second precision and prints it without the seconds, after a fixed
        // label prefix.
        val orderTimeRaw = "支付时间：" +
              DateUtils.formatToFormat("yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", order.payTime)

        tvOrderTime.text = orderTimeRaw
        // Amount shown with two decimals via the imported toString(2) extension.
        tvPayAmount.text = order.realityAmount.toString(2)
    }

    override fun initObserve() {}

    override fun initRequestData() {}

    override fun onBackPressedSupport(): Boolean {
        return mParentFragment.onBackPressedSupport()
    }
}
