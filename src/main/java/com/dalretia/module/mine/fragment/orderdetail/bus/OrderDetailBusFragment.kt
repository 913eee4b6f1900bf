/*
 * Shows a bus order's details by fetching the order through OrderDetailViewModel with the orderNo
 * route parameter, then loading a child fragment chosen by the order's status into flContainer.
 * initRequestData starts the fetch. The mBusOrder observer then calls resolveOrderFragment, which
 * stores the chosen child in mCurrentFragment before it is loaded. A successful comment and a
 * payment-success event both trigger a fresh fetch, so the child is chosen again from the new
 * status.
 */
package com.dalretia.module.mine.fragment.orderdetail.bus

import ads.ktx.toString
import ads.view.recyclerview.LinearSpaceItemDecoration
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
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
import com.dalretia.module.mine.databinding.MineOrderDetailBusFragmentBinding
import com.dalretia.module.mine.fragment.orderdetail.OrderDetailViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmField
import me.yokeyword.fragmentation.ISupportFragment
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

@Route(path = "/mine/OrderDetailBusFragment")
@AndroidEntryPoint
@EventBusRegister
class OrderDetailBusFragment : Hilt_OrderDetailBusFragment<MineOrderDetailBusFragmentBinding, OrderDetailViewModel>() {

    /**
     * 订单号
     */
    @Autowired(name = "orderNo")
    @JvmField
    var orderNo: String? = null

    /**
     * 交易地点
     */
    @Autowired(name = "tradePlace")
    @JvmField
    var tradePlace: Int? = null

    /**
     * Fallback code type, copied onto the fetched order only when the order carries none.
     */
    @Autowired(name = "codeType")
    @JvmField
    var codeType: Int? = null

    /**
     * Scoped to this fragment, so each fetch updates the same mBusOrder LiveData that initObserve
     * watches.
     */
    override val mViewModel: OrderDetailViewModel by lazy {
        ViewModelProvider(this).get(OrderDetailViewModel::class.java)
    }

    /**
     * Set only by resolveOrderFragment; holds the child for the order's current status, or null
     * for an unknown status.
     */
    var mCurrentFragment: ISupportFragment? = null

    override fun enableToolbar(): Boolean {
        return true
    }

    override fun initObserve() {
        mViewModel.mBusOrder.observe(this, Observer {
            // A null order or an unknown status (resolveOrderFragment returning null) closes this
            // screen with an error toast.
            if (it != null && resolveOrderFragment() != null) {
                // Route values fill only missing fields, so values already on the fetched order
                // win; for example, an order with tradePlace null and a route tradePlace of 1 ends
                // up with 1.
                tradePlace?.let { place -> if (it.tradePlace == null) it.tradePlace = place }
                codeType?.let { code -> if (it.codeType == null) it.codeType = code }
                loadRootFragment(R.id.flContainer, mCurrentFragment)
            } else {
                pop()
                toast("订单状态异常")
            }
        })
        // After a successful comment, the detail is fetched again and a REFRESH event is posted so
        // other subscribers can reload their order data.
        mViewModel.mBusComment.observe(this, Observer {
            if (it == true) {
                toast("评价成功")
                initRequestData()
                EventBusUtils.postEvent(BaseEvent<Any>(EventCode.Order.REFRESH))
            }
        })
        mViewModel.mPayMoney.observe(this, Observer {
            // Opens the cashier for this order with the returned pay amount, tagged as the bus
            // business type.
            AppNavigation.Cashier.navigation(this, orderNo!!, it.payMoney, TypeConstants.BusinessType.BUS)
        })
    }

    /**
     * Fills a line-info layout from the order; a null order leaves the views untouched.
     */
    fun setLineInfo(lineInfoBinding: LayoutOrderDetailLineInfoBinding, order: BusOrderEntity?) {
        if (order == null) return
        lineInfoBinding.ivType.setImageResource(R.mipmap.mine_icon_order_gjc)
        // A remote trade place shows 异地; any other shows 本地.
        lineInfoBinding.tvTradePlace.text = if (order.isTradePlaceRemote()) "异地" else "本地"
        lineInfoBinding.tvLine.text = order.lineNo
        lineInfoBinding.tvCreateTime.text = order.travelTime
        lineInfoBinding.tvPayTime.text = order.payTime
        lineInfoBinding.tvCardAmount.text = "${order.orderAmount.toString(2)}元"
        lineInfoBinding.tvCodeType.text = order.getCodeTypeName()
        // Coupons go in a vertical list with 8dp spacing, and each row shows the coupon name and
        // its amount with a leading minus sign.
        if (order.couponDetail.isNotEmpty()) {
            lineInfoBinding.rcvCoupon.run {
                layoutManager = LinearLayoutManager(context)
                addItemDecoration(LinearSpaceItemDecoration(dp2px(8f)))
                adapter = object : BaseQuickAdapter<CouponDetail, BaseViewHolder>(R.layout.item_order_detail_line_coupon, order.couponDetail.toMutableList()) {
                    override fun convert(holder: BaseViewHolder, item: CouponDetail) {
                        holder.setText(R.id.tvCouponName, item.name)
                        holder.setText(R.id.tvCouponAmount, "-${item.couponAmount.toString(2)}元")
                    }
                }
            }
        } else {
            // With no coupons, the list is hidden rather than left empty.
            lineInfoBinding.rcvCoupon.visibility = View.GONE
        }
    }

    /**
     * Builds the child fragment matching the current order status, or null for an unknown status.
     */
    fun resolveOrderFragment(): ISupportFragment? {
        // If the LiveData holds no order, mCurrentFragment is not touched and its earlier value is
        // returned.
        mViewModel.mBusOrder.value?.let { order ->
            mCurrentFragment = when (order.orderStatus) {
                StateConstants.OrderState.UN_PAY.state -> {
                    // Each child receives the whole order as the orderEntity parcelable.
                    ARouter.getInstance().build("/mine/BusWaitPayFragment").withParcelable("orderEntity", order).navigation() as ISupportFragment
                }
                // Paid orders and orders awaiting evaluation share the same comment screen.
                StateConstants.OrderState.HAS_PAY.state, StateConstants.OrderState.UN_EVALUATION.state -> {
                    ARouter.getInstance().build("/mine/BusWaitCommentFragment").withParcelable("orderEntity", order).navigation() as ISupportFragment
                }
                StateConstants.OrderState.HAS_EVALUATION.state, StateConstants.OrderState.COMPLETED.state -> {
                    ARouter.getInstance().build("/mine/BusHasCommentFragment").withParcelable("orderEntity", order).navigation() as ISupportFragment
                }
                // Both refund states use the refund screen.
                StateConstants.OrderState.REFUNDING.state, StateConstants.OrderState.REFUNDED.state -> {
                    ARouter.getInstance().build("/mine/BusRefundFragment").withParcelable("orderEntity", order).navigation() as ISupportFragment
                }
                else -> {
                    null
                }
            }
        }
        return mCurrentFragment
    }

    override fun MineOrderDetailBusFragmentBinding.initView() {
        // Content is provided by the child fragment loaded in initObserve
    }

    override fun initRequestData() {
        // Without an order number nothing is fetched; the screen shows a toast and pops.
        if (orderNo.isNullOrEmpty()) {
            showToast("订单号为空，请重试！")
            pop()
        } else {
            mViewModel.getBusOrderDetail(orderNo!!)
        }
    }

    override fun initToolbar(toolbar: CustomToolbar?) {
        super.initToolbar(toolbar)
        toolbar?.setContent("订单详情")
    }

    override fun onBackPressedSupport(): Boolean {
        // While attached to an activity, back closes the whole host activity instead of popping
        // this fragment; the default handling runs only when there is no activity.
        activity?.let {
            it.finish()
            return true
        }
        return super.onBackPressedSupport()
    }

    override fun <T> onEvent(event: BaseEvent<T>?) {
        super.onEvent(event)
        // A payment success fetches the order again, so the observer can swap in the child for the
        // new status.
        when (event?.code) {
            EventCode.Pay.PAY_SUCCESSFUL -> {
                initRequestData()
            }
        }
    }

}
