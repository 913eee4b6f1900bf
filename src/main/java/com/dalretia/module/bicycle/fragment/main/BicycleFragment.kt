/*
 * Runs the bike-sharing map screen on a Baidu map. It shows nearby bikes or parking areas around
 * the map centre, puts one of two child panels under the map according to the ride state, and
 * draws a walking route to a tapped marker. Start-up runs bindBicycleUser, then the ynBinding
 * observer, typeUpdate and getRideInfo; the bicycleOrderBean observer then picks an ongoing,
 * unpaid or idle order. Map moves store the centre and query the view model, and its observers
 * redraw through refreshMap. mBicycleState, ynWalk and ynOne are shared by these paths. Returning
 * a bike goes returnBicycle, ride info, penalty check, returnPayMoneyBicycle, then success.
 */
package com.dalretia.module.bicycle.fragment.main

import ads.ktx.toString
import android.app.Activity
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.InfoWindow
import com.baidu.mapapi.map.MapPoi
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.Overlay
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.SearchResult
import com.baidu.mapapi.search.geocode.GeoCodeResult
import com.baidu.mapapi.search.geocode.GeoCoder
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult
import com.dalretia.maas.base.event.BaseEvent
import com.dalretia.maas.base.ktx.util.toast
import com.dalretia.maas.base.utils.EventBusUtils
import com.dalretia.maas.common.constant.StateConstants.BicycleGoingState
import com.dalretia.maas.common.constant.StateConstants.BicycleOrderType
import com.dalretia.maas.common.constant.TypeConstants.BikeBusinessType
import com.dalretia.maas.common.entity.Address
import com.dalretia.maas.common.entity.BigShowAreaBean
import com.dalretia.maas.common.entity.DDBicycleOrderBean
import com.dalretia.maas.common.entity.IsPenaltyFlagBean
import com.dalretia.maas.common.entity.NearBicycleBean
import com.dalretia.maas.common.entity.Schema
import com.dalretia.maas.common.entity.StopShowAreaBean
import com.dalretia.maas.common.ktx.showAreaStopLocation
import com.dalretia.maas.common.ktx.showMarker
import com.dalretia.maas.common.ktx.centerForMapView
import com.dalretia.maas.common.ktx.clearAllMarker
import com.dalretia.maas.common.ktx.newMapStatusByLocation
import com.dalretia.maas.common.ktx.startWalkingRoutPlan
import com.dalretia.maas.common.map.location.LocationManager
import com.dalretia.maas.common.map.overlay.WalkingRouteOverlay
import com.dalretia.maas.common.ui.search.common.CommonSearchFragment
import com.dalretia.maas.common.ui.security.securityCenter.SecurityCenterFragment
import com.dalretia.maas.common.utils.AppViewModel
import com.dalretia.module.bicycle.R
import com.dalretia.module.bicycle.databinding.BicycleFragmentBinding
import com.dalretia.module.bicycle.fragment.bicyclerepair.BicycleRepairFragment
import com.dalretia.module.bicycle.fragment.helpsetting.BicycleHelpSettingFragment
import com.dalretia.module.bicycle.fragment.navigation.BicycleNavigationStopFragment
import com.lxj.xpopup.XPopup
import dagger.hilt.android.AndroidEntryPoint
import me.yokeyword.fragmentation.ISupportFragment
import me.yokeyword.fragmentation.SupportActivity
import me.yokeyword.fragmentation.SupportFragment

/**
 * Each Autowired field takes the route argument named in its annotation. mBicycleState chooses
 * which child panel, which markers and which queries apply. Most results reach the screen through
 * LiveData observers on mViewModel rather than through return values.
 */
@AndroidEntryPoint
@Route(path = "/bicycle/BicycleFragment")
class BicycleFragment : Hilt_BicycleFragment<BicycleFragmentBinding, MainViewModel>() {

    /**
     * Latest value from mViewModel.bigShowAreaBean. It is drawn by showBigShowArea on each
     * refreshMap; while it is null no outline is drawn.
     */
    private var bigShowAreaBean: BigShowAreaBean? = null
    /**
     * The bike's position from ride info. When it is set, returnPayMoneyBicycle sends it, with
     * locationDetail, in place of the phone's fix, and stopNavigation passes it on.
     */
    var bicycleLocation: LatLng? = null
    /**
     * Becomes true once a walking route has been planned. While it is true, the bike and parking
     * observers drop their results and onMapStatusChangeFinish neither requeries nor checks the
     * service area, so the route stays on screen. Map clicks, switchType and the order states in
     * currentChildFragment set it back to false.
     */
    var ynWalk: Boolean = false
    /**
     * Created in initMapView and destroyed in onDestroy; its reverse lookups are answered through
     * listener.
     */
    var mCoder: GeoCoder? = null
    /**
     * Created in initView; the penalty observer reuses it for flags "1" and "2".
     */
    var bicycleNavigationPopup: BicycleNavigationJavaPopup? = null
    /**
     * Overlay of the large area outline, removed in refreshMap.
     */
    var deteleBean: Overlay? = null
    /**
     * Only the last parking-area overlay drawn by showStopAreas is kept here, because each
     * polygon's callback overwrites it.
     */
    var deteleBigBean: Overlay? = null
    /**
     * Route overlay; walkingRout removes the previous one before creating the next.
     */
    var overlay: WalkingRouteOverlay? = null
    var walkEndLat: LatLng? = null
    var startlatLng: LatLng?= null
    /**
     * Start marker of the current route. It is removed by walkingRout, refreshMap and
     * visibilityRlMark.
     */
    var bDshowMarker: Marker?= null
    /**
     * Info-window view and its parts, filled by mapview in each route callback; they stay null
     * until the first route has been drawn.
     */
    var viewmap: View? = null
    var bigPhoto: ImageView?= null
    var tvM: TextView?= null
    var tvTime: TextView?= null

    /**
     * 传入的停车区域
     */
    @JvmField
    @Autowired(name = "bicycle_big_show_stop")
    var bicycleStopArea: BigShowAreaBean? = null

    /**
     * 传入的出行计划
     */
    @JvmField
    @Autowired(name = "key_plan")
    var mPlan: Schema.Plan? = null

    /**
     * 传入的附近单车
     */
    @JvmField
    @Autowired(name = "bicycle_near_bicycle")
    var nearBicycleDate: NearBicycleBean?= null

    /**
     * 起点地址
     */
    lateinit var startLocationAddress: String

    /**
     * 地图中心坐标
     */
    var mLocation: LatLng? = null

    /**
     * 是否是轻单车
     */
    @JvmField
    @Autowired(name = "yn_bicycle")
    var ynBicycle: Boolean = false

    /**
     * 骑行状态
     */
    @JvmField
    @Autowired(name = "bicycle_going")
    var mBicycleState: Int = BicycleGoingState.NEW_BICYCLE.state

    /**
     * 停车区域数据
     */
    var stopShowAreaBean: StopShowAreaBean? = null

    /**
     * 订单号
     */
    @JvmField
    @Autowired(name = "bicycle_order_number")
    var orderNo: String = ""

    /**
     * 附近单车列表
     */
    var nearBicycleBean: List<NearBicycleBean> = mutableListOf()

    /**
     * True until the first bicycleOrderBean result has been handled. That first result skips the
     * bike-position and penalty steps, so only later results, such as those from returnBicycle,
     * start a return.
     */
    var ynOne: Boolean = true

    /**
     * 还车点描述
     */
    var locationDetail: String = ""

    /**
     * 业务类型
     */
    var mBusinessType: Int? = BikeBusinessType.POWER_BIKE.type

    /**
     * Panel for the states without an ongoing order. Both children are built once, when the
     * fragment is constructed, and the same instances are reused on every switch.
     */
    var bicycleChildOneFragment: BicycleChildOneFragment =
        ARouter.getInstance().build("/bicycle/BicycleOneFragment")
            .withBoolean("yn_bicycle", ynBicycle).navigation() as BicycleChildOneFragment

    /**
     * Panel for HAVE_ORDER and TIME_LOCK; event 2008 asks it to refresh its order.
     */
    var bicycleChildTwoFragment: BicycleChildTwoFragment =
        ARouter.getInstance().build("/bicycle/BicycleTwoFragment")
            .withBoolean("yn_bicycle", ynBicycle).navigation() as BicycleChildTwoFragment


    var listener: OnGetGeoCoderResultListener = object : OnGetGeoCoderResultListener {
        // Forward results are ignored; the shown code only issues reverse lookups.
        override fun onGetGeoCodeResult(p0: GeoCodeResult?) {

        }

        override fun onGetReverseGeoCodeResult(result: ReverseGeoCodeResult?) {
            //逆地理编码查询结果回调
            if (result != null) {
                // Only error-free results update locationDetail and reach the child panel. A
                // failed or null result keeps the earlier description, which returnPayMoneyBicycle
                // may then send.
                if (result.error == SearchResult.ERRORNO.NO_ERROR) {
                    locationDetail = result.address
                    bicycleChildOneFragment.geoResult(result)
                }
            }
        }
    }

    /**
     * View model scoped to this fragment.
     */
    override val mViewModel: MainViewModel by viewModels()

    override fun BicycleFragmentBinding.initView() {

        mViewModel.queryBikeFence()
        // Has to run before the child is loaded: for HAVE_ORDER and TIME_LOCK,
        // currentChildFragment calls refreshMap, which uses mBaiduMap.
        initMapView()

        ivBack.setOnClickListener {
            pop()
        }

        rlHelpCenter.setOnClickListener {
            val fragment = ARouter.getInstance().build("/bicycle/BicycleHelpSettingFragment").withBoolean("yn_bicycle", ynBicycle).navigation() as BicycleHelpSettingFragment
            start(fragment)
        }

        // currentChildFragment may redraw the map and query data as a side effect before it
        // returns the panel.
        loadRootFragment(R.id.flContainer, currentChildFragment())

        bicycleNavigationPopup = BicycleNavigationJavaPopup(requireContext())
    }

    /**
     * 根据骑行状态获取子页面
     */
    fun currentChildFragment(): ISupportFragment {

        // Only HAVE_ORDER and TIME_LOCK have side effects. They leave route mode, show the rlMark
        // bar, redraw from cached data and requery, then return child two. Every other state
        // returns child one without touching the map.
        return when {  //订单进行中
            mBicycleState == BicycleGoingState.HAVE_ORDER.state -> {

                ynWalk = false

                visibilityRlMark()

                refreshMap()

                refreshMapData()

                bicycleChildTwoFragment
            }
            mBicycleState == BicycleGoingState.TIME_LOCK.state -> {

                ynWalk = false

                visibilityRlMark()

                refreshMap()

                refreshMapData()


                bicycleChildTwoFragment
            }
            else -> {
                bicycleChildOneFragment
            }
        }
    }

    /**
     * 初始化地图
     */
    fun initMapView() {

        // mBaiduMap is set here. Every later draw, clear and listener in this class goes through
        // it.
        mMapView = mBinding.mapView

        mBaiduMap = mBinding.mapView.map

        mBaiduMap.apply {

            //点击地图事件
            setOnMapClickListener(object : BaiduMap.OnMapClickListener {
                // Tapping empty map leaves route mode. It recentres on the last map centre, if
                // there is one, shows the service bar again, redraws and requeries for the current
                // state.
                override fun onMapClick(p0: LatLng?) {
                    ynWalk = false
                    mLocation?.let { it1 -> centerForMapView(it1) }
                    visibilityRlMark()

                    refreshMap()

                    refreshMapData()

                }

                override fun onMapPoiClick(p0: MapPoi?) {

                }
            })

        }

        // Baidu geocoders hold native resources until destroy is called; onDestroy does that.
        mCoder = GeoCoder.newInstance()

        mCoder?.setOnGetGeoCodeResultListener(listener)

        mBinding.mapView.showZoomControls(false)

        if (orderNo.isNullOrEmpty()) orderNo = ""

        //获取起点地址
        getLatestLocation({}){
            // Filled only when a location arrives. startLocationAddress is lateinit, so reading it
            // before then throws UninitializedPropertyAccessException.
            this.startLocationAddress = it.address.address.toString()
        }

        mBaiduMap.setOnMarkerClickListener(object : BaiduMap.OnMarkerClickListener {

            // Returning true consumes the tap. In STOP_BICYCLE the marker goes to child one and
            // its address is looked up within 500 m. In the other non-order states the tapped bike
            // becomes the selected car. Except in CONFIRM_UNLOCK, the last step always routes from
            // the phone to the marker.
            override fun onMarkerClick(p0: Marker?): Boolean {

                if (mBicycleState == BicycleGoingState.CONFIRM_UNLOCK.state) return true

                val mLatLng: LatLng? = p0?.position

                var bean: NearBicycleBean? = null

                //非订单进行中时处理点击的标记
                if (mBicycleState != BicycleGoingState.HAVE_ORDER.state && mBicycleState != BicycleGoingState.TIME_LOCK.state) {

                    if (mBicycleState == BicycleGoingState.STOP_BICYCLE.state) {
                        if (p0 != null) {
                            bicycleChildOneFragment.stop(p0)
                        }
                        mCoder?.reverseGeoCode(
                            ReverseGeoCodeOption().location(mLatLng).newVersion(1).radius(500)
                        )
                    } else {
                        // Markers with no "bean" extra, such as parking centres or the start
                        // marker, make the as? cast give null, so walkingRout gets no bean.
                        bean = p0?.extraInfo?.getSerializable("bean") as? NearBicycleBean

                        bean?.let {
                            // Shared selected car id, read again by returnPayMoneyBicycle and
                            // cleared in onDestroy.
                            AppViewModel.bicycleCarId.value = it.carId
                        }
                        bicycleChildOneFragment.visibility()
                    }
                }

                mLatLng?.let { position ->
                    getLatestLocation({}){
                        walkingRout(LatLng(it.latitude, it.longitude), position, bean)
                    }
                }

                return true
            }
        })
    }

    /**
     * Draws from the cached list and makes no query. Lite bikes always use one icon. Other bikes
     * are coloured by voltage: 15 gives red, 35 gives yellow, 80 gives green.
     */
    fun showNearBicycleMarkers() {
        nearBicycleBean.forEach { bean ->
            val mLocation = LatLng(bean.lat.toDouble(), bean.lng.toDouble())

            val showMarker = if (ynBicycle) {
                showMarker(mLocation, R.mipmap.new_bicycle)
            } else if (bean.voltage <= 20) {
                showMarker(mLocation, R.mipmap.new_bicycle_red)
            } else if (bean.voltage in 21..50) {
                showMarker(mLocation, R.mipmap.new_bicycle_yellow)
            } else {
                showMarker(mLocation, R.mipmap.new_bicycle_green)
            }
            showMarker.isClickable = true
            // The marker tap handler reads this bean back under the key "bean".
            showMarker.extraInfo = Bundle().also { it.putSerializable("bean", bean) }
        }
    }

    /**
     * 显示停车区域及其标记
     */
    fun showStopAreas() {

        // For each parking spot it draws a polygon and a centre marker. Points missing either
        // coordinate are dropped, and a null stopShowAreaBean draws nothing.
        stopShowAreaBean?.let {

            it.stopCar.map { stopBean ->

                val list = mutableListOf<LatLng>()

                stopBean.point.map {p ->
                    if (p.lat!= null && p.lng!= null){
                        list.add(LatLng(p.lat.toDouble(), p.lng.toDouble()))
                    }
                }

                showAreaStopLocation(list, false){staop ->
                    deteleBigBean = staop
                }

                // Centre markers carry no bean, so tapping one outside STOP_BICYCLE routes there
                // with a null bean.
                showMarker(LatLng(stopBean.centerLat, stopBean.centerLng),
                    R.mipmap.bicycle_stop_location_photo)
            }
        }
    }

    /**
     * Points without both coordinates are skipped; the outline's overlay replaces deteleBean.
     */
    fun showBigShowArea(){
        val mList = mutableListOf<LatLng>()
        bigShowAreaBean?.let {

            it.point.map {it1 ->
                if (it1.lat!= null && it1.lng!= null){
                    mList.add(LatLng(it1.lat.toDouble(), it1.lng.toDouble()))
                }
            }

            showAreaStopLocation(mList, false){overlay ->
                deteleBean = overlay
            }
        }
    }

    /**
     * FIND_BICYCLE and NEW_BICYCLE ask for nearby bikes of the type that matches ynBicycle. Every
     * other state asks for parking areas. The results come back through observers, which call
     * refreshMap.
     */
    fun refreshMapData() {
          if (mBicycleState != BicycleGoingState.FIND_BICYCLE.state && mBicycleState != BicycleGoingState.NEW_BICYCLE.state) {
            getStopArea()
        } else {
            if (!ynBicycle) {
                getNearBicycle(BikeBusinessType.POWER_BIKE.type!!)
            } else {
                getNearBicycle(BikeBusinessType.LITE_BIKE.type!!)
            }
        }
    }

    /**
     * 按地图中心更新地图状态
     */
    fun updateMapStatus() {

        //获得地图宽高
        mScreenCenterX = mBinding.mapView.measuredWidth / 2
        // Measured sizes are zero before layout, which is why this runs from onMapLoaded.
        mScreenCenterY = mBinding.mapView.measuredHeight / 2

        newMapStatusByLocation()
    }

    /**
     * Wipes the map and redraws it from cached beans only, with no query. STOP_BICYCLE and any
     * state valued 4 or higher get parking areas; the rest get bike markers. The large outline is
     * always redrawn. A route shown before this call is cleared as well.
     */
    fun refreshMap(){
        bDshowMarker?.remove()

        mBaiduMap.clear()

        deteleBean?.let {
            mBaiduMap.removeOverLays(mutableListOf(it))
        }

        deteleBigBean?.let {
            mBaiduMap.removeOverLays(mutableListOf(it))
        }

        clearAllMarker()

        if (mBicycleState == BicycleGoingState.STOP_BICYCLE.state) showStopAreas()
        else if (mBicycleState >= 4) showStopAreas()
        else showNearBicycleMarkers()

        showBigShowArea()
    }

    /**
     * Queries around the map centre once one is known, otherwise around the phone's latest fix.
     * The longitude comes first.
     */
    fun getStopArea(){
        mLocation?.let {
            mViewModel.queryStopCar(it.longitude,it.latitude)
        } ?: getLatestLocation({}){
            mViewModel.queryStopCar(it.longitude,it.latitude)
        }
    }

    /***
     * 重新获取停车点信息
     */
    fun getStopAreaOpenLock(){

        // Uses the location manager's last fix instead of the map centre. Without a fix it shows a
        // toast saying location permission is blocked and sends no query.
        if (LocationManager.instance.mLocation != null) mViewModel.queryStopCar(
            LocationManager.instance.mLocation?.longitude!!,LocationManager.instance.mLocation?.latitude!!)
        else toast("定位权限被禁止将无法正常使用骑行服务")
    }

    /**
     * Same centre-or-fix choice as getStopArea, with the bike type sent as a string.
     */
    fun getNearBicycle(bikeType: Int) {

        mLocation?.let {
            mViewModel.queryNearBicycle(it.longitude, it.latitude, bikeType.toString())
        } ?: getLatestLocation({}){
            mViewModel.queryNearBicycle(it.longitude, it.latitude, bikeType.toString())
        }
    }

    override fun initObserve() {

        mViewModel.mPaddingBottom.observe(this) { }

        mViewModel.isServiceFlag.observe(this){

            // Text of the service bar; it is only requested while that bar is visible.
            if (it) mBinding.rtMark.text = "你在服务区内"
            else  mBinding.rtMark.text = "你不在服务区内"
        }

        mViewModel.nearBicycleBean.observe(this) {

            // In route mode the result is dropped, not cached, so a later refreshMap still draws
            // the older list.
            if (!ynWalk){
                nearBicycleBean = it
                refreshMap()
            }
        }

        mViewModel.isPenaltyFlagBean.observe(this) {

            // Flags "1" and "2" both switch the state view and open the popup, unless it is
            // already showing. Any other flag returns the bike at once, sending "0" when the
            // penalty is null.
            when (it.flag) {
                "1" -> {
                    mViewModel.changeStateView(true)
                    bicycleNavigationPopup?.initDate(this, it)
                    if (!bicycleNavigationPopup!!.isShow) XPopup.Builder(context).asCustom(bicycleNavigationPopup).show()
                }

                "2" -> {
                    mViewModel.changeStateView(true)
                    bicycleNavigationPopup?.initDate(this, it)
                    if (!bicycleNavigationPopup!!.isShow) XPopup.Builder(context).asCustom(bicycleNavigationPopup).show()
                }

                else -> {

                    val penalty = it.penalty
                    if (penalty != null) {
                        returnPayMoneyBicycle(it.flag, penalty)
                    }else returnPayMoneyBicycle(it.flag, "0")
                }
            }
        }

        mViewModel.stopShowAreaBean.observe(this) {

            // A null result keeps the older parking data, but outside route mode the map is still
            // redrawn.
            if (!ynWalk){
                it?.run {
                    stopShowAreaBean = this
                }
                refreshMap()
            }
        }

        mViewModel.ynBinding.observe(this) {
            // After binding succeeds, the current state is applied and ride info is fetched. That
            // first answer arrives while ynOne is still true.
            if (it) {
                typeUpdate()

                mViewModel.getRideInfo(orderNo)

                getLatestLocation({}) { }
            }
        }
        mViewModel.returnBindingErrorCode.observe(this) { toast(it) }
        // Three outcomes. With a ride going, the state and shared flags are updated. With an
        // unpaid order, the order detail page opens. Otherwise the route arguments for a bike or a
        // parking spot are applied.
        mViewModel.bicycleOrderBean.observe(this) {

            if (it.status == BicycleOrderType.BICYCLE_GOING.state) {

                val rideInfo = it.ridingInfo

                AppViewModel.bicycleCarId.value = rideInfo.carId

                // Only businessStatus "134" and "150" change the state and panel; other values
                // keep the current state.
                if (rideInfo.businessStatus == "134") {
                    mBicycleState = BicycleGoingState.HAVE_ORDER.state
                    sureOpen()
                } else if (rideInfo.businessStatus == "150") {
                    mBicycleState = BicycleGoingState.TIME_LOCK.state
                    timeLock()
                }

                orderNo = rideInfo.orderNo

                // Runs only after the first result. It looks up the bike's address within 500 m,
                // then starts the penalty check that leads to the return.
                if (!ynOne){

                    bicycleLocation = LatLng(rideInfo.curLat.toDouble(), rideInfo.curLng.toDouble())

                    mCoder?.reverseGeoCode(
                        ReverseGeoCodeOption().location(bicycleLocation).newVersion(1).radius(500))

                    if (bicycleLocation != null) {
                        // The phone's fix and the bike's position go to the no-parking-area check,
                        // whose answer (isPenaltyFlagBean) returns the bike or asks first.
                        getLatestLocation({}, PenaltyCheckLambda(this))
                    } else {
                        toast("无法获取车辆定位信息")
                    }
                }

                AppViewModel.ynBicycleOrder.value = true

                // Event 2007 tells listeners whether a ride is ongoing; the idle branch posts
                // false.
                EventBusUtils.postEvent(BaseEvent(2007, true))

            } else if (it.status == BicycleOrderType.BICYCLE_NEED_PAY.state) {

                // An unpaid order opens the order detail with pay status 1, the same page that
                // success opens.
                mBicycleState = BicycleGoingState.NEED_PAY.state

                AppViewModel.bicycleCarId.value = it.unpaidInfo.carId

                orderNo = it.unpaidInfo.orderNo

                val fragment = ARouter.getInstance().build("/mine/OrderDetailBicycleFragment")
                    .withInt("orderDetailPayStatus", 1)
                    .withString("orderNo", orderNo)
                    .navigation() as SupportFragment

                start(fragment)

            } else {

                AppViewModel.ynBicycleOrder.value = false

                EventBusUtils.postEvent(BaseEvent(2007, false))

                // If both a bike and a parking spot were passed in, both routes are requested.
                // Each walkingRout removes the previous overlay, so only one route remains.
                if (nearBicycleDate != null) {
                    AppViewModel.bicycleCarId.value = nearBicycleDate!!.carId
                    bicycleChildOneFragment.visibility()
                    getLatestLocation({}) { location ->
                        walkingRout(
                            LatLng(location.latitude, location.longitude),
                            LatLng(nearBicycleDate!!.lat.toDouble(), nearBicycleDate!!.lng.toDouble()),
                            nearBicycleDate
                        )
                    }
                }

                if (bicycleStopArea != null) {  //获取单车停车区域
                    bicycleChildOneFragment.stopClick()
                    bicycleChildOneFragment.stop(bicycleStopArea!!)
                    mCoder?.reverseGeoCode(
                        ReverseGeoCodeOption().location(LatLng(bicycleStopArea!!.centerLat, bicycleStopArea!!.centerLng)).newVersion(1).radius(500)
                    )
                    getLatestLocation({}) { location ->
                        walkingRout(
                            LatLng(location.latitude, location.longitude),
                            LatLng(bicycleStopArea!!.centerLat, bicycleStopArea!!.centerLng),
                            null
                        )
                    }
                }
            }

            // Set after any status, so every later result goes through the return path.
            ynOne = false
        }
        mViewModel.returnBicycleBean.observe(this) {

            if (it) {
                success()
            } else {
                toast("还车失败")
            }
        }

        mViewModel.returnErrorCode.observe(this) {

            // Error "401" opens the popup; any other code shows the generic failure toast.
            if (it == "401") XPopup.Builder(context).asCustom(BicycleUnLockMeFairPopup(requireContext(),this)).show()
            else toast("还车失败")
        }

        mViewModel.bigShowAreaBean.observe(this){
            // Stored without a redraw; it appears on the next refreshMap.
            this.bigShowAreaBean = it
        }
    }

    override fun onDestroy() {
        super.onDestroy()

        // Clears the shared car id set while this screen ran, then releases the geocoder.
        AppViewModel.bicycleCarId.value = ""

        mCoder?.destroy()
    }

    override fun <T> onEvent(event: BaseEvent<T>?) {
        super.onEvent(event)

        event?.let {
            when (it.code) {
                2001 -> {
                    LocationManager.instance.mLocation
                }
                2008 -> {
                    if (bicycleChildTwoFragment != null) {
                        // Event 2008 must carry a DDBicycleOrderBean, or the cast throws
                        // ClassCastException. Its order number replaces orderNo before child two
                        // refreshes.
                        orderNo = (event.data as DDBicycleOrderBean).orderNo

                        bicycleChildTwoFragment.refreshOrder()
                    }
                }
            }
        }
    }

    /**
     * 切换到订单进行中页面
     */
    fun sureOpen(){
        mBicycleState = BicycleGoingState.HAVE_ORDER.state
        val child = currentChildFragment()
        // The side effects of currentChildFragment always run. Child two is loaded only when it is
        // not already attached.
        if (!bicycleChildTwoFragment.isAdded) loadRootFragment(R.id.flContainer, child)
    }

    /**
     * 恢复找车状态
     */
    fun reduction() {
        mBicycleState = BicycleGoingState.FIND_BICYCLE.state

        // In FIND_BICYCLE currentChildFragment has no side effects, so the map is redrawn here,
        // from the cached bikes.
        loadRootFragment(R.id.flContainer, currentChildFragment())

        refreshMap()
    }

    fun sys(){
        // In CONFIRM_UNLOCK, marker taps are ignored and map moves no longer requery.
        mBicycleState = BicycleGoingState.CONFIRM_UNLOCK.state
        refreshMap()
        showBigShowArea()
    }

    fun timeLock(){
        mBicycleState = BicycleGoingState.TIME_LOCK.state
        // The TIME_LOCK branch of currentChildFragment redraws and requeries before child two is
        // loaded.
        loadRootFragment(R.id.flContainer, currentChildFragment())
    }

    fun typeUpdate(){

        // Only HAVE_ORDER and CONFIRM_UNLOCK act; any other state is left unchanged.
        when {

            mBicycleState == BicycleGoingState.HAVE_ORDER.state -> {
                sureOpen()
            }

            mBicycleState == BicycleGoingState.CONFIRM_UNLOCK.state -> {
                bicycleChildOneFragment.sureOpenLock()
            }
        }
    }

    fun returnBicycle(){
        // The refetched ride info reaches the bicycleOrderBean observer. Because ynOne is false by
        // then, it updates bicycleLocation and checks where the bike stands before returning it.
        mViewModel.changeStateView(false, true)

        mViewModel.getRideInfo(orderNo)
    }

    /**
     * 还车结算
     */
    fun returnPayMoneyBicycle(flag: String, penalty: String
    ){
        // When bicycleLocation is known, it is sent with the reverse-geocoded locationDetail.
        // Otherwise the phone's latest fix and its own address are sent. The car id comes from the
        // shared AppViewModel value.
        when {

            bicycleLocation != null -> {
                mViewModel.returnBicycle(AppViewModel.bicycleCarId.value.toString(),
                    bicycleLocation!!.latitude.toString(), bicycleLocation!!.longitude.toString(), orderNo, locationDetail, flag, penalty)
            }

            else -> {

                getLatestLocation({}){
                    mViewModel.returnBicycle(AppViewModel.bicycleCarId.value.toString(),
                        it.latitude.toString(), it.longitude.toString(), orderNo, it.address.address, flag, penalty)
                }

            }
        }
    }

    override fun initRequestData() {
        // First request of the start-up chain; its answer is handled by the ynBinding observer.
        mViewModel.bindBicycleUser()
    }

    override fun isInterruptOnTouch(): Boolean = false

    override fun isLocationCenter(): Boolean = true

    override fun isNeedShowLocationLayer(): Boolean = true

    override fun onMapLoaded() {
        super.onMapLoaded()
        // The map view has been measured by now, so the centre values are not zero.
        updateMapStatus()
    }

    /**
     * 地图移动结束后按中心点刷新数据
     */
    override fun onMapStatusChangeFinish(status: MapStatus?) {
        // The new centre is stored first, even in route mode, because later queries and a map tap
        // use it.
        super.onMapStatusChange(status)

        //地图移动状态中心位置
        mLocation = status!!.target

        //刷新服务区状态
        if (!ynWalk){

            // CONFIRM_UNLOCK keeps the map as it is.
            if(mBicycleState !=  BicycleGoingState.CONFIRM_UNLOCK.state) {
                refreshMapData()
            }

            if (mBinding.rlMark.visibility == View.VISIBLE){
                // Sent as "longitude,latitude", for example "120.1,30.2". This runs only while the
                // service bar is visible, and walkingRout hides that bar.
                mViewModel.isServiceFlag("${mLocation!!.longitude}" + "," + "${mLocation!!.latitude}")
            }
        }
    }

    /**
     * 搜索结果返回后跳转停车点搜索页
     */
    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        // Request code 2 matches search(). The chosen place and the current state are handed on to
        // the parking-spot search screen.
        if (resultCode == Activity.RESULT_OK && data != null && requestCode == 2) {
            val bicycleSchema = data.getParcelable<Address.SearchResult>("result") ?: return
            val arguments = Bundle().also {
                it.putParcelable("bean", bicycleSchema)
                it.putInt("bicycle_going", mBicycleState)
            }
            startSupportActivity("/bicycle/BicycleSearchStopLocation", arguments)
        }
    }

    /**
     * 路线规划
     * @param endPoint 终点坐标
     */
    fun walkingRout(
        startlatLng: LatLng,
        endPoint: LatLng,
        bean: NearBicycleBean?
    ) {

        // Before planning, it removes the old start marker and the old route overlay, and records
        // both endpoints.
        bDshowMarker?.remove()

        walkEndLat = endPoint
        this.startlatLng = startlatLng


        overlay?.removeFromMap()

        overlay = WalkingRouteOverlay(mBaiduMap)
        startWalkingRoutPlan(
            startlatLng,
            endPoint,
            overlay!!
        ) { distance, duration ->

            ynWalk = true

            // Each callback inflates a fresh view, because the info window below is made from a
            // bitmap of it.
            mapview()

            // When there is no route, none of the texts, the marker or the window are shown.
            if (overlay!!.mOverlayList != null) {

                mBinding.rlMark.visibility = View.GONE

                // 2345 m is shown from 2.345 through toString(2) with "公里"; 1000 m or less, such
                // as 800, is shown as "800米". The duration is divided by 60 and shown in 分钟.
                if (distance > 1000) {
                    tvM?.text = (distance.toDouble() / 1000).toString(2) + "公里"
                } else {
                    tvM?.text = distance.toString() + "米"
                }
                tvTime?.text = (duration / 60).toString() + "分钟"

                when {

                    // Parking and ongoing-order states show the parking image. For other states
                    // the image follows the bike type and the bean's voltage, using the same bands
                    // as the map markers, with a plain icon when there is no bean.
                    mBicycleState == BicycleGoingState.STOP_BICYCLE.state
                            || mBicycleState == BicycleGoingState.HAVE_ORDER.state
                            || mBicycleState == BicycleGoingState.TIME_LOCK.state -> {
                        bigPhoto?.setImageResource(R.mipmap.bicycle_stop_location_photo)
                    }
                    else -> {
                        if (ynBicycle) {
                            bigPhoto?.setImageResource(R.mipmap.new_bicycle_location)
                        } else if (bean != null) {
                            if (bean.voltage <= 20) {
                                bigPhoto?.setImageResource(R.mipmap.new_bicycle_red_location)
                            } else if (bean.voltage in 21..50) {
                                bigPhoto?.setImageResource(R.mipmap.new_bicycle_yellow_location)
                            } else {
                                bigPhoto?.setImageResource(R.mipmap.new_bicycle_green_location)
                            }
                        } else {
                            bigPhoto?.setImageResource(R.mipmap.new_bicycle_location)
                        }
                    }
                }

                // The start marker uses a start icon during a ride and a location icon otherwise.
                if (mBicycleState == BicycleGoingState.HAVE_ORDER.state || mBicycleState == BicycleGoingState.TIME_LOCK.state ){

                    if (startlatLng != null) {
                        bDshowMarker = showMarker(startlatLng, R.mipmap.common_icon_start_position)
                    }

                }else{

                    if (startlatLng != null) {
                        bDshowMarker =  showMarker(startlatLng, R.mipmap.center_location)
                    }
                }

                mBaiduMap.hideInfoWindow()
                // The window sits at the route end, offset by 28. Tapping it runs refreshMap,
                // which clears the route, but ynWalk stays true until a map tap or state change
                // resets it.
                mBaiduMap.showInfoWindow(
                    InfoWindow(
                        BitmapDescriptorFactory.fromView(viewmap),
                        endPoint,
                        28
                    ) {
                        refreshMap()
                    },true)
            }
        }
    }

    fun mapview(){

        // The view is inflated with no parent because it only becomes a bitmap.
        viewmap = this.layoutInflater.inflate(R.layout.bicycle_pop_navigation, null)

        tvM = viewmap!!.findViewById(R.id.tvM)

        tvTime = viewmap!!.findViewById(R.id.tvTime)

        bigPhoto = viewmap!!.findViewById(R.id.bigPhoto)
    }

    /**
     * 跳转停车导航页
     */
    fun stopNavigation(isPenaltyFlagBean: IsPenaltyFlagBean){
        // Passes the penalty answer and the bike position to the parking navigation page.
        val fragment = ARouter.getInstance().build("/bicycle/BicycleNavigationStopFragment")
            .withParcelable("bean", isPenaltyFlagBean)
            .withParcelable("bicycle", bicycleLocation)
            .navigation() as BicycleNavigationStopFragment

        start(fragment)
    }

    /**
     * 跳转订单详情
     */
    fun success() {
        // The order detail opens with pay status 1 for the current orderNo.
        val fragment = ARouter.getInstance().build("/mine/OrderDetailBicycleFragment")
            .withInt("orderDetailPayStatus", 1)
            .withString("orderNo", orderNo)
            .navigation() as SupportFragment

        start(fragment)
    }

    /**
     * 转跳搜索
     */
    fun search(){
        // Its result returns to onFragmentResult under request code 2.
        val fragment = ARouter.getInstance().build("/common/CommonSearchFragment")
            .navigation() as CommonSearchFragment

        startForResult(fragment,2)
    }

    override fun startForResult(toFragment: ISupportFragment?, requestCode: Int) {
        // Goes through the activity, which must be a SupportActivity, or the cast throws. When the
        // fragment is detached nothing happens.
        activity?.let {
            (it as SupportActivity).startForResult(toFragment, requestCode)
        }
    }

    /**
     * 切换找车/停车模式
     */
    fun switchType(ivStop: ImageView,rrStopLocation: RelativeLayout) {

        // It flips between STOP_BICYCLE and FIND_BICYCLE, and any other state goes to
        // STOP_BICYCLE. It then updates the two buttons and requeries, and the redraw comes from
        // the observers.
        mBaiduMap.clear()

        ynWalk = false

        if (mBicycleState == BicycleGoingState.STOP_BICYCLE.state) mBicycleState = BicycleGoingState.FIND_BICYCLE.state
        else mBicycleState = BicycleGoingState.STOP_BICYCLE.state

        if (mBicycleState == BicycleGoingState.STOP_BICYCLE.state) {
            ivStop.setBackgroundResource(R.mipmap.bicycle_park_address_white)
            rrStopLocation.setBackgroundResource(R.drawable.shape_btn_blue_bg)
        } else {
            ivStop.setBackgroundResource(R.mipmap.bicycle_park_address)
            rrStopLocation.setBackgroundResource(R.drawable.shape_btn_white_bg)
        }

        refreshMapData()
    }

    /**
     * 去维修界面
     */
    fun goRepair(){
        // Opens the repair page with the bike type and the current order number.
        val fragment = ARouter.getInstance().build("/bicycle/BicycleRepairFragment")
            .withBoolean("yn_bicycle", ynBicycle)
            .withString("bicycle_order_number", orderNo)
            .navigation() as BicycleRepairFragment

        start(fragment)
    }

    fun goodSetting(){
        // Opens the security centre page with no arguments.
        val fragment = ARouter.getInstance().build("/common/SecurityCenterFragment")
            .navigation() as SecurityCenterFragment

        start(fragment)
    }

    fun visibilityRlMark(){
        // Shows the service bar again, which a drawn route hides, and removes the route's start
        // marker.
        mBinding.rlMark.visibility = View.VISIBLE
        bDshowMarker ?.remove()
    }

}
