/*
 * Shows a light-rail station's details over a map. The station id and coordinates arrive as route
 * arguments, and initRequestData asks the view model to load the details. Once the map has loaded,
 * onMapLoaded observes the view model's LiveData to fill in line, fare, direction times, distance
 * and a station marker. The buttons go back, share, recenter on the user, start navigation from
 * the current location to the station, or open route details for the station's first route.
 * initView stores the map and screen-centre values in fields inherited from the base class.
 */
package com.dalretia.module.lightrail.fragment.details.station

import android.annotation.SuppressLint
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.utils.DistanceUtil
import com.dalretia.maas.base.ktx.util.toSimpleDistanceDisplayStyle
import com.dalretia.maas.base.ktx.util.toast
import com.dalretia.maas.base.utils.BarUtils
import com.dalretia.maas.common.entity.Schema
import com.dalretia.maas.common.ktx.newMapStatusByLatLng
import com.dalretia.maas.common.ktx.newMapStatusByLocation
import com.dalretia.maas.common.ktx.showMarker
import com.dalretia.maas.common.map.location.LocationManager
import com.dalretia.maas.common.utils.share.sharePop
import com.dalretia.maas.common.utils.wechatutils.share.interfaces.ContentType
import com.dalretia.maas.common.utils.wechatutils.share.interfaces.ShareType
import com.dalretia.maas.common.utils.wechatutils.share.model.ShareContent
import com.dalretia.module.lightrail.R
import com.dalretia.module.lightrail.databinding.LightrailStationDetailsFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import me.yokeyword.fragmentation.ISupportFragment

/**
 * 站点详情
 */
@AndroidEntryPoint
@Route(path = "/lightRail/StationDetailsFragment")
class StationDetailsFragment : Hilt_StationDetailsFragment<LightrailStationDetailsFragmentBinding, StationDetailsViewModel>() {

    /**
     * Set from the "id" argument by the injector. It stays null when the key is absent, and
     * initRequestData then shows a toast and skips the request.
     */
    @Autowired(name = "id")
    @JvmField
    var stationId: String? = null

    /**
     * Set from the "lat" argument. It is 0.0 when the key is missing, and that value is sent to
     * the request unchanged.
     */
    @Autowired(name = "lat")
    @JvmField
    var lat = 0.0

    @Autowired(name = "lng")
    @JvmField
    var lng: Double = 0.0

    /**
     * Created on first access and scoped to this fragment, so every handler below shares the same
     * loaded station.
     */
    override val mViewModel: StationDetailsViewModel by lazy {
        ViewModelProvider(this).get(StationDetailsViewModel::class.java)
    }

    override fun LightrailStationDetailsFragmentBinding.initView() {
        // Pushes the floating buttons below the status bar, because the map is drawn under it.
        BarUtils.addMarginTopEqualStatusBarHeight(btnBack)
        BarUtils.addMarginTopEqualStatusBarHeight(btnShare)
        // Stores the map view and its map in inherited fields, so the base class's map helpers can
        // act on this layout.
        mMapView = mapView
        mBaiduMap = mapView.map
        btnBack.setOnClickListener {
            pop()
        }
        btnShare.setOnClickListener {
            val content = ShareContent(
                shareType = ShareType.WECHAT,
                contentType = ContentType.WEBPAG,
                title = "示例出行",
                content = "当前测试内容",
                url = "https://www.baidu.com/"
            )
            sharePop(content)
        }
        btnLocation.setOnClickListener {
            newMapStatusByLocation()
        }
        btnNavigationMap.setOnClickListener {
            // With no location fix yet, the tap does nothing.
            val location = LocationManager.instance.mLocation
            location?.let {
                val startAddress = Schema.Address(location = LatLng(location.latitude, location.longitude))
                // Takes the destination from the loaded station detail, so this needs a successful
                // load first.
                val endAddress = Schema.Address(location = mViewModel.getStationLatLng())
                val plan = Schema.Plan(startAddress, endAddress)
                ARouter.getInstance().build("/common/Bn_Demo_Light_Navi")
                    .withInt("modeType", 0).withParcelable("plan", plan).navigation()
            }
        }
        btnViewMap.setOnClickListener {
            // Ignored until details have loaded. It passes the first route's id (null when there
            // are no routes) with the station's own id and coordinates.
            mViewModel.stationDetail.value?.let {
                val fragment = ARouter.getInstance().build("/lightRail/RouteDetailsFragment")
                    .withString("lineId", it.routes?.firstOrNull()?.id)
                    .withString("id", it.stationId)
                    .withDouble("lat", it.lat)
                    .withDouble("lng", it.lng)
                    .navigation()
                // navigation() returns the routed fragment instance, which is pushed onto this
                // fragment's stack. The cast throws if that route is not an ISupportFragment.
                start(fragment as ISupportFragment)
            }
        }
        // A clickable sheet consumes its own touches, so taps on it never reach the map
        // underneath.
        mBinding.bottomSheet.isClickable = true
    }

    override fun initObserve() {
    }

    override fun initRequestData() {
        if (stationId.isNullOrEmpty()) {
            toast("未找到站点信息")
            return
        }
        // The elvis fallback is never taken, because the id was checked just above.
        mViewModel.stationDetails(stationId ?: "", lat, lng)
    }

    @SuppressLint("SetTextI18n")
    override fun onMapLoaded() {
        // Targets the middle of the map area visible above the bottom sheet. For example, a width
        // of 1080 gives 540, and a sheet top of 1200 gives 600.
        mScreenCenterX = mBinding.mapView.measuredWidth / 2
        mScreenCenterY = mBinding.bottomSheet.top / 2
        // Registered only after the map loads, so marker and camera calls run against a ready map.
        // LiveData replays its latest value, so a load that finished earlier is still shown.
        mViewModel.stationDetail.observe(this, {
            it.let { station ->
                station.routes?.firstOrNull()?.let { routeDetail ->
                    mBinding.tvLineName.text = routeDetail.lineName
                    // A null price leaves the amount blank between the two labels.
                    mBinding.labelPrice.text = "票价：${routeDetail.price ?: ""}元"
                    // The first and last real-time entries fill the two direction panels. With a
                    // single entry, both panels show the same direction.
                    routeDetail.stationRealTimes?.firstOrNull()?.let { stationRealDetailTimes ->
                        mBinding.tvEndStation1.text = "${stationRealDetailTimes.directionName}方向"
                        mBinding.tvArrivalTime11.text = stationRealDetailTimes.firstChe
                        mBinding.tvStartTime1.text = stationRealDetailTimes.startTime
                        mBinding.tvEndTime1.text = stationRealDetailTimes.endTime
                        mBinding.tvArrivalTime12.text = "下辆  ${stationRealDetailTimes.secondChe}"
                    }
                    routeDetail.stationRealTimes?.lastOrNull()?.let { stationRealDetailTimes ->
                        mBinding.tvEndStation2.text = "${stationRealDetailTimes.directionName}方向"
                        mBinding.tvArrivalTime21.text = stationRealDetailTimes.firstChe
                        mBinding.tvStartTime2.text = stationRealDetailTimes.startTime
                        mBinding.tvEndTime2.text = stationRealDetailTimes.endTime
                        mBinding.tvArrivalTime22.text = "下辆  ${stationRealDetailTimes.secondChe}"
                    }
                }
                mBinding.tvStationName.text = station.stationName
                val latLng = LatLng(station.lat, station.lng)
                LocationManager.instance.mLocation?.let {
                    // The distance is in metres and truncated to an Int, so 1234.7 becomes 1234
                    // before display formatting.
                    val distance = DistanceUtil.getDistance(LatLng(it.latitude, it.longitude), latLng).toInt()
                    mBinding.tvDistance.text = "距你${distance.toSimpleDistanceDisplayStyle()}"
                }
                showMarker(latLng, R.drawable.lightrail_ic_light_rail_station)
                // Moves the map to the station after placing its marker.
                newMapStatusByLatLng(latLng)
            }
        })
    }

}
