/*
 * Shows the detail screen for an unpaid bike order inside a parent order-detail fragment. It fills
 * its text from the order injected by the router and wires buttons to child screens, copying, a
 * coupon popup and the cashier. The shared OrderDetailViewModel is scoped to the parent fragment.
 * initView asks it for coupons, and its coupon list, chosen-coupon and pay-money LiveData flow
 * back through initObserve into updatePayMoney, which keeps the payMoney field and the shown
 * amount in step. Payment only goes ahead once the view model reports the coupon bound to the
 * order; otherwise the binding is requested again.
 */
package com.dalretia.module.mine.fragment.orderdetail.bicycle.waitPay

import ads.ktx.toString
import android.annotation.SuppressLint
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalretia.maas.base.ktx.util.toast
import com.dalretia.maas.base.mvvm.v.BaseFrameFragment
import com.dalretia.maas.base.mvvm.vm.EmptyViewModel
import com.dalretia.maas.base.utils.BarUtils
import com.dalretia.maas.common.constant.StateConstants
import com.dalretia.maas.common.constant.TypeConstants
import com.dalretia.maas.common.entity.BicycleOrderBeanX
import com.dalretia.maas.common.ktx.copyText
import com.dalretia.maas.common.ui.pop.SelectCouponsPopup
import com.dalretia.maas.navigation.AppNavigation
import com.dalretia.module.mine.databinding.MineFragmentBicycleWaitPayBinding
import com.dalretia.module.mine.fragment.orderdetail.OrderDetailViewModel
import com.dalretia.module.mine.fragment.orderdetail.bicycle.AmountObjectionFragment
import com.dalretia.module.mine.fragment.orderdetail.bicycle.OrderDetailBicycleFragment
import com.lxj.xpopup.XPopup
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import me.yokeyword.fragmentation.SupportFragment

@AndroidEntryPoint
@Route(path = "/mine/OrderDetailBicycleWaitPayFragment")
class BicycleWaitPayFragment :
    Hilt_BicycleWaitPayFragment<MineFragmentBicycleWaitPayBinding, EmptyViewModel>() {

    /**
     * Assigned in initView by casting the parent fragment, so reading it before initView runs
     * throws.
     */
    lateinit var mParentFragment: OrderDetailBicycleFragment

    /**
     * Injected by ARouter under the key "orderEntity"; when it is null, initView sets up no order
     * content or click handlers.
     */
    @Autowired(name = "orderEntity")
    @JvmField
    var mOrder: BicycleOrderBeanX? = null
    private val emptyViewModel: EmptyViewModel by lazy {
        ViewModelProvider(this).get(EmptyViewModel::class.java)
    }
    /**
     * Using the parent as owner makes this the same view model instance the parent and its other
     * children get.
     */
    private val orderDetailViewModel: OrderDetailViewModel by viewModels(ownerProducer = { requireParentFragment() })
    /**
     * Amount handed to the cashier; it starts at "0.00" and every updatePayMoney call replaces it
     * with an unformatted string.
     */
    private var payMoney = "0.00"
    var mContractedState: StateConstants.CommonLayoutState = StateConstants.CommonLayoutState.LAYOUT_OPEN


    private var couponsPopup: SelectCouponsPopup? = null

    override fun initObserve() {
        // A non-empty list builds the popup and preselects the first coupon, which fires the
        // mUseCoupon observer below; a null or empty list clears the selection.
        orderDetailViewModel.mCouponList.observe(this) {
            if (it.isNullOrEmpty()) {
                orderDetailViewModel.mUseCoupon.value = null
            } else {
                // Runs before the selection is set, and showCouponPopup relies on the list being
                // non-empty, which this branch guarantees.
                showCouponPopup()
                orderDetailViewModel.mUseCoupon.value = it[0]
            }
        }

        // Null restores the full payAmount with no reduction. Otherwise discountMoney is
        // subtracted and the result is floored at zero: payAmount "5.00" with a discount of 2
        // gives "3.00", and with 8 gives "0.00". The label shows couponMoney, while the arithmetic
        // uses discountMoney.
        orderDetailViewModel.mUseCoupon.observe(this) {
            if (it == null) {
                updatePayMoney(mOrder!!.payAmount!!)
                mBinding.tvSelectCoupons.text = "选择优惠券"
                mOrder!!.reduceAmount = 0.0
            } else {
                mBinding.tvSelectCoupons.text = "-" + toString(it.couponMoney, 2) + "元"
                mOrder!!.reduceAmount = it.discountMoney.toDouble()
                val amountAfterDiscount = BigDecimal(mOrder!!.payAmount!!).subtract(BigDecimal(it.discountMoney))
                updatePayMoney(if (amountAfterDiscount >= BigDecimal.ZERO) amountAfterDiscount.toString() else "0.00")
            }
        }

        // A pay amount pushed by the view model overwrites whatever the coupon arithmetic
        // produced; the last update wins.
        orderDetailViewModel.mPayMoney.observe(this) {
            updatePayMoney(it.payMoney)
        }
    }

    override val mViewModel: EmptyViewModel get() = emptyViewModel

    @SuppressLint("ClickableViewAccessibility", "SetTextI18n")
    override fun MineFragmentBicycleWaitPayBinding.initView() {
        // Throws ClassCastException if this fragment is hosted by any other parent type.
        mParentFragment = requireParentFragment() as OrderDetailBicycleFragment
        BarUtils.addMarginTopEqualStatusBarHeight(ivBack)
        ivBack.setOnClickListener {
            mParentFragment.onBackPressedSupport()
        }
        if (null != mOrder) {
            mParentFragment.setMapButton(layoutMapButton)
            tvOrderNumber.text = "订单号：${mOrder!!.orderNo}"

            updatePayMoney(mOrder!!.payAmount!!)
            tvAmountObjection.setOnClickListener {
                val fragment =
                    ARouter.getInstance().build("/mine/AmountObjectionFragment")
                        .withParcelable(
                            "orderEntity",
                            mOrder
                        )
                        .navigation() as AmountObjectionFragment
                // 跳转处理
                start(fragment)
            }
            tvAmountDetail.setOnClickListener {
                val fragment =
                    ARouter.getInstance()
                        .build("/mine/OrderMoneyBicycleDetail")
                        .withString("orderNo", mOrder!!.orderNo)
                        .withParcelable(
                            "orderEntity",
                            mOrder
                        )
                        .navigation() as SupportFragment
                // 跳转处理
                start(fragment)
            }
            tvXX.setOnClickListener {
                val fragment =
                    ARouter.getInstance().build("/mine/TripDetailsFragment")
                        .withString("orderNo", mOrder!!.orderNo)
                        .withParcelable(
                            "orderEntity",
                            mOrder
                        )
                        .navigation() as SupportFragment
                start(fragment)
            }
            // An order with objectionFlag set hides the amount-objection entry.
            if (mOrder!!.objectionFlag) {
                tvAmountObjection.visibility = View.GONE
            } else {
                tvAmountObjection.visibility = View.VISIBLE
            }
            tvMoney.text = toString(mOrder!!.orderAmount, 2) + "元"
            // Shows payAmount rounded to two places; later updatePayMoney calls overwrite this
            // text.
            realMoney.text = "￥" + toString(mOrder!!.payAmount, 2)
            tvDiscount.text = "-" + toString(mOrder!!.globalReduceAmount, 2) + "元"

            if (mOrder!!.ridingDistance.isNullOrEmpty()) {
                tvInstructions.text = "本次服务"
            } else {
                tvInstructions.text = "本次服务 " + "全程" + getStrDistance(
                    mOrder!!.ridingDistance
                ) + " " + "用时" + getStrSec(mOrder!!.ridingTime)
            }
            // Starts the coupon fetch; its result arrives through the mCouponList observer.
            orderDetailViewModel.queryBusinessCardCoupon(mOrder!!.orderNo!!)
            tvPay.setOnClickListener {
                // Only a true value lets payment proceed. False or null shows a toast and retries
                // the binding with the parent's orderNo and bindCouponId; if the parent's orderNo
                // is null, nothing happens.
                if (orderDetailViewModel.bindCouponToOrder.value == true) {
                    // POWER_BIKE orders go to the cashier with that type; every other businessType
                    // is sent as LITE_BIKE.
                    if (mOrder!!.businessType == TypeConstants.BusinessType.POWER_BIKE.type) {
                        AppNavigation.Cashier.navigation(
                            mParentFragment,
                            mOrder!!.orderNo!!,
                            payMoney,
                            TypeConstants.BusinessType.POWER_BIKE
                        )
                    } else {
                        AppNavigation.Cashier.navigation(
                            mParentFragment,
                            mOrder!!.orderNo!!,
                            payMoney,
                            TypeConstants.BusinessType.LITE_BIKE
                        )
                    }

                } else {
                    mParentFragment.orderNo?.let {
                        toast("卡券核销中，请稍后重试")
                        orderDetailViewModel.bindCouponToOrder(
                            it,
                            mParentFragment.bindCouponId
                        )
                    }
                }
            }
            tvSelectCoupons.setOnClickListener {
                // The popup exists only after a non-empty coupon list has arrived.
                if (couponsPopup == null) {
                    toast("暂无优惠券")
                } else {
                    couponsPopup!!.show()
                }
            }
            tvCopy.setOnClickListener {
                if (mOrder!!.orderNo == null) {
                    toast("订单号为空不能复制")
                } else {
                    copyText(requireContext(), mOrder!!.orderNo!!)

                }

            }
        }

    }

    /**
     * Builds nothing and returns null when the fragment has no context. Submitting a coupon in the
     * popup sets mUseCoupon, which reruns the discount calculation.
     */
    private fun showCouponPopup() = context?.run {
        couponsPopup = XPopup.Builder(this@BicycleWaitPayFragment.getContext()).dismissOnTouchOutside(true)
            .asCustom(
                SelectCouponsPopup(this, orderDetailViewModel.mCouponList.value!!.toMutableList()).apply {
                    onSubmitLsn {
                        orderDetailViewModel.mUseCoupon.value = it
                    }
                }
            ) as SelectCouponsPopup
    }


    override fun initRequestData() {

    }

    /**
     * Keeps the raw string for the cashier and displays it formatted to two decimals.
     */
    private fun updatePayMoney(payMoney: String) {
        this@BicycleWaitPayFragment.payMoney = payMoney
        mBinding.realMoney.text = toString(payMoney, 2)
    }

    override fun isInterruptOnTouch(): Boolean {
        return false
    }

    /**
     * Back handling is delegated entirely to the parent fragment.
     */
    override fun onBackPressedSupport(): Boolean {
        return mParentFragment.onBackPressedSupport()
    }

    /**
     * The distance is taken as a string in meters. The whole-kilometer part must exceed 1, so
     * anything under 2000 m stays in meters: "1500" gives "1500米". "2345.678" rounds to 2345.68,
     * then divides to "2.34568公里".
     */
    fun getStrDistance(distance: String?): String {
        return if ((BigDecimal(distance!!)).toLong() / 1000 > 1) {
            ((BigDecimal(distance)).setScale(2, BigDecimal.ROUND_HALF_UP)
                .toDouble() / 1000).toString() + "公里"
        } else {
            "${distance}米"
        }
    }

    /**
     * Splits the seconds into hours, minutes and seconds and leaves out any zero part: 3725 gives
     * "1时2分5秒" and 3600 gives "1时". Zero is handled first so it still returns "0秒".
     */
    fun getStrSec(sec: Int?): String {
        if (sec == 0) {
            return "${sec}秒"
        }
        val seconds = sec!!
        val hour = (seconds / 3600)
        val minute = (seconds - hour * 3600) / 60
        val second = (seconds - hour * 3600 - minute * 60)
        val sb = StringBuffer()
        if (hour > 0) {
            sb.append("$hour" + "时")
        }
        if (minute > 0) {
            sb.append("$minute" + "分")
        }
        if (second > 0) {
            sb.append("$second" + "秒")
        }
        return sb.toString()
    }
}
