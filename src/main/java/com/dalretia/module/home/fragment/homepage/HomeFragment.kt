/*
 * Runs the home screen: a Baidu map with a tab bar of travel modes (SMART, BUS, LIGHT_RAIL,
 * CYCLING, PARKING, plus NET_CAR, which has no tab), and a bottom sheet holding the service menu,
 * banners, unfinished orders and nearby transit cards. switchState is the hub: it stores
 * mCurrentState, wipes map overlays, sets which panels show and sends the mode's nearby request. A
 * finished map move reaches onMapStatusChangeFinish, which reverse-geocodes the centre and calls
 * requestNearbyByType; HomeViewModel replies come back through initObserve, which mostly draws
 * only when the reply still matches mCurrentState. Start and end addresses live in the view model,
 * and once both are set openSchemaOrParking navigates and clears the end. Polls for unfinished
 * orders and nearby drivers, and a Timer for bus and light-rail cards, start when the page is
 * shown and stop when it is hidden or destroyed.
 */
package com.dalretia.module.home.fragment.homepage

import android.graphics.Color
import android.graphics.Point
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.baidu.location.BDLocation
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.MyLocationConfiguration
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.model.LatLngBounds
import com.baidu.mapapi.search.busline.BusLineResult
import com.baidu.mapapi.search.core.RecommendStopInfo
import com.baidu.mapapi.search.core.SearchResult
import com.baidu.mapapi.search.geocode.GeoCodeResult
import com.baidu.mapapi.search.geocode.GeoCoder
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult
import com.baidu.mapapi.search.weather.OnGetWeatherResultListener
import com.baidu.mapapi.search.weather.WeatherDataType
import com.baidu.mapapi.search.weather.WeatherResult
import com.baidu.mapapi.search.weather.WeatherSearch
import com.baidu.mapapi.search.weather.WeatherSearchOption
import com.baidu.mapapi.utils.DistanceUtil
import com.binioter.guideview.Component
import com.binioter.guideview.Guide
import com.binioter.guideview.GuideBuilder
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalretia.maas.base.event.BaseEvent
import com.dalretia.maas.base.ktx.dp2px
import com.dalretia.maas.base.ktx.getScreenHeight
import com.dalretia.maas.base.ktx.util.loge
import com.dalretia.maas.base.ktx.util.toast
import com.dalretia.maas.base.utils.BarUtils
import com.dalretia.maas.base.utils.EventBusRegister
import com.dalretia.maas.base.utils.SpUtils
import com.dalretia.maas.common.constant.EventCode
import com.dalretia.maas.common.constant.KeywordConstants
import com.dalretia.maas.common.constant.SchemaUrl
import com.dalretia.maas.common.constant.TypeConstants
import com.dalretia.maas.common.constant.TypeConstants.BannerAreaType
import com.dalretia.maas.common.constant.TypeConstants.BikeBusinessType
import com.dalretia.maas.common.constant.TypeConstants.HomeType
import com.dalretia.maas.common.constant.TypeConstants.NetCarOrderType
import com.dalretia.maas.common.entity.Address
import com.dalretia.maas.common.entity.BannerEntity
import com.dalretia.maas.common.entity.BigShowAreaBean
import com.dalretia.maas.common.entity.CollectionBean
import com.dalretia.maas.common.entity.LineId
import com.dalretia.maas.common.entity.MessageBean
import com.dalretia.maas.common.entity.NearBicycleBean
import com.dalretia.maas.common.entity.NearDriverEntity
import com.dalretia.maas.common.entity.NoFinishOrderEntity
import com.dalretia.maas.common.entity.PrakingListItemBean
import com.dalretia.maas.common.entity.RealTimeArrivalMoreRequest
import com.dalretia.maas.common.entity.Schema
import com.dalretia.maas.common.entity.ServiceMenuChildBean
import com.dalretia.maas.common.entity.StationBean
import com.dalretia.maas.common.entity.StopShowAreaBean
import com.dalretia.maas.common.ktx.bindLoginLifecycle
import com.dalretia.maas.common.ktx.clearAllMarker
import com.dalretia.maas.common.ktx.countDownCoroutinesFirstEmit
import com.dalretia.maas.common.ktx.getBitmapDescriptorFromAsset
import com.dalretia.maas.common.ktx.getColorExt
import com.dalretia.maas.common.ktx.getRecommendStop
import com.dalretia.maas.common.ktx.grayTheme
import com.dalretia.maas.common.ktx.isCertification
import com.dalretia.maas.common.ktx.mLastClickTime
import com.dalretia.maas.common.ktx.newMapStatusByLatLng
import com.dalretia.maas.common.ktx.newMapStatusByLocation
import com.dalretia.maas.common.ktx.setMyLocationMode
import com.dalretia.maas.common.ktx.setOnBicycleClickListener
import com.dalretia.maas.common.ktx.setOnInvalidDoubleClickListener
import com.dalretia.maas.common.ktx.setOnLoginClickListener
import com.dalretia.maas.common.ktx.setOnLoginItemClickListener
import com.dalretia.maas.common.ktx.setRealTimeColor
import com.dalretia.maas.common.ktx.showAreaStopLocation
import com.dalretia.maas.common.ktx.showMarker
import com.dalretia.maas.common.ktx.smoothMoveToLatLng
import com.dalretia.maas.common.map.equalsContent
import com.dalretia.maas.common.map.location.LocationManager
import com.dalretia.maas.common.map.marker.BusStationMarker
import com.dalretia.maas.common.map.marker.MoveCarMarker
import com.dalretia.maas.common.map.marker.SubwayStationMarker
import com.dalretia.maas.common.ui.component.ChooseNetCarTimeDialog
import com.dalretia.maas.common.utils.AppThemeStyle
import com.dalretia.maas.common.utils.AppViewModel
import com.dalretia.maas.common.utils.DeviceUtils
import com.dalretia.maas.common.utils.PhoneUtil
import com.dalretia.maas.common.utils.login
import com.dalretia.maas.navigation.AppNavigation
import com.dalretia.module.home.R
import com.dalretia.module.home.bean.ListUseAppBean
import com.dalretia.module.home.databinding.HomeFragmentBinding
import com.dalretia.module.home.fragment.serviceMenu.ServiceMenuSave
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.divider.MaterialDividerItemDecoration
import com.google.gson.Gson
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.SidePattern
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.indicator.RectangleIndicator
import com.youth.banner.listener.OnBannerListener
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.Date
import java.util.Timer
import java.util.TimerTask
import kotlinx.coroutines.Job
import me.jessyan.autosize.utils.AutoSizeUtils
import me.yokeyword.fragmentation.ISupportFragment
import me.yokeyword.fragmentation.SupportActivity

/**
 * 主页Fragment
 */
@Route(path = "/home/HomeFragment")
@AndroidEntryPoint
@EventBusRegister
class HomeFragment : Hilt_HomeFragment<HomeFragmentBinding, HomeViewModel>(),
    OnGetGeoCoderResultListener,
    OnGetWeatherResultListener {
    /**
     * 菜单展示
     */
    private var menuAdapter: MenuAdapter? = null
    private var busAdapter: HomeBusAdapter? = null

    /**
     * Kept as a field so the noFinishOrderList observer can hand it new orders and the carIconList
     * observer can redraw it once icons are present.
     */
    private var noFinishOrderBannerAdapter: BannerAdapter<NoFinishOrderEntity, BaseViewHolder>? = null

    private var bannerAdapter: BannerAdapter<BannerEntity, BaseViewHolder>? = null
    /**
     * Centre pin added by addCenterMarker. Each mBaiduMap.clear() in this class is followed by
     * setting this to null and calling postMapCallback, which queues a new pin only while it is
     * null.
     */
    private var centerMarker: Marker? = null
    private var locationMarker: Marker? = null

    // 工具类
    private var geoCoder: GeoCoder? = null
    /**
     * Guide overlay currently on screen. Each show method replaces it, the guide's own buttons
     * call clear on it, and onDestroyView dismisses it, so only the latest guide is reachable from
     * here.
     */
    var guide: Guide? = null

    /**
     * Polling job of startNoFinishOrderPolling. While it is non-null a new start is ignored;
     * cancelNearbyStationJob cancels it and sets it back to null, which lets the next
     * resetHomeState start a fresh poll.
     */
    private var job: Job? = null

    /**
     * Set to true by onMapStatusChanged. In NET_CAR the next recommend-stop reply in
     * requestRecommendStop consumes it, clearing the flag and moving to the first stop, so one
     * relocation causes at most one jump. The startAddress observer also clears it outside
     * NET_CAR.
     */
    private var isCenterLocked = false

    /**
     * Map target last sent for reverse geocoding by startReverseGeoCode.
     */
    private var currentLatLng: LatLng? = null

    /**
     * Near-driver polling job from startNearDriverPolling, which starts only while this is null.
     * cancelBicycleJob cancels it, and switchState calls that on every mode change, so driver
     * polling stops once NET_CAR is left.
     */
    private var bicycleJob: Job? = null

    /**
     * Return-area data from mReturnBicycleBean in CYCLING mode; redrawStopAreas draws one polygon
     * and one centre marker for each of its stopCar entries.
     */
    private var stopShowArea: StopShowAreaBean? = null
    /**
     * Timer for the bus and light-rail card refresh. startPolling creates it when null;
     * onSupportInvisible cancels and nulls it in those two modes, and onDestroy cancels it.
     */
    private var timer: Timer? = null

    /**
     * 是否显示停车点
     */
    private var isStopLocationShown = false

    /**
     * Last position used for cycling or parking queries, set by requestNearbyByType. While it is
     * null, cycling queries wait on getLatestLocation instead, or in onReceiveLocation use a fixed
     * coordinate pair.
     */
    private var nearbyQueryLatLng: LatLng? = null

    /**
     * Bikes from the latest nearBicycleBean reply in CYCLING mode; showBicycleMarkers draws one
     * marker per entry and stores the entry as that marker's bean.
     */
    var nearBicycleBean: List<NearBicycleBean> = ArrayList()
        private set
    /**
     * Backing list handed to HomeBusAdapter; updateBusRoutes later replaces the adapter's data
     * with setNewInstance.
     */
    private var routes: MutableList<com.dalretia.maas.common.entity.Route> = ArrayList()

    /* 当前地图所处的搜索模式 */
    var mCurrentState: HomeType = HomeType.SMART
        private set
    /**
     * Read-only alias of mCurrentState used by the click and navigation helpers; being a getter,
     * it gives the same value as mCurrentState at every read.
     */
    private val homeType get() = mCurrentState

    /**
     * True after the reserve tab is chosen. Together with appointmentTime it decides the order
     * type: RESERVATION is sent only when both hold, as onBusMainClick and openSchemaOrParking
     * show.
     */
    private var hasAppointment = false

    /**
     * 是否选择了单车（非电单车）；为true时单车统一使用普通图标，否则按电量区分颜色
     */
    var isLiteBikeSelected: Boolean = false
    /**
     * Upper limit for the bottom sheet height, set by initMoreSheetPeek; while it is zero the cap
     * in the sheet callback is skipped.
     */
    private var mBehaviorMaxHeight: Int = 0

    // 预约用车时间，为空表示立即用车
    private var appointmentTime: Date? = null
    private val walkPoints = ArrayList<LatLng>()
    private val busPoints = ArrayList<LatLng>()
    private val subwayPoints = ArrayList<LatLng>()

    private val bikePoints = ArrayList<LatLng>()

    private val carPoints = ArrayList<LatLng>()

    /**
     * Bus station markers drawn by showAroundStations; clearBusMarkers removes each from the map
     * and empties the list.
     */
    val busStationMarkers = ArrayList<BusStationMarker>()
    val subwayStationMarkers = ArrayList<SubwayStationMarker>()
    /**
     * Animated driver markers in NET_CAR mode, matched to incoming drivers by
     * operationCompanyDriverId in updateNearDriverMarkers.
     */
    private val moveCarMarkers = ArrayList<MoveCarMarker>()
    /**
     * Created with the fragment; initMap registers this fragment as its result listener, and
     * requestWeather asks it for real-time weather by district id.
     */
    private val weatherSearch = WeatherSearch.newInstance()

    /**
     * Holds the id of the latest E-information entity, set by the eInformationEntity observer and
     * sent as key_rich_view_id by onEInformationClick.
     */
    private var currentAddress = ""
    /**
     * Built on first use, because requireContext throws before the fragment is attached; initView
     * attaches the confirm listener through getChooseNetCarTimeDialog.
     */
    val chooseTimeDialog: ChooseNetCarTimeDialog by lazy { ChooseNetCarTimeDialog(requireContext()) }

    override val mViewModel: HomeViewModel by viewModels()

    private var cardAdapter = HomeCardAdapter()

    private val refreshIntervalMillis: Long = 15000L

    /**
     * Period in milliseconds of the startPolling timer task, so the bus and light-rail cards
     * refresh every 10 seconds.
     */
    private val cardRefreshInterval = 10000L

    /**
     * Device position copied from LocationManager by switchState and updateCurrentLatLng; in
     * CYCLING it supplies the queryStopCar coordinates.
     */
    var mLocation: LatLng? = null

    var ynStop: Boolean = false

    var isRefreshing = false
    var lastDate: Date? = null
    var refreshJob: Job? = null
    var pollingJob: Job? = null

    companion object {
        const val HOME_CXBB_SERVICE_FLOAT_TAG = "tag_home_cxbb_service_float"

        /**
         * Request codes passed to startForResult by openSearchFragment; onFragmentResult uses them
         * to decide whether the picked place becomes the start or the end.
         */
        private const val REQUEST_CODE_START = 1
        private const val REQUEST_CODE_END = 2
    }

    /**
     * Switches the car panel to immediate mode: hasAppointment is cleared, both time labels are
     * hidden, and the now tab gets bold 19sp dark text while the reserve tab drops to regular 15sp
     * grey. The v argument is not read.
     */
    fun onNetCarNowSelected(binding: HomeFragmentBinding, v: View) {
        hasAppointment = false
        binding.rtYY.visibility = View.GONE
        binding.rtYY2.visibility = View.GONE

        binding.llHomeCar.setBackgroundResource(com.dalretia.module.home.R.mipmap.home_car_now)
        binding.homeCarNow.setTextSize(19F)
        binding.homeCarNow.typeface = Typeface.DEFAULT_BOLD
        binding.homeCarNow.setTextColor(resources.getColor(com.dalretia.module.home.R.color.common_FF222222))
        binding.homeCarYY.setTextSize(15F)
        binding.homeCarYY.typeface = Typeface.DEFAULT
        binding.homeCarYY.setTextColor(resources.getColor(com.dalretia.module.home.R.color.common_FF606060))
    }

    /**
     * Switches the car panel to reserve mode. Only one time label appears: rtYY, which opens the
     * time dialog, while no time is chosen, or rtYY2, which shows the chosen time, once
     * appointmentTime is set.
     */
    fun onNetCarReserveSelected(binding: HomeFragmentBinding, v: View) {
        hasAppointment = true

        if(appointmentTime == null) {
            binding.rtYY.visibility = View.VISIBLE
        } else {
            binding.rtYY2.visibility = View.VISIBLE
        }

        binding.llHomeCar.setBackgroundResource(com.dalretia.module.home.R.mipmap.home_car_yy)
        binding.homeCarNow.setTextSize(15F)
        binding.homeCarNow.typeface = Typeface.DEFAULT
        binding.homeCarNow.setTextColor(resources.getColor(com.dalretia.module.home.R.color.common_FF606060))
        binding.homeCarYY.setTextSize(19F)
        binding.homeCarYY.typeface = Typeface.DEFAULT_BOLD
        binding.homeCarYY.setTextColor(resources.getColor(com.dalretia.module.home.R.color.common_FF222222))
    }

    private fun onTimeSelectClick(v: View) {
        chooseTimeDialog.show()
    }
    private fun onTimeSelectLabelClick(v: View) {
        chooseTimeDialog.show()
    }

    /**
     * 保持当前点作为中心点
     */
    private fun addCenterMarker() {
        // The pin position comes from the map view's size, so this runs through postMapCallback
        // after layout has given the view its width and height. For a 1080 by 1600 view the pin is
        // fixed at screen point (540, 800) and stays there while the map pans.
        val option = MarkerOptions()
        val wm = mBinding.homeMapview.width
        val hm = mBinding.homeMapview.height

        option.fixedScreenPosition(Point(wm / 2, hm / 2))
        val latLng = LatLng(0.0, 0.0)
        option.position(latLng)
        option.icon(
            getBitmapDescriptorFromAsset(
                "common_icon_location_point.png"
            )
        )
        option.draggable(false)
        // 设置平贴地图
        option.flat(true)
        // 设置是否需要近大远小效果
        option.perspective(false)
        option.scaleX(0.7f)
        option.scaleY(0.7f)

        // addOverlay returns an Overlay, and the cast to Marker relies on marker options having
        // been passed. setToTop keeps the pin above markers added earlier.
        val marker = mBaiduMap.addOverlay(option)
        centerMarker = marker as Marker

        centerMarker?.setToTop()
    }

    private fun updateServiceFloat(show: Boolean) {
        val currentPosition = AppViewModel.mainCurrentPosition.value ?: 0
        // The float may show only when show is true, the page is visible and not hidden, and the
        // main tab position is 0 (null counts as 0); the mode must also be BUS or LIGHT_RAIL,
        // otherwise it is hidden.
        val shouldDisplay = show && isSupportVisible && !isHidden && currentPosition == 0

        if (shouldDisplay && (homeType == TypeConstants.HomeType.BUS || homeType == TypeConstants.HomeType.LIGHT_RAIL)) {
            // The float is built once; later calls find the existing view by its tag and just show
            // it.
            if (EasyFloat.getFloatView(HOME_CXBB_SERVICE_FLOAT_TAG) == null) {
                showCxbbServiceFloat()
            } else {
                EasyFloat.show(HOME_CXBB_SERVICE_FLOAT_TAG)
            }
        } else {
            EasyFloat.hide(HOME_CXBB_SERVICE_FLOAT_TAG)
        }
    }

    // 首页可见时恢复首页状态，否则取消进行中的任务
    private fun syncHomeState() {
        // The lock on the class object makes callers on different threads run this check one at a
        // time. Visible with main position 0 or null resumes polling through resetHomeState; any
        // other state cancels both polling jobs.
        synchronized(HomeFragment::class.java) {
            val currentPosition = AppViewModel.mainCurrentPosition.value
            if (isSupportVisible && !isHidden && (currentPosition == null || currentPosition == 0)) {
                resetHomeState()
            } else {
                cancelAllJobs()
            }
        }
    }

    private fun onNoFinishOrderClick(
        adapter: BannerAdapter<NoFinishOrderEntity, BaseViewHolder>,
        entity: NoFinishOrderEntity,
        position: Int
    ) {
        // With no real items there is nothing to open. The item view type chooses the target:
        // NetCar opens the ride page, Cycling and SmallCycling the bike page, Parking the parking
        // order list, and NetCarWaitPay the ride order detail; all but Parking need an order
        // number and toast without one.
        if (adapter.realCount == 0) {
            return
        }
        val realData = adapter.getRealData(position)
        val itemViewType = adapter.getItemViewType(position)
        if (itemViewType == TypeConstants.HomeUnFinishOrderType.NetCar.type) {
            if (realData.orderNo.isNullOrEmpty()) {
                toast("网约车订单号为空请重试")
            } else {
                val bundle = Bundle()
                bundle.putString("orderNo", realData.orderNo)
                startSupportActivity("/netCar/NetCarFragment", bundle)
            }
        } else if (itemViewType == TypeConstants.HomeUnFinishOrderType.Cycling.type
            || itemViewType == TypeConstants.HomeUnFinishOrderType.SmallCycling.type
        ) {
            if (realData.orderNo.isNullOrEmpty()) {
                toast("单车订单号为空请重试")
            } else {
                val bundle = Bundle()
                bundle.putString("bicycle_order_number", realData.orderNo)
                startSupportActivity("/bicycle/BicycleFragment", bundle)
            }
        } else if (itemViewType == TypeConstants.HomeUnFinishOrderType.Parking.type) {
            startSupportActivity("/park/OrderFragment")
        } else if (itemViewType == TypeConstants.HomeUnFinishOrderType.NetCarWaitPay.type) {
            if (realData.orderNo.isNullOrEmpty()) {
                toast("网约车订单号为空请重试")
            } else {
                val bundle = Bundle()
                bundle.putString("orderNo", realData.orderNo)
                startSupportActivity("/mine/OrderDetailNetCarFragment", bundle)
            }
        }
    }

    /**
     * Puts the map back into FOLLOWING mode; onMapStatusChanged calls it 500 ms after a
     * relocation, undoing the NORMAL mode set when a drag starts.
     */
    private fun followMyLocation() {
        setMyLocationMode(MyLocationConfiguration.LocationMode.FOLLOWING)
    }

    private fun onBusMainClick(v: View) {
        // Opens the bus main page with the current start address (null when none is set), the
        // order type and the type number of the current mode.
        val value = mViewModel.startAddress.value
        val bundle = Bundle()
        val address = if (value != null) {
            Schema.Address(value.display(), value.address, value.latlng!!)
        } else {
            null
        }
        bundle.putParcelable("schema_address_start", address)
        bundle.putString(
            "schema_net_car_type",
            if (!hasAppointment || appointmentTime == null) TypeConstants.NetCarOrderType.NOW.type
            else TypeConstants.NetCarOrderType.RESERVATION.type
        )
        // The time is only added when one was chosen and the reserve option is selected.
        appointmentTime?.let {
            if (hasAppointment) {
                bundle.putSerializable("schema_net_car_time", it)
            }
        }
        bundle.putInt("schema_type", homeType.type)
        startSupportActivity("/bus/BusMainFragment", bundle)
    }

    private fun onEInformationMoreClick(v: View) {
        startSupportActivity("/home/EInformationFragment")
    }

    private fun onMapStatusChangeClick(v: View) {
        onMapStatusChanged()
    }

    private fun onEInformationClick(v: View) {
        val bundle = Bundle()
        // currentAddress carries the E-information entity id here, not an address.
        bundle.putString("key_rich_view_id", currentAddress)
        bundle.putInt("key_rich_view_type", TypeConstants.RichViewType.EInformation.type)
        startSupportActivity("/common/CommonRichViewFragment", bundle)
    }

    private fun onBicycleRepairClick(v: View) {
        val bundle = Bundle()
        loge("当前是单车---$isLiteBikeSelected")
        // yn_bicycle tells the repair page whether the plain bike (true) or the power bike (false)
        // is selected.
        bundle.putBoolean("yn_bicycle", isLiteBikeSelected)
        startSupportActivity("/bicycle/BicycleRepairFragment", bundle)
    }

    private fun onBicycleHelpLocationClick(v: View) {
        startSupportActivity("/bicycle/BicycleHelpLocationFragment")
    }

    // 展开底部面板并滚动到菜单位置
    private fun expandMenu() {
        // Expands the sheet and scrolls so the menu's top sits 20dp below the scroll view's top;
        // initDeferredViews runs this before the menu guide appears.
        val behavior = BottomSheetBehavior.from(mBinding.llMore)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        mBinding.scrollHome.smoothScrollTo(0, mBinding.rcvMenu.top - dp2px(20F))
    }

    private fun initMoreSheetPeek(moreBehavior: BottomSheetBehavior<*>) {
        mView?.let {
            // Cap = root height − tab bar height − 25dp; peek = root height − tab bar height − map
            // height + 25dp, so the collapsed sheet overlaps the map by 25dp. With root 2000 px,
            // tab bar 200 px, map 1200 px and 25dp = 75 px: cap 1725 px, peek 675 px. Nothing
            // happens while mView is null.
            mBehaviorMaxHeight =
                it.height - mBinding.llTabLayout.height - AutoSizeUtils.dp2px(
                    context,
                    25f
                )
            moreBehavior.peekHeight =
                it.height - mBinding.llTabLayout.height - mBinding.homeMapview.height + AutoSizeUtils.dp2px(
                    context,
                    25f
                )
            moreBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    private fun openBicycleViolation() {
        startSupportActivity("/bicycle/BicycleViolationFragment")
    }

    /**
     * 服务菜单引导
     */
    private fun showMenuGuide(component: Component) {
        // Highlights the service menu behind a backdrop of alpha 150 with 4dp corners. Outside
        // touches and auto-dismiss are off, so only the component's own buttons end the guide.
        val guide = GuideBuilder()
            .setTargetView(mBinding.rcvMenu)
            .setAlpha(150)
            .setHighTargetCorner(dp2px(4f))
            .setHighTargetPadding(0)
            .setOutsideTouchable(false)
            .setAutoDismiss(false)
            .addComponent(component)
            .createGuide()
        guide.show(activity)
        this.guide = guide
    }

    /**
     * 切换停车点显示，并查询当前位置附近的停车点
     */
    private fun HomeFragmentBinding.toggleStopLocation() {
        if (!isStopLocationShown) {
            isStopLocationShown = true
            ivStop.setBackgroundResource(R.mipmap.bicycle_park_address_white)
            rrStopLocation.setBackgroundResource(R.drawable.shape_btn_blue_bg)
            rlChoose.visibility = View.GONE
        } else {
            isStopLocationShown = false
            ivStop.setBackgroundResource(R.mipmap.bicycle_park_address)
            rrStopLocation.setBackgroundResource(R.drawable.shape_btn_white_bg)
            rlChoose.visibility = View.VISIBLE
        }
        // The query runs whether the stop display was just turned on or off. With no stored
        // position, it waits for the getLatestLocation callback; otherwise it uses nearbyQueryLatLng
        // at once.
        if (nearbyQueryLatLng == null) {
            getLatestLocation({ }) { latLng ->
                mViewModel.queryStopCar(latLng.latitude, latLng.longitude)
            }
        } else {
            mViewModel.queryStopCar(nearbyQueryLatLng!!.latitude, nearbyQueryLatLng!!.longitude)
        }
    }

    private fun HomeFragmentBinding.chooseLiteBike() {
        // 单车
        isLiteBikeSelected = true
        // Highlights the plain-bike chip and resets the power-bike chip; the flag set first also
        // makes showBicycleMarkers use the single plain icon for the coming reply.
        rtChooseDC.setTextColor(R.color.common_3272f5.getColorExt())
        rtChooseDC.setBackgroundResource(R.drawable.shape_btn_blue_a10_bg)
        rtChooseDDC.setTextColor(R.color.common_606060.getColorExt())
        rtChooseDDC.setBackgroundResource(R.drawable.shape_btn_white_bg)
        //请求单车
        getNearBicycle(TypeConstants.BikeBusinessType.LITE_BIKE.type!!)
    }

    /**
     * 展开底部面板并滚动到顶部
     */
    private fun resetBottomSheet() {
        // Ends with the sheet expanded and the scroll view at the top; postAddressInit calls it
        // before the address guide so the address bar is on screen.
        val behavior = BottomSheetBehavior.from(mBinding.llMore)
        behavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        mBinding.scrollHome.smoothScrollTo(0, 0)
    }

    private fun startGuide() {
        showGuide()
    }

    /**
     * Mirror of chooseLiteBike: clearing the flag makes showBicycleMarkers colour bikes by
     * voltage, and power bikes are requested.
     */
    private fun HomeFragmentBinding.choosePowerBike() {
        // 电单车
        isLiteBikeSelected = false
        rtChooseDC.setTextColor(R.color.common_606060.getColorExt())
        rtChooseDC.setBackgroundResource(R.drawable.shape_btn_white_bg)
        rtChooseDDC.setTextColor(R.color.common_3272f5.getColorExt())
        rtChooseDDC.setBackgroundResource(R.drawable.shape_btn_blue_a10_bg)
        getNearBicycle(TypeConstants.BikeBusinessType.POWER_BIKE.type!!)
    }

    /**
     * 地址栏引导
     */
    private fun showAddressGuide(component: Component) {
        // Same guide settings as showMenuGuide, aimed at the address bar.
        val guide = GuideBuilder()
            .setTargetView(mBinding.llAddress)
            .setAlpha(150)
            .setHighTargetCorner(dp2px(4f))
            .setHighTargetPadding(0)
            .setOutsideTouchable(false)
            .setAutoDismiss(false)
            .addComponent(component)
            .createGuide()
        guide.show(activity)
        this.guide = guide
    }

    private fun onStartPositionClick() {
        openSearchFragment(true)
    }

    private fun openSubwayRouteForward() {
        // Opens the route page in direction 1 for the first route of the shown station; nothing
        // happens until stationDetail has a value, and lineId is null when the station has no
        // routes.
        val data = mViewModel.stationDetail.value ?: return
        val bundle = Bundle().apply {
            val lineId = data.routes?.firstOrNull()?.id
            putString("lineId", lineId)
            putString("id", data.stationId)
            putDouble("lat", data.lat)
            putDouble("lng", data.lng)
            putInt("direction", 1)
        }
        startSupportActivity("/lightRail/RouteDetailsFragment", bundle)
    }

    /**
     * Returns true when the click is treated as handled. It returns false for markers without
     * extraInfo (such as the centre pin), for other home types, and when parking asks for login
     * first.
     */
    private fun onMarkerClick(marker: Marker): Boolean {
        if (marker.extraInfo == null) return false
        when (homeType) {
            TypeConstants.HomeType.LIGHT_RAIL -> {
                marker.extraInfo?.let { info ->
                    openLightRailStationDetail(info.getString("stationId")!!, marker.position.latitude, marker.position.longitude)
                }
                return true
            }
            TypeConstants.HomeType.NET_CAR -> {
                val recommendStopInfo =
                    marker.extraInfo?.getParcelable<RecommendStopInfo>("recommendStopInfo")
                recommendStopInfo?.let { stopInfo -> moveToRecommendStop(stopInfo) }
                return true
            }
            TypeConstants.HomeType.CYCLING -> {
                // An uncertified user's tap is consumed without opening anything.
                if (!isCertification(this)) {
                    return true
                }
                // The cast depends on what refreshMap last drew: bike markers from
                // showBicycleMarkers hold a NearBicycleBean, stop markers from redrawStopAreas
                // hold a BigShowAreaBean, and isStopLocationShown picks between them, so the flag
                // must still match what is on the map when the tap arrives.
                if (!isStopLocationShown) {
                    val nearBicycleBean = marker.extraInfo?.getSerializable("bean") as NearBicycleBean
                    startSupportActivity("/bicycle/BicycleFragment", Bundle().apply {
                        putBoolean("yn_bicycle", isLiteBikeSelected)
                        putSerializable("bicycle_near_bicycle", nearBicycleBean)
                    })
                } else {
                    val bigShowAreaBean = marker.extraInfo?.getSerializable("bean") as BigShowAreaBean
                    startSupportActivity("/bicycle/BicycleFragment", Bundle().apply {
                        putSerializable("bicycle_big_show_stop", bigShowAreaBean)
                    })
                }
                return true
            }
            TypeConstants.HomeType.PARKING -> {
                val token = SpUtils.getString("auth_token", "")
                if (token.isNullOrEmpty()) {
                    login()
                    return false
                }
                val parkingBean = marker.extraInfo?.getSerializable("bean") as? PrakingListItemBean
                if (parkingBean != null) {
                    // Details open only when nearbyQueryLatLng is set. They open after
                    // getLatestLocation calls back, but the bundle carries the stored
                    // nearbyQueryLatLng, not the position the callback gives.
                    nearbyQueryLatLng?.let { location ->
                        getLatestLocation({ }) {
                            // 停车详情
                            startSupportActivity("/parking/ParkingDetailsNewFragment", Bundle().apply {
                                putSerializable("parking_car_detail", parkingBean)
                                putParcelable("parking_location", location)
                            })
                        }
                    }
                } else {
                    toast("该停车场无法获取详情")
                }
                return true
            }
            TypeConstants.HomeType.BUS -> {
                // The StationBean is read from extraInfo under stationInfo; without one nothing
                // opens, but the tap is still consumed.
                marker.extraInfo?.let { info ->
                    val parcelable = info.getParcelable<StationBean>("stationInfo")
                    parcelable?.let { openBusStationDetail(it) }
                }
                return true
            }
            else -> {
                return false
            }
        }
    }

    private fun openSubwayRouteBackward() {
        // Same as openSubwayRouteForward, but for direction 2.
        val data = mViewModel.stationDetail.value ?: return
        val bundle = Bundle().apply {
            val lineId = data.routes?.firstOrNull()?.id
            putString("lineId", lineId)
            putString("id", data.stationId)
            putDouble("lat", data.lat)
            putDouble("lng", data.lng)
            putInt("direction", 2)
        }
        startSupportActivity("/lightRail/RouteDetailsFragment", bundle)
    }

    /**
     * 网约车未登录时先登录，否则打开终点搜索
     */
    private fun onEndPositionClick(view: View) {
        // In NET_CAR a logged-out user is sent to login with an empty action bound to the view's
        // login lifecycle; other modes open the end search without a login check.
        if (homeType == TypeConstants.HomeType.NET_CAR && AppViewModel.isLogin.value == false) {
            view.bindLoginLifecycle(lifecycle) { }
            login()
        } else {
            openSearchFragment(false)
        }
    }

    private fun HomeFragmentBinding.hideDestinationTips() {
        llHomeDestinationTips.visibility = View.GONE
    }

    private fun onMenuItemClick(view: View, position: Int) {
        // The appended 更多 entry opens the full service menu. For other items, a link containing
        // ckejMaas: is an in-app route that needs login first and runs after it through
        // bindLoginLifecycle; the 智能客服 item opens customer service; any other link opens in the
        // web view page with the item name as title.
        if (menuAdapter!!.data[position].name == "更多") {
            startSupportActivity("/home/ServiceMenuFragment")
        } else {
            val bean = menuAdapter!!.data[position]
            if (bean.link.contains("ckejMaas:")) {
                if (AppViewModel.isLogin.value == false) {
                    view.bindLoginLifecycle(lifecycle) {
                        SchemaUrl.getRouteUrl(
                            this@HomeFragment,
                            bean.link
                        )
                    }
                    login()
                } else {
                    SchemaUrl.getRouteUrl(
                        this@HomeFragment,
                        bean.link
                    )
                }
            } else if (bean.name == "智能客服") {
                AppNavigation.CustomerService.navigation(this@HomeFragment)
            } else {
                val bundle = Bundle()
                bundle.putString(
                    "key_web_view_url",
                    bean.link
                )
                bundle.putString(
                    "key_web_view_title",
                    bean.name
                )
                startSupportActivity("/common/CommonWebViewFragment", bundle)
            }
        }
    }

    fun onDestinationTipsClick(binding: HomeFragmentBinding, view: View) {
        if (homeType == TypeConstants.HomeType.NET_CAR && AppViewModel.isLogin.value == false) {
            view.bindLoginLifecycle(lifecycle) {}
            login()
        } else {
            binding.llHomeDestinationTips.visibility = View.GONE
            // The recommended point becomes the end address unless it equals the start by
            // equalsContent. Setting endAddress triggers its observer, which opens the plan page
            // once both ends exist.
            val recommendPoint = mViewModel.recommendPoint.value
            if (recommendPoint != null) {
                val endLatLng = LatLng(recommendPoint.lat, recommendPoint.lng)
                DistanceUtil.getDistance(mViewModel.startAddress.value?.latlng, endLatLng)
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
        if (currentTimeMillis - mLastClickTime > 300L) {
            mLastClickTime = currentTimeMillis
            // Opens line details for the tapped route in the route's own direction. Both bus click
            // handlers share mLastClickTime, so an item click and a child click less than 300 ms
            // apart count as one.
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
            // rlUp opens the line in direction 1 and rlDown in direction 2, whatever the route's
            // own direction is.
            when (view.id) {
                R.id.rlUp -> {
                    val route = busAdapter!!.data[position]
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
        // removeAll with a predicate that removes each overlay and returns true takes every stop
        // off the map and empties mRecommendStopList in one pass.
        if (mRecommendStopList.isNullOrEmpty()) return
        mRecommendStopList.removeAll {
            it.remove()
            true
        }
    }

    fun cancelBicycleJob() {
        // Cancels the near-driver poll and clears the field so startNearDriverPolling can start
        // again.
        bicycleJob?.let {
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
        // Stops both polls: unfinished orders held in job and nearby drivers held in bicycleJob.
        cancelNearbyStationJob()
        cancelBicycleJob()
    }

    fun requestNearbyByType(latLng: LatLng) {
        // Routes a map position to the request of the current mode. SMART falls to the empty
        // branch and requests nothing; NET_CAR ignores the position and starts polling around the
        // live map centre.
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
                // Stored so later stop toggles, bike-type switches and parking taps reuse the same
                // position.
                nearbyQueryLatLng = latLng

                // Order matters: shown stop locations take precedence. Otherwise LITE_BIKE is
                // requested when isLiteBikeSelected is true, and POWER_BIKE otherwise.
                if (isStopLocationShown) {
                    mViewModel.queryStopCar(latLng.latitude, latLng.longitude)
                } else if (isLiteBikeSelected) {
                    getNearBicycle(TypeConstants.BikeBusinessType.LITE_BIKE.type!!)
                } else {
                    getNearBicycle(TypeConstants.BikeBusinessType.POWER_BIKE.type!!)
                }
            }

            TypeConstants.HomeType.PARKING -> {
                nearbyQueryLatLng = latLng
                // getQueryList takes longitude before latitude, unlike queryStopCar, which takes
                // latitude first.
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
        // Only real-time data is requested; the reply arrives in onGetWeatherResultListener, which
        // writes homeWeather.
        weatherSearch.request(
            WeatherSearchOption().weatherDataType(WeatherDataType.WEATHER_DATA_TYPE_REAL_TIME)
                .districtID(districtID)
        )
    }

    fun collapseBottomSheet() {
        // Also ends the first-install guide for good: is_first_install becomes false, so
        // showFirstInstallGuide will not start it again.
        BottomSheetBehavior.from(mBinding.llMore).state = BottomSheetBehavior.STATE_COLLAPSED
        mBinding.scrollHome.scrollTo(0, 0)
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
                // Tab 0 (SMART) clears the stored permission-denied flag, so
                // isNeedRequestLocationPermission asks again in SMART.
                if (position == 0) {
                    SpUtils.putBoolean("is_locaiton_permission_denied", false)
                }

                // The position is mapped to a mode before switching; tab 3 (CYCLING) is left out
                // of browse history.
                val newType = position.homeTypeForPosition()
                switchState(newType)

                if (position != 3) {
                    mViewModel.insertBrowseHistory(newType.businessType)
                }

                // Only BUS and LIGHT_RAIL may show the service float; updateServiceFloat applies
                // its further conditions 100 ms later.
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
        // The click listener passes the adapter itself, so onNoFinishOrderClick reads real items
        // and view types from it rather than from the field.
        noFinishOrderBannerAdapter = UnFinishOrderBannerAdapter(arrayListOf()).apply {
            setOnBannerListener(OnBannerListener { entity, position ->
                onNoFinishOrderClick(
                    this,
                    entity,
                    position
                )
            })
        }

        mBinding.bannerHomeUnfinishedOrder.apply {
            setAdapter(noFinishOrderBannerAdapter)
            addBannerLifecycleObserver(this@HomeFragment)
            setIndicator(RectangleIndicator(context))
        }
    }

    /**
     * 地图状态改变结束
     */
    fun onMapStatusChanged() {
        // Runs from the location button. The lock flag lets the next recommend-stop reply move the
        // map once, and FOLLOWING mode is restored after 500 ms.
        isCenterLocked = true
        mView?.postDelayed({ followMyLocation() }, 500)

        // 计算地图中心位置与我的位置间距
        val currentLocation = LocationManager.getInstance().mLocation
        if (currentLocation != null) {

            // 获取中心坐标
            val center = mBaiduMap.mapStatus.target

            // Distance in metres between map centre and device. Under 1 m the map already sits on
            // the device, so only NET_CAR refreshes recommended stops; farther away
            // newMapStatusByLocation recentres the map. Without a known location nothing happens.
            val distance = DistanceUtil.getDistance(
                center, LatLng(currentLocation.latitude, currentLocation.longitude))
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
            mBinding.tvConnectorNum.setText("暂无站点数据")
            mBinding.tvMyDistance.setVisibility(View.GONE)
            mBinding.tvDistance.setVisibility(View.GONE)
            busAdapter!!.setNewInstance(arrayListOf())
        } else {
            // The header, distance and arrivals describe only the first station of the reply;
            // every station gets a marker below.
            val firstItem = aroundStationList.first()
            // 设置站点内容
            if (firstItem.stationName.isNotEmpty()) {
                mBinding.tvConnectorNum.setText(firstItem.stationName)
            }

            // 设置站点距离
            val distance = firstItem.distance
            // A distance of 0 or less leaves the label as it was. Below 1000 it is shown in
            // metres, otherwise in kilometres with two decimals: 850 shows 850米, 1234 shows
            // 1.23公里.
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

            // Arrivals for this station come back later through realTimeLiveData and
            // updateBusRoutes.
            queryStationArrival(firstItem)

            // 显示公交站点
            clearBusMarkers()
            // Old station markers are removed first, and new ones are drawn only while the
            // fragment has a context.
            context?.let { context ->
                aroundStationList.forEach { station ->
                    busStationMarkers.add(BusStationMarker(context, mBaiduMap).apply {
                        setPosition(LatLng(station.lat, station.lng))
                        stationInfo = station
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
        // Station markers are numbered from 1 in line order, so the third station gets stationId
        // 3.
        line.stations?.forEachIndexed { index, station ->
            builder.include(station.location)

            SubwayStationMarker(requireContext(), mBaiduMap).apply {
                setPosition(station.location)
                stationId = (index + 1).toString()
                add()
            }
        }

    }

    fun TextView.updateTimeDistanceViews(distanceView: TextView, time: String, distance: String) {
        distanceView.text = distance
        // The time 即将到站 gets the arriving colour (setRealTimeColor(2) and orange distance text);
        // any other time uses colour 0 and blue. A trailing · separates the time from the distance
        // shown beside it.
        if (time.isNotEmpty() && time == "即将到站") {
            this.text = time + "·"
            setRealTimeColor(2)
            distanceView.setTextColor(Color.parseColor("#FFFF883C"))
        } else {
            this.text = time + "·"
            setRealTimeColor(0)
            distanceView.setTextColor(Color.parseColor("#FF3272F5"))
        }
    }

    fun updateNearDriverMarkers(nearDriverList: MutableList<NearDriverEntity>?) {
        // A null or empty list removes every driver marker.
        if (nearDriverList.isNullOrEmpty()) {
            clearCarMarkers()
            return
        }
        if (moveCarMarkers.isNotEmpty()) {
            // Markers are walked from the end so removeAt(i) does not shift markers not yet
            // visited. Example: markers [A, B] and drivers [B, C] leave A removed, B moved, and C
            // still in the list to be added below.
            for (i in moveCarMarkers.lastIndex downTo 0) {
                val carMarker = moveCarMarkers[i]
                val driverCompanyId = carMarker.driverInfo?.operationCompanyDriverId

                val iterator = nearDriverList.iterator()
                var isExistedInList = false
                while (iterator.hasNext()) {
                    val nearDriverEntity = iterator.next()
                    // Drivers are matched to markers by operationCompanyDriverId.
                    if (nearDriverEntity.operationCompanyDriverId != driverCompanyId)
                        continue
                    // 已经存在,更新图标状态，不移除才触发动画
                    carMarker.updateCarIcon(
                        nearDriverEntity.vehicleTypeId,
                        nearDriverEntity.driverServiceState
                    )
                    // A matched marker is kept and moved with startMove rather than redrawn, so it
                    // animates to the new spot.
                    carMarker.startMove(
                        LatLng(
                            nearDriverEntity.latitude.toDouble(),
                            nearDriverEntity.longitude.toDouble()
                        )
                    )
                    // Removing the matched driver leaves only new drivers in the list; the loop
                    // breaks at once, so the iterator is not advanced after the removal.
                    nearDriverList.remove(nearDriverEntity)
                    isExistedInList = true
                    break
                }
                // Markers whose driver no longer appears are taken off the map and out of the
                // list.
                if (!isExistedInList) {
                    carMarker.remove()
                    moveCarMarkers.removeAt(i)
                }
            }
        }
        // Each remaining driver gets a new marker with its position, rotation and data; without a
        // context map yields null, and mapNotNull drops those entries.
        moveCarMarkers.addAll(nearDriverList.map {
            MoveCarMarker(
                context ?: return@map null,
                mBaiduMap,
                it.vehicleTypeId,
                it.driverServiceState
            )
                .apply {
                    setPosition(LatLng(it.latitude.toDouble(), it.longitude.toDouble()))
                    setRotate(it.rotate.toFloat())
                    driverInfo = it
                    add()
                }
        }.mapNotNull {
            it
        })
    }

    fun redrawStopAreas() {
        // Wipes all overlays, including the centre pin, which postMapCallback queues again.
        mBaiduMap.clear()
        clearAllMarker()
        centerMarker = null
        postMapCallback()

        // Without return-area data only the centre pin is restored.
        if (null == stopShowArea) return

        val latLngList = arrayListOf<LatLng>()
        stopShowArea?.stopCar?.forEach { car ->
            //画停单区域
            val areaLatLngList = arrayListOf<LatLng?>()
            // Points missing lat or lng are skipped, so the polygon uses only complete pairs.
            car.point.forEach { point ->
                if (point.lat != null && point.lng != null) {
                    areaLatLngList.add(LatLng(point.lat.toDouble(), point.lng.toDouble()))
                }
            }
            showAreaStopLocation(areaLatLngList as ArrayList<LatLng>, false)
            //画停车点
            val markerStop = showMarker(
                LatLng(car.centerLat, car.centerLng),
                R.mipmap.bicycle_stop_location_photo
            )
            // Each stop marker is drawn 1.2 times larger and carries its stopCar entry as bean;
            // onMarkerClick reads it back as a BigShowAreaBean while stops are shown.
            markerStop.scale = 1.2f
            latLngList.add(LatLng(car.centerLat, car.centerLng))
            markerStop.isClickable = true
            val bundle = Bundle()
            bundle.putSerializable("bean", car)
            markerStop.extraInfo = bundle
        }
    }

    fun showBicycleMarkers() {
        // refreshMap has just cleared the map, so the pin reference is dropped and the pin queued
        // again.
        centerMarker = null
        postMapCallback()
        nearBicycleBean.forEach { bicycle ->
            val markerStop = if (isLiteBikeSelected) {
                showMarker(
                    LatLng(bicycle.lat.toDouble(), bicycle.lng.toDouble()),
                    R.mipmap.new_bicycle
                )
            } else {
                when {
                    bicycle.voltage <= 20 -> {
                        showMarker(
                            LatLng(bicycle.lat.toDouble(), bicycle.lng.toDouble()),
                            R.mipmap.new_bicycle_red
                        )
                    }
                    bicycle.voltage in 21..50 -> {
                        showMarker(
                            LatLng(bicycle.lat.toDouble(), bicycle.lng.toDouble()),
                            R.mipmap.new_bicycle_yellow
                        )
                    }
                    else -> {
                        showMarker(
                            LatLng(bicycle.lat.toDouble(), bicycle.lng.toDouble()),
                            R.mipmap.new_bicycle_green
                        )
                    }
                }
            }
            markerStop.isClickable = true
            val bundle = Bundle()
            bundle.putSerializable("bean", bicycle)
            markerStop.extraInfo = bundle
        }
    }

    /**
     * 按当前首页类型筛选并展示轮播List
     */
    fun updateBannerList() {
        // Nothing happens until bannerList holds a value. Area 0 banners show in every mode,
        // others only when isHomeCurrentState matches the current mode; an empty result hides the
        // banner.
        mViewModel.bannerList.value?.also {
            val bannerList = mutableListOf<BannerEntity>().apply {
                it.forEach { banner ->
                    if (banner.area == 0 || TypeConstants.BannerAreaType.isHomeCurrentState(banner.area, homeType)) {
                        add(banner)
                    }
                }
            }
            if (bannerList.isEmpty()) {
                mBinding.bannerHome.isVisible = false
            } else {
                mBinding.bannerHome.isVisible = true
                bannerAdapter?.setDatas(bannerList)
            }
        }
    }

    // 选择地址
    fun openSearchFragment(isStartPosition: Boolean) {
        // The code returns with the result in onFragmentResult and decides which end is set.
        val requestCode = if (isStartPosition) REQUEST_CODE_START else REQUEST_CODE_END
        val fragment = when (homeType) {
            // The when covers every HomeType. Most modes use the common search; BUS uses the bus
            // search and passes the current start address when one exists; PARKING adds no_where
            // set to 1.
            HomeType.SMART, HomeType.LIGHT_RAIL, HomeType.CYCLING, HomeType.NET_CAR -> {
                ARouter.getInstance()
                    .build("/common/CommonSearchFragment")
                    .withInt("request_code", requestCode)
                    .navigation() as ISupportFragment
            }
            HomeType.BUS -> {
                mViewModel.startAddress.value.let {
                    if (it == null) {
                        // 当前没有地址，则直接进入公交搜索页
                        ARouter.getInstance()
                            .build("/common/BusSearchFragment")
                            .withInt("request_code", requestCode)
                            .navigation() as ISupportFragment
                    } else {
                        // 否则带上当前地址作为起点进入公交搜索页
                        ARouter.getInstance()
                            .build("/common/BusSearchFragment")
                            .withInt("request_code", requestCode)
                            .withParcelable(
                                "schema_address_start",
                                Schema.Address(it.name, it.address, it.latlng!!)
                            ).navigation() as ISupportFragment
                    }
                }
            }
            HomeType.PARKING -> {
                ARouter.getInstance()
                    .build("/common/CommonSearchFragment")
                    .withInt("request_code", requestCode)
                    .withString("no_where", "1")
                    .navigation() as ISupportFragment
            }
        }
        // Both branches pass the same code as requestCode above.
        if (isStartPosition) {
            startForResult(fragment, REQUEST_CODE_START)
        } else {
            startForResult(fragment, REQUEST_CODE_END)
        }
    }

    fun postMapCallback() {
        // Adding waits for the map view's layout, because addCenterMarker reads its size.
        if (centerMarker == null) {
            mBinding.homeMapview.post { addCenterMarker() }
        }
    }

    // 状态和正在选中的position对应
    fun Int.homeTypeForPosition(): HomeType {
        // Matches the tab order built by buildTabEntities: 智行, 公交, 轻轨, 骑行, 停车场. Positions outside
        // 0 to 4 fall back to SMART.
        return when (this) {
            0 -> HomeType.SMART
            1 -> HomeType.BUS
            2 -> HomeType.LIGHT_RAIL
            3 -> HomeType.CYCLING
            4 -> HomeType.PARKING
            else -> HomeType.SMART
        }
    }

    fun showGuide() {
        // First step of the first-install guide, pointing at the scan button. Skip clears it and
        // collapses the sheet, which stores is_first_install as false; Next clears it and goes on
        // through postAddressInit to the address guide.
        val builder = GuideBuilder()
        val newGuide = builder
            .setTargetView(mBinding.llHomeScan)
            .setAlpha(150)
            .setHighTargetCorner(dp2px(4f))
            .setHighTargetPadding(0)
            .setOutsideTouchable(false)
            .setAutoDismiss(false)
            .addComponent(object : Component {
                override fun getView(inflater: LayoutInflater?): View {
                    val view =
                        View.inflate(context, R.layout.home_layout_guide_first, null)
                    view.findViewById<View>(R.id.tvSkip).setOnClickListener {
                        guide?.clear()
                        collapseBottomSheet()
                    }
                    view.findViewById<View>(R.id.tvNext).setOnClickListener {
                        guide?.clear()
                        postAddressInit()
                    }
                    return view
                }

                override fun getAnchor(): Int {
                    return 1
                }

                override fun getFitPosition(): Int {
                    return 16
                }

                // The guide view is shifted 4dp left and 5dp up from its anchored spot.
                override fun getXOffset(): Int {
                    return -dp2px(4f)
                }

                override fun getYOffset(): Int {
                    return -dp2px(5f)
                }
            })
            .createGuide()
        newGuide.show(activity)
        guide = newGuide
    }

    fun buildTabEntities(): ArrayList<CustomTabEntity> {
        val arrayList = arrayListOf<CustomTabEntity>()
        // The stored app_theme value picks the icon set, with -1 when nothing is stored. All three
        // arrays share indices, so tab i gets title i and both icons i.
        val flag = SpUtils.getInt("app_theme", -1) ?: -1
        val resIdArray = if (flag != AppThemeStyle.NEW_SPRING.flag) {
            arrayOf(
                R.mipmap.home_icon_smart_plan_select,
                R.mipmap.home_icon_bus_select,
                R.mipmap.home_icon_light_rail_select,
                R.mipmap.home_icon_cycling_select,
                R.mipmap.home_icon_parking_select
            )
        } else {
            arrayOf(
                R.drawable.home_icon_smart_plan_select_spring,
                R.drawable.home_icon_bus_select_spring,
                R.drawable.home_icon_light_rail_select_spring,
                R.drawable.home_icon_cycling_select_spring,
                R.drawable.home_icon_parking_select_spring
            )
        }
        val reUnSelectIdArray = if (flag != AppThemeStyle.NEW_SPRING.flag) {
            arrayOf(
                R.mipmap.home_icon_smart_plan_unselect,
                R.mipmap.home_icon_bus_unselect,
                R.mipmap.home_icon_light_rail_unselect,
                R.mipmap.home_icon_cycling_unselect,
                R.mipmap.home_icon_parking_unselect
            )
        } else {
            arrayOf(
                R.drawable.home_icon_smart_plan_unselect_spring,
                R.drawable.home_icon_bus_unselect_spring,
                R.drawable.home_icon_light_rail_unselect_spring,
                R.drawable.home_icon_cycling_unselect_spring,
                R.drawable.home_icon_parking_unselect_spring
            )
        }
        val titles = arrayOf("智行", "公交", "轻轨", "骑行", "停车场")
        for (i in titles.indices) {
            arrayList.add(object : CustomTabEntity {
                override fun getTabTitle(): String = titles[i]

                override fun getTabSelectedIcon(): Int = resIdArray[i]

                override fun getTabUnselectedIcon(): Int = reUnSelectIdArray[i]
            })
        }
        return arrayList
    }

    fun updateStartAddressFromLocation(bdLocation: BDLocation) {
        // Without POIs the start uses the location's formatted address as both name and address,
        // and nothing is set when that address is null; with POIs the first one gives name and
        // address. The coordinates come from the location itself in both cases.
        when {
            bdLocation.poiList.isNullOrEmpty() -> {
                if (bdLocation.address != null) {
                    mViewModel.startAddress.value = Address.SearchResult(
                        LatLng(bdLocation.latitude, bdLocation.longitude),
                        bdLocation.address.address,
                        bdLocation.address.address
                    )
                }
            }
            else -> {
                bdLocation.poiList[0].apply {
                    mViewModel.startAddress.value = Address.SearchResult(
                        LatLng(bdLocation.latitude, bdLocation.longitude),
                        name,
                        addr
                    )
                }
            }
        }
    }

    fun showCurrentAddress(address: String) {
        // The prefix 你当前在 is 4 characters, so the span from index 4 colours exactly the address.
        // For 站前路 the text reads 你当前在站前路 and only 站前路 takes the accent colour.
        val content = "你当前在${address}"
        val builder = SpannableStringBuilder(content)
        builder.setSpan(
            ForegroundColorSpan(resources.getColor(R.color.common_3272F5)),
            4,
            content.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        mBinding.tvHomeStartAddress.text = builder

    }

    private fun getHomeTypeIndex(type: HomeType): Int {
        return when (type) {
            // NET_CAR maps to -1 because it has no tab; callers check position >= 0, so a NET_CAR
            // request neither moves the tab nor switches state through them.
            HomeType.NET_CAR -> -1
            HomeType.SMART -> 0
            HomeType.BUS -> 1
            HomeType.LIGHT_RAIL -> 2
            HomeType.CYCLING -> 3
            HomeType.PARKING -> 4
        }
    }

    fun initDeferredViews() {
        // The menu is expanded after layout, and the menu guide follows 500 ms later.
        mBinding.rcvMenu.post {
            expandMenu()
        }
        mBinding.llMore.postDelayed({
            showThirdGuide()
        }, 500)
    }

    private fun setupBottomSheet() {
        mBinding.llMore.isClickable = true
        val behavior = BottomSheetBehavior.from(mBinding.llMore)
        // The real peek height needs the tab bar's measured height, so it is posted; until the
        // post runs, the peekHeight of 0 set below applies.
        mBinding.llTabLayout.post {
            behavior.peekHeight = mBinding.llTabLayout.height
            behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        behavior.isHideable = false // 下拉时不可隐藏
        behavior.peekHeight = 0

        // The arrow points down when expanded and up when collapsed or half-expanded.
        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                when (newState) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        mBinding.ivHomeArrow.setImageResource(
                            R.mipmap.common_icon_contracted_arrow_down
                        )
                    }
                    BottomSheetBehavior.STATE_COLLAPSED, BottomSheetBehavior.STATE_HALF_EXPANDED -> {
                        mBinding.ivHomeArrow.setImageResource(R.mipmap.common_icon_contracted_arrow_up)
                    }
                }
                // 显示做高度限定
                if (mBehaviorMaxHeight == 0) return
                // check height
                val llMoreLp = mBinding.llMore.layoutParams
                // With a cap set and a taller sheet, the layout height is cut to the cap: a 1900
                // px sheet under a 1725 px cap becomes 1725 px.
                if (bottomSheet.height <= mBehaviorMaxHeight) return

                llMoreLp.height = mBehaviorMaxHeight
                mBinding.llMore.layoutParams = llMoreLp
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }
        })
    }

    private fun showCxbbServiceFloat() {
        // The tag equals HOME_CXBB_SERVICE_FLOAT_TAG, so updateServiceFloat finds this view later
        // and onDestroyView dismisses it. Dragging stays 200 px from the top and bottom of the
        // screen; the float starts at the bottom end, raised 300 px.
        context?.let {
            // 显示车行百宝悬浮窗
            EasyFloat.with(it)
                .setTag("tag_home_cxbb_service_float")
                .setSidePattern(SidePattern.RESULT_HORIZONTAL)
                .setLayout(R.layout.home_cxbb_float)
                .setDragEnable(true)
                .setBorder(top = 200, bottom = it.getScreenHeight() - 200)
                .setGravity(Gravity.END or Gravity.BOTTOM, 0, -300)
                .registerCallback(FloatCallbackRegistrar)
                .show()
        }
    }

    private fun postAddressInit() {
        // The sheet is reset after the address bar is laid out; the second guide appears 500 ms
        // later, and only outside SMART.
        mBinding.llAddress.post {
            resetBottomSheet()
        }
        mBinding.llMore.postDelayed({
            if (mCurrentState != HomeType.SMART)
                showTwiceGuide()
        }, 500)
    }

    private fun showFirstInstallGuide() {
        // A missing value counts as true, so a fresh install shows the guide once the root view is
        // laid out.
        val isFirst = SpUtils.getBoolean("is_first_install", true)
        if (isFirst == true) {
            mView?.post {
                startGuide()
            }
        }
    }

    private fun setupBanner() {
        // Pages inflate home_item_banner and load imageLink with Coil. After the adapter is built,
        // nested scrolling of the banner's inner RecyclerView is turned off, then adapter,
        // lifecycle observer and indicator are attached.
        bannerAdapter = object : BannerAdapter<BannerEntity, BaseViewHolder>(ArrayList()) {
            override fun onCreateHolder(
                parent: ViewGroup?,
                viewType: Int
            ): BaseViewHolder {
                return BaseViewHolder(
                    LayoutInflater.from(parent!!.context).inflate(R.layout.home_item_banner, parent, false)
                )
            }

            override fun onBindView(
                holder: BaseViewHolder?,
                data: BannerEntity?,
                position: Int,
                size: Int
            ) {
                // A null holder or null data leaves the page unbound.
                if (holder == null) {
                    return
                }
                val ivBanner = holder.itemView.findViewById<ImageView>(R.id.ivBanner)
                val bannerData = data ?: return
                val url = bannerData.imageLink
                Coil.imageLoader(ivBanner.context)
                    .enqueue(ImageRequest.Builder(ivBanner.context).data(url).target(ivBanner).build())
                // A tap first records the ad by id. APP links route through SchemaUrl, H5 links
                // open in the web view with their name as title, and other link types only record
                // the tap.
                ivBanner.setOnClickListener {
                    mViewModel.recodeAd(bannerData.id)
                    bannerData.let {
                        when (it.linkType) {
                            TypeConstants.LinkType.APP.type -> {
                                SchemaUrl.getRouteUrl(this@HomeFragment, it.androidLink)
                            }
                            TypeConstants.LinkType.H5.type -> {

                                val bundle = Bundle().apply {
                                    putString("key_web_view_url", it.openLink)
                                    putString("key_web_view_title", it.linkName)
                                }
                                startSupportActivity("/common/CommonWebViewFragment", bundle)
                            }
                        }
                    }
                }
            }

        }

        (mBinding.bannerHome.viewPager2.getChildAt(0) as RecyclerView).isNestedScrollingEnabled = false
        mBinding.bannerHome.setAdapter(bannerAdapter)
            .addBannerLifecycleObserver(this)
            .setIndicator(RectangleIndicator(mBinding.bannerHome.context))

    }

    private fun initMap() {
        // mTextureMapView and mBaiduMap are assigned first, since setMyLocationMode and the marker
        // listener below use the map.
        mTextureMapView = mBinding.homeMapview
        mBaiduMap = mBinding.homeMapview.map
        geoCoder = GeoCoder.newInstance()
        geoCoder?.setOnGetGeoCodeResultListener(this)
        weatherSearch.setWeatherSearchResultListener(this)

        setMyLocationMode(MyLocationConfiguration.LocationMode.FOLLOWING)

        // Marker clicks go to onMarkerClick, whose result decides whether the click is consumed.
        mBaiduMap.setOnMarkerClickListener {
            onMarkerClick(it)
        }

    }

    private fun startNearDriverPolling() {
        // At most one driver poll runs: a live bicycleJob makes this a no-op.
        if (bicycleJob != null) {
            return
        }
        // Ticks every 5000 ms up to Int.MAX_VALUE times, asking each time for drivers around the
        // current map centre, so panning moves the search area without restarting the poll.
        bicycleJob = countDownCoroutinesFirstEmit(
            total = Int.MAX_VALUE,
            interval = 5000L,
            onTick = {
                mBaiduMap.mapStatus?.target?.let {
                    mViewModel.getNearDriver(latitude = it.latitude, longitude = it.longitude)
                }
            }
        )
    }

    fun getNearBicycle(type: Int) {
        loge("getNearBicycle---查询附近内容--$nearbyQueryLatLng")
        // Uses nearbyQueryLatLng when set, otherwise waits for a new location. queryNearBicycle
        // takes longitude first, and the type is sent as text.
        if (nearbyQueryLatLng != null) {
            nearbyQueryLatLng?.let {
                mViewModel.queryNearBicycle(it.longitude, it.latitude, type.toString())
            }
        } else
            getLatestLocation({ }) {
                mViewModel.queryNearBicycle(it.longitude, it.latitude, type.toString())
            }
    }

    /**
     * 如果当前用户登录，轮询查询未完成订单
     */
    private fun startNoFinishOrderPolling() {
        // Starts only when no poll runs and the user is logged in.
        if (job != null) {
            return
        }
        if (AppViewModel.isLogin.value != true) {
            return
        }
        // Every 10000 ms unfinished orders are fetched for mCurrentState.noFinishOrderType, read
        // at each tick, so a mode change takes effect at the next request.
        job = countDownCoroutinesFirstEmit(
            total = Int.MAX_VALUE,
            interval = 10000L,
            onTick = {
                mViewModel.getNoFinishOrderServer(
                    pageNo = mCurrentState.noFinishOrderType
                )
            }
        )
    }

    private fun showTwiceGuide() {
        showAddressGuide(TwiceGuideComponent(this))
    }

    private fun showThirdGuide() {
        showMenuGuide(ThirdGuideComponent(this))
    }

    /**
     * 刷新服务菜单
     */
    private fun refreshServiceMenu() {

        // 获取缓存的服务
        val serviceMenuChildMenu = ServiceMenuSave.saveCy
        // With a saved menu, 更多 is appended and the list shown. With none, the empty list is shown
        // and listAppService requested; its observer then fills the menu.
        if (serviceMenuChildMenu.size > 0) {
            // 末尾追加“更多”入口
            serviceMenuChildMenu.add(
                ServiceMenuChildBean("更多", R.mipmap.home_icon_menu_more.toString(), false, "", "", 0)
            )
            menuAdapter?.setList(serviceMenuChildMenu)
        } else {
            menuAdapter?.setList(serviceMenuChildMenu)
            mViewModel.listAppService()
        }
    }

    private fun startReverseGeoCode(status: MapStatus?) {
        // A null status does nothing. Reverse geocoding uses a 500 m radius and answers in
        // onGetReverseGeoCodeResult; the nearby request for the same target is sent at once,
        // without waiting for the address.
        status?.let {
            val latLng = it.target
            geoCoder?.reverseGeoCode(
                ReverseGeoCodeOption()
                    .location(latLng)
                    .newVersion(1)
                    .radius(500)
            )
            loge("startReverseGeoCode--$latLng")
            currentLatLng = LatLng(latLng.latitude, latLng.longitude)
            requestNearbyByType(latLng)
        }
    }

    // --- LiveData Observers ---
    override fun initObserve() {

        mViewModel.listAppService.observe(this) {
            // updateBean appends the served services to the saved list. More than 14 entries are
            // cut to the first 14; kept entries are marked draggable and saved, and 更多 is added
            // only when the reply was non-empty. Example: 20 entries give 14 plus 更多, three full
            // rows of the five-column grid.
            var children = updateBean(it)
            val more = ServiceMenuChildBean(
                "更多", R.mipmap.home_icon_menu_more.toString(), false, "", "", 0
            )
            children = if (children.size > 14) {
                children.subList(0, 14).apply { forEach { it.isDrag = true } }.also { ServiceMenuSave.saveCy = it }
            } else {
                children.apply { forEach { it.isDrag = true } }.also { ServiceMenuSave.saveCy = it }
            }
            if (it.isNotEmpty()) {
                children.add(more)
            }
            menuAdapter?.setList(children)
        }

        mViewModel.listAppFirstService.observe(this) {
            // A saved selection is first matched against the served services, then shown with 更多
            // appended.
            syncSavedServices(it)
            refreshServiceMenu()
        }
        
        // Waits 500 ms before switching; an index whose mode has no tab (NET_CAR gives -1) is
        // ignored.
        AppViewModel.couponViewUp.observe(this) { homeIndex ->
            mView?.postDelayed({
                val stateValue = TypeConstants.HomeType.getState(homeIndex)
                val position = getHomeTypeIndex(stateValue)
                if (position >= 0 && position < buildTabEntities().size) {
                    mBinding.tlHome.currentTab = position
                    switchState(stateValue)
                }
            }, 500)
        }

        // A start more than 1 m from the map centre moves the map there. When the map already sits
        // on it, NET_CAR refreshes recommended stops, other modes clear isCenterLocked, and the
        // plan page opens if an end is also set.
        mViewModel.startAddress.observe(this) { searchResult ->
            showCurrentAddress(searchResult.name)
            val target = mBinding.homeMapview.map.mapStatus.target
            if (DistanceUtil.getDistance(target, searchResult.latlng) > 1) {
                newMapStatusByLatLng(searchResult.latlng!!)
            } else {
                if (mCurrentState == TypeConstants.HomeType.NET_CAR) requestRecommendStop(target) else isCenterLocked = false
                openSchemaOrParking()
            }
        }

        // Also fires when openSchemaOrParking resets the end to null; that call then returns at
        // once because end is null.
        mViewModel.endAddress.observe(this) {
            openSchemaOrParking()
        }

        // Driver replies are drawn only in NET_CAR. toMutableList gives updateNearDriverMarkers
        // its own list, which it shrinks as drivers are matched.
        mViewModel.nearDriverList.observe(this) {
            if (mCurrentState == TypeConstants.HomeType.NET_CAR) {
                updateNearDriverMarkers(it?.toMutableList())
            }
        }

        // Replies that arrive after a switch to another mode are ignored; the mode-checked
        // observers below follow the same pattern.
        mViewModel.busListLiveData.observe(this) {
            if (mCurrentState == TypeConstants.HomeType.BUS) {
                showAroundStations(it.toMutableList())
            }
        }

        mViewModel.realTimeLiveData.observe(this) {
            updateBusRoutes(it)
        }

        mViewModel.aroundSubwayStationList.observe(this) {
            if (mCurrentState == TypeConstants.HomeType.LIGHT_RAIL) {
                if (it.isNotEmpty() && it.size > 0) {
                    mBinding.rlLightRail.visibility = View.VISIBLE
                    // The first station's details are requested with the device location, not the
                    // start address; without a location nothing is requested, yet the panel stays
                    // visible.
                    val stationId = it.firstOrNull()?.stationId
                    val locationData = LocationManager.getInstance().mLocation
                    if (stationId != null && locationData != null) {
                        mViewModel.stationDetails(
                            stationId,
                            locationData.latitude,
                            locationData.longitude
                        )
                    }
                } else {
                    mBinding.rlLightRail.visibility = View.GONE
                }
            }
        }

        mViewModel.stationDetail.observe(this) {
            if (mCurrentState == TypeConstants.HomeType.LIGHT_RAIL) {
                if (it != null) {
                    mBinding.rlLightRail.visibility = View.VISIBLE
                    mBinding.tvLightRailDistance.text = "${it.distance}米"
                    it.routes?.firstOrNull()?.let { subwayRoute ->
                        mBinding.tvHomeLineName.text = subwayRoute.lineName
                        subwayRoute.stationRealTimes?.let { stationRealTimes ->
                            mBinding.tvLightRailName.text = stationRealTimes.firstOrNull()?.stationName
                            // Direction 1 fills the start destination and upper row; any other
                            // direction fills the end destination and lower row, so with several
                            // such entries the last one wins.
                            stationRealTimes.forEach { stationRealTime ->
                                when (stationRealTime.direction) {
                                    1 -> {
                                        mBinding.tvLightRailStartDestination.text = stationRealTime.directionName
                                        mBinding.tvFirstChe.updateTimeDistanceViews(mBinding.tvFirstDistance, stationRealTime.firstChe, stationRealTime.firstDistance)
                                    }

                                    else -> {
                                        mBinding.tvLightRailEndDestination.text = stationRealTime.directionName
                                        mBinding.tvSecondChe.updateTimeDistanceViews(mBinding.tvSecondDistance, stationRealTime.firstChe, stationRealTime.firstDistance)
                                    }
                                }
                            }

                        }
                    }
                } else {
                    mBinding.rlLightRail.visibility = View.GONE
                }
            }
        }

        mViewModel.lightRailLineResult.observe(this) {
            if (mCurrentState == TypeConstants.HomeType.LIGHT_RAIL) {
                drawBusLineOverlay(it)
            }
        }

        mViewModel.noFinishOrderList.observe(this) {
            // The panel hides on an empty list. A POWER_BIKE order sets ynBicycleOrder to true;
            // this observer never sets it back to false.
            if (it.isEmpty()) mBinding.rlUnFinishOrder.visibility = View.GONE else mBinding.rlUnFinishOrder.visibility = View.VISIBLE
            // An unfinished power bike order marks a running bicycle order
            if (it.any { order -> order.businessType == TypeConstants.BusinessType.POWER_BIKE.type }) {
                AppViewModel.ynBicycleOrder.value = true
            }
            noFinishOrderBannerAdapter?.setDatas(it)
        }

        mViewModel.count.observe(this) {
            // The unread count arrives as text; an empty value or a number of 0 or less hides the
            // badge.
            if (it.isNullOrEmpty()) {
                mBinding.rtCount.visibility = View.GONE
            } else {
                if (it.toInt() > 0) {
                    mBinding.rtCount.visibility = View.VISIBLE
                    mBinding.rtCount.text = it
                } else {
                    mBinding.rtCount.visibility = View.GONE
                }
            }
        }

        mViewModel.homeWeather.observe(this) {
            mBinding.tvHomeWeather.text = it
        }

        AppViewModel.netCarOrderNo.observe(this) {
            // A change of ride order number re-runs switchState for the current mode, refreshing
            // its panels and requests.
            switchState(mCurrentState)
        }

        mViewModel.announcementListBean.observe(this) {
            if (!it.records.isNullOrEmpty()) {
                mBinding.tvTitleGongGao.text = it.records[0].title
            }
        }

        AppViewModel.isLogin.observe(this) {
            // Login saves the push registration id with the device and re-runs switchState; logout
            // empties the order list and cancels the order poll.
            if(it==true) {
                mViewModel.saveRegistrationId(PhoneUtil.registrationID,DeviceUtils.getDevice(context)!!)
                switchState(mCurrentState)
            } else {
                mViewModel.noFinishOrderList.value = mutableListOf()
                cancelNearbyStationJob()
            }
        }
        mViewModel.bannerList.observe(this) {
            // An empty list hides the banner directly; otherwise updateBannerList filters it by
            // mode.
            if (it.isEmpty()) {
                mBinding.bannerHome.visibility = View.GONE
            } else {
                updateBannerList()
            }
        }
        mViewModel.eInformationEntity.observe(this) { entity ->
            if (entity != null) {
                mBinding.llEInformation.visibility = View.VISIBLE
                mBinding.eLookTitle.text = entity.title
                currentAddress = entity.id
                if (!entity.urlList.isNullOrEmpty()) {
                    val request:ImageRequest = ImageRequest.Builder(mBinding.ervPhoto.context)
                        .data(entity.urlList[0].url)
                        .target(mBinding.ervPhoto)
                        .build()
                    val loader = Coil.imageLoader(mBinding.ervPhoto.context)
                    loader.enqueue(request)
                }
                // The release time is split at spaces, and only the part before the first space is
                // shown after classifyName and a | separator.
                val list = entity.releaseTime.split(" ")
                if (list.isNotEmpty()) {
                    mBinding.etvTypeAndTime.text = entity.classifyName + " | " + list[0]
                }
            }
        }
        AppViewModel.homeIndex.observe(this) { homeType ->
            homeType?.let {
                val position = getHomeTypeIndex(it)
                if (position >= 0 && position < buildTabEntities().size) {
                    mBinding.tlHome.currentTab = position
                    if (it != TypeConstants.HomeType.NET_CAR) {
                        switchState(it)
                    }
                }
            }
        }
        AppViewModel.designatedDriverId.observe(this) {
            // A designated driver id forces NET_CAR and opens the destination search at once.
            if (!it.isNullOrEmpty()) {
                switchState(TypeConstants.HomeType.NET_CAR)
                openSearchFragment(false)
            }
        }

        AppViewModel.mainCurrentPosition.observe(this) {
            // Main position 0 or null means the home tab is shown; floats and recommendations are
            // re-evaluated 100 ms later.
            hideCustomerServiceFloat(it == null || it == 0)
            scheduleFloatVisibility(it==null||it==0)
            scheduleSecondaryUpdate()
        }

        AppViewModel.carIconList.observe(this){
            // Once car icons exist, the order banner is redrawn so its items can use them.
            if(!it.isNullOrEmpty()){
                noFinishOrderBannerAdapter?.notifyDataSetChanged()
            }
        }

        mViewModel.mReturnBicycleBean.observe(this){
            // Return-area data is kept only in CYCLING; refreshMap draws it only while stop
            // locations are shown.
            if (mCurrentState == TypeConstants.HomeType.CYCLING && it != null) {
                //归还范围相关信息
                stopShowArea = it
                refreshMap()
            }
        }

        mViewModel.recommendPoint.observe(this) {
            // The destination tip shows when the recommended point has an address, reading 去：
            // followed by that address.
            if (it != null && !it.address.isNullOrEmpty()) {
                mBinding.llHomeDestinationTips.visibility = View.VISIBLE
                mBinding.tvHomeDestinationTips.text = "去：${it.address}"
            } else {
                mBinding.llHomeDestinationTips.visibility = View.GONE
            }
        }

        mViewModel.isStartRotation.observe(this){
            if(it==true){
                mViewModel.bikeNoPayInfo()
            }
        }

        AppViewModel.ynBicycleOrder.observe(this){
            // Switches the bike area between its order and no-order layouts.
            if(it==true){
                showBicycleOrderState()
            } else {
                showNoBicycleOrderState()
            }
        }

        mViewModel.parkingListBean.observe(this){
            // Parking replies draw markers only in PARKING and only when records exist.
            val records=it?.records
            if (mCurrentState == TypeConstants.HomeType.PARKING && records != null) {
                showParkingMarkers(records)
            }
        }

        mViewModel.nearBicycleBean.observe(this){
            // A bike reply in CYCLING replaces nearBicycleBean and redraws the map.
            if(mCurrentState == TypeConstants.HomeType.CYCLING && it != null){
                nearBicycleBean = it
                refreshMap()
            }

        }
        mViewModel.getLastTime.observe(this) { NewTimeSaver(it) }

        mViewModel.queryCollectLiveData.observe(this){
            // Reading the saved collections triggers deleteCollectionRoute; when that delete
            // reports success, the list that was read is saved again in full, unless it was empty.
            mViewModel.deleteCollectionRoute()
        }

        mViewModel.deleteAllCollectionLiveData.observe(this) {
            if (it) {
                val list = mViewModel.queryCollectLiveData.value as List<CollectionBean>
                if (list.isNotEmpty()) {
                    mViewModel.saveAllCollectionBean(list)
                }
            }
        }

    }

    override fun initRequestData() {
        loge("HomeFragment_initRequestData")
        // Startup requests: last time, banners for the SMART area and E-information.
        mViewModel.getLastTime()
        mViewModel.queryAdInfo(BannerAreaType.Smart.type)
        mViewModel.queryLook()
        // A saved menu selection is checked against the served services; without one (a first
        // start) the served services fill the menu.
        if (ServiceMenuSave.saveCy.isNotEmpty()) {
            loge("ServiceMenuSave.getSaveCy().size > 0")
            mViewModel.listAppFirstService()
        } else {
            refreshServiceMenu()
        }
        // A fix that came before this page (LocationManager posts its first-fix event once) is handled as that event.
        onEvent(BaseEvent<Any>(EventCode.Common.MAP_LOCATION_FIRST_SUCCESS))
    }

    fun initRecyclerViews() {
        mBinding.rcvMenu.let { rcv ->
            rcv.layoutManager = GridLayoutManager(rcv.context, 5)
            menuAdapter = MenuAdapter()
            menuAdapter!!.setOnItemClickListener { adapter, view, position ->
                onMenuItemClick(view, position)
            }
            rcv.adapter = menuAdapter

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
        rvBus.isNestedScrollingEnabled = false
        busAdapter = HomeBusAdapter(routes)
        rvBus.adapter = busAdapter
        busAdapter!!.setOnItemClickListener { adapter, view, position ->
            onBusItemClick(position)
        }
        busAdapter!!.setOnItemChildClickListener { adapter, view, position ->
            onBusItemChildClick(view, position)
        }
    }

    /**
     * The map is wiped, then redrawn with bike markers, or with stop areas while stop locations are
     * shown.
     */
    fun refreshMap() {
        // 清理所有标注覆盖物
        mBaiduMap.clear()
        clearAllMarker()
        if (!isStopLocationShown) {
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
        // The new mode is stored first, because later steps such as onMapStatusChanged,
        // updateBannerList and the nearby request all read mCurrentState.
        mCurrentState = type
        loge("switchState:$mCurrentState")
        mBinding.rlBus.visibility = View.GONE
        val mBottomSheetBehavior = BottomSheetBehavior.from(mBinding.llMore)
        // Shared reset for every mode: sheet collapsed, driver poll cancelled, station markers and
        // all overlays removed.
        mBottomSheetBehavior.state = BottomSheetBehavior.STATE_COLLAPSED
        resetMapState()
        cancelBicycleJob()
        clearSubwayMarkers()
        clearBusMarkers()
        mBaiduMap.clear()
        // clear() has just removed every overlay, so the old marker references are dropped (the
        // centre marker is queued again below). The later isVisible call acts only if something in
        // between set a new marker.
        locationMarker = null
        centerMarker = null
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
        // Same check as the location button: recentres on the device, or in NET_CAR refreshes
        // recommended stops.
        onMapStatusChanged()
        updateBannerList()
        locationMarker?.isVisible = true
        // The order list is emptied before the new mode's orders are fetched, so the banner shows
        // no orders of the previous mode meanwhile.
        mViewModel.noFinishOrderList.value = ArrayList()
        mViewModel.getNoFinishOrderServer(mCurrentState.noFinishOrderType)
        mBinding.llHomeDestinationTips.visibility = View.GONE
        scheduleSecondaryUpdate()
        when (type) {
            HomeType.SMART -> {
                changeZoomLevel()
                mBinding.llAddress.visibility = View.VISIBLE
                mBinding.llBicycle.visibility = View.GONE
                mBinding.llHomeStart.visibility = View.VISIBLE
                mBinding.rlLightRail.visibility = View.GONE
                mBinding.tvHomeDestinationAddress.text =
                    getString(com.dalretia.module.home.R.string.home_destination)
                // In SMART the position is read only when isFirstVisible is false; the other modes
                // read it every time.
                if (!isFirstVisible) {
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
                // Collections are queried unless the login state is known to be false; a null
                // state still queries.
                if (AppViewModel.isLogin.value != false) {
                    mViewModel.queryCollect()
                }
                updateCurrentLatLng()
            }

            HomeType.LIGHT_RAIL -> {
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
                // The choose panel stays hidden while stop locations are shown.
                if (isStopLocationShown) {
                    mBinding.rlChoose.visibility = View.GONE
                } else {
                    mBinding.rlChoose.visibility = View.VISIBLE
                }
                mBinding.rrStopLocation.visibility = View.VISIBLE
                // With a known location the query follows the current toggles; without one, only
                // mLocation is filled once getLatestLocation replies, and no query is sent from
                // this branch.
                if (LocationManager.instance.mLocation != null) {
                    mLocation = LatLng(
                        LocationManager.instance.mLocation!!.latitude,
                        LocationManager.instance.mLocation!!.longitude
                    )
                    // 标注附近停车点
                    if (isStopLocationShown) {
                        // While stop locations are shown, the query is for parking spots.
                        // Otherwise the bike type depends on isLiteBikeSelected: LITE_BIKE when true,
                        // POWER_BIKE when false.
                        mViewModel.queryStopCar(mLocation!!.latitude, mLocation!!.longitude)
                    } else if (isLiteBikeSelected) {
                        getNearBicycle(BikeBusinessType.LITE_BIKE.type!!)
                    } else {
                        getNearBicycle(BikeBusinessType.POWER_BIKE.type!!)
                    }
                } else {
                    loge("getNearBicycle---获取定位----")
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
                // Without a location a fixed coordinate pair is queried; getQueryList takes
                // longitude first, so the same pair appears in reversed order in
                // onReceiveLocation's queryStopCar call.
                if (location == null) {
                    mViewModel.getQueryList("119.119935", "33.556497", "2", "1000", "1")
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
                // Same rule as onNetCarReserveSelected: one time label in reserve mode, none in
                // immediate mode.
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

        val location = LocationManager.instance.mLocation
        // With a known location, the mode's nearby request runs at the device position.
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
        // The timer is created lazily; its task runs on the timer's own thread, first at once and
        // then every cardRefreshInterval.
        if (timer == null) {
            timer = Timer()
        }
        timer?.schedule(object : TimerTask() {
            override fun run() {
                // LIGHT_RAIL refreshes subway stations around the start address; nothing is sent
                // without one.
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
                    // In BUS, return ends this tick when no stations are known; otherwise the last
                    // time and arrivals for the first station are requested.
                    val busList: List<StationBean> = mViewModel.busListLiveData.value ?: return
                    if (busList.isEmpty()) return
                    mViewModel.getLastTime()
                    //车辆信息
                    queryStationArrival(busList.first())
                }
            }
        }, 0, cardRefreshInterval)
    }

    fun updateBusRoutes(data: StationBean) {
        // Station fields are copied onto each route so item clicks can open line details with the
        // station's id and name.
        data.routes.forEach {
            it.stationLat = data.lat
            it.stationLng = data.lng
            it.stationId = data.stationId
            it.stationName = data.stationName
        }
        val dataList = data.routes.toMutableList()
        // The distance label is shown only when routes exist.
        if (dataList.isNotEmpty()) mBinding.tvMyDistance.visibility = View.VISIBLE
        busAdapter?.setNewInstance(dataList)
        busAdapter?.notifyDataSetChanged()
    }

    fun updateCurrentLatLng() {
        // Without a known location, location permission is requested instead.
        if (LocationManager.instance.mLocation != null) {
            mLocation = LatLng(
                LocationManager.instance.mLocation!!.latitude,
                LocationManager.instance.mLocation!!.longitude
            )
        } else {
            locationPermissionRequest()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the geocoder and stops both polls and the card timer.
        if (geoCoder != null) {
            geoCoder!!.destroy()
        }
        geoCoder = null
        cancelNearbyStationJob()
        cancelBicycleJob()
        timer?.cancel()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Floats are dismissed by tag: the customer service float and the service float shown by
        // showCxbbServiceFloat.
        EasyFloat.dismiss("home_customer_service_float")
        EasyFloat.dismiss("tag_home_cxbb_service_float")
        guide?.dismiss()
    }

    /* 当前地图所处的搜索模式 */

    override fun <T : Any?> onEvent(event: BaseEvent<T>?) {
        super.onEvent(event)
        event?.let {
            when (event.code) {
                // 查询到推送的id之后,调用保存id的接口 上传极光推送ID
                EventCode.Main.MAIN_JPUSH_REGISTER -> {
                    if (AppViewModel.isLogin.value == true) {
                        mViewModel.saveRegistrationId(PhoneUtil.getRegistrationID(), DeviceUtils.getDevice(context)!!)
                    } else {
                        loge("JPush register success but user not login")
                    }
                }
                // 定位成功后 更新页面数据
                EventCode.Common.MAP_LOCATION_FIRST_SUCCESS -> {
                    // The first location centres the map, sets the start address from it, re-runs
                    // switchState for the current mode, then requests weather by its adCode and
                    // shows its city.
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
                EventCode.Common.BICYCLE_TO_GO -> {
                    // Same switch as the ynBicycleOrder observer, driven by the current value.
                    if (AppViewModel.ynBicycleOrder.value == true) {
                        showBicycleOrderState()
                    } else {
                        showNoBicycleOrderState()
                    }
                }

                // 通过极光 推送 给app 的消息
                EventCode.Common.JPUSH_MESSAGE -> {
                    (it.data as? MessageBean)?.let { message ->
                        onPushNetCarStatus(message.businessType, message.content)
                    }
                }

                // 设置页面 服务菜单 编辑成功并刷新
                EventCode.Home.HOME_MENU_LIST -> {
                    // The edited menu from ServiceMenuSave gets 更多 appended before display.
                    val saveCy = ServiceMenuSave.saveCy
                    saveCy.add(ServiceMenuChildBean("更多", R.mipmap.home_icon_menu_more.toString(), false, "", "", 0))
                    menuAdapter?.setList(saveCy)
                }

                // 存在未读消息
                EventCode.Common.SEND_JPUSH_MESSAGE -> {
                    mViewModel.getNotifyCount()
                }
            }
        }
    }

    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        // Only OK results with a SearchResult under result are used.
        if (resultCode == RESULT_OK) {
            data?.let {
                data.getParcelable<Address.SearchResult>("result")?.let {
                    when (requestCode) {
                        REQUEST_CODE_START -> {
                            // Set before the start changes, so the map move caused by the new
                            // start skips reverse geocoding and keeps the picked address.
                            mIsFirstMapStatusChange = true
                            // With no end yet the pick is taken as is. With an end, a pick equal
                            // to it is refused with a toast; otherwise an empty address is
                            // replaced by the name.
                            if (mViewModel.endAddress.value == null) {
                                mViewModel.startAddress.value = it
                            } else {
                                DistanceUtil.getDistance(it.latlng, mViewModel.endAddress.value?.latlng)
                                if (mViewModel.endAddress.value?.latlng.equalsContent(it.latlng)) {
                                    "起点和终点位置相同 ，请重新选择！".toast()
                                } else {
                                    mViewModel.startAddress.value = it.copy(address = if (it.address?.isNullOrEmpty() == true) it.name else it.address)
                                }
                            }
                        }
                        REQUEST_CODE_END -> {
                            // Mirror of the start case for the end; setting endAddress opens the
                            // plan page once a start exists.
                            if (mViewModel.startAddress.value == null) {
                                mViewModel.endAddress.value = it
                            } else {
                                DistanceUtil.getDistance(mViewModel.startAddress.value?.latlng, it.latlng)
                                if (mViewModel.startAddress.value?.latlng.equalsContent(it.latlng)) {
                                    "起点和终点位置相同 ，请重新选择！".toast()
                                } else {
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
        // Ignored on error, while mIsMapStatusChanged is true, or when the result lies over 20 m
        // from the current map centre, as with a reply for an earlier position.
        if (result == null || result?.error != SearchResult.ERRORNO.NO_ERROR) {
            return
        }
        if (mIsMapStatusChanged) {
            return
        }
        val distance = DistanceUtil.getDistance(mBaiduMap.mapStatus.target, result.location)
        if (distance > 20.0) {
            return
        }
        // Without POIs the semantic description becomes the name; otherwise the first POI gives
        // name and address.
        if (result.poiList.isNullOrEmpty()) {
            mViewModel.startAddress.value = Address.SearchResult(result.location, result.sematicDescription, result.address)
        } else {
            mViewModel.startAddress.value = Address.SearchResult(result.location,
                    result.poiList[0].name, result.poiList[0].address)
        }
    }

    override fun onGetWeatherResultListener(weatherResult: WeatherResult?) {
        // Shows phenomenon and temperature separated by two spaces, for example 晴  25°C.
        weatherResult?.realTimeWeather?.run {
            mViewModel.homeWeather.value = "${phenomenon}  ${temperature}°C"
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Hiding also stops location updates; showing does not restart them here.
        scheduleFloatVisibility(!hidden)
        hideCustomerServiceFloat(!hidden)

        syncHomeState()
        if (hidden) {
            LocationManager.getInstance().stopLocation()
        }
    }

    override fun onLocationPermissionDenied() {
        super.onLocationPermissionDenied()
        loge("mCurrentState: $mCurrentState")
        // A denial in SMART is stored, and isNeedRequestLocationPermission then stops asking in
        // SMART until tab 0 is selected again.
        if (mCurrentState == HomeType.SMART) {
            SpUtils.putBoolean("is_locaiton_permission_denied", true)
        }
    }

    override fun onMapStatusChangeFinish(status: MapStatus?) {
        super.onMapStatusChangeFinish(status)
        // The zoom at the end is compared with the one saved in onMapStatusChangeStart to tell
        // zoom gestures from pans.
        mNewZoom = status?.zoom!!

        mIsMapStatusChangedForGuesture = mNewZoom != mOldZoom

        // After a move that follows a chosen address, only the nearby request runs, so reverse
        // geocoding cannot replace that address; the flag is reset so later moves geocode again.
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
        // NORMAL stops the camera from following the device while the user moves the map.
        mOldZoom = status?.zoom!!
        setMyLocationMode(MyLocationConfiguration.LocationMode.NORMAL)
    }

    override fun onReceiveLocation(location: BDLocation) {
        super.onReceiveLocation(location)

        // Location updates are acted on only in CYCLING mode while the page is visible and not
        // hidden.
        if (isSupportVisible && !isHidden && mCurrentState == HomeType.CYCLING){
            if (isStopLocationShown) {
                // Without nearbyQueryLatLng, a fixed coordinate pair is queried instead.
                if (nearbyQueryLatLng == null) {
                    mViewModel.queryStopCar(33.556497, 119.119935)
                } else {
                    mViewModel.queryStopCar(nearbyQueryLatLng!!.latitude, nearbyQueryLatLng!!.longitude)
                }
            } else if (isLiteBikeSelected) {
                getNearBicycle(TypeConstants.BikeBusinessType.LITE_BIKE.type!!)
            } else {
                getNearBicycle(TypeConstants.BikeBusinessType.POWER_BIKE.type!!)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        refreshMapState()
        loge("HomeFragment_onResume")
    }

    override fun onStop() {
        super.onStop()
        // Location updates stop whenever the fragment stops.
        LocationManager.getInstance().stopLocation()
    }

    override fun onSupportInvisible() {
        super.onSupportInvisible()
        syncHomeState()
        scheduleFloatVisibility(false)
        hideCustomerServiceFloat(false)
        // The card timer stops only in BUS or LIGHT_RAIL; onSupportVisible restarts it in those
        // modes.
        if (mCurrentState == HomeType.BUS || mCurrentState == HomeType.LIGHT_RAIL) {
            timer?.purge()
            timer?.cancel()
            timer = null
        }
        LocationManager.getInstance().stopLocation()
    }

    override fun onSupportVisible() {
        super.onSupportVisible()
        scheduleFloatVisibility(true)
        hideCustomerServiceFloat(true)

        syncHomeState()
        if (mCurrentState == HomeType.BUS || mCurrentState == HomeType.LIGHT_RAIL) {
            startPolling()
        }
        LocationManager.getInstance().mLocation?.let {
            requestWeather(it.adCode)
        }
        // The registration id is saved only when logged in and the ji_guan_tui_song preference is
        // empty.
        if (AppViewModel.isLogin.value == true && SpUtils.getString("ji_guan_tui_song", "")!!.isEmpty()) {
            mViewModel.saveRegistrationId(PhoneUtil.getRegistrationID(), DeviceUtils.getDevice(context)!!)
        }

        // Notices, unread count and recommendations for the current mode are refreshed on every
        // show.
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
        // Moves the camera to the stop and marks the coming map change so it does not
        // reverse-geocode over the stop's address; an empty stop address falls back to the stop
        // name.
        smoothMoveToLatLng(stopInfo.location)
        mIsFirstMapStatusChange = true
        mViewModel.startAddress.value = Address.SearchResult(stopInfo.location, stopInfo.name, if(stopInfo.address.isNullOrEmpty()) stopInfo.name else stopInfo.address)
    }

    fun openBusStationDetail(stationBean: StationBean) {
        // The start address coordinates go along, or 0.0 for each when no start is set.
        val bundle = Bundle().apply {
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
        // Navigation goes through the host activity, which must be a SupportActivity; without an
        // activity nothing happens. startForResult below works the same way.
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

        // Both ends are needed; with either missing nothing happens.
        if (start == null || end == null) {
            return
        }

        // PARKING passes only the end coordinates to the parking page; every other mode opens the
        // plan page with both ends.
        if (mCurrentState.type == HomeType.PARKING.type) {
            val bundle = Bundle().apply {
                putParcelable("parking_end_address", end.latlng)
            }
            startSupportActivity("/park/ParkFragment", bundle)
        } else {
            val bundle = Bundle().apply {
                putParcelable("schema_address_start", Schema.Address(start.name, start.address, start.latlng!!))
                putParcelable("schema_address_end", Schema.Address(end.name, end.address, end.latlng!!))
                // RESERVATION is sent only when hasAppointment is true and appointmentTime is set,
                // otherwise NOW. The time itself is attached only when hasAppointment is also true.
                if (!hasAppointment || appointmentTime == null) {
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
        // The end is cleared after navigating, so a later start change does not reopen the page;
        // the start is kept.
        mViewModel.endAddress.value = null
    }

    fun handleRecognizedKeyword(result: String) {
        loge(result)
        // recognitionKeyword reports whether it handled the text; false shows 不支持的业务类型.
        val flag: Boolean = KeywordConstants.recognitionKeyword(this, result)
        if (!flag) {
            toast("不支持的业务类型")
        }
    }

    fun updateBean(listApp: List<ListUseAppBean>): MutableList<ServiceMenuChildBean> {
        // Starts from ServiceMenuSave.saveCy and appends every served service of classify 0, 1 or
        // 2; other classify values are dropped. The three branches build the same bean.
        val listServices: MutableList<ServiceMenuChildBean> = ServiceMenuSave.saveCy
        for (bean in listApp) {
            when (bean.classify) {
                0 -> {
                    listServices.add(
                            ServiceMenuChildBean(
                                    bean.name, bean.icon, false, bean.linkAddress, bean.id
                            )
                    )
                }
                1 -> {
                    listServices.add(
                            ServiceMenuChildBean(
                                    bean.name, bean.icon, false, bean.linkAddress, bean.id
                            )
                    )
                }
                2 -> {
                    listServices.add(
                            ServiceMenuChildBean(
                                    bean.name, bean.icon, false, bean.linkAddress, bean.id
                            )
                    )
                }
                else -> {

                }
            }
        }
        return listServices
    }

    fun syncSavedServices(listApp: List<ListUseAppBean>) {
        // Served services of classify 0, 1 or 2 are collected first.
        val listServices: MutableList<ServiceMenuChildBean> = mutableListOf<ServiceMenuChildBean>()
        for (bean in listApp) {
            when (bean.classify) {
                0 -> {
                    listServices.add(
                            ServiceMenuChildBean(
                                    bean.name, bean.icon, false, bean.linkAddress, bean.id
                            )
                    )
                }
                1 -> {
                    listServices.add(
                            ServiceMenuChildBean(
                                    bean.name, bean.icon, false, bean.linkAddress, bean.id
                            )
                    )
                }
                2 -> {
                    listServices.add(
                            ServiceMenuChildBean(
                                    bean.name, bean.icon, false, bean.linkAddress, bean.id
                            )
                    )
                }
                else -> {

                }
            }
        }
        // Each saved item is matched by name: a match takes the served link and icon, no match
        // removes the item. Example: saved [A, B] and served [A] leave [A] with the served link of
        // A.
        val mutableList: MutableList<ServiceMenuChildBean> = ServiceMenuSave.saveCy
        val iterator: MutableIterator<ServiceMenuChildBean> = mutableList.iterator()
        while (iterator.hasNext()) {
            val next: ServiceMenuChildBean = iterator.next()
            val name: String = next.name
            var flag: Boolean = false
            for (listService: ServiceMenuChildBean in listServices) {
                if (listService.name == name) {
                    next.link = listService.link
                    next.resouce = listService.resouce
                    flag = true
                }
            }
            if (!flag) {
                iterator.remove()
            }
        }
        ServiceMenuSave.saveCy = mutableList
    }

    private fun onPushNetCarStatus(type: Int, content: String?) {
        // Only ride order status pushes with content count, and orders are fetched again only in
        // NET_CAR.
        if (!content.isNullOrEmpty() && type == TypeConstants.JPushBusinessType.NET_CAR_ORDER_STATUS.type) {
            Gson()
            if (homeType == TypeConstants.HomeType.NET_CAR) {
                mViewModel.getNoFinishOrderServer(homeType.noFinishOrderType)
            }
        }
    }

    private fun showParkingMarkers(bean: List<PrakingListItemBean>?) {
        // Existing markers are cleared first. The color code picks the icon: 1 red, 2 blue, 3
        // green; any other code draws no marker for that item.
        if (bean == null) return
        clearAllMarker()
        bean.forEach {
            val bundle: Bundle = Bundle()
            val llStop: LatLng = LatLng(it.lat.toDouble(), it.lng.toDouble())
            bundle.putSerializable("bean", it)
            when (it.color) {
                "1" -> {
                    val marker = showMarker(llStop, R.mipmap.park_red)
                    marker.extraInfo = bundle
                    marker.isClickable = true
                }

                "2" -> {
                    val marker = showMarker(llStop, R.mipmap.park_blue)
                    marker.extraInfo = bundle
                    marker.isClickable = true
                }

                "3" -> {
                    val marker = showMarker(llStop, R.mipmap.park_green)
                    marker.extraInfo = bundle
                    marker.isClickable = true
                }
            }

        }
    }

    private fun queryStationArrival(stationBean: StationBean) {
        //双向
        val listRequests: MutableList<RealTimeArrivalMoreRequest> = ArrayList()

        val listLines: MutableList<LineId> = ArrayList()
        // Each route is asked for both directions, so three routes give six LineId entries in one
        // request.
        for (route in stationBean.routes!!) {
            listLines.add(LineId(route.lineId, 1))
            listLines.add(LineId(route.lineId, 2))
        }

        listRequests.add(
                RealTimeArrivalMoreRequest(
                        stationBean.direction, listLines, stationBean.stationName
                )
        )
        mViewModel.queryRealTimeArrivalMore(stationBean, listRequests)
    }

    private fun clearCarMarkers() {
        // Removes every driver marker from the map, then empties the list.
        if (moveCarMarkers.isNullOrEmpty()) {
            return
        }

        moveCarMarkers.forEach {
            it.remove()
        }

        moveCarMarkers.clear()
    }

    override fun HomeFragmentBinding.initView() {
        //底层地图未加载
        isLiteBikeSelected = false

        // The tab bar gets top padding equal to the status bar height. Setup order: lists, order
        // banner, map, banner, theme observer, first-install guide, bottom sheet, then click
        // handlers.
        BarUtils.addPaddingTopEqualStatusBarHeight(mBinding.llTabLayout)

        //适配器加载
        initRecyclerViews()

        //未完成订单
        initUnFinishOrderBanner()

        //地图初始化
        initMap()

        setupBanner()

        observeThemeStyle()

        showFirstInstallGuide()

        setupBottomSheet()

        // 扫描
        llHomeScan.setOnLoginClickListener {
            AppNavigation.Scan.navigation(this@HomeFragment)
        }

        // 定位按钮，回到当前位置
        btnLocation.setOnClickListener {
            onMapStatusChangeClick(it)
        }

        // 发编起点
        llHomeStart.setOnClickListener {
            onStartPositionClick()
        }

        // 编辑终点
        llHomeDestination.setOnClickListener {
            onEndPositionClick(it)
        }

        // 起点/终点编辑提示关闭按钮
        ivHomeDestinationTips.setOnClickListener {
            hideDestinationTips()
        }

        // 起点/终点编辑提示精灵点击
        llHomeDestinationTips.setOnClickListener {
            onDestinationTipsClick(this, it)
        }

        // 通知公告
        llGg.setOnClickListener {
            onAnnouncementClick()
        }

        // 消息
        rlHomeMessage.setOnLoginClickListener {
            startSupportActivity("/home/InformationFragment")
        }

        // 智能搜索
        rlBus.setOnClickListener {
            onBusMainClick(it)
        }

        // 网约车即呼
        homeCarNow.setOnClickListener {
            onNetCarNowSelected(this, it)
        }

        // 网约车预约
        homeCarYY.setOnClickListener {
            onNetCarReserveSelected(this, it)
        }

        // 网约车时间选择弹框确定
        getChooseNetCarTimeDialog().setOnConfirmClickListener(
                object : ChooseNetCarTimeDialog.OnConfirmClickListener {
                    override fun onConfirm(
                        dateString: String, date: Date?
                    ) {
                        // A confirmed choice replaces appointmentTime; a null date means leave
                        // now, labelled 现在出发, and the order type then falls back to NOW.
                        appointmentTime = date
                        if (date == null) {
                            mBinding.rtYY.visibility = View.GONE
                            mBinding.rtYY2.visibility = View.VISIBLE
                            mBinding.rtYY2.text = "现在出发"
                        } else {
                            mBinding.rtYY.visibility = View.GONE
                            mBinding.rtYY2.visibility = View.VISIBLE
                            mBinding.rtYY2.text = dateString
                        }
                    }
                }
        )

        // 网约车时间选择
        rtYY.setOnClickListener {
            onTimeSelectClick(it)
        }

        // 网约车时间选择（已选状态）
        rtYY2.setOnClickListener {
            onTimeSelectLabelClick(it)
        }

        // 四E信息 跳转
        tvMoreE.setOnClickListener {
            onEInformationMoreClick(it)
        }

        //智行车管家
        mBinding.btnCarManager.setOnLoginClickListener {
            startSupportActivity("/common/PhotoAuthenticationFragment")
        }

        // 出行栏安审中心
        btnSafety.setOnLoginClickListener {
            startSupportActivity("/common/SecurityCenterFragment")
        }

        // 薅羊毛跳转
        llMushRoom.setOnLoginClickListener {
            startSupportActivity("/mine/MushRoomFragment")
        }

        // 卡券信息展示
        mBinding.rlCard.apply {
            isNestedScrollingEnabled = false
            layoutManager = LinearLayoutManager(
                    context, LinearLayoutManager.HORIZONTAL, false
            )
            // Card positions 0, 1 and 2 open the card centre filtered to coupons, travel cards and
            // card vouchers, matching the three items added at the end of initView in that order.
            cardAdapter.setOnLoginItemClickListener { adapter, view, i ->
                when (i) {
                    0 -> {
                        startSupportActivity(
                                "/mine/CardCenterFragment",
                                Bundle().apply {
                                    putString("coupon_type", TypeConstants.CouponCenterType.COUPONS.type.toString())
                                })
                    }

                    1 -> {
                        startSupportActivity(
                                "/mine/CardCenterFragment",
                                Bundle().apply {
                                    putString(
                                            "coupon_type",
                                            TypeConstants.CouponCenterType.TRAVALCARD.type.toString()
                                    )
                                })
                    }

                    2 -> {
                        startSupportActivity(
                                "/mine/CardCenterFragment",
                                Bundle().apply {
                                    putString(
                                            "coupon_type",
                                            TypeConstants.CouponCenterType.CARDVOUCHER.type.toString()
                                    )
                                })
                    }
                }
            }
            adapter = cardAdapter
        }

        // E信息跳转
        llEMessage.setOnClickListener {
            onEInformationClick(it)
        }

        // 维修点
        rrCarRepair.setOnClickListener {
            onBicycleRepairClick(it)
        }

        // 寻求帮助
        rrSQ.setOnInvalidDoubleClickListener {
            onBicycleHelpLocationClick(it)
        }

        // 违规找回
        rrWG.setOnInvalidDoubleClickListener {
            openBicycleViolation()
        }

        // The bike confirm button opens the bike page through setOnBicycleClickListener, which
        // receives this fragment.
        rrSure.setOnBicycleClickListener({
            startSupportActivity("/bicycle/BicycleFragment") // 跳轉
        }, this@HomeFragment)

        rrStopLocation.setOnInvalidDoubleClickListener {
            toggleStopLocation()
        }

        rtChooseDC.setOnInvalidDoubleClickListener {
            chooseLiteBike()
        }

        rtChooseDDC.setOnInvalidDoubleClickListener {
            choosePowerBike()
        }

        // 地铁线路上行
        rlUp.setOnInvalidDoubleClickListener {
            openSubwayRouteForward()
        }

        // 地铁线路下行
        rlDown.setOnInvalidDoubleClickListener {
            openSubwayRouteBackward()
        }

        cardAdapter.addData("优惠券")
        cardAdapter.addData("出行卡")
        cardAdapter.addData("卡券包")
        cardAdapter.notifyDataSetChanged()

        mViewModel.getNotifyCount()
    }

    fun clearSubwayMarkers() {
        // removeAll with a predicate that always returns true removes each marker from the map and
        // empties the list; clearBusMarkers works the same way.
        subwayStationMarkers.removeAll { it.remove(); true }
    }

    fun clearBusMarkers() {
        busStationMarkers.removeAll { it.remove(); true }
    }

    // Intentionally left empty.
    fun resetMapState() {}

    // Intentionally left empty.
    fun refreshMapState() {}

    fun hideCustomerServiceFloat(isShow: Boolean) {
        EasyFloat.hide("home_customer_service_float")
    }

    fun scheduleSecondaryUpdate() {
        // Recommendations are requested 100 ms later, and not in NET_CAR.
        mView?.postDelayed({
            if (mCurrentState != TypeConstants.HomeType.NET_CAR) {
                requestRecommendContent()
            }
        }, 100)
    }

    fun scheduleFloatVisibility(isShow: Boolean) {
        // The 100 ms delay makes updateServiceFloat read mode and visibility as they stand then,
        // not at call time.
        mView?.postDelayed({
            updateServiceFloat(isShow)
        }, 100)
    }

    override fun isInterruptOnTouch(): Boolean = false

    fun requestRecommendContent() {
        mViewModel.getRecommendContent(mCurrentState.type)
    }

    override fun onLocationMode(): MyLocationConfiguration.LocationMode {
        return MyLocationConfiguration.LocationMode.FOLLOWING
    }

    override fun isNeedRequestLocationPermission(): Boolean {
        // In SMART a stored denial stops permission prompts; the other modes ask every time.
        if (mCurrentState == TypeConstants.HomeType.SMART) {
            val is_locaiton_permission_denied =
                SpUtils.getBoolean("is_locaiton_permission_denied", false)
            //点击了定位权限拒绝不再提醒
            if (is_locaiton_permission_denied == true) {
                return false
            }
        }
        return true
    }

    fun getChooseNetCarTimeDialog() = chooseTimeDialog

    fun navigateToLineDetails(lineId: String, direction: Int, stationId: String, stationName: String) {
        AppNavigation.Bus.navigationToLineDetails(this, lineId, direction, stationId, stationName)
    }

    fun requestRecommendStop(latLng: LatLng) {
        // Outside NET_CAR the reply only removes recommended stops from the map.
        getRecommendStop(latLng) {
            when (mCurrentState) {
                TypeConstants.HomeType.NET_CAR -> {
                    if (isCenterLocked) {
                        isCenterLocked = false
                        it?.firstOrNull()?.let { stop -> moveToRecommendStop(stop) }
                    }
                }
                else -> {
                    removeRecommendStops()
                }
            }
        }
    }

    fun observeThemeStyle() {
        /*主题观察*/
        AppViewModel.appThemeStyle.observe(this) {
            // Each theme change reapplies grayTheme to the page and the customer service float and
            // rebuilds the tabs; NEW_SPRING shows the spring background with a transparent tab
            // bar, other themes hide it and use the primary colour.
            mBinding.root.grayTheme()
            EasyFloat.getFloatView("home_customer_service_float")?.grayTheme()
            if (it == AppThemeStyle.NEW_SPRING) {
                initTabLayout()
                mBinding.apply {
                    ivTopBackground.setImageResource(R.drawable.home_background_spring)
                    ivTopBackground.visibility = View.VISIBLE
                    llTabLayout.helper.setBackgroundColorNormal(0)
                }
            } else {
                initTabLayout()
                mBinding.apply {
                    ivTopBackground.setImageResource(com.dalretia.module.home.R.drawable.home_background_spring)
                    ivTopBackground.visibility = View.GONE
                    llTabLayout.helper.setBackgroundColorNormal(
                        ContextCompat.getColor(
                            requireContext(),
                            R.color.base_colorPrimary
                        )
                    )
                }
            }
        }
    }

    /**
     * Forward geocoding results are not used; only reverse results are handled.
     */
    override fun onGetGeoCodeResult(result: GeoCodeResult?) {}

    // 存在单车订单时的首页显示
    private fun showBicycleOrderState() {}

    // 无单车订单时的首页显示
    private fun showNoBicycleOrderState() {}
}
