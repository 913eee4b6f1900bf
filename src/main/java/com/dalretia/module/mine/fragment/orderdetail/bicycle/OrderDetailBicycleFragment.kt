/*
 * Shows a bicycle order's detail: a map with the ridden track or a planned riding route, and a
 * child page chosen by the order's status. initRequestData asks the view model for the order by
 * orderNo. When the order arrives, its observer draws the track and loads the chosen child page
 * into flContainer; if there is no order or no matching page, it pops. Each change to the
 * bottom-padding LiveData redraws the route. A successful comment or a payment-success event
 * reloads the order, and a successful comment also posts a refresh event.
 */
package com.dalretia.module.mine.fragment.orderdetail.bicycle

import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.baidu.mapapi.model.LatLng
import com.dalretia.maas.base.event.BaseEvent
import com.dalretia.maas.base.ktx.util.toast
import com.dalretia.maas.base.utils.EventBusRegister
import com.dalretia.maas.base.utils.EventBusUtils
import com.dalretia.maas.common.constant.EventCode
import com.dalretia.maas.common.constant.StateConstants
import com.dalretia.maas.common.entity.BicycleOrderBeanX
import com.dalretia.maas.common.entity.CouponMoneyBean
import com.dalretia.maas.common.ktx.showToast
import com.dalretia.maas.common.ktx.startBikingRoutPlan
import com.dalretia.maas.common.map.overlay.BikingRouteOverlay
import com.dalretia.maas.common.map.overlay.BikingRouteWithLatlogOverlay
import com.dalretia.maas.common.map.overlay.DrivingRouteOverlay
import com.dalretia.maas.common.ui.BaseFragment
import com.dalretia.maas.common.utils.AppViewModel
import com.dalretia.module.mine.R
import com.dalretia.module.mine.databinding.LayoutOrderDetailMapButtonBinding
import com.dalretia.module.mine.databinding.MineFragmentBicycleBinding
import com.dalretia.module.mine.fragment.orderdetail.OrderDetailViewModel
import dagger.hilt.android.AndroidEntryPoint
import me.yokeyword.fragmentation.ISupportFragment

@EventBusRegister
@AndroidEntryPoint
@Route(path = "/mine/OrderDetailBicycleFragment")
class OrderDetailBicycleFragment :
    Hilt_OrderDetailBicycleFragment<MineFragmentBicycleBinding, OrderDetailViewModel>() {

    /**
     * Scoped to this fragment and created lazily on first use, so initObserve and the drawing
     * methods share one instance.
     */
    override val mViewModel: OrderDetailViewModel by lazy { ViewModelProvider(this)[OrderDetailViewModel::class.java] }

    /**
     * Route argument filled through ARouter's Autowired. If it is null or empty, initRequestData
     * shows a toast and pops.
     */
    @JvmField
    @Autowired(name = "orderNo")
    var orderNo: String? = null


    private var drivingRouteOverlay: DrivingRouteOverlay? = null
    /**
     * Id of the available coupon from the latest coupon result. It is null when the result or its
     * available coupon is missing, and it is sent as-is to bindCouponToOrder.
     */
    var bindCouponId: String? = null
    /**
     * Child page picked by findOrderFragment, which BicycleOrderObserver then loads into
     * flContainer.
     */
    var mCurrentFragment: ISupportFragment? = null

    /**
     * Maps the current order's status to a child route and passes the order as "orderEntity". It
     * also stores the result in mCurrentFragment. The non-null assertion throws if no order value
     * is set yet.
     */
    private fun findOrderFragment(): ISupportFragment? {
        val entity = mViewModel.mBicycleOrder.value!!
        return when (entity.orderStatus) {
            StateConstants.OrderState.UN_PAY.state -> {
                mCurrentFragment =
                    ARouter.getInstance()
                        .build("/mine/OrderDetailBicycleWaitPayFragment")
                        .withParcelable("orderEntity", entity)
                        .navigation() as ISupportFragment
                mCurrentFragment
            }

            // Paid and not-yet-evaluated orders both get the wait-comment page.
            StateConstants.OrderState.HAS_PAY.state, StateConstants.OrderState.UN_EVALUATION.state -> {
                mCurrentFragment =
                    ARouter.getInstance()
                        .build("/mine/OrderDetailBicycleWaitCommentFragment")
                        .withParcelable("orderEntity", entity)
                        .navigation() as ISupportFragment
                mCurrentFragment
            }

            StateConstants.OrderState.HAS_EVALUATION.state, StateConstants.OrderState.COMPLETED.state -> {
                mCurrentFragment =
                    ARouter.getInstance()
                        .build("/mine/OrderDetailBicycleHasCommentFragment")
                        .withParcelable("orderEntity", entity)
                        .navigation() as ISupportFragment
                mCurrentFragment
            }

            StateConstants.OrderState.REFUNDED.state -> {
                // A refunded order with evaluateStatus 1 shows the wait-comment page. A null or
                // any other value shows the has-comment page.
                if (entity.evaluateStatus != null && entity.evaluateStatus == 1) {
                    mCurrentFragment =
                        ARouter.getInstance()
                            .build("/mine/OrderDetailBicycleWaitCommentFragment")
                            .withParcelable("orderEntity", entity)
                            .navigation() as ISupportFragment
                    mCurrentFragment
                } else {
                    mCurrentFragment =
                        ARouter.getInstance()
                            .build("/mine/OrderDetailBicycleHasCommentFragment")
                            .withParcelable("orderEntity", entity)
                            .navigation() as ISupportFragment
                    mCurrentFragment
                }
            }

            else -> {
                // Cleared so that a page for an earlier status is not reused. The null result
                // makes BicycleOrderObserver close this page.
                mCurrentFragment = null
                null
            }
        }


    }

    /**
     * Only a true result acts: it toasts, reloads the order and posts a refresh event. A false or
     * null result is ignored.
     */
    private inner class DriverCommentObserver : (Boolean?) -> Unit {
        override fun invoke(it: Boolean?) {
            if (true == it) {
                toast("评价成功")
                initRequestData()
                EventBusUtils.postEvent(BaseEvent<Any>(EventCode.Order.REFRESH))
            }
        }
    }

    internal inner class BicycleOrderObserver : (BicycleOrderBeanX?) -> Unit {
        override fun invoke(orderEntity: BicycleOrderBeanX?) {
            // findOrderFragment runs here for its side effect of setting mCurrentFragment, which
            // the loadRootFragment call below depends on. Because of the short-circuit, it runs
            // only when an order is present.
            if (orderEntity == null || findOrderFragment() == null) {
                //订单数据为空 关闭页面
                pop()
                return
            }
            drivingRouteOverlay = null
            // With fewer than two device points no track can be drawn here. The planned route is
            // drawn only when the padding changes.
            if (orderEntity.singleDevInfo == null || orderEntity.singleDevInfo.size < 2) {
                // doNothing
            } else {
                mBaiduMap.clear()
                // Falls back to 200 bottom padding when no padding has been set yet.
                drawRiddenTrack(orderEntity, mViewModel.mPaddingBottom.value ?: 200)
            }
            loadRootFragment(R.id.flContainer, mCurrentFragment)
        }
    }

    /**
     * Redraws the route for every padding value. Both branches do the same thing, and a null
     * padding value throws at the assertion.
     */
    private inner class PaddingBottomObserver : (Int?) -> Unit {
        override fun invoke(paddingBottom: Int?) {

            if (this@OrderDetailBicycleFragment.drivingRouteOverlay == null) {
                drawRoute(paddingBottom!!)
            } else {
                drawRoute(paddingBottom!!)
            }
        }
    }


    /**
     * Does nothing when there is no order. Otherwise it clears the map first, then draws either a
     * planned route (riding type 1) or the recorded track, depending on whether there are at least
     * two device points.
     */
    private fun drawRoute(paddingBottom: Int) {
        mViewModel.mBicycleOrder.value?.let {
            mBaiduMap.clear()
            if (it.singleDevInfo == null || it.singleDevInfo.size < 2) {
                biKingRout(1, it)
            } else {
                drawRiddenTrack(it, paddingBottom)
            }
        }
    }

    /** Draws the ridden track of [order] (two or more device points) and fits the map to it above [paddingBottom]. */
    private fun drawRiddenTrack(order: BicycleOrderBeanX, paddingBottom: Int) {
        val bikingRouteWithLatlogOverlay = BikingRouteWithLatlogOverlay(mBaiduMap)
        bikingRouteWithLatlogOverlay.setData(order)
        bikingRouteWithLatlogOverlay.addToMap()
        bikingRouteWithLatlogOverlay.zoomToSpanPaddingBounds(200, 0, 200, paddingBottom)
    }

    /**
     * Binds the chosen coupon, or null, to this order. Nothing is sent when orderNo is null.
     */
    private inner class UseCouponObserver : (CouponMoneyBean?) -> Unit {
        override fun invoke(couponMoneyBean: CouponMoneyBean?) {
            bindCouponId = couponMoneyBean?.available?.id
            orderNo?.let {
                mViewModel.bindCouponToOrder(
                    it,
                    bindCouponId
                )
            }


        }
    }

    /**
     * Same handling as the driver comment: on true, toast, reload and broadcast a refresh.
     */
    private inner class BicycleCommentObserver : (Boolean?) -> Unit {
        override fun invoke(it: Boolean?) {
            if (true == it) {
                toast("评价成功")
                initRequestData()
                EventBusUtils.postEvent(BaseEvent<Any>(EventCode.Order.REFRESH))
            }
        }
    }

    /**
     * All observers use the fragment as lifecycle owner, so they stop receiving updates when it is
     * destroyed.
     */
    override fun initObserve() {
        mViewModel.mPaddingBottom.observe(this, PaddingBottomObserver())
        mViewModel.mBicycleOrder.observe(this, BicycleOrderObserver())
        mViewModel.mDriverComment.observe(this, DriverCommentObserver())
        mViewModel.mUseCoupon.observe(this, UseCouponObserver())
        mViewModel.mBicycleComment.observe(this, BicycleCommentObserver())
    }

    override fun MineFragmentBicycleBinding.initView() {

        initMap()
    }

    /**
     * Re-run after successful comments and payments, so each call refetches the full order. The
     * result then flows back through BicycleOrderObserver.
     */
    override fun initRequestData() {
        if (orderNo.isNullOrEmpty()) {
            showToast("单车订单号为空，请重试！")
            pop()
            return
        }
        mViewModel.getBicycleOrderDetail(orderNo!!)
    }

    /**
     * While attached, back closes the whole hosting activity instead of popping this fragment.
     */
    override fun onBackPressedSupport(): Boolean {
        if (activity != null) {
            activity?.finish()
            return true
        } else {
            return super.onBackPressedSupport()
        }
    }

    override fun <T : Any?> onEvent(event: BaseEvent<T>?) {
        super.onEvent(event)

        // After a successful payment, reloads the order and sets the shared bicycleCarId to an
        // empty string.
        if (event?.code == EventCode.Pay.PAY_SUCCESSFUL) {
            initRequestData()
            AppViewModel.bicycleCarId.value = ""

        }
    }

    /**
     * Stores the view and its map in the base-class fields that every drawing method reads.
     */
    private fun initMap() {
        mMapView = mBinding.mapView
        mBaiduMap = mBinding.mapView.map

    }

    /**
     * Plans a riding route between the order's start and end coordinates and hands it to
     * startBikingRoutPlan with a new BikingRouteOverlay. ridingType is passed through unchanged.
     */
    fun biKingRout(ridingType: Int, it: BicycleOrderBeanX) {
        val bikingRouteOverlay = BikingRouteOverlay(mBaiduMap)
        val startLatLng = LatLng(it.startLat, it.startLng)
        val endLatLng = LatLng(it.endLat, it.endLng)
        startBikingRoutPlan(
            startLatLng,
            endLatLng,
            bikingRouteOverlay, ridingType
        )
    }

    /**
     * Wires the buttons of a map-button layout supplied by the caller.
     */
    fun setMapButton(mapButtonBinding: LayoutOrderDetailMapButtonBinding) {
        mapButtonBinding.apply {
            // 重新发送底部间距，触发路线重绘
            rlOrderCenterMap.setOnClickListener {
                // LiveData notifies observers on every assignment, even when the value is equal,
                // so this reruns PaddingBottomObserver.
                mViewModel.mPaddingBottom.value = mViewModel.mPaddingBottom.value

            }
            rlOrderSafety.setOnClickListener {
                // Opens the security centre route in a new support activity.
                startSupportActivity("/common/SecurityCenterFragment")
            }

        }
    }
}
