/*
 * Shows one membership (VIP) order looked up by an order number that the router injects, and lets
 * the user copy that number, cancel the order or go on to pay. A fetch request goes through
 * BuyVipOrderViewModel, and its result comes back through LiveData to showOrderDetail. That method
 * picks which views to show from the order status and, for unpaid orders, starts a per-second
 * countdown to closing. Several things trigger a fresh fetch and a full re-render: a successful
 * cancel, a PAY_SUCCESSFUL event, and the countdown reaching zero.
 */
package com.dalretia.module.mine.fragment.vip

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.dalretia.maas.base.event.BaseEvent
import com.dalretia.maas.base.ktx.util.toast
import com.dalretia.maas.base.mvvm.v.BaseFrameFragment
import com.dalretia.maas.base.utils.DateUtils
import com.dalretia.maas.base.utils.EventBusRegister
import com.dalretia.maas.base.view.CustomToolbar
import com.dalretia.maas.common.constant.EventCode
import com.dalretia.maas.common.constant.TypeConstants
import com.dalretia.maas.common.entity.VipOrderEntity
import com.dalretia.maas.common.ktx.MySpannableString
import com.dalretia.maas.common.ktx.copyText
import com.dalretia.maas.common.ktx.countDownCoroutines
import com.dalretia.maas.common.ktx.setOnInvalidDoubleClickListener
import com.dalretia.maas.common.ktx.showToast
import com.dalretia.maas.navigation.AppNavigation
import com.dalretia.module.mine.R
import com.dalretia.module.mine.databinding.MineFragmentVipOrderDetailBinding
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job

/**
 * This route is also passed to the cashier as its success path, so it must stay equal to the
 * string in goToCashier.
 */
@Route(path = "/mine/BuyVipOrderDetailFragment")
@EventBusRegister
@AndroidEntryPoint
class BuyVipOrderDetailFragment : Hilt_BuyVipOrderDetailFragment<MineFragmentVipOrderDetailBinding, BuyVipOrderViewModel>() {

    /**
     * The ViewModel is scoped to this fragment, so its LiveData and cancel result belong to this
     * screen alone.
     */
    override val mViewModel: BuyVipOrderViewModel by lazy {
        ViewModelProvider(this).get(BuyVipOrderViewModel::class.java)
    }

    @JvmField
    @Autowired(name = "orderNo")
    var orderNo: String? = null

    /**
     * Holds the last order rendered by showOrderDetail; goToCashier reads its amount from here.
     */
    var vipOrder: VipOrderEntity? = null

    override fun MineFragmentVipOrderDetailBinding.initView() {
        mBinding.tvCopy.setOnInvalidDoubleClickListener { copyOrderNo(it) }
        mBinding.tvCancelPay.setOnInvalidDoubleClickListener { cancelOrderPay(it) }
        mBinding.tvPay.setOnInvalidDoubleClickListener { goToCashier(it) }
    }

    /**
     * The amount comes from vipOrder, so it reflects the most recently rendered order.
     */
    private fun goToCashier(view: View) {
        // successInfoPath must equal the @Route path of this class.
        AppNavigation.Cashier.navigation(
            fragment = this,
            orderNo = this.orderNo!!,
            amount = vipOrder?.orderAmount.toString(),
            businessType = TypeConstants.BusinessType.VIP,
            successInfoPath = "/mine/BuyVipOrderDetailFragment"
        )
    }

    /**
     * Does nothing while the fragment is detached or when no order number was injected.
     */
    private fun copyOrderNo(view: View) {
        activity?.let { orderNo?.let { str -> copyText(it, str) } }
    }

    private fun cancelOrderPay(view: View) {
        // The outcome arrives through mOrderCancelResult, whose observer refetches the order when
        // it is true.
        orderNo?.let { mViewModel.cancelOrderPay(it) }
    }

    override fun initToolbar(toolbar: CustomToolbar?) {
        toolbar?.title?.text = "订单详情"
        toolbar?.back?.setOnClickListener { onBackClicked(it) }
    }

    private fun onBackClicked(view: View) {
        pop()
    }

    override fun enableToolbar(): Boolean {
        return true
    }

    private var countDownJob: Job? = null
    fun showOrderDetail(entity: VipOrderEntity) {
        vipOrder = entity
        mBinding.tvOrderNo.text = "订单号：$orderNo"
        mBinding.tvVipName.text = entity.name
        mBinding.tvVipMoney.text = "${entity.orderAmount}元"
        // Every refetch re-renders through here, so the old timer is stopped first to avoid two
        // timers writing tvCloseOrder.
        countDownJob?.cancel()
        when (entity.orderStatus) {
            // awaiting payment
            2 -> {
                mBinding.tvCancelPay.visibility = View.VISIBLE
                mBinding.tvPay.visibility = View.VISIBLE
                mBinding.tvCloseOrder.visibility = View.VISIBLE
                mBinding.llJf.visibility = View.GONE
                mBinding.llExpireDate.visibility = View.GONE
                mBinding.llValidDate.visibility = View.GONE
                mBinding.ivPayStatus.setImageResource(R.mipmap.icon_mine_pay_wait)
                mBinding.tvPayStatus.text = "待支付"
                mBinding.tvPayTime.text = "提交时间：${entity.orderTime}"

                val expirationTime = entity.expirationTime
                // A countdown starts only when more than one second is left; otherwise
                // tvCloseOrder becomes INVISIBLE, which keeps its layout space.
                if (expirationTime > 1) {
                    // ticks once per second until the order closes
                    countDownJob = countDownCoroutines(
                        expirationTime,
                        1000L,
                        {
                            // Turns the tick index into seconds left; with expirationTime 60, tick
                            // 0 gives 59 and tick 59 gives 0, which makes updateCloseCountdown
                            // refetch.
                            val remaining = expirationTime - it - 1
                            updateCloseCountdown(remaining)
                        },
                        {
                            // Shows the full expiration time, before any tick has been subtracted.
                            updateCloseCountdown(expirationTime)
                        },
                        {
                            // Hides the pay, cancel and countdown views once the timer ends.
                            mBinding.tvPay.visibility = View.GONE
                            mBinding.tvCancelPay.visibility = View.GONE
                            mBinding.tvCloseOrder.visibility = View.GONE
                        }
                    )
                } else {
                    mBinding.tvCloseOrder.visibility = View.INVISIBLE
                }
            }

            // paid
            3,
            7 -> {
                mBinding.tvCancelPay.visibility = View.GONE
                mBinding.tvPay.visibility = View.GONE
                mBinding.tvCloseOrder.visibility = View.GONE
                mBinding.llJf.visibility = View.VISIBLE
                mBinding.llExpireDate.visibility = View.VISIBLE
                mBinding.llValidDate.visibility = View.VISIBLE
                mBinding.ivPayStatus.setImageResource(R.mipmap.icon_mine_pay_finish)

                mBinding.tvJf.text = entity.rewardPoints
                mBinding.tvValidDate.text = entity.validDate
                mBinding.tvExpireDate.text = entity.expireDate
                mBinding.tvPayTime.text = "支付时间：${entity.payTime}"

                // Sizes the currency sign at 14 and the paid amount at 24; if the context is null,
                // the status text is set to null.
                mBinding.tvPayStatus.text = context?.let { MySpannableString(it, "支付成功¥${entity.payAmount}")
                    .first("¥").size(14)
                    .first("${entity.payAmount}").size(24)
                    .bold()
                }
            }

            // refunded
            9 -> {

                // Reuses the name, amount and points rows to show refund figures, and relabels the
                // points title.
                mBinding.tvVipName.text = "退款金额"
                mBinding.tvPayStatus.text = "已退款"
                mBinding.tvVipMoney.text = "${entity.refundAmount}元"
                mBinding.tvJf.text = entity.refundPoints
                mBinding.tvJfTitle.text = "核减积分"
                mBinding.tvPayTime.text = "退款时间：${entity.refundTime}"

                mBinding.tvCancelPay.visibility = View.GONE
                mBinding.tvPay.visibility = View.GONE
                mBinding.tvCloseOrder.visibility = View.GONE
                mBinding.llJf.visibility = View.VISIBLE
                mBinding.llExpireDate.visibility = View.GONE
                mBinding.llValidDate.visibility = View.GONE
                mBinding.ivPayStatus.visibility = View.INVISIBLE
            }

            else -> {
                mBinding.tvPayTime.text = "提交时间：${entity.orderTime}"

                mBinding.tvCancelPay.visibility = View.GONE
                mBinding.tvPay.visibility = View.GONE
                mBinding.tvCloseOrder.visibility = View.GONE
                mBinding.llJf.visibility = View.GONE
                mBinding.llExpireDate.visibility = View.GONE
                mBinding.llValidDate.visibility = View.GONE
                mBinding.ivPayStatus.visibility = View.INVISIBLE

                // Only status 6 gets its own label; for any other status, tvPayStatus keeps
                // whatever text it already had.
                if (entity.orderStatus == 6) {
                    mBinding.tvPayStatus.text = "已取消"
                }
            }
        }
    }

    fun updateCloseCountdown(second: Int) {
        // At zero, it shows an all-zero time and refetches, so the server's new status decides the
        // next branch of showOrderDetail.
        if (second <= 0) {
            mBinding.tvCloseOrder.text = "00:00:00后订单关闭"
            initRequestData()
        } else {
            // Seconds are converted to milliseconds for DateUtils.getGapTime; for example, 90
            // becomes 90000L.
            mBinding.tvCloseOrder.text = "${DateUtils.getGapTime(second * 1000L)}后订单关闭"
        }
    }

    override fun initObserve() {
        mViewModel.mVipOrder.observe(this) {
            // A null order closes the screen and shows an error toast instead of rendering.
            if (it == null) {
                pop()
                toast("订单状态异常")
                return@observe
            }
            showOrderDetail(it)
        }
        mViewModel.mOrderCancelResult.observe(this) {
            // Only a true result refetches; false leaves the screen as it is.
            if (it) {
                initRequestData()
            }
        }
    }

    override fun initRequestData() {
        // Because of this guard, the orderNo!! below cannot throw.
        if (orderNo.isNullOrEmpty()) {
            showToast("订单号为空，请重试！")
            pop()
            return
        }

        mViewModel.getVipOrderDetail(orderNo!!)
    }

    override fun <T : Any?> onEvent(event: BaseEvent<T>?) {
        super.onEvent(event)
        // A successful payment elsewhere refetches the order, so the paid branch gets rendered.
        when (event?.code) {
            EventCode.Pay.PAY_SUCCESSFUL -> {
                initRequestData()
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        countDownJob = null
    }

}
