/*
 * Turns a map location into the address that RecommendStopFragment shows and returns, using one
 * Baidu GeoCoder that reports back to this object. requestRecommendStop starts a reverse geocode.
 * onGetReverseGeoCodeResult then picks a display name and publishes an Address.SearchResult
 * through startAddress, which the fragment observes. The GeoCoder is created with the view model,
 * gets its listener in init and is destroyed in onCleared.
 */
package com.dalretia.module.home.fragment.schemaNetCar.stop

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.search.core.SearchResult
import com.baidu.mapapi.search.geocode.GeoCodeResult
import com.baidu.mapapi.search.geocode.GeoCoder
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult
import com.dalretia.maas.base.mvvm.vm.BaseViewModel
import com.dalretia.maas.common.entity.Address
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class RecommendStopViewModel @Inject constructor() : BaseViewModel(), OnGetGeoCoderResultListener, DefaultLifecycleObserver {

    val geoCoder: GeoCoder = GeoCoder.newInstance()

    val startAddress = MutableLiveData<Address.SearchResult>()

    init {
        geoCoder.setOnGetGeoCodeResultListener(this)
    }

    override fun onGetGeoCodeResult(result: GeoCodeResult?) {

    }

    override fun onGetReverseGeoCodeResult(result: ReverseGeoCodeResult?) {
        // Null or failed results are dropped, so startAddress keeps its last value.
        if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {
            // Name priority is the first POI region name, then the first POI name, then the
            // business circle, then the formatted address; for example, no regions and no POIs but
            // a business circle gives the business circle as the name.
            val name: String = if (!result.poiRegionsInfoList.isNullOrEmpty()) {
                result.poiRegionsInfoList.first().regionName
            } else if (!result.poiList.isNullOrEmpty()) {
                result.poiList.first().name
            } else {
                if (result.businessCircle.isNullOrEmpty()) result.address else result.businessCircle
            }

            startAddress.value = Address.SearchResult(
                result.location,
                name,
                result.address
            )
        }
    }

    /**
     * Called through the fragment's lifecycle, which registers this in initObserve; the GeoCoder
     * is freed in onCleared.
     */
    override fun onDestroy(owner: LifecycleOwner) {
    }

    override fun onCleared() {
        super.onCleared()
        // Released when the view model is cleared, so no reverse geocode may be requested after
        // this.
        geoCoder.destroy()
    }

    fun requestRecommendStop(location: LatLng) {
        // Asks for at most one POI within radius 500 of the point; the answer arrives
        // asynchronously in onGetReverseGeoCodeResult.
        geoCoder.reverseGeoCode(
            ReverseGeoCodeOption()
                .location(location)
                .newVersion(1)
                .pageSize(1)
                .radius(500)
        )
    }
}
