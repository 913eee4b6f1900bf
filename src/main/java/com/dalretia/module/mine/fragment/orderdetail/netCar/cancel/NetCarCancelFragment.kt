package com.dalretia.module.mine.fragment.orderdetail.netCar.cancel

import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalretia.maas.base.mvvm.v.BaseFrameFragment
import com.dalretia.maas.base.mvvm.vm.EmptyViewModel
import com.dalretia.maas.base.utils.BarUtils
import com.dalretia.maas.base.utils.DateUtils
import com.dalretia.maas.common.constant.TypeConstants
import com.dalretia.maas.common.entity.NetCarOrderEntity
import com.dalretia.maas.common.ktx.copyText
import com.dalretia.maas.common.ktx.getColorExt
import com.dalretia.module.mine.R
import com.dalretia.module.mine.databinding.MineNetCarCancelFragmentBinding
import com.dalretia.module.mine.fragment.orderdetail.OrderDetailViewModel
import com.dalretia.module.mine.fragment.orderdetail.netCar.OrderDetailNetCarFragment
import dagger.hilt.android.AndroidEntryPoint

/**
 * Reached through a route path; mOrder is injected under the key "orderEntity", and when it is
 * null initView skips the whole order section, wiring only the back button and the card padding.
 */
@Route(path = "/mine/NetCarCancelFragment")
@AndroidEntryPoint
class NetCarCancelFragment : Hilt_NetCarCancelFragment<MineNetCarCancelFragmentBinding, EmptyViewModel>() {
    @Autowired(name = "orderEntity")
    @JvmField
    var mOrder: NetCarOrderEntity? = null

    /**
     * Assigned only in initView by casting the parent fragment, so onBackPressedSupport before
     * initView hits an uninitialized lateinit, and a parent of any other type fails the cast.
     */
    lateinit var mParentFragment: OrderDetailNetCarFragment

    /**
     * This screen has no logic of its own, so an empty view model scoped to this fragment fills
     * the base class slot.
     */
    override val mViewModel: EmptyViewModel by lazy {
        ViewModelProvider(this)[EmptyViewModel::class.java]
    }

    // Shared with the parent order detail fragment
    private val orderDetailViewModel: OrderDetailViewModel by viewModels(
        ownerProducer = { requireParentFragment() }
    )

    override fun isInterruptOnTouch(): Boolean = false

    override fun MineNetCarCancelFragmentBinding.initView() {
        mParentFragment = requireParentFragment() as OrderDetailNetCarFragment
        BarUtils.addMarginTopEqualStatusBarHeight(ivBack)
        ivBack.setOnClickListener {
            mParentFragment.onBackPressedSupport()
        }
        mOrder?.let { order ->
            mParentFragment.setDriverInfo(layoutDriverInfo, order)
            mParentFragment.setMapButton(layoutMapButton)
            mBinding.tvStartlocaiont.text = order.orderStartingPoint
            mBinding.tvEndLocation.text = order.orderEndPoint
            // Re-parses cancelTime from yyyy-MM-dd HH:mm:ss into the display pattern, dropping the
            // seconds.
            mBinding.tvTime.text = DateUtils.formatToFormat(
                "yyyy-MM-dd HH:mm:ss",
                "yyyy年MM月dd日 HH:mm",
                order.cancelTime
            )
            // --------------支付金额-----------------
            if (order.commodityType == TypeConstants.NetCarOrderType.NOW.value) {
                // Immediate orders always show the tips row: a zero fee shows the re-hail hint in
                // the primary color with the amount hidden, otherwise the fee label and amount.
                rlCancelTips.visibility = View.VISIBLE
                if (order.cancelAmount == 0.0) {
                    tvCancelTips.text = "您可以重新打车"
                    tvCancelTips.setTextColor(R.color.base_colorPrimary.getColorExt())
                    tvCancelAmount.visibility = View.GONE
                } else {
                    tvCancelTips.text = "取消费"
                    tvCancelTips.setTextColor(R.color.common_606060.getColorExt())
                    tvCancelAmount.visibility = View.VISIBLE
                    // The Double is printed with its default string form, so a fee of 5.0 shows as
                    // "5.0元", not "5元".
                    tvCancelAmount.text = "${order.cancelAmount}元"
                }
            } else if (order.commodityType == TypeConstants.NetCarOrderType.RESERVATION.value) {
                // Reservation orders hide the tips row entirely when there is no fee; any other
                // commodity type leaves the row as inflated.
                if (order.cancelAmount == 0.0) {
                    rlCancelTips.visibility = View.GONE
                } else {
                    rlCancelTips.visibility = View.VISIBLE
                    tvCancelTips.text = "取消费"
                    tvCancelTips.setTextColor(R.color.common_606060.getColorExt())
                    tvCancelAmount.visibility = View.VISIBLE
                    tvCancelAmount.text = "${order.cancelAmount}元"
                }
            }
            tvAgain.setOnClickListener {
                mParentFragment.recreateOrder()
            }
            tvOrderNo.text = "订单号：${order.orderNo}"
            btnCopy.setOnClickListener {
                // Copies the raw order number without the label prefix shown in tvOrderNo.
                copyText(requireContext(), order.orderNo)
            }
        }
        // The card height is only known after layout, so post defers the read until the card has
        // been measured before publishing it to the view model shared with the parent.
        cardView.post {
            // A clickable view consumes touch events, so taps on the card are not passed to views
            // behind it.
            cardView.isClickable = true
            orderDetailViewModel.mPaddingBottom.value = cardView.height
        }
    }

    override fun initObserve() {}

    override fun initRequestData() {}

    /**
     * Back presses go straight to the parent, whose result says whether the event was consumed.
     */
    override fun onBackPressedSupport(): Boolean {
        return mParentFragment.onBackPressedSupport()
    }
}
