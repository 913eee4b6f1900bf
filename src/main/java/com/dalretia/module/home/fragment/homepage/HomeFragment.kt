package com.dalretia.module.home.fragment.homepage

import android.graphics.Point
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.alibaba.android.arouter.facade.annotation.Route
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.MyLocationConfiguration
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.geocode.GeoCoder
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener
import com.baidu.mapapi.search.weather.OnGetWeatherResultListener
import com.baidu.mapapi.search.weather.WeatherSearch
import com.binioter.guideview.Guide
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalretia.maas.base.ktx.dp2px
import com.dalretia.maas.base.ktx.util.loge
import com.dalretia.maas.base.ktx.util.toast
import com.dalretia.maas.base.utils.EventBusRegister
import com.dalretia.maas.common.constant.TypeConstants
import com.dalretia.maas.common.entity.BannerEntity
import com.dalretia.maas.common.entity.NearBicycleBean
import com.dalretia.maas.common.entity.NoFinishOrderEntity
import com.dalretia.maas.common.entity.Schema
import com.dalretia.maas.common.entity.StopShowAreaBean
import com.dalretia.maas.common.ktx.getBitmapDescriptorFromAsset
import com.dalretia.maas.common.ktx.setMyLocationMode
import com.dalretia.maas.common.map.marker.BusStationMarker
import com.dalretia.maas.common.map.marker.MoveCarMarker
import com.dalretia.maas.common.map.marker.SubwayStationMarker
import com.dalretia.maas.common.ui.BaseBaiduMapFragment
import com.dalretia.maas.common.ui.component.ChooseNetCarTimeDialog
import com.dalretia.maas.common.utils.AppViewModel
import com.dalretia.module.home.databinding.HomeFragmentBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lzf.easyfloat.EasyFloat
import com.youth.banner.adapter.BannerAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import java.util.Timer
import kotlinx.coroutines.Job

@Route(path = "/home/HomeFragment")
@AndroidEntryPoint
@EventBusRegister
class HomeFragment : BaseBaiduMapFragment<HomeFragmentBinding, HomeViewModel>(),
    OnGetGeoCoderResultListener,
    OnGetWeatherResultListener {
    /**
     * 菜单展示
     */
    private var menuAdapter: MenuAdapter? = null
    private var busAdapter: HomeBusAdapter? = null

    private var noFinishOrderBannerAdapter: BannerAdapter<NoFinishOrderEntity, BaseViewHolder>? = null

    private var bannerAdapter: BannerAdapter<BannerEntity, BaseViewHolder>? = null
    private var centerMarker: Marker? = null

    // 工具类
    private var geoCoder: GeoCoder? = null
    private var guide: Guide? = null

    private var job: Job? = null

    private var isCenterLocked = false

    private var currentLatLng: LatLng? = null

    private var bicycleJob: Job? = null

    private var stopShowArea: StopShowAreaBean? = null
    private var timer: Timer? = null

    private var isRouteSearching = false

    private var currentLatLng2: LatLng? = null

    private var nearBicycles: List<NearBicycleBean> = ArrayList()
    private var routes: List<com.dalretia.maas.common.entity.Route> = ArrayList()

    private var homeType = TypeConstants.HomeType.SMART

    private var hasAppointment = false

    // 当前是否为单车
    private var isBicycle = false
    private var mBehaviorMaxHeight: Int = 0

    // 预约用车时间，为空表示立即用车
    private var appointmentTime: Date? = null
    private val walkPoints = ArrayList<LatLng>()
    private val busPoints = ArrayList<LatLng>()
    private val subwayPoints = ArrayList<LatLng>()

    private val bikePoints = ArrayList<LatLng>()

    private val carPoints = ArrayList<LatLng>()

    private val busStationMarkers = ArrayList<BusStationMarker>()
    private val subwayStationMarkers = ArrayList<SubwayStationMarker>()
    private val moveCarMarkers = ArrayList<MoveCarMarker>()
    private val weatherSearch = WeatherSearch.newInstance()

    private var currentAddress = ""
    /**
     * Lazy so requireContext() is only called after the fragment is attached; the same dialog
     * instance is reused on every show.
     */
    val chooseTimeDialog: ChooseNetCarTimeDialog by lazy { ChooseNetCarTimeDialog(requireContext()) }

    override val mViewModel: HomeViewModel by viewModels()

    private var cardAdapter = HomeCardAdapter()

    /**
     * 15000 ms, i.e. a refresh every 15 seconds.
     */
    private val refreshIntervalMillis: Long = 15000L

    companion object {
        /**
         * The same tag must be used to create, show and hide the float, or EasyFloat treats it as
         * a different window.
         */
        const val HOME_CXBB_SERVICE_FLOAT_TAG = "tag_home_cxbb_service_float"
    }

    fun onNetCarNowSelected(binding: HomeFragmentBinding, v: View) {
        // appointmentTime is kept, so switching back to reserve shows the previously chosen time
        // again.
        hasAppointment = false
        binding.rtYY.visibility = View.GONE
        binding.rtYY2.visibility = View.GONE

        binding.llHomeCar.setBackgroundResource(com.dalretia.module.home.R.mipmap.home_car_now)
        // The selected option is 19sp bold and dark; the other is 15sp regular and grey, and
        // onNetCarReserveSelected applies the reverse.
        binding.homeCarNow.setTextSize(19F)
        binding.homeCarNow.typeface = Typeface.DEFAULT_BOLD
        binding.homeCarNow.setTextColor(resources.getColor(com.dalretia.module.home.R.color.common_FF222222))
        binding.homeCarYY.setTextSize(15F)
        binding.homeCarYY.typeface = Typeface.DEFAULT
        binding.homeCarYY.setTextColor(resources.getColor(com.dalretia.module.home.R.color.common_FF606060))
    }

    fun onNetCarReserveSelected(binding: HomeFragmentBinding, v: View) {
        hasAppointment = true

        // rtYY shows the prompt when no time has been chosen yet; rtYY2 shows the chosen time.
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
        val option = MarkerOptions()
        val wm = mBinding.homeMapview.width
        val hm = mBinding.homeMapview.height

        // A view's width and height stay 0 until it has been laid out, so this must run after
        // layout or the marker pins to the top-left corner instead of the centre.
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

        val marker = mBaiduMap.addOverlay(option)
        // addOverlay returns an Overlay; the cast throws ClassCastException if it is not a Marker.
        centerMarker = marker as Marker

        // Keeps the centre marker drawn above overlays added earlier.
        centerMarker?.setToTop()
    }

    private fun updateServiceFloat(show: Boolean) {
        val currentPosition = AppViewModel.mainCurrentPosition.value ?: 0
        // The float shows only while the first main tab is selected (a null position counts as
        // that tab) and this fragment is visible and not hidden.
        val shouldDisplay = show && isSupportVisible && !isHidden && currentPosition == 0

        // Only the BUS and LIGHT_RAIL home types get the float; every other case hides it, and
        // hiding an absent float is harmless.
        if (shouldDisplay && (homeType == TypeConstants.HomeType.BUS || homeType == TypeConstants.HomeType.LIGHT_RAIL)) {
            // The float is created once under its tag and then only re-shown, so repeated calls do
            // not stack copies.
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
        // Locks on the class object, so these checks are serialised across all HomeFragment
        // instances, not just this one.
        synchronized(HomeFragment::class.java) {
            val currentPosition = AppViewModel.mainCurrentPosition.value
            // A null tab position counts as the home tab here too, so the state is restored rather
            // than cancelled.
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
        // With no real items there is nothing to map the position to, so the click is ignored.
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
            // Parking orders open the order list and need no order number.
            startSupportActivity("/park/OrderFragment")
        } else if (itemViewType == TypeConstants.HomeUnFinishOrderType.NetCarWaitPay.type) {
            // An order awaiting payment opens its detail page, not the live ride page.
            if (realData.orderNo.isNullOrEmpty()) {
                toast("网约车订单号为空请重试")
            } else {
                val bundle = Bundle()
                bundle.putString("orderNo", realData.orderNo)
                startSupportActivity("/mine/OrderDetailNetCarFragment", bundle)
            }
        }
    }

    private fun followMyLocation() {
        setMyLocationMode(MyLocationConfiguration.LocationMode.FOLLOWING)
    }

    private fun onBusMainClick(v: View) {
        val value = mViewModel.startAddress.value
        val bundle = Bundle()
        val address = if (value != null) {
            // Throws NullPointerException if a start address is set but has no coordinates.
            Schema.Address(value.display(), value.address, value.latlng!!)
        } else {
            null
        }
        // The key is always written; with no start address its value is null.
        bundle.putParcelable("schema_address_start", address)
        bundle.putString(
            "schema_net_car_type",
            if (appointmentTime == null) TypeConstants.NetCarOrderType.NOW.type
            else TypeConstants.NetCarOrderType.RESERVATION.type
        )
        // The time is only added when one was chosen.
        appointmentTime?.let {
            bundle.putSerializable("schema_net_car_time", it)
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
        bundle.putString("key_rich_view_id", currentAddress)
        bundle.putInt("key_rich_view_type", TypeConstants.RichViewType.EInformation.type)
        startSupportActivity("/common/CommonRichViewFragment", bundle)
    }

    private fun onBicycleRepairClick(v: View) {
        val bundle = Bundle()
        loge("当前是单车---$isBicycle")
        bundle.putBoolean("yn_bicycle", isBicycle)
        startSupportActivity("/bicycle/BicycleRepairFragment", bundle)
    }

    private fun onBicycleHelpLocationClick(v: View) {
        startSupportActivity("/bicycle/BicycleHelpLocationFragment")
    }

    // 展开底部面板并滚动到菜单位置
    private fun expandMenu() {
        val behavior = BottomSheetBehavior.from(mBinding.llMore)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // Leaves 20dp of space above the menu; for example, with the menu's top at 600px and 3 px
        // per dp this scrolls to 540px.
        mBinding.scrollHome.smoothScrollTo(0, mBinding.rcvMenu.top - dp2px(20F))
    }
}
