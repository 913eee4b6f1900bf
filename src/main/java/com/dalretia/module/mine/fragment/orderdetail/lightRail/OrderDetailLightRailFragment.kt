/*
 * Shows one light-rail order's details by fetching the order for orderNo and hosting a single
 * child screen chosen by the order's status. initRequestData asks OrderDetailViewModel for the
 * order. The mLightRailOrder observer fills missing fields from route arguments, has
 * resolveStatusFragment build the child into the shared mCurrentFragment, and loads it into
 * flContainer. A comment success or a PAY_SUCCESSFUL event refetches the order, and mPayMoney
 * hands the amount to the cashier. setLineInfo fills a trip-info layout binding passed in from
 * elsewhere, including its coupon list.
 */
package com.dalretia.module.mine.fragment.orderdetail.lightRail

import ads.ktx.toString
import ads.view.recyclerview.LinearSpaceItemDecoration
import android.view.View
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalretia.maas.base.event.BaseEvent
import com.dalretia.maas.base.ktx.dp2px
import com.dalretia.maas.base.ktx.util.toast
import com.dalretia.maas.base.mvvm.v.BaseFrameFragment
import com.dalretia.maas.base.utils.EventBusRegister
import com.dalretia.maas.base.utils.EventBusUtils
import com.dalretia.maas.base.view.CustomToolbar
import com.dalretia.maas.common.constant.EventCode
import com.dalretia.maas.common.constant.StateConstants
import com.dalretia.maas.common.constant.TypeConstants
import com.dalretia.maas.common.entity.BusOrderEntity
import com.dalretia.maas.common.entity.CouponDetail
import com.dalretia.maas.common.ktx.showToast
import com.dalretia.maas.navigation.AppNavigation
import com.dalretia.module.mine.R
import com.dalretia.module.mine.databinding.LayoutOrderDetailLineInfoBinding
import com.dalretia.module.mine.databinding.MineOrderDetailLightRailFragmentBinding
import com.dalretia.module.mine.fragment.orderdetail.OrderDetailViewModel
import dagger.hilt.android.AndroidEntryPoint
import me.yokeyword.fragmentation.ISupportFragment

@EventBusRegister
@Route(path = "/mine/OrderDetailLightRailFragment")
@AndroidEntryPoint
class OrderDetailLightRailFragment :
    Hilt_OrderDetailLightRailFragment<MineOrderDetailLightRailFragmentBinding, OrderDetailViewModel>() {

    /**
     * Route argument that drives every request; initRequestData pops the screen when it is null or
     * empty, and the mPayMoney observer dereferences it with !!.
     */
    @Autowired
    @JvmField
    var orderNo: String? = null

    /**
     * Fallback from the route, copied onto the loaded order only when the order's own tradePlace
     * is null; codeType below follows the same rule.
     */
    @Autowired
    @JvmField
    var tradePlace: Int? = null

    @Autowired
    @JvmField
    var codeType: Int? = null

    /**
     * Written by resolveStatusFragment and read by the order observer; null when no status branch
     * matched.
     */
    var mCurrentFragment: ISupportFragment? = null

    override val mViewModel: OrderDetailViewModel by lazy {
        ViewModelProvider(this).get(OrderDetailViewModel::class.java)
    }

    override fun enableToolbar(): Boolean = true

    override fun MineOrderDetailLightRailFragmentBinding.initView() {

    }

    override fun initObserve() {
        mViewModel.mLightRailOrder.observe(this, {
            // The order is rejected, with a pop and a toast, if it is null or its orderStatus has
            // no matching child screen. For example, REFUNDED resolves to the refund screen and
            // passes the check.
            if (it != null && resolveStatusFragment() != null) {
                if (it.tradePlace == null) {
                    tradePlace?.apply { it.tradePlace = this }
                }
                if (it.codeType == null) {
                    codeType?.apply { it.codeType = this }
                }
                // Runs again on every refetch, such as after a comment or a payment, with the
                // newly resolved child.
                loadRootFragment(R.id.flContainer, mCurrentFragment)
            } else {
                pop()
                toast("订单状态异常")
            }
        })
        mViewModel.mLightRailComment.observe(this, {
            // Only a true result acts: it refetches this order and posts an Order.REFRESH event.
            if (it == true) {
                toast("评价成功")
                initRequestData()
                EventBusUtils.postEvent(BaseEvent(EventCode.Order.REFRESH))
            }
        })
        mViewModel.mPayMoney.observe(this, {
            AppNavigation.Cashier.navigation(
                this,
                orderNo!!,
                it.payMoney,
                TypeConstants.BusinessType.BUS,
            )
        })
    }

    /**
     * Runs at startup, and again after a successful comment or a PAY_SUCCESSFUL event.
     */
    override fun initRequestData() {
        if (orderNo.isNullOrEmpty()) {
            showToast("订单号为空，请重试！")
            pop()
        } else {
            mViewModel.getLightRailOrderDetail(orderNo!!)
        }
    }

    override fun initToolbar(toolbar: CustomToolbar?) {
        super.initToolbar(toolbar)
        toolbar?.setContent("订单详情")
    }

    override fun onBackPressedSupport(): Boolean {
        // While attached to an activity, back closes the whole activity rather than popping this
        // fragment; super handles it only when activity is null.
        activity?.let {
            it.finish()
            return true
        }
        return super.onBackPressedSupport()
    }

    override fun <T : Any?> onEvent(event: BaseEvent<T>?) {
        super.onEvent(event)
        // Event codes other than PAY_SUCCESSFUL are passed only to super.
        if (event?.code == EventCode.Pay.PAY_SUCCESSFUL) {
            initRequestData()
        }
    }

    /** 解析唯一的子fragment */
    fun resolveStatusFragment(): ISupportFragment? {
        // With no order value the apply block is skipped, so mCurrentFragment keeps whatever it
        // held before. Each status group builds its child through ARouter and passes the order as
        // the "orderEntity" parcelable.
        mViewModel.mLightRailOrder.value?.apply {
            mCurrentFragment = when (this.orderStatus) {
                StateConstants.OrderState.UN_PAY.state -> {// 待支付
                    ARouter.getInstance().build("/mine/LightRailWaitPayFragment")
                        .withParcelable("orderEntity", this)
                        .navigation() as ISupportFragment
                }
                // Paid and not-yet-evaluated orders share the waiting-for-comment screen.
                StateConstants.OrderState.HAS_PAY.state,// 已支付
                StateConstants.OrderState.UN_EVALUATION.state // 未评价
                -> {
                    ARouter.getInstance().build("/mine/LightRailWaitCommentFragment")
                        .withParcelable("orderEntity", this)
                        .navigation() as ISupportFragment
                }
                // Evaluated and completed orders share the has-comment screen.
                StateConstants.OrderState.HAS_EVALUATION.state,// 已评价
                StateConstants.OrderState.COMPLETED.state // 已完成
                -> {
                    ARouter.getInstance().build("/mine/LightRailHasCommentFragment")
                        .withParcelable("orderEntity", this)
                        .navigation() as ISupportFragment
                }
                StateConstants.OrderState.REFUNDING.state,// 退款中
                StateConstants.OrderState.REFUNDED.state // 退款成功
                -> {
                    ARouter.getInstance().build("/mine/LightRailRefundFragment")
                        .withParcelable("orderEntity", this)
                        .navigation() as ISupportFragment
                }
                else -> null
            }
        }
        return mCurrentFragment
    }

    /** 设置行程明细 */
    fun setLineInfo(lineInfoBinding: LayoutOrderDetailLineInfoBinding, order: BusOrderEntity?) {
        // A null order leaves every view in the binding unchanged.
        order?.apply {
            // 设置订单数据
            lineInfoBinding.ivType.setImageResource(R.mipmap.mine_icon_order_qg)
            // Shows 异地 when isTradePlaceRemote() is true and 本地 otherwise.
            lineInfoBinding.tvTradePlace.text = if (this.isTradePlaceRemote()) "异地" else "本地"
            lineInfoBinding.tvLine.text = this.lineNo
            lineInfoBinding.tvCreateTime.text = this.travelTime
            lineInfoBinding.tvPayTime.text = this.payTime
            // The amount is formatted with toString(2) and the 元 suffix is appended.
            lineInfoBinding.tvCardAmount.text = "${orderAmount.toString(2)}元"
            lineInfoBinding.tvCodeType.text = getCodeTypeName()
            // 优惠券相关显示
            if (this.couponDetail.isNotEmpty()) {
                lineInfoBinding.rcvCoupon.apply {
                    layoutManager = LinearLayoutManager(context)
                    addItemDecoration(LinearSpaceItemDecoration(dp2px(8F)))
                    adapter = object : BaseQuickAdapter<CouponDetail, BaseViewHolder>(
                        R.layout.item_order_detail_line_coupon,
                        couponDetail.toMutableList()
                    ) {
                        override fun convert(holder: BaseViewHolder, item: CouponDetail) {
                            holder.setText(R.id.tvCouponName, item.name)
                            holder.setText(R.id.tvCouponAmount, "-${item.couponAmount.toString(2)}元")
                        }
                    }
                }
            } else {
                lineInfoBinding.rcvCoupon.visibility = View.GONE
            }
        }
    }

}
