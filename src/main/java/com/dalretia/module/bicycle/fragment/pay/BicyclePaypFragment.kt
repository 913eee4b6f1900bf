/*
 * Backs a payment screen whose visible rows depend on an order type that ARouter injects into the
 * annotated fields. The view setup handles the only behaviour here: the back button closes the
 * fragment, and the pay button reports success to the caller and then closes. The data-request and
 * observer hooks are empty, and the ViewModel is created lazily on first access.
 */
package com.dalretia.module.bicycle.fragment.pay

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalretia.module.bicycle.databinding.BicyclePayFragmentBinding
import com.dalretia.module.bicycle.fragment.main.MainViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmField

@AndroidEntryPoint
@Route(path = "/bicycle/BicyclePaypFragment")
class BicyclePaypFragment :
    Hilt_BicyclePaypFragment<BicyclePayFragmentBinding, MainViewModel>() {

    @JvmField
    @Autowired(name = "orderDetailPayStatus")
    var orderState: Int = 0

    /**
     * Stays null when the route supplies no "orderType", and then no extra row is shown.
     */
    @JvmField
    @Autowired(name = "orderType")
    var orderType: String? = null

    override val mViewModel by lazy { ViewModelProvider(this).get(MainViewModel::class.java) }

    override fun BicyclePayFragmentBinding.initView() {
        rlBack.setOnClickListener { pop() }
        // "3" reveals the schedule, breaks and discount rows, and "4" reveals only the coupons
        // row. Any other value, including null, leaves the layout's default visibility.
        when (orderType) {
            "3" -> {
                rlScheduly.visibility = View.VISIBLE
                rlBreaks.visibility = View.VISIBLE
                rlDiscount.visibility = View.VISIBLE
            }

            "4" -> {
                rlCoupons.visibility = View.VISIBLE
            }
        }
        rtPay.setOnClickListener {
            // The result is set before pop() so the previous fragment receives RESULT_OK with an
            // empty Bundle.
            setFragmentResult(Activity.RESULT_OK, Bundle())
            pop()
        }
    }

    override fun isInterruptOnTouch(): Boolean = false

    override fun initRequestData() {

    }

    override fun initObserve() {

    }
}
