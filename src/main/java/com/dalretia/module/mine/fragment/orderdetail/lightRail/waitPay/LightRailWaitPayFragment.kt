/*
 * Shows an unpaid light-rail order: the order parcel from the arguments fills in the amount, order
 * number and line info, and tapping pay hands the amount to a view model shared with the parent
 * order detail fragment. Back presses and line-info drawing are passed to that parent, so the
 * fragment only works nested inside an OrderDetailLightRailFragment.
 */
package com.dalretia.module.mine.fragment.orderdetail.lightRail.waitPay

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalretia.maas.base.mvvm.v.BaseFrameFragment
import com.dalretia.maas.base.mvvm.vm.EmptyViewModel
import com.dalretia.maas.common.entity.BindCouponEntity
import com.dalretia.maas.common.entity.BusOrderEntity
import com.dalretia.maas.common.ktx.copyText
import com.dalretia.module.mine.databinding.MineLightRailWaitPayFragmentBinding
import com.dalretia.module.mine.fragment.orderdetail.OrderDetailViewModel
import com.dalretia.module.mine.fragment.orderdetail.lightRail.OrderDetailLightRailFragment
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmField

@Route(path = "/mine/LightRailWaitPayFragment")
@AndroidEntryPoint
class LightRailWaitPayFragment :
    Hilt_LightRailWaitPayFragment<MineLightRailWaitPayFragmentBinding, EmptyViewModel>() {
    override val mViewModel: EmptyViewModel by lazy {
        ViewModelProvider(this).get(EmptyViewModel::class.java)
    }

    // Shared with the parent order detail fragment
    private val orderViewModel by viewModels<OrderDetailViewModel>({ requireParentFragment() })

    /**
     * Plain field so the generated injector can assign it from the orderEntity argument.
     */
    @JvmField
    @Autowired(name = "orderEntity")
    var mOrder: BusOrderEntity? = null

    /**
     * Set only in initView, so a back press before then throws because the property is still
     * uninitialized.
     */
    lateinit var mParentFragment: OrderDetailLightRailFragment
    override fun initRequestData() {

    }

    override fun initObserve() {
    }

    override fun MineLightRailWaitPayFragmentBinding.initView() {
        mParentFragment = requireParentFragment() as OrderDetailLightRailFragment
        // With a null order nothing is filled in and neither button gets a listener.
        mOrder?.let { thisApply ->
            tvPay.setOnClickListener {
                // Passes the full pay amount with 0.0 as the second value.
                orderViewModel.mPayMoney.value =
                    BindCouponEntity(thisApply.payAmount, 0.0)
            }
            mParentFragment.setLineInfo(layoutLineInfo, thisApply)
            tvPayAmount.text = thisApply.payAmount
            tvOrderNo.text = "订单号：${thisApply.orderNo}"
            btnCopy.setOnClickListener {
                copyText(requireContext(), thisApply.orderNo)
            }
        }
    }


    override fun onBackPressedSupport(): Boolean {
        return mParentFragment.onBackPressedSupport()
    }
}
