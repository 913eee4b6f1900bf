/*
 * Shows one destination on a Baidu map and lets the user pick it. initView reads the name, detail
 * and coordinates from the fragment arguments, puts a marker there, and moves the map to that
 * point. When a current location is known, it also shows the distance to the point. Tapping
 * go-here sends the point, name and detail back as a RESULT_OK fragment result under the key
 * result, then pops this fragment. The view model holds no state, and the two other hooks are
 * empty.
 */
package com.dalretia.maas.common.ui.search

import android.annotation.SuppressLint
import android.app.Activity
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.utils.DistanceUtil
import com.dalretia.maas.base.ktx.util.toSimpleDistanceDisplayStyle
import com.dalretia.maas.base.mvvm.vm.EmptyViewModel
import com.dalretia.maas.base.utils.BarUtils
import com.dalretia.maas.common.R
import com.dalretia.maas.common.databinding.CommonSearchDestinationFragmentBinding
import com.dalretia.maas.common.entity.Address
import com.dalretia.maas.common.ktx.newMapStatusByLatLng
import com.dalretia.maas.common.ktx.newMapStatusByLocation
import com.dalretia.maas.common.ktx.showMarker
import com.dalretia.maas.common.map.location.LocationManager
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class DestinationFragment : Hilt_DestinationFragment<CommonSearchDestinationFragmentBinding, EmptyViewModel>() {

    override val mViewModel: EmptyViewModel by lazy {
        ViewModelProvider(this).get(EmptyViewModel::class.java)
    }

    @SuppressLint("SetTextI18n")
    override fun CommonSearchDestinationFragmentBinding.initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(btnBack)

        btnBack.setOnClickListener {
            pop()
        }

        mapView.run {
            // The map fields are set before the argument block below, whose marker and map-status
            // calls are made on this fragment.
            mMapView = mBinding.mapView
            mBaiduMap = mBinding.mapView.map
            showZoomControls(false)
        }

        btnLocation.setOnClickListener {
            this@DestinationFragment.newMapStatusByLocation()
        }

        arguments?.run {
            val addressName = this.getString("address_name", "")
            val addressDetail = this.getString("address_detail", "")
            // Missing keys give empty text and coordinates of 0.0, since those are the Bundle
            // defaults used here.
            val lat = this.getDouble("lat")
            val lng = this.getDouble("lng")
            tvName.text = addressName
            tvAddress.text = addressDetail
            LatLng(lat, lng).run {
                this@DestinationFragment.showMarker(this,
                        R.drawable.common_ic_map_marker_location)
                this@DestinationFragment.newMapStatusByLatLng(this)

                LocationManager.getInstance().mLocation?.let {
                    // The distance is truncated before formatting, so 1234.7 becomes 1234.
                    val dis = DistanceUtil.getDistance(
                            LatLng(it.latitude, it.longitude),
                            this).toInt()
                    tvDistance.text =
                            "距离" + dis.toSimpleDistanceDisplayStyle()
                }

                btnGoHere.setOnClickListener {
                    setFragmentResult(Activity.RESULT_OK, Bundle().apply {
                        // this@run is the LatLng from the inner run, not the Bundle.
                        putParcelable("result", Address.SearchResult(
                                this@run,
                                addressName, addressDetail))
                    })
                    pop()
                }
            }
        }

    }

    override fun initObserve() {

    }

    override fun initRequestData() {
    }
}
