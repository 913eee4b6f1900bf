/*
 * Shows a parking order screen built from fixed sample values: it prints the sample price, opens
 * and closes a discount chooser panel, shows a computed deduction on confirm, and sends the user
 * to the cashier with the COUPON business type. Hilt wires the fragment and its lazily created
 * OrderViewModel, and ARouter can reach the fragment by its path.
 */
package com.dalretia.module.parking.fragment.order

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalretia.maas.base.ktx.util.toast
import com.dalretia.maas.base.mvvm.v.BaseFrameFragment
import com.dalretia.maas.common.constant.TypeConstants
import com.dalretia.maas.common.entity.PayFromBean
import com.dalretia.maas.navigation.AppNavigation
import com.dalretia.module.parking.databinding.ParkingOrderFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal

@AndroidEntryPoint
@Route(path = "/park/OrderFragment")
class OrderFragment : Hilt_OrderFragment<ParkingOrderFragmentBinding, OrderViewModel>() {
    /**
     * Fixed sample order; initData puts its orderPrice into tvMoney.
     */
    var mTestData: PayFromBean =
            PayFromBean("", "12.00", 5)

    override val mViewModel: OrderViewModel by lazy {
        ViewModelProvider(this).get(OrderViewModel::class.java)
    }

    override fun isInterruptOnTouch(): Boolean = false

    override fun initObserve() {
    }

    override fun ParkingOrderFragmentBinding.initView() {
        rlBack.setOnClickListener{
            pop()
        }
        rlCoupon.setOnClickListener {
            toast("弹出优惠券")
        }
        // Tapping the coupon row reveals the chooser panel, and both cancel and confirm hide it
        // again.
        rlCoupon.setOnClickListener {
            rlChooseYh.visibility = View.VISIBLE
        }
        tvCancel.setOnClickListener {
            rlChooseYh.visibility = View.GONE
        }
        tvSure.setOnClickListener {
            rlChooseYh.visibility = View.GONE
            // The deduction is 12 minus 10, so tvDeleteMoney reads "-¥2".
            val total = BigDecimal(12)
            val decimal = total.subtract(BigDecimal(10))
            tvDeleteMoney.setText("-¥${decimal}")
            tvDeleteMoney.setTextColor(resources.getColor(com.dalretia.module.parking.R.color.black))
        }
        tvPay.setOnClickListener {
            AppNavigation.Cashier.navigation(this@OrderFragment,"","12", TypeConstants.BusinessType.COUPON)
        }
        tvDeleteMoney.setOnClickListener {

        }
        initData()
    }

    fun initData(){
        mBinding.tvMoney.setText(mTestData.orderPrice)

    }

    override fun initRequestData() {
    }
}
