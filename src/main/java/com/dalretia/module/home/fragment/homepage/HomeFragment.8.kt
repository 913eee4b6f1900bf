package com.dalretia.module.home.fragment.homepage

import android.os.Bundle
import com.alibaba.android.arouter.facade.annotation.Route
import com.baidu.location.BDLocation
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MyLocationConfiguration
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.RecommendStopInfo
import com.baidu.mapapi.search.core.SearchResult
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult
import com.baidu.mapapi.search.weather.OnGetWeatherResultListener
import com.baidu.mapapi.search.weather.WeatherResult
import com.baidu.mapapi.utils.DistanceUtil
import com.dalretia.maas.base.event.BaseEvent
import com.dalretia.maas.base.ktx.util.loge
import com.dalretia.maas.base.ktx.util.toast
import com.dalretia.maas.base.utils.EventBusRegister
import com.dalretia.maas.base.utils.SpUtils
import com.dalretia.maas.common.constant.TypeConstants
import com.dalretia.maas.common.constant.TypeConstants.HomeType
import com.dalretia.maas.common.constant.TypeConstants.NetCarOrderType
import com.dalretia.maas.common.entity.Address
import com.dalretia.maas.common.entity.MessageBean
import com.dalretia.maas.common.entity.NearBicycleBean
import com.dalretia.maas.common.entity.Schema
import com.dalretia.maas.common.entity.ServiceMenuChildBean
import com.dalretia.maas.common.entity.StationBean
import com.dalretia.maas.common.ktx.newMapStatusByLocation
import com.dalretia.maas.common.ktx.setMyLocationMode
import com.dalretia.maas.common.ktx.smoothMoveToLatLng
import com.dalretia.maas.common.map.equalsContent
import com.dalretia.maas.common.map.location.LocationManager
import com.dalretia.maas.common.utils.AppViewModel
import com.dalretia.maas.common.utils.DeviceUtils
import com.dalretia.maas.common.utils.PhoneUtil
import com.dalretia.module.home.R
import com.dalretia.module.home.databinding.HomeFragmentBinding
import com.dalretia.module.home.fragment.serviceMenu.ServiceMenuSave
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import java.util.Timer
import me.yokeyword.fragmentation.ISupportFragment
import me.yokeyword.fragmentation.SupportActivity

@EventBusRegister
@AndroidEntryPoint
@Route(path = "/home/HomeFragment")
class HomeFragment : Hilt_HomeFragment<HomeFragmentBinding, HomeViewModel>(),
    OnGetGeoCoderResultListener, OnGetWeatherResultListener {
    private var initialized = false
    private var menuAdapter: MenuAdapter? = null
    private var hasAppointment = false
    private var appointmentTime: Date? = null

    private var timer: Timer? = null
    private var isRouteSearching = false

    private var currentLatLng2: LatLng? = null

    var nearBicycleBean: MutableList<NearBicycleBean> = mutableListOf()

    var mBusEntity: MutableList<com.dalretia.maas.common.entity.Route> = mutableListOf()


    /* 当前地图所处的搜索模式 */
    var mCurrentState: HomeType = HomeType.SMART

    override fun <T : Any?> onEvent(event: BaseEvent<T>?) {
        super.onEvent(event)
        event?.let {
            when (event.code) {
                // 查询到推送的id之后,调用保存id的接口 上传极光推送ID
                1003 -> {
                    if (AppViewModel.isLogin.value == true) {
                        mViewModel.saveRegistrationId(PhoneUtil.getRegistrationID(), DeviceUtils.getDevice(context)!!)
                    } else {
                        loge("JPush register success but user not login")
                    }
                }
                // 定位成功后 更新页面数据
                2001 -> {
                    // Nothing is refreshed until LocationManager holds a location.
                    val location = LocationManager.getInstance().mLocation
                    if (location != null) {
                        newMapStatusByLocation()
                        updateStartAddressFromLocation(location)
                        switchState(mCurrentState)
                        //获取天气
                        requestWeather(location.adCode)
                        mBinding.tvHomeCity.text = location.city
                    }
                }

                // 根据是否存在单车订单切换显示
                2007 -> {
                    if (AppViewModel.ynBicycleOrder.value == true) {
                        showBicycleOrderState()
                    } else {
                        showNoBicycleOrderState()
                    }
                }

                // 通过极光 推送 给app 的消息
                2003 -> {
                    (it.data as? MessageBean)?.let { message ->
                        onPushNetCarStatus(message.businessType, message.content)
                    }
                }

                // 设置页面 服务菜单 编辑成功并刷新
                3002 -> {
                    val saveCy = ServiceMenuSave.saveCy
                    // A trailing "更多" entry is added to the saved menu list before it is shown.
                    saveCy.add(ServiceMenuChildBean("更多", R.mipmap.home_icon_menu_more.toString(), false, "", "", 0))
                    menuAdapter?.setList(saveCy)
                }

                // 存在未读消息
                2004 -> {
                    mViewModel.getNotifyCount()
                }
            }
        }
    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        // Only RESULT_OK with a "result" parcelable changes an address. The request code decides
        // whether it is the start or the end.
        if (resultCode == RESULT_OK) {
            data?.let {
                data.getParcelable<Address.SearchResult>("result")?.let {
                    when (requestCode) {
                        REQUEST_CODE_START -> {
                            // Flag the next map-status finish so it requests nearby data rather
                            // than reverse-geocoding over the picked start.
                            mIsFirstMapStatusChange = true
                            if (mViewModel.endAddress.value == null) {
                                mViewModel.startAddress.value = it
                            } else {
                                DistanceUtil.getDistance(it.latlng, mViewModel.endAddress.value?.latlng)
                                // A pick at the same position as the other end is rejected with a
                                // toast, and the previous value is kept. When the other end is
                                // unset, the pick is stored without the address fallback.
                                if (mViewModel.endAddress.value?.latlng.equalsContent(it.latlng)) {
                                    "起点和终点位置相同 ，请重新选择！".toast()
                                } else {
                                    // Only an empty address is replaced by the name. A null
                                    // address stays null, because the safe call yields null rather
                                    // than true, so the condition fails.
                                    mViewModel.startAddress.value = it.copy(address = if (it.address?.isNullOrEmpty() == true) it.name else it.address)
                                }
                            }
                        }
                        REQUEST_CODE_END -> {
                            if (mViewModel.startAddress.value == null) {
                                mViewModel.endAddress.value = it
                            } else {
                                DistanceUtil.getDistance(mViewModel.startAddress.value?.latlng, it.latlng)
                                if (mViewModel.startAddress.value?.latlng.equalsContent(it.latlng)) {
                                    "起点和终点位置相同 ，请重新选择！".toast()
                                } else {
                                    // Same fallback as the start branch: an empty address takes
                                    // the name, and a null address is kept.
                                    mViewModel.endAddress.value = it.copy(address = if (it.address?.isNullOrEmpty() == true) it.name else it.address)
                                }
                            }
                        }
                    }
                }
            }
        }
    }


    override fun onGetReverseGeoCodeResult(result: ReverseGeoCodeResult?) {
        // A null or failed reverse-geocode result leaves the start address unchanged.
        if (result == null || result?.error != SearchResult.ERRORNO.NO_ERROR) {
            return
        }
        // Results are ignored while mIsMapStatusChanged is set.
        if (mIsMapStatusChanged) {
            return
        }
        val distance = DistanceUtil.getDistance(mBaiduMap.mapStatus.target, result.location)
        // DistanceUtil measures in metres. An answer more than 20 m from the current map centre is
        // dropped, so only a result for roughly the present centre becomes the start address.
        if (distance > 20.0) {
            return
        }
        // With no POI, the semantic description becomes the name. Otherwise the first POI supplies
        // both name and address.
        if (result.poiList.isNullOrEmpty()) {
            mViewModel.startAddress.value = Address.SearchResult(result.location, result.sematicDescription, result.address)
        } else {
            mViewModel.startAddress.value = Address.SearchResult(result.location,
                    result.poiList[0].name, result.poiList[0].address)
        }
    }

    override fun onGetWeatherResultListener(weatherResult: WeatherResult?) {
        weatherResult?.realTimeWeather?.run {
            mViewModel.homeWeather.value = "${phenomenon}  ${temperature}°C"
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        setPageShow(!hidden)
        setOverlayShow(!hidden)

        refreshVisibleState()
        // Location updates stop while hidden, and onSupportVisible does not restart them here.
        if (hidden) {
            LocationManager.getInstance().stopLocation()
        }
    }

    override fun onLocationPermissionDenied() {
        super.onLocationPermissionDenied()
        loge("mCurrentState: $mCurrentState")
        // The denial flag is persisted only while in SMART mode.
        if (mCurrentState == HomeType.SMART) {
            SpUtils.putBoolean("is_locaiton_permission_denied", true)
        }
    }


    override fun onMapStatusChangeFinish(status: MapStatus?) {
        super.onMapStatusChangeFinish(status)
        // status must be non-null here, because the !! throws otherwise.
        mNewZoom = status?.zoom!!

        // This is true only when the zoom differs between start and finish. For example, 16.0 to
        // 17.0 gives true, while a pure pan at 16.0 gives false.
        mIsMapStatusChangedForGuesture = mNewZoom != mOldZoom

        // mIsFirstMapStatusChange is set just before a start address is assigned programmatically.
        // The first finish after that requests nearby data instead of reverse-geocoding, so the
        // chosen start is not overwritten by the geocoder.
        if (mIsFirstMapStatusChange) {
            mIsFirstMapStatusChange = false
            status?.let {
                requestNearbyByType(it.target)
            }
        } else {
            startReverseGeoCode(status)
        }
    }

    override fun onMapStatusChangeStart(status: MapStatus?) {
        super.onMapStatusChangeStart(status)
        // The zoom is recorded here for the comparison at finish. NORMAL mode stops the map from
        // re-centring on the user's location while it is being moved.
        mOldZoom = status?.zoom!!
        setMyLocationMode(MyLocationConfiguration.LocationMode.NORMAL)
    }

    override fun onReceiveLocation(location: BDLocation) {
        super.onReceiveLocation(location)

        // Location updates are acted on only in SMART mode while the page is visible and not
        // hidden.
        if (isSupportVisible && !isHidden && mCurrentState == HomeType.SMART){
            if (isRouteSearching) {
                // Without currentLatLng2, a fixed coordinate pair is queried instead.
                if (currentLatLng2 == null) {
                    mViewModel.queryStopCar(33.556497, 119.119935)
                } else {
                    mViewModel.queryStopCar(currentLatLng2!!.latitude, currentLatLng2!!.longitude)
                }
            } else if (initialized) {
                getNearBicycle(TypeConstants.BikeBusinessType.LITE_BIKE.type!!)
            } else {
                getNearBicycle(TypeConstants.BikeBusinessType.POWER_BIKE.type!!)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        refreshOnResume()
        loge("HomeFragment_onResume")
    }

    override fun onStop() {
        super.onStop()
        LocationManager.getInstance().stopLocation()
    }

    override fun onSupportInvisible() {
        super.onSupportInvisible()
        refreshVisibleState()
        setPageShow(false)
        setOverlayShow(false)
        // The polling timer only runs in BUS or LIGHT_RAIL. It is cancelled and nulled here, so
        // onSupportVisible can start polling again.
        if (mCurrentState == HomeType.BUS || mCurrentState == HomeType.LIGHT_RAIL) {
            timer?.purge()
            timer?.cancel()
            timer = null
        }
        LocationManager.getInstance().stopLocation()
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        setPageShow(true)
        setOverlayShow(true)

        refreshVisibleState()
        if (mCurrentState == HomeType.BUS || mCurrentState == HomeType.LIGHT_RAIL) {
            startPolling()
        }
        LocationManager.getInstance().mLocation?.let {
            requestWeather(it.adCode)
        }
        // The registration ID is re-sent on every visible while logged in, as long as the stored
        // "ji_guan_tui_song" string is empty.
        if (AppViewModel.isLogin.value == true && SpUtils.getString("ji_guan_tui_song", "")!!.isEmpty()) {
            mViewModel.saveRegistrationId(PhoneUtil.getRegistrationID(), DeviceUtils.getDevice(context)!!)
        }

        mViewModel.postlistAppNotice()
        mViewModel.getNotifyCount()
        mViewModel.getRecommendContent(mCurrentState.type)
    }

    /**
     * 移动到推荐停车点位置，并将其设为起点
     * [stopInfo]
     */
    fun moveToRecommendStop(stopInfo: RecommendStopInfo) {
        //目前只有网约车有
        if (mCurrentState != HomeType.NET_CAR) return
        smoothMoveToLatLng(stopInfo.location)
        // Set before the move finishes, so the resulting map-status change does not
        // reverse-geocode over the stop just chosen.
        mIsFirstMapStatusChange = true
        // A null or empty stop address falls back to the stop name.
        mViewModel.startAddress.value = Address.SearchResult(stopInfo.location, stopInfo.name, if(stopInfo.address.isNullOrEmpty()) stopInfo.name else stopInfo.address)
    }

    fun openBusStationDetail(stationBean: StationBean) {
        val bundle = Bundle().apply {
            // A missing start sends 0.0 for both coordinates.
            putDouble("lat", mViewModel.startAddress.value?.latlng?.latitude ?: 0.0)
            putDouble("lng", mViewModel.startAddress.value?.latlng?.longitude ?: 0.0)
            putBoolean("isSiteMap", false)
            putString("stationId", stationBean.stationId)
            putStringArrayList("stationIds", stationBean.stationIds)
        }
        startSupportActivity("/bus/SiteDetailsFragment", bundle)
    }

    fun openLightRailStationDetail(stationId: String, latitude: Double, longitude: Double) {
        val bundle = Bundle().apply {
            putString("id", stationId)
            putDouble("lat", latitude)
            putDouble("lng", longitude)
        }
        startSupportActivity("/lightRail/StationDetailsFragment", bundle)
    }

    override fun start(toFragment: ISupportFragment?) {
        activity?.let {
            (it as SupportActivity).start(toFragment)
        }

    }

    override fun startForResult(toFragment: ISupportFragment?, requestCode: Int) {
        activity?.let {
            (it as SupportActivity).startForResult(toFragment, requestCode)
        }
    }

    fun openSchemaOrParking() {
        val start = mViewModel.startAddress.value
        val end = mViewModel.endAddress.value

        // Navigation needs both ends, and nothing happens if either is missing.
        if (start == null || end == null) {
            return
        }

        // Parking passes only the end coordinates.
        if (mCurrentState.type == HomeType.PARKING.type) {
            val bundle = Bundle().apply {
                putParcelable("parking_end_address", end.latlng)
            }
            startSupportActivity("/park/ParkFragment", bundle)
        } else {
            val bundle = Bundle().apply {
                // Both addresses must carry a latlng, because the !! throws otherwise.
                putParcelable("schema_address_start", Schema.Address(start.name, start.address, start.latlng!!))
                putParcelable("schema_address_end", Schema.Address(end.name, end.address, end.latlng!!))
                // A null appointmentTime means NOW, otherwise RESERVATION. The time itself is
                // attached only when hasAppointment is also true, so RESERVATION can be sent
                // without a time.
                if (appointmentTime == null) {
                    NetCarOrderType.NOW.type.let {
                        putString("schema_net_car_type", it)
                    }
                } else {
                    NetCarOrderType.RESERVATION.type.let {
                        putString("schema_net_car_type", it)
                    }
                }
                appointmentTime?.let {
                    if (hasAppointment) {
                        putSerializable("schema_net_car_time", it)
                    }
                }
                putInt("schema_type", mCurrentState.type)
            }
            startSupportActivity("/home/SchemaFragment", bundle)
        }
        // Only the end is cleared after navigating, so the start stays for the next trip.
        mViewModel.endAddress.value = null
    }

    companion object {
        /**
         * These codes tell onFragmentResult which end the picked address belongs to.
         */
        private const val REQUEST_CODE_START = 1
        private const val REQUEST_CODE_END = 2
    }
}
