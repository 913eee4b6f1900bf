/*
 * Shows a ride-hailing order's detail on a map, with a child fragment chosen from the order's
 * status. The order number comes in through routing, is fetched by the view model, and each
 * emitted order picks a status fragment and loads it into the container. The map route is drawn
 * from the order's coordinates when the view model emits a bottom padding. Later padding emissions
 * only re-zoom the existing overlay. Status child fragments call back into the public helpers here
 * to wire map buttons and driver info.
 */
package com.dalretia.module.mine.fragment.orderdetail.netCar

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import coil.load
import coil.transform.CircleCropTransformation
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.route.DrivingRoutePlanOption
import com.dalretia.maas.base.event.BaseEvent
import com.dalretia.maas.base.ktx.util.toast
import com.dalretia.maas.base.utils.EventBusRegister
import com.dalretia.maas.base.utils.EventBusUtils
import com.dalretia.maas.common.constant.EventCode
import com.dalretia.maas.common.constant.StateConstants.NetCarState
import com.dalretia.maas.common.constant.StateConstants.OrderState
import com.dalretia.maas.common.constant.TypeConstants.HomeType
import com.dalretia.maas.common.constant.TypeConstants.NetCarOrderType
import com.dalretia.maas.common.entity.NetCarOrderEntity
import com.dalretia.maas.common.entity.Schema
import com.dalretia.maas.common.helper.icon.loadCarImage
import com.dalretia.maas.common.ktx.showToast
import com.dalretia.maas.common.ktx.startDriverRoutePlan
import com.dalretia.maas.common.map.overlay.DrivingRouteOverlay
import com.dalretia.maas.common.ui.view.CommonConfirmDialog
import com.dalretia.maas.common.utils.AppViewModel
import com.dalretia.maas.common.utils.PhoneUtil
import com.dalretia.maas.navigation.AppNavigation
import com.dalretia.module.mine.R
import com.dalretia.module.mine.databinding.LayoutOrderDetailDriverInfoBinding
import com.dalretia.module.mine.databinding.LayoutOrderDetailMapButtonBinding
import com.dalretia.module.mine.databinding.MineOrderDetailNetCarFragmentBinding
import com.dalretia.module.mine.fragment.orderdetail.OrderDetailViewModel
import dagger.hilt.android.AndroidEntryPoint
import me.yokeyword.fragmentation.ISupportFragment

/**
 * Registered for EventBus delivery so that onEvent can reload the order after a payment succeeds.
 */
@AndroidEntryPoint
@EventBusRegister
@Route(path = "/mine/OrderDetailNetCarFragment")
class OrderDetailNetCarFragment :
    Hilt_OrderDetailNetCarFragment<MineOrderDetailNetCarFragmentBinding, OrderDetailViewModel>() {
    /**
     * Scoped to this fragment through ViewModelProvider, so status child fragments reaching it
     * through their parent share the same LiveData.
     */
    override val mViewModel: OrderDetailViewModel by lazy {
        ViewModelProvider(this)[OrderDetailViewModel::class.java]
    }

    /**
     * Holds the status fragment last built by resolveStatusFragment. The order observer loads this
     * exact instance into the container.
     */
    var mCurrentFragment: ISupportFragment? = null

    /**
     * A null value means the next padding emission draws a fresh route. A non-null value means
     * that emission only re-zooms.
     */
    private var overlay: DrivingRouteOverlay? = null

    /**
     * Filled by ARouter injection from the "orderNo" route extra. initRequestData pops this
     * fragment when it is null or empty.
     */
    @Autowired(name = "orderNo")
    @JvmField
    var orderNo: String? = null

    /**
     * Set from the view model's coupon result. It stays null when no coupon is available, and null
     * is still passed to bindCouponToOrder.
     */
    var bindCouponId: String? = null

    /**
     * Must run before drawRoute, which clears and draws on mBaiduMap.
     */
    private fun initMap() {
        mMapView = mBinding.netCarMap
        mBaiduMap = mBinding.netCarMap.map
    }

    override fun initObserve() {
        // The padding is the height covered by the status fragment's panel. The route's bottom
        // padding is 200 plus this value, so the route stays visible above the panel.
        mViewModel.mPaddingBottom.observe(this) {
            if (overlay == null) {
                drawRoute(it)
            } else {
                overlay?.zoomToSpanPaddingBounds(200, 200, 200, 200 + it)
            }
        }
        mViewModel.mNetCarOrder.observe(this) {
            // Both a missing order and an unmapped status close this screen. resolveStatusFragment
            // also stores the chosen fragment in mCurrentFragment as a side effect.
            if (it == null || resolveStatusFragment() == null) {
                pop()
                toast("订单状态异常")
            } else {
                // Resetting the overlay means the next padding emission redraws the route for the
                // newly loaded order instead of only zooming the old one.
                overlay = null
                loadRootFragment(R.id.flContainer, mCurrentFragment)
                // Only unpaid orders fetch the minimum carbon score, with onlineCar set to true.
                if (it.orderStatus == OrderState.UN_PAY.state) {
                    mViewModel.getCarbonMinScore(
                        onlineCar = true
                    )
                }
            }
        }
        // After a successful comment, the order is fetched again so the observer can switch to the
        // status fragment for its new state. A refresh event is also posted to other order
        // screens.
        mViewModel.mDriverComment.observe(this) {
            if (it == true) {
                toast("评价成功")
                initRequestData()
                EventBusUtils.postEvent(BaseEvent<Any>(EventCode.Order.REFRESH))
            }
        }
        // Each coupon emission binds the coupon to the current order. Nothing is bound when
        // orderNo is null.
        mViewModel.mUseCoupon.observe(this) {
            bindCouponId = it?.available?.id
            orderNo?.let { order ->
                mViewModel.bindCouponToOrder(order, bindCouponId)
            }
        }

    }

    /**
     * Maps the order status to a routed child fragment, passing the order as the "orderEntity"
     * parcelable. Paid and unevaluated orders share one fragment, as do evaluated and completed,
     * and refunding and refunded. Any other status yields null.
     */
    private fun resolveStatusFragment(): ISupportFragment? {
        // When the order value is null, mCurrentFragment is left untouched and its previous value
        // is returned.
        mViewModel.mNetCarOrder.value?.let {
            val target = when {
                it.orderStatus == OrderState.UN_PAY.state -> {
                    ARouter.getInstance().build("/mine/NetCarWaitPayFragment")
                        .withParcelable("orderEntity", it)
                        .navigation() as ISupportFragment
                }

                it.orderStatus == OrderState.HAS_PAY.state || it.orderStatus == OrderState.UN_EVALUATION.state -> {
                    ARouter.getInstance().build("/mine/NetCarWaitCommentFragment")
                        .withParcelable("orderEntity", it)
                        .navigation() as ISupportFragment
                }

                it.orderStatus == OrderState.HAS_EVALUATION.state || it.orderStatus == OrderState.COMPLETED.state -> {
                    ARouter.getInstance().build("/mine/NetCarHasCommentFragment")
                        .withParcelable("orderEntity", it)
                        .navigation() as ISupportFragment
                }

                it.orderStatus == OrderState.CANCELED.state -> {
                    ARouter.getInstance().build("/mine/NetCarCancelFragment")
                        .withParcelable("orderEntity", it)
                        .navigation() as ISupportFragment
                }

                it.orderStatus == OrderState.REFUNDING.state || it.orderStatus == OrderState.REFUNDED.state -> {
                    ARouter.getInstance().build("/mine/NetCarRefundFragment")
                        .withParcelable("orderEntity", it)
                        .navigation() as ISupportFragment
                }

                else -> null
            }
            // The assignment also happens for null, clearing the previous fragment when the status
            // is not mapped.
            mCurrentFragment = target
        }
        return mCurrentFragment
    }

    override fun initRequestData() {
        // An empty string is handled like null: the user sees a toast and the fragment is popped
        // instead of making a request.
        orderNo.takeIf { !it.isNullOrEmpty() }?.let {
            mViewModel.getNetCarOrderDetail(it)
        } ?: run {
            showToast("网约车订单号为空，请重试！")
            pop()
        }
    }

    override fun MineOrderDetailNetCarFragmentBinding.initView() {
        initMap()
    }

    /**
     * Draws a jam-avoiding driving route between the order's endpoints, with 200 px padding on
     * each side plus the extra bottom amount. For example, bottom = 300 gives a bottom padding of
     * 500.
     */
    private fun drawRoute(bottom: Int) {
        mViewModel.mNetCarOrder.value?.let {
            // Clearing first removes any earlier route before a new overlay is drawn.
            mBaiduMap.clear()
            if (it.startingLat != 0.0 && it.startingLng != 0.0 && it.endLat != 0.0 && it.endLng != 0.0) {
                val start = LatLng(it.startingLat, it.startingLng)
                val end = LatLng(it.endLat, it.endLng)
                // The overlay is stored before planning starts, so padding emissions during
                // planning only re-zoom and do not start a second plan.
                val routeOverlay = DrivingRouteOverlay(mBaiduMap, NetCarState.WAIT_PAY)
                overlay = routeOverlay
                startDriverRoutePlan(
                    startPoint = start,
                    endPoint = end,
                    policy = DrivingRoutePlanOption.DrivingPolicy.ECAR_AVOID_JAM,
                    routeOverlay,
                    left = 200,
                    top = 200,
                    right = 200,
                    bottom = 200 + bottom,
                    lifecycle
                )
            } else if (it.startLatitude != 0.0 && it.startLongitude != 0.0 && it.endLatitude != 0.0 && it.endLongitude != 0.0) {
                val start = LatLng(it.startLatitude, it.startLongitude)
                val end = LatLng(it.endLatitude, it.endLongitude)
                val routeOverlay = DrivingRouteOverlay(mBaiduMap, NetCarState.WAIT_PAY)
                overlay = routeOverlay
                startDriverRoutePlan(
                    startPoint = start,
                    endPoint = end,
                    policy = DrivingRoutePlanOption.DrivingPolicy.ECAR_AVOID_JAM,
                    routeOverlay,
                    left = 200,
                    top = 200,
                    right = 200,
                    bottom = 200 + bottom,
                    lifecycle
                )
            }

        }
    }

    /**
     * Back closes the whole hosting activity rather than popping back to a previous fragment. The
     * super call runs only when no activity is attached.
     */
    override fun onBackPressedSupport(): Boolean {
        activity?.run {
            finish()
            return true
        }
        return super.onBackPressedSupport()
    }

    /**
     * A successful payment triggers a reload, so the order observer swaps to the post-payment
     * status fragment.
     */
    override fun <T> onEvent(event: BaseEvent<T>?) {
        super.onEvent(event)
        if (event?.code == EventCode.Pay.PAY_SUCCESSFUL) {
            initRequestData()
            // Clears the shared order number once its payment has completed.
            AppViewModel.netCarOrderNo.value = null
        }
    }

    /**
     * Starts a new immediate ride-hailing order from this order's start and end points, using the
     * startLatitude/endLatitude fields. Nothing happens when no order is loaded.
     */
    fun recreateOrder() {
        mViewModel.mNetCarOrder.value?.let {
            // Returns to home and selects the first tab before the schema screen is opened on top.
            popToHome()
            AppViewModel.mainIndex.value = 0
            val bundle = Bundle().apply {
                putParcelable(
                    "schema_address_start",
                    Schema.Address(
                        name = it.orderStartingPoint,
                        address = it.orderStartingPointDetail,
                        location = LatLng(it.startLatitude, it.startLongitude)
                    )
                )
                putParcelable(
                    "schema_address_end",
                    Schema.Address(
                        name = it.orderEndPoint,
                        address = it.orderEndPointDetail,
                        location = LatLng(it.endLatitude, it.endLongitude)
                    )
                )
                // These keys and values tell the schema screen to open the ride-hailing home type
                // as an immediate order.
                putString("schema_net_car_type", NetCarOrderType.NOW.type)
                putInt("schema_type", HomeType.NET_CAR.type)
            }
            startSupportActivity("/home/SchemaFragment", bundle)
        }
    }

    /**
     * Called by status child fragments with their own map-button layout.
     */
    fun setMapButton(mapButtonBinding: LayoutOrderDetailMapButtonBinding) {
        mapButtonBinding.rlOrderCenterMap.setOnClickListener {
            // Reassigning the same value re-notifies the padding observer, which re-centres the
            // map on the existing route.
            mViewModel.mPaddingBottom.value = mViewModel.mPaddingBottom.value
        }
        mapButtonBinding.rlOrderSafety.setOnClickListener {
            startSupportActivity("/common/SecurityCenterFragment")
        }
    }

    /**
     * Called by status child fragments to fill their driver panel. A null order leaves the panel
     * unwired and untouched.
     */
    fun setDriverInfo(
        driverInfoBinding: LayoutOrderDetailDriverInfoBinding,
        order: NetCarOrderEntity?
    ) {
        order?.let {
            driverInfoBinding.tvCallPolice.setOnClickListener {
                start(
                    ARouter.getInstance().build("/netCar/CallPoliceFragment")
                        .withParcelable("key_net_car_order", order)
                        .navigation() as ISupportFragment
                )
            }
            // The police button is hidden when the order has no driver id.
            driverInfoBinding.tvCallPolice.isVisible = !order.driverId.isNullOrEmpty()
            driverInfoBinding.tvShare.setOnClickListener {
                AppNavigation.Share.navigationToNetCar(this@OrderDetailNetCarFragment, order)
            }
            driverInfoBinding.tvCallPhone.setOnClickListener {
                // The dialog shows the user's phone, but the confirm action dials order.callPhone,
                // not userPhone.
                context?.let { context ->
                    CommonConfirmDialog(
                        context,
                        "提示",
                        "请确认您的手机号码${order.userPhone}，该号码将被加密保护。",
                        "取消",
                        "拨打",
                        false,
                        null
                    ) {
                        activity?.let { activity ->
                            PhoneUtil.callPhone(activity, order.callPhone)
                        }
                    }.show()
                }
            }
            driverInfoBinding.tvAgainOrder.setOnClickListener {
                recreateOrder()
            }
            driverInfoBinding.tvCustomer.setOnClickListener {
                AppNavigation.CustomerService.navigation(this@OrderDetailNetCarFragment)
            }
            driverInfoBinding.tvInvoice.setOnClickListener { }
            when {
                // Unpaid orders can be shared but not reordered. Any status other than unpaid or
                // cancelled shows reorder instead of share.
                order.orderStatus == OrderState.UN_PAY.state -> {
                    driverInfoBinding.tvShare.isVisible = true
                    driverInfoBinding.tvAgainOrder.isVisible = false
                }

                order.orderStatus == OrderState.CANCELED.state -> {
                    driverInfoBinding.llDriverInfo.isVisible = false
                    driverInfoBinding.lineMenuOne.isVisible = true
                    driverInfoBinding.lineMenuTwo.isVisible = false
                    driverInfoBinding.lineMenuThree.isVisible = false
                    driverInfoBinding.tvShare.isVisible = false
                    driverInfoBinding.tvAgainOrder.isVisible = false
                    driverInfoBinding.tvCallPhone.isVisible = false
                    // A cancelled order has no driver, so the function returns before the plate,
                    // name, level and images are filled in.
                    return
                }

                else -> {
                    driverInfoBinding.tvShare.isVisible = false
                    driverInfoBinding.tvAgainOrder.isVisible = true
                }
            }
            // Joins plate and colour with a hyphen. Null fields are printed as the text "null".
            driverInfoBinding.carNumber.text = "${order.numberPlate}-${order.carColor}"
            driverInfoBinding.tvCarPeopleName.text = "${order.carBrand}  ${order.driverName}"
            driverInfoBinding.tvStart.text = order.driverLevel
            driverInfoBinding.ivCarCover.loadCarImage(order.vehicleTypeId)
            // The driver's photo is cropped to a circle. The default driver icon is shown while it
            // loads and if it fails.
            driverInfoBinding.headImage.load(order.driverHead) {
                transformations(CircleCropTransformation())
                placeholder(R.mipmap.car_icon_driver)
                error(R.mipmap.car_icon_driver)
            }
        }
    }
}
