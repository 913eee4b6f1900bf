package com.dalretia.maas.ui.shipping_address

import android.app.Activity
import android.graphics.Point
import android.os.Bundle
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.model.LatLng
import com.dalretia.maas.base.ktx.dp2px
import com.dalretia.maas.base.view.CustomToolbar
import com.dalretia.maas.common.databinding.AddressMapLocationFragmentBinding
import com.dalretia.maas.common.ktx.getBitmapDescriptorFromAsset
import com.dalretia.maas.common.ktx.newMapStatusByLocation
import com.dalretia.maas.common.ui.BaseMapFragment
import com.dalretia.maas.ui.MaasComposeTheme
import kotlinx.coroutines.launch

class LocateAddressFragment :
    BaseMapFragment<AddressMapLocationFragmentBinding, LocateAddressViewModel>() {

    override val mViewModel: LocateAddressViewModel
        get() = viewModelLazy.value

    override fun initToolbar(toolbar: CustomToolbar?) {
        toolbar?.let {
            toolbar.setBackVisible(true)
            toolbar.setContent("定位地址")
        }
    }

    private val viewModelLazy =
        lazy {
            ViewModelProvider(this)[LocateAddressViewModel::class.java]
        }

    @Composable
    fun OnContentView() {
        Box(
            modifier = Modifier,
        ) {
            Column(
                modifier = Modifier.align(Alignment.BottomCenter),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Surface(
                    modifier = Modifier.padding(start = 8.dp, bottom = 12.dp),
                    shape = RoundedCornerShape(10.dp),
                    color = Color.White,
                    elevation = 8.dp,
                ) {
                    IconButton(
                        onClick = {
                            newMapStatusByLocation()
                        },
                        modifier = Modifier
                            .size(36.dp)
                            .padding(4.dp)
                    ) {

                    }
                }
                BottomList(mViewModel) {
                    // Callers read the chosen result from the "point" key with RESULT_OK; the
                    // search path below uses the same key.
                    val bundle = Bundle()
                    bundle.putParcelable("point", it)
                    setFragmentResult(Activity.RESULT_OK, bundle)
                    pop()
                }
            }
            Search(mViewModel, onCityShowPicker = {
                start(CityPickerFragment())
            }) {
                val bundle = Bundle()
                bundle.putParcelable("point", it)
                setFragmentResult(Activity.RESULT_OK, bundle)
                pop()
            }
        }
    }

    override fun initObserve() {
        // Requires the ViewModel to be a LifecycleObserver.
        lifecycle.addObserver(mViewModel)
        lifecycleScope.launch {
            // Both the located city and a picked city update the current city, and the last
            // emission wins. Nulls are ignored.
            cityViewModel.locate.collect {
                if (it != null) {
                    mViewModel.setCurrentCity(it)
                }
            }
        }
        lifecycleScope.launch {
            cityViewModel.selected.collect {
                if (it != null) {
                    mViewModel.setCurrentCity(it)
                }
            }
        }
    }

    /**
     * Reverse-geocodes the new map target each time the camera stops; a null status is skipped.
     */
    override fun onMapStatusChangeFinish(mapStatus: MapStatus?) {
        super.onMapStatusChangeFinish(mapStatus)
        mapStatus?.let {
            mViewModel.reverseGeoCode(mapStatus.target)
        }
    }

    override fun initRequestData() {
    }

    /**
     * Scoped to the activity, so this instance is shared with other fragments of the same activity
     * instead of being tied to this one.
     */
    private val activityViewModelLazy =
        lazy {
            ViewModelProvider(requireActivity()).get(CityPickerViewModel::class.java)
        }

    val cityViewModel: CityPickerViewModel
        get() = activityViewModelLazy.value

    override fun AddressMapLocationFragmentBinding.initView() {
        mMapView = mapView
        val baiduMap = mapView.map
        mBaiduMap = baiduMap
        composeView.setContent {
            MaasComposeTheme {
                OnContentView()
            }
        }
    }

    override fun enableToolbar(): Boolean {
        return true
    }

    override fun onMapLoaded() {
        // Offsets the center from the map's middle so it sits above the bottom area. Example with
        // density 2, map height 1600px and top 0: (1600 - 768) / 2 + 50 = 466.
        mScreenCenterX = mBinding.mapView.width / 2
        mScreenCenterY = (mBinding.mapView.height - dp2px(384f)) / 2 +
                dp2px(25f) + mBinding.mapView.top
        newMapStatusByLocation()
        val options = MarkerOptions()
        // Pins the marker to the computed screen point, so it stays there while the map pans and
        // the map target under it is what gets reverse-geocoded.
        options.fixedScreenPosition(
            Point(
                mScreenCenterX,
                mScreenCenterY
            )
        )
        options.position(LatLng(0.0, 0.0))
        options.icon(getBitmapDescriptorFromAsset("common_icon_location_point.png"))
        options.draggable(false)
        options.flat(true)
        options.perspective(false)
        mBaiduMap.addOverlay(options)
    }
}
