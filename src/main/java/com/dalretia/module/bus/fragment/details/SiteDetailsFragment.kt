/*
 * Shows a bus station's details over a Baidu map with a bottom sheet, in one of two modes. In the
 * first, a single station is loaded from the route arguments. In site-map mode, nearby stations
 * are drawn as markers, and tapping one loads its details. Each station detail starts a real-time
 * arrival query, and a Timer repeats that query every three seconds while the fragment is resumed
 * and not hidden. Each arrival result rebuilds the line list and the tag list. Saving or
 * cancelling a collection goes to the server first, then to local storage through a chain of
 * LiveData observers, and then reloads the collection list. The sheet shows tags when collapsed
 * and the line list when half or fully expanded.
 */
package com.dalretia.module.bus.fragment.details

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.baidu.mapapi.model.LatLng
import com.dalretia.maas.base.ktx.util.toast
import com.dalretia.maas.base.utils.DisplayUtil
import com.dalretia.maas.common.adapter.TagAdapter
import com.dalretia.maas.common.entity.CollectionBean
import com.dalretia.maas.common.entity.LineId
import com.dalretia.maas.common.entity.RealTimeArrivalMoreRequest
import com.dalretia.maas.common.entity.StationBean
import com.dalretia.maas.common.entity.Tag
import com.dalretia.maas.common.ktx.clearAllMarker
import com.dalretia.maas.common.ktx.newLatLngTitleZoomByBounds
import com.dalretia.maas.common.ktx.newMapStatusByLatLng
import com.dalretia.maas.common.ktx.showExtraInfoMarker
import com.dalretia.maas.common.ktx.showTitleMarker
import com.dalretia.maas.common.ktx.setOnLoginClickListener
import com.dalretia.maas.navigation.AppNavigation
import com.dalretia.module.bus.R
import com.dalretia.module.bus.databinding.SiteDetailsFragmentBinding
import com.dalretia.module.bus.fragment.LineRealtimeAdapter
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.google.android.flexbox.JustifyContent
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lxj.xpopup.XPopup
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.Timer
import java.util.TimerTask
import org.litepal.LitePal

/**
 * 站点详情Fragment
 */
@AndroidEntryPoint
@Route(path = "/bus/SiteDetailsFragment")
class SiteDetailsFragment : Hilt_SiteDetailsFragment<SiteDetailsFragmentBinding, SiteDetailsViewModel>() {

    // ==================== 路由参数 ====================
    @JvmField
    @Autowired(name = "isSiteMap")
    var isSiteMap: Boolean = false

    /**
     * A value of 0.0 here or in lng counts as "no coordinates": initRequestData and the marker
     * click handler then request nothing.
     */
    @JvmField
    @Autowired(name = "lat")
    var lat: Double = 0.0

    @JvmField
    @Autowired(name = "lng")
    var lng: Double = 0.0

    /**
     * Only used in single-station mode; when null, initRequestData asks for no station detail.
     */
    @JvmField
    @Autowired(name = "stationIds")
    var stationIds: ArrayList<String>? = null

    @JvmField
    @Autowired(name = "stationId")
    var stationId: String = ""

    // ==================== 内部状态 ====================
    private var bottomSheetBehavior: BottomSheetBehavior<View>? = null
    /**
     * initRecyclerAndMarkers replaces this instance with a new one and attaches that one to the
     * RecyclerView and its click listeners.
     */
    var mLineCarDataAdapter: LineRealtimeAdapter = LineRealtimeAdapter()
    /**
     * Set from the extras of the last tapped marker in site-map mode; its stationIds select the
     * detail to load.
     */
    var mNearStationBean: StationBean? = null
    /**
     * Null means no polling is running; startRefreshTimer builds a Timer only when this is null.
     */
    private var refreshTimer: Timer? = null
    /**
     * Milliseconds between polls, so 3000 gives one arrival query every three seconds after an
     * immediate first run.
     */
    private val refreshInterval = 3000L
    /**
     * Mirrors onHiddenChanged so onResume and onStop only touch the Timer while the fragment is
     * shown.
     */
    private var hidden = false

    /**
     * Copied from every real-time result and used to build navigation arguments and CollectionBean
     * values. They stay empty until the first result arrives.
     */
    private var currentStationName: String = ""
    private var currentStationId: String = ""
    private var stationLat: Double = 0.0
    private var stationLng: Double = 0.0

    override val mViewModel: SiteDetailsViewModel by lazy {
        ViewModelProvider(this)[SiteDetailsViewModel::class.java]
    }

    override fun isInterruptOnTouch(): Boolean = false

    override fun isNeedShowLocationLayer(): Boolean = true

    override fun isLocationCenter(): Boolean = true

    /**
     * Reloads the collection list so the adapter's collect icons match local storage again after a
     * restart.
     */
    override fun onFragmentRestart() {
        refreshCollectionRoutes()
    }

    /**
     * The order matters: initRecyclerAndMarkers dereferences bottomSheetBehavior with !! and sets
     * a listener on mBaiduMap, so initBottomSheet and initMap must run first.
     */
    override fun SiteDetailsFragmentBinding.initView() {
        initBottomSheet()
        initMap()
        initClickListeners()
        initRecyclerAndMarkers()
        mViewModel.findCollectionRoute()
    }

    override fun initObserve() {
        // 观察附近站点数据
        mViewModel.aroundStationsMergeBeanListLiveData.observe(this) { nearStationList ->
            showNearStations(nearStationList)
        }
        // 观察站点详情
        mViewModel.stationDetailLiveData.observe(this) { stationBean ->
            stationBean?.let {
                mBinding.tvSiteName.text = it.stationName
                // Distance is treated as meters. For example, 850 shows "850米", while 1234 becomes
                // 1.234 and is formatted to two decimals as "1.23公里".
                mBinding.tvSiteDistance.text = if (it.distance < 1000) {
                    "${it.distance}米"
                } else {
                    String.format("%.2f", it.distance * 1.0 / 1000) + "公里"
                }
                // 显示同名站点数量
                if (!it.sameNameStations.isNullOrEmpty()) {
                    // When there are no same-name stations, the text is cleared.
                    mBinding.tvSameNumber.text = "本站共有${it.sameNameStations.size}个同名站台"
                } else {
                    mBinding.tvSameNumber.text = ""
                }
                // Every new station detail starts a fresh arrival query at once instead of waiting
                // for the next Timer tick.
                queryRealTimeArrival(it)

                if (!isSiteMap) {
                    // 显示单个站点的标记
                    showSingleStation(it.stationName, it.lat, it.lng)
                } else {
                    // In site-map mode the nearby markers are already drawn, so only the sheet is
                    // raised to half height to show the chosen station.
                    bottomSheetBehavior!!.state = BottomSheetBehavior.STATE_HALF_EXPANDED
                }
            }
        }
        // 观察站点实时到站数据
        mViewModel.aroundStationsTimeLiveData.observe(this) { stationBean ->
            // 保存站点信息，供标签点击跳转
            currentStationName = stationBean.stationName
            currentStationId = stationBean.stationId
            stationLat = stationBean.lat
            stationLng = stationBean.lng

            // 为每条线路设置站点经纬度信息
            stationBean.routes.forEach { route ->
                route.stationLat = stationBean.lat
                route.stationLng = stationBean.lng
                route.stationName = stationBean.stationName
            }

            stationBean.routes.let {
                // Replaces the list's contents with a copy of the routes on every update,
                // including every Timer-driven one.
                mLineCarDataAdapter.setNewInstance(it.toMutableList())

                // 设置标签数据
                val tagList = ArrayList<Tag>()
                // Builds one tag per route, carrying the station id. A tag click navigates with
                // the name shown in tvSiteName, not with currentStationName.
                it.forEach { route ->
                    tagList.add(
                        Tag(
                            route.lineName,
                            route.direction,
                            route.lineId,
                            stationBean.stationId
                        ).apply {
                            this.tagTextColor = ContextCompat.getColor(
                                this@SiteDetailsFragment.requireContext(),
                                R.color.common_ff909090
                            )
                            this.tagTextSize = 12f
                        }
                    )
                }
                // The layout manager and tag adapter are rebuilt on every arrival update. Tags
                // flow in rows, wrap to new lines and align to the start.
                val layoutManager = FlexboxLayoutManager(this@SiteDetailsFragment.requireContext())
                layoutManager.flexDirection = FlexDirection.ROW
                layoutManager.flexWrap = FlexWrap.WRAP
                layoutManager.justifyContent = JustifyContent.FLEX_START
                mBinding.tagSite.layoutManager = layoutManager

                val tagAdapter = TagAdapter(R.layout.item_white_tag, tagList)
                mBinding.tagSite.adapter = tagAdapter
                tagAdapter.setOnItemClickListener { _, _, position ->
                    val tag = tagAdapter.data[position]
                    navigateToLineDetails(tag.lineId, tag.direction, tag.stationId, mBinding.tvSiteName.text.toString())
                }
            }
            // 实时到站数据更新后，重新设置收藏状态
            refreshCollectionRoutes()
        }

        // 观察收藏数据列表
        mViewModel.collectData.observe(this) { collectionList ->
            mLineCarDataAdapter.setCollectDataList(collectionList)
        }

        // 观察收藏线路变化（通过接口）
        mViewModel.saveCollectionApiLiveData.observe(this) { collectionBean ->
            // 服务器收藏成功后，保存到本地
            if (collectionBean != null) {
                // A null bean from the save call means the server did not save it, so nothing is
                // written locally.
                mViewModel.saveCollectionBean(collectionBean)
            }
        }

        // 观察收藏保存结果
        mViewModel.saveCollectionLiveData.observe(this) { isSuccess ->
            if (isSuccess) {
                // The local save finished, so the list is reloaded to update the collect icons.
                toast("收藏成功")
                // 刷新收藏列表以更新UI
                refreshCollectionRoutes()
            }
        }

        // 观察取消收藏变化（通过接口）
        mViewModel.cancelCollectionLiveData.observe(this) { collectionKey ->
            // 服务器取消收藏成功后，从本地删除
            if (collectionKey.isNotEmpty()) {
                // An empty key means no server cancel result, so nothing is deleted locally.
                mViewModel.deleteCollectionRoute(collectionKey)
            }
        }

        // 观察取消收藏结果
        mViewModel.deleteCollectionLiveData.observe(this) { isSuccess ->
            if (isSuccess) {
                // The local delete finished, so the list is reloaded to clear the collect icon.
                toast("取消成功")
                // 刷新收藏列表以更新UI
                refreshCollectionRoutes()
            }
        }
    }

    /**
     * Also called by the location button. Both coordinates must be non-zero. Site-map mode asks
     * for nearby stations with an empty id list; otherwise the station detail is requested for
     * stationIds.
     */
    override fun initRequestData() {
        // 根据参数获取站点信息
        if (lat != 0.0 && lng != 0.0) {
            if (isSiteMap) {
                mViewModel.queryNearStation(lat, lng, arrayListOf())
            } else {
                stationIds?.let { ids ->
                    mViewModel.getStationDetail(lat, lng, ids)
                }
            }
        }
    }


    /**
     * 初始化站点线路列表与地图 Marker 点击
     */
    private fun initRecyclerAndMarkers() {
        // In site-map mode the sheet starts with peek height 0 and is hideable, so it stays out of
        // sight until a marker is tapped. Otherwise the list is shown, the sheet cannot be hidden,
        // and half-expanded is only requested when fitToContents is off, the mode in which that
        // state has its own height.
        if (isSiteMap) {
            bottomSheetBehavior!!.peekHeight = 0
            bottomSheetBehavior!!.isHideable = true
        } else {
            mBinding.rvSite.visibility = View.VISIBLE
            bottomSheetBehavior!!.isHideable = false
            if (!bottomSheetBehavior!!.isFitToContents) {
                bottomSheetBehavior!!.state = BottomSheetBehavior.STATE_HALF_EXPANDED
            }
        }

        // 设置 Marker 点击回调
        mBaiduMap.setOnMarkerClickListener { marker ->
            if (isSiteMap && lat != 0.0 && lng != 0.0) {
                val bundle = marker.extraInfo
                if (bundle != null) {
                    mNearStationBean = bundle.getParcelable<StationBean>("nearStation")
                    mViewModel.getStationDetail(lat, lng, mNearStationBean!!.stationIds)
                }
            }
            return@setOnMarkerClickListener true
        }

        val recyclerView = mBinding.rvSite
        // A LinearLayoutManager already set on the list is kept; any other or missing manager is
        // replaced.
        if (recyclerView.layoutManager !is LinearLayoutManager) {
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
        }

        mLineCarDataAdapter = LineRealtimeAdapter()
        recyclerView.adapter = mLineCarDataAdapter
        mLineCarDataAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = mLineCarDataAdapter.data[position]
            // A row click opens the line in the row's own direction at the current station.
            navigateToLineDetails(bean.lineId, bean.direction, currentStationId, currentStationName)
        }

        mLineCarDataAdapter.setOnItemChildClickListener { adapter, view, position ->
            val id = view.id
            when (id) {
                R.id.iv_collection -> {
                    // The adapter item itself is updated with the station name and id. The
                    // collection key joins station name and line name, so station "X" with line
                    // "5" gives "X5", which toggleCollection uses to find an existing entry.
                    val bean = mLineCarDataAdapter.data[position]
                    bean.stationName = currentStationName // 添加站点名称
                    bean.stationId = currentStationId // 添加站点ID
                    val collectionBean = CollectionBean().apply {
                        this.collectionKey = currentStationName + bean.lineName
                        this.stationId = currentStationId
                        this.stationName = currentStationName
                        this.lineId = bean.lineId
                        this.lineName = bean.lineName
                        this.direction = bean.direction
                        this.stationLat = this@SiteDetailsFragment.stationLat
                        this.stationLng = this@SiteDetailsFragment.stationLng
                        this.upStartStationName = bean.upStartStationName
                        this.upEndStationName = bean.upEndStationName
                        this.downStartStationName = bean.downStartStationName
                        this.downEndStationName = bean.downEndStationName
                        this.upFirstTime = bean.upFirstTime
                        this.upLastTime = bean.upLastTime
                        this.downFirstTime = bean.downFirstTime
                        this.downLastTime = bean.downLastTime
                    }
                    toggleCollection(collectionBean)
                }

                // The up and down areas open the line with a fixed direction, 1 for up and 2 for
                // down, whatever the row's own direction is.
                R.id.rlUp -> {
                    val bean = mLineCarDataAdapter.data[position]
                    navigateToLineDetails(bean.lineId, 1, currentStationId, currentStationName)
                }

                R.id.rlDown -> {
                    val bean = mLineCarDataAdapter.data[position]
                    navigateToLineDetails(bean.lineId, 2, currentStationId, currentStationName)
                }
            }
        }
    }

    private fun initClickListeners() {
        mBinding.llBack.setOnClickListener {
            pop()
        }
        mBinding.ivSiteArrow.setOnClickListener {
            // Expanded or collapsed moves to half-expanded, and half-expanded moves to expanded.
            // Dragging, settling and hidden states are ignored.
            when (bottomSheetBehavior!!.state) {
                BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.STATE_COLLAPSED -> {
                    // 展开或折叠状态：切换到半展开状态
                    bottomSheetBehavior!!.state = BottomSheetBehavior.STATE_HALF_EXPANDED
                }

                BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                    // 半展开状态：切换到完全展开状态
                    bottomSheetBehavior!!.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
        }

        // 跳转坐车码主页
        mBinding.ivCode.setOnLoginClickListener {
            AppNavigation.ByCarCode.navigationToHome(true, this)
        }

        // 返回当前位置
        mBinding.llLocation.setOnClickListener {
            // Repeats the initial request with the same route coordinates; nothing here reads a
            // new position.
            initRequestData()
        }
    }

    private fun initMap() {
        // 初始化地图视图
        mMapView = mBinding.mapView
        // mBaiduMap must be set here before initRecyclerAndMarkers registers the marker listener
        // on it.
        mBaiduMap = mBinding.mapView.map
    }

    /**
     * 初始化底部弹窗
     */
    private fun initBottomSheet() {

        // A clickable view consumes touches, so taps on empty parts of the sheet do not fall
        // through to views behind it.
        mBinding.llBottomSheet.isClickable = true
        bottomSheetBehavior = BottomSheetBehavior.from(mBinding.llBottomSheet)
        bottomSheetBehavior!!.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        // Collapsing shows the tags instead of the list, so the peek height is
                        // recomputed once the new layout is measured. The listener removes itself,
                        // so it runs once per collapse, and post defers the measurement further.
                        // After a collapse the sheet is no longer hideable, including in site-map
                        // mode.
                        updateSheetViews(isTagExpanded = true, isExpanded = false)
                        mBinding.llBottomSheet.viewTreeObserver.addOnGlobalLayoutListener(object :
                            ViewTreeObserver.OnGlobalLayoutListener {
                            override fun onGlobalLayout() {
                                mBinding.llBottomSheet.viewTreeObserver.removeOnGlobalLayoutListener(this)
                                if (mBinding.llBottomSheet.visibility == View.VISIBLE) {
                                    mBinding.llBottomSheet.post {
                                        updatePeekHeight()
                                    }
                                }
                            }
                        })

                        bottomSheetBehavior!!.isHideable = false
                    }

                    BottomSheetBehavior.STATE_EXPANDED -> {
                        // Fully expanded shows the list, hides the location and back controls, and
                        // points the arrow down.
                        updateSheetViews(isTagExpanded = false, isExpanded = true)
                    }

                    BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                        // Half-expanded shows the list with the location and back controls visible
                        // and the arrow pointing up.
                        updateSheetViews(isTagExpanded = false, isExpanded = false)
                    }

                    else -> {}
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })
    }

    /**
     * 更新 BottomSheet 的 peekHeight（折叠状态高度）
     */
    private fun updatePeekHeight() {
        // 计算各个视图含上下外边距的高度
        val llLocationHeight = mBinding.rlLocation.measuredHeight +
                ((mBinding.rlLocation.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin
                    ?: 0) +
                ((mBinding.rlLocation.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin
                    ?: 0)
        // Each block adds a view's measured height to its top and bottom margins. A margin counts
        // as 0 when the layout params carry none.
        val llSiteArrowHeight = mBinding.ivSiteArrow.measuredHeight +
                ((mBinding.ivSiteArrow.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin
                    ?: 0) +
                ((mBinding.ivSiteArrow.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin
                    ?: 0)
        val llSiteInfoHeight = mBinding.llSite.measuredHeight +
                ((mBinding.llSite.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin
                    ?: 0) +
                ((mBinding.llSite.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin
                    ?: 0)
        val llTagSameHeight = mBinding.tvSameNumber.measuredHeight +
                ((mBinding.tvSameNumber.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin
                    ?: 0) +
                ((mBinding.tvSameNumber.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin
                    ?: 0)
        // Adds a fixed 10 raw pixels, not dp, below the divider.
        val vDividerHeight = mBinding.includeLine.vDivider.measuredHeight + 10
        // The tag list contributes its measured height only, without margins.
        val tagSiteHeight = mBinding.tagSite.measuredHeight

        // 计算折叠状态需要显示的总高度
        val collapsedHeight = llLocationHeight + llSiteArrowHeight + llSiteInfoHeight +
                llTagSameHeight + tagSiteHeight + vDividerHeight

        // Converts to dp and back, so peekHeight ends near collapsedHeight in pixels, subject to
        // DisplayUtil's rounding.
        bottomSheetBehavior?.peekHeight = DisplayUtil.dip2px(DisplayUtil.px2dip(collapsedHeight.toFloat()).toFloat())
    }

    /**
     * Hiding stops and drops the Timer because a cancelled Timer cannot be reused. Showing again
     * builds a new one.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        this.hidden = hidden
        if (hidden) {
            refreshTimer?.purge()
            refreshTimer?.cancel()
            refreshTimer = null
        } else {
            startRefreshTimer()
        }
    }

    /**
     * While hidden the Timer stays stopped; onHiddenChanged restarts it when the fragment is
     * shown.
     */
    override fun onResume() {
        super.onResume()
        // 确保Fragment可见时才启动Timer
        if (!hidden) {
            startRefreshTimer()
        }
    }

    /**
     * When hidden, onHiddenChanged has already stopped the Timer, so only a shown fragment needs
     * it stopped here.
     */
    override fun onStop() {
        super.onStop()
        if (!hidden) {
            refreshTimer?.purge()
            refreshTimer?.cancel()
            refreshTimer = null
        }
    }

    /**
     * 查询实时到站数据
     */
    private fun queryRealTimeArrival(stationBean: StationBean) {
        // 为该站点的所有线路构建上下行请求
        val requests = mutableListOf<RealTimeArrivalMoreRequest>()
        val lineIds = mutableListOf<LineId>()
        stationBean.routes.forEach { route ->
            // 上行
            lineIds.add(LineId(route.lineId, 1))
            // 下行
            lineIds.add(LineId(route.lineId, 2))
        }
        requests.add(
            RealTimeArrivalMoreRequest(stationBean.direction, lineIds, stationBean.stationName)
        )

        mViewModel.queryRealTimeArrivalMore(stationBean, requests)

    }

    /**
     * 更新底部弹窗视图
     * @param isTagExpanded 是否展开标签视图
     * @param isExpanded 是否展开底部弹窗状态
     */
    private fun updateSheetViews(isTagExpanded: Boolean, isExpanded: Boolean) {
        // 更新标签可见性
        if (!isTagExpanded) {
            // Tags and the line list are never both visible: one is GONE whenever the other is
            // shown.
            mBinding.tagSite.visibility = View.GONE
            mBinding.rvSite.visibility = View.VISIBLE
        } else {
            mBinding.tagSite.visibility = View.VISIBLE
            mBinding.rvSite.visibility = View.GONE
        }

        // 更新定位按钮、返回按钮和箭头
        if (isExpanded) {
            // INVISIBLE keeps the location row's layout space while the back button is removed
            // with GONE.
            mBinding.rlLocation.visibility = View.INVISIBLE
            mBinding.llBack.visibility = View.GONE
            mBinding.ivSiteArrow.setImageResource(R.mipmap.icon_down)
        } else {
            mBinding.rlLocation.visibility = View.VISIBLE
            mBinding.llBack.visibility = View.VISIBLE
            mBinding.ivSiteArrow.setImageResource(R.mipmap.icon_upward)
        }
    }

    /**
     * 显示附近站点标记
     */
    private fun showNearStations(nearStationList: List<StationBean>) {
        // 清除所有 Marker
        clearAllMarker()
        // After clearing, an empty list leaves the map without markers and the camera unchanged.
        if (nearStationList.isEmpty()) return
        val latLngList = mutableListOf<LatLng>()
        // 直接添加新的 Marker 到地图
        nearStationList.forEach {
            // Each marker carries its whole StationBean, which the marker click handler reads back
            // to load that station.
            val bundle = Bundle().apply {
                putParcelable("nearStation", it)
            }
            val latLng = LatLng(it.lat, it.lng)
            latLngList.add(latLng)
            showExtraInfoMarker(latLng, R.mipmap.icon_site_small, bundle)
        }
        if (latLngList.isNotEmpty()) {
            // Moves the camera so the bounds of all nearby stations fit.
            newLatLngTitleZoomByBounds(latLngList)
        }
    }

    /**
     * 显示单个站点（站点详情界面）
     */
    private fun showSingleStation(stationName: String, lat: Double, lng: Double) {
        // 清除所有 Marker
        clearAllMarker()
        val latLng = LatLng(lat, lng)
        showTitleMarker(latLng, R.mipmap.icon_site_small, stationName)
        // 屏幕中心X为地图宽度的一半，Y为底部弹窗顶部位置的一半
        mScreenCenterX = mBinding.mapView.measuredWidth / 2
        mScreenCenterY = mBinding.llBottomSheet.top / 2
        newMapStatusByLatLng(latLng)
    }


    /**
     * 启动实时刷新Timer
     */
    private fun startRefreshTimer() {
        // A Timer that has been cancelled cannot schedule again, so the stop paths set the field
        // to null and a fresh Timer is built here. A call while a Timer already exists does
        // nothing. Cancelling the Timer is what stops its task.
        if (refreshTimer != null) return
        refreshTimer = Timer()
        refreshTimer?.schedule(object : TimerTask() {
            override fun run() {
                // 确保数据已加载完成
                if (mViewModel.stationDetailLiveData.value != null) {
                    mViewModel.syncServerTime()
                    queryRealTimeArrival(mViewModel.stationDetailLiveData.value as StationBean)
                }
            }
        }, 0, refreshInterval)
    }

    /**
     * 切换收藏状态
     */
    fun toggleCollection(
        collectionBeanParams: CollectionBean
    ) {
        // 查找现有收藏路线
        val collectionBean: CollectionBean? =
            LitePal.where("collectionKey = ?", collectionBeanParams.collectionKey)
                .findFirst(CollectionBean::class.java)

        if (collectionBean != null) {
            XPopup.Builder(context)
                .maxWidth((DisplayUtil.getWidthScreen() * 0.8).toInt())
                .asConfirm(
                    "", "是否取消对该线路的收藏？",
                    "继续收藏",
                    "确定取消",
                    { // 处理确认取消收藏的逻辑
                        // Starts the cancel chain: the server result reaches
                        // cancelCollectionLiveData, the local delete reaches
                        // deleteCollectionLiveData, and then a toast appears and the list reloads.
                        mViewModel.cancelCollect(collectionBeanParams.collectionKey)
                    },
                    {  // 处理取消操作
                        toast("收藏成功")
                    },
                    false, R.layout.commom_public_dialog
                )
                .show()
        } else {
            // 使用ViewModel保存收藏数据
            mViewModel.saveCollectionBeanApi(collectionBeanParams)
        }
    }

    /**
     * 导航到线路详情页面
     * @param lineId 线路ID
     * @param direction 方向（1=上行，2=下行）
     * @param stationId 站点ID
     * @param stationName 站点名称
     */
    private fun navigateToLineDetails(
        lineId: String,
        direction: Int,
        stationId: String,
        stationName: String
    ) {
        // The direction is passed through unchanged: 1 for up and 2 for down.
        AppNavigation.Bus.navigationToLineDetails(
            this,
            lineId,
            direction,
            stationId,
            stationName
        )
    }

    /**
     * 刷新收藏的线路
     */
    private fun refreshCollectionRoutes() {
        // 重新查询收藏线路
        mViewModel.findCollectionRoute()
    }
}
