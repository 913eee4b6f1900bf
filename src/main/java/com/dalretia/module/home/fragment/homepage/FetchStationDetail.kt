/*
 * Asks the API for one station's detail by its id and position, and emits the handled result as a
 * nullable value.
 */
package com.dalretia.module.home.fragment.homepage

import com.dalretia.maas.common.entity.StationDetailModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

suspend fun HomeRepository.FetchStationDetail(id:String,lat:Double,lng:Double): Flow<StationDetailModel?> = flow {
    // The request is sent only when the flow is collected; the three arguments travel in a map
    // keyed id, lat and lng.
    emit(mApi.stationDetail(mapOf("id" to id,"lat" to lat,"lng" to lng)).handleResult())
}
