/*
 * Shows a map with a fixed center marker and lists the addresses near the point under that marker,
 * so the user can pick a start or end location. Each time the map loads, finishes moving, or is
 * recentered by the location button, the center target goes to the view model's reverse-geocode
 * request. The resulting list is observed and fed into the adapter. Tapping a row's button returns
 * that address to the caller and closes the fragment.
 */
package com.dalretia.maas.common.ui.search.choose

import android.app.Activity
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.dalretia.maas.base.ktx.dp2px
import com.dalretia.maas.base.mvvm.vm.BaseViewModel
import com.dalretia.maas.base.utils.BarUtils
import com.dalretia.maas.common.R
import com.dalretia.maas.common.ui.BaseMapFragment
import com.dalretia.maas.common.databinding.CommonLocationChooseFragmentBinding
import com.dalretia.maas.common.entity.Address
import com.dalretia.maas.common.ktx.newMapStatusByLocation
import com.google.android.material.divider.MaterialDividerItemDecoration
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LocationChooseFragment :
    Hilt_LocationChooseFragment<CommonLocationChooseFragmentBinding, LocationChooseViewModel>() {

    /**
     * Built on first access and read through mViewModel; the view model is scoped to this
     * fragment.
     */
    private val viewModelLazy: Lazy<BaseViewModel> = lazy {
        ViewModelProvider(this).get(LocationChooseViewModel::class.java)
    }

    /**
     * Picks the row button text: 1 (also the default when no argument is given) means choosing a
     * start point, and any other value means choosing a destination.
     */
    private var requestCode: Int = 1

    private val nearLocationAdapter =
        object : BaseQuickAdapter<Address.SearchResult, BaseViewHolder>(R.layout.common_location_choose_fragment_location_item) {
            override fun convert(holder: BaseViewHolder, item: Address.SearchResult) {
                // Position 0 always gets the fixed current-location label, because the view model
                // inserts the exact reverse-geocoded point at index 0 ahead of the nearby POIs.
                when (holder.adapterPosition) {
                    0 -> {
                        holder.setText(R.id.tv_name, "【当前位置】").setText(R.id.tv_address, item.address)
                    }
                    else -> {
                        holder.setText(R.id.tv_name, item.name).setText(R.id.tv_address, item.address)
                    }
                }
                // Read on every bind, so it reflects the value set in onCreate.
                val requestCode = this@LocationChooseFragment.requestCode
                holder.setText(
                    R.id.btn_set_destination, when (requestCode) {
                        1 -> "设为起点"
                        else -> "设为目的地"
                    }
                ).getView<View>(R.id.btn_set_destination).setOnClickListener {
                    this@LocationChooseFragment.returnResult(item)
                }
            }
        }

    /**
     * Sends the chosen address under the key "result" with RESULT_OK, then calls pop() to leave
     * this screen.
     */
    private fun returnResult(item: Address.SearchResult) {
        val bundle = Bundle()
        bundle.putParcelable("result", item)
        setFragmentResult(Activity.RESULT_OK, bundle)
        pop()
    }

    override fun initObserve() {
        // Lets the view model receive this fragment's lifecycle callbacks, such as onDestroy.
        lifecycle.addObserver(mViewModel)
        mViewModel.getGeoCodePoiResult().observe(this) {
            // Each emission replaces the whole list rather than appending, so rows always describe
            // the latest center point.
            nearLocationAdapter.setNewInstance(it)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        requestCode = arguments?.getInt("request_code", 1) ?: 1
    }

    override fun CommonLocationChooseFragmentBinding.initView() {
        BarUtils.addMarginTopEqualStatusBarHeight(btnBack)
        btnBack.setOnClickListener {
            pop()
        }
        mapView.let {
            // Stores the map view and its map in the inherited fields; mBaiduMap is read later
            // here for the current map status.
            mMapView = mBinding.mapView
            mBaiduMap = mBinding.mapView.map
            it.showZoomControls(false)
            btnMapZoomPlus.setOnClickListener { view ->
                it.map.animateMapStatus(MapStatusUpdateFactory.zoomIn())
            }
            btnMapZoomMinus.setOnClickListener { view ->
                it.map.animateMapStatus(MapStatusUpdateFactory.zoomOut())
            }
            // Recenters on the user's location first, then queries around whatever target the map
            // status holds afterward.
            btnLocation.setOnClickListener {
                newMapStatusByLocation()
                mBaiduMap.mapStatus?.let { status ->
                    mViewModel.getRecommendPoint(status.target)
                }
            }
        }

        rvBottom.let {
            // Draws 0.5dp lines inset 16dp on each side between rows, with no line after the last
            // row.
            val divider = MaterialDividerItemDecoration(it.context, MaterialDividerItemDecoration.VERTICAL)
            divider.isLastItemDecorated = false
            divider.dividerColor =
                ContextCompat.getColor(it.context, R.color.common_e5e5e5)
            divider.dividerThickness = this@LocationChooseFragment.dp2px(0.5F)
            divider.dividerInsetStart = this@LocationChooseFragment.dp2px(16F)
            divider.dividerInsetEnd = this@LocationChooseFragment.dp2px(16F)
            it.layoutManager = LinearLayoutManager(it.context)
            it.addItemDecoration(divider)
            it.adapter = nearLocationAdapter
        }
    }


    override fun initRequestData() {
    }

    override fun onMapLoaded() {
        mScreenCenterX = mBinding.mapView.measuredWidth / 2
        // Uses the marker's bottom edge as the picked point: a marker with top 400 and height 60
        // gives Y 460.
        mScreenCenterY = mBinding.ivCenterMarker.top + mBinding.ivCenterMarker.measuredHeight
        // Runs the first search once the map exists, so the list fills without any user action.
        newMapStatusByLocation()
        mBaiduMap.mapStatus?.let {
            mViewModel.getRecommendPoint(it.target)
        }
    }

    override fun onMapStatusChangeFinish(mapStatus: MapStatus?) {
        super.onMapStatusChangeFinish(mapStatus)
        // Every finished pan or zoom starts a new search at the new center, so the list follows
        // the marker.
        mapStatus?.let {
            mViewModel.getRecommendPoint(it.target)
        }
    }

    /**
     * The lazy always builds a LocationChooseViewModel, so this cast matches the type it creates.
     */
    override val mViewModel: LocationChooseViewModel
        get() = viewModelLazy.value as LocationChooseViewModel


}
