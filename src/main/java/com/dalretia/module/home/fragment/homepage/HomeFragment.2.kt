package com.dalretia.module.home.fragment.homepage

import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.RecommendStopInfo
import com.baidu.mapapi.search.geocode.GeoCoder
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener
import com.baidu.mapapi.search.weather.OnGetWeatherResultListener
import com.binioter.guideview.Component
import com.binioter.guideview.Guide
import com.binioter.guideview.GuideBuilder
import com.dalretia.maas.base.ktx.dp2px
import com.dalretia.maas.base.ktx.util.toast
import com.dalretia.maas.base.utils.EventBusRegister
import com.dalretia.maas.base.utils.SpUtils
import com.dalretia.maas.common.constant.SchemaUrl
import com.dalretia.maas.common.constant.TypeConstants
import com.dalretia.maas.common.entity.BigShowAreaBean
import com.dalretia.maas.common.entity.NearBicycleBean
import com.dalretia.maas.common.entity.PrakingListItemBean
import com.dalretia.maas.common.entity.StationBean
import com.dalretia.maas.common.ktx.bindLoginLifecycle
import com.dalretia.maas.common.ktx.getColorExt
import com.dalretia.maas.common.ktx.isCertification
import com.dalretia.maas.common.ui.BaseFragment
import com.dalretia.maas.common.utils.AppViewModel
import com.dalretia.maas.common.utils.login
import com.dalretia.maas.navigation.AppNavigation
import com.dalretia.module.home.R
import com.dalretia.module.home.databinding.HomeFragmentBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import me.jessyan.autosize.utils.AutoSizeUtils

@Route(path = "/home/HomeFragment")
@AndroidEntryPoint
@EventBusRegister
class HomeFragment : BaseFragment<HomeFragmentBinding, HomeViewModel>(),
    OnGetWeatherResultListener, OnGetGeoCoderResultListener {

    /**
     * 地理编码
     */
    private var geoCoder: GeoCoder? = null

    private var currentLatLng: LatLng? = null

    private var currentLatLng2: LatLng? = null

    /**
     * 是否显示停车点
     */
    private var isRouteSearching = false

    private var menuAdapter: MenuAdapter? = null

    /**
     * 是否选择了单车（非电单车）
     */
    var initialized: Boolean = false


    private var guide: Guide? = null

    lateinit var homeCardAdapter: HomeCardAdapter

    /**
     * 12 * 1000 ms is a 12-second refresh interval.
     */
    val cardRefreshInterval: Long = 12 * 1000
    var homeType: TypeConstants.HomeType = TypeConstants.HomeType.SMART

    // 底部面板展开的最大高度
    private var mBehaviorMaxHeight = 0

    private fun initMoreSheetPeek(moreBehavior: BottomSheetBehavior<*>) {
        mView?.let {
            mBehaviorMaxHeight =
                it.height - mBinding.llTabLayout.height - AutoSizeUtils.dp2px(
                    context,
                    25f
                )
            // Collapsed, the sheet fills the space below the map and overlaps it by 25dp. For
            // example, with a 2000px view, a 150px tab bar, a 1200px map and 25dp at 75px, the
            // peek height is 2000 - 150 - 1200 + 75 = 725px. The maximum height is 2000 - 150 - 75
            // = 1775px. These heights read as 0 until the views are laid out, and nothing is set
            // while mView is null.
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
        // Neither outside touches nor auto-dismiss close this guide. It stays until the component
        // dismisses it, and the reference is kept so it can be dismissed later.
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
        if (!isRouteSearching) {
            isRouteSearching = true
            ivStop.setBackgroundResource(R.mipmap.bicycle_park_address_white)
            rrStopLocation.setBackgroundResource(R.drawable.shape_btn_blue_bg)
            rlChoose.visibility = View.GONE
        } else {
            isRouteSearching = false
            ivStop.setBackgroundResource(R.mipmap.bicycle_park_address)
            rrStopLocation.setBackgroundResource(R.drawable.shape_btn_white_bg)
            rlChoose.visibility = View.VISIBLE
        }
        // The query runs whether the stop display was just turned on or off. With no stored
        // position, it waits for the getLatestLocation callback; otherwise it uses currentLatLng2
        // at once.
        if (currentLatLng2 == null) {
            getLatestLocation({ }) { latLng ->
                mViewModel.queryStopCar(latLng.latitude, latLng.longitude)
            }
        } else {
            mViewModel.queryStopCar(currentLatLng2!!.latitude, currentLatLng2!!.longitude)
        }
    }

    private fun HomeFragmentBinding.chooseLiteBike() {
        // 单车
        initialized = true
        rtChooseDC.setTextColor(getColorExt(R.color.common_3272f5))
        rtChooseDC.setBackgroundResource(R.drawable.shape_btn_blue_a10_bg)
        rtChooseDDC.setTextColor(getColorExt(R.color.common_606060))
        rtChooseDDC.setBackgroundResource(R.drawable.shape_btn_white_bg)
        //请求单车
        getNearBicycle(TypeConstants.BikeBusinessType.LITE_BIKE.type!!)
    }

    /**
     * 展开底部面板并滚动到顶部
     */
    private fun resetBottomSheet() {
        val behavior = BottomSheetBehavior.from(mBinding.llMore)
        behavior.state = BottomSheetBehavior.STATE_HALF_EXPANDED
        // The sheet is assigned HALF_EXPANDED first, then EXPANDED; EXPANDED is the state it ends
        // in.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        mBinding.scrollHome.smoothScrollTo(0, 0)
    }

    private fun startGuide() {
        showGuide()
    }

    private fun HomeFragmentBinding.choosePowerBike() {
        // 电单车
        initialized = false
        rtChooseDC.setTextColor(getColorExt(R.color.common_606060))
        rtChooseDC.setBackgroundResource(R.drawable.shape_btn_white_bg)
        rtChooseDDC.setTextColor(getColorExt(R.color.common_3272f5))
        rtChooseDDC.setBackgroundResource(R.drawable.shape_btn_blue_a10_bg)
        getNearBicycle(TypeConstants.BikeBusinessType.POWER_BIKE.type!!)
    }

    /**
     * 地址栏引导
     */
    private fun showAddressGuide(component: Component) {
        // Same settings as the menu guide: the guide stays open until dismissed through the stored
        // reference or its component.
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
        val data = mViewModel.stationDetail.value ?: return
        val bundle = Bundle().apply {
            // lineId is null when the station has no routes.
            val lineId = data.routes?.firstOrNull()?.id
            putString("lineId", lineId)
            putString("id", data.stationId)
            putDouble("lat", data.lat)
            putDouble("lng", data.lng)
            // Forward is direction 1; openSubwayRouteBackward sends 2.
            putInt("direction", 1)
        }
        startSupportActivity("/lightRail/RouteDetailsFragment", bundle)
    }

    /**
     * Returns true when the click is treated as handled. It returns false for markers without
     * extraInfo in the light rail, ride-hailing and bus modes, for other home types, and when
     * parking asks for login first.
     */
    private fun onMarkerClick(marker: Marker): Boolean {
        when (homeType) {
            TypeConstants.HomeType.LIGHT_RAIL -> {
                if (marker.extraInfo == null) return false
                marker.extraInfo?.let { info ->
                    showLightRailStation(info.getString("stationId")!!)
                }
                return true
            }
            TypeConstants.HomeType.NET_CAR -> {
                if (marker.extraInfo == null) return false
                val recommendStopInfo =
                    marker.extraInfo?.getParcelable<RecommendStopInfo>("recommendStopInfo")
                recommendStopInfo?.let { stopInfo -> showRecommendStop(stopInfo) }
                return true
            }
            TypeConstants.HomeType.CYCLING -> {
                // Users who are not certified get true with nothing opened, so the click counts as
                // handled.
                if (!isCertification()) {
                    return true
                }
                // The kind of object stored under "bean" follows this flag. With the flag off,
                // markers must carry a NearBicycleBean; with it on, a BigShowAreaBean. The cast is
                // not a safe cast, so any other type throws.
                if (!isRouteSearching) {
                    val nearBicycleBean = marker.extraInfo?.getSerializable("bean") as NearBicycleBean
                    startSupportActivity("/bicycle/BicycleFragment", Bundle().apply {
                        putBoolean("yn_bicycle", initialized)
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
                // A missing or empty "auth_token" sends the user to login instead of opening
                // details.
                val token = SpUtils.getString("auth_token", "")
                if (token.isNullOrEmpty()) {
                    login()
                    return false
                }
                val parkingBean = marker.extraInfo?.getSerializable("bean") as? PrakingListItemBean
                if (parkingBean != null) {
                    // Details open only when currentLatLng2 is set. They open after
                    // getLatestLocation calls back, but the bundle carries the stored
                    // currentLatLng2, not the position the callback gives.
                    currentLatLng2?.let { location ->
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
                if (marker.extraInfo == null) return false
                marker.extraInfo?.let { info ->
                    val parcelable = info.getParcelable<StationBean>("stationInfo")
                    parcelable?.let { showStationInfo(it) }
                }
                return true
            }
            else -> {
                return false
            }
        }
    }

    private fun openSubwayRouteBackward() {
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
        // Only an explicit false counts as logged out. A null login state opens the search
        // directly.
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
        // The "更多" entry is matched by its display name. menuAdapter must be set, and position
        // must lie within its data.
        if (menuAdapter!!.data[position].name == "更多") {
            startSupportActivity("/home/ServiceMenuFragment")
        } else {
            val bean = menuAdapter!!.data[position]
            // Links containing "ckejMaas:" are handled as in-app routes. Other items open customer
            // service when named "智能客服"; all remaining items open as a web page, using the item
            // name as the title.
            if (bean.link.contains("ckejMaas:")) {
                // A null login state counts as logged in, so the route opens without login. When
                // logged out, the route is deferred through bindLoginLifecycle until login
                // completes.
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

}
