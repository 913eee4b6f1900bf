/*
 * Base fragment that connects a Baidu map, shown by either a MapView or a TextureMapView, to
 * device location updates and to the fragment lifecycle. In onViewCreated it hides the zoom
 * controls and registers itself as the map-status, map-loaded and location listener. About 100 ms
 * later it sets up the location layer and may ask for location permission. Each fix that arrives
 * through onReceiveLocation is drawn on the map as MyLocationData. Lifecycle callbacks pause and
 * resume whichever map view is set, and they start or stop LocationManager only when a subclass
 * opts in through isNeedRequestLocationPermission.
 */
package com.dalretia.maas.common.ui

import android.Manifest
import android.os.Bundle
import android.view.View
import androidx.viewbinding.ViewBinding
import com.baidu.location.BDLocation
import com.baidu.location.BDLocationListener
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.LogoPosition
import com.baidu.mapapi.map.MapLayer
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MyLocationConfiguration
import com.baidu.mapapi.map.MyLocationData
import com.baidu.mapapi.map.TextureMapView
import com.dalretia.maas.base.ktx.util.loge
import com.dalretia.maas.base.mvvm.vm.BaseViewModel
import com.dalretia.maas.base.utils.SpUtils
import com.dalretia.maas.common.ktx.newMapStatusByLocation
import com.dalretia.maas.common.ktx.setMyLocationMode
import com.dalretia.maas.common.map.location.LocationCollection
import com.dalretia.maas.common.map.location.LocationManager
import com.dalretia.maas.common.permission.requestAppPermissionsWithTips
import com.permissionx.guolindev.PermissionX

/**
 * The fragment implements the listener interfaces itself, so the same instance is registered with
 * LocationCollection and the map, and removing `this` in onDestroyView undoes both registrations.
 */
abstract class BaseMapFragment<VB : ViewBinding, VM : BaseViewModel> : BaseFragment<VB, VM>(),
    BDLocationListener, BaiduMap.OnMapStatusChangeListener,
    BaiduMap.OnMapLoadedCallback {
    /**
     * Every lifecycle call goes to both views through safe calls, so a subclass may set either one
     * and leave the other null.
     */
    var mMapView: MapView? = null
    var mTextureMapView: TextureMapView? = null

    var mScreenCenterX: Int = 0
    var mScreenCenterY: Int = 0
    /**
     * This is read straight away in onViewCreated, so a subclass must assign it by then or an
     * UninitializedPropertyAccessException is thrown.
     */
    lateinit var mBaiduMap: BaiduMap

    /**
     * It is true between the no-reason onMapStatusChangeStart and onMapStatusChangeFinish, so it
     * stays true while a pan or zoom is still running.
     */
    var mIsMapStatusChanged: Boolean = false
    var mIsMapStatusChangedForGuesture: Boolean = false

    val mMarkerList: ArrayList<Marker> = arrayListOf()
        get() = field
    val mRecommendStopList: ArrayList<Marker> = arrayListOf()
        get() = field
    /**
     * Only changeZoomLevel updates this, and only when it actually changes the zoom.
     */
    var mZoomLevel = 18f
    var mIsFirstMapStatusChange: Boolean = true
    var mOldZoom: Float = 18f
    var mNewZoom: Float = 18f

    private val customMapConfigCx: String = "custom_map_config_CX.sty"
    private val customMapConfigYsyy: String = "custom_map_config_YSYY.sty"

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mMapView?.showZoomControls(false)
        mMapView?.setLogoPosition(LogoPosition.logoPostionleftBottom)
        mTextureMapView?.showZoomControls(false)
        mTextureMapView?.setLogoPosition(LogoPosition.logoPostionleftBottom)
        mBaiduMap.apply {
            setDEMEnable(true)
            setOnMapStatusChangeListener(this@BaseMapFragment)
            setOnMapLoadedCallback(this@BaseMapFragment)
        }
        // The listener added here is removed in onDestroyView; fixes from then on go to
        // onReceiveLocation.
        LocationCollection.addLocationLister(this)
        mBaiduMap.also {
            // The layer setup is posted through mView. If mView is null, neither the location
            // layer nor the permission request is ever set up.
            mView?.postDelayed({
                initLocationLayer(it)
            }, 100)
        }

        // Compass, overlook and rotate gestures are turned off, so the map stays flat and
        // north-up.
        mBaiduMap.uiSettings.apply {
            isCompassEnabled = false
            isOverlookingGesturesEnabled = false
            isRotateGesturesEnabled = false
        }
    }

    /**
     * 将MapView设置为媒体覆盖层
     */
    private fun setMapViewZOrderOnTop() {
        // This runs 500 ms after onResume and has no effect when only the TextureMapView is set.
        mMapView?.setZOrderMediaOverlay(true)
    }

    /**
     * Subclasses override this to choose the mode that initLocationLayer passes to
     * setMyLocationMode.
     */
    open fun onLocationMode() = MyLocationConfiguration.LocationMode.NORMAL

    /**
     * 地图定位图层是否在MapLayers里面处于最底层
     * @return Boolean true-最底层显示；false-处于最顶层显示
     */
    open fun isLocationLayerOrder(): Boolean = true

    open fun onLocationPermissionDenied() {
        loge("定位权限被拒绝-------PermissionDenied")
    }

    /**
     * It first sets up the location layer, or turns it off, and then, if the subclass opts in,
     * asks for permission. Both steps run once per view creation.
     */
    private fun initLocationLayer(baiduMap: BaiduMap) {
        //地图上显示定位图层
        if (isNeedShowLocationLayer()) {
            baiduMap.isMyLocationEnabled = true
            //设置定位的模式
            setMyLocationMode(onLocationMode())
            baiduMap.setLayerClickable(MapLayer.MAP_LAYER_LOCATION, false)
            // True places the location layer at the bottom of the map layers and false at the top,
            // as isLocationLayerOrder describes.
            baiduMap.changeLocationLayerOrder(isLocationLayerOrder())
            // A cached fix is drawn at once so the dot does not wait for the next callback. The
            // camera recenters on it only when isLocationCenter returns true.
            LocationManager.instance.mLocation?.let {
                updateMyLocationData(it)
                if (isLocationCenter()) {
                    newMapStatusByLocation()
                }
            }
        } else {
            baiduMap.isMyLocationEnabled = false
        }

        // 请求定位权限
        if (isNeedRequestLocationPermission()) {
            // After permission is granted, the cached fix is reused if there is one; otherwise
            // location is started and the result comes in later through onReceiveLocation.
            requestAppPermissionsWithTips(
                "即将申请的定位权限是为了保证可以正常获取到您的当前位置，可更好的为您提供出行服务。",
                arrayListOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ),
                onDenied = {
                    onLocationPermissionDenied()
                },
                onGranted = {
                    onLocationPermissionGranted()
                    LocationManager.instance.mLocation?.let {
                        updateMyLocationData(it)
                    } ?: LocationManager.instance.startLocation()
                })
        }
    }

    /**
     * The fix's radius becomes the accuracy circle and its direction turns the arrow; latitude and
     * longitude are passed through unchanged.
     */
    fun updateMyLocationData(location: BDLocation) {
        val locData =
            MyLocationData.Builder().accuracy(location.radius).direction(location.direction)
                .latitude(location.latitude).longitude(location.longitude).build()
        mBaiduMap.setMyLocationData(locData)
    }

    /**
     * 用于动态查询是否允许申请定位权限，参考: [requestAppPermissionsWithTips]
     */
    open fun isNeedRequestLocationPermission() = false

    open fun onLocationPermissionGranted() {}

    /**
     * 控制定位图层是否显示，默认显示
     */
    open fun isNeedShowLocationLayer() = true
    open fun isLocationCenter() = false
    /**
     * It does nothing before mBaiduMap is assigned. It also does nothing when the current zoom
     * equals the level exactly: at 18.0, calling with the default 18f leaves both the map and
     * mZoomLevel as they are.
     */
    fun changeZoomLevel(level: Float = 18f) {
        if (!::mBaiduMap.isInitialized) {
            return
        }
        if (mBaiduMap.mapStatus.zoom == level) {
            return
        }
        val status = MapStatus.Builder().apply {
            zoom(level)
        }.build()
        val tmpUpdate = MapStatusUpdateFactory.newMapStatus(status)
        mBaiduMap.setMapStatus(tmpUpdate)
        mZoomLevel = level
    }

    /**
     * onResult is called only when a cached fix exists. Without one, location is started and this
     * method never calls onResult; later fixes go only to onReceiveLocation.
     */
    fun locationPermissionRequest(
        onDenied: (() -> Unit)? = null,
        onResult: ((BDLocation) -> Unit)? = null
    ) {
        if (isNeedRequestLocationPermission()) {
            requestAppPermissionsWithTips(
                "即将申请的定位权限是为了保证可以正常获取到您的当前位置，可更好的为您提供出行服务。",
                arrayListOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ),
                onDenied = {
                    onLocationPermissionDenied()
                    onDenied?.invoke()
                },
                onGranted = {
                    // 申请成功修改为 false
                    SpUtils.putBoolean("is_locaiton_permission_denied", false)
                    onLocationPermissionGranted()
                    LocationManager.instance.mLocation?.apply {
                        updateMyLocationData(this)
                        onResult?.invoke(this)
                    } ?: kotlin.run {
                        LocationManager.instance.startLocation()
                    }
                })
        }
    }

    /**
     * This is the same flow without caller callbacks and with the same denial-flag reset, unlike
     * the inline request in initLocationLayer, which leaves the flag untouched.
     */
    fun locationPermissionRequest() {
        if (isNeedRequestLocationPermission()) {
            requestAppPermissionsWithTips(
                "即将申请的定位权限是为了保证可以正常获取到您的当前位置，可更好的为您提供出行服务。",
                arrayListOf(
                    Manifest.permission.ACCESS_FINE_LOCATION,
                    Manifest.permission.ACCESS_COARSE_LOCATION
                ),
                onDenied = {
                    onLocationPermissionDenied()
                },
                onGranted = {
                    // 申请成功修改为 false
                    SpUtils.putBoolean("is_locaiton_permission_denied", false)
                    onLocationPermissionGranted()
                    LocationManager.instance.mLocation?.apply {
                        updateMyLocationData(this)
                    } ?: kotlin.run {
                        LocationManager.instance.startLocation()
                    }
                })
        }
    }

    /**
     * Overlays are cleared and the location layer is turned off before the views are destroyed.
     * The listener is unregistered so no fix reaches a destroyed map, and location is stopped only
     * when this fragment had opted in.
     */
    override fun onDestroyView() {
        mBaiduMap.clear()
        mBaiduMap.isMyLocationEnabled = false
        mMapView?.onDestroy()
        mTextureMapView?.onDestroy()
        LocationCollection.removeLocationListener(this)
        if (isNeedRequestLocationPermission()) {
            LocationManager.instance.stopLocation()
        }
        super.onDestroyView()
    }

    /**
     * Hiding and showing mirror onPause and onResume. On show, location restarts only if fine
     * location permission is still granted.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            mMapView?.onPause()
            mTextureMapView?.onPause()
            // 停止定位
            if (isNeedRequestLocationPermission()) {
                LocationManager.instance.stopLocation()
            }
        } else {
            mMapView?.onResume()
            mTextureMapView?.onResume()
            // 启动定位
            if (isNeedRequestLocationPermission() && PermissionX.isGranted(
                    requireContext(), Manifest.permission.ACCESS_FINE_LOCATION
                )
            ) {
                LocationManager.instance.startLocation()
            }
        }
    }

    /**
     * This overload only logs; mIsMapStatusChanged is set only in the overload without a reason.
     */
    override fun onMapStatusChangeStart(status: MapStatus?, reason: Int) {
        loge("onMapStatusChangeStart $reason")
    }

    override fun onMapStatusChangeStart(status: MapStatus?) {
        loge("onMapStatusChangeStart")
        mIsMapStatusChanged = true
    }

    override fun onMapStatusChange(status: MapStatus?) {
        loge("onMapStatusChange")

    }

    override fun onMapStatusChangeFinish(status: MapStatus?) {
        mIsMapStatusChanged = false
        loge("onMapStatusChangeFinish")
    }

    override fun onMapLoaded() {

    }

    override fun onPause() {
        super.onPause()
        mMapView?.onPause()
        mTextureMapView?.onPause()
    }

    /**
     * Each fix only moves the location dot; the camera is not recentered here.
     */
    override fun onReceiveLocation(location: BDLocation) {
        loge("onReceiveLocation")
        updateMyLocationData(location)
    }

    override fun onResume() {
        super.onResume()
        mMapView?.onResume()
        mView?.postDelayed({
            setMapViewZOrderOnTop()
        }, 500)
        mTextureMapView?.onResume()
    }

    /**
     * Location starts only when the subclass opts in and fine location is already granted, so no
     * permission prompt appears here.
     */
    override fun onStart() {
        super.onStart()
        if (isNeedRequestLocationPermission() && PermissionX.isGranted(
                requireContext(), Manifest.permission.ACCESS_FINE_LOCATION
            )
        ) {
            LocationManager.instance.startLocation()
        }
    }

    override fun onStop() {
        super.onStop()
        if (isNeedRequestLocationPermission()) {
            LocationManager.instance.stopLocation()
        }
    }

    /**
     * Location is paused and stopped the same way as when the fragment is hidden.
     */
    override fun onSupportInvisible() {
        super.onSupportInvisible()
        mMapView?.onPause()
        mTextureMapView?.onPause()
        if (isNeedRequestLocationPermission()) {
            LocationManager.instance.stopLocation()
        }
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        mMapView?.apply {
            onResume()
        }
        mTextureMapView?.onResume()
        // Unlike onStart, this also checks that mBaiduMap has been assigned, since this callback
        // may fire before onViewCreated has run.
        if (isNeedRequestLocationPermission() && ::mBaiduMap.isInitialized && PermissionX.isGranted(
                requireContext(), Manifest.permission.ACCESS_FINE_LOCATION
            )
        ) {
            LocationManager.instance.startLocation()
        }
    }
}
