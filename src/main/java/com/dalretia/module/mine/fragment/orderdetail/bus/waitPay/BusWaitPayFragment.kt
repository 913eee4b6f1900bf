/*
 * Shows the waiting-for-payment bottom section of a bus order inside an OrderDetailBusFragment
 * parent. The order arrives in mOrder through ARouter injection and is bound once in initView. The
 * pay button hands the amount to the OrderDetailViewModel scoped to the parent fragment, and
 * line-info drawing and back handling are passed to the parent fragment.
 */
package com.dalretia.module.mine.fragment.orderdetail.bus.waitPay

import ads.ktx.toString
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalretia.maas.base.mvvm.v.BaseFrameFragment
import com.dalretia.maas.base.mvvm.vm.EmptyViewModel
import com.dalretia.maas.common.entity.BindCouponEntity
import com.dalretia.maas.common.entity.BusOrderEntity
import com.dalretia.maas.common.ktx.copyText
import com.dalretia.module.mine.databinding.MineBusWaitPayFragmentBinding
import com.dalretia.module.mine.fragment.orderdetail.OrderDetailViewModel
import com.dalretia.module.mine.fragment.orderdetail.bus.OrderDetailBusFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * @Description 汽车底部等待支付，提前在初始化页面就绑定数据
 */
@AndroidEntryPoint
@Route(path = "/mine/BusWaitPayFragment")
class BusWaitPayFragment :
    Hilt_BusWaitPayFragment<MineBusWaitPayFragmentBinding, EmptyViewModel>() {

    @Autowired(name = "orderEntity")
    @JvmField
    var mOrder: BusOrderEntity? = null

    private val viewModel by lazy {
        ViewModelProvider(this).get(EmptyViewModel::class.java)
    }

    lateinit var mParentFragment: OrderDetailBusFragment

    override val mViewModel: EmptyViewModel get() = viewModel

    override fun MineBusWaitPayFragmentBinding.initView() {
        // Throws ClassCastException unless an OrderDetailBusFragment hosts this fragment; this
        // must run before onBackPressedSupport reads the lateinit field.
        mParentFragment = requireParentFragment() as OrderDetailBusFragment
        // With a null mOrder, no view is bound and no listener is set.
        mOrder?.run order@{
            this@initView.run {
                tvPay.setOnClickListener {
                    // Example: a payAmount of 25.5 sets BindCouponEntity(25.5, 0.0) on mPayMoney
                    // in the ViewModel scoped to the parent fragment.
                    getOrderViewModel().mPayMoney.value = BindCouponEntity(payAmount, 0.0)
                }

                layoutLineInfo.run {
                    mParentFragment.setLineInfo(this, this@order)
                }

                tvPayAmount.text = payAmount.toString(2)
                tvOrderNo.text = "订单号：${orderNo}"
                btnCopy.setOnClickListener {
                    copyText(requireContext(), orderNo)
                }
            }

        }

    }

    /**
     * Uses the parent fragment as owner and factory, so this fragment and any other user of that
     * owner get the same OrderDetailViewModel instance.
     */
    private val parentViewModel by lazy {
        ViewModelProvider(
            requireParentFragment(),
            requireParentFragment().defaultViewModelProviderFactory
        )[OrderDetailViewModel::class.java]
    }

    fun getOrderViewModel() = parentViewModel

    override fun initObserve() {

    }

    override fun initRequestData() {

    }

    override fun onBackPressedSupport(): Boolean {
        return mParentFragment.onBackPressedSupport()
    }

}
