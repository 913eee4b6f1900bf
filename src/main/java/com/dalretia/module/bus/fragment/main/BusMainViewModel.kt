/*
 * Fetches real-time arrival data for a batch of collected routes through the inherited repository
 * and publishes the result to observers as LiveData. It passes isLoading = false, so no loading
 * indicator is requested.
 */
package com.dalretia.module.bus.fragment.main

import androidx.lifecycle.MutableLiveData
import com.dalretia.maas.common.entity.RealTimeArrivalMoreRequest
import com.dalretia.maas.common.entity.RealTimeArrivalMoreResponse
import com.dalretia.maas.common.ktx.commonApiRequest
import com.dalretia.module.bus.fragment.BusRepository
import com.dalretia.module.bus.fragment.BusViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class BusMainViewModel @Inject constructor(repository: BusRepository) : BusViewModel(repository) {
    /**
     * Only the onSuccess callback below writes this, so a failed request leaves the previous list
     * in place.
     */
    var collectionRouteTimeLiveData: MutableLiveData<List<RealTimeArrivalMoreResponse>> = MutableLiveData()
    fun queryCollectionRealTime(realTimeArrivalMoreRequest: List<RealTimeArrivalMoreRequest>) {
        commonApiRequest(request = {
            repository.queryCollectionRealTime(realTimeArrivalMoreRequest)
        }, isLoading = false, onSuccess = {
            collectionRouteTimeLiveData.value = it
        })
    }


}
