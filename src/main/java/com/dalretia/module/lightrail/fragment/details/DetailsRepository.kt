/*
 * Wraps three light-rail service calls as cold Flows that each emit exactly one value. Each
 * function packs its arguments into a map keyed by request field name, calls the service, passes
 * the response through handleResult and emits the outcome. Nothing runs until the flow is
 * collected. A null outcome throws NullPointerException from the !! inside the flow, so collectors
 * should catch it.
 */
package com.dalretia.module.lightrail.fragment.details

import com.dalretia.module.lightrail.fragment.model.RealtimeStationModel
import com.dalretia.module.lightrail.fragment.model.RouteLineModel
import com.dalretia.module.lightrail.fragment.model.StationDetailModel
import com.dalretia.module.lightrail.fragment.net.LightRailApiService
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

@Singleton
class DetailsRepository @Inject constructor(private val apiService: LightRailApiService) {

    suspend fun lineMapView(
        stationId: String,
        lat: Double,
        lng: Double,
        direction: Int
    ): Flow<RouteLineModel> = flow {
        // The values mix Double and Int, so this map's value type is Any, unlike the all-String
        // map in stationRealtime.
        val params = mapOf(
            "id" to stationId,
            "lat" to lat,
            "lng" to lng,
            "direction" to direction
        )
        val result = apiService.lineMapView(params).handleResult()
        emit(result!!)
    }

    suspend fun stationDetail(
        stationId: String,
        lat: Double,
        lng: Double
    ): Flow<StationDetailModel> = flow {
        val params = mapOf(
            "id" to stationId,
            "lat" to lat,
            "lng" to lng
        )
        val result = apiService.stationDetail(params).handleResult()
        emit(result!!)
    }

    suspend fun stationRealtime(
        direction: Int
    ): Flow<List<RealtimeStationModel>> = flow {
        // Direction is sent as text, so a direction of 1 is sent as "1".
        val params = mapOf(
            "direction" to direction.toString()
        )
        val result = apiService.stationRealtime(params).handleResult()
        // An empty list passes the !! check and is emitted as is.
        emit(result!!)
    }
}
