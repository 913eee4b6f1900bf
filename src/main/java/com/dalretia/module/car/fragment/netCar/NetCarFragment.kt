/*
 * Shows a ride-hailing order on a map and keeps the map in step with the order's status. The order
 * detail loaded into NetCarViewModel drives the page. Its observer picks the child status page.
 * refreshByOrderStatus clears the map and calls one show* method for each businessStatus; that
 * method draws markers, a driving route and an info window. mAcceptOrderState records which
 * drawing is on screen, so later driver positions passed to updateDriverPosition either build the
 * drawing once a first position arrives or only move the car marker. Status polling, push events,
 * bus events and network reconnects all lead back to getOrderDetail, whose result enters the same
 * path again.
 */
package com.dalretia.module.car.fragment.netCar

import android.app.Activity
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.baidu.mapapi.animation.AlphaAnimation
import com.baidu.mapapi.animation.Animation
import com.baidu.mapapi.animation.AnimationSet
import com.baidu.mapapi.animation.ScaleAnimation
import com.baidu.mapapi.map.BitmapDescriptor
import com.baidu.mapapi.map.InfoWindow
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.route.DrivingRoutePlanOption
import com.dalretia.maas.base.event.BaseEvent
import com.dalretia.maas.base.ktx.getScreenHeight
import com.dalretia.maas.base.ktx.getScreenWidth
import com.dalretia.maas.base.ktx.util.toast
import com.dalretia.maas.base.utils.DateUtils
import com.dalretia.maas.base.utils.EventBusRegister
import com.dalretia.maas.common.constant.StateConstants
import com.dalretia.maas.common.constant.StateConstants.BusinessStatus
import com.dalretia.maas.common.constant.StateConstants.NetCarAcceptOrderState
import com.dalretia.maas.common.constant.StateConstants.OrderState
import com.dalretia.maas.common.constant.TypeConstants.JPushBusinessType
import com.dalretia.maas.common.constant.TypeConstants.MapZoomOperationType
import com.dalretia.maas.common.constant.TypeConstants.NetCarOrderType
import com.dalretia.maas.common.constant.TypeConstants.RecommendStopType
import com.dalretia.maas.common.entity.Address
import com.dalretia.maas.common.entity.MessageBean
import com.dalretia.maas.common.entity.NetCarOrderEntity
import com.dalretia.maas.common.entity.NetCarPositionSubMessageEntity
import com.dalretia.maas.common.ktx.countDownCoroutines
import com.dalretia.maas.common.ktx.drivingSearch
import com.dalretia.maas.common.ktx.getBitmapDescriptorFromAsset
import com.dalretia.maas.common.ktx.newMapStatusByLatLng
import com.dalretia.maas.common.ktx.newMapStatusByLocation
import com.dalretia.maas.common.ktx.showMarker
import com.dalretia.maas.common.ktx.showToast
import com.dalretia.maas.common.ktx.startDriverRoutePlan
import com.dalretia.maas.common.map.marker.MoveCarMarker
import com.dalretia.maas.common.map.overlay.DrivingRouteOverlay
import com.dalretia.maas.common.map.overlay.OverlayManager
import com.dalretia.maas.common.utils.AppViewModel
import com.dalretia.module.car.R
import com.dalretia.module.car.databinding.CarNetFragmentBinding
import com.dalretia.module.car.fragment.acceptOrder.AcceptOrderFragment
import com.dalretia.module.car.fragment.waitReceive.WaitReceiveFragment
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job
import me.yokeyword.fragmentation.ISupportFragment
import java.math.BigDecimal

/**
 * 说明:
 *  网约车各状态页面展示
 */
@AndroidEntryPoint
@Route(path = "/netCar/NetCarFragment")
@EventBusRegister
class NetCarFragment : Hilt_NetCarFragment<CarNetFragmentBinding, NetCarViewModel>() {

    /**
     * Fragment-scoped view model. The observers in initObserve and every show* method read the
     * order, the bottom padding, the driver position and the driver track from it.
     */
    override val mViewModel: NetCarViewModel by viewModels()

    /**
     * Child status page last chosen by createStatusFragment. The order observer compares its class
     * name so it does not reload AcceptOrderFragment on every order update. Once set, it is never
     * cleared in this class.
     */
    var mCurrentFragment: ISupportFragment? = null

    /* 接单状态 */
    var mAcceptOrderState: NetCarAcceptOrderState? = null;

    //订单推送状态轮询
    var mQueryOrderStatusJob: Job? = null;

    //司机定位轮询
    var mQueryDriverPositionJob: Job? = null;

    //司机运单轨迹播放
    var mMoveDriverTrackJob: Job? = null

    //导航套件
    private var overlayManager: OverlayManager? = null;

    //司机定位
    var mDriverMarker: Marker? = null


    @Autowired(name = "orderDetailType")
    @JvmField
    var businessType: String? = null;

    /**
     * Order number filled by ARouter from the route extra "orderNo". It keys the detail requests,
     * the status poll and the destination change. initRequestData closes the page when it is null
     * or empty.
     */
    @Autowired(name = "orderNo")
    @JvmField
    var orderNo: String? = null

    /**
     * Animated car marker for the driver. It is created in route-plan callbacks or in
     * showWaitPassengerOnCar and moved with startMove on later positions. Each place that assigns
     * it calls destroyMoveCarMarker first.
     */
    var mMoveCarMarker: MoveCarMarker? = null

    /* 待接单-车辆等待动画 */
    val mAnimationMarkerList: ArrayList<Marker> = ArrayList()
    /**
     * Adds one pulsing wait marker at center. The marker scales from 0 up to scaleRatio while it
     * fades from opaque to transparent over 4000 ms. It is kept in mAnimationMarkerList so
     * clearAnimationMarkers can remove it.
     */
    private fun addWaitMarker(center: LatLng?, bitmap: BitmapDescriptor) {
        // This runs from a delayed post in showDispatchingMarkers, so it can fire late. Returning
        // here keeps it from drawing once the fragment lifecycle is DESTROYED.
        if (lifecycle.currentState == Lifecycle.State.DESTROYED) return
        val options = MarkerOptions()
            .apply {
                position(center)
                icon(bitmap)
                draggable(false)
                flat(false)
                perspective(false)
                // A centered anchor makes the ripple grow evenly around the pickup point.
                anchor(0.5f, 0.5f)
            }
        mBaiduMap.addOverlay(options)?.let { overlay ->

            val marker = overlay as Marker

            // Scales the icon to about the screen width minus 100. The division happens before
            // toFloat, so with integer sizes (1080 - 100) / 300 gives 3f, not 3.27. Without a
            // context the ratio falls back to 2f.
            val scaleRatio = context?.let { ((getScreenWidth(it) - 100) / bitmap.bitmap.width).toFloat() } ?: 2f
            val animationSet = AnimationSet().apply {
                addAnimation(ScaleAnimation(0f, scaleRatio).apply {
                    setDuration(4000L)
                    setRepeatMode(Animation.RepeatMode.RESTART)
                    // A repeat count of -1 repeats the animation without end; it stops only when
                    // the marker is removed.
                    setRepeatCount(-1)
                })
                addAnimation(AlphaAnimation(1f, 0f).apply {
                    setDuration(4000L)
                    setInterpolator(AccelerateInterpolator())
                    setRepeatMode(Animation.RepeatMode.RESTART)
                    setRepeatCount(-1)
                })
                setAnimatorSetMode(0)
            }
            marker.setAnimation(animationSet)
            marker.startAnimation()
            mAnimationMarkerList.add(marker)
        }
    }

    /**
     * Removes every wait marker from both the map and the list; the predicate removes each marker
     * and returns true for all of them. It then also destroys the car marker, so a show* method
     * that calls this starts with no car on the map.
     */
    private fun clearAnimationMarkers() {
        if (mAnimationMarkerList.size > 0) mAnimationMarkerList.removeAll { marker ->
            marker.remove()
            true
        }
        destroyMoveCarMarker()
    }

    override fun isLocationLayerOrder(): Boolean {
        return true;
    }

    /**
     * Binds the map fields before any drawing code uses mBaiduMap.
     */
    override fun CarNetFragmentBinding.initView() {
        initMap()
    }

    override fun enableToolbar(): Boolean {
        return false
    }

    /**
     * 启动轮询查询司机位置
     */
    private fun startDriverLocationPolling() {
        // Asks countDownCoroutines for up to Int.MAX_VALUE ticks, 3000 ms apart, so in practice it
        // runs until the job is cancelled. Each tick requests the position of the current order's
        // driver and skips ticks while the order or its driverId is null. refreshByOrderStatus
        // cancels this job before each redraw and restarts it only for GO_PASSENGER and TRIPPING.
        mQueryDriverPositionJob = countDownCoroutines(
            total = Int.MAX_VALUE,
            interval = 3000L,
            onTick = {
                mViewModel.mNetCarOrder.value?.let { order ->
                    /* 查询司机再途当前位置 */
                    mViewModel.getDriverLocation(order.driverId ?: return@let)
                }
            },
            {},
            {}
        )
    }

    /**
     * 启动轮询查询订单状态
     */
    private fun startOrderStatusPolling() {
        // Polls getOrderStatus for the routed orderNo every 10000 ms. The mOrderStatus observer
        // compares each answer with the cached order. Only initRequestData starts this poll.
        mQueryOrderStatusJob = countDownCoroutines(
            total = Int.MAX_VALUE,
            interval = 10000L,
            onTick = {
                orderNo?.let { orderNo -> mViewModel.getOrderStatus(orderNo) }
            },
            {},
            {}
        )
    }

    /**
     * 开始播放司机轨迹,每次移动2秒
     */
    fun startDriverTrackPlayback() {
        // Replays the driver track at one point per 2000 ms tick. removeFirst takes the point out
        // of the view model's own list, so the track is used up as it plays and an empty list
        // makes ticks do nothing. Each point moves the car marker and also shows a marker at that
        // point.
        mMoveDriverTrackJob = countDownCoroutines(
            total = Int.MAX_VALUE,
            interval = 2000L,
            onTick = {
                mViewModel.mDriverTrack.value?.let { driverTrack ->
                    if (driverTrack.isNotEmpty()) {
                        val driverLocationEntity = driverTrack.removeFirst()
                        val latLng = LatLng(driverLocationEntity.latitude.toDouble(), driverLocationEntity.longitude.toDouble())
                        mMoveCarMarker?.startMove(latLng)
                        showMarker(
                            point = latLng,
                            resource = R.mipmap.common_icon_marker_cycling
                        )
                    }
                }
            },
            {},
            {}
        )
    }

    /**
     * 模拟车辆在两点间移动,每3秒一次
     */
    fun simulationPoint(first: LatLng, last: LatLng) {
        // Moves the car in a straight line between first and last over 120 ticks, 3000 ms apart.
        // The ratio is tick / 120.0, so tick 60 puts the car at the midpoint: a latitude going
        // from 30.0 to 30.2 gives 30.1.
        countDownCoroutines(
            total = 120,
            interval = 3000L,
            onTick = { tick ->
                val ratio = tick / 120.0
                mMoveCarMarker?.startMove(
                    LatLng(
                        first.latitude + (last.latitude - first.latitude) * ratio,
                        first.longitude + (last.longitude - first.longitude) * ratio
                    )
                )
            },
            {},
            {}
        )
    }

    /**
     * Connects view-model data to the map. mNetCarOrder decides the page and the child fragment.
     * mDriverLocation and mDriverTrack feed driver positions. mPaddingBottom and the app-wide
     * retry flag trigger redraws that use the panel height as bottom padding.
     */
    override fun initObserve() {
        // When the bottom panel height changes, asks for the driver location again with the second
        // argument true. Nothing is requested while the order or its driverId is null.
        mViewModel.mPaddingBottom.observe(this) {
            mViewModel.mNetCarOrder.value?.let { order ->
                mViewModel.getDriverLocation(order.driverId ?: return@let, true)
            }
        }

        // Every loaded order detail arrives here. A null detail closes the page with an error
        // toast.
        mViewModel.mNetCarOrder.observe(this) { order ->
            if (order == null) {
                pop()
                "订单状态异常".toast()
                return@observe
            }

            // Publishes the current order number app-wide through AppViewModel.
            AppViewModel.netCarOrderNo.value = order.orderNo
            // Seeds the shown driver position from the detail. It drops the position when latitude
            // or longitude is null or empty, so the show* methods treat it as having no position
            // yet.
            mViewModel.mNetCarPosition.value = order.driverLocation?.takeIf { !it.latitude.isNullOrEmpty() && !it.longitude.isNullOrEmpty() }

            // MAKING and ONGOING mean the order is still live. Any other orderStatus leaves the
            // map for the order-detail page.
            if (order.orderStatus == OrderState.MAKING.state || order.orderStatus == OrderState.ONGOING.state) {
                //订单进行中
                if (order.businessStatus == BusinessStatus.DISPATCHING.state) {
                    //待接单
                    if (mCurrentFragment == null) {
                        // Loads WaitReceiveFragment only on the first emission. Later dispatching
                        // updates keep the child that is already loaded.
                        loadRootFragment(R.id.flContainer, createStatusFragment());
                    }
                } else if (order.businessStatus == BusinessStatus.WAIT_DEPART.state ||
                    order.businessStatus == BusinessStatus.GO_PASSENGER.state ||
                    order.businessStatus == BusinessStatus.WAIT_PASSENGER_ON_CAR.state ||
                    order.businessStatus == BusinessStatus.TRIPPING.state ||
                    order.businessStatus == BusinessStatus.SERVICE_END.state
                ) {
                    //服务中,查看当前页面是否已处于接单界面
                    if (mCurrentFragment == null || mCurrentFragment!!.javaClass.simpleName != AcceptOrderFragment::class.java.simpleName) {
                        // Reloads only when the current child is not already AcceptOrderFragment,
                        // compared by simple class name, so order updates do not recreate the
                        // panel. For example, a change from DISPATCHING to WAIT_DEPART replaces
                        // WaitReceiveFragment once.
                        loadRootFragment(R.id.flContainer, createStatusFragment());
                    }
                } else {
                    // A live order with a businessStatus outside these branches returns home with
                    // an error toast.
                    popToHome()
                    "订单状态异常".toast()
                }
            } else {
                // For orders that are no longer live, returns home and opens the order-detail page
                // with the order number as its only argument.
                popToHome()
                val data = Bundle().also {
                    it.putString("orderNo", order.orderNo)
                }
                startSupportActivity("/mine/OrderDetailNetCarFragment", data)
            }

        }

        // ZoomOut and ZoomIn animate the map out or in by one level. Other values are ignored.
        mViewModel.mZoomOperation.observe(this) { type ->
            when (type) {
                MapZoomOperationType.ZoomOut -> mBaiduMap.animateMapStatus(MapStatusUpdateFactory.zoomOut())
                MapZoomOperationType.ZoomIn -> mBaiduMap.animateMapStatus(MapStatusUpdateFactory.zoomIn())
                else -> {}
            }
        }

        // When the app-wide retry flag is true, redraws with the current panel padding. Nothing
        // happens while the padding has no value.
        AppViewModel.netCarRetryRoutePlan.observe(this) { resume ->
            if (resume == true) mViewModel.mPaddingBottom.value?.let { refreshByOrderStatus(it) }
        }

        // Receives the answer of the 10 s status poll.
        mViewModel.mOrderStatus.observe(this) { orderEntity ->
            /* 订单状态或业务状态有变更则重新查询一次订单详情 */
            val order = mViewModel.mNetCarOrder.value
            // Reloads the detail only when orderStatus or businessStatus differs from the cached
            // order. For example, a cached WAIT_DEPART and a polled GO_PASSENGER cause a reload,
            // while identical answers send no request.
            if (orderEntity != null && order != null && (orderEntity.orderStatus != order.orderStatus || orderEntity.businessStatus != order.businessStatus)) {
                orderNo?.let { mViewModel.getOrderDetail(it, false) }
            }
        }

        // A new track triggers a full redraw. For a TRIPPING order, showTrippingRoute then places
        // the car at the first track point, after which the replay starts.
        mViewModel.mDriverTrack.observe(this) {
            mViewModel.mPaddingBottom.value?.let { refreshByOrderStatus(it) }
            startDriverTrackPlayback()
        }

        mViewModel.mChangeDestination.observe(this) {
            // Opens the stop picker for a drop-off stop. Its result comes back in onFragmentResult
            // under request code 2.
            val fragment = ARouter.getInstance().build("/home/RecommendStopFragment")
                .withInt("recommend_stop_type", RecommendStopType.Off.type)
                .navigation() as ISupportFragment
            startForResult(fragment, 2)
        }

        // On a successful destination change, shows a toast and reloads the detail with true as
        // the second argument.
        mViewModel.mChangeDestinationResult.observe(this) {
            if (it == true) {
                "修改终点成功".toast()
                orderNo?.let { mViewModel.getOrderDetail(orderId = it, true) }
            }
        }

        // A flag of false means an incremental update: only updateDriverPosition runs, which moves
        // the car or builds a drawing that was waiting for a position. A true or null flag stores
        // the position, or clears it when a coordinate is empty, and redraws everything; the
        // bottom padding defaults to 200 when none is set. A null location also takes the redraw
        // branch but leaves mNetCarPosition unchanged.
        mViewModel.mDriverLocation.observe(this) { driverLocation ->
            if (driverLocation != null && driverLocation.isGetFirstPosition == false) {
                updateDriverPosition(driverLocation)
            } else {
                if (driverLocation != null) {
                    mViewModel.mNetCarPosition.value = driverLocation.takeIf { !it.latitude.isNullOrEmpty() && !it.longitude.isNullOrEmpty() }
                }
                refreshByOrderStatus(mViewModel.mPaddingBottom.value ?: 200)
            }
        }
    }

    /**
     * Picks the child page from businessStatus. DISPATCHING and any unlisted status map to
     * WaitReceiveFragment, and the five service statuses map to AcceptOrderFragment. With no order
     * it returns the previous choice, which may be null.
     */
    private fun createStatusFragment(): ISupportFragment? {
        mViewModel.mNetCarOrder.value?.let { order ->
            mCurrentFragment = when (order.businessStatus) {
                BusinessStatus.DISPATCHING.state -> WaitReceiveFragment()
                BusinessStatus.WAIT_DEPART.state,
                BusinessStatus.GO_PASSENGER.state,
                BusinessStatus.WAIT_PASSENGER_ON_CAR.state,
                BusinessStatus.TRIPPING.state,
                BusinessStatus.SERVICE_END.state -> AcceptOrderFragment()
                else -> WaitReceiveFragment()
            }
        }
        return mCurrentFragment
    }

    /**
     * 司机位置定位
     */
    private fun updateDriverPosition(driverLocation: NetCarPositionSubMessageEntity?) {
        if (driverLocation == null || driverLocation.latitude.isNullOrEmpty() || driverLocation.longitude.isNullOrEmpty()) return

        /* 司机位置有变化,刷新当前路线 */
        mViewModel.mNetCarPosition.value = driverLocation

        /* 刷新车标 */
        mMoveCarMarker?.updateCarIcon(driverLocation.vehicleTypeId, driverLocation.driverServiceState)

        // Acts on the drawing currently on screen. A *_WAIT_DRIVER_POSITION_TO_PLAN state was set
        // when a show* method found no position, so calling that method again now builds the
        // drawing. A *_TO_MOVE state makes the show* method only move the car. The !! reads
        // require mPaddingBottom to have a value before any position arrives.
        mAcceptOrderState?.let { state ->
            when (state) {
                /* 接单状态:首次获取到司机位置时触发 */
                NetCarAcceptOrderState.WAIT_DEPART_WAIT_DRIVER_POSITION_TO_PLAN -> {
                    val paddingBottom = mViewModel.mPaddingBottom.value!!
                    showGoPassengerRoute(paddingBottom)
                }
                // Besides moving the car, plans again from the new position to the pickup point to
                // refresh the distance and time bubble.
                NetCarAcceptOrderState.WAIT_DEPART_TO_MOVE -> {
                    val paddingBottom = mViewModel.mPaddingBottom.value!!
                    showGoPassengerRoute(paddingBottom)
                    mViewModel.mNetCarOrder.value?.let { order ->
                        drivingSearch(LatLng(driverLocation.latitude.toDouble(), driverLocation.longitude.toDouble()), LatLng(order.startLatitude, order.startLongitude), DrivingRoutePlanOption.DrivingPolicy.ECAR_AVOID_JAM,
                            lifecycle
                        ) { route ->
                            val currentOrder = mViewModel.mNetCarOrder.value
                            // The search answers later. If the order has moved past WAIT_DEPART
                            // and GO_PASSENGER by then, the out-of-date bubble is not shown.
                            if (currentOrder != null && currentOrder.businessStatus != BusinessStatus.WAIT_DEPART.state && currentOrder.businessStatus != BusinessStatus.GO_PASSENGER.state) {
                                return@drivingSearch
                            }
                            // 绘制前往上车地点路线自定义气泡
                            mMoveCarMarker?.mMarker?.let { marker ->
                                val contentView = View.inflate(context, R.layout.car_accept_order_info_window, null)
                                // Turns the route distance into km with one decimal, rounded half
                                // up, and the duration into whole minutes, rounded up. For
                                // example, 2350 and 605 become "2.4" and "11".
                                val distance = BigDecimal(route.distance).divide(BigDecimal(1000), 1, BigDecimal.ROUND_HALF_UP).toString()
                                val duration = BigDecimal(route.duration).divide(BigDecimal(60), 0, BigDecimal.ROUND_UP).toString()
                                val tvTime: TextView? = contentView.findViewById(R.id.tvTime)
                                tvTime?.text = duration
                                val tvContent: TextView? = contentView.findViewById(R.id.tvContent)
                                tvContent?.text = "距您" + distance + "公里 " +
                                        duration + "分钟\n正在赶来接您…"
                                marker.showInfoWindow(InfoWindow(contentView, marker.position, 0))
                            }
                        }
                    }
                }
                // Both wait-on-car states call showWaitPassengerOnCar, which either creates the
                // car or moves it.
                NetCarAcceptOrderState.WAIT_ON_CAR_WAIT_DRIVER_POSITION_TO_PLAN,
                NetCarAcceptOrderState.WAIT_ON_CAR_TO_MOVE -> {
                    val paddingBottom = mViewModel.mPaddingBottom.value!!
                    showWaitPassengerOnCar(paddingBottom)
                }
                // While a driver track is being replayed, live positions are ignored so they do
                // not move the car against the replay.
                NetCarAcceptOrderState.TRIPPING_WAIT_DRIVER_POSITION_TO_PLAN -> {
                    /* 播放司机行程轨迹时不再做移动处理 */
                    if (mViewModel.mDriverTrack.value != null) return

                    val paddingBottom = mViewModel.mPaddingBottom.value!!
                    showTrippingRoute(paddingBottom)
                }
                // Moves the car and plans again to the order's end point to refresh the bubble
                // with the remaining distance and time.
                NetCarAcceptOrderState.TRIPPING_TO_MOVE -> {
                    /* 播放司机行程轨迹时不再做移动处理 */
                    if (mViewModel.mDriverTrack.value != null) return

                    val paddingBottom = mViewModel.mPaddingBottom.value!!
                    showTrippingRoute(paddingBottom)
                    mViewModel.mNetCarOrder.value?.let { order ->
                        drivingSearch(LatLng(driverLocation.latitude.toDouble(), driverLocation.longitude.toDouble()), LatLng(order.endLatitude, order.endLongitude), DrivingRoutePlanOption.DrivingPolicy.ECAR_AVOID_JAM, lifecycle) { route ->
                            val currentOrder = mViewModel.mNetCarOrder.value
                            // Out-of-date answers are dropped once the order is no longer
                            // TRIPPING. A null current order still lets the bubble be drawn.
                            if (currentOrder != null && currentOrder.businessStatus != BusinessStatus.TRIPPING.state) {
                                return@drivingSearch
                            }
                            // 绘制前往乘车目的地路线自定义气泡
                            mMoveCarMarker?.mMarker?.let { marker ->
                                val contentView = View.inflate(context, R.layout.car_go_destination_info_window, null)
                                // Uses the same units as the pickup bubble. For example, 12049 and
                                // 1500 give "12.0" km and "25" minutes.
                                val distance = BigDecimal(route.distance).divide(BigDecimal(1000), 1, BigDecimal.ROUND_HALF_UP).toString()
                                val duration = BigDecimal(route.duration).divide(BigDecimal(60), 0, BigDecimal.ROUND_UP).toString()
                                val tvContent: TextView? = contentView.findViewById(R.id.tvContent)
                                tvContent?.text = "距您终点$distance" + "公里"
                                val tvTime: TextView? = contentView.findViewById(R.id.tvTime)
                                tvTime?.text = "$duration" + "分钟…"
                                marker.showInfoWindow(InfoWindow(contentView, marker.position, 0))
                            }
                        }
                    }
                }
                // At the end only the first position draws anything, because
                // showArriveDestinationRoute returns early once ARRIVE_DESTINATION is set.
                NetCarAcceptOrderState.ARRIVE_DESTINATION -> {
                    val paddingBottom = mViewModel.mPaddingBottom.value!!
                    showArriveDestinationRoute(paddingBottom)
                }
                else -> {}
            }
        }
    }

    /**
     * 处理推送的消息
     */
    private fun handlePushMessage(type: Int, content: String?) {
        // Empty payloads are ignored before any JSON parsing.
        if (content.isNullOrEmpty()) return

        when (type) {
            // A status push reloads the detail only when orderStatus or businessStatus differs
            // from the cached order. With no cached order, nothing happens.
            JPushBusinessType.NET_CAR_ORDER_STATUS.type -> {
                val orderEntity = Gson().fromJson(content, NetCarOrderEntity::class.java)
                if (orderEntity != null) {
                    mViewModel.mNetCarOrder.value?.let { order ->
                        if (orderEntity.orderStatus != order.orderStatus || orderEntity.businessStatus != order.businessStatus) {
                            order?.let { mViewModel.getOrderDetail(it.orderNo, false) }
                        }
                    }
                }
            }
            JPushBusinessType.NET_CAR_DRIVER_LOCATION.type -> {
            }
            // A cancel push reloads the detail only when the pushed order number matches this
            // page's orderNo, so pushes for other orders are ignored.
            JPushBusinessType.NET_CAR_CANCEL_ORDER.type -> {
                val orderEntity = Gson().fromJson(content, NetCarOrderEntity::class.java)

                if (orderEntity != null && orderEntity.orderNo == orderNo) {
                    mViewModel.getOrderDetail(orderEntity.orderNo)
                }
            }
        }
    }

    /**
     * 初始化地图
     */
    private fun initMap() {
        // Binds the base fragment's map fields to this layout's map view; all drawing goes through
        // mBaiduMap.
        mMapView = mBinding.netCarMap
        mBaiduMap = mBinding.netCarMap.map
    }

    override fun registerNetwork(): Boolean {
        return true
    }

    /**
     * With an empty order number, shows a toast, closes the page and returns before
     * getCarbonMinScore. Otherwise requests the detail and starts the 10 s status poll.
     */
    override fun initRequestData() {
        orderNo.takeIf { !it.isNullOrEmpty() }?.let {
            orderNo?.let { mViewModel.getOrderDetail(it) }
            startOrderStatusPolling();
        } ?: run {
            showToast("网约车订单号为空，请重试！")
            pop()
            return
        }

        mViewModel.getCarbonMinScore()
    }

    /**
     * After the network reconnects, reloads the detail so the page catches up with changes made
     * while it was disconnected.
     */
    override fun networkConnectChange(isConnected: Boolean) {
        super.networkConnectChange(isConnected)
        if (isConnected) {
            orderNo?.let { mViewModel.getOrderDetail(it) }
        }
    }

    /**
     * Recenters in this order of priority: fit the drawn route with the panel padding, else center
     * on the car marker, else on the order's start point, else call newMapStatusByLocation. A
     * start coordinate of exactly 0.0 counts as missing. The !! reads need a padding value and a
     * car position.
     */
    fun backToCenter() {
        overlayManager?.let { manager ->
            /* 乘车过程中,缩放到路线范围 */
            manager.zoomToSpanPaddingBounds(200, 200, 200, 200 + mViewModel.mPaddingBottom.value!!)
        } ?: run {
            mMoveCarMarker?.let { marker ->
                /* 等待司机上车时自动居中司机车辆 */
                newMapStatusByLatLng(marker.mLatLng!!)
            } ?: run {
                mViewModel.mNetCarOrder.value?.let { order ->
                    if (order.startLatitude != 0.0 && order.startLongitude != 0.0) {
                        newMapStatusByLatLng(LatLng(order.startLatitude, order.startLongitude))
                    } else {
                        newMapStatusByLocation()
                    }
                }
            }
        }
    }

    /**
     * Back finishes the whole hosting activity and consumes the event. Only a fragment with no
     * activity falls through to the default handling.
     */
    override fun onBackPressedSupport(): Boolean {
        activity?.let {
            it.finish()
            return true
        }
        return super.onBackPressedSupport()
    }

    /**
     * Removes the wait markers and the car marker before the map view is torn down.
     */
    override fun onDestroyView() {
        clearAnimationMarkers()

        mQueryOrderStatusJob = null
        mMoveDriverTrackJob = null
        super.onDestroyView()
    }

    /**
     * Handles bus events. Code 2003 carries a MessageBean that goes to handlePushMessage. 4001
     * acts like a back press. 4006 returns home and opens the order-detail page for the cached
     * order.
     */
    override fun <T : Any?> onEvent(event: BaseEvent<T>?) {
        super.onEvent(event)

        event?.let {
            when (it.code) {
                2003 -> {
                    val messageBean = it.data as? MessageBean
                    messageBean?.let { bean ->
                        handlePushMessage(bean.businessType, bean.content)
                    }
                }
                4001 -> {
                    onBackPressedSupport()
                }
                4006 -> {
                    popToHome()
                    mViewModel.mNetCarOrder.value?.let {
                        val bundle = Bundle().also { data ->
                            data.putString("orderNo", it.orderNo)
                        }
                        startSupportActivity("/mine/OrderDetailNetCarFragment", bundle)
                    }
                }
            }
        }
    }

    /**
     * Receives the result of the stop picker opened with request code 2. It needs RESULT_OK, a
     * Bundle and a parcelable "result" that has a position, and then sends the new end point to
     * changeDestination.
     */
    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        super.onFragmentResult(requestCode, resultCode, data)
        if (requestCode == 2 && resultCode == Activity.RESULT_OK && data != null) {
            val result: Address.SearchResult = data.getParcelable("result") ?: return
            val position = result.latlng;
            if (position != null) {
                mViewModel.changeDestination(orderNo!!, result.name, result.address, position.latitude, position.longitude)
            }
        }
    }

    /**
     * 刷新路线
     */
    private fun refreshByOrderStatus(paddingBottom: Int) {
        // Performs a full redraw. It resets mAcceptOrderState and removes the car, the route
        // overlay and the position polling before drawing, so each show* method takes its
        // first-time branch instead of only moving the car.
        if (mViewModel.mNetCarOrder.value == null) return

        val order = mViewModel.mNetCarOrder.value!!
        mAcceptOrderState = null
        destroyMoveCarMarker()

        overlayManager?.let {
            it.removeFromMap()
            overlayManager = null
        }

        mQueryDriverPositionJob?.let {
            it.cancel()
            mQueryDriverPositionJob = null
        }

        // The location layer follows the base-class rule, except that TRIPPING turns it off below.
        mBaiduMap.isMyLocationEnabled = isNeedShowLocationLayer()

        // A status without a branch leaves the map as the reset above left it.
        when (order.businessStatus) {
            BusinessStatus.DISPATCHING.state -> showDispatchingMarkers(paddingBottom)
            // A reservation order that is waiting to depart shows its whole trip from start to end
            // instead of the driver's approach.
            BusinessStatus.WAIT_DEPART.state -> if (order.commodityType == NetCarOrderType.RESERVATION.value) {
                showReservedRoute(paddingBottom)
            } else {
                showWaitDepartRoute(paddingBottom)
            }
            BusinessStatus.GO_PASSENGER.state -> {
                showGoPassengerRoute(paddingBottom)
                startDriverLocationPolling()
            }
            BusinessStatus.WAIT_PASSENGER_ON_CAR.state -> showWaitPassengerOnCar(paddingBottom)
            BusinessStatus.TRIPPING.state -> {
                showTrippingRoute(paddingBottom)
                startDriverLocationPolling()
                mBaiduMap.isMyLocationEnabled = false
            }
            BusinessStatus.SERVICE_END.state -> showArriveDestinationRoute(paddingBottom)
        }
    }

    /**
     * 用户可以等待选中的车辆到达时,显示该司机动态位置
     */
    private fun showGoPassengerRoute(paddingBottom: Int) {
        // Shows the driver heading to the pickup point. With no position, it clears the map,
        // centers via newMapStatusByLocation and sets a waiting state, so updateDriverPosition
        // calls this again later. With WAIT_DEPART_TO_MOVE already set, it only animates the car.
        // Otherwise it plans the route from the driver to the pickup point and builds the car in
        // the plan callback.
        val driverLocation = mViewModel.mNetCarPosition.value
        if (driverLocation == null) {
            clearAnimationMarkers()
            mBaiduMap.clear()
            mAcceptOrderState = NetCarAcceptOrderState.WAIT_DEPART_WAIT_DRIVER_POSITION_TO_PLAN
            newMapStatusByLocation()
            return
        }

        val currentLatLng = LatLng(driverLocation.latitude.toDouble(), driverLocation.longitude.toDouble())
        if (mAcceptOrderState == NetCarAcceptOrderState.WAIT_DEPART_TO_MOVE) {
            mMoveCarMarker?.startMove(currentLatLng)
            return
        }

        clearAnimationMarkers()
        // The state is set before the plan answers. Positions that arrive in between call
        // startMove through a safe call, so they do nothing until the car exists.
        mAcceptOrderState = NetCarAcceptOrderState.WAIT_DEPART_TO_MOVE
        mBaiduMap.clear()
        mViewModel.mNetCarOrder.value?.let { order ->
            val manager = DrivingRouteOverlay(mBaiduMap, StateConstants.NetCarState.ACCEPT_ORDER)
            overlayManager = manager
            // Uses padding of 200 on each side plus the panel height at the bottom, e.g. a 600
            // panel gives a bottom of 800, so the fitted route stays clear of the panel.
            startDriverRoutePlan(
                startPoint = currentLatLng,
                endPoint = LatLng(order.startLatitude, order.startLongitude),
                policy = DrivingRoutePlanOption.DrivingPolicy.ECAR_AVOID_JAM,
                overlay = manager,
                left = 200,
                top = 200,
                right = 200,
                bottom = 200 + paddingBottom,
                lifecycle = lifecycle,
                callback = { traffics ->
                    mViewModel.mNetCarOrder.value?.let { order ->
                        if (order.businessStatus != BusinessStatus.WAIT_DEPART.state && order.businessStatus != BusinessStatus.GO_PASSENGER.state) {
                            // Plan answers that arrive after the order has left WAIT_DEPART and
                            // GO_PASSENGER remove their route and draw no car.
                            manager.removeFromMap()
                            return@startDriverRoutePlan
                        }
                    }

                    destroyMoveCarMarker()

                    //初始化车标
                    mMoveCarMarker = MoveCarMarker(
                        context = requireContext(),
                        baiduMap = mBaiduMap,
                        typeId = driverLocation.vehicleTypeId,
                        driverServiceState = driverLocation.driverServiceState
                    )
                        .apply {
                            setPosition(currentLatLng)

                            // 绘制前往上车地点路线自定义气泡
                            val contentView = View.inflate(context, R.layout.car_accept_order_info_window, null)
                            // mRouteLine is read from the overlay the plan filled. When it is
                            // null, the bubble is shown without its texts.
                            manager.mRouteLine?.run {
                                val distance = BigDecimal(distance).divide(BigDecimal(1000), 1, BigDecimal.ROUND_HALF_UP).toString()
                                val duration = BigDecimal(duration).divide(BigDecimal(60), 0, BigDecimal.ROUND_UP).toString()
                                val tvTime: TextView? = contentView.findViewById(R.id.tvTime)
                                tvTime?.text = duration
                                val tvContent: TextView? = contentView.findViewById(R.id.tvContent)
                                tvContent?.text = "距您" + distance + "公里 " +
                                        duration + "分钟\n正在赶来接您…"
                            }
                            showInfoWindow(InfoWindow(contentView, currentLatLng, 0))
                        }
                        .add() as MoveCarMarker

                    // 路线动画
                    manager.mOverlayList?.let { (mMoveCarMarker as MoveCarMarker).setPolyLine(it, traffics) }
                })
        }
    }

    /**
     * 待接单时,显示等待动画及起点标记
     */
    private fun showDispatchingMarkers(paddingBottom: Int) {
        // Shows the wait for a driver. It clears the map, stores the screen center above the
        // bottom panel (height 2000 with padding 600 gives a center Y of 700) and centers the map
        // on the pickup point.
        mBaiduMap.clear()
        context?.let {
            mScreenCenterX = getScreenWidth(it) / 2
            mScreenCenterY = (getScreenHeight(it) - paddingBottom) / 2
        }

        clearAnimationMarkers()

        val currentLatLng: LatLng? = mViewModel.mNetCarOrder.value?.let {
            LatLng(it.startLatitude, it.startLongitude).also { latlng ->
                newMapStatusByLatLng(latlng)
            }
        }

        // Posts two ripple markers, 0 ms and 2000 ms after this call. With a 4000 ms cycle each,
        // they pulse half a cycle apart.
        getBitmapDescriptorFromAsset("car_img_wait_driver_rapple.png")
            .let { bitmap ->
                for (i in 0 until 2) {
                    mMapView?.postDelayed({
                        addWaitMarker(currentLatLng, bitmap)
                    }, 2000L * i)
                }
            }

        // Draws the pickup pin, anchored at its bottom center. Its info window is offset by -100
        // and depends on orderStatus: ONGOING shows the waiting bubble and MAKING shows the
        // appointment time.
        MarkerOptions()
            .apply {
                position(currentLatLng)
                icon(getBitmapDescriptorFromAsset("common_icon_location_point.png"))
                draggable(false)
                flat(false)
                scaleX(0.75f)
                scaleY(0.75f)
                perspective(false)
                anchor(0.5f, 1f)
                mViewModel.mNetCarOrder.value?.let { order ->
                    if (order.orderStatus == OrderState.ONGOING.state) {
                        infoWindow(
                            InfoWindow(View.inflate(context, R.layout.car_wait_driver_info_window, null), currentLatLng, -100)
                        )
                    } else if (order.orderStatus == OrderState.MAKING.state) {
                        val infoWid = InfoWindow(View.inflate(context, R.layout.car_wait_driver_info_reservation_window, null), currentLatLng, -100)
                        // Reformats appointmentTime from yyyy-MM-dd HH:mm:ss into month, day,
                        // weekday and time before the suffix is added.
                        infoWid.view.findViewById<TextView>(R.id.tvContent).text = DateUtils.formatToFormat("yyyy-MM-dd HH:mm:ss", "MM月dd日 EHH:mm", order.appointmentTime) + "用车"
                        infoWindow(infoWid)
                    }
                }
            }
            .let { markerOption -> (mBaiduMap.addOverlay(markerOption) as Marker?)?.setToTop() }
    }

    /**
     * 显示当前司机车辆等待用戶上车
     */
    private fun showWaitPassengerOnCar(paddingBottom: Int) {
        // Shows the driver waiting at the pickup point. Without a position, it shows only the
        // start pin and sets a waiting state. With WAIT_ON_CAR_TO_MOVE already set, it moves the
        // car. Otherwise it draws the start pin and a car at the driver's position with the
        // waiting bubble, without planning a route.
        val driverLocation: NetCarPositionSubMessageEntity? = mViewModel.mNetCarPosition.value
        if (driverLocation == null) {
            clearAnimationMarkers()
            mBaiduMap.clear()

            mViewModel.mNetCarOrder.value?.let {
                //开始位置
                val startLatLng = LatLng(it.startLatitude, it.startLongitude)
                showMarker(startLatLng, R.mipmap.common_icon_start_position)
            }

            mAcceptOrderState = NetCarAcceptOrderState.WAIT_ON_CAR_WAIT_DRIVER_POSITION_TO_PLAN
            newMapStatusByLocation()
            return
        }

        val currentLatLng = LatLng(driverLocation.latitude.toDouble(), driverLocation.longitude.toDouble())

        if (mAcceptOrderState == NetCarAcceptOrderState.WAIT_ON_CAR_TO_MOVE) {
            //行驶中移动司机位置
            mMoveCarMarker?.startMove(currentLatLng)
            return
        }

        //初始化
        clearAnimationMarkers()
        mBaiduMap.clear()

        mAcceptOrderState = NetCarAcceptOrderState.WAIT_ON_CAR_TO_MOVE
        // Centers directly on the driver, because no route is fitted in this state.
        newMapStatusByLatLng(currentLatLng)

        destroyMoveCarMarker()

        mViewModel.mNetCarOrder.value?.let {
            //开始位置
            val startLatLng = LatLng(it.startLatitude, it.startLongitude)
            showMarker(startLatLng, R.mipmap.common_icon_start_position)
        }

        //初始化车标
        mMoveCarMarker = MoveCarMarker(
            context = requireContext(),
            baiduMap = mBaiduMap,
            typeId = driverLocation.vehicleTypeId,
            driverServiceState = driverLocation.driverServiceState
        )
            .apply {
                setPosition(currentLatLng)

                // 等待乘客上车自定义气泡
                val contentView = View.inflate(context, R.layout.car_wait_passenger_info_window, null)
                showInfoWindow(InfoWindow(contentView, currentLatLng, 0))
            }
            .add() as MoveCarMarker
    }

    /**
     * 前往乘车终点,显示路线
     */
    private fun showTrippingRoute(paddingBottom: Int) {
        // During a track replay the car starts at the first track point. An empty or missing track
        // falls back to the latest live position.
        val driverLocation: NetCarPositionSubMessageEntity? = mViewModel.mDriverTrack.value?.let { track ->
            if (track.isNotEmpty()) track[0] else mViewModel.mNetCarPosition.value
        } ?: mViewModel.mNetCarPosition.value
        if (driverLocation == null) {
            clearAnimationMarkers()
            mBaiduMap.clear()
            mAcceptOrderState = NetCarAcceptOrderState.TRIPPING_WAIT_DRIVER_POSITION_TO_PLAN
            newMapStatusByLocation()
            return
        }

        val currentLatLng = LatLng(driverLocation.latitude.toDouble(), driverLocation.longitude.toDouble())
        if (mAcceptOrderState == NetCarAcceptOrderState.TRIPPING_TO_MOVE) {
            mMoveCarMarker?.startMove(currentLatLng)
            return;
        }

        clearAnimationMarkers()
        mAcceptOrderState = NetCarAcceptOrderState.TRIPPING_TO_MOVE


        mBaiduMap.clear()
        mViewModel.mNetCarOrder.value?.let { order ->
            val startLatLng = LatLng(order.startLatitude, order.startLongitude)
            val destinationLatLng = LatLng(order.endLatitude, order.endLongitude)
            val manager = DrivingRouteOverlay(mBaiduMap, StateConstants.NetCarState.GO_DESTINATION, startLatLng, destinationLatLng)
            overlayManager = manager

            // Plans from the driver's position to the destination, not from the order's start
            // point.
            startDriverRoutePlan(
                startPoint = currentLatLng,
                endPoint = destinationLatLng,
                policy = DrivingRoutePlanOption.DrivingPolicy.ECAR_AVOID_JAM,
                overlay = manager,
                left = 200,
                top = 200,
                right = 200,
                bottom = 200 + paddingBottom,
                lifecycle = lifecycle
            ) { traffics ->
                mViewModel.mNetCarOrder.value?.let { order ->
                    if (order.businessStatus != BusinessStatus.TRIPPING.state) {
                        // Answers that arrive after the order has left TRIPPING remove the route
                        // and skip the car.
                        manager.removeFromMap()
                        return@startDriverRoutePlan
                    }
                }

                destroyMoveCarMarker()

                //初始化车标
                mMoveCarMarker = MoveCarMarker(
                    context = requireContext(),
                    baiduMap = mBaiduMap,
                    typeId = driverLocation.vehicleTypeId,
                    driverServiceState = driverLocation.driverServiceState
                )
                    .apply {
                        setPosition(currentLatLng)

                        // 绘制前往乘车目的地路线自定义气泡
                        val contentView = View.inflate(context, R.layout.car_go_destination_info_window, null)
                        manager.mRouteLine?.run {
                            val distance = BigDecimal(distance).divide(BigDecimal(1000), 1, BigDecimal.ROUND_HALF_UP).toString()
                            val duration = BigDecimal(duration).divide(BigDecimal(60), 0, BigDecimal.ROUND_UP).toString()
                            val tvContent: TextView? = contentView.findViewById(R.id.tvContent)
                            tvContent?.text = "距您终点$distance" + "公里"
                            val tvTime: TextView? = contentView.findViewById(R.id.tvTime)
                            tvTime?.text = "$duration" + "分钟…"
                        }
                        showInfoWindow(InfoWindow(contentView, currentLatLng, 0))
                    }
                    .add() as MoveCarMarker

                // 路线动画
                manager.mOverlayList?.let { (mMoveCarMarker as MoveCarMarker).setPolyLine(it, traffics) }
            }
        }
    }

    /**
     * 显示到达终点的位置
     */
    private fun showArriveDestinationRoute(paddingBottom: Int) {
        // Shows the trip as ended. It draws the whole route once and returns early on later
        // positions, so the car stays at the first position it received.
        val driverLocation: NetCarPositionSubMessageEntity? = mViewModel.mNetCarPosition.value
        if (driverLocation == null) {
            clearAnimationMarkers()
            mBaiduMap.clear();
            newMapStatusByLocation()
            return
        }

        val currentLatLng = LatLng(driverLocation.latitude.toDouble(), driverLocation.longitude.toDouble())
        if (mAcceptOrderState == NetCarAcceptOrderState.ARRIVE_DESTINATION) return

        mAcceptOrderState = NetCarAcceptOrderState.ARRIVE_DESTINATION

        //初始化
        clearAnimationMarkers();
        mBaiduMap.clear()

        mViewModel.mNetCarOrder.value?.let { order ->
            // 绘制路径规划路线
            var startLatLng: LatLng? = null
            var destinationLatLng: LatLng? = null
            // Prefers startingLat/startingLng and endLat/endLng, used only when all four are
            // non-zero. Otherwise it falls back to the order's start and end coordinates. A value
            // of 0.0 counts as missing, and when neither set is complete no route is drawn.
            if (order.startingLat != 0.0 && order.startingLng != 0.0 && order.endLat != 0.0 && order.endLng != 0.0) {
                startLatLng = LatLng(order.startingLat, order.startingLng)
                destinationLatLng = LatLng(order.endLat, order.endLng)
            } else if (order.startLatitude != 0.0 && order.startLongitude != 0.0 && order.endLatitude != 0.0 && order.endLongitude != 0.0) {
                startLatLng = LatLng(order.startLatitude, order.startLongitude)
                destinationLatLng = LatLng(order.endLatitude, order.endLongitude)
            }

            if (startLatLng == null || destinationLatLng == null) return@let

            val manager = DrivingRouteOverlay(mBaiduMap, StateConstants.NetCarState.GO_DESTINATION, startLatLng, destinationLatLng)
            overlayManager = manager

            startDriverRoutePlan(
                startPoint = startLatLng,
                endPoint = destinationLatLng,
                policy = DrivingRoutePlanOption.DrivingPolicy.ECAR_AVOID_JAM,
                overlay = manager,
                left = 200,
                top = 200,
                right = 200,
                bottom = 200 + paddingBottom,
                lifecycle = lifecycle,
            ) {
                mViewModel.mNetCarOrder.value?.let { order ->
                    if (order.businessStatus != BusinessStatus.SERVICE_END.state) {
                        manager.removeFromMap()
                        // This returns from the let rather than from the callback, but the effect
                        // is the same: no car is drawn.
                        return@let
                    }

                    destroyMoveCarMarker()

                    //初始化车标
                    mMoveCarMarker = MoveCarMarker(
                        context = requireContext(),
                        baiduMap = mBaiduMap,
                        typeId = driverLocation.vehicleTypeId,
                        driverServiceState = driverLocation.driverServiceState
                    ).apply {
                        setPosition(currentLatLng)

                        //绘制自定义气泡
                        val contentView = View.inflate(context, R.layout.car_arrive_destination_info_window, null)
                        val infoWindow = InfoWindow(contentView, currentLatLng, 0)
                        showInfoWindow(infoWindow)
                    }.add() as MoveCarMarker
                }
            }
        }
    }

    /**
     * Destroys the car marker and clears the reference, so later safe calls such as startMove do
     * nothing.
     */
    private fun destroyMoveCarMarker() {
        mMoveCarMarker?.destroy()
        mMoveCarMarker = null
    }

    /**
     * 司机接单，乘客前往上车, 显示当前位置至起点的路线
     */
    private fun showWaitDepartRoute(paddingBottom: Int) {
        // Plans from the driver to the pickup point every time it is called. Unlike
        // showGoPassengerRoute it has no move-only branch, and its plan callback draws the car
        // without an info window.
        val driverLocation = mViewModel.mNetCarPosition.value
        if (driverLocation == null) {
            clearAnimationMarkers()
            mBaiduMap.clear()
            mAcceptOrderState = NetCarAcceptOrderState.WAIT_DEPART_WAIT_DRIVER_POSITION_TO_PLAN
            newMapStatusByLocation()
            return
        }

        val currentLatLng = LatLng(driverLocation.latitude.toDouble(), driverLocation.longitude.toDouble())
        clearAnimationMarkers()
        mBaiduMap.clear()

        mViewModel.mNetCarOrder.value?.let { order ->

            val manager = DrivingRouteOverlay(mBaiduMap, StateConstants.NetCarState.ACCEPT_ORDER)
            overlayManager = manager

            startDriverRoutePlan(
                startPoint = currentLatLng,
                endPoint = LatLng(order.startLatitude, order.startLongitude),
                policy = DrivingRoutePlanOption.DrivingPolicy.ECAR_AVOID_JAM,
                overlay = manager,
                left = 200,
                top = 200,
                right = 200,
                bottom = 200 + paddingBottom,
                lifecycle = lifecycle
            ) {
                // Answers that arrive after the order has left WAIT_DEPART remove the route and
                // draw no car.
                mViewModel.mNetCarOrder.value?.let { order ->
                    if (order.businessStatus != BusinessStatus.WAIT_DEPART.state) {
                        manager.removeFromMap();
                        return@startDriverRoutePlan
                    }
                }

                destroyMoveCarMarker()

                //初始化车标
                mMoveCarMarker = MoveCarMarker(
                    context = requireContext(),
                    baiduMap = mBaiduMap,
                    typeId = driverLocation.vehicleTypeId,
                    driverServiceState = driverLocation.driverServiceState
                )
                    .apply {
                        setPosition(currentLatLng)
                    }
                    .add() as MoveCarMarker
            }
        }
    }

    /**
     * 显示预约单的路线
     */
    private fun showReservedRoute(paddingBottom: Int) {
        // Draws the reservation route from the order's start point to its end. No car marker is
        // drawn, and a plan answer that arrives after the order has left WAIT_DEPART removes the
        // route again.
        clearAnimationMarkers()
        mBaiduMap.clear()

        mViewModel.mNetCarOrder.value?.let { order ->

            val manager = DrivingRouteOverlay(mBaiduMap, StateConstants.NetCarState.GO_DESTINATION)
            overlayManager = manager

            startDriverRoutePlan(
                startPoint = LatLng(order.startLatitude, order.startLongitude),
                endPoint = LatLng(order.endLatitude, order.endLongitude),
                policy = DrivingRoutePlanOption.DrivingPolicy.ECAR_AVOID_JAM,
                overlay = manager,
                left = 200,
                top = 200,
                right = 200,
                bottom = 200 + paddingBottom,
                lifecycle = lifecycle
            ) {
                mViewModel.mNetCarOrder.value?.let { order ->
                    if (order.businessStatus != BusinessStatus.WAIT_DEPART.state) {
                        manager.removeFromMap()
                    }
                }
            }
        }
    }
}
