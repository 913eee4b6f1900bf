/*
 * Shows the awaiting-payment card of an online car-hailing order inside OrderDetailNetCarFragment
 * and starts payment. The fragment shares an OrderDetailViewModel with its parent. initView fills
 * the card and requests coupons. Observers then react in a chain: a coupon list auto-selects its
 * first coupon, and the selected coupon recomputes the payable amount kept in realAmount.
 * realAmount is what the amount-detail page and the cashier receive. Tapping pay opens the cashier
 * only after bindCouponToOrder reports true; before that it starts the binding. The card's
 * measured height is pushed to the shared model after first layout and after each collapse or
 * expand.
 */
package com.dalretia.module.mine.fragment.orderdetail.netCar.waitPay

import ads.ktx.toString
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
import com.dalretia.maas.common.constant.StateConstants.CommonLayoutState
import com.dalretia.maas.common.constant.TypeConstants
import com.dalretia.maas.common.entity.NetCarOrderEntity
import com.dalretia.maas.common.ktx.copyText
import com.dalretia.maas.common.ui.pop.SelectCouponsPopup
import com.dalretia.maas.navigation.AppNavigation
import com.dalretia.module.mine.R
import com.dalretia.module.mine.databinding.MineNetCarWaitPayFragmentBinding
import com.dalretia.module.mine.fragment.orderdetail.OrderDetailViewModel
import com.dalretia.module.mine.fragment.orderdetail.netCar.OrderDetailNetCarFragment
import com.lxj.xpopup.XPopup
import dagger.hilt.android.AndroidEntryPoint
import java.math.BigDecimal
import me.yokeyword.fragmentation.SupportFragment

@AndroidEntryPoint
@Route(path = "/mine/NetCarWaitPayFragment")
class NetCarWaitPayFragment :
    Hilt_NetCarWaitPayFragment<MineNetCarWaitPayFragmentBinding, EmptyViewModel>() {

    /**
     * Assigned in initView by casting requireParentFragment(), so click handlers and
     * onBackPressedSupport must not run before initView.
     */
    lateinit var mParentFragment: OrderDetailNetCarFragment
    /**
     * Owned by the parent fragment, so coupon, payment and padding state are shared with it rather
     * than kept per child.
     */
    private val orderViewModel: OrderDetailViewModel by viewModels(
        ownerProducer = { requireParentFragment() },
    )
    /**
     * Stays null when no non-empty coupon list has arrived or context was null;
     * onSelectCouponsClicked treats null as "no coupons".
     */
    private var couponPopup: SelectCouponsPopup? = null
    /**
     * Unformatted payable amount, for example "25.00", passed as-is to the amount-detail page and
     * the cashier.
     */
    private var realAmount = "0.00"

    var mContractedState = CommonLayoutState.LAYOUT_OPEN

    /**
     * ARouter autowiring key "orderEntity"; the mUseCoupon observer dereferences it with !!, so it
     * must be set before any coupon value is emitted.
     */
    @Autowired(name = "orderEntity")
    @JvmField
    var mOrder: NetCarOrderEntity? = null

    /**
     * Fragment-scoped placeholder required by the base class's view model type parameter.
     */
    override val mViewModel: EmptyViewModel by lazy {
        ViewModelProvider(this)[EmptyViewModel::class.java]
    }

    override fun isInterruptOnTouch(): Boolean {
        return false
    }

    /**
     * Builds the popup without showing it. The popup gets a mutable copy of the current list, and
     * !! relies on the caller having a non-empty list. Submitting writes mUseCoupon, whose
     * observer recalculates the amount.
     */
    private fun showCouponPopup() {
        context?.let {
            couponPopup = XPopup.Builder(context).dismissOnTouchOutside(true)
                .asCustom(
                    SelectCouponsPopup(
                        it,
                        orderViewModel.mCouponList.value!!.toMutableList()
                    ).apply {
                        onSubmitLsn { entity ->
                            orderViewModel.mUseCoupon.value = entity
                        }
                    }
                ) as SelectCouponsPopup
        }
    }

    private fun onBackClicked(view: View) {
        mParentFragment.onBackPressedSupport()
    }

    private fun onGrowthValueClicked(view: View) {
        //跳转蘑菇成长任务中心页面
        AppNavigation.MashRoom.navigationMushGrowthTask(this)
    }

    private fun onCustomerServiceClicked(view: View) {
        //跳转客服中心页面
        AppNavigation.CustomerService.navigation(this)
    }

    /**
     * Sends realAmount so the detail page shows the amount after the coupon discount, not the raw
     * order amount.
     */
    private fun onAmountDetailClicked(orderEntity: NetCarOrderEntity, view: View) {
        val orderAmountDetailFragmentActual =
            ARouter.getInstance().build("/mine/OrderMoneyDetail")
                .withParcelable("key_net_car_order", orderEntity)
                .withString(
                    "key_net_car_actually_amount",
                    realAmount
                )
                .navigation() as SupportFragment
        start(orderAmountDetailFragmentActual)
    }

    /**
     * Binding must succeed before payment; the cashier is hosted by the parent fragment. Until
     * then each tap toasts and retries the binding with the parent's orderNo and bindCouponId, and
     * does nothing if orderNo is null.
     */
    private fun onPayClicked(orderEntity: NetCarOrderEntity, view: View) {
        if (orderViewModel.bindCouponToOrder.value == true) {
            AppNavigation.Cashier.navigation(
                mParentFragment,
                orderEntity.orderNo,
                realAmount,
                TypeConstants.BusinessType.ONLINE_CAR
            )
        } else {
            //线上叫车绑定卡券
            val orderNo = mParentFragment.orderNo
            if (orderNo != null) {
                toast("卡券核销中，请稍后重试")
                orderViewModel.bindCouponToOrder(
                    orderNo,
                    mParentFragment.bindCouponId
                )
            }
        }
    }

    private fun onSelectCouponsClicked(view: View) {
        if (couponPopup == null) {
            toast("暂无优惠券")
        } else {
            couponPopup?.show()
        }
    }

    private fun onCopyOrderNoClicked(orderEntity: NetCarOrderEntity, view: View) {
        copyText(requireContext(), orderEntity.orderNo)
    }

    /**
     * Toggles between the two known states; any other state changes nothing but still re-measures
     * the card.
     */
    private fun onContractedArrowClicked(view: View) {
        when (mContractedState) {
            CommonLayoutState.LAYOUT_OPEN -> {
                mContractedState = CommonLayoutState.LAYOUT_HIDE
                //卡片收起
                mBinding.llOrderInfo.visibility = View.GONE
                //箭头向上
                mBinding.ivContractedArrow.setImageResource(R.mipmap.common_icon_contracted_arrow_up)
            }

            CommonLayoutState.LAYOUT_HIDE -> {
                mContractedState = CommonLayoutState.LAYOUT_OPEN
                //卡片展开
                mBinding.llOrderInfo.visibility = View.VISIBLE
                //箭头向下
                mBinding.ivContractedArrow.setImageResource(R.mipmap.common_icon_contracted_arrow_down)
            }

            else -> {

            }
        }
        // Posted so the height is read after the visibility change has been laid out.
        mBinding.cardView.post(this::updatePaddingBottomDeferred)
    }

    /**
     * Keeps the raw string for navigation, while the label shows the toString(2) form.
     */
    private fun updateRealAmount(money: String) {
        realAmount = money
        mBinding.realMoney.text = money.toString(2)
    }

    override fun initObserve() {
        // An empty or null list clears the selection, which resets the full price; otherwise the
        // first coupon is pre-selected.
        orderViewModel.mCouponList.observe(this) { couponList ->
            if (couponList.isNullOrEmpty()) {
                orderViewModel.mUseCoupon.value = null
            } else {
                showCouponPopup()
                orderViewModel.mUseCoupon.value = couponList[0]
            }
        }

        // Also writes reduceAmount on the shared order object, which is the same object passed to
        // the detail page.
        orderViewModel.mUseCoupon.observe(this) {
            if (it == null) {
                updateRealAmount(mOrder!!.orderAmount)
                mBinding.tvSelectCoupons.text = "选择优惠券"
                mOrder!!.reduceAmount = 0.0
            } else {
                mBinding.tvSelectCoupons.text = "-${it.couponMoney.toString(2)}元"
                // Example: orderAmount "30.00" minus couponMoney "5" gives "25.00"; with a coupon
                // of "35" the result is negative, so "0.00" is used.
                mOrder!!.reduceAmount = it.couponMoney.toDouble()
                //实际支付金额=订单金额-优惠券金额，如果实际支付金额<0，置为0
                updateRealAmount(
                    BigDecimal(mOrder!!.orderAmount)
                        .subtract(BigDecimal(it.couponMoney))
                        .let { decimal -> if (decimal >= BigDecimal.ZERO) decimal.toString() else "0.00" }
                )
            }
        }

        // Overrides whatever amount the coupon observer set; the last emission wins.
        orderViewModel.mPayMoney.observe(this) {
            updateRealAmount(it.payMoney)
        }

        // Expects integer text; null or empty leaves the energy view unchanged.
        orderViewModel.carbonMinScore.observe(this) {
            if (it.isNullOrEmpty()) return@observe
            mBinding.energyAdView.apply {
                visibility = View.VISIBLE
                setValue(it.toInt())
            }
        }
    }

    /**
     * When mOrder is null, only the back, arrow and growth listeners are wired and no coupon query
     * is made.
     */
    override fun MineNetCarWaitPayFragmentBinding.initView() {
        mParentFragment = requireParentFragment() as OrderDetailNetCarFragment
        BarUtils.addMarginTopEqualStatusBarHeight(ivBack)
        ivBack.setOnClickListener { onBackClicked(it) }
        mOrder?.let { orderEntity ->
            mParentFragment.setDriverInfo(layoutDriverInfo, orderEntity)
            mParentFragment.setMapButton(layoutMapButton)
            if (orderEntity.actualDistance.isNullOrEmpty()) {
                mBinding.tvContent.text = "本次服务"
            } else {
                mBinding.tvContent.text =
                    "本次服务  全程${orderEntity.actualDistance}公里  用时${orderEntity.realTime}分钟"
            }
            mBinding.tvMoney.text = "${orderEntity.orderAmount.toString(2)}元"
            // Exact comparison: only a relief amount of exactly 0.0 hides the row.
            if (orderEntity.updReliefAmount == 0.0) {
                llMitigateMoney.visibility = View.GONE
            } else {
                llMitigateMoney.visibility = View.VISIBLE
                tvMitigateMoney.text = "${orderEntity.updReliefAmount.toString(2)}元"
            }
            // Shows the full amount until a coupon or pay-money value arrives.
            updateRealAmount(orderEntity.orderAmount)
            tvAmountQuestion.setOnClickListener { onCustomerServiceClicked(it) }
            tvAmountDetail.setOnClickListener { onAmountDetailClicked(orderEntity, it) }
            tvPay.setOnClickListener { onPayClicked(orderEntity, it) }
            // Its result arrives through mCouponList, which starts the coupon-to-amount chain.
            orderViewModel.queryBusinessCardCoupon(orderEntity.orderNo)
            tvSelectCoupons.setOnClickListener { onSelectCouponsClicked(it) }
            tvOrderNo.text = "订单号：${orderEntity.orderNo}"
            btnCopy.setOnClickListener { onCopyOrderNoClicked(orderEntity, it) }
        }
        // Captured so the posted lambda uses this binding after initView returns.
        val binding = this
        cardView.post { updatePaddingBottomAndClickable(binding) }
        ivContractedArrow.setOnClickListener { onContractedArrowClicked(it) }

        layoutGrowthValue.llGrowth.setOnClickListener { onGrowthValueClicked(it) }
    }

    /**
     * Runs after first layout, when cardView.height is no longer 0.
     */
    private fun updatePaddingBottomAndClickable(binding: MineNetCarWaitPayFragmentBinding) {
        binding.cardView.isClickable = true
        //获取实际高度
        orderViewModel.mPaddingBottom.value = binding.cardView.height
    }

    private fun updatePaddingBottomDeferred() {
        //获取实际高度
        orderViewModel.mPaddingBottom.value = mBinding.cardView.height
    }

    override fun initRequestData() {

    }

    /**
     * Delegates back handling so the parent decides whether the press is consumed.
     */
    override fun onBackPressedSupport(): Boolean {
        return mParentFragment.onBackPressedSupport()
    }
}
