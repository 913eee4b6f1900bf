/*
 * Hosts the coupon order detail page and swaps in a child fragment that matches the order's
 * status. initRequestData checks orderNo and asks OrderDetailViewModel for the order. The
 * mCouponOrder observer then calls resolveStatusFragment and loads the result into flContainer, or
 * pops with a toast. Other observers send payment requests to the cashier, and after a successful
 * cancel they pop this page and broadcast an order refresh. A PAY_SUCCESSFUL bus event repeats the
 * request so the shown child follows the new status.
 */
package com.dalretia.module.mine.fragment.orderdetail.coupon

import ads.ktx.toString

import androidx.lifecycle.ViewModelProvider

import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalretia.maas.base.event.BaseEvent
import com.dalretia.maas.base.ktx.util.toast
import com.dalretia.maas.base.mvvm.v.BaseFrameFragment
import com.dalretia.maas.base.utils.EventBusRegister
import com.dalretia.maas.base.utils.EventBusUtils
import com.dalretia.maas.base.view.CustomToolbar
import com.dalretia.maas.common.constant.EventCode
import com.dalretia.maas.common.constant.StateConstants.OrderState
import com.dalretia.maas.common.constant.TypeConstants.BusinessType
import com.dalretia.maas.common.entity.CouponOrderEntity
import com.dalretia.maas.common.ktx.showToast
import com.dalretia.maas.navigation.AppNavigation
import com.dalretia.module.mine.R
import com.dalretia.module.mine.databinding.LayoutOrderDetailCouponInfoBinding
import com.dalretia.module.mine.databinding.MineOrderDetailCouponFragmentBinding
import com.dalretia.module.mine.fragment.orderdetail.OrderDetailViewModel

import dagger.hilt.android.AndroidEntryPoint

import kotlin.jvm.JvmField

import me.yokeyword.fragmentation.ISupportFragment

@EventBusRegister
@AndroidEntryPoint
@Route(path = "/mine/OrderDetailCouponFragment")
class OrderDetailCouponFragment : Hilt_OrderDetailCouponFragment<MineOrderDetailCouponFragmentBinding, OrderDetailViewModel>() {

    /** 订单号 */
    @Autowired(name = "orderNo")
    @JvmField
    var orderNo: String? = null

    /**
     * Written by resolveStatusFragment and read right afterwards by the order observer, which
     * loads this field rather than the call's return value.
     */
    var mCurrentFragment: ISupportFragment? = null
    private fun resolveStatusFragment(): ISupportFragment? {
        // With no order in the view model, the last chosen fragment is returned unchanged.
        val order = mViewModel.mCouponOrder.value ?: return mCurrentFragment
        // UN_PAY opens the wait-pay page and CANCELED the cancel page. HAS_PAY and COMPLETED share
        // the finish page, and REFUNDING and REFUNDED share the refund page. Any other status
        // yields null, which makes the observer pop this page.
        mCurrentFragment = when (order.orderStatus) {
            OrderState.UN_PAY.state -> {
                ARouter.getInstance().build("/mine/CouponWaitPayFragment")
                    .withParcelable("orderEntity", order)
                    .navigation() as ISupportFragment
            }
            OrderState.CANCELED.state -> {
                ARouter.getInstance().build("/mine/CouponCancelFragment")
                    .withParcelable("orderEntity", order)
                    .navigation() as ISupportFragment
            }
            OrderState.HAS_PAY.state,
            OrderState.COMPLETED.state -> {
                ARouter.getInstance().build("/mine/CouponFinishFragment")
                    .withParcelable("orderEntity", order)
                    .navigation() as ISupportFragment
            }
            OrderState.REFUNDING.state,
            OrderState.REFUNDED.state -> {
                ARouter.getInstance().build("/mine/CouponRefundFragment")
                    .withParcelable("orderEntity", order)
                    .navigation() as ISupportFragment
            }
            else -> null
        }
        return mCurrentFragment
    }

    override val mViewModel: OrderDetailViewModel by lazy {
        ViewModelProvider(this).get(OrderDetailViewModel::class.java)
    }

    override fun initObserve() {

        mViewModel.mCouponOrder.observe(this) { order ->
            if (order == null || resolveStatusFragment() == null) {
                pop()
                "订单状态异常".toast()
            } else {
                // mCurrentFragment was just set by the resolveStatusFragment call in the
                // condition.
                loadRootFragment(R.id.flContainer, mCurrentFragment)
            }
        }

        mViewModel.mPayMoney.observe(this) { params ->
            AppNavigation.Cashier.navigation(
                this, orderNo!!, params.payMoney,
                BusinessType.COUPON, successInfoPath = "/mine/OrderDetailCouponFragment"
            )
        }

        mViewModel.mOrderCancelResult.observe(this) { res ->
            if (res) {
                // Pops first, then posts EventCode.Order.REFRESH so other pages can reload.
                pop()
                EventBusUtils.postEvent(BaseEvent(EventCode.Order.REFRESH))
            }
        }
    }

    override fun initRequestData() {
        // Null and empty order numbers are both rejected with a toast and a pop, and no request is
        // made.
        if (orderNo == null || orderNo!!.isEmpty()) {
            showToast("订单号为空，请重试！")
            pop()
        } else {
            mViewModel.getCouponOrderDetail(orderNo!!)
        }
    }

    override fun initToolbar(toolbar: CustomToolbar?) {
        super.initToolbar(toolbar)
        toolbar?.setContent("订单详情")
    }

    override fun enableToolbar(): Boolean = true

    override fun onBackPressedSupport(): Boolean {
        // While attached to an activity, back finishes the whole activity and consumes the press;
        // super handles it only when there is no activity.
        activity?.run {
            finish()
            return true
        }
        return super.onBackPressedSupport()
    }

    override fun <T : Any?> onEvent(event: BaseEvent<T>?) {
        super.onEvent(event)
        event ?: return
        when (event.code) {
            // Refetching re-triggers the order observer, e.g. an order that moves from UN_PAY to
            // HAS_PAY switches the child to the finish page.
            EventCode.Pay.PAY_SUCCESSFUL -> initRequestData()
        }
    }

    /**
     * 设置优惠券信息
     */
    fun setCouponInfo(infoBinding: LayoutOrderDetailCouponInfoBinding, order: CouponOrderEntity?) {
        // A null order leaves the bound views untouched.
        order ?: return
        infoBinding.run {
            tvCouponName.text = order.cardName
            // Amount shown with two decimals followed by the 元 suffix.
            tvCouponPrice.text = order.amount.toString(2).plus("元")
        }
    }

    override fun MineOrderDetailCouponFragmentBinding.initView() {
    }
}
