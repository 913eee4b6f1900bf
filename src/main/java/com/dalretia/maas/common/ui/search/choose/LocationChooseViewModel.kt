/*
 * Turns a map point into a list of nearby addresses for the location chooser. getRecommendPoint
 * sends a reverse-geocode request, and the GeoCoder answers through onGetReverseGeoCodeResult.
 * That callback builds the list and posts it to searchResults, which the fragment observes through
 * getGeoCodePoiResult. The GeoCoder is created with this view model and destroyed in onCleared.
 */
package com.dalretia.maas.common.ui.search.choose

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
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
class LocationChooseViewModel @Inject constructor() :
    BaseViewModel(), DefaultLifecycleObserver, OnGetGeoCoderResultListener {

    private val geoCoder: GeoCoder = GeoCoder.newInstance()

    private val searchResults: MutableLiveData<MutableList<Address.SearchResult>?> = MutableLiveData()

    /**
     * The identity map only exposes the mutable source as read-only LiveData.
     */
    private val geoCodePoiResults: LiveData<MutableList<Address.SearchResult>?> =
        searchResults.map {
            it
        }

    init {
        geoCoder.setOnGetGeoCodeResultListener(this)
    }

    /**
     * Asks for up to 100 POIs within radius 500 of the point; results arrive asynchronously in the
     * listener below.
     */
    fun getRecommendPoint(location: LatLng) {
        geoCoder.reverseGeoCode(
            ReverseGeoCodeOption().location(location).newVersion(1).pageSize(100).radius(500)
        )
    }


    override fun onDestroy(owner: LifecycleOwner) {
        // The GeoCoder lives as long as this view model and is released in onCleared.
    }

    override fun onCleared() {
        geoCoder.destroy()
        super.onCleared()
    }

    override fun onGetGeoCodeResult(geoCodeResult: GeoCodeResult?) {

    }

    override fun onGetReverseGeoCodeResult(reverseGeoCodeResult: ReverseGeoCodeResult?) {
        // A null or failed result leaves the previous list in place; a success with a null poiList
        // sets the value to null.
        if (reverseGeoCodeResult != null && reverseGeoCodeResult.error == SearchResult.ERRORNO.NO_ERROR) {
            searchResults.value = reverseGeoCodeResult.poiList?.map { poi ->
                val parent = poi.parentPoiInfo
                // Prefers the parent POI's name and address when they are non-empty, falling back
                // to the POI's own values otherwise.
                Address.SearchResult(
                    poi.location,
                    parent?.let { if (parent.parentPoiName.isNullOrEmpty()) poi.name else parent.parentPoiName } ?: poi.name,
                    parent?.let { if (parent.parentPoiAddress.isNullOrEmpty()) poi.address else parent.parentPoiAddress } ?: poi.address
                )
            }?.toMutableList()?.apply {
                // Puts the exact queried point, with its semantic description and address, at
                // index 0 for the fragment's current-location row.
                add(0, Address.SearchResult(reverseGeoCodeResult.location,reverseGeoCodeResult.sematicDescription,reverseGeoCodeResult.address))
            }
        }
    }

    fun getGeoCodePoiResult(): LiveData<MutableList<Address.SearchResult>?> {
        return geoCodePoiResults
    }

}
