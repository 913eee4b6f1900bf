/*
 * Loads and holds one station's details for StationDetailsFragment. stationDetails runs the
 * repository request through commonApiRequest with showToast enabled, and on success stores the
 * result in a private MutableLiveData. The fragment reads it through the read-only stationDetail
 * or as coordinates via getStationLatLng.
 */
package com.dalretia.module.lightrail.fragment.details.station

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.map
import com.baidu.mapapi.model.LatLng
import com.dalretia.maas.base.mvvm.vm.BaseViewModel
import com.dalretia.maas.common.ktx.commonApiRequest
import com.dalretia.module.lightrail.fragment.details.DetailsRepository
import com.dalretia.module.lightrail.fragment.model.StationDetailModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class StationDetailsViewModel @Inject constructor() : BaseViewModel(){

    @Inject
    lateinit var mRepository: DetailsRepository

    private val stationDetailData = MutableLiveData<StationDetailModel>()
    /**
     * An identity map that exposes the same values as plain LiveData, so outside code cannot post
     * to the source.
     */
    private val stationDetailLiveData: LiveData<StationDetailModel> = stationDetailData.map { it }

    fun stationDetails(stationId:String,lat:Double,lng:Double): Unit {
        // Only a successful response updates the data. Otherwise the previous value stays in
        // place.
        commonApiRequest(request = {
            mRepository.stationDetail(stationId,lat,lng)
        }, showToast =  true, onSuccess = {station->
            stationDetailData.value = station
        })
    }

    val stationDetail: LiveData<StationDetailModel> get() {
        return stationDetailLiveData
    }

    fun getStationLatLng():LatLng{
        // Requires a successful load first, because the `!!` throws while no value has been set.
        return LatLng(stationDetailData.value!!.lat,stationDetailData.value!!.lng)
    }
}
