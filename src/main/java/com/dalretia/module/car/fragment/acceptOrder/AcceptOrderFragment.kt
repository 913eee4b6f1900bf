/*
 * Shows the passenger's panel for an accepted ride-hailing order inside a parent fragment, reading
 * the current order from a NetCarViewModel it shares with that parent. Each order emission rebinds
 * the driver details, the status texts and which action buttons show. Cancelling takes two steps:
 * the cancel button asks this fragment's own view model to prepare, and its mOrderCancel result
 * opens a responsibility panel whose text depends on the fee and the trip status. Confirming there
 * opens a cancel-reason page for result code 2001. Map zoom, recentring, bottom padding and
 * destination changes go back to the parent through the shared view model or a direct call.
 */
package com.dalretia.module.car.fragment.acceptOrder

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import coil.load
import coil.transform.CircleCropTransformation
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.route.DrivingRoutePlanOption
import com.dalretia.maas.base.event.BaseEvent
import com.dalretia.maas.base.utils.BarUtils
import com.dalretia.maas.base.utils.DateUtils
import com.dalretia.maas.base.utils.EventBusUtils
import com.dalretia.maas.common.constant.StateConstants.BusinessStatus
import com.dalretia.maas.common.constant.StateConstants.CommonLayoutState.LAYOUT_HIDE
import com.dalretia.maas.common.constant.StateConstants.CommonLayoutState.LAYOUT_OPEN
import com.dalretia.maas.common.constant.TypeConstants
import com.dalretia.maas.common.constant.TypeConstants.NetCarOrderType
import com.dalretia.maas.common.entity.NetCarOrderEntity
import com.dalretia.maas.common.helper.icon.loadCarImage
import com.dalretia.maas.common.ktx.copyText
import com.dalretia.maas.common.ktx.drivingSearch
import com.dalretia.maas.common.ui.BaseFragment
import com.dalretia.maas.common.ui.view.CommonConfirmDialog
import com.dalretia.maas.common.utils.PhoneUtil
import com.dalretia.maas.navigation.AppNavigation
import com.dalretia.module.car.R
import com.dalretia.module.car.databinding.CarAcceptOrderFragmentBinding
import com.dalretia.module.car.fragment.netCar.NetCarFragment
import com.dalretia.module.car.fragment.netCar.NetCarViewModel
import dagger.hilt.android.AndroidEntryPoint
import me.yokeyword.fragmentation.ISupportFragment
import me.yokeyword.fragmentation.SupportFragment
import java.math.BigDecimal

@AndroidEntryPoint
@Route(path = "/netCar/AcceptOrderFragment")
class AcceptOrderFragment :
    Hilt_AcceptOrderFragment<CarAcceptOrderFragmentBinding, AcceptOrderViewModel>() {

    /**
     * Scoped to this fragment alone, unlike netCarViewModel; it only carries the
     * cancel-preparation flow.
     */
    override val mViewModel: AcceptOrderViewModel by lazy {
        ViewModelProvider(this).get(AcceptOrderViewModel::class.java)
    }
    /**
     * Owned by the parent fragment, so this panel sees the same order, driver position and map
     * state that the parent and its other children read and write.
     */
    private val netCarViewModel: NetCarViewModel by viewModels({ requireParentFragment() })

    // 页面显示/隐藏状态标识
    var mContractedState = LAYOUT_OPEN

    override fun initRequestData() {}

    @SuppressLint("SetTextI18n")
    override fun initObserve() {
        // The emitted value is ignored; bindOrderInfo re-reads the current value and rebuilds the
        // whole panel from it.
        netCarViewModel.mNetCarOrder.observe(this) {
            bindOrderInfo()
        }
        // Fires with the cancel-preparation result; the panel is shown at once, and its text is
        // filled now or, for the route case, when the route search returns.
        mViewModel.mOrderCancel.observe(this) {
            val netCarPosition = netCarViewModel.mNetCarPosition.value
            val netCarOrder = netCarViewModel.mNetCarOrder.value
            // Stays null when no order is loaded, which later rules out the route search.
            var startPoint: LatLng? = null
            if (netCarOrder != null) {
                startPoint = LatLng(netCarOrder.startLatitude, netCarOrder.startLongitude)
            }
            mBinding.rlCancelResponsibility.isVisible = true
            // A fee such as "0" or "0.00" parses to 0.0 and takes the free-cancel branch below, so
            // only a real charge shows the fee warning.
            if (it.orderTotalCost.isNotEmpty() && it.orderTotalCost.toDouble() != 0.0) {
                netCarViewModel.mNetCarOrder.value?.run {
                    // A route search needs both the driver's position and the pickup point, and is
                    // skipped once the driver is already waiting at pickup.
                    if (netCarPosition != null && startPoint != null && businessStatus != BusinessStatus.WAIT_PASSENGER_ON_CAR.state) {
                        drivingSearch(
                            LatLng(
                                netCarPosition.latitude.toDouble(),
                                netCarPosition.longitude.toDouble()
                            ),
                            startPoint,
                            DrivingRoutePlanOption.DrivingPolicy.ECAR_AVOID_JAM,
                            lifecycle
                        ) { data ->
                            val distance = BigDecimal(data.distance)
                                .divide(BigDecimal(1000), 1, BigDecimal.ROUND_HALF_UP).toString()
                            // The search gives metres and seconds: a distance of 2345 becomes
                            // "2.3" km (half-up to one decimal), and a duration of 301 s becomes
                            // "6" minutes, since any part of a minute rounds up.
                            val duration = BigDecimal(data.duration)
                                .divide(BigDecimal(60), 0, BigDecimal.ROUND_UP).toString()

                            // The route result arrives later. If the user already closed the
                            // panel in the meantime, the result is dropped.
                            if (!mBinding.rlCancelResponsibility.isVisible) return@drivingSearch
                            mBinding.tvCancelResponsibility.text =
                                "司机距您${distance}公里，预计${duration}分钟后到达\n提醒：本次取消行程需要支付${
                                    it.orderTotalCost.ifEmpty { "0.00" }
                                }元取消费，是否继续？"
                        }
                    } else {
                        // Without a route, the text says either that the driver has reached the
                        // pickup point or is on the way, with the same fee warning.
                        mBinding.tvCancelResponsibility.text =
                            if (businessStatus == BusinessStatus.WAIT_PASSENGER_ON_CAR.state)
                                "司机已经到达上车点\n提醒：本次取消行程需要支付${
                                    it.orderTotalCost.ifEmpty { "0.00" }
                                }元取消费，是否继续？"
                            else
                                "司机正在赶来接您，请等一等\n提醒：本次取消行程需要支付${
                                    it.orderTotalCost.ifEmpty { "0.00" }
                                }元取消费，是否继续？"
                    }
                }
            } else {
                // With no fee, the text only reassures the passenger and varies with status; a
                // reservation still waiting to depart gets its own message. When no order is
                // loaded, the text becomes null.
                mBinding.tvCancelResponsibility.text =
                    netCarViewModel.mNetCarOrder.value?.let { item ->
                        when (item.businessStatus) {
                            BusinessStatus.WAIT_DEPART.state ->
                                if (item.commodityType == NetCarOrderType.RESERVATION.value) {
                                    "订单预约成功，司机将按照预定时间接驾，请等一等"
                                } else {
                                    "司机已接单，请等一等"
                                }

                            // 接驾中
                            BusinessStatus.GO_PASSENGER.state -> "司机正在赶来接您，请等一等"
                            // 等待接驾
                            BusinessStatus.WAIT_PASSENGER_ON_CAR.state -> "司机已到达上车点，请等一等"

                            else -> "司机正在赶来接您，请等一等"
                        }
                    }
            }
        }

        // The energy view stays hidden until a non-empty score arrives; the score string must
        // parse as an Int.
        netCarViewModel.getCarbonMinScore().observe(this) {
            if (it.isNullOrEmpty()) return@observe
            mBinding.energyAdView.apply {
                isVisible = true
                setValue(it.toInt())
            }
        }
    }

    override fun CarAcceptOrderFragmentBinding.initView() {
        // Pushes the back row below the status bar so it is not drawn under it.
        BarUtils.addMarginTopEqualStatusBarHeight(rlBack)
        // A clickable panel consumes its own taps, so they do not reach the views behind it.
        llAcceptOrder.isClickable = true
        rlBack.setOnClickListener { onBackPressedSupport() }
        ivContractedArrow.setOnClickListener { toggleContractedLayout() }
        // The police page is started on the parent's stack with the current order as a Parcelable
        // under "key_net_car_order"; the parent must be a SupportFragment.
        tvCallPolice.setOnClickListener {
            (parentFragment as SupportFragment).start(
                ARouter.getInstance().build("/netCar/CallPoliceFragment")
                    .withParcelable("key_net_car_order", netCarViewModel.mNetCarOrder.value)
                    .navigation() as ISupportFragment
            )
        }
        rlOrderSafety.setOnClickListener {
            (parentFragment as SupportFragment).start(
                ARouter.getInstance().build("/common/SecurityCenterFragment")
                    .navigation() as ISupportFragment
            )
        }
        // Does nothing when there is no context or no order loaded.
        tvCallDriver.setOnClickListener {
            context?.let { ctx ->
                netCarViewModel.mNetCarOrder.value?.apply {
                    // The dialog shows the user's own number, but confirming dials the order's
                    // callPhone field instead.
                    CommonConfirmDialog(
                        ctx,
                        "提示",
                        "请确认您的手机号码${userPhone}，该号码将被加密保护。",
                        "取消",
                        "拨打",
                        false,
                        null
                    ) {
                        activity?.let { act -> PhoneUtil.callPhone(act, callPhone) }
                    }.show()
                }
            }
        }
        // Only sends a request; the panel opens later, when mOrderCancel emits.
        tvCancelOrder.setOnClickListener {
            netCarViewModel.mNetCarOrder.value?.let { order ->
                mViewModel.cancelOrderPrepare(order.orderNo)
            }
        }
        tvCustomerService.setOnClickListener {
            AppNavigation.CustomerService.navigation(this@AcceptOrderFragment)
        }
        // The parent must be a BaseFragment, and an order must be loaded here.
        tvShareTrip.setOnClickListener {
            AppNavigation.Share.navigationToNetCar(
                requireParentFragment() as BaseFragment<*, *>,
                netCarViewModel.mNetCarOrder.value!!
            )
        }
        tvChangeDestination.setOnClickListener {
            // Only raises a flag in the shared view model; whatever observes mChangeDestination
            // does the work.
            netCarViewModel.mChangeDestination.value = true
        }
        // Hiding the panel also makes any route result that is still pending drop its text update.
        tvContinueWaitResponsibility.setOnClickListener {
            mBinding.rlCancelResponsibility.isVisible = false
        }
        // The panel closes before navigation; the reason page reports back through
        // onFragmentResult under the same request code 2001.
        tvConfirmCancelResponsibility.setOnClickListener {
            mBinding.rlCancelResponsibility.isVisible = false
            netCarViewModel.mNetCarOrder.value?.let { order ->
                startForResult(
                    ARouter.getInstance().build("/netCar/CancelReasonFragment")
                        .withString("orderNo", order.orderNo)
                        .navigation() as ISupportFragment,
                    2001
                )
            }
        }
        // Recentring is a direct call on the parent, so the parent must be a NetCarFragment.
        rlOrderCenterMap.setOnClickListener {
            (requireParentFragment() as NetCarFragment).backToCenter()
        }
        // Zoom requests go through the shared view model as operation values for the map owner to
        // apply.
        ivOrderMapZoomOut.setOnClickListener {
            netCarViewModel.mZoomOperation.value = TypeConstants.MapZoomOperationType.ZoomOut
        }
        ivOrderMapZoomIn.setOnClickListener {
            netCarViewModel.mZoomOperation.value = TypeConstants.MapZoomOperationType.ZoomIn
        }
        layoutGrowthValue.llGrowth.setOnClickListener {
            AppNavigation.MashRoom.navigationMushGrowthTask(this@AcceptOrderFragment)
        }
    }

    override fun isInterruptOnTouch(): Boolean = false

    /**
     * The base handling runs first; only an OK result for request 2001 then posts a BaseEvent with
     * code 4006 and value 0.
     */
    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) =
        super.onFragmentResult(requestCode, resultCode, data).run {
            if (requestCode == 2001 && resultCode == Activity.RESULT_OK) {
                EventBusUtils.postEvent(BaseEvent(4006, 0))
            }
        }

    /**
     * Fills the driver card: plate and colour, brand and name, and rating. The avatar is cropped
     * to a circle and falls back to the default driver icon while loading or on error.
     */
    private fun bindDriverInfo(item: NetCarOrderEntity) {
        mBinding.apply {
            tvDriverCarInfo.text = "${item.numberPlate}-${item.carColor}"
            tvDriverInfo.text = "${item.carBrand}  ${item.driverName}"
            tvDriverStar.text = item.driverLevel
            ivCarCover.loadCarImage(item.vehicleTypeId)
            ivDriverAvatar.load(item.driverHead) {
                transformations(CircleCropTransformation())
                placeholder(R.mipmap.car_icon_driver)
                error(R.mipmap.car_icon_driver)
            }
        }
    }

    /**
     * Collapsing hides the tips and the menu and points the arrow up; expanding reverses both. Any
     * other state value changes nothing.
     */
    private fun toggleContractedLayout() = when (mContractedState) {
        LAYOUT_OPEN -> {
            // 缩起
            mContractedState = LAYOUT_HIDE
            mBinding.run {
                llOrderTips.isVisible = false
                llOrderMenu.isVisible = false
                ivContractedArrow.setImageResource(R.mipmap.common_icon_contracted_arrow_up)
            }
        }

        LAYOUT_HIDE -> {
            // 展开
            mContractedState = LAYOUT_OPEN
            mBinding.run {
                llOrderTips.isVisible = true
                llOrderMenu.isVisible = true
                ivContractedArrow.setImageResource(R.mipmap.common_icon_contracted_arrow_down)
            }
        }

        else -> {}
    }

    /**
     * Does nothing until an order is loaded. It is safe to call repeatedly, since every emission
     * rewrites the same views.
     */
    private fun bindOrderInfo() {
        netCarViewModel.mNetCarOrder.value?.apply {
            mBinding.run {
                tvOrderNo.text = "订单号：$orderNo"
                // The listener captures this emission's order number; the next bind replaces it.
                btnCopy.setOnClickListener { copyText(requireContext(), orderNo) }
                bindDriverInfo(this@apply)
                // Posted so the height is read after layout; the parent uses it as bottom padding
                // to keep map content clear of this panel.
                llAcceptOrder.post {
                    netCarViewModel.mPaddingBottom.value = llAcceptOrder.height
                }
                // Reset on every bind so the departure time only appears for reservations in the
                // three pre-trip states below.
                tvOrderTime.isVisible = false
                when (businessStatus) {
                    // The three pre-trip states do not touch the call, change-destination, cancel
                    // or share buttons, so those keep their layout defaults or whatever an earlier
                    // bind set.
                    BusinessStatus.WAIT_DEPART.state -> {
                        //司机已接单
                        tvOrderState.text = "司机已接单，请耐心等待！"
                        tvOrderStateTips.text = "请前往${orderStartingPoint}，戴好口罩准备出发"

                        // The appointment time must be in "yyyy-MM-dd HH:mm:ss" form; it is shown
                        // as month-day and hour-minute with a departure suffix.
                        if (commodityType == NetCarOrderType.RESERVATION.value) {
                            tvOrderTime.isVisible = true
                            tvOrderTime.text = DateUtils.formatToFormat(
                                "yyyy-MM-dd HH:mm:ss",
                                "MM-dd HH:mm 出发",
                                appointmentTime
                            )
                        }
                    }

                    BusinessStatus.GO_PASSENGER.state -> {
                        //接驾中
                        tvOrderState.text = getString(R.string.car_accept_order_tips)
                        tvOrderStateTips.text = "请前往${orderStartingPoint}，戴好口罩准备出发"

                        if (commodityType == NetCarOrderType.RESERVATION.value) {
                            tvOrderTime.isVisible = true
                            tvOrderTime.text = DateUtils.formatToFormat(
                                "yyyy-MM-dd HH:mm:ss",
                                "MM-dd HH:mm 出发",
                                appointmentTime
                            )
                        }
                    }

                    BusinessStatus.WAIT_PASSENGER_ON_CAR.state -> {
                        //等待上车
                        tvOrderState.text = getString(R.string.car_wait_passenger_tips)
                        tvOrderStateTips.text = "请前往${orderStartingPoint}，戴好口罩准备出发"

                        if (commodityType == NetCarOrderType.RESERVATION.value) {
                            tvOrderTime.isVisible = true
                            tvOrderTime.text = DateUtils.formatToFormat(
                                "yyyy-MM-dd HH:mm:ss",
                                "MM-dd HH:mm 出发",
                                appointmentTime
                            )
                        }
                    }

                    // Once the trip starts, calling and cancelling are hidden, and changing the
                    // destination and sharing the trip are offered.
                    BusinessStatus.TRIPPING.state -> {
                        //前往目的地
                        tvOrderState.text = getString(R.string.car_go_destination_tips)
                        tvOrderStateTips.text = "行程中，请系好安全带"
                        tvCallDriver.isVisible = false
                        tvChangeDestination.isVisible = true
                        tvCancelOrder.isVisible = false
                        tvShareTrip.isVisible = true
                    }

                    // After arrival, calling the driver and sharing stay available, but changing
                    // the destination or cancelling do not.
                    BusinessStatus.SERVICE_END.state -> {
                        //行程结束
                        tvOrderState.text = "已到达目的地"
                        tvOrderStateTips.text = "行程已结束，等待司机提交订单信息"
                        tvCallDriver.isVisible = true
                        tvChangeDestination.isVisible = false
                        tvCancelOrder.isVisible = false
                        tvShareTrip.isVisible = true
                    }
                }
            }
        }
    }

    /**
     * Returns true, so the default back handling never runs; instead it posts a BaseEvent with
     * code 4001 and value 0.
     */
    override fun onBackPressedSupport(): Boolean {
        EventBusUtils.postEvent(BaseEvent(4001, 0))
        return true
    }

}
