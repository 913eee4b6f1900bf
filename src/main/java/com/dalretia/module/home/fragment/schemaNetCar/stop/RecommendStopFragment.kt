/*
 * Lets the user pick a recommended pick-up or drop-off point on a Baidu map and hands it back to
 * the caller as a fragment result. Each finished map drag, search result or locate request sends a
 * location to RecommendStopViewModel. Its reverse geocode sets startAddress, and the fragment's
 * observer of startAddress shows the name and looks up recommended stops nearby. Two flags steer
 * this loop: mFirstMapChange lets only the first lookup after opening or relocating snap the map
 * to a stop, and mIsFirstMapStatusChange makes the move caused by that snap skip one reverse
 * geocode.
 */
package com.dalretia.module.home.fragment.schemaNetCar.stop

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.search.core.RecommendStopInfo
import com.dalretia.maas.base.utils.BarUtils
import com.dalretia.maas.common.constant.TypeConstants
import com.dalretia.maas.common.entity.Address
import com.dalretia.maas.common.ktx.getRecommendStop
import com.dalretia.maas.common.ktx.newMapStatusByLatLng
import com.dalretia.maas.common.ktx.newMapStatusByLocation
import com.dalretia.maas.common.ktx.smoothMoveToLatLng
import com.dalretia.module.home.databinding.HomeSchemaNetCarRecommendStopFragmentBinding
import dagger.hilt.android.AndroidEntryPoint
import me.yokeyword.fragmentation.ISupportFragment
import kotlin.jvm.JvmField

/**
 * 推荐上下车点
 */
@AndroidEntryPoint
@Route(path = "/home/RecommendStopFragment")
class RecommendStopFragment : Hilt_RecommendStopFragment<HomeSchemaNetCarRecommendStopFragmentBinding, RecommendStopViewModel>() {

    /**
     * Scoped to this fragment through ViewModelProvider(this), so the view model and its GeoCoder
     * last as long as this fragment's view model store.
     */
    override val mViewModel: RecommendStopViewModel by lazy {
        ViewModelProvider(this).get(RecommendStopViewModel::class.java)
    }

    /**
     * 当前地图中心点 首次改变（区分用户拖动地图中心点改变 和 定位地图中心点改变）
     */
    private var mFirstMapChange: Boolean = true

    /**
     * Kept as a plain field so the route injector can write the "recommend_stop_type" int argument
     * into it; when that argument is missing, the current value stays, so the default is the On
     * type.
     */
    @JvmField
    @Autowired(name = "recommend_stop_type")
    var mStopType: Int? = TypeConstants.RecommendStopType.On.type

    override fun initRequestData() {
    }

    override fun initObserve() {
        lifecycle.addObserver(mViewModel)

        // Runs after every reverse geocode and also after applyStopInfo; that second run looks up
        // stops again, but mFirstMapChange is already false by then, so the map does not snap a
        // second time.
        mViewModel.startAddress.observe(this) {
            mBinding.tvStopAddress.text = it.name

            it.latlng?.let {
                getRecommendStop(it) {
                    // Only the first stop list after opening or after the locate button moves the
                    // map; later drags keep the point the user chose.
                    if (mFirstMapChange) {
                        mFirstMapChange = false
                        it?.firstOrNull()?.let { stop -> applyStopInfo(stop) }
                    }
                }
            }
        }
    }

    override fun HomeSchemaNetCarRecommendStopFragmentBinding.initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(btnBack)

        btnBack.setOnClickListener {
            onBackClick(it)
        }

        // Hands this layout's map to the inherited map fields; the marker listener below is set on
        // mBaiduMap, so this assignment must come first.
        mMapView = mBinding.mapView
        mBaiduMap = mBinding.mapView.map

        // The built-in zoom controls are hidden; the plus and minus buttons each animate one zoom
        // step instead.
        mapView.showZoomControls(false)
        btnMapZoomPlus.setOnClickListener {
            onZoomInClick(this@initView, it)
        }
        btnMapZoomMinus.setOnClickListener {
            onZoomOutClick(this@initView, it)
        }
        btnLocation.setOnClickListener {
            onLocationClick(it)
        }

        layoutSearch.setOnClickListener {
            onSearchClick(it)
        }

        btnConfirm.setOnClickListener {
            onConfirmClick(it)
        }

        mBaiduMap.setOnMarkerClickListener {
            return@setOnMarkerClickListener onMarkerClick(it)
        }

        // Off selects the drop-off texts; any other non-null type, including the default On, gets
        // the pick-up texts, and a null type leaves the layout's own texts.
        mStopType?.let {
            if (it == TypeConstants.RecommendStopType.Off.type) {
                mBinding.tvStopPosition.text = "当前下车位置"
                mBinding.tvStopPositionTips.text = "拖动地图或点击小蓝点修改下车位置"
                mBinding.btnConfirm.text = "确定在这里下车"
            } else {
                mBinding.tvStopPosition.text = "当前上车位置"
                mBinding.tvStopPositionTips.text = "拖动地图或点击小蓝点修改上车位置"
                mBinding.btnConfirm.text = "确定在这里上车"
            }
        }
    }

    override fun onFragmentResult(
        requestCode: Int,
        resultCode: Int,
        data: Bundle?
    ) {
        super.onFragmentResult(requestCode, resultCode, data)

        // Only an OK result whose "result" SearchResult has coordinates moves the map and geocodes
        // that point; anything else changes nothing, and mFirstMapChange is left as it is.
        if (resultCode == ISupportFragment.RESULT_OK && data != null) {
            val searchResult = data.getParcelable<Address.SearchResult>("result") ?: return
            searchResult.latlng?.let {
                newMapStatusByLatLng(it)
                mViewModel.requestRecommendStop(it)
            }
        }
    }

    override fun onMapLoaded() {
        // Centers on the device location once the map is ready; mFirstMapChange starts true, so
        // the first recommended stop found there is applied.
        newMapStatusByLocation()
    }

    override fun onMapStatusChangeFinish(status: MapStatus?) {
        super.onMapStatusChangeFinish(status)
        // Skips one finished change after applyStopInfo sets the flag, so the move that
        // applyStopInfo starts does not geocode again and overwrite the chosen stop.
        if (mIsFirstMapStatusChange) {
            mIsFirstMapStatusChange = false
            return
        }

        status?.let {
            // Every other finished change geocodes the new map center.
            mViewModel.requestRecommendStop(it.target)
        }
    }

    private fun onBackClick(view: View) {
        pop()
    }

    private fun onZoomInClick(binding: HomeSchemaNetCarRecommendStopFragmentBinding, view: View) {
        binding.mapView.map.animateMapStatus(MapStatusUpdateFactory.zoomIn())
    }

    private fun onZoomOutClick(binding: HomeSchemaNetCarRecommendStopFragmentBinding, view: View) {
        binding.mapView.map.animateMapStatus(MapStatusUpdateFactory.zoomOut())
    }

    private fun onLocationClick(view: View) {
        moveToCurrentLocation()
    }

    private fun moveToCurrentLocation() {
        // Re-arms the auto snap so the first stop found near the device location is applied again.
        mFirstMapChange = true
        newMapStatusByLocation()
    }

    private fun onSearchClick(view: View) {
        // Opens the shared search screen with request code 1, the same code passed to
        // startForResult; its answer comes back in onFragmentResult.
        val commonSearchFragment = ARouter.getInstance()
            .build("/common/CommonSearchFragment")
            .withInt("request_code", 1)
            .navigation() as ISupportFragment
        startForResult(commonSearchFragment, 1)
    }

    private fun onConfirmClick(view: View) {
        // With no address yet, the tap does nothing and the screen stays open.
        mViewModel.startAddress.value?.let {
            val bundle = Bundle().apply {
                putParcelable("result", it)
            }
            setFragmentResult(ISupportFragment.RESULT_OK, bundle)
            pop()
        }
    }

    private fun onMarkerClick(marker: Marker): Boolean {
        // Any marker with extra info consumes the click, even when it carries no
        // recommendStopInfo; markers without extra info return false.
        return marker.extraInfo?.let {
            marker.extraInfo?.getParcelable<RecommendStopInfo>("recommendStopInfo")?.let {
                applyStopInfo(it)
            }
            return@let true
        } ?: false
    }

    private fun applyStopInfo(stopInfo: RecommendStopInfo) {
        smoothMoveToLatLng(stopInfo.location)
        // Marks the coming map move so onMapStatusChangeFinish skips it instead of geocoding the
        // stop's position.
        mIsFirstMapStatusChange = true

        // The stop name becomes the title, and the address falls back to that name when it is null
        // or empty, so a stop with address "" shows its name twice.
        mViewModel.startAddress.value = Address.SearchResult(
            stopInfo.location,
            stopInfo.name,
            if (stopInfo.address.isNullOrEmpty()) stopInfo.name else stopInfo.address
        )
    }
}
