package com.dalretia.module.home.fragment.homepage

import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.geocode.GeoCoder
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener
import com.baidu.mapapi.search.weather.OnGetWeatherResultListener
import com.binioter.guideview.Guide
import com.dalretia.maas.base.ktx.dp2px
import com.dalretia.maas.base.ktx.util.loge
import com.dalretia.maas.base.utils.EventBusRegister
import com.dalretia.maas.common.constant.TypeConstants.BannerAreaType
import com.dalretia.maas.common.constant.TypeConstants.BikeBusinessType
import com.dalretia.maas.common.constant.TypeConstants.HomeType
import com.dalretia.maas.common.entity.Address
import com.dalretia.maas.common.entity.StationBean
import com.dalretia.maas.common.ktx.clearAllMarker
import com.dalretia.maas.common.map.location.LocationManager
import com.dalretia.maas.common.ui.BaseMapFragment
import com.dalretia.maas.common.utils.AppViewModel
import com.dalretia.module.home.databinding.HomeFragmentBinding
import com.dalretia.module.home.fragment.serviceMenu.ServiceMenuSave
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.divider.MaterialDividerItemDecoration
import com.lzf.easyfloat.EasyFloat
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import java.util.Timer
import java.util.TimerTask

/**
 * 主页Fragment
 */
@AndroidEntryPoint
@Route(path = "/home/HomeFragment")
@EventBusRegister
class HomeFragment : BaseMapFragment<HomeFragmentBinding, HomeViewModel>(),
    OnGetGeoCoderResultListener, OnGetWeatherResultListener {
    override val mViewModel: HomeViewModel by viewModels()
    private val cardRefreshInterval = 10000L

    private var initialized: Boolean = false

    private var isRouteSearching: Boolean = false

    var mLocation: LatLng? = null

    var mCurrentState: HomeType = HomeType.SMART

    private var routes: MutableList<com.dalretia.maas.common.entity.Route> = ArrayList()

    private var menuAdapter: MenuAdapter? = null
    private var busAdapter: HomeBusAdapter? = null
    private var hasAppointment = false
    private var appointmentTime: Date? = null
    private var locationMarker: Marker? = null
    private var geoCoder: GeoCoder? = null
    private var guide: Guide? = null
    private var timer: Timer? = null


    override fun initRequestData() {
        loge("HomeFragment_initRequestData")
        mViewModel.getLastTime()
        mViewModel.queryAdInfo(BannerAreaType.Smart.type)
        mViewModel.queryLook()
        // The first-service list is fetched only when a saved menu selection exists.
        if (ServiceMenuSave.saveCy.isNotEmpty()) {
            loge("ServiceMenuSave.getSaveCy().size > 0")
            mViewModel.listAppFirstService()
        }
    }

    fun initRecyclerViews() {
        mBinding.rcvMenu.let { rcv ->
            rcv.layoutManager = GridLayoutManager(rcv.context, 5)
            menuAdapter = MenuAdapter()
            menuAdapter!!.setOnItemClickListener { adapter, view, position ->
                onMenuItemClick(adapter, view, position)
            }
            rcv.adapter = menuAdapter

            // Transparent 16dp dividers act as vertical spacing between grid rows.
            val dividerItemDecoration = MaterialDividerItemDecoration(
                rcv.context,
                MaterialDividerItemDecoration.VERTICAL
            )
            dividerItemDecoration.dividerColor =
                ContextCompat.getColor(rcv.context, com.dalretia.module.home.R.color.base_color_transparent)
            dividerItemDecoration.dividerThickness = dp2px(16f)
            rcv.addItemDecoration(dividerItemDecoration)
        }

        val rvBus = mBinding.rvBus
        val linearLayoutManager = LinearLayoutManager(requireContext())
        linearLayoutManager.orientation = LinearLayoutManager.HORIZONTAL
        rvBus.layoutManager = linearLayoutManager
        // This keeps the horizontal bus list out of nested scrolling with its scrolling parents.
        rvBus.isNestedScrollingEnabled = false
        busAdapter = HomeBusAdapter(routes)
        rvBus.adapter = busAdapter
        busAdapter!!.setOnItemClickListener { adapter, view, position ->
            onRouteItemClick(
                adapter,
                view,
                position
            )
        }
        busAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            onRouteChildClick(
                adapter,
                view,
                position
            )
        }
    }

    /**
     * The map is wiped, then redrawn with bike markers, or with stop areas while a route search is
     * active.
     */
    fun refreshMap() {
        // 清理所有标注覆盖物
        mBaiduMap.clear()
        clearAllMarker()
        if (!isRouteSearching) {
            showBicycleMarkers()
        } else {
            redrawStopAreas()
        }
    }


    /**
     * 切换页面状态
     *
     * @param type 页面状态
     */
    fun switchState(type: HomeType) {
        mCurrentState = type
        loge("switchState:$mCurrentState")
        // Shared views are reset here, and each branch below shows only what its state needs. A
        // new state must set its own visibility rather than rely on the previous state.
        mBinding.rlBus.visibility = View.GONE
        val mBottomSheetBehavior = BottomSheetBehavior.from(mBinding.llMore)
        mBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        resetSearchState()
        cancelPolling()
        clearRouteOverlay()
        clearStationOverlay()
        mBaiduMap.clear()
        // clear() has just removed every overlay, so the old marker reference is dropped. The
        // later isVisible call acts only if something in between set a new marker.
        locationMarker = null
        cancelBicycleJob()
        postMapCallback()
        mBinding.btnCarManager.visibility = View.GONE
        mBinding.btnSafety.visibility = View.VISIBLE
        mBinding.rrStopLocation.visibility = View.GONE
        mBinding.llHomeCar.visibility = View.GONE
        mBinding.rlChoose.visibility = View.GONE
        mBinding.rtYY.visibility = View.GONE
        mBinding.rtYY2.visibility = View.GONE
        mBinding.scrollHome.scrollTo(0, 0)
        onMapStatusChanged()
        updateBannerList()
        locationMarker?.isVisible = true
        // Orders from the previous state are cleared before the fetch for the new state's order
        // type, so stale orders never show under another state.
        mViewModel.noFinishOrderList.value = ArrayList()
        mViewModel.getNoFinishOrderServer(mCurrentState.noFinishOrderType)
        mBinding.llHomeDestinationTips.visibility = View.GONE
        getData()
        when (type) {
            HomeType.SMART -> {
                changeZoomLevel()
                mBinding.llAddress.visibility = View.VISIBLE
                mBinding.llBicycle.visibility = View.GONE
                mBinding.llHomeStart.visibility = View.VISIBLE
                mBinding.rlLightRail.visibility = View.GONE
                mBinding.tvHomeDestinationAddress.text =
                    getString(com.dalretia.module.home.R.string.home_destination)
                // Location is refreshed here only when this is not the first visible pass.
                if (!isFirstVisible()) {
                    updateCurrentLatLng()
                }
            }

            HomeType.BUS -> {
                changeZoomLevel()
                mBinding.llAddress.visibility = View.VISIBLE
                mBinding.llBicycle.visibility = View.GONE
                mBinding.rlBus.visibility = View.VISIBLE
                mBinding.llHomeStart.visibility = View.GONE
                mBinding.rlLightRail.visibility = View.GONE
                mBinding.tvHomeDestinationAddress.text = "输入目的地、线路、站点"
                // "!= false" also counts a null (unknown) login state, so favourites are queried
                // unless login is known to be false.
                if (AppViewModel.getIsLogin().value != false) {
                    mViewModel.queryCollect()
                }
                updateCurrentLatLng()
            }

            HomeType.LIGHT_RAIL -> {
                // Light rail uses a fixed zoom of 15; the other states use the default zoom.
                changeZoomLevel(15f)
                mBinding.llAddress.visibility = View.VISIBLE
                mBinding.llBicycle.visibility = View.GONE
                mBinding.btnCarManager.visibility = View.GONE
                mBinding.btnSafety.visibility = View.VISIBLE
                mBinding.rlBus.visibility = View.GONE
                mViewModel.getLightRailLine()
                mBinding.llHomeStart.visibility = View.GONE
                mBinding.tvHomeDestinationAddress.text =
                    getString(com.dalretia.module.home.R.string.home_destination)
                updateCurrentLatLng()
            }

            HomeType.CYCLING -> {
                changeZoomLevel()
                mBinding.llAddress.visibility = View.GONE
                mBinding.llBicycle.visibility = View.VISIBLE
                mBinding.rlLightRail.visibility = View.GONE
                // The choose panel stays hidden while a route search is in progress.
                if (isRouteSearching) {
                    mBinding.rlChoose.visibility = View.GONE
                } else {
                    mBinding.rlChoose.visibility = View.VISIBLE
                }
                mBinding.rrStopLocation.visibility = View.VISIBLE
                if (LocationManager.instance.mLocation != null) {
                    mLocation = LatLng(
                        LocationManager.instance.mLocation!!.latitude,
                        LocationManager.instance.mLocation!!.longitude
                    )
                    // 标注附近停车点
                    if (isRouteSearching) {
                        // While a route search is active, the query is for parking spots.
                        // Otherwise the bike type depends on initialized: LITE_BIKE when true,
                        // POWER_BIKE when false.
                        mViewModel.queryStopCar(mLocation!!.latitude, mLocation!!.longitude)
                    } else if (initialized) {
                        getNearBicycle(BikeBusinessType.LITE_BIKE.type!!)
                    } else {
                        getNearBicycle(BikeBusinessType.POWER_BIKE.type!!)
                    }
                } else {
                    loge("getNearBicycle---获取定位----")
                    // This callback only stores mLocation. No nearby query is made from it.
                    getLatestLocation({}) {
                        mLocation = LatLng(it.latitude, it.longitude)
                        loge("定位回调设置中心--$mLocation")
                    }
                }
                mBinding.llHomeStart.visibility = View.VISIBLE
                mBinding.tvHomeDestinationAddress.text = getString(com.dalretia.module.home.R.string.home_destination)
            }

            HomeType.PARKING -> {
                changeZoomLevel()
                mBinding.llAddress.visibility = View.VISIBLE
                mBinding.llBicycle.visibility = View.GONE
                mBinding.btnCarManager.visibility = View.VISIBLE
                mBinding.btnSafety.visibility = View.VISIBLE
                mBinding.rlLightRail.visibility = View.GONE
                updateCurrentLatLng()
                val location = LocationManager.instance.mLocation
                if (location == null) {
                    mViewModel.getQueryList("33.556497", "119.119935", "2", "1000", "1")
                } else {
                    mViewModel.getQueryList(
                        location.longitude.toString(),
                        location.latitude.toString(),
                        "2", "1000", "1"
                    )
                }
                mBinding.llHomeStart.visibility = View.GONE
                mBinding.tvHomeDestinationAddress.text = getString(com.dalretia.module.home.R.string.home_paking)
            }

            HomeType.NET_CAR -> {
                changeZoomLevel()
                mBinding.llAddress.visibility = View.VISIBLE
                mBinding.llBicycle.visibility = View.GONE
                mBinding.llHomeCar.visibility = View.VISIBLE
                mBinding.rlLightRail.visibility = View.GONE
                // At most one of rtYY and rtYY2 is shown: rtYY when no appointment time is set,
                // rtYY2 once one is.
                if (hasAppointment) {
                    //在出行时间跟默认时间中展示一个
                    if (appointmentTime == null) {
                        mBinding.rtYY.visibility = View.VISIBLE
                    } else {
                        mBinding.rtYY2.visibility = View.VISIBLE
                    }
                } else {
                    mBinding.rtYY.visibility = View.GONE
                    mBinding.rtYY2.visibility = View.GONE
                }
                mBinding.llHomeStart.visibility = View.VISIBLE
                mBinding.tvHomeDestinationAddress.text = getString(com.dalretia.module.home.R.string.home_destination)
                updateCurrentLatLng()
            }

            else -> {}
        }

        // This runs after every branch whenever a location is known. In CYCLING it comes on top of
        // the nearby query the branch already made.
        val location = LocationManager.instance.mLocation
        if (location != null) {
            mLocation = LatLng(
                LocationManager.instance.mLocation!!.latitude,
                LocationManager.instance.mLocation!!.longitude
            )
            loge("getNearBicycle---LocationManager----" + LocationManager.instance.mLocation)
            requestNearbyByType(LatLng(location.latitude, location.longitude))
        }
    }

    fun startPolling() {
        if (timer == null) {
            timer = Timer()
        }
        // Each call schedules another task on the same Timer: the first run is immediate, then one
        // every cardRefreshInterval (10000 ms, i.e. every 10 s).
        timer?.schedule(object : TimerTask() {
            // This runs on the Timer's background thread, not the main thread. mCurrentState is
            // read on every tick, so a state switch changes what gets refreshed without
            // rescheduling.
            override fun run() {
                if (mCurrentState == HomeType.LIGHT_RAIL) {
                    // 轻轨：刷新附近站点
                    val searchResult: Address.SearchResult? = mViewModel.startAddress.value
                    if (searchResult != null) {
                        mViewModel.getAroundSubwayStations(
                            searchResult.latlng?.latitude!!,
                            searchResult.latlng?.longitude!!
                        )
                    }
                }

                if (mCurrentState == HomeType.BUS) {
                    // Returning here ends only this tick. A null or empty bus list skips the
                    // refresh, and the light-rail block above has already run by then.
                    val busList: List<StationBean> = mViewModel.busListLiveData.value ?: return
                    if (busList.isEmpty()) return
                    mViewModel.getLastTime()
                    //车辆信息
                    queryStationArrival(busList.first())
                }
            }
        }, 0, cardRefreshInterval)
    }

    /**
     * Each route gets its parent station's position, id and name in place, so each item carries
     * its station on its own.
     */
    fun updateBusRoutes(data: StationBean) {
        data.routes.forEach {
            it.stationLat = data.lat
            it.stationLng = data.lng
            it.stationId = data.stationId
            it.stationName = data.stationName
        }
        val dataList = data.routes.toMutableList()
        // The distance view is shown when there are routes but never hidden here.
        if (dataList.isNotEmpty()) mBinding.tvMyDistance.visibility = View.VISIBLE
        // The adapter gets a fresh copy of the list, not data.routes itself.
        busAdapter?.setNewInstance(dataList)
        busAdapter?.notifyDataSetChanged()
    }

    fun updateCurrentLatLng() {
        if (LocationManager.instance.mLocation != null) {
            mLocation = LatLng(
                LocationManager.instance.mLocation!!.latitude,
                LocationManager.instance.mLocation!!.longitude
            )
        } else {
            // Without a known location, mLocation keeps its old value and permission is requested
            // instead.
            locationPermissionRequest()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The geocoder is released and the reference cleared, and the background jobs are
        // cancelled, when the fragment itself is destroyed.
        if (geoCoder != null) {
            geoCoder!!.destroy()
        }
        geoCoder = null
        cancelNearbyStationJob()
        cancelBicycleJob()
        cancelArrival()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The floats are dismissed by tag, so these tags must match the ones used when the floats
        // were shown.
        EasyFloat.dismiss("home_customer_service_float")
        EasyFloat.dismiss("tag_home_cxbb_service_float")
        guide?.dismiss()
    }
}
