/*
 * Shows parking lots as coloured markers on a Baidu map around the current map centre, and opens a
 * car park's detail page or the park screen. Each finished map move stores the centre in mLocation
 * and asks HomeViewModel for nearby lots. The parkingListBean observer then redraws the markers,
 * and each marker keeps its bean so a click can build the detail URL. Picking a destination goes
 * through a search fragment for result. Setting endAddress from that result fires an observer that
 * starts the park screen. Marker clicks rely on mLocation, so they do nothing until a map move has
 * finished.
 */
package com.dalretia.module.home.fragment.homepage

import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.utils.DistanceUtil
import com.dalretia.maas.base.event.BaseEvent
import com.dalretia.maas.base.ktx.util.toast
import com.dalretia.maas.base.utils.SpUtils
import com.dalretia.maas.base.utils.keyboard.KeyboardUtils
import com.dalretia.maas.common.constant.EventCode
import com.dalretia.maas.common.constant.RequestCode
import com.dalretia.maas.common.constant.TypeConstants
import com.dalretia.maas.common.entity.Address
import com.dalretia.maas.common.entity.PrakingListItemBean
import com.dalretia.maas.common.ktx.clearAllMarker
import com.dalretia.maas.common.ktx.newMapStatusByLocation
import com.dalretia.maas.common.ktx.showMarker
import com.dalretia.maas.common.map.equalsContent
import com.dalretia.maas.common.map.location.LocationManager
import com.dalretia.module.home.R
import com.dalretia.module.home.databinding.ParkingSimpleFragmentBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import me.yokeyword.fragmentation.ISupportFragment
import me.yokeyword.fragmentation.SupportActivity

@AndroidEntryPoint
@Route(path = "/home/ParkIngSimpleFragment")
class ParkIngSimpleFragment : Hilt_ParkIngSimpleFragment<ParkingSimpleFragmentBinding, HomeViewModel>() {
    /**
     * Returning true opts this screen into the base class's location permission request.
     */
    override fun isNeedRequestLocationPermission(): Boolean {
        return true
    }

    /**
     * Assigned in initBottomSheet during initView, so it stays null before the view is built.
     */
    private var bottomSheetBehavior: BottomSheetBehavior<View>? = null
    /**
     * Injected by ARouter under "parking_end_address", the same key the endAddress observer puts
     * in the bundle it sends to the park screen.
     */
    @Autowired(name = "parking_end_address")
    @JvmField
    var endLatLng: LatLng? = null
    private var sheetRatio: Float = 0.4f
    var mCurrentState = TypeConstants.HomeType.PARKING
    var type = "2"
    var distance = "1000"
    /**
     * Created lazily and scoped to this fragment, and mViewModel returns this same instance, so
     * the base class and this fragment share one HomeViewModel.
     */
    private val viewModel by lazy { ViewModelProvider(this).get(HomeViewModel::class.java) }
    private val routePoints: ArrayList<LatLng> = ArrayList()
    /**
     * Centre of the map after the last finished status change, and it is null until the first one.
     */
    var mLocation : LatLng ?  = null

    /**
     * Both observers use the fragment as lifecycle owner. A list with null records leaves the
     * current markers in place. Every new endAddress value starts the park screen, and a null
     * latlng is passed on as a null parcelable.
     */
    override fun initObserve() {
        viewModel.parkingListBean.observe(this, Observer {
            val data = it?.records
            if (data != null) {
                showParkingMarkers(data.toMutableList())
            }
        })
        viewModel.endAddress.observe(this,Observer{
            val bundle = Bundle()
            bundle.putParcelable("parking_end_address", viewModel.endAddress.value?.latlng)
            startSupportActivity("/park/ParkFragment", bundle)
        })
    }

    /**
     * The host activity must be a SupportActivity, because the cast throws for any other host.
     */
    override fun startForResult(toFragment: ISupportFragment?, requestCode: Int) {
        activity?.let {
            (it as SupportActivity).startForResult(toFragment,requestCode)
        }
    }
    override fun <T> onEvent(event: BaseEvent<T>?) {
        super.onEvent(event)
        when (event?.code) {
            EventCode.Common.MAP_LOCATION_FIRST_SUCCESS -> {
                LocationManager.getInstance().getMLocation()
            }
        }
    }

    /**
     * Only OK results that carry a non-null "result" SearchResult are handled. If the other
     * endpoint is unset, the result is stored as it is. If it has the same coordinates as the
     * other endpoint, a toast is shown and nothing changes. Otherwise a copy is stored whose empty
     * address falls back to the name, for example address "" with name "Central Park" gives
     * address "Central Park".
     */
    override fun onFragmentResult(requestCode: Int, resultCode: Int, data: Bundle?) {
        if (resultCode == ISupportFragment.RESULT_OK && data != null) {
            val data = data.getParcelable<Address.SearchResult>("result")
                    ?: return
            when (requestCode) {
                RequestCode.Home.REQUEST_START_ADDRESS_SEARCH -> {
                    mIsFirstMapStatusChange = true
                    if (viewModel.endAddress.value  == null) {
                        viewModel.startAddress.value = data
                    } else {
                        val distanceMeter =
                                DistanceUtil.getDistance(data.latlng, viewModel.endAddress.value?.latlng)
                        //起终点重合
                        if (viewModel.endAddress.value?.latlng.equalsContent(data.latlng)) {
                            toast("起点和终点位置相同 \uFF0C请重新选择！")
                        } else {
                            //起点变更
                            viewModel.startAddress.value =
                                    data.copy(address = data.address.ifEmpty { data.name })
                        }

                    }
                }
                RequestCode.Home.REQUEST_END_ADDRESS_SEARCH -> {
                    if (viewModel.startAddress.value  == null) {
                        // Setting endAddress triggers the observer in initObserve, which navigates
                        // to the park screen.
                        viewModel.endAddress.value = data
                    } else {
                        val distanceMeter =
                                DistanceUtil.getDistance(viewModel.startAddress.value?.latlng, data.latlng)
                        //起终点重合
                        if (viewModel.startAddress.value?.latlng.equalsContent(data.latlng)) {
                            toast("起点和终点位置相同 \uFF0C请重新选择！")
                        } else {
                            //终点变更
                            viewModel.endAddress.value =
                                    data.copy(address = data.address.ifEmpty { data.name })
                        }
                    }
                }
            }

        }
    }

    override val mViewModel: HomeViewModel
        get() = viewModel

    fun showParkingMarkers(data: MutableList<PrakingListItemBean>?) {
        if (data == null) return
        clearAllMarker()
        data.iterator().forEach {
            val bundle = Bundle()
            // The click listener in initMap reads the bean back under this key.
            bundle.putSerializable("bean", it)
            val markerPoint = LatLng(it.lat.toDouble(), it.lng.toDouble())
            when (it.color) {
                "1" -> {
                    showMarker(markerPoint, R.mipmap.park_red).apply {
                        extraInfo = bundle
                        isClickable = true
                    }
                }
                "2" -> {
                    showMarker(markerPoint, R.mipmap.park_blue).apply {
                        extraInfo = bundle
                        isClickable = true
                    }
                }
                "3" -> {
                    showMarker(markerPoint, R.mipmap.park_green).apply {
                        extraInfo = bundle
                        isClickable = true
                    }
                }
            }
        }
    }

    /**
     * Must run before other map use, which is why initView calls it first.
     */
    fun initMap() {
        mMapView = mBinding.mapView
        mBaiduMap = mBinding.mapView.map
        mBinding.mapView.showZoomControls(false)
        mBaiduMap.setOnMarkerClickListener { marker: Marker? ->
            val bundle = marker?.extraInfo
            val bean = bundle?.getSerializable("bean") as PrakingListItemBean?
            if (bean != null) {
                // Nothing happens if no map move has finished yet. The first lambda runs when the
                // latest location can't be obtained.
                mLocation?.let { mapCenter ->
                    getLatestLocation({
                        toast("定位权限被禁止将无法正常使用骑行服务")
                    }, { latestLocation ->
                        val bundle = Bundle()
                        // The query carries the URL-encoded stored auth token and car park number,
                        // the map centre as lng/lat, and the device location as startLng/startLat.
                        bundle.putString("key_web_view_url",
                            "https://h5.parking.example/parkDetail/?MAAS_TOKEN=${Uri.encode(SpUtils.getString("auth_token",""))}&carParkNo=${Uri.encode(bean.carParkNo.toString())}&lng=${mapCenter.longitude}&lat=${mapCenter.latitude}&startLng=${latestLocation.longitude}&startLat=${latestLocation.latitude}")
                        bundle.putString("key_web_view_title", "停车场详情")
                        startSupportActivity("/common/CommonWebViewFragment",bundle)
                    })
                }

            } else {
                toast("该停车场无法获取详情")
            }
            // Returning true consumes the click, so the map does no default marker handling.
            true
        }
    }

    override fun isInterruptOnTouch(): Boolean {
        return false
    }

    /**
     * initMap and initBottomSheet run before the listeners, because the listeners touch mBaiduMap
     * and the sheet.
     */
    override fun ParkingSimpleFragmentBinding.initView() {
        initMap()
        initBottomSheet()
        KeyboardUtils.bindKeyboardListener(mViewStubContent, object : KeyboardUtils.OnSoftKeyboardListener {
            override fun onKeyboardOpen(keyBoardHeight: Int) {
                // Opening the keyboard forces the sheet to stay expanded.
                BottomSheetBehavior.from(mBinding.bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
            }

            override fun onKeyboardClose() {

            }
        })
        mBinding.ivBack.setOnClickListener {
            pop()
        }
        ivLocation.setOnClickListener {
            newMapStatusByLocation()
        }
        // Posting defers the first recentre until the view has been laid out.
        ivLocation.post {
            newMapStatusByLocation()
        }
        // Opens the search screen with the END request code, so its result lands in the END branch
        // of onFragmentResult.
        llHomeDestination.setOnClickListener {
            val searchFragment = ARouter.getInstance().build("/common/CommonSearchFragment")
                .withInt("request_code",RequestCode.Home.REQUEST_END_ADDRESS_SEARCH)
                .withString("no_where","1")
                .navigation()
            startForResult(searchFragment as ISupportFragment,RequestCode.Home.REQUEST_END_ADDRESS_SEARCH)
        }
    }

    /**
     * Each finished pan or zoom stores the new centre and queries lots around it with fixed
     * arguments. The type and distance fields are not passed here.
     */
    override fun onMapStatusChangeFinish(mapStatus: MapStatus?) {
        super.onMapStatusChange(mapStatus)
        mLocation = mapStatus?.target
        viewModel.getQueryList(mapStatus?.target?.longitude.toString(),mapStatus?.target?.latitude.toString(),"2","1000","1")
    }

    override fun initRequestData() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
    fun initBottomSheet() {
        // The sheet is locked open: it starts expanded and cannot be dragged.
        bottomSheetBehavior = BottomSheetBehavior.from(mBinding.bottomSheet)
        bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetBehavior?.isDraggable = false
    }
}
