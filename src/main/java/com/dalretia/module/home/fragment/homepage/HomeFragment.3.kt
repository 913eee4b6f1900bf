package com.dalretia.module.home.fragment.homepage

import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.model.LatLngBounds
import com.baidu.mapapi.search.busline.BusLineResult
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener
import com.baidu.mapapi.search.weather.OnGetWeatherResultListener
import com.baidu.mapapi.search.weather.WeatherDataType
import com.baidu.mapapi.search.weather.WeatherSearch
import com.baidu.mapapi.search.weather.WeatherSearchOption
import com.baidu.mapapi.utils.DistanceUtil
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.flyco.tablayout.listener.OnTabSelectListener
import com.dalretia.maas.base.ktx.util.loge
import com.dalretia.maas.base.ktx.util.toast
import com.dalretia.maas.base.utils.EventBusRegister
import com.dalretia.maas.base.utils.SpUtils
import com.dalretia.maas.common.constant.TypeConstants
import com.dalretia.maas.common.entity.Address
import com.dalretia.maas.common.entity.BannerEntity
import com.dalretia.maas.common.entity.NoFinishOrderEntity
import com.dalretia.maas.common.entity.StationBean
import com.dalretia.maas.common.ktx.bindLoginLifecycle
import com.dalretia.maas.common.ktx.mLastClickTime
import com.dalretia.maas.common.ktx.newMapStatusByLocation
import com.dalretia.maas.common.map.equalsContent
import com.dalretia.maas.common.map.location.LocationManager
import com.dalretia.maas.common.map.marker.BusStationMarker
import com.dalretia.maas.common.map.marker.SubwayStationMarker
import com.dalretia.maas.common.ui.BaseMapFragment
import com.dalretia.maas.common.utils.AppViewModel
import com.dalretia.maas.common.utils.login
import com.dalretia.module.home.R
import com.dalretia.module.home.databinding.HomeFragmentBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.listener.OnBannerListener
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.Job

@Route(path = "/home/HomeFragment")
@EventBusRegister
@AndroidEntryPoint
class HomeFragment :
    BaseMapFragment<HomeFragmentBinding, HomeViewModel>(),
    OnGetGeoCoderResultListener,
    OnGetWeatherResultListener {

    var initialized = false
    var busAdapter: HomeBusAdapter? = null
    var noFinishOrderBannerAdapter: BannerAdapter<NoFinishOrderEntity, BaseViewHolder>? = null
    var bannerAdapter: BannerAdapter<BannerEntity, BaseViewHolder>? = null

    var hasAppointment = false


    var job: Job? = null
    var bicycleJob: Job? = null

    var isCenterLocked = false

    var isRouteSearching = false

    var currentLatLng2: LatLng? = null

    var homeType: TypeConstants.HomeType = TypeConstants.HomeType.SMART

    val busStationMarkers = arrayListOf<BusStationMarker>()

    val weatherSearch = WeatherSearch.newInstance()

    fun onDestinationTipsClick(binding: HomeFragmentBinding, view: View) {
        // Login is demanded only on NET_CAR, and only when isLogin is exactly false; a null value
        // falls through.
        if (homeType == TypeConstants.HomeType.NET_CAR && AppViewModel.isLogin.value == false) {
            view.bindLoginLifecycle(lifecycle) {}
            login()
        } else {
            binding.llHomeDestinationTips.visibility = View.GONE
            val recommendPoint = mViewModel.recommendPoint.value
            if (recommendPoint != null) {
                val endLatLng = LatLng(recommendPoint.lat, recommendPoint.lng)
                DistanceUtil.getDistance(mViewModel.startAddress.value?.latlng, endLatLng)
                // If start and end coincide, the user is told and endAddress is left unchanged.
                if (mViewModel.startAddress.value?.latlng.equalsContent(endLatLng)) {
                    toast("起点和终点位置相同 ，请重新选择！")
                } else {
                    mViewModel.endAddress.value =
                        Address.SearchResult(endLatLng, recommendPoint.address, recommendPoint.addressDetail)
                }
            }
        }
    }

    fun onBusItemClick(position: Int) {
        // 300 毫秒内的重复点击不处理
        val currentTimeMillis = System.currentTimeMillis()
        // mLastClickTime is shared with onBusItemChildClick, so a row click and a button click
        // less than 300 ms apart count as one; only a gap over 300 ms navigates.
        if (currentTimeMillis - mLastClickTime > 300L) {
            mLastClickTime = currentTimeMillis
            // busAdapter must be set and position must lie within its data, or this throws.
            val route = busAdapter!!.data[position]
            navigateToLineDetails(route.lineId, route.direction, route.stationId, route.stationName)
        }
    }

    fun onAnnouncementClick() {
        startSupportActivity("/home/announcementFragment")
    }

    fun onBusItemChildClick(view: View, position: Int) {
        // 300 毫秒内的重复点击不处理
        val currentTimeMillis = System.currentTimeMillis()
        if (currentTimeMillis - mLastClickTime > 300L) {
            mLastClickTime = currentTimeMillis
            when (view.id) {
                R.id.rlUp -> {
                    val route = busAdapter!!.data[position]
                    // rlUp always opens direction 1 and rlDown direction 2, whatever the row's own
                    // direction field holds.
                    navigateToLineDetails(route.lineId, 1, route.stationId, route.stationName)
                }
                R.id.rlDown -> {
                    val route = busAdapter!!.data[position]
                    navigateToLineDetails(route.lineId, 2, route.stationId, route.stationName)
                }
            }
        }
    }

    fun removeRecommendStops() {
        if (mRecommendStopList.isNullOrEmpty()) return
        // The predicate always returns true, so this empties the list and calls remove() on every
        // stop in a single pass.
        mRecommendStopList.removeAll {
            it.remove()
            true
        }
    }

    fun cancelBicycleJob() {
        bicycleJob?.let {
            // Nulling the reference after cancel lets the null check tell whether a job is live,
            // so repeated calls do nothing.
            it.cancel()
            bicycleJob = null
        }
    }
    fun cancelNearbyStationJob() {
        job?.let {
            it.cancel()
            job = null
        }
    }

    fun cancelAllJobs() {
        cancelNearbyStationJob()
        cancelBicycleJob()
    }

    fun requestNearbyByType(latLng: LatLng) {
        when (homeType) {
            TypeConstants.HomeType.BUS -> {
                // 获取周边站点
                mViewModel.queryNearStation(latLng.latitude, latLng.longitude)
            }
            TypeConstants.HomeType.LIGHT_RAIL -> {
                // 获取轨道站点
                mViewModel.getAroundSubwayStations(latLng.latitude, latLng.longitude)
            }

            TypeConstants.HomeType.CYCLING -> {
                loge("getNearBicycle---requestAround---$latLng")
                currentLatLng2 = latLng

                // Order matters: an active route search takes precedence. Otherwise LITE_BIKE is
                // requested once initialized is true, and POWER_BIKE before that.
                if (isRouteSearching) {
                    mViewModel.queryStopCar(latLng.latitude, latLng.longitude)
                } else if (initialized) {
                    getNearBicycle(TypeConstants.BikeBusinessType.LITE_BIKE.type!!)
                } else {
                    getNearBicycle(TypeConstants.BikeBusinessType.POWER_BIKE.type!!)
                }
            }

            TypeConstants.HomeType.PARKING -> {
                currentLatLng2 = latLng
                // Longitude comes before latitude here, and both are passed as strings.
                mViewModel.getQueryList(
                    latLng.longitude.toString(),
                    latLng.latitude.toString(),
                    "2",
                    "1000",
                    "1"
                )
            }

            TypeConstants.HomeType.NET_CAR -> {
                // 轮询获司机所在位置
                startNearDriverPolling();
            }
            else -> {
            }
        }
    }

    fun requestWeather(districtID: String) {
        weatherSearch.request(
            WeatherSearchOption().weatherDataType(WeatherDataType.WEATHER_DATA_TYPE_REAL_TIME)
                .districtID(districtID)
        )
    }

    fun collapseBottomSheet() {
        BottomSheetBehavior.from(mBinding.llMore).state = BottomSheetBehavior.STATE_COLLAPSED
        mBinding.scrollHome.scrollTo(0, 0)
        // After collapsing and scrolling to the top, the first-install flag is cleared.
        SpUtils.putBoolean("is_first_install", false)
    }

    fun resetHomeState() {
        // 获取未完成订单
        startNoFinishOrderPolling()
        // 如果是网约车，启动司机位置轮询
        if (homeType == TypeConstants.HomeType.NET_CAR) {
            startNearDriverPolling()
        }
    }

    fun initTabLayout() {
        mBinding.tlHome.setTabData(buildTabEntities())
        mBinding.tlHome.setOnTabSelectListener(object : OnTabSelectListener {

            override fun onTabSelect(position: Int) {
                loge("onTabSelect: $position")
                if (position == 0) {
                    // Selecting the first tab resets the stored permission-denied flag.
                    SpUtils.putBoolean("is_locaiton_permission_denied", false)
                }

                // The state switches before history and float visibility are updated for the new
                // type.
                val newType = homeTypeForPosition(position)
                switchState(newType)

                // The tab at position 3 is never written to browse history.
                if (position != 3) {
                    mViewModel.insertBrowseHistory(newType.businessType)
                }

                // BUS and LIGHT_RAIL show the floating view and the listed types hide it; any
                // other type leaves it untouched.
                when (newType) {
                    TypeConstants.HomeType.BUS,
                    TypeConstants.HomeType.LIGHT_RAIL -> scheduleFloatVisibility(true)

                    TypeConstants.HomeType.SMART,
                    TypeConstants.HomeType.CYCLING,
                    TypeConstants.HomeType.NET_CAR,
                    TypeConstants.HomeType.PARKING -> scheduleFloatVisibility(false)

                    else -> {
                    }
                }
            }

            override fun onTabReselect(position: Int) {
                loge("onTabReselect: $position")
            }
        })
    }

    fun initUnFinishOrderBanner() {
        // The adapter starts with an empty list, and its click listener is attached before it
        // reaches the banner.
        noFinishOrderBannerAdapter = UnFinishOrderBannerAdapter(arrayListOf()).apply {
            setOnBannerListener(OnBannerListener { entity, position ->
                onUnFinishOrderClick(
                    this,
                    this@HomeFragment,
                    entity,
                    position
                )
            })
        }

        mBinding.bannerHomeUnfinishedOrder.apply {
            setAdapter(noFinishOrderBannerAdapter)
            // The banner follows this fragment's lifecycle.
            addBannerLifecycleObserver(this@HomeFragment)
            setIndicator(RectangleIndicator(context))
        }
    }


    /**
     * 地图状态改变结束
     */
    fun onMapStatusChanged() {
        isCenterLocked = true
        // Location following comes back 500 ms after the map settles. If mView is already null,
        // nothing is posted.
        mView?.postDelayed({ setMyLocationFollowing(this) }, 500)

        // 计算地图中心位置与我的位置间距
        val currentLocation = LocationManager.getInstance().mLocation
        // With no location fix yet, only the delayed follow runs.
        if (currentLocation != null) {

            // 获取中心坐标
            val center = mBaiduMap.mapStatus.target

            val distance = DistanceUtil.getDistance(
                center, LatLng(currentLocation.latitude, currentLocation.longitude))
            // The centre counts as the user's own spot only when it is under 1 metre away. Only
            // then, and only on NET_CAR, are recommended stops refreshed. Any farther and
            // newMapStatusByLocation() runs instead.
            if (distance < 1.0) {
                if (homeType == TypeConstants.HomeType.NET_CAR) {
                    // 刷新推荐停车点
                    requestRecommendStop(center)
                }
            } else {
                newMapStatusByLocation()
            }
        }
    }

    fun showAroundStations(aroundStationList: List<StationBean>?) {
        // 刷新周边站点信息
        if (aroundStationList.isNullOrEmpty()) {
            // With a null or empty list, the rows are emptied and both distance labels are hidden.
            mBinding.tvConnectorNum.setText("暂无站点数据")
            mBinding.tvMyDistance.setVisibility(View.GONE)
            mBinding.tvDistance.setVisibility(View.GONE)
            busAdapter!!.setNewInstance(arrayListOf())
        } else {
            val firstItem = aroundStationList.first()
            // 设置站点内容
            if (firstItem.stationName.isNotEmpty()) {
                mBinding.tvConnectorNum.setText(firstItem.stationName)
            }

            // 设置站点距离
            val distance = firstItem.distance
            // A distance of 0 or less leaves tvDistance as it was. A distance of 850 shows "850米",
            // and 1234 shows "1.23公里".
            if(distance > 0) {
                mBinding.tvDistance.setVisibility(View.VISIBLE)
                if (distance < 1000) {
                    mBinding.tvDistance.setText("${distance}米")
                } else {
                    mBinding.tvDistance.setText(
                        String.format("%.2f", distance * 1.0 / 1000) + "公里"
                    )
                }
            }

            queryStationArrival(firstItem)

            // 显示公交站点
            clearBusMarkers()
            context?.let { context ->
                aroundStationList.forEach { station ->
                    busStationMarkers.add(BusStationMarker(context, mBaiduMap).apply {
                        setPosition(LatLng(station.lat, station.lng))
                        setStationInfo(station)
                        add()
                    })
                }
            }
        }
    }

    /**
     * 绘制公交线路
     */
    fun drawBusLineOverlay(line: BusLineResult) {
        val overlay = LocalLightRailRouteOverlay(mBaiduMap)
        overlay.removeFromMap()
        overlay.setData(line)
        overlay.addToMap()

        val builder = LatLngBounds.Builder()
        line.stations?.forEachIndexed { index, station ->
            builder.include(station.location)

            SubwayStationMarker(requireContext(), mBaiduMap).apply {
                setPosition(station.location)
                // Station markers are numbered from 1 in the line's station order. A null station
                // list draws only the overlay.
                setStationId((index + 1).toString())
                add()
            }
        }

    }
}
