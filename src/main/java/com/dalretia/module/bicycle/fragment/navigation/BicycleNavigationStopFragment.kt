/*
 * Shows parking-stop areas on a Baidu map, plans a walking route to a chosen stop and opens
 * turn-by-turn navigation to it. initView calls initMap, which sets up the map and geocoder, draws
 * every stop from isPenaltyFlagBean and may plan a route to the first stop right away. Tapping a
 * marker or receiving the bean leads to walkingRout, which draws the route and shows an info
 * window with distance and time. It also starts a reverse geocode whose listener fills the address
 * texts through geoResult. walkEndLat and startlatLng are set by walkingRout and read later by the
 * confirm button, the info window and later marker taps.
 */
package com.dalretia.module.bicycle.fragment.navigation

import ads.ktx.toString
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import coil.Coil
import coil.request.ImageRequest
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.InfoWindow
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.SearchResult
import com.baidu.mapapi.search.geocode.GeoCodeResult
import com.baidu.mapapi.search.geocode.GeoCoder
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult
import com.dalretia.maas.base.event.BaseEvent
import com.dalretia.maas.base.ktx.util.toast
import com.dalretia.maas.common.entity.IsPenaltyFlagBean
import com.dalretia.maas.common.entity.Schema
import com.dalretia.maas.common.ktx.newMapStatusByLocation
import com.dalretia.maas.common.ktx.setOnInvalidDoubleClickListener
import com.dalretia.maas.common.ktx.showAreaStopLocation
import com.dalretia.maas.common.ktx.showMarker
import com.dalretia.maas.common.ktx.startWalkingRoutPlan
import com.dalretia.maas.common.map.location.LocationManager
import com.dalretia.maas.common.map.overlay.WalkingRouteOverlay
import com.dalretia.maas.common.ui.search.common.CommonSearchFragment
import com.dalretia.module.bicycle.R
import com.dalretia.module.bicycle.databinding.BicycleNavigationStopFragmentBinding
import com.dalretia.module.bicycle.fragment.main.MainViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlin.jvm.JvmField

/**
 * The route path lets ARouter create this fragment, and the Autowired names "bicycle" and "bean"
 * are the extras keys read into the two injected fields.
 */
@AndroidEntryPoint
@Route(path = "/bicycle/BicycleNavigationStopFragment")
class BicycleNavigationStopFragment :
    Hilt_BicycleNavigationStopFragment<BicycleNavigationStopFragmentBinding, MainViewModel>() {
    /**
     * Created lazily and scoped to this fragment, so the bikeNum observed in initObserve is the
     * one filled by every queryNearBikeNumber call here.
     */
    override val mViewModel: MainViewModel by lazy { ViewModelProvider(this)[MainViewModel::class.java] }
    /**
     * Destination of the last planned route; it stays null until walkingRout runs, and while it is
     * null the confirm button does nothing.
     */
    var walkEndLat: LatLng? = null
    /**
     * Start of the route; once set, later marker taps reuse it instead of asking for a fresh
     * location.
     */
    var startlatLng: LatLng? = null
    /**
     * Only one route is drawn at a time, because walkingRout removes this overlay before it
     * creates the next one.
     */
    var overlay: WalkingRouteOverlay? = null
    /**
     * Views of the info-window pop-up; mapview replaces all four each time a route result arrives.
     */
    var viewmap: View? = null
    var tvM: TextView?=null
    var tvTime: TextView?=null
    var bigPhoto:ImageView?=null

    @JvmField
    @Autowired(name = "bicycle")
    var bicycleLocation: LatLng? = null

    @JvmField
    @Autowired(name = "bean")
    var isPenaltyFlagBean: IsPenaltyFlagBean? = null


    override fun isNeedShowLocationLayer(): Boolean {
        return true
    }

    override fun isInterruptOnTouch(): Boolean {
        return false
    }

    override fun BicycleNavigationStopFragmentBinding.initView() {
        // Runs first so that mBaiduMap and the geocoder exist before any click handler can use
        // them.
        initMap()

        ivBack.setOnClickListener { pop() }
        rrSearch.setOnClickListener {
            val startFragment =
                ARouter.getInstance().build("/common/CommonSearchFragment").navigation() as CommonSearchFragment
            start(startFragment)
        }
        rrCenter.setOnClickListener { newMapStatusByLocation() }
        // Navigation starts from a newly fetched location, not from startlatLng; modeType 0 and
        // the plan are passed as extras.
        rrSure.setOnInvalidDoubleClickListener {
            walkEndLat ?: return@setOnInvalidDoubleClickListener
            // If the location cannot be obtained, the first lambda shows a toast and no navigation
            // starts.
            getLatestLocation({ "定位权限被禁止将无法正常使用骑行服务".toast() }) {
                val start = LatLng(it.latitude, it.longitude)
                val starAddress = Schema.Address(location = start)
                val endAddress = Schema.Address(location = walkEndLat!!)
                val plan = Schema.Plan(starting = starAddress, terminal = endAddress)
                ARouter.getInstance()
                    .build("/common/Bn_Demo_Light_Navi")
                    .withInt("modeType", 0)
                    .withParcelable("plan", plan)
                    .navigation()
            }
        }
    }

    override fun initRequestData() {}

    override fun initObserve() {
        with(mViewModel) {
            // A count above 10 is capped in the label, so 15 shows the "10+" text while 7 shows 7.
            bikeNum.observe(this@BicycleNavigationStopFragment) {
                it ?: return@observe
                if (it.toInt() > 10) {
                    mBinding.rtvBikeNum.setText("可用车辆10+")
                } else {
                    mBinding.rtvBikeNum.setText("可用车辆${bikeNum.value}")
                }
            }
        }
    }

    /**
     * Only reverse geocode results are used; a null result or one with an error is dropped.
     */
    var listener: OnGetGeoCoderResultListener = object : OnGetGeoCoderResultListener {
        override fun onGetGeoCodeResult(geoCodeResult: GeoCodeResult?) {}
        override fun onGetReverseGeoCodeResult(reverseGeoCodeResult: ReverseGeoCodeResult?) {
            reverseGeoCodeResult ?: return
            if (reverseGeoCodeResult.error == SearchResult.ERRORNO.NO_ERROR) {
                geoResult(reverseGeoCodeResult)
            }
        }
    }

    /**
     * Created in initMap and destroyed and nulled in onDestroyView, so the null-checked calls do
     * nothing after that.
     */
    var mCoder: GeoCoder? = null
    private fun initMap() {
        // These map fields must be set before showStops draws on the map and before the marker
        // listener is registered.
        mMapView = mBinding.mapView
        mBaiduMap = mBinding.mapView.map
        mCoder = GeoCoder.newInstance()
        mCoder?.setOnGetGeoCodeResultListener(listener)
        //设置不显示缩放按钮
        mBinding.mapView.showZoomControls(false)
        showStops()

        // Every tap first asks for the bike count at the marker, then routes from the cached start
        // or from a fetched location; returning true marks the tap as handled.
        mBaiduMap.setOnMarkerClickListener { marker ->
            val position = marker?.position
            // The query string puts longitude before latitude.
            mViewModel.queryNearBikeNumber("${position?.longitude},${position?.latitude}")
            if (startlatLng != null) {
                position ?: return@setOnMarkerClickListener true
                walkingRout(startlatLng!!, position)
            } else {
                position ?: return@setOnMarkerClickListener true
                getLatestLocation({ "定位权限被禁止将无法正常使用骑行服务".toast() }) { location ->
                    startlatLng = LatLng(location.latitude, location.longitude)
                    walkingRout(startlatLng!!, position)
                }
            }
            return@setOnMarkerClickListener true
        }

        // With a bean, the count and the route for the first stop are set up before the user taps
        // anything.
        isPenaltyFlagBean?.run {
            mViewModel.queryNearBikeNumber(
                "${stopInfo[0].centerLng.toDouble()}," +
                        "${stopInfo[0].centerLat.toDouble()}"
            )
            // The bicycle position wins over the device location; only when it is null is the
            // location fetched.
            bicycleLocation?.let {
                startlatLng = bicycleLocation
                walkingRout(
                    it,
                    LatLng(stopInfo[0].centerLat.toDouble(), stopInfo[0].centerLng.toDouble())
                )
            } ?: run {
                getLatestLocation({ "定位权限被禁止将无法正常使用骑行服务".toast() }) { location ->
                    startlatLng = LatLng(location.latitude, location.longitude)
                    walkingRout(
                        startlatLng!!,
                        LatLng(
                            stopInfo[0].centerLat.toDouble(),
                            stopInfo[0].centerLng.toDouble()
                        )
                    )
                }
            }
        }
    }

    override fun onDestroyView() {
        // Releases the geocoder before the view goes away, so a late route callback cannot
        // reverse-geocode with it.
        mCoder?.destroy()
        mCoder = null
        super.onDestroyView()
    }

    /**
     * Each stop gets a polygon built from its points and a marker at its centre, and any point
     * missing lat or lng is left out of the polygon.
     */
    private fun showStops() {
        isPenaltyFlagBean?.let {
            it.stopInfo.forEach { stopInfo ->
                val polygon = mutableListOf<LatLng>()
                stopInfo.point.forEach { point ->
                    if (point.lat != null && point.lng != null) {
                        LatLng(point.lat.toDouble(), point.lng.toDouble()).let { element ->
                            polygon.add(element)
                        }
                    }
                }
                showAreaStopLocation(polygon, false)
                LatLng(stopInfo.centerLat.toDouble(), stopInfo.centerLng.toDouble()).run {
                    showMarker(this, R.mipmap.bicycle_stop_location_photo)
                }
            }
        }
    }

    /**
     * Uses only the first POI near the route end; nothing is written if the list is empty or the
     * fragment is not visible.
     */
    fun geoResult(geoResult: ReverseGeoCodeResult) {
        val poiInfo =
            if (geoResult.poiList != null && geoResult.poiList.isNotEmpty()) geoResult.poiList[0] else null
        poiInfo ?: return
        if (!isVisible) return
        mBinding.tvAddressStop.text = poiInfo.name
        mBinding.tvAddressDes.text = poiInfo.address
    }

    // Inflates the pop-up view shown in the map info window
    fun mapview() {
        // Inflated with no parent, because the view is turned into a bitmap for the info window
        // rather than added to a layout.
        viewmap = layoutInflater.inflate(R.layout.bicycle_pop_navigation, null)
        bigPhoto = viewmap!!.findViewById(R.id.bigPhoto)
        tvM = viewmap!!.findViewById(R.id.tvM)
        tvTime = viewmap!!.findViewById(R.id.tvTime)
        val photo = bigPhoto!!
        // Coil loads the stop image into bigPhoto asynchronously.
        Coil.imageLoader(photo.context).enqueue(
            ImageRequest.Builder(photo.context)
                .data(R.mipmap.bicycle_stop_location_photo)
                .target(photo)
                .build()
        )
    }

    override fun <T : Any?> onEvent(event: BaseEvent<T>?) {
        super.onEvent(event)
        when (event?.code) {
            2001 -> {
                LocationManager.getInstance().mLocation
            }
        }
    }

    /**
     * Records both ends, hides the mark view and swaps the overlay; the pop-up, the address lookup
     * and the info window are built in the callback.
     */
    fun walkingRout(startlat:LatLng, endPoint: LatLng) {
        walkEndLat = endPoint
        startlatLng = startlat
        mBinding.mark.visibility = View.GONE
        overlay?.removeFromMap()
        overlay = WalkingRouteOverlay(mBaiduMap)
        startWalkingRoutPlan(startlatLng!!, endPoint, overlay!!
        ) { distance, duration ->
            mapview()
            // Distances over 1000 are shown in kilometres, so 2345 becomes 2.345 formatted by
            // toString(2), while 800 is shown as metres.
            if (distance > 1000) {
                tvM?.text = "${distance.toDouble().div(1000).toString(2)}公里"
            } else {
                tvM?.text = "${distance}米"
            }
            // The duration is divided by 60 to show minutes, so 600 gives 10.
            tvTime?.text = "${duration / 60}分钟"
            // Looks for POIs within 500 of the end point; the answer comes back later through
            // listener and geoResult.
            mCoder?.reverseGeoCode(
                ReverseGeoCodeOption()
                    .location(endPoint)
                    .newVersion(1)
                    .radius(500)
            )
            // Hides the previous window so that only one window stays open; the new one is
            // anchored at endPoint with a vertical offset of 10.
            mBaiduMap.hideInfoWindow()
            val mInfoWindow = InfoWindow(
                BitmapDescriptorFactory.fromView(viewmap),
                endPoint,
                10,
                object : InfoWindow.OnInfoWindowClickListener {
                    // Starts the same navigation as the confirm button, from a freshly fetched
                    // location to walkEndLat.
                    override fun onInfoWindowClick() {
                        if (walkEndLat != null) {
                            getLatestLocation({ "定位权限被禁止将无法正常使用骑行服务".toast() }) {
                                val start = LatLng(it.latitude, it.longitude)
                                val starAddress = Schema.Address(location = start)
                                val endAddress = Schema.Address(location = walkEndLat!!)
                                val plan = Schema.Plan(starting = starAddress, terminal = endAddress)
                                ARouter.getInstance()
                                    .build("/common/Bn_Demo_Light_Navi")
                                    .withInt("modeType", 0)
                                    .withParcelable("plan", plan)
                                    .navigation()
                            }
                        }
                    }

                }
            )
            mBaiduMap.showInfoWindow(mInfoWindow, true)
        }
    }
}
