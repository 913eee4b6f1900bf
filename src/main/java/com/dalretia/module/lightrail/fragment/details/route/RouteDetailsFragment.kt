/*
 * Shows one light-rail line: its route drawn on a Baidu map, a horizontal strip of its stations,
 * and a bottom sheet with line facts and live arrivals for one station. Loading starts in
 * onMapLoaded, which hands the fragment arguments to the view model and asks it for line data. The
 * observers set up in initObserve then fill the sheet, the station strip, the strip's icon
 * decoration and the map overlay. A tap on a station goes through selectStation, which moves the
 * isCurrent flag held on the adapter's items, refreshes the live info, re-initialises the view
 * model with that station and pans the map. iconItemDecoration is assigned in initView and read by
 * the realTimeData observer, so initView must run before that LiveData delivers a value.
 */
package com.dalretia.module.lightrail.fragment.details.route

import ads.view.recyclerview.AdsBindingAdapter
import ads.view.recyclerview.AdsBindingViewHolder
import ads.view.recyclerview.CommonDiffItemCallback
import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface.BOLD
import android.graphics.Typeface.NORMAL
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.isVisible
import androidx.core.widget.ImageViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.utils.DistanceUtil
import com.dalretia.maas.base.ktx.dp2px
import com.dalretia.maas.base.ktx.util.loge
import com.dalretia.maas.base.utils.BarUtils
import com.dalretia.maas.base.utils.DisplayUtil
import com.dalretia.maas.base.view.CenterLinearLayoutManager
import com.dalretia.maas.common.ktx.smoothMoveByBoundsToLatLng
import com.dalretia.maas.common.map.location.LocationManager
import com.dalretia.maas.common.map.model.route.LightRailTransitRouteResult
import com.dalretia.maas.common.map.overlay.LightRailTransitRouteOverlay
import com.dalretia.maas.common.model.LightRailStationModel
import com.dalretia.maas.common.utils.share.sharePop
import com.dalretia.maas.common.utils.wechatutils.share.interfaces.ContentType
import com.dalretia.maas.common.utils.wechatutils.share.interfaces.ShareType
import com.dalretia.maas.common.utils.wechatutils.share.model.ShareContent
import com.dalretia.maas.navigation.AppNavigation
import com.dalretia.module.lightrail.R
import com.dalretia.module.lightrail.databinding.LightrailRouteDetailsFragmentBinding
import com.dalretia.module.lightrail.databinding.LightrailRouteDetailsFragmentLineStationItemBinding
import com.dalretia.module.lightrail.fragment.model.RealtimeStationModel
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date

/**
 * 查看路线详情页
 *
 */
@AndroidEntryPoint
@Route(path = "/lightRail/RouteDetailsFragment")
class RouteDetailsFragment :
    Hilt_RouteDetailsFragment<LightrailRouteDetailsFragmentBinding, RouteDetailsViewModel>() {

    /**
     * Scoped to this fragment through ViewModelProvider(this) and created lazily on first access,
     * so each fragment instance gets its own view model.
     */
    override val mViewModel: RouteDetailsViewModel by lazy {
        ViewModelProvider(this).get(RouteDetailsViewModel::class.java)
    }

    override fun isLocationCenter(): Boolean = true

    /**
     * 生命周期 - 初始化View
     */
    override fun LightrailRouteDetailsFragmentBinding.initView() {

        // Pushes the back and share buttons below the status bar so they are not drawn under it.
        BarUtils.addMarginTopEqualStatusBarHeight(btnBack)
        BarUtils.addMarginTopEqualStatusBarHeight(btnShare)

        // Fills the inherited map fields; later the lineMapPath observer draws on mBaiduMap and
        // moveToStation pans it.
        mMapView = mapView
        mBaiduMap = mapView.map
        loge("mapview_start-----" + Date().time)
        btnBack.setOnClickListener(::onBackClick)
        btnShare.setOnClickListener(::onShareClick)
        btnReverse.setOnClickListener(::onReverseClick)
        btnOneCode.setOnClickListener(::onOneCodeClick)

        // The decoration is kept in a field and not only added here, because the realTimeData
        // observer later feeds it data through setCaseData.
        rvLineStations.apply {
            layoutManager = CenterLinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            iconItemDecoration = IconItemDecoration(context)
            addItemDecoration(iconItemDecoration)
            adapter = mLineStationsAdapter
        }

        // The sheet opens expanded. The callback only swaps the arrow icon for the expanded and
        // collapsed states; dragging, settling and other states leave the icon unchanged.
        val behavior = BottomSheetBehavior.from<View>(cardBottom)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                loge("RouteDetailsFragment--当前状态--$newState")
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        ivArrow.setImageResource(R.mipmap.icon_down)
                    }

                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        ivArrow.setImageResource(R.mipmap.icon_upward)
                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })


        // A clickable view consumes the touches it receives, so taps on empty parts of the card
        // are not passed on to the views behind it.
        cardBottom.isClickable = true
    }

    /**
     * 注册事件
     */
    @SuppressLint("SetTextI18n")
    override fun initObserve() {
        // Registering the view model as an observer lets it receive this fragment's lifecycle
        // events.
        lifecycle.addObserver(mViewModel)
        mViewModel.lineMap.observe(this) { lineMap ->
            mBinding.tvLineName.text = lineMap.lineName
            mBinding.tvTotalDistance.text = "全程${lineMap.lineLength}公里"
            mBinding.labelPrice.text = "票价：${lineMap.price}元"
            mBinding.tvIntervalTime.text = "${lineMap.minute}分钟/趟"
            // The direction is read when lineMap emits, so the start and end labels follow
            // whichever direction the view model holds at that moment.
            if (mViewModel.direction == RouteDetailsViewModel.Direction.UP) {
                mBinding.tvStartStation.text = lineMap.upStartStationName
                mBinding.tvEndStation.text = lineMap.upEndStationName
            } else {
                mBinding.tvStartStation.text = lineMap.downStartStationName
                mBinding.tvEndStation.text = lineMap.downEndStationName
            }

            // A missing realTimeResult yields an empty station name and a null result, which
            // updateRealtimeInfo shows as the grey no-vehicle state.
            updateRealtimeInfo(lineMap.realTimeResult?.stationName.orEmpty(), lineMap.realTimeResult)
        }

        // Builds one item per station and marks an item current when its name equals the view
        // model's currentStationName. A null list gives an empty strip.
        mViewModel.stations.observe(this) { stationList ->
            val lineStationItems = stationList?.map {
                LineStationItem(it).apply {
                    isCurrent = it.stationName == mViewModel.currentStationName
                }
            }.orEmpty()

            // Marks the station closest to the last known location as near. With no location every
            // distance is 0.0, and minByOrNull keeps the first minimum, so the first station is
            // marked. An empty list gives null, and nothing is marked.
            lineStationItems.minByOrNull {
                LocationManager.getInstance()
                    .mLocation?.let { location ->
                        DistanceUtil.getDistance(
                            LatLng(location.latitude, location.longitude),
                            LatLng(it.station.lat, it.station.lng)
                        )
                    } ?: 0.0
            }?.near = true

            mLineStationsAdapter.submitList(lineStationItems)
            // Scrolls to the current station, or to position 0 when none is marked, because
            // indexOfFirst returns -1 in that case.
            val currentPosition = lineStationItems.indexOfFirst { it.isCurrent }
            mBinding.rvLineStations.smoothScrollToPosition(currentPosition.takeIf { it != -1 } ?: 0)
        }

        mViewModel.realTimeData.observe(this) {
            // The first real-time entry is dropped, so value i comes from entry i + 1; a value is
            // 1 only where firstChe equals "即将到站". A null list passes null to the decoration.
            iconItemDecoration.setCaseData(it?.drop(1)?.map { if (it.firstChe == "即将到站") 1 else 0 })
            // Rebinds every row after the decoration's data changes, so the whole strip is
            // redrawn.
            mLineStationsAdapter.notifyItemRangeChanged(0, mLineStationsAdapter.itemCount)
        }

        // A new overlay is built on each emission. The station list comes from the value stations
        // holds at that moment and is null if stations has not emitted yet.
        mViewModel.lineMapPath.observe(this) { path ->
            val routeOverlay = LightRailTransitRouteOverlay(requireContext(), mBaiduMap)
            // Clearing first removes the earlier overlay, so repeated emissions do not stack
            // routes on the map.
            this@RouteDetailsFragment.mBaiduMap.clear()
            val routeRes = LightRailTransitRouteResult().apply {
                this.path = path
                stations = mViewModel.stations.value?.map {
                    LightRailStationModel(
                        it.stationId,
                        0,
                        it.lat,
                        it.lng,
                        it.stationName
                    )
                }
            }
            routeOverlay.setData(routeRes)
            routeOverlay.addToMap()
            // zoomToSpan runs before the loop, so when a current station exists the camera ends on
            // it at the close zoom rather than on the whole route.
            routeOverlay.zoomToSpan()
            for (lineStationItem in mLineStationsAdapter.currentList) {
                if (lineStationItem.isCurrent) {
                    moveToStation(lineStationItem.station.lat, lineStationItem.station.lng)
                }
            }


        }

    }

    /**
     * 地图加载完成
     */
    override fun onMapLoaded() {
        // Loading starts only here, so the overlay observer always gets a map that has finished
        // loading. Missing arguments fall back to an empty id, 0.0 coordinates and the UP
        // direction; with no arguments bundle at all, nothing is loaded.
        super.onMapLoaded()
        arguments?.run {
            val stationId = getString("id", "")
            val lat = getDouble("lat")
            val lng = getDouble("lng")
            val direction = getInt("direction", RouteDetailsViewModel.Direction.UP.value)

            mViewModel.initData(stationId, lat, lng, direction)
            mViewModel.getLineData()
        }

        // The centre is the horizontal middle and, vertically, the middle of the area above a
        // 384dp band, shifted down 25dp and by the map's top. Example: a 2000 px map at top 0,
        // with 1152 and 75 px for 384 and 25dp, gives (2000 − 1152) / 2 + 75 = 499.
        mScreenCenterX = mBinding.mapView.width / 2
        mScreenCenterY = (mBinding.mapView.height - dp2px(384f)) / 2 + dp2px(25f) + mBinding.mapView.top
        loge("onMapLoaded-----" + Date().time)
    }

    /**
     * 生命周期 - 请求数据
     */
    override fun initRequestData() {
    }


    /**
     * currentPosition falls back to 0 when no item is current, so item 0 is the one cleared then.
     * The list cannot be empty here, since a tap needs a bound item.
     */
    private fun selectStation(item: LineStationItem) {
        val currentItem = mLineStationsAdapter.currentPosition.let {
            mLineStationsAdapter.currentList[mLineStationsAdapter.currentPosition]
        }
        currentItem.isCurrent = false
        item.isCurrent = true
        mLineStationsAdapter.notifyItemRangeChanged(0, mLineStationsAdapter.itemCount)
        // singleOrNull returns null when no entry, or more than one entry, has this station name,
        // and the null shows the no-vehicle state.
        updateRealtimeInfo(
            item.station.stationName,
            mViewModel.realTimeData.value?.singleOrNull { it.stationName == item.station.stationName })
        item.station.also {
            // A station direction that is not numeric reaches initData as null.
            mViewModel.initData(it.stationId, it.lat, it.lng, it.direction.toIntOrNull())
            moveToStation(it.lat, it.lng)
        }
    }

    /**
     * Shared by station taps and the route overlay. It sets the inherited zoom level to 17 before
     * calling the move helper.
     */
    private fun moveToStation(lat: Double, lng: Double) {
        mZoomLevel = 17f
        smoothMoveByBoundsToLatLng(LatLng(lat, lng))
        loge("smoothMoveByBoundsToLatLng-----" + Date().time)
    }

    /**
     * All six status views are hidden first, then exactly one of three groups is shown, so nothing
     * from the previous station stays visible.
     */
    private fun updateRealtimeInfo(stationName: String, realTimeResult: RealtimeStationModel?) {
        mBinding.tvCurrentStation.text = stationName
        mBinding.tvSignalStatus.visibility = View.GONE
        mBinding.iconSignalStatus.visibility = View.GONE
        mBinding.tvComingMetroToInfo.visibility = View.GONE
        mBinding.iconComingSignal.visibility = View.GONE
        mBinding.tvNextMetroToInfo.visibility = View.GONE
        mBinding.iconNextSignal.visibility = View.GONE
        if (realTimeResult == null) {
            mBinding.tvSignalStatus.text = "没有车辆"
            mBinding.tvSignalStatus.setTextColor(Color.parseColor("#909090"))
            ImageViewCompat.setImageTintList(
                mBinding.iconSignalStatus,
                ColorStateList.valueOf(Color.parseColor("#909090"))
            )
            mBinding.tvSignalStatus.visibility = View.VISIBLE
            mBinding.iconSignalStatus.visibility = View.VISIBLE
        } else if (!realTimeResult.firstChe.isNullOrEmpty() && (realTimeResult.firstChe!!.contains(
                "分钟"
            ) || realTimeResult.firstChe!!.contains("即将到站"))
        ) {
            mBinding.tvComingMetroToInfo.text =
                realTimeResult.firstChe + "·" + realTimeResult.firstDistance
            mBinding.tvNextMetroToInfo.text =
                realTimeResult.secondChe + "·" + realTimeResult.secondDistance
            mBinding.tvComingMetroToInfo.visibility = View.VISIBLE
            mBinding.iconComingSignal.visibility = View.VISIBLE
            mBinding.tvNextMetroToInfo.visibility = View.VISIBLE
            mBinding.iconNextSignal.visibility = View.VISIBLE
        } else {
            // Any other firstChe shows "等待首站发车", unless it equals "没有车辆" exactly. The text is
            // drawn dark with a blue icon here, while a null result gets a grey icon.
            mBinding.tvSignalStatus.text =
                if (realTimeResult.firstChe == "没有车辆") "没有车辆" else "等待首站发车"
            mBinding.tvSignalStatus.setTextColor(Color.parseColor("#222222"))
            ImageViewCompat.setImageTintList(
                mBinding.iconSignalStatus,
                ColorStateList.valueOf(Color.parseColor("#3272F5"))
            )
            mBinding.tvSignalStatus.visibility = View.VISIBLE
            mBinding.iconSignalStatus.visibility = View.VISIBLE
        }

    }

    private fun onBackClick(view: View) {
        pop()
    }

    /**
     * The shared content is fixed and does not include the current line or station.
     */
    private fun onShareClick(view: View) {
        sharePop(
            ShareContent(
                ContentType.WEBPAG, ShareType.WECHAT,
                "示例出行",
                "当前测试内容",
                "https://www.baidu.com/"
            )
        )
    }

    /**
     * Only the view model is told. The screen changes through whatever its LiveData emit
     * afterwards.
     */
    private fun onReverseClick(view: View) {
        mViewModel.reverseDirection()
    }

    private fun onOneCodeClick(view: View) {
        AppNavigation.ByCarCode.navigationToHome(true, this@RouteDetailsFragment)

    }

    /**
     * 绑定列表适配器
     */
    private val mLineStationsAdapter =
        object :
            AdsBindingAdapter<LineStationItem, LightrailRouteDetailsFragmentLineStationItemBinding>(
                CommonDiffItemCallback<LineStationItem>()
            ) {

            override fun onCreateViewHolder(
                parent: ViewGroup,
                viewType: Int
            ): AdsBindingViewHolder<LightrailRouteDetailsFragmentLineStationItemBinding> {
                // attachToParent is false because RecyclerView attaches the row view itself.
                return AdsBindingViewHolder(
                    LightrailRouteDetailsFragmentLineStationItemBinding.inflate(
                        layoutInflater,
                        parent,
                        false
                    )
                )

            }

            override fun onBindViewHolder(
                holder: AdsBindingViewHolder<LightrailRouteDetailsFragmentLineStationItemBinding>,
                binding: LightrailRouteDetailsFragmentLineStationItemBinding,
                item: LineStationItem
            ) {
                // Holders are recycled, so the ticker is hidden before each bind and shown again
                // only by the branches below.
                holder.binding.iconTicker.visibility = View.GONE

                when (holder.bindingAdapterPosition) {
                    0 -> {
                        holder.binding.iconTicker.visibility = View.VISIBLE
                        holder.binding.iconTicker.setImageResource(R.drawable.icon_start_ticker)
                        ViewCompat.setPaddingRelative(
                            holder.binding.viewLine,
                            DisplayUtil.dip2px(20f),
                            DisplayUtil.dip2px(4f),
                            0,
                            DisplayUtil.dip2px(4f)
                        )
                    }

                    itemCount - 1 -> {
                        holder.binding.iconTicker.visibility = View.VISIBLE
                        holder.binding.iconTicker.setImageResource(R.drawable.icon_end_ticker)
                        ViewCompat.setPaddingRelative(
                            holder.binding.viewLine,
                            0,
                            DisplayUtil.dip2px(4f),
                            DisplayUtil.dip2px(20f),
                            DisplayUtil.dip2px(4f)
                        )
                    }

                    else -> {
                        // Middle rows load the current-station image but stay hidden, unless the
                        // isCurrent block below makes them visible.
                        holder.binding.iconTicker.setImageResource(R.drawable.lightrail_ic_current_station_ticker)
                        ViewCompat.setPaddingRelative(
                            holder.binding.viewLine,
                            0,
                            DisplayUtil.dip2px(4f),
                            0,
                            DisplayUtil.dip2px(4f)
                        )
                    }
                }

                holder.binding.tvStation.text = item.station.stationName
                holder.binding.tvNear.isVisible = item.near

                // Current and other stations differ only in colour and weight; both use 16sp.
                if (item.isCurrent) {
                    holder.binding.iconTicker.visibility = View.VISIBLE
                    holder.binding.tvStation.apply {
                        setTextColor(Color.parseColor("#222222"))
                        setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                        setTypeface(null, BOLD)
                    }
                } else {
                    holder.binding.tvStation.apply {
                        setTextColor(Color.parseColor("#909090"))
                        setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                        setTypeface(null, NORMAL)
                    }
                }

                // The listener is reset on every bind and captures this bind's item. Taps on the
                // current station are ignored.
                holder.itemView.setOnClickListener {
                    if (!item.isCurrent) {
                        selectStation(item)
                    }
                }
            }

            // Gives the index of the first current item, or 0 when none is current or the list is
            // empty.
            val currentPosition: Int
                get() = currentList.indexOfFirst { it.isCurrent }.coerceAtLeast(0)
        }

    /**
     * Assigned in initView. Reading it earlier, as the realTimeData observer would, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var iconItemDecoration: IconItemDecoration

}
