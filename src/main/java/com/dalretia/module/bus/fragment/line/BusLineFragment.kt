/*
 * Shows one bus line: a map with the route overlay and vehicle markers, and a bottom sheet with
 * the line header, a horizontal station strip, a row of up to three arriving vehicles, and
 * reminder, refresh and favorite controls. onCreate copies the arguments and any cached location
 * into BusLineViewModel, initRequestData asks it to fetch, and initObserve routes each of its
 * LiveData values to a bind method that updates views or the map. Tapping a station in the strip
 * flips the in-place isCurrent flags and calls updateStation, and the station LiveData, whenever
 * it changes, recenters the map. One realtime update feeds both the per-station icons of
 * BusSlubArriveItemDecoration and the map markers snapped onto the route, so that path relies on
 * the station list and polyline being loaded already. A floating window tagged bus_line_details is
 * shown on resume, hidden and shown with fragment visibility, and dismissed when the view is
 * destroyed.
 */
package com.dalretia.module.bus.fragment.line

import ads.view.recyclerview.AdsBindingAdapter
import ads.view.recyclerview.AdsBindingViewHolder
import android.annotation.SuppressLint
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.baidu.location.BDLocation
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.busline.BusLineResult
import com.baidu.mapapi.utils.SpatialRelationUtil
import com.dalretia.maas.base.event.BaseEvent
import com.dalretia.maas.base.ktx.dp2px
import com.dalretia.maas.base.ktx.getScreenHeight
import com.dalretia.maas.base.utils.DisplayUtil
import com.dalretia.maas.base.utils.SpUtils
import com.dalretia.maas.base.view.CenterLinearLayoutManager
import com.dalretia.maas.common.constant.TypeConstants
import com.dalretia.maas.common.entity.IconItemEntity
import com.dalretia.maas.common.entity.MessageBean
import com.dalretia.maas.common.entity.RealTimeLocationEntity
import com.dalretia.maas.common.ktx.getBitmapDescriptorFromAsset
import com.dalretia.maas.common.ktx.newMapStatusByLocation
import com.dalretia.maas.common.ktx.setOnLoginClickListener
import com.dalretia.maas.common.ktx.setRealTimeOperationStatus
import com.dalretia.maas.common.ktx.smoothMoveByBoundsToLatLng
import com.dalretia.maas.common.map.location.LocationManager
import com.dalretia.maas.common.map.overlay.BusTransitRouteOverlay
import com.dalretia.maas.common.ui.webview.CommonWebViewFragment
import com.dalretia.maas.navigation.AppNavigation
import com.dalretia.module.bus.R
import com.dalretia.module.bus.data.response.LineDetailResponse
import com.dalretia.module.bus.data.response.LineStationItem
import com.dalretia.module.bus.data.response.Station
import com.dalretia.module.bus.databinding.BusDetailsFragmentLineStationItemBinding
import com.dalretia.module.bus.databinding.BusLineFragmentBinding
import com.dalretia.module.bus.view.BusSlubArriveItemDecoration
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lxj.xpopup.XPopup
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.SidePattern
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.atan

@AndroidEntryPoint
@Route(path = "/bus/BusLineFragment")
class BusLineFragment : Hilt_BusLineFragment<BusLineFragmentBinding, BusLineViewModel>() {

    /**
     * Scoped to this fragment through ViewModelProvider(this) and created on first access;
     * mViewModel returns this same instance, so every observer and click handler works with one
     * BusLineViewModel.
     */
    private val viewModel by lazy {
        ViewModelProvider(this)[BusLineViewModel::class.java]
    }
    /**
     * Route overlay built from the latest non-null BusLineResult and replaced on each
     * drawBusRoute; bindStation uses it to highlight the selected station. It stays null until a
     * route arrives, so the safe calls skip highlighting before then.
     */
    private var busTransitOverlay: BusTransitRouteOverlay? = null

    // Marker 列表
    private val markers = ArrayList<Marker>()

    /**
     * LazyThreadSafetyMode.NONE skips synchronization. The first access needs mBinding, so it must
     * come after the view binding exists, as in setupBottomSheet from onViewCreated.
     */
    private val bottomSheetBehavior by lazy(mode = LazyThreadSafetyMode.NONE) {
        BottomSheetBehavior.from(mBinding.llBottomSheet)
    }

    /**
     * Feeds rvRealTime; bindRealtimeStations replaces its data with at most three entries.
     */
    private val realtimeArriveAdapter = BusRealtimeArriveAdapter(arrayListOf())

    /**
     * Draws vehicle icons over the station strip. It is assigned in initView, so
     * bindRealtimeMarkers must not run before initView, or the lateinit access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var busSlubArriveItemDecoration: BusSlubArriveItemDecoration
    /**
     * Adapter for the horizontal station strip. The current-station flag lives in each
     * LineStationItem and is changed in place, so selection changes are pushed with
     * notifyItemRangeChanged rather than by submitting a new list.
     */
    private val stationSlubAdapter = object : AdsBindingAdapter<LineStationItem, BusDetailsFragmentLineStationItemBinding>(
        object : DiffUtil.ItemCallback<LineStationItem>() {
            // Content equality compares only station and leaves out isCurrent, so flipping the
            // flag alone never makes DiffUtil rebind a row.
            override fun areContentsTheSame(oldItem: LineStationItem, newItem: LineStationItem): Boolean {
                return oldItem.station == newItem.station
            }

            // Identity is the station id compared by content, so a resubmitted list keeps its rows
            // for the same stations.
            override fun areItemsTheSame(oldItem: LineStationItem, newItem: LineStationItem): Boolean {
                return oldItem.station.stationId.contentEquals(newItem.station.stationId)
            }
        }
    ) {

        // Returns the index of the first item flagged current, or 0 when no item is flagged or the
        // list is empty.
        fun getCurrentPosition(): Int {
            currentList.forEachIndexed { i, s ->
                if (s.isCurrent) return i
            }
            return 0
        }

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): AdsBindingViewHolder<BusDetailsFragmentLineStationItemBinding> {
            return AdsBindingViewHolder(
                BusDetailsFragmentLineStationItemBinding.inflate(
                    this@BusLineFragment.layoutInflater, parent, false
                )
            )
        }

        @SuppressLint("SetTextI18n")
        override fun onBindViewHolder(
            holder: AdsBindingViewHolder<BusDetailsFragmentLineStationItemBinding>,
            binding: BusDetailsFragmentLineStationItemBinding,
            item: LineStationItem
        ) {
            // The ticker is reset first because views are recycled; only the endpoint branches or
            // a current item make it visible again.
            holder.binding.iconTicker.visibility = View.GONE
            // Position picks the row shape. Position 0 gets the start icon and 20dp leading
            // padding on the line, itemCount - 1 gets the end icon and 20dp trailing padding, and
            // other rows get neither. With a single item the first branch wins, so that row
            // renders as the start.
            when (holder.bindingAdapterPosition) {
                0 -> {
                    holder.binding.iconTicker.visibility = View.VISIBLE
                    holder.binding.iconTicker.setImageResource(R.drawable.icon_start_ticker)
                    ViewCompat.setPaddingRelative(
                        holder.binding.viewLine, DisplayUtil.dip2px(20f), DisplayUtil.dip2px(4f), 0,
                        DisplayUtil.dip2px(4f)
                    )
                }

                itemCount - 1 -> {
                    holder.binding.iconTicker.visibility = View.VISIBLE
                    holder.binding.iconTicker.setImageResource(R.drawable.icon_end_ticker)
                    ViewCompat.setPaddingRelative(
                        holder.binding.viewLine, 0, DisplayUtil.dip2px(4f), DisplayUtil.dip2px(20f),
                        DisplayUtil.dip2px(4f)
                    )
                }

                else -> {
                    // Middle rows load the current-station drawable but stay hidden unless
                    // item.isCurrent turns the ticker on below.
                    holder.binding.iconTicker.setImageResource(R.drawable.lightrail_ic_current_station_ticker)
                    ViewCompat.setPaddingRelative(
                        holder.binding.viewLine, 0, DisplayUtil.dip2px(4f), 0, DisplayUtil.dip2px(4f)
                    )
                }
            }
            holder.binding.tvStation.text = item.station.stationName
            // Both branches set color, size and typeface, so a recycled row never keeps the bold
            // style of the row it showed before.
            if (item.isCurrent) {
                holder.binding.iconTicker.visibility = View.VISIBLE
                holder.binding.tvStation.run {
                    setTextColor(Color.parseColor("#222222"))
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                    setTypeface(null, Typeface.BOLD)
                }
            } else {
                holder.binding.tvStation.run {
                    setTextColor(Color.parseColor("#909090"))
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
                    setTypeface(null, Typeface.NORMAL)
                }
            }

            // The listener captures this bind's item; the rebind after notifyItemRangeChanged
            // replaces it.
            holder.itemView.setOnClickListener { onStationItemClick(item) }
        }

        // Tapping the current row does nothing. Otherwise the old current flag is cleared (on
        // index 0 if none was flagged), the tapped item is flagged, every row is rebound, and the
        // view model is told through onStationSelected.
        private fun onStationItemClick(item: LineStationItem) {
            if (!item.isCurrent) {
                currentList[getCurrentPosition()].isCurrent = false
                item.isCurrent = true
                notifyItemRangeChanged(0, itemCount)
                onStationSelected(item)
            }
        }

    }

    private val bottomBehavior get() = bottomSheetBehavior

    override val mViewModel: BusLineViewModel
        get() = viewModel

    override fun isInterruptOnTouch(): Boolean
        = false

    override fun isNeedRequestLocationPermission(): Boolean = true

    override fun onResume() {
        super.onResume()
        // Show is requested on every resume under the tag bus_line_details, the same tag that
        // onDestroyView, onSupportInvisible and onSupportVisible use to dismiss, hide and show the
        // window.
        showFloatWindow()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EasyFloat.dismiss("bus_line_details", true)
    }

    private fun onGetOnReminderClick(view: View) {
        // Toggles through the no-argument call; the confirm dialog in showGetOnCheckDialog passes
        // true instead.
        mViewModel.enabledOrDisableGetOnReminder()
    }

    private fun onGetOffReminderClick(view: View) {
        mViewModel.enabledOrDisableGetOffReminder()
    }

    private fun onRefreshClick(view: View) {
        mViewModel.refreshRealtimeArrive()
    }

    private fun onCollectClick(view: View) {
        // If the line is already collected, a confirmation dialog opens and only its confirm
        // listener cancels. If not, the line is collected at once with no dialog. A null collected
        // value counts as not collected.
        if (mViewModel.isCollected.value == true)
            XPopup
                .Builder(this@BusLineFragment.context)
                .maxWidth((DisplayUtil.getWidthScreen() * 0.8).toInt())
                .asConfirm(
                    "",
                    "是否取消对该线路的收藏？",
                    "继续收藏",
                    "确定取消",
                    {
                        cancelCollectAction()
                    }, null, false, R.layout.commom_public_dialog
                )
                .show()
        else
            mViewModel.collect()
    }

    private fun cancelCollectAction() {
        mViewModel.cancelCollect()
    }

    @SuppressLint("SetTextI18n")
    override fun initObserve() {
        // Registers the view model as a lifecycle observer of this fragment before the LiveData
        // observers are attached.
        lifecycle.addObserver(mViewModel)
        // Each LiveData is routed to one bind method, and all of them use the fragment as
        // lifecycle owner.
        mViewModel.lineSimpleData.observe(this, ::bindLineDetail)
        mViewModel.station.observe(this, ::bindStation)
        mViewModel.slubStations.observe(this, ::submitStations)
        mViewModel.busPolyline.observe(this, ::drawBusRoute)
        mViewModel.realtimeArriveDataBindStation.observe(
            this,
            ::bindRealtimeStations
        )
        // Realtime data takes two paths: realtimeArriveDataBindStation drives the vehicle row and
        // the no-signal panel, while realtimeArriveData drives the station icons and the map
        // markers.
        mViewModel.realtimeArriveData.observe(this, ::bindRealtimeMarkers)
        mViewModel.isEnabledGetOnReminder.observe(
            this,
            ::updateGetOnReminderView
        )
        mViewModel.isEnabledGetOffReminder.observe(
            this,
            ::updateGetOffReminderView
        )
        mViewModel.getOnCheckReminder.observe(
            this,
            ::showGetOnCheckDialog
        )
        mViewModel.getOffCheckReminder.observe(
            this,
            ::showGetOffCheckDialog
        )
        mViewModel.isCollected.observe(this, ::updateCollectIcon)
        // The singleton CollectResultObserver serves as the observer through its invoke reference,
        // so each collect result becomes a toast.
        mViewModel.addCollectResult.observe(this, CollectResultObserver::invoke)
    }

    private fun onBackClick(view: View) = pop()

    private fun onSiteArrowClick(view: View) {
        // Half-expanded goes to expanded; every other state, collapsed or expanded included, goes
        // to half-expanded.
        if (bottomBehavior.state == BottomSheetBehavior.STATE_HALF_EXPANDED) {
            bottomBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        } else {
            bottomBehavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
        }
    }

    private fun setupBottomSheet() {
        mBinding.llBottomSheet.isClickable = true  // 使内容不透传到地图层
        // The initial half-expanded state is applied only when the sheet is not fit-to-contents.
        if (bottomBehavior.isFitToContents.not()) {
            bottomBehavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
        }
        bottomBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Only the fully expanded state hides the location button (invisible, so it keeps
                // its space) and the back row. Every other state, dragging and settling included,
                // restores them, so they reappear as soon as the user starts pulling the sheet
                // down.
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> { // 拉起
                        mBinding.rlLocation.visibility = View.INVISIBLE
                        mBinding.llBack.visibility = View.GONE
                        mBinding.ivSiteArrow.setImageResource(R.mipmap.icon_down)
                    }

                    else -> { // 拉下
                        mBinding.rlLocation.visibility = View.VISIBLE
                        mBinding.llBack.visibility = View.VISIBLE
                        mBinding.ivSiteArrow.setImageResource(R.mipmap.icon_upward)

                    }
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }

        })
    }

    private fun onLocationClick(view: View) {
        newMapStatusByLocation()
    }

    private fun onLineChangeClick(view: View) {
        mViewModel.reverseDirection()
    }

    private fun onMoreClick(view: View) {
        val args = Bundle()
        // Passes the full realtime list, not just the three shown in rvRealTime, copied into a new
        // ArrayList; an absent value becomes an empty list.
        args.putParcelableArrayList(
            "real_time_list",
            arrayListOf<RealTimeLocationEntity>().apply {
                val value = mViewModel.realtimeArriveDataBindStation.value ?: emptyList()
                addAll(value)
            }
        )
        args.putString("line_name", mViewModel.lineSimpleData.value?.lineName)
        // Endpoint names are read from the text views, so the -- placeholder from bindLineDetail
        // passes through when names are empty.
        args.putString("start_name", mBinding.tvStartStation.text.toString())
        args.putString("end_name", mBinding.tvEndStation.text.toString())
        startSupportActivity("/bus/MoreRealTimeDetailsFragment", args)
    }

    /**
     * Fills the header for the current direction; any direction other than UP, null included, uses
     * the down fields. Empty strings become --, so an empty upFirstTime shows 首 -- 末 followed by
     * the up last time.
     */
    private fun bindLineDetail(response: LineDetailResponse) {
        mBinding.tvLineName.text = (response.lineName ?: "").ifEmpty { "--" }
        if (mViewModel.direction.value == BusLineViewModel.LineDirection.UP) {
            mBinding.tvStartStation.text = response.upStartStationName.ifEmpty { "--" }
            mBinding.tvEndStation.text = response.upEndStationName.ifEmpty { "--" }
            mBinding.tvBusTime.text =
                "首 ${response.upFirstTime.ifEmpty { "--" }} 末 ${
                    response.upLastTime.ifEmpty { "--" }
                }"
        } else {

            mBinding.tvBusTime.text =
                "首 ${response.downFirstTime.ifEmpty { "--" }} 末 ${
                    response.downLastTime.ifEmpty { "--" }
                }"
            mBinding.tvStartStation.text = response.downStartStationName.ifEmpty { "--" }
            mBinding.tvEndStation.text = response.downEndStationName.ifEmpty { "--" }

        }
        // A non-positive price shows the placeholder: a price of 2 shows 票价：2 元, and a price of 0
        // shows 票价：-- 元.
        mBinding.tvFare.text =
            if (response.price <= 0) "票价：-- 元" else "票价：${response.price} 元"
        // The special-fare line shows only for a non-empty description and is hidden otherwise, so
        // a line without one never keeps stale text visible.
        if (response.specialTicketDesc.isNullOrEmpty().not()) {
            mBinding.specialTicketDesc.text = "特殊票价:${response.specialTicketDesc}"
            mBinding.specialTicketDesc.visibility = View.VISIBLE
        } else {
            mBinding.specialTicketDesc.visibility = View.GONE
        }
    }

    /**
     * A null station clears the label and leaves the map untouched. A station recenters the map on
     * its coordinates and highlights its marker if the overlay exists.
     */
    private fun bindStation(station: Station?) {
        mBinding.tvSelectedSite.text = station?.stationName ?: ""
        station?.run {
            smoothMoveByBoundsToLatLng(LatLng(lat, lng))
            busTransitOverlay?.updateCurrentStationMarker(station.stationName)
        }

    }

    private fun submitStations(list: List<LineStationItem>) {
        // Scrolling runs in submitList's commit callback, after the differ has applied the list,
        // so the position refers to the new rows.
        stationSlubAdapter.submitList(list) {
            scrollToCurrentStation(list)
        }
    }

    /**
     * Smooth-scrolls to the first item flagged current, or to 0 when none is, the same fallback as
     * getCurrentPosition.
     */
    private fun scrollToCurrentStation(list: List<LineStationItem>) {
        var position = -1
        for ((index, item) in list.withIndex()) {
            if (item.isCurrent) {
                position = index
                break
            }
        }
        mBinding.rvBusLine.smoothScrollToPosition(if (position != -1) position else 0)
    }

    private fun drawBusRoute(result: BusLineResult?) {
        // All overlays are cleared first, so a null result leaves an empty map. A new overlay is
        // built for each result, and if a station is already selected, the map recenters on it and
        // highlights it, which covers a station value that arrived before the route.
        mBaiduMap.clear()
        result?.let {
            busTransitOverlay = BusTransitRouteOverlay(requireContext(), mBaiduMap)
            busTransitOverlay?.setData(it)
            busTransitOverlay?.addToMap()
            mViewModel.station.value?.run {
                smoothMoveByBoundsToLatLng(LatLng(lat, lng))
                busTransitOverlay?.updateCurrentStationMarker(this.stationName)
            }
        }
    }

    /**
     * Called from the strip adapter; the selected station goes to the view model.
     */
    fun onStationSelected(item: LineStationItem) {
        mViewModel.updateStation(item.station)
    }

    private fun bindRealtimeStations(list: List<RealTimeLocationEntity>?) {
        // Null or empty shows the no-signal panel with an operation status from the first and last
        // times of the current direction; if line data is absent, the status text is left
        // unchanged.
        if (list.isNullOrEmpty()) {
            mBinding.llNoSignal.visibility = View.VISIBLE
            mBinding.rvRealTime.visibility = View.GONE
            mBinding.llMore.visibility = View.GONE
            mViewModel.lineSimpleData.value?.run {
                if (mViewModel.direction.value == BusLineViewModel.LineDirection.UP) {
                    mBinding.tvSignal.setRealTimeOperationStatus(upFirstTime, upLastTime)
                } else {
                    mBinding.tvSignal.setRealTimeOperationStatus(downFirstTime, downLastTime)
                }
            }
        } else {
            mBinding.llNoSignal.visibility = View.GONE
            mBinding.rvRealTime.visibility = View.VISIBLE

            // At most three vehicles are shown. Five entries show the first three and reveal the
            // more link, which opens the full list through onMoreClick.
            if (list.size > 3) {
                mBinding.llMore.visibility = View.VISIBLE
                realtimeArriveAdapter.setNewInstance(list.take(3).toMutableList())
            } else {
                mBinding.llMore.visibility = View.GONE
                realtimeArriveAdapter.setNewInstance(list.toMutableList())
            }

        }

    }

    private fun createStationView(station: String): View {
        // Inflated without a parent, so the view has no layout params; it carries the plate text
        // and serves as a station icon.
        return layoutInflater.inflate(R.layout.station_number_icon, null).apply {
            this.findViewById<TextView>(R.id.tv_name).text = station
        }
    }

    /**
     * Builds the station-strip icons and the map vehicle markers from one realtime update. It
     * reads slubStations and busPolyline from the view model; if slubStations has no value, the
     * decoration gets null icons.
     */
    private fun bindRealtimeMarkers(list: List<RealTimeLocationEntity>) {
        // One entry per station, matched by rankNo: type 0 when the vehicle's statusName equals
        // 已到站, type 1 for any other status, and null where no vehicle matches. If several vehicles
        // share a rankNo, only the first is used.
        val icons = mViewModel.slubStations.value?.map {
            val realtimeData = list.firstOrNull { realtime -> realtime.rankNo == it.station.rankNo }
            if (realtimeData != null) {
                return@map if (realtimeData.statusName == "已到站") IconItemEntity(
                    0, createStationView(realtimeData.plateNumber)
                )
                else IconItemEntity(
                    1, createStationView(realtimeData.plateNumber)
                )
            }
            return@map null
        }
        // All rows are rebound so the strip redraws with the new icons.
        busSlubArriveItemDecoration.setCaseData(icons)
        stationSlubAdapter.notifyItemRangeChanged(0, stationSlubAdapter.itemCount)

        // 非隐藏车辆
        val wayPoints = mViewModel.busPolyline.value?.steps?.last()?.wayPoints

        // Markers are drawn only when isMapShowBusMarker is set and the last route step has
        // waypoints; otherwise the else branch removes any existing markers.
        if (mViewModel.isMapShowBusMarker && wayPoints != null && wayPoints.isNotEmpty()) {
            // Each vehicle position is snapped to its nearest point on the waypoint line, so
            // markers sit on the route.
            val points = list.map {
                SpatialRelationUtil.getNearestPointFromLine(
                    wayPoints,
                    LatLng(it.lat, it.lng)
                )
            }

            // Previous markers are removed before new ones are added, so each update replaces them
            // rather than adding to them.
            mBaiduMap.removeOverLays(markers.toList())
            markers.clear()
            points.forEachIndexed { i, point ->
                val marker = mBaiduMap.addOverlay(
                    MarkerOptions().position(point)
                        .icon(getBitmapDescriptorFromAsset("icon_bus_new.png"))
                        .anchor(0.5F, 0.5F).rotate(0F).perspective(true)

                ) as Marker
                markers.add(marker)

                // A linear scan finds the waypoint with the smallest squared latitude/longitude
                // difference; only the ranking matters, so no square root is taken. If no squared
                // difference falls below the 100000.0 start, index 0 is kept.
                var minDistance = 100000.0
                var minIndex = 0
                wayPoints.forEachIndexed { index, latLng ->
                    val tmp =
                        (latLng.latitude - point.latitude) * (latLng.latitude - point.latitude) +
                                (latLng.longitude - point.longitude) * (latLng.longitude - point.longitude)
                    if (minDistance > tmp) {
                        minDistance = tmp
                        minIndex = index
                    }
                }

                // 取最近路径点之后的第二个点来计算车头朝向
                val tempPoint = if (minIndex + 2 >= wayPoints.size) {
                    // Near the end of the route the target is clamped to the last waypoint. With
                    // 10 waypoints, minIndex 3 uses index 5 and minIndex 8 uses index 9.
                    wayPoints.last()
                } else {
                    wayPoints[minIndex + 2]
                }
                val angel = calculateBearing(point, tempPoint)
                // The heading is set on the marker after it is created; rotate(0F) in the options
                // is only the starting value.
                marker.rotate = angel.toFloat()

            }
        } else {
            for (marker in markers) {
                marker.remove()
            }
            markers.clear()
        }

    }

    /**
     * Turns the direction from fromPoint to toPoint into a marker angle, with latitude as y and
     * longitude as x. One step north and one east gives slope 1 and atan 45°, with no flip, and 45
     * - 90 = -45. One south and one west gives 45 + 180 - 90 = 135.
     */
    private fun calculateBearing(fromPoint: LatLng, toPoint: LatLng): Double {
        // 计算两点之间的斜率
        val slope = calculateSlope(fromPoint, toPoint)
        // 根据斜率计算航向角
        return when {
            // Equal longitudes give 0 when heading north and 180 otherwise, so two identical
            // points yield 180.
            slope == Double.MAX_VALUE -> if (toPoint.latitude > fromPoint.latitude) 0.0 else 180.0
            // Zero slope means equal latitudes: -90 heading east, 90 heading west.
            slope == 0.0 -> if (toPoint.longitude > fromPoint.longitude) -90.0 else 90.0
            else -> 180 * (atan(slope) / Math.PI) +
                    (if ((toPoint.latitude - fromPoint.latitude) * slope < 0) 180f else 0f) - 90
        }
    }

    private fun calculateSlope(point1: LatLng, point2: LatLng): Double {
        // Exact double equality is the only vertical check; Double.MAX_VALUE is the value
        // calculateBearing compares against.
        return if (point2.longitude == point1.longitude) {
            // The line is vertical, so the slope is infinite
            Double.MAX_VALUE
        } else {
            (point2.latitude - point1.latitude) / (point2.longitude - point1.longitude)
        }
    }

    /**
     * The enabled state shows the cancel label, blue text and the cancel icon as the top drawable;
     * the disabled state restores the reminder label, gray text and the plain icon.
     */
    private fun updateGetOnReminderView(isEnabledGetOnReminder: Boolean) {
        with(mBinding.tvBoardingRemind) {
            if (isEnabledGetOnReminder) {// 取消上车
                text = "取消提醒"
                setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.common_FF3272F5
                    )
                )
                setCompoundDrawablesWithIntrinsicBounds(
                    0, R.mipmap.icon_boarding_cancel, 0, 0
                )
            } else {
                text = "上车提醒"
                setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.common_ff909090
                    )
                )
                setCompoundDrawablesWithIntrinsicBounds(
                    0, R.mipmap.icon_boarding, 0, 0
                )
            }

        }

    }

    /**
     * Same as updateGetOnReminderView for the get-off button, with its own icons.
     */
    private fun updateGetOffReminderView(isEnabledGetOffReminder: Boolean) {
        with(mBinding.tvGetOffRemind) {
            if (isEnabledGetOffReminder) {// 取消下车
                text = "取消提醒"
                setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.common_FF3272F5
                    )
                )
                setCompoundDrawablesWithIntrinsicBounds(
                    0, R.mipmap.icon_get_off_cancel, 0, 0
                )
            } else {
                text = "下车提醒"
                setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.common_ff909090
                    )
                )
                setCompoundDrawablesWithIntrinsicBounds(
                    0, R.mipmap.icon_get_off, 0, 0
                )
            }

        }

    }

    /**
     * Only a non-empty message opens the dialog. Its confirm button forces the reminder on with
     * enabledOrDisableGetOnReminder(true), where the button click toggles; the dialog is destroyed
     * on dismiss and lets touches through.
     */
    private fun showGetOnCheckDialog(getOnCheckReminder: String?) {
        if (!getOnCheckReminder.isNullOrEmpty()) {
            XPopup
                .Builder(requireContext())
                .isDestroyOnDismiss(true)
                .isTouchThrough(true)
                .asConfirm(
                    null,
                    getOnCheckReminder,
                    "取消",
                    "替换提醒",
                    {
                        enableGetOnReminder()
                    }, null, false, R.layout.common_xpopup_custom_confirm
                )
                .show()
        }
    }

    private fun enableGetOnReminder() {
        mViewModel.enabledOrDisableGetOnReminder(true)
    }

    /**
     * Same flow as showGetOnCheckDialog, for the get-off reminder.
     */
    private fun showGetOffCheckDialog(getOffCheckReminder: String?) {
        if (!getOffCheckReminder.isNullOrEmpty()) {
            XPopup
                .Builder(requireContext())
                .isDestroyOnDismiss(true)
                .isTouchThrough(true)
                .asConfirm(
                    null,
                    getOffCheckReminder,
                    "取消",
                    "替换提醒",
                    {
                        enableGetOffReminder()
                    }, null, false, R.layout.common_xpopup_custom_confirm
                )
                .show()
        }
    }

    private fun enableGetOffReminder() {
        mViewModel.enabledOrDisableGetOffReminder(true)
    }

    private fun updateCollectIcon(isCollected: Boolean) {
        if (isCollected)
            mBinding.ivCollect.setImageResource(R.mipmap.icon_collection_star)
        else
            mBinding.ivCollect.setImageResource(R.mipmap.icon_collection_unstar)
    }

    override fun BusLineFragmentBinding.initView() {
        // The map view and map go into the base-class fields first; drawBusRoute and
        // bindRealtimeMarkers use mBaiduMap later.
        mMapView = mBinding.busMap
        mBaiduMap = mBinding.busMap.map

        mBinding.llBack.setOnClickListener(::onBackClick)
        mBinding.ivSiteArrow.setOnClickListener(::onSiteArrowClick)
        mBinding.ivCode.setOnLoginClickListener {
            AppNavigation.ByCarCode.navigationToHome(true, this@BusLineFragment)
        }
        mBinding.llLocation.setOnClickListener(::onLocationClick)
        mBinding.tvPlanTimetable.setOnLoginClickListener {
            // Runs only when the auth_token lookup is non-null. The token, the line id and the
            // direction's numeric value go into the schedule page URL, and the web view fragment
            // built by ARouter is pushed with start.
            SpUtils.getString("auth_token", "")?.let {
                with(ARouter.getInstance()) {
                    val webViewFragment = build("/common/CommonWebViewFragment")
                        .withString(
                            "key_web_view_url",
                            "https://h5.bus.example/busSchedule?MAAS_TOKEN=${it}&lineId=${mViewModel.id.value}&direction=${mViewModel.direction.value?.value}"
                        )
                        .withString(
                            "key_web_view_title",
                            "计划发车时刻表"
                        )
                        .navigation() as CommonWebViewFragment
                    start(webViewFragment)
                }
            }
        }
        mBinding.tvLineChange.setOnClickListener(::onLineChangeClick)
        // 三个最新到达车辆信息
        mBinding.rvRealTime.layoutManager = LinearLayoutManager(requireContext()).apply {
            orientation = LinearLayoutManager.HORIZONTAL
        }
        mBinding.rvRealTime.adapter = realtimeArriveAdapter
        // 站点车辆信息
        mBinding.rvBusLine.run {
            // Horizontal layout for the station strip. busSlubArriveItemDecoration is assigned
            // here, which bindRealtimeMarkers depends on.
            layoutManager = CenterLinearLayoutManager(
                this.context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            busSlubArriveItemDecoration = BusSlubArriveItemDecoration(this.context)
            addItemDecoration(busSlubArriveItemDecoration)
            adapter = stationSlubAdapter
        }
        // 查看更多实时播报
        mBinding.llMore.setOnClickListener(::onMoreClick)
        // 上车提醒
        mBinding.tvBoardingRemind.setOnClickListener(::onGetOnReminderClick)

        // 下车提醒
        mBinding.tvGetOffRemind.setOnClickListener(::onGetOffReminderClick)
        // 刷新
        mBinding.tvRefresh.setOnClickListener(::onRefreshClick)
        // 收藏此线路
        mBinding.ivCollect.setOnClickListener(::onCollectClick)
    }

    /**
     * 加载数据
     */
    override fun initRequestData() {
        // Also rerun from onEvent when a bus status push arrives.
        mViewModel.fetchLineData()
    }

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments are copied into the view model. A missing lineId, stationId or stationName
        // leaves the existing value. getInt returns 0 for a missing direction, which maps to DOWN
        // only if DOWN.value is 0; every other value maps to UP.
        arguments?.run {
            getString("lineId")?.let {
                mViewModel.id.value = it
            }
            mViewModel.direction.value =
                if (getInt("direction") == BusLineViewModel.LineDirection.DOWN.value) BusLineViewModel.LineDirection.DOWN else BusLineViewModel.LineDirection.UP
            getString("stationId")?.let {
                mViewModel.argStationId.value = it
            }
            getString("stationName")?.let {
                mViewModel.argStationName.value = it
            }
        }
        // A cached location, if there is one, goes to the view model up front; onReceiveLocation
        // later handles a fresh fix.
        LocationManager.instance.mLocation?.run {
            mViewModel.updateLocation(this)
        }
    }

    override fun <T> onEvent(event: BaseEvent<T>?) {
        super.onEvent(event)
        // Only events with code 2003 whose data is a MessageBean of the BUS_BUSINESS_STATUS
        // business type reload the line.
        if (event != null && event.code == 2003) {
            val data = event.data
            if (data != null && data is MessageBean && data.businessType == TypeConstants.JPushBusinessType.BUS_BUSINESS_STATUS.type) {
                initRequestData()
            }
        }
    }

    override fun onMapLoaded() {
        super.onMapLoaded()
        // 初始化中心点
        mScreenCenterX = mBinding.busMap.width / 2
        // X is the middle of the map's width. Y is the middle of the map height less dp2px(384F),
        // moved down by dp2px(25f) and the map's top. At density 3, with a 2000px map at top 0:
        // (2000 - 1152) / 2 + 75 = 499.
        mScreenCenterY =
            (mBinding.busMap.height - dp2px(384F)) / 2 + dp2px(25f) + mBinding.busMap.top
    }

    @SuppressLint("VisibleForTests")
    override fun onReceiveLocation(location: BDLocation) {
        super.onReceiveLocation(location)
        // The fix goes to the view model for a location-aware fetch, and then the shared
        // LocationManager is stopped.
        mViewModel.fetchLineDataWithLocation(location)
        LocationManager.instance.stopLocation()
    }

    private fun showFloatWindow() {
        // Skipped when the fragment has no context. The window can be dragged between 200px from
        // the top and 200px above the screen bottom and starts at the bottom end, 300px up. Its
        // creation callback wires the home-navigation click.
        context?.run {
            EasyFloat.with(this)
                .setTag("bus_line_details")
                .setSidePattern(SidePattern.RESULT_HORIZONTAL)
                .setLayout(R.layout.home_customer_float)
                .setDragEnable(true)
                .setBorder(top = 200, bottom = getScreenHeight() - 200)
                .setGravity(Gravity.END or Gravity.BOTTOM, 0, -300)
                .registerCallback {
                    createResult(FloatNavigationCallback(this@BusLineFragment))
                }
                .show()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Bottom sheet setup waits for onViewCreated so mBinding.llBottomSheet exists when
        // bottomSheetBehavior is first resolved.
        setupBottomSheet()
    }

    override fun onSupportInvisible() {
        super.onSupportInvisible()
        EasyFloat.hide("bus_line_details")
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        EasyFloat.show("bus_line_details")
    }

    companion object

}
