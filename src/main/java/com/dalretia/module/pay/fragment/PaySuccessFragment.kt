/*
 * Shows the summary of a finished payment, built from a PayFromBean that arrives as the route
 * extra "Pay_data", and lets the user open the order's detail screen or go back home. initView
 * fills the order number, price, payment method and time, and wires both buttons. Which screen
 * "view order" opens depends on the bean's successInfoPath and businessType. The empty init hooks
 * mean this screen makes no requests and observes no data.
 */
package com.dalretia.module.pay.fragment

import ads.ktx.toString
import androidx.lifecycle.ViewModelProvider
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalretia.maas.base.ktx.util.loge
import com.dalretia.maas.base.mvvm.v.BaseFrameFragment
import com.dalretia.maas.base.mvvm.vm.BaseViewModel
import com.dalretia.maas.base.mvvm.vm.EmptyViewModel
import com.dalretia.maas.base.view.CustomToolbar
import com.dalretia.maas.common.constant.TypeConstants.BusinessType
import com.dalretia.maas.common.constant.TypeConstants.CashierDeskPayType
import com.dalretia.maas.common.entity.PayFromBean
import com.dalretia.module.pay.R
import com.dalretia.module.pay.databinding.PaySuccessFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmField
import me.yokeyword.fragmentation.ISupportFragment

@AndroidEntryPoint
@Route(path = "/pay/PaySuccess")
class PaySuccessFragment :
    Hilt_PaySuccessFragment<PaySuccessFragmentBinding, EmptyViewModel>(){

    @JvmField
    @Autowired(name = "Pay_data")
    var payBean: PayFromBean? = null

    /**
     * The view model is created lazily on first access, scoped to this fragment; the cast in
     * mViewModel holds because the provider is always asked for EmptyViewModel.
     */
    private val viewModel: Lazy<BaseViewModel> = lazy {
        ViewModelProvider(this).get(EmptyViewModel::class.java)
    }
    override val mViewModel: EmptyViewModel
        get() = viewModel.value as EmptyViewModel

    override fun enableToolbar(): Boolean = true


    override fun PaySuccessFragmentBinding.initView() {
        btnViewOrder.setOnClickListener {
            // payBean!! throws if the route carried no Pay_data; a null or empty successInfoPath
            // means there is no detail screen, so the button just pops this fragment.
            val path = payBean!!.successInfoPath
            if (path.isNullOrEmpty()) {
                pop();
            } else {
                // VIP purchases always open the fixed BuyVipOrderDetailFragment route with only
                // orderNo, whatever successInfoPath holds.
                if (payBean?.businessType == BusinessType.VIP.type) {
                    var bundle = Bundle()
                    bundle.putString("orderNo", payBean?.orderNo)
                    startSupportActivity("/mine/BuyVipOrderDetailFragment", bundle)
                } else {
                    // Other business types navigate to successInfoPath, passing the business type,
                    // the COUPON type as the pay status, and the order number; the cast throws if
                    // that route does not resolve to an ISupportFragment.
                    var fragment = ARouter.getInstance().build(payBean!!.successInfoPath)
                        .withString(
                            "orderDetailType",
                            payBean!!.businessType.toString()
                        ).withString(
                            "orderDetailPayStatus",
                            BusinessType.COUPON.type.toString()
                        )
                        .withString("orderNo", payBean!!.orderNo).navigation() as ISupportFragment
                    start(fragment)
                }

            }
        }
        // Only E_PARK orders reveal tvStop; for other types it keeps the visibility set in the
        // layout.
        if (payBean?.businessType == BusinessType.E_PARK.type) {
            tvStop.visibility = View.VISIBLE
        }

        btnBackHome.setOnClickListener {
            popToHome()
        }
        payBean.toString().loge()
        mBinding.tvOrderid.text = payBean?.orderNo
        mBinding.tvOrderprice.text = "¥" + payBean?.orderPrice.toString(2)
        val payTypeStr = payBean?.payType
        // Each known pay type code maps to a fixed label for balance, Alipay, WeChat or the
        // digital RMB app; any other code, BACKCARD included, leaves tvPaymethod as the layout set
        // it.
        if (payTypeStr == CashierDeskPayType.BALANCE.type) {
            mBinding.tvPaymethod.text = "余额支付"
        } else if (payTypeStr == CashierDeskPayType.ALIPAY.type) {
            mBinding.tvPaymethod.text = "支付宝支付"
        } else if (payTypeStr == CashierDeskPayType.WECHAT.type) {
            mBinding.tvPaymethod.text = "微信支付"
        } else if (payTypeStr == CashierDeskPayType.DCEP.type) {
            mBinding.tvPaymethod.text = "数字人民币APP支付"
        }
        mBinding.tvPaytime.text = payBean?.payTime

    }

    override fun initObserve() {
    }

    override fun initRequestData() {
    }

    override fun onBackPressedSupport(): Boolean {
        return super.onBackPressedSupport()
    }

    /**
     * The toolbar back arrow pops this fragment, the same action "view order" takes when there is
     * no detail path.
     */
    override fun initToolbar(toolbar: CustomToolbar?) {
        toolbar?.apply {
            back.setImageResource(R.drawable.common_ic_back)
            backListener {
                pop()
            }
        }
    }
}
