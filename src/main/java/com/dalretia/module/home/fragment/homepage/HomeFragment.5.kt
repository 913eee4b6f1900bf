package com.dalretia.module.home.fragment.homepage

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.alibaba.android.arouter.facade.annotation.Route
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MyLocationConfiguration
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.geocode.GeoCoder
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption
import com.baidu.mapapi.search.weather.OnGetWeatherResultListener
import com.baidu.mapapi.search.weather.WeatherSearch
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalretia.maas.base.ktx.getScreenHeight
import com.dalretia.maas.base.ktx.util.loge
import com.dalretia.maas.base.utils.EventBusRegister
import com.dalretia.maas.base.utils.SpUtils
import com.dalretia.maas.common.constant.SchemaUrl
import com.dalretia.maas.common.constant.TypeConstants
import com.dalretia.maas.common.constant.TypeConstants.HomeType
import com.dalretia.maas.common.entity.BannerEntity
import com.dalretia.maas.common.entity.ServiceMenuChildBean
import com.dalretia.maas.common.entity.StopShowAreaBean
import com.dalretia.maas.common.ktx.countDownCoroutinesFirstEmit
import com.dalretia.maas.common.ktx.setMyLocationMode
import com.dalretia.maas.common.utils.AppViewModel
import com.dalretia.module.home.R
import com.dalretia.module.home.databinding.HomeFragmentBinding
import com.dalretia.module.home.fragment.serviceMenu.ServiceMenuSave
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.lzf.easyfloat.EasyFloat
import com.lzf.easyfloat.enums.SidePattern
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.indicator.RectangleIndicator
import dagger.hilt.android.AndroidEntryPoint
import java.util.ArrayList
import java.util.Timer
import kotlinx.coroutines.Job

@AndroidEntryPoint
@Route(path = "/home/HomeFragment")
@EventBusRegister
class HomeFragment :
    BaseFragment<HomeFragmentBinding, HomeViewModel>(), OnGetGeoCoderResultListener,
    OnGetWeatherResultListener {

    private var currentLatLng: LatLng? = null

    private var currentLatLng2: LatLng? = null

    private var currentAddress: String = ""

    private val weatherSearch = WeatherSearch.newInstance()

    /**
     * 10 * 60 * 1000 = 600000 ms, which is ten minutes.
     */
    private val cardRefreshInterval: Long = 10 * 60 * 1000L

    private var menuAdapter: MenuAdapter? = null

    private var bannerAdapter: BannerAdapter<BannerEntity, BaseViewHolder>? = null

    private var geoCoder: GeoCoder? = null

    private var job: Job? = null

    private var bicycleJob: Job? = null

    private var isCenterLocked: Boolean = false

    private var stopShowArea: StopShowAreaBean? = null

    private var timer: Timer? = null

    private lateinit var cardAdapter: HomeCardAdapter

    override val mViewModel: HomeViewModel by activityViewModels()

    /**
     * This uses the same delegate and type as mViewModel, so both resolve to the one
     * activity-scoped HomeViewModel instance.
     */
    private val activityViewModel: HomeViewModel by activityViewModels()

    /**
     * NET_CAR maps to -1 because it has no index. The `when` is exhaustive over HomeType, so
     * adding a constant forces this mapping to be updated.
     */
    private fun getHomeTypeIndex(type: HomeType): Int {
        return when (type) {
            HomeType.NET_CAR -> -1
            HomeType.SMART -> 0
            HomeType.BUS -> 1
            HomeType.LIGHT_RAIL -> 2
            HomeType.CYCLING -> 3
            HomeType.PARKING -> 4
        }
    }

    private fun initDeferredViews() {
        mBinding.rcvMenu.post {
            expandBottomSheet()
        }
        mBinding.llMore.postDelayed({
            showThirdGuide()
        }, 500)
    }

    private fun setupBottomSheet() {
        mBinding.llMore.isClickable = true
        val behavior = BottomSheetBehavior.from(mBinding.llMore)
        mBinding.llTabLayout.post {
            behavior.peekHeight = mBinding.llTabLayout.height
            behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        behavior.isHideable = false // 下拉时不可隐藏
        // This runs before the posted block, so the sheet starts with zero peek. After layout,
        // peek becomes the tab layout's height and the sheet collapses.
        behavior.peekHeight = 0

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
                // Only a sheet taller than the cap is shrunk, and its layout params are rewritten
                // to exactly mBehaviorMaxHeight.
                if (bottomSheet.height <= mBehaviorMaxHeight) return

                llMoreLp.height = mBehaviorMaxHeight
                mBinding.llMore.layoutParams = llMoreLp
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {

            }
        })
    }

    private fun showCxbbServiceFloat() {
        context?.let {
            // 显示车行百宝悬浮窗
            EasyFloat.with(it)
                .setTag("tag_home_cxbb_service_float")
                .setSidePattern(SidePattern.RESULT_HORIZONTAL)
                .setLayout(R.layout.home_cxbb_float)
                .setDragEnable(true)
                .setBorder(top = 200, bottom = it.getScreenHeight() - 200)
                .setGravity(Gravity.END or Gravity.BOTTOM, 0, -300)
                .registerCallback {

                }
                .show()
        }
    }

    private fun postAddressInit() {
        mBinding.llAddress.post {
            resetBottomSheet()
        }
        mBinding.llMore.postDelayed({
            // The second guide is skipped while the SMART tab is current, and the check happens
            // when the delayed task runs.
            if (mCurrentState != HomeType.SMART)
                showTwiceGuide()
        }, 500)
    }

    private fun showFirstInstallGuide() {
        val isFirst = SpUtils.getBoolean("is_first_install", true)
        // The default of true makes a missing key count as a first install.
        if (isFirst == true) {
            mView?.post {
                refreshAfterLayout()
            }
        }
    }

    private fun setupBanner() {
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
                if (holder == null) {
                    return
                }
                val ivBanner = holder.itemView.findViewById<ImageView>(R.id.ivBanner)
                // A null holder or null data leaves the item unbound, so any previous image stays.
                val bannerData = data ?: return
                val url = bannerData.imageLink
                Coil.imageLoader(ivBanner.context)
                    .enqueue(ImageRequest.Builder(ivBanner.context).data(url).target(ivBanner).build())
                ivBanner.setOnClickListener {
                    // The ad click is recorded for every link type. Only APP and H5 links also
                    // navigate.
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
        mTextureMapView = mBinding.homeMapview
        mBaiduMap = mBinding.homeMapview.map
        geoCoder = GeoCoder.newInstance()
        geoCoder?.setOnGetGeoCodeResultListener(this)
        weatherSearch.setWeatherSearchResultListener(this)

        setMyLocationMode(MyLocationConfiguration.LocationMode.FOLLOWING)

        // Returning true consumes every marker click, so the map's default marker handling never
        // runs.
        mBaiduMap.setOnMarkerClickListener {
            true
        }

    }

    private fun startNearDriverPolling() {
        // A running poller is never duplicated. Repeated calls keep the first job.
        if (bicycleJob != null) {
            return
        }
        // The poller ticks every 5000 ms. A total of Int.MAX_VALUE makes it effectively unbounded
        // until the job is cancelled.
        bicycleJob = countDownCoroutinesFirstEmit(
            total = Int.MAX_VALUE,
            countTime = 5000L,
            onTick = {
                mBaiduMap.mapStatus?.target?.let {
                    // The query uses the map's centre, not the device location, so panning the map
                    // changes which drivers are fetched. A null status or target skips that tick.
                    mViewModel.getNearDriver(lat = it.latitude, lng = it.longitude)
                }
            }
        )
    }

    fun getNearBicycle(type: Int) {
        loge("getNearBicycle---查询附近内容--$currentLatLng2")
        // If no cached position exists, the latest location is fetched first. A failed fetch
        // queries nothing.
        if (currentLatLng2 != null) {
            currentLatLng2?.let {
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
        if (job != null) {
            return
        }
        // Logged-out users get no polling, and a later login does not start it from here.
        if (AppViewModel.isLogin.value != true) {
            return
        }
        // mCurrentState is read on every tick, so switching tabs changes the order type from the
        // next 10000 ms poll onward.
        job = countDownCoroutinesFirstEmit(
            total = Int.MAX_VALUE,
            countTime = 10000L,
            onTick = {
                mViewModel.getNoFinishOrderServer(
                    type = mCurrentState.noFinishOrderType
                )
            }
        )
    }

    private fun showTwiceGuide() {
    }

    private fun showThirdGuide() {
    }

    /**
     * 刷新服务菜单
     */
    private fun refreshServiceMenu() {

        // 获取缓存的服务
        val serviceMenuChildMenu = ServiceMenuSave.getSaveCy()
        // Only a non-empty cache gets the "更多" entry appended. An empty cache shows an empty menu
        // and asks the server for the service list.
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

    /**
     * A null status is ignored, and neither the geocode nor the nearby request is sent.
     */
    private fun startReverseGeoCode(status: MapStatus?) {
        status?.let {
            val latLng = it.target
            geoCoder?.reverseGeoCode(
                ReverseGeoCodeOption()
                    .location(latLng)
                    .newVersion(1)
                    .radius(500)
            )
            loge("startReverseGeoCode--$latLng")
            // The latitude and longitude are copied into a new LatLng, so currentLatLng does not
            // share the map status's object.
            currentLatLng = LatLng(latLng.latitude, latLng.longitude)
            requestNearbyByType(latLng)
        }
    }
}
