/*
 * Shows the payment failure screen for an order that ARouter passes in as a PayFromBean. From here
 * the user can go back, open the order's detail page named by the bean's successInfoPath, or retry
 * payment by reopening the pay screen with the same bean. Every button handler assumes payBean was
 * injected.
 */
package com.dalretia.module.pay.fragment

import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalretia.maas.base.mvvm.v.BaseFrameFragment
import com.dalretia.maas.base.mvvm.vm.EmptyViewModel
import com.dalretia.maas.base.view.CustomToolbar
import com.dalretia.maas.common.constant.TypeConstants
import com.dalretia.maas.common.entity.PayFromBean
import com.dalretia.module.pay.R
import com.dalretia.module.pay.databinding.PayFailureFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import me.yokeyword.fragmentation.ISupportFragment

@AndroidEntryPoint
@Route(path = "/pay/PayFailure")
class PayFailureFragment : Hilt_PayFailureFragment<PayFailureFragmentBinding, EmptyViewModel>() {

    @Autowired(name = "Pay_data")
    @JvmField
    var payBean: PayFromBean?=null

    override val mViewModel: EmptyViewModel by lazy {
        ViewModelProvider(this).get(EmptyViewModel::class.java)
    }

    override fun enableToolbar(): Boolean = true

    override fun initToolbar(toolbar: CustomToolbar?) {
        toolbar?.let {
            toolbar.back.setImageResource(R.drawable.common_ic_back)
            toolbar.backListener {
                pop()
            }
        }
    }

    override fun initObserve() {
    }

    override fun PayFailureFragmentBinding.initView() {
        btnViewOrder.setOnClickListener {
            // With no detail path there is nowhere to go, so the button only closes this screen.
            if (payBean!!.successInfoPath.isNullOrEmpty()){
                pop()
            }else{
                val fragment = ARouter.getInstance()
                    .build(payBean!!.successInfoPath)
                    .withString("orderDetailType", payBean!!.businessType.toString())
                    .withString(
                        "orderDetailPayStatus",
                        TypeConstants.BusinessType.COUPON.type.toString()
                    )
                    .withString("orderNo", payBean!!.orderNo)
                    .navigation()
                // ARouter returns an untyped object, so it is cast to ISupportFragment before
                // start pushes it.
                start(fragment as ISupportFragment)
            }
        }
        btnRepay.setOnClickListener {
            pop()
            // Clears the chosen payment method so the reopened pay screen starts without one, then
            // hands over the same bean.
            payBean!!.payType=""
            val payFragment = ARouter.getInstance()
                .build("/pay/PayFragment")
                .withParcelable("Pay_data", payBean)
                .navigation()
            start(payFragment as ISupportFragment)
        }

        }


    override fun initRequestData() {

    }
}
