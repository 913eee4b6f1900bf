/*
 * Shows a route between two addresses on a Baidu map, under five travel-mode tabs whose injected
 * pages sit in a ViewPager2 that cannot be swiped. Router arguments set the addresses and starting
 * mode. initView seeds SchemaViewModel's plan when both addresses are present. Each plan that
 * reaches the plan observer updates the address labels and calls replanRoute, which clears the map
 * and asks the view model to plan for the selected tab. The route LiveData that answers draws its
 * overlay and becomes overlayManager, which fitRoute and isLocationCenter read later.
 */
package com.dalretia.module.home.fragment.schema

import android.app.Activity
import android.os.Bundle
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.baidu.mapapi.map.InfoWindow
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.Overlay
import com.baidu.mapapi.model.LatLng
import com.dalretia.maas.common.constant.RequestCode
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.dalretia.maas.base.mvvm.v.BaseFrameFragment
import com.dalretia.maas.base.utils.BarUtils
import com.dalretia.maas.base.utils.DateUtils
import com.dalretia.maas.common.constant.TypeConstants.HomeType
import com.dalretia.maas.common.entity.Address
import com.dalretia.maas.common.entity.Schema
import com.dalretia.maas.common.entity.StopShowAreaBean
import com.dalretia.maas.common.ktx.getBitmapDescriptorFromView
import com.dalretia.maas.common.ktx.showAreaStopLocation
import com.dalretia.maas.common.ktx.showMarker
import com.dalretia.maas.common.map.overlay.BikingRouteOverlay
import com.dalretia.maas.common.map.overlay.DrivingRouteOverlay
import com.dalretia.maas.common.map.overlay.LightRailTransitRouteOverlay
import com.dalretia.maas.common.map.overlay.MassTransitRouteOverlay
import com.dalretia.maas.common.map.overlay.OverlayManager
import com.dalretia.maas.common.map.overlay.TransitRouteOverlay
import com.dalretia.maas.common.model.LightRailStationModel
import com.dalretia.maas.common.utils.AppViewModel
import com.dalretia.maas.common.utils.login
import com.dalretia.module.home.R
import com.dalretia.module.home.databinding.HomeSchemaFragmentBinding
import com.dalretia.module.home.fragment.homepage.HomeViewModel
import com.dalretia.module.home.fragment.schemaNetCar.stop.RecommendStopFragment
import com.google.android.material.tabs.TabLayout
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import javax.inject.Inject
import kotlin.jvm.JvmField
import me.yokeyword.fragmentation.ISupportFragment

@AndroidEntryPoint
@Route(path = "/home/SchemaFragment")
class SchemaFragment : Hilt_SchemaFragment<HomeSchemaFragmentBinding, SchemaViewModel>(),
    TabLayout.OnTabSelectedListener, OnTabSelectListener {
    /**
     * Scoped to this fragment, unlike mViewModel; only its mReturnBicycleBean is observed, to draw
     * stop areas.
     */
    private val homeViewModel by lazy { ViewModelProvider(this)[HomeViewModel::class.java] }

    /**
     * Scoped to the activity, so any fragment of the same activity that asks the activity for
     * SchemaViewModel sees the same plan and route data.
     */
    override val mViewModel: SchemaViewModel by lazy {
        ViewModelProvider(requireActivity())[SchemaViewModel::class.java]
    }

    /**
     * Indexed by tab position. The same index picks the page here, the tab entry in mCustomTabList
     * and the planning branch in replanRoute, so both injected lists must keep the same order.
     */
    @Inject
    lateinit var mFragmentList: ArrayList<BaseFrameFragment<*, *>>

    @Inject
    lateinit var mCustomTabList: ArrayList<CustomTabEntity>

    /**
     * Chooses the tab opened first and which search page openSearch starts; onTabSelect rewrites
     * it on every accepted tab change.
     */
    @JvmField
    @Autowired(name = "schema_type")
    var mSchemaType: Int? = null


    @JvmField
    @Autowired(name = "schema_address_start")
    var mAddressStart: Schema.Address? = null


    @JvmField
    @Autowired(name = "schema_address_end")
    var mAddressEnd: Schema.Address? = null

    /**
     * This and mNetCarTime are only copied into the view model by initRequestData.
     */
    @JvmField
    @Autowired(name = "schema_net_car_type")
    var mNetCarOrderType: String? = ""

    @JvmField
    @Autowired(name = "schema_net_car_time")
    var mNetCarTime: Date? = null

    /**
     * Time of the last re-plan that went through; setting it to 0 lets the next call pass the 500
     * ms check.
     */
    private var lastPlanTime: Long = 0
    /**
     * Index of the selected tab, starting at 0. It picks the planning branch, and the value 4 adds
     * extra map padding in fitRoute.
     */
    var mSelectPosition: Int = 0
    /**
     * Bottom edge of the header in pixels; it stays 0 until the posted layout callback in initView
     * runs.
     */
    var mMapPaddingTop = 0
    /**
     * Overlays of the current driving route. Entry 0 is treated as the start marker and entry 1 as
     * the end marker. replanRoute nulls this so a cost estimate cannot decorate a cleared route.
     */
    private var overlays: List<Overlay>? = null

    /**
     * Kept so the net-car route can be fitted again after its info windows are added.
     */
    private var drivingOverlay: DrivingRouteOverlay? = null
    /**
     * The last route drawn; null until the first route answers.
     */
    private var overlayManager: OverlayManager? = null
    var stopShowAreaBean: StopShowAreaBean? = null


    override fun isLocationCenter(): Boolean {
        // Only until a route is drawn: a plan answered before the location layer's set-up keeps its fitted view.
        return overlayManager == null
    }

    override fun HomeSchemaFragmentBinding.initView() {
        // Pushes the address header below the status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(llSchemaPosition)
        btnBack.setOnClickListener { onBackPressedSupport() }
        tvStartAddress.setOnClickListener { openSearch(RequestCode.Home.REQUEST_START_ADDRESS_SEARCH) }
        tvEndAddress.setOnClickListener { openSearch(RequestCode.Home.REQUEST_END_ADDRESS_SEARCH) }
        initMap()

        // Without both addresses no plan is seeded here, so the plan observer does not fire from
        // this point.
        if (!isAddressMissing()) {
            mViewModel.initPlan(Schema.Plan(mAddressStart!!, mAddressEnd!!))

        }

        // Posted so the header has been laid out and its bottom is a real value before route fits
        // use it as top padding.
        llSchemaPosition.post {
            mMapPaddingTop = llSchemaPosition.bottom
        }
        initViewPager()
        btnTransform.setOnClickListener {
            mViewModel.transformStartEndLocation()
        }

    }

    private fun isAddressMissing() = mAddressStart == null || mAddressEnd == null

    private fun initMap() {
        // Stores the binding's map view and map in the fields that every later drawing call uses.
        mMapView = mBinding.mapViewSchema
        mBaiduMap = mBinding.mapViewSchema.map
    }

    private fun initViewPager() {
        // Swiping is off, so pages change only through the tab bar and onTabSelect.
        mBinding.viewPager.isUserInputEnabled = false
        mBinding.viewPager.adapter =
            object : FragmentStateAdapter(this) {
                // Returns the injected instance for the position instead of building a new one.
                override fun createFragment(position: Int): Fragment {
                    return mFragmentList[position] as Fragment
                }

                override fun getItemCount(): Int {
                    return mFragmentList.size
                }
            }
        mBinding.tabHomeSchema.setCustomTabEntityList(mCustomTabList)
        mBinding.tabHomeSchema.setOnTabSelectListener(this)
        mBinding.tabHomeSchema.notifyDataSetChanged()
        // With no type, tab 0 stays selected and onTabSelect is not called.
        if (mSchemaType == null) return
        var position = 0
        // Any other type falls back to page 0.
        when (mSchemaType) {
            HomeType.SMART.type -> position = 0
            HomeType.BUS.type -> position = 1
            HomeType.LIGHT_RAIL.type -> position = 2
            HomeType.CYCLING.type -> position = 3
            HomeType.NET_CAR.type -> position = 4
        }
        // onTabSelect(0) returns at its equal-position check because mSelectPosition is already 0.
        // So SMART is planned only through the plan observer, while BUS becomes position 1 and is
        // re-planned at once.
        mFragmentList[position].setData(null)
        mBinding.tabHomeSchema.currentTab = position
        onTabSelect(position)
    }

    /**
     * Fits the last route inside the map, leaving room for the header and the bottom panel. With a
     * header bottom of 300, the net-car tab and a panel of 400, the top padding is 200+300+100=600
     * and the bottom is 100+100+400=600. It does nothing before any route is drawn.
     */
    private fun fitRoute() {
        overlayManager?.run {
            zoomToSpanPaddingBounds(
                200,
                200 + mMapPaddingTop + (if (mSelectPosition == 4) 100 else 0),
                200,
                100 + (if (mSelectPosition == 4) 100 else 0) + (mViewModel.mMapPaddingBottom.value ?: 0)
            )
        }
    }

    override fun initObserve() {

        // Each location update snaps the view back to the route.
        mViewModel.location.observe(this) { fitRoute() }
        // A route answered before the page was laid out was fitted to no map size and the first paddings:
        // fitted again once the tab's panel has set its height (posted after the header's).
        mViewModel.mMapPaddingBottom.observe(this) { fitRoute() }

        // Every new plan, seeded, searched or swapped, updates both labels and re-plans the
        // selected tab.
        mViewModel.plan.observe(this) { route ->
            mBinding.tvStartAddress.text = route.starting.display()
            mBinding.tvEndAddress.text = route.terminal.display()
            replanRoute()
        }

        // Clearing the map also removes stop areas and markers. The fit uses the same paddings as
        // fitRoute for tabs other than 4.
        mViewModel.mMassTransitRouteLine.observe(this) {
            mBaiduMap.clear()
            val overlay = MassTransitRouteOverlay(requireActivity(), mBaiduMap)
            overlay.setData(it)
            overlay.addToMap()
            overlay.zoomToSpanPaddingBounds(
                200,
                200 + mMapPaddingTop,
                200,
                100 + (mViewModel.mMapPaddingBottom.value ?: 0)
            )
            overlayManager = overlay

        }
        mViewModel.mBusTransitRouteLine.observe(this) {
            mBaiduMap.clear()
            val overlay = TransitRouteOverlay(requireContext(), mBaiduMap)
            overlay.setData(it)
            overlay.addToMap()
            overlay.zoomToSpanPaddingBounds(
                200,
                200 + mMapPaddingTop,
                200,
                100 + (mViewModel.mMapPaddingBottom.value ?: 0)
            )
            overlayManager = overlay

        }

        mViewModel.lightRailTransitRoute.observe(this) {
            mBaiduMap.clear()
            val overlay = LightRailTransitRouteOverlay(requireContext(), mBaiduMap)
            overlay.setData(it)
            overlay.addToMap()
            overlay.zoomToSpanPaddingBounds(
                200,
                200 + mMapPaddingTop,
                200,
                100 + (mViewModel.mMapPaddingBottom.value ?: 0)
            )
            overlayManager = overlay
            // Tapping a station opens its detail page on this fragment's stack, passing its id and
            // coordinates.
            overlay.setOnStationClickListener(object : LightRailTransitRouteOverlay.OnStationClickListener {
                override fun onStationClick(station: LightRailStationModel) {
                    val stopDetailPage = ARouter.getInstance()
                        .build("/lightRail/StationDetailsFragment")
                        .withString("id", station.stationId)
                        .withDouble("lat", station.lat)
                        .withDouble("lng", station.lng)
                        .navigation() as ISupportFragment
                    start(stopDetailPage)
                }
            })

        }
        mViewModel.mBikingRouteLine.observe(this) {
            // A null cycling route is skipped, so the map stays as replanRoute cleared it and
            // overlayManager keeps the previous route.
            it?.run {
                mBaiduMap.clear()
                val overlay = BikingRouteOverlay(mBaiduMap)
                overlay.setData(this)
                overlay.addToMap()
                overlay.zoomToSpanPaddingBounds(
                    200,
                    200 + mMapPaddingTop,
                    200,
                    100 + (mViewModel.mMapPaddingBottom.value ?: 0)
                )
                overlayManager = overlay
            }
        }
        // The net-car fit adds 100 at the top and uses 200 at the bottom, matching fitRoute when
        // mSelectPosition is 4.
        mViewModel.mNetCarRouteLine.observe(this) {
            mBaiduMap.clear()
            val overlay = DrivingRouteOverlay(mBaiduMap)
            overlay.setData(it)
            // The callback hands over the drawn overlay list; the cost observer attaches info
            // windows to its first two entries.
            overlay.addToMap {
                overlays = overlay.mOverlayList
            }
            overlay.zoomToSpanPaddingBounds(
                200,
                200 + mMapPaddingTop + 100,
                200,
                (mViewModel.mMapPaddingBottom.value ?: 0) + 200
            )
            drivingOverlay = overlay

            overlayManager = drivingOverlay
        }
        // A null estimate, or a route with no drawn overlays, leaves the map unchanged.
        mViewModel.mNetCarEstimateCost.observe(this) { cost ->
            if (cost == null) return@observe
            if (!overlays.isNullOrEmpty()) {
                // The start marker gets a window naming the start. Tapping it opens
                // RecommendStopFragment under the start request code, so the chosen stop comes
                // back through onFragmentResult as a new start.
                overlays?.first()?.let { overlay ->
                    overlay as Marker
                    val contentView = layoutInflater.inflate(
                        R.layout.home_net_car_order_start_info_window,
                        null
                    )
                    mViewModel.plan.value?.let {
                        contentView?.findViewById<TextView>(R.id.tvPosition).apply {
                            this?.text = it.starting.display()
                        }
                    }
                    val bitmapDescriptorFromView = contentView?.let { getBitmapDescriptorFromView(it) }
                    overlay.showInfoWindow(
                        InfoWindow(
                            bitmapDescriptorFromView,
                            mViewModel.plan.value?.starting?.location,
                            0,
                            InfoWindow.OnInfoWindowClickListener {
                                startForResult(RecommendStopFragment(), RequestCode.Home.REQUEST_START_ADDRESS_SEARCH)
                            })
                    )
                }
                // The end marker gets a window with the destination, the arrival time and the
                // trip's distance and duration.
                overlays?.get(1)?.let { overlay ->
                    overlay as Marker
                    val contentView = layoutInflater.inflate(
                        R.layout.home_net_car_order_end_info_window, null
                    )
                    mViewModel.plan.value?.let {
                        contentView?.findViewById<TextView>(R.id.tvPosition)?.apply {
                            this.text = it.terminal.display()
                        }
                    }
                    // The arrival is counted from the chosen order time, or from now when none is
                    // set.
                    val orderCreateDateTime = mViewModel.mNetCarTime.value?.let { date ->
                        date.time
                    } ?: System.currentTimeMillis()


                    // The duration is in minutes. A base of 08:00 plus estimateDuration 25 adds
                    // 1,500,000 ms and shows 08:25.
                    val time: String = DateUtils.getDateFormatString(
                        orderCreateDateTime.plus(cost.estimateDuration.toInt() * 60 * 1000),
                        "HH:mm"
                    )
                    contentView?.findViewById<TextView>(R.id.tvTime)?.apply {
                        this.text = time
                    }
                    contentView?.findViewById<TextView>(R.id.tvInfo)?.apply {
                        this.text = "全程${cost.estimateMileage}公里,约行驶${cost.estimateDuration}分钟"
                    }
                    val bitmapDescriptorFromView = contentView?.let { getBitmapDescriptorFromView(it) }
                    overlay.showInfoWindow(
                        InfoWindow(
                            bitmapDescriptorFromView,
                            mViewModel.plan.value?.terminal?.location,
                            0,
                            null
                        )
                    )
                }
                // Fitted again so the new windows are brought into the fitted view.
                drivingOverlay?.zoomToSpanPaddingBounds(
                    200,
                    200 + mMapPaddingTop + 100,
                    200,
                    (mViewModel.mMapPaddingBottom.value ?: 0) + 200
                )
            }

        }
        // Stop areas are drawn on top of whatever route is shown; the next route's map clear
        // removes them.
        homeViewModel.mReturnBicycleBean.observe(this) {
            stopShowAreaBean = it
            showStopAreas()
        }
    }

    /**
     * Copies the router arguments into the shared view model.
     */
    override fun initRequestData() {
        mViewModel.mNetCarOrderType.value = mNetCarOrderType
        mViewModel.mNetCarTime.value = mNetCarTime

    }

    private fun openSearch(requestCode: Int) {
        // Only the BUS type uses the bus search page. The request code goes to the page as an
        // argument and also keys its result.
        var fragment = if (mSchemaType != null && mSchemaType == HomeType.BUS.type) {
            ARouter.getInstance()
                .build("/common/BusSearchFragment")
                .withInt("request_code", requestCode)
                .navigation() as ISupportFragment
        } else {
            ARouter.getInstance()
                .build("/common/CommonSearchFragment")
                .withInt("request_code", requestCode)
                .navigation() as ISupportFragment
        }
        startForResult(fragment, requestCode)
    }


    /**
     * Asks the view model to plan for the selected tab; results return through the route observers
     * in initObserve.
     */
    private fun replanRoute() {

        val now = System.currentTimeMillis()

        // Ignore re-plan requests that arrive within 500 ms of the previous one
        if (now - lastPlanTime < 500) {
            return
        }

        // Requests inside the window are dropped, not delayed; a tab switch clears the window
        // first so the new tab is always planned.
        lastPlanTime = now
        // Clears the old route, stop areas and markers before the new plan answers.
        mBaiduMap.clear()
        overlays = null
        when (mSelectPosition) {
            0 -> {
                // The smart and bus plans pass the saved tactic when one is stored, otherwise they
                // use the view model's default.
                if (mViewModel.travelTacticsLiveData.value != null) {
                    mViewModel.smartRoutePlan(
                        mViewModel.travelTacticsLiveData.value as Int
                    )
                } else {
                    mViewModel.smartRoutePlan()
                }
            }
            1 -> {
                if (mViewModel.busTravelTacticsLiveData.value != null) {
                    mViewModel.busRoutePlan(
                        mViewModel.busTravelTacticsLiveData.value as Int
                    )
                } else {
                    mViewModel.busRoutePlan()
                }

            }

            2 -> {
                mViewModel.lightRailRoutePlan()

            }

            3 -> {
                mViewModel.cyclingRoutePlan()

            }

            4 -> {
                mViewModel.netCarRoutePlan()
            }
        }
    }

    private fun showStopAreas() {
        // Each stop area becomes a polygon from the points that have both coordinates, and points
        // missing either one are skipped. Each area also gets a marker at its centre.
        stopShowAreaBean?.stopCar?.forEach { area ->
            val arrayList = arrayListOf<LatLng>()
            area.point.forEach { point ->
                val lat = point.lat
                val lng = point.lng
                if (lat != null && lng != null) {
                    arrayList.add(LatLng(lat.toDouble(), lng.toDouble()))
                }
            }
            showAreaStopLocation(arrayList, false)
            showMarker(
                LatLng(
                    area.centerLat,
                    area.centerLng,
                ),
                R.mipmap.bicycle_stop_location_photo
            )

        }
    }

    override fun onBackPressedSupport(): Boolean {
        // Finishes the host activity when attached and reports the press as handled; without an
        // activity, the base class decides.
        activity?.finish() ?: return super.onBackPressedSupport()
        return true
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the shared designated-driver values when this view goes away.
        AppViewModel.designatedDriverId.value = null
        AppViewModel.designatedCreateTime.value = null
    }


    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        super.onFragmentResult(requestCode, resultCode, data)
        // Results that are not OK, have no bundle or have no "result" entry are ignored. An empty
        // address falls back to the place name. The start code replaces the start, and every other
        // code replaces the terminal.
        if (resultCode == Activity.RESULT_OK && data != null) {
            val parcelable =
                data.getParcelable<Address.SearchResult>("result")
                    ?: return
            when (requestCode) {
                RequestCode.Home.REQUEST_START_ADDRESS_SEARCH -> {
                    val route =
                        mViewModel.plan.value!!.copy(starting = Schema.Address(parcelable.name,
                            parcelable.address.ifEmpty {
                                parcelable.name
                            },
                            parcelable.latlng!!))
                    mViewModel.initPlan(route)
                }
                else -> {
                    val route =
                        mViewModel.plan.value!!.copy(terminal = Schema.Address(parcelable.name,
                            parcelable.address.ifEmpty {
                                parcelable.name
                            },
                            parcelable.latlng!!))
                    mViewModel.initPlan(route)
                }
            }

        }
    }

    /**
     * Tab-bar callback. It also runs directly from initViewPager for the starting type.
     */
    override fun onTabSelect(position: Int) {
        // The net-car tab (index 4) needs a logged-in user
        if (position == 4 && AppViewModel.isLogin.value == false) {
            // Puts the tab bar back on the previous tab before asking the user to log in.
            mBinding.tabHomeSchema.currentTab = mSelectPosition
            login()
            return
        }
        if (mSelectPosition == position) {
            return
        }
        mSelectPosition = position
        // Tab 4 maps to NET_CAR directly; other indexes go through HomeType.getState.
        mSchemaType = if (position == 4) HomeType.NET_CAR.type else HomeType.getState(position).type
        mBinding.viewPager.setCurrentItem(position, false)
        mFragmentList[position].setData(null)
        // Resets the 500 ms window so this re-plan is never dropped.
        lastPlanTime = 0
        replanRoute()
    }

    /**
     * The listener methods from this one to onTabReselected have empty bodies, so these tab events
     * do nothing.
     */
    override fun onTabReselect(position: Int) {

    }

    override fun onTabSelected(tab: TabLayout.Tab?) {

    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    /**
     * The screen has its own header with a back button instead of the toolbar.
     */
    override fun enableToolbar() = false
}
