/*
 * Loads details for a set of station ids near a given coordinate and publishes the result through
 * stationDetailLiveData.
 */
package com.dalretia.module.bus.fragment.details

import androidx.lifecycle.MutableLiveData
import com.dalretia.maas.common.entity.StationBean
import com.dalretia.maas.common.ktx.commonApiRequest
import com.dalretia.module.bus.data.request.MultipleStationDetailRequest
import com.dalretia.module.bus.fragment.BusRepository
import com.dalretia.module.bus.fragment.BusViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class SiteDetailsViewModel @Inject constructor(repository: BusRepository) : BusViewModel(repository) {
    val stationDetailLiveData = MutableLiveData<StationBean>()
    fun getStationDetail(lat: Double, lng: Double, stationIds: ArrayList<String>){
        // commonApiRequest runs the repository call, and on success it passes the StationBean to
        // setValue, so observers of stationDetailLiveData receive it.
        commonApiRequest(
            request = { repository.getStationDetail(MultipleStationDetailRequest(lat, lng, stationIds)) },
            onSuccess = stationDetailLiveData::setValue
        )
    }
}
