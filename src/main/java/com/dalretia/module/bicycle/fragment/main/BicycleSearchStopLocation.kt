/*
 * Lets the rider pick where to park and return a bicycle on a Baidu map, starting from a
 * destination passed in by route or chosen in a search screen, or else from the device's location.
 * A destination triggers queryStopCar on the view model; the observed stopShowAreaBean then
 * redraws parking areas, their centre markers and a destination label through switchType and
 * showOverlays. Tapping a marker shows the stop panel, asks the view model for the nearby bike
 * count, reverse-geocodes the point to fill the address, and plans a walking route whose info
 * window opens turn-by-turn navigation. The ynWalk flag is set for one second around destination
 * moves and route plans.
 */
package com.dalretia.module.bicycle.fragment.main

import ads.ktx.toString
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import coil.Coil
import coil.request.ImageRequest
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.InfoWindow
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.SearchResult
import com.baidu.mapapi.search.geocode.GeoCodeResult
import com.baidu.mapapi.search.geocode.GeoCoder
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult
import com.dalretia.maas.base.ktx.util.toast
import com.dalretia.maas.common.constant.StateConstants
import com.dalretia.maas.common.constant.TypeConstants
import com.dalretia.maas.common.entity.Address
import com.dalretia.maas.common.entity.Schema
import com.dalretia.maas.common.entity.StopShowAreaBean
import com.dalretia.maas.common.ktx.clearAllMarker
import com.dalretia.maas.common.ktx.getBitmapDescriptorFromView
import com.dalretia.maas.common.ktx.getStartLatLng
import com.dalretia.maas.common.ktx.showAreaStopLocation
import com.dalretia.maas.common.ktx.showMarker
import com.dalretia.maas.common.ktx.smoothMoveToLatLng
import com.dalretia.maas.common.ktx.startWalkingRoutPlan
import com.dalretia.maas.common.map.overlay.WalkingRouteOverlay
import com.dalretia.maas.common.ui.search.common.CommonSearchFragment
import com.dalretia.maas.common.utils.AppViewModel
import com.dalretia.maas.navigation.AppNavigation
import com.dalretia.module.bicycle.R
import com.dalretia.module.bicycle.databinding.BicycleSearchLocationStopFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import java.util.Timer
import java.util.TimerTask
import me.yokeyword.fragmentation.ISupportFragment
import me.yokeyword.fragmentation.SupportActivity

@Route(path = "/bicycle/BicycleSearchStopLocation")
@AndroidEntryPoint
class BicycleSearchStopLocation :
    Hilt_BicycleSearchStopLocation<BicycleSearchLocationStopFragmentBinding, MainViewModel>() {
    /**
     * Created lazily so the view model is bound to this fragment only when first used.
     */
    override val mViewModel: MainViewModel by lazy {
        ViewModelProvider(this).get(MainViewModel::class.java)
    }
    /**
     * Latest parking-area response; showOverlays reads it each time the map is redrawn.
     */
    var stopShowAreaBean: StopShowAreaBean? = null
    var mCoder: GeoCoder? = null
    var chooseMarker: Marker? = null
    var overlay: WalkingRouteOverlay? = null
    /**
     * End point of the last planned walking route, read when the route's info window is clicked.
     */
    var walkEndLat: LatLng? = null
    /**
     * Inflated info-window view, replaced by mapview on each route; tvM and tvTime point into it.
     */
    var viewmap: View? = null
    var tvM: TextView? = null
    var tvTime: TextView? = null


    /**
     * Filled by ARouter from the "bean" extra and replaced by search results; when non-null it is
     * the chosen destination.
     */
    @Autowired(name = "bean")
    @JvmField
    var bean: Address.SearchResult? = null
    lateinit var startlatLng: LatLng
    var endlatLng: LatLng? = null
    /**
     * True for about one second after a destination is applied or a route is planned; a Timer then
     * clears it.
     */
    var ynWalk: Boolean = false

    /**
     * Filled by ARouter from "bicycle_going", defaulting to the find-bicycle state value.
     */
    @JvmField
    @Autowired(name = "bicycle_going")
    var mBicycleState = StateConstants.BicycleGoingState.FIND_BICYCLE.state

    override fun BicycleSearchLocationStopFragmentBinding.initView() {
        initMap()
        // Any state value above 3 hides the scan entry.
        if (mBicycleState > 3) {
            rlSys.visibility = View.GONE
        }
        rlSys.setOnClickListener {
            AppNavigation.Scan.navigation(this@BicycleSearchStopLocation, TypeConstants.ScanCodeType.UNLOCK)
        }
        tvCancel.setOnClickListener {
            pop()
        }
        ivBack.setOnClickListener {
            pop()
        }
        rlSearch.setOnClickListener {
            // The search screen is started with request code 2, which onFragmentResult matches to
            // read the chosen place.
            val searchFragment = ARouter.getInstance().build("/common/CommonSearchFragment").navigation()
            startForResult(searchFragment as CommonSearchFragment, 2)
        }
    }

    fun initMap() {
        // Must run before any route or marker work, since startlatLng is lateinit.
        startlatLng = getStartLatLng()
        mMapView = mBinding.mapView
        mBaiduMap = mBinding.mapView.map
        mCoder = GeoCoder.newInstance()
        // Reverse-geocode answers arrive asynchronously in listener, not as return values of
        // reverseGeoCode.
        mCoder?.setOnGetGeoCodeResultListener(listener)
        mBinding.mapView.showZoomControls(false)
        mBaiduMap.setOnMarkerClickListener(object : BaiduMap.OnMarkerClickListener {
            override fun onMarkerClick(marker: Marker?): Boolean {
                chooseMarker = marker
                mBinding.rrStop1.visibility = View.GONE
                mBinding.rrStop.visibility = View.VISIBLE
                val latLng = marker?.position
                // The view model gets the marker position as a "longitude,latitude" string, for
                // example "116.40,39.91".
                mViewModel.queryNearBikeNumber("${latLng?.longitude},${latLng?.latitude}")
                // Looks up POIs within 500 metres of the tapped marker; the first one fills the
                // stop panel in geoResult.
                mCoder?.reverseGeoCode(
                    ReverseGeoCodeOption().location(latLng).newVersion(1).radius(500)
                )
                // The walking route is drawn only when a destination exists; it runs from
                // endlatLng to the tapped marker, and the location callback's own position is not
                // used.
                if (bean != null && bean != null && latLng != null) {
                    getLatestLocation({
                        toast("定位权限被禁止将无法正常使用骑行服务")
                    }) { itYouSelf ->
                        endlatLng?.let {
                            walkingRout(
                                LatLng(
                                    it.latitude,
                                    it.longitude
                                ), latLng
                            )
                        }
                    }
                }
                // Returning true marks the click as handled by this listener.
                return true
            }
        })
    }

    fun showOverlays() {
        //停车区
        stopShowAreaBean?.stopCar?.forEach { itForEach ->
            showAreaStopLocation(itForEach.point.mapNotNullTo(mutableListOf()) {
                val lat = it.lat
                val lng = it.lng
                if (lat != null && lng != null) LatLng(lat.toDouble(), lng.toDouble()) else null
            }, false)
            // Each parking area also gets a marker at its centre; these markers are what
            // onMarkerClick reacts to.
            showMarker(LatLng(itForEach.centerLat, itForEach.centerLng), R.mipmap.bicycle_stop_location_photo)
        }

        // The destination label is drawn at the endlatLng captured here, even though endlatLng is
        // reassigned from bean inside the block.
        endlatLng?.let { itLet ->
            val viewPop = layoutInflater.inflate(R.layout.bicycle_pop_stop_center, null)
            bean?.let { itS ->
                endlatLng = itS.latlng
                viewPop.findViewById<TextView>(R.id.rtMark)?.let {
                    it.text = itS.name
                }
            }
            showMarker(itLet, getBitmapDescriptorFromView(viewPop))
        }
    }

    var listener: OnGetGeoCoderResultListener = object : OnGetGeoCoderResultListener {
        override fun onGetGeoCodeResult(geoCodeResult: GeoCodeResult?) {

        }

        override fun onGetReverseGeoCodeResult(result: ReverseGeoCodeResult?) {
            // Failed or empty lookups are ignored, leaving the previous address text on screen.
            if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                return
            } else {
                // The full address string is kept in locationDetail, while the panel shows only
                // the first POI.
                locationDetail = result.address
                geoResult(result)
            }
        }
    }

    var locationDetail: String = ""

    fun geoResult(geoResult: ReverseGeoCodeResult) {
        val info = geoResult.poiList?.firstOrNull()

        if (info != null) {
            mBinding.apply {
                // Views are updated only while the fragment is visible, since the geocode reply
                // can arrive after it has been hidden.
                if (isVisible) {
                    tvAddressStop.text = info.name
                    tvAddressDes.text = info.address
                }
            }
        }
    }

    override fun initObserve() {
        mViewModel.apply {
            stopShowAreaBean.observe(this@BicycleSearchStopLocation) {
                this@BicycleSearchStopLocation.stopShowAreaBean = it
                // Every new response clears the map and redraws all areas from scratch.
                switchType()
                // For example, a distance of 120 produces "目的地附近120米有停车点".
                mBinding.tvLocatinAddress.text = "目的地附近" + it.distance.toString() + "米有停车点"
                if (it.serviceFlag) {
                    mBinding.tvYn.text = "当前在服务区内，注意不要在服务区外还车"
                } else {
                    mBinding.tvYn.text = "当前在服务区外，注意不要在服务区外还车"
                }
            }
        }
        // Reset before observing, so a true value left over from an earlier screen does not close
        // this one at once.
        AppViewModel.bicycleStopSysYnSuccess.value = false
        AppViewModel.bicycleStopSysYnSuccess.observe(this){
            if (it == true){
                // Cleared before pop so the next observer of this shared flag does not see the
                // same success.
                AppViewModel.bicycleStopSysYnSuccess.value = false
                pop()
            }
        }

        mViewModel.bikeNum.observe(this){
            if (it!=null){
                // Counts above 10 are capped in the label: 12 shows "可用车辆10+", while 7 shows
                // "可用车辆7".
                if (it.toInt() > 10){
                    mBinding.rtvBikeNum.text = "可用车辆10+"
                }else{
                    mBinding.rtvBikeNum.text = "可用车辆" + mViewModel.bikeNum.value
                }

            }
        }
    }

    override fun initRequestData() {
        if (bean != null) {
            bean?.let {
                // A routed-in destination centres the map and loads nearby parking areas for that
                // point.
                endlatLng = it.latlng
                mBinding.tvSearchLocation.text = it.name
                ynWalk = true
                // Posted to the view queue so the map moves after layout has run.
                mBinding.rlSys.post {
                    smoothMoveToLatLng(endlatLng!!)
                }
                endlatLng?.let { itEnd ->
                    mViewModel.queryStopCar(itEnd.longitude, itEnd.latitude)
                }
                // Clears ynWalk one second later on the Timer's thread, then stops that Timer.
                val timer = Timer()
                timer.schedule(object : TimerTask() {
                    override fun run() {
                        ynWalk = false
                        timer.cancel()
                    }
                }, 1000)

            }
        } else {
            // Without a destination, parking areas are loaded around the device's current
            // location, unless ynWalk is still set.
            if (!ynWalk) {
                getLatestLocation({
                    toast("定位权限被禁止将无法正常使用骑行服务")
                }) {
                    mViewModel.queryStopCar(it.longitude, it.latitude)
                }
            }
        }
    }


    /**
     * Builds a fresh info-window view on every call and repoints tvM and tvTime into it.
     */
    fun mapview() {
        val view = layoutInflater.inflate(
            R.layout.bicycle_pop_navigation,
            null
        )
        viewmap = view
        val bigPhoto = view.findViewById<ImageView>(R.id.bigPhoto)
        tvM = viewmap?.findViewById(R.id.tvM)
        tvTime = viewmap?.findViewById(R.id.tvTime)
        // Coil loads the stop photo resource into bigPhoto asynchronously.
        val imageLoader = Coil.imageLoader(bigPhoto.context)
        val request = ImageRequest.Builder(bigPhoto.context)
            .data(R.mipmap.bicycle_stop_location_photo)
            .target(bigPhoto)
            .build()
        imageLoader.enqueue(request)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the GeoCoder created in initMap.
        mCoder?.destroy()
    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        if (resultCode == ISupportFragment.RESULT_OK) {
            data ?: return
            when (requestCode) {
                2 -> {
                    // The search screen returns its place under the "result" key; a missing value
                    // ends handling with no change.
                    var result = data.getParcelable<Address.SearchResult>("result")
                    result ?: return
                    endlatLng = result.latlng
                    // Storing the result in bean makes later marker taps plan routes and label
                    // this destination.
                    bean = result
                    endlatLng?.let { itEnd ->
                        mViewModel.queryStopCar(itEnd.longitude, itEnd.latitude)
                    }
                    mBinding.apply {
                        tvSearchLocation.text = result.name
                    }
                    smoothMoveToLatLng(endlatLng!!)
                }
            }
        }
    }
    /**
     * Forwarded to the hosting SupportActivity, so results come back through onFragmentResult.
     */
    override fun startForResult(
        toFragment: ISupportFragment?,
        requestCode: Int
    ) {
        (activity as SupportActivity?)?.startForResult(
            toFragment,
            requestCode
        )
    }
    override fun onMapStatusChangeFinish(mapStatus: MapStatus?) {
        super.onMapStatusChange(mapStatus)
    }

    fun switchType() {
        // The base map and the marker list kept by clearAllMarker are both cleared before
        // showOverlays redraws, so stale areas do not stack up.
        mBaiduMap.clear()
        clearAllMarker()
        showOverlays()
    }
    /**
     * The startlatLng parameter shadows the field of the same name.
     */
    fun walkingRout(startlatLng: LatLng, endPoint: LatLng) {
        ynWalk = true
        walkEndLat = endPoint
        // The previous route is removed before a new overlay is attached, so only one route shows
        // at a time.
        overlay?.removeFromMap()
        overlay = WalkingRouteOverlay(mBaiduMap)

        // The callback gets the route's distance and time; mapview must run first so tvM and
        // tvTime exist.
        startWalkingRoutPlan(startlatLng, endPoint, overlay!!) { distance, time ->

            mapview()
            // Distances over 1000 are shown in kilometres: 1534 becomes 1534 / 1000.0 = 1.534,
            // formatted with toString(2); 800 stays "800米".
            if (distance > 1000) {
                tvM?.text = "${distance.div(1000.0).toString(2)}公里"
            } else {
                tvM?.text = "${distance}米"
            }
            // The time value is divided by 60 for the minutes label.
            tvTime?.text = "${time / 60}分钟"
            mBaiduMap.hideInfoWindow()
            // The info window sits at the route's end point with a vertical offset of 10.
            mBaiduMap?.showInfoWindow(
                InfoWindow(
                    BitmapDescriptorFactory.fromView(viewmap),
                    endPoint,
                    10,
                    InfoWindow.OnInfoWindowClickListener {
                        // Navigation runs from the chosen destination's coordinates to the last
                        // route end, with modeType 0.
                        if (walkEndLat != null && bean != null) {
                            val fromPoint = Schema.Address(
                                "",
                                "",
                                LatLng(
                                    bean?.latlng!!.latitude,
                                    bean?.latlng!!.longitude
                                ),
                                ""
                            )
                            val serviceLatLng = walkEndLat!!
                            val toPoint = Schema.Address(
                                "",
                                "",
                                serviceLatLng,
                                ""
                            )
                            val plan =
                                Schema.Plan(
                                    fromPoint,
                                    toPoint
                                )
                            ARouter.getInstance()
                                .build("/common/Bn_Demo_Light_Navi")
                                .withInt(
                                    "modeType",
                                    0
                                )
                                .withParcelable("plan", plan)
                                .navigation()

                        }


                    }
                ), true
            )


        }
        val timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                ynWalk = false
                timer.cancel()
            }
        }, 1000)


    }

}
