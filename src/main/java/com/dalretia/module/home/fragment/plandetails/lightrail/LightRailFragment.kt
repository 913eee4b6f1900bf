/*
 * Shows a light-rail trip detail screen: a Baidu map with the route drawn, plus a bottom sheet
 * listing walking legs, boarding and alighting stations, fare, timetable and real-time arrival
 * info, with a draggable floating customer-service button on top. Route and plan data come from an
 * activity-scoped SchemaViewModel shared with other screens, while a fragment-scoped
 * LightRailViewModel supplies the energy value. initView wires the map, buttons and bottom sheet,
 * and onMapLoaded draws the overlay, fills the sheet and asks for real-time data. Lifecycle
 * callbacks show or hide the floating button through scheduleFloatUpdate, all keyed by one tag
 * string.
 */
package com.dalretia.module.home.fragment.plandetails.lightrail

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.view.isVisible
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.dalretia.maas.base.ktx.getScreenHeight
import com.dalretia.maas.base.ktx.util.toHourMinuteTimeDisplayStyle
import com.dalretia.maas.base.ktx.util.toColorSpan
import com.dalretia.maas.base.utils.BarUtils
import com.dalretia.maas.common.entity.Schema
import com.dalretia.maas.common.ktx.newMapStatusByLocation
import com.dalretia.maas.common.map.overlay.LightRailTransitRouteOverlay
import com.dalretia.maas.common.model.LightRailStationModel
import com.dalretia.maas.navigation.AppNavigation
import com.dalretia.module.home.R
import com.dalretia.module.home.databinding.HomeLightrailTripDetailsFragmentBinding
import com.dalretia.module.home.fragment.schema.SchemaViewModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.SidePattern
import dagger.hilt.android.AndroidEntryPoint
import me.yokeyword.fragmentation.ISupportFragment

/**
 * 轻轨页面
 */
@AndroidEntryPoint
@Route(path = "/home/LightRailFragment")
class LightRailFragment : Hilt_LightRailFragment<HomeLightrailTripDetailsFragmentBinding, LightRailViewModel>() {

    /**
     * Scoped to the activity, so the route and plan set by other screens in that activity are read
     * here; created on first access, which needs the fragment to be attached.
     */
    private val schemaViewModelLazy by lazy {
        ViewModelProvider(requireActivity()).get(SchemaViewModel::class.java)
    }
    /**
     * Scoped to this fragment; the base class reaches it through mViewModel.
     */
    private val lightRailViewModelLazy by lazy {
        ViewModelProvider(this).get(LightRailViewModel::class.java)
    }

    fun schemaViewModel(): SchemaViewModel = schemaViewModelLazy

    override val mViewModel: LightRailViewModel
        get() = lightRailViewModelLazy

    /**
     * Nothing is requested here; the route is already held by the shared SchemaViewModel.
     */
    override fun initRequestData() {
    }

    @SuppressLint("RestrictedApi")
    override fun HomeLightrailTripDetailsFragmentBinding.initView() {
        // Adds the status bar height to the top margin of both buttons so they sit below it.
        BarUtils.addMarginTopEqualStatusBarHeight(btnBack)
        BarUtils.addMarginTopEqualStatusBarHeight(btnShare)
        mMapView = mapView

        // 初始化百度地图
        val map = mapView.map
        // onMapLoaded draws the route overlay on mBaiduMap, so it must be assigned here first.
        mBaiduMap = map

        btnBack.setOnClickListener {
            pop()
        }

        btnShare.setOnClickListener {
            // Does nothing while no route is loaded. It writes the plan's start and end display
            // names onto the shared route object before sharing; a missing end becomes an empty
            // string.
            schemaViewModel().lightRailTransitRoute.value?.let { route ->
                route.onStation = schemaViewModel().plan.value?.starting?.display() ?: ""
                route.onDestination = schemaViewModel().plan.value?.terminal?.display() ?: ""
                AppNavigation.Share.navigationToItinerary(this@LightRailFragment, route)
            }
        }

        // 用于监听折叠状态
        val sheetBehavior = BottomSheetBehavior.from(standardBottomSheet)
        // Down icon when fully expanded, up icon when collapsed or half expanded; dragging,
        // settling and hidden states leave the icon as it is.
        sheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        updateExpandIcon(true)
                    }

                    BottomSheetBehavior.STATE_COLLAPSED,
                    BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                        updateExpandIcon(false)
                    }

                    else -> {
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }
        })
        // Restricted API, which is why initView suppresses the RestrictedApi lint.
        sheetBehavior.disableShapeAnimations()

        // Deferred with post so the sheet is hidden after the view is attached and laid out.
        standardBottomSheet.post {
            sheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
        }

        // Opens the growth task screen.
        layoutGrowthValue.llGrowth.setOnClickListener {
            // 跳转蘑菇屋
            AppNavigation.MashRoom.navigationMushGrowthTask(this@LightRailFragment)
        }
        mBinding.layoutGrowthValue.llGrowth.setOnClickListener {
            // 跳转蘑菇屋
            AppNavigation.MashRoom.navigationMushGrowthTask(this@LightRailFragment)
        }
        mBinding.llLocation.setOnClickListener {
            this@LightRailFragment.newMapStatusByLocation()
        }


        // The float is created once the view is set up; its visibility is then driven by
        // scheduleFloatUpdate.
        showCustomerFloat()
    }

    override fun initObserve() {
        val binding = mBinding
        // Stays hidden until the first energy value arrives, then shows and updates on each
        // emission.
        binding.energyAdView.isVisible = false
        mViewModel.energyValue.observe(this) {
            mBinding.energyAdView.isVisible = true
            mBinding.energyAdView.setValue(it)
        }
    }


    /**
     *  悬浮客服
     */
    fun showCustomerFloat() {
        // With no context only the visibility update below runs, and it finds no float to show.
        val context = context

        if (context != null) {
            // Dragging is limited to between 200 px from the top and 200 px from the bottom of the
            // screen; after a drag it settles to a horizontal side. Start position is bottom-end,
            // raised 300 px. The tag is the key used by show, hide and dismiss.
            EasyFloat
                .with(context)
                .setTag("plan_details_customer_float")
                .setSidePattern(SidePattern.RESULT_HORIZONTAL)
                .setLayout(R.layout.home_customer_float)
                .setDragEnable(true)
                .setBorder(top = 200, bottom = getScreenHeight(context) - 200)
                .setGravity(Gravity.END or Gravity.BOTTOM, 0, -300)
                .registerCallback {
                    /**
                     * 创建View后执行（只运行一次）
                     */
                    createResult { isCreated, msg, view ->
                        if (view != null) {
                            // Tapping the float opens the home screen through navigationToHome
                            // with true.
                            view.setOnClickListener {
                                AppNavigation.ByCarCode.navigationToHome(true, this@LightRailFragment)
                            }
                        }
                    }
                }.show()
        }

        // Even right after creation, whether the float is shown is decided 100 ms later from the
        // fragment's visibility.
        scheduleFloatUpdate(true)
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Hidden is true when this fragment is hidden in a transaction, so the float is shown only
        // when it is not hidden.
        scheduleFloatUpdate(!hidden)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Removes the float for good; a new view creates it again through initView.
        EasyFloat.dismiss("plan_details_customer_float")
    }

    override fun onSupportInvisible() {
        super.onSupportInvisible()
        scheduleFloatUpdate(false)
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        scheduleFloatUpdate(true)
    }

    @SuppressLint("SetTextI18n")
    override fun onMapLoaded() {
        // 终点站空间名称
        val addressName = schemaViewModel().plan.value?.terminal?.address.orEmpty()
        val binding = mBinding

        // With no route the whole section is skipped, but the expand toggle and the real-time
        // observer below are still set up.
        schemaViewModel().lightRailTransitRoute.value?.let { transitRoute ->
            // 绘制地图
            val transitOverlay = LightRailTransitRouteOverlay(requireContext(), mBaiduMap)
            // Cleared before drawing so stale overlay items are removed first.
            transitOverlay.removeFromMap()
            transitOverlay.setData(transitRoute)
            transitOverlay.addToMap()
            transitOverlay.zoomToSpan()

            // 站点点击监听
            transitOverlay.setOnStationClickListener(object : LightRailTransitRouteOverlay.OnStationClickListener {
                // Opens station details with its id and coordinates. The route result is cast to
                // ISupportFragment and pushed with start, so that route must resolve to such a
                // fragment or the cast throws.
                override fun onStationClick(station: LightRailStationModel) {
                    ARouter.getInstance()
                        .build("/lightRail/StationDetailsFragment")
                        .withString("id", station.stationId)
                        .withDouble("lat", station.lat)
                        .withDouble("lng", station.lng)
                        .navigation()
                        .let {
                            start(it as ISupportFragment)
                        }
                }

            })
            binding.tvTotalTime.text =
                "全程${transitRoute.duration.toHourMinuteTimeDisplayStyle()}"

            // Summary parts joined with "·", for example walking distance "300米", start station A
            // and 6 stations give "300米·A上车·5站".
            val sbDes = mutableListOf<String>()
            // Left out when null or empty, so the summary then starts with the boarding station.
            transitRoute.onWalkingDistance.takeUnless { it.isNullOrEmpty() }?.let {
                sbDes.add(it.toString())
            }

            sbDes.add("${transitRoute.getStartStation()?.stationName}上车")
            sbDes.add("${transitRoute.stations?.let { it.size - 1 }}站")

            binding.tvSimpleDes.text = sbDes.joinToString("·")

            // 票价
            binding.tvPrice.text = "票价:${transitRoute.price}元"

            // 上车步行
            if (transitRoute.walkingOrigin == null || transitRoute.walkingOrigin?.routes.isNullOrEmpty()) {
                // 没有上车步行
                binding.layoutStarting.isVisible = false
                // With no walking leg before boarding, both the start address row and its walking
                // step are hidden.
                binding.layoutWalkStepStart.isVisible = false
            } else {
                // Only the first walking route is used.
                transitRoute.walkingOrigin?.routes?.first()?.let { result ->
                    binding.tvStartWalk.text =
                        "${transitRoute.onWalkingDistance}(${
                            transitRoute.walkingOriginDuration.toHourMinuteTimeDisplayStyle(
                            )
                        })"
                    binding.btnWalkStartNavigationMap.setOnClickListener {
                        // Converts the leg's endpoints with map2Baidu and opens the navigation
                        // screen in modeType 0 for just that leg.
                        val starting = Schema.Address(location = result.getStarting()!!.location.map2Baidu())
                        val terminal = Schema.Address(location = result.getTerminal()!!.location.map2Baidu())
                        val plan = Schema.Plan(starting, terminal)
                        ARouter.getInstance()
                            .build("/common/Bn_Demo_Light_Navi")
                            .withInt("modeType", 0)
                            .withParcelable("plan", plan)
                            .navigation()
                    }
                }
            }

            // 下车步行
            if (transitRoute.walkingDestination == null || transitRoute.walkingDestination?.routes.isNullOrEmpty()) {
                // 没有下车步行
                binding.layoutTerminus.isVisible = false
                // With no walking leg after alighting, both the terminus row and its walking step
                // are hidden.
                binding.layoutWalkStepEnd.isVisible = false
            } else {
                transitRoute.walkingDestination?.routes?.first()?.let { result ->
                    binding.tvEndWalk.text =
                        "${transitRoute.offWalkingDistance}(${
                            transitRoute.walkingDestinationDuration.toHourMinuteTimeDisplayStyle(
                            )
                        })"
                    // Same as the start leg, but for the walk from the exit station to the
                    // destination.
                    binding.btnWalkEndNavigationMap.setOnClickListener {
                        val starting = Schema.Address(location = result.getStarting()!!.location.map2Baidu())
                        val terminal = Schema.Address(location = result.getTerminal()!!.location.map2Baidu())
                        val plan = Schema.Plan(starting, terminal)
                        ARouter.getInstance()
                            .build("/common/Bn_Demo_Light_Navi")
                            .withInt("modeType", 0)
                            .withParcelable("plan", plan)
                            .navigation()
                    }
                }
                // The terminus label is set only when there is a final walking leg; with no plan
                // the brackets are empty.
                binding.tvTerminus.text = "终点(${addressName})"
            }

            // 上车站点
            binding.tvStartStation.text = transitRoute.getStartStation()?.stationName

            // 专线名称
            binding.mbLightRailLineName.text = transitRoute.lineName
            // The 3 matches the length of the "开往 " prefix, where the station name begins.
            binding.tvLineDirection.text =
                ("开往 " + transitRoute.endStationName + "方向").toColorSpan(
                    3,
                    color = Color.parseColor("#FF222222")
                )

            // 计算乘车过程中所有的站点数量

            if (!transitRoute.stations.isNullOrEmpty()) {

                // Stops ridden is stations minus one, for example 6 stations give 5.
                val stationNumber = (transitRoute.stations?.size ?: 0) - 1

                // Riding time is total minus both walking durations, for example 40 − 5 − 7 = 28.
                val walkingTime =
                    ((transitRoute.duration - (transitRoute.walkingOriginDuration)) - transitRoute.walkingDestinationDuration)

                binding.tvRidingInfo.text =
                    "乘坐${stationNumber}站(${walkingTime.toHourMinuteTimeDisplayStyle()})"

                binding.tvFirstRunTime.text = transitRoute.startTime
                binding.tvEndRunTime.text = transitRoute.endTime
                binding.tvRunInterval.text =
                    "约${transitRoute.minute}分钟/趟"

                // 绘制中间站点
                transitRoute.stations?.forEachIndexed { index, model ->
                    if (index != 0 && index != (transitRoute.stations!!.size - 1)) {
                        val wayView = layoutInflater.inflate(
                            R.layout.home_lightrail_trip_detail_fragment_station_step,
                            binding.layoutSteps,
                            false
                        )
                        wayView.findViewById<TextView>(R.id.tv_station).text = model.stationName
                        binding.layoutSteps.addView(wayView)
                    }
                }
                // Collapsed by default; the "途经站点" toggle reveals it.
                binding.layoutSteps.isVisible = false
            }

            // 下车站点
            binding.tvEndStation.text = transitRoute.getEndStation()?.stationName


            // 实时信息查询
            if (transitRoute.stations != null && transitRoute.stations!!.size > 1) {
                // Needs at least two stations because the second station is passed along with the
                // line, start and end names. The answer arrives through lightRailRealTimeResult,
                // observed below.
                schemaViewModel().subwayRealTimeByName(
                    transitRoute.lineName,
                    transitRoute.getStartStation()?.stationName,
                    transitRoute.stations?.get(1)?.stationName,
                    transitRoute.getEndStation()?.stationName
                )
            }
        }


        // 点击“途经站点”展开更多
        binding.layoutExpandWayStations.setOnClickListener {
            // Only GONE counts as collapsed; the run time rows and station rows are toggled
            // together and the icon is swapped to match.
            if (binding.layoutSteps.visibility == View.GONE) {
                binding.layoutRunTime.visibility = View.VISIBLE
                binding.layoutSteps.visibility = View.VISIBLE
                binding.iconExpand.setImageResource(R.drawable.common_ic_expand_more)
            } else {
                binding.layoutRunTime.visibility = View.GONE
                binding.layoutSteps.visibility = View.GONE
                binding.iconExpand.setImageResource(R.drawable.common_ic_expand_less)
            }
        }

        // 实时信息
        schemaViewModel().lightRailRealTimeResult.observe(this) {
            // Null leaves the panel as it was, an empty list hides it, and otherwise only the
            // first entry is shown.
            if (it != null) {
                if (it.isNotEmpty()) {
                    mBinding.rlLightRailTime.isVisible = true
                    val preTime = it.first().firstChe

                    // "即将到站" is shown as is with the distance. Otherwise "约" and "分钟" are stripped
                    // so only the number stays, and "分钟" moves to the distance label, for example
                    // "约5分钟" gives "5" and "分钟·" plus the distance.
                    if (!preTime.isNullOrEmpty() && preTime == "即将到站") {
                        mBinding.tvLightRailTime.text = preTime
                        mBinding.tvLightRailDistance.text = "·${it.first().firstDistance}"
                    } else {
                        mBinding.tvLightRailTime.text =
                            preTime?.replace("约", "")?.replace("分钟", "")
                        mBinding.tvLightRailDistance.text =
                            "分钟·${it.first().firstDistance}"
                    }
                } else {
                    mBinding.rlLightRailTime.isVisible = false
                }
            }
        }
    }

    fun scheduleFloatUpdate(isShow: Boolean) {
        // Nothing runs when mView is null. The 100 ms delay lets the visibility flags settle. Each
        // posted check reads the current state, so the float shows only if it is requested and the
        // fragment is both support-visible and not hidden.
        mView?.postDelayed(
            {
                if (isShow && isSupportVisible && !isHidden) {
                    EasyFloat.show("plan_details_customer_float")
                } else {
                    EasyFloat.hide("plan_details_customer_float")
                }
            },
            100L
        )
    }

    fun updateExpandIcon(isExpanded: Boolean) {
        if (isExpanded) {
            // Down icon while expanded, up icon otherwise.
            mBinding.iconExpandState.setImageResource(R.mipmap.icon_down)
        } else {
            mBinding.iconExpandState.setImageResource(R.mipmap.icon_upward)
        }
    }
}
