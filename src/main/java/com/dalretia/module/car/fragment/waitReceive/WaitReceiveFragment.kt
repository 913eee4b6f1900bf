/*
 * Shows the ride-hailing screen used while an order waits for a driver. The fragment shares a
 * NetCarViewModel with its parent fragment and reacts to each update of mNetCarOrder: it shows the
 * immediate (ONGOING) or reservation (MAKING) waiting layout and restarts a one-second ticker from
 * the order's startWaitTime. Once more than five minutes have passed, the ticker opens a dialog
 * offering to cancel the order or refresh the wait. Cancelling goes through cancelOrderPrepare,
 * then a free or charged confirmation panel, then CancelReasonFragment. A confirmed cancel clears
 * the global order number and returns home.
 */
package com.dalretia.module.car.fragment.waitReceive

import android.app.Activity
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalretia.maas.base.event.BaseEvent
import com.dalretia.maas.base.mvvm.v.BaseFrameFragment
import com.dalretia.maas.base.utils.BarUtils
import com.dalretia.maas.base.utils.DateUtils
import com.dalretia.maas.base.utils.EventBusUtils
import com.dalretia.maas.base.utils.SpannableStringUtils
import com.dalretia.maas.common.constant.StateConstants
import com.dalretia.maas.common.entity.NetCarOrderEntity
import com.dalretia.maas.common.ui.view.CommonConfirmDialog
import com.dalretia.maas.common.utils.AppViewModel
import com.dalretia.maas.navigation.AppNavigation
import com.dalretia.module.car.R
import com.dalretia.module.car.databinding.CarWaitReceiveFragmentBinding
import com.dalretia.module.car.fragment.netCar.NetCarFragment
import com.dalretia.module.car.fragment.netCar.NetCarViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import me.yokeyword.fragmentation.ISupportFragment
import me.yokeyword.fragmentation.SupportFragment

@AndroidEntryPoint
@Route(path = "/netCar/WaitReceiveFragment")
class WaitReceiveFragment :
    Hilt_WaitReceiveFragment<CarWaitReceiveFragmentBinding, WaitReceiveViewModel>() {

    /**
     * Scoped to this fragment alone and created on first access, unlike netCarViewModel, which is
     * shared.
     */
    override val mViewModel: WaitReceiveViewModel by lazy {
        ViewModelProvider(this).get(WaitReceiveViewModel::class.java)
    }

    /**
     * Scoped to the parent fragment, so this fragment sees the same order LiveData that the parent
     * loads. requireParentFragment throws if there is no parent.
     */
    val netCarViewModel: NetCarViewModel by viewModels({ requireParentFragment() })

    // 等待超时计时
    var mWaitTimeJob: Job? = null
    /**
     * A non-null value means a timeout dialog has been shown since the last timer restart.
     * showWaitTimeoutDialog uses it to block duplicates, and startWaitTimer dismisses it and
     * clears it.
     */
    private var confirmDialog: CommonConfirmDialog? = null

    override fun isInterruptOnTouch() = false

    override fun enableToolbar(): Boolean = false

    override fun CarWaitReceiveFragmentBinding.initView() {
        // 顶部layout顶部占位Margin同StatusBarHeight，兼容沉浸式状态栏
        BarUtils.addMarginTopEqualStatusBarHeight(rlBack)
        // A clickable view consumes its touch events, so taps on the bottom panel are not passed
        // to the views behind it.
        llWaitReceiveBottom.isClickable = true
        // Goes through onBackPressedSupport, which posts an event instead of popping this
        // fragment.
        rlBack.setOnClickListener { onBackPressedSupport() }
        // The cancel button on the immediate layout and the one on the reservation layout do the
        // same thing. The answer arrives through mOrderCancel. Nothing happens until an order has
        // loaded.
        tvCancelOrder.setOnClickListener {
            netCarViewModel.mNetCarOrder.value?.let {
                mViewModel.cancelOrderPrepare(it.orderNo)
            }
        }
        tvCancelOrderReservation.setOnClickListener {
            netCarViewModel.mNetCarOrder.value?.let {
                mViewModel.cancelOrderPrepare(it.orderNo)
            }
        }
        // Both confirm buttons open the reason screen with request code 2001, which
        // onFragmentResult handles.
        tvConfirmCancelNoResponsibility.setOnClickListener {
            netCarViewModel.mNetCarOrder.value?.let {
                startForResult(
                    ARouter.getInstance()
                        .build("/netCar/CancelReasonFragment")
                        .withString("orderNo", it.orderNo)
                        .navigation() as ISupportFragment, 2001
                )
            }
        }
        tvConfirmCancelResponsibility.setOnClickListener {
            netCarViewModel.mNetCarOrder.value?.let {
                startForResult(
                    ARouter.getInstance()
                        .build("/netCar/CancelReasonFragment")
                        .withString("orderNo", it.orderNo)
                        .navigation() as ISupportFragment, 2001
                )
            }
        }
        // Hiding everything first and then calling updateWaitLayout brings back the layout that
        // matches the order status. The running timer is left untouched.
        tvContinueWaitNoResponsibility.setOnClickListener {
            // 继续等待
            hideWaitLayouts()
            updateWaitLayout()
        }
        tvContinueWaitResponsibility.setOnClickListener {
            // 继续等待
            hideWaitLayouts()
            updateWaitLayout()
        }
        // The cast throws if the parent is not a NetCarFragment.
        rlOrderCenterMap.setOnClickListener {
            // 点击居中地图
            (requireParentFragment() as NetCarFragment).backToCenter()
        }
        rlOrderSafety.setOnClickListener {
            (parentFragment as SupportFragment).start(ARouter.getInstance().build("/common/SecurityCenterFragment").navigation() as ISupportFragment)
        }
        // post runs after layout, so the measured height is available. It is published for the
        // parent to use as bottom padding.
        llWaitReceiveBottom.post {
            netCarViewModel.mPaddingBottom.value = llWaitReceiveBottom.height
        }
        //成长值跳转
        layoutGrowthValue.llGrowth.setOnClickListener {
            AppNavigation.MashRoom.navigationMushGrowthTask(this@WaitReceiveFragment)
        }
    }

    override fun initObserve() {

        // An empty cost, or one that parses to zero (for example "0"), shows the free-cancel
        // panel. A cost such as "5.00" shows the charged panel with that amount. A non-numeric
        // cost makes toFloat throw.
        mViewModel.mOrderCancel.observe(this) {
            hideWaitLayouts()
            if (it.orderTotalCost.isNullOrEmpty() || it.orderTotalCost.toFloat() == 0F) {
                mBinding.rlCancelNoResponsibility.isVisible = true
            } else {
                mBinding.rlCancelResponsibility.isVisible = true
                //cancelPrice
                mBinding.tvCancelResponsibility.text =
                    "正在为您安排司机，请等一等\n提醒：本次取消行程需要支付" + it.orderTotalCost.ifEmpty { "0.00" } + "元取消费，是否继续？"
            }
        }

        // 监听接口刷新订单信息
        netCarViewModel.mNetCarOrder.observe(this) {
            // Every order refresh resets the layout and restarts the timer from the server's start
            // time, so the displayed count is resynced each time.
            it?.let { entity ->
                updateWaitLayout()
                startWaitTimer(entity, entity.startWaitTime)
            }
        }
        // 监听取消订单
        mViewModel.cancelOrder.observe(this) {
            // Only an explicit true counts as success. The global order number is cleared before
            // leaving so the home screen does not see it.
            if (it == true) {
                AppViewModel.netCarOrderNo.value = null
                popToHome()
            }
        }

        // A non-empty reply reloads the order details. The result comes back through the
        // mNetCarOrder observer, which restarts the timer and dismisses any timeout dialog.
        mViewModel.refreshWaitTime.observe(this) {
            if (!it.isNullOrEmpty()) {
                // 刷新订单信息
                netCarViewModel.mNetCarOrder.value?.let { entity ->
                    netCarViewModel.getOrderDetail(entity.orderNo, true)
                }
            }
        }

        // The ad view appears only when a score is present, and toInt throws if the score is not
        // an integer.
        netCarViewModel.getCarbonMinScore().observe(this) { carbonMinScore ->
            //显示节碳分
            if (!carbonMinScore.isNullOrEmpty()) {
                mBinding.energyAdView.isVisible = true
                mBinding.energyAdView.setValue(carbonMinScore.toInt())
            }
        }

    }


    /**
     * Status ONGOING shows the immediate layout and MAKING shows the reservation layout. Any other
     * status leaves visibility as it was.
     */
    fun updateWaitLayout() {
        netCarViewModel.mNetCarOrder.value?.let {
            when (it.orderStatus) {
                StateConstants.OrderState.ONGOING.state?.toInt() -> {
                    mBinding.llWaitLayout.isVisible = true
                    mBinding.llWaitLayoutReservation.isGone = true
                }

                StateConstants.OrderState.MAKING.state?.toInt() -> {
                    mBinding.llWaitLayout.isGone = true
                    mBinding.llWaitLayoutReservation.isVisible = true
                }
            }
        }

    }

    /**
     * Hides both waiting layouts and both cancel panels, so the caller can then show exactly one
     * of them.
     */
    fun hideWaitLayouts() {
        // 取消按钮弹窗
        mBinding.llWaitLayout.isGone = true
        mBinding.llWaitLayoutReservation.isGone = true
        mBinding.rlCancelNoResponsibility.isGone = true
        mBinding.rlCancelResponsibility.isGone = true
    }

    fun startWaitTimer(entity: NetCarOrderEntity?, startWaitTime: String?) {
        cancelWaitTimer() // 无论是哪个订单状态都先取消计时

        // Dismissing and clearing the old dialog lets a later timeout show a fresh one.
        if (confirmDialog != null) {
            confirmDialog?.getMPopupView()?.dismiss()
            confirmDialog = null
        }
        entity?.let {
            when (it.orderStatus) {
                StateConstants.OrderState.ONGOING.state?.toInt() -> {
                    // 当前时间 - 开始等待时间 = 已等待时长
                    val dateStringToLong =
                        DateUtils.getDateStringToDate(startWaitTime, "yyyy-MM-dd HH:mm:ss")
                    // Example: a start of 10:00:00 with the clock at 10:02:30 gives 150 seconds. A
                    // start time in the future clamps to 0, and an unparsable time also gives 0.
                    val waitSecond =
                        if (dateStringToLong != null) ((System.currentTimeMillis() - dateStringToLong.toLong()) / 1000).coerceAtLeast(
                            0L
                        ) else 0L
                    // The ticker runs in the view lifecycle scope, so it stops when the view is
                    // destroyed. Its Job is kept so cancelWaitTimer can stop it.
                    mWaitTimeJob = startTicker(
                        waitSecond,
                        viewLifecycleOwner.lifecycleScope,
                        onTick = {
                            mBinding.tvTime.text = DateUtils.getMinutesTime(it.toInt())
                            // 显示5分钟超时窗口
                            if (it.toInt() > 60 * 5) {
                                // This fires on every tick from second 301 onwards. After the
                                // first dialog, the confirmDialog guard turns later calls into
                                // no-ops.
                                showWaitTimeoutDialog()
                            }
                        },
                        onStart = {},
                        onFinish = {})
                }

                StateConstants.OrderState.MAKING.state?.toInt() -> {
                    // Reservations show the appointment time, reformatted with the weekday.
                    mBinding.tvStartTime.text = DateUtils.formatToFormat(
                        "yyyy-MM-dd HH:mm:ss",
                        "MM月dd日 EEEEHH:mm",
                        it.appointmentTime
                    )
                    // The result notice is built only while a context is attached and cancelTime
                    // formats to a non-null string. The primary-colour foreground is applied after
                    // the deadline is appended.
                    context?.let { context ->
                        DateUtils.formatToFormat(
                            "yyyy-MM-dd HH:mm:ss",
                            "MM月dd日 HH:mm",
                            it.cancelTime
                        )?.let { cancelTime ->
                            SpannableStringUtils.with(mBinding.tvResultTime)
                                .append("预约结果将在").append(cancelTime)
                                .setForegroundColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.base_colorPrimary
                                    )
                                ).append("前告知").create()
                        }
                    }

                    // 当前时间 - 开始等待时间 = 已等待时长
                    val dateStringToLong =
                        DateUtils.getDateStringToDate(startWaitTime, "yyyy-MM-dd HH:mm:ss")
                    val waitSecond =
                        if (dateStringToLong != null) ((System.currentTimeMillis() - dateStringToLong.toLong()) / 1000).coerceAtLeast(
                            0L
                        ) else 0L
                    // Same elapsed-time ticker and timeout check as for immediate orders.
                    mWaitTimeJob = startTicker(
                        waitSecond,
                        viewLifecycleOwner.lifecycleScope,
                        onTick = {
                            mBinding.tvTime.text = DateUtils.getMinutesTime(it.toInt())
                            // 显示5分钟超时窗口
                            if (it.toInt() > 60 * 5) {
                                showWaitTimeoutDialog()
                            }
                        },
                        onStart = {},
                        onFinish = {})
                }
            }
        }
    }

    // 从 startSecond 开始每秒递增计数
    fun startTicker(
        startSecond: Long,
        scope: CoroutineScope,
        onTick: (Long) -> Unit,
        onStart: (() -> Unit)?,
        onFinish: (() -> Unit)?
    ): Job {
        // Emits startSecond, startSecond+1 and so on, with a one-second delay between values,
        // until the Job is cancelled. The count follows the delays, not the wall clock, so it is
        // only corrected when startWaitTimer runs again. onCompletion also runs on cancellation.
        return flow {
            for (second in startSecond..Long.MAX_VALUE) {
                emit(second)
                delay(1000L)
            }
        }.flowOn(Dispatchers.Main)
            .onStart { onStart?.invoke() }
            .onCompletion { onFinish?.invoke() }
            .onEach { onTick(it) }
            .launchIn(scope)
    }

    /**
     * Clearing the reference makes repeated calls harmless.
     */
    fun cancelWaitTimer() {
        mWaitTimeJob?.let {
            it.cancel()
            mWaitTimeJob = null
        }
    }

    /**
     * Returns early while a dialog reference exists, so the per-second ticks open only one dialog.
     */
    fun showWaitTimeoutDialog() {
        if (confirmDialog != null) {
            return
        }
        // Without an attached context no dialog is created and confirmDialog stays null, so the
        // next tick tries again.
        context?.let {
            confirmDialog = CommonConfirmDialog(
                it,
                "提示",
                "非常抱歉，由于您附近暂无空驶车辆，给您的出行带来不便，请您谅解。",
                "返回首页",
                "重新呼叫",
                false,
                {
                    // The first callback cancels the order. Success then arrives through
                    // cancelOrder and triggers popToHome.
                    netCarViewModel.mNetCarOrder.value?.let {
                        // 呼叫后弹窗提示没车，用户选择取消就取消订单
                        mViewModel.cancelOrder(it.orderNo)
                    }
                },
                {
                    // 刷新等待时间
                    netCarViewModel.mNetCarOrder.value?.let {
                        // The second callback asks to refresh the wait. A non-empty reply reloads
                        // the order, which restarts the timer.
                        mViewModel.refreshWaitTime(it.orderNo)
                    }
                })
            confirmDialog?.show()
        }
    }

    /**
     * Nothing is requested here because the order data comes from the parent's view model.
     */
    override fun initRequestData() {
    }

    override fun onBackPressedSupport(): Boolean {
        // Event code 4001 is posted for other listeners to handle. Returning true stops the
        // fragment stack from popping this fragment.
        EventBusUtils.postEvent(BaseEvent<Int>(4001, 0))
        return true
    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        super.onFragmentResult(requestCode, resultCode, data)
        when (requestCode) {
            2001 -> {
                when (resultCode) {
                    // Only RESULT_OK from the cancel-reason screen posts event 4006. Any other
                    // result is ignored.
                    Activity.RESULT_OK -> EventBusUtils.postEvent(BaseEvent<Int>(4006, 0))

                }
            }
        }
    }
}
