/*
 * Declares the light rail network endpoints as Retrofit suspend POST calls. Each call sends its
 * params as the request body and returns an ApiResponse whose payload may be null.
 */
package com.dalretia.module.lightrail.fragment.net

import com.dalretia.maas.common.network.ApiResponse
import com.dalretia.maas.common.network.ServiceCore
import com.dalretia.module.lightrail.fragment.model.RealtimeStationModel
import com.dalretia.module.lightrail.fragment.model.RouteLineModel
import com.dalretia.module.lightrail.fragment.model.StationDetailModel
import retrofit2.http.Body
import retrofit2.http.POST

/**
 * The params are typed Any, so nothing checks the request shape at compile time. Callers must
 * build the body each endpoint expects.
 */
interface LightRailApiService {

    //路网图View
    @ServiceCore
    @POST("app/subway/getLineMapByStation")
    suspend fun lineMapView(@Body params: Any): ApiResponse<RouteLineModel?>

    //全线车实时动态
    @ServiceCore
    @POST("app/subway/getLineRealTimeStationAll")
    suspend fun stationRealtime(@Body params: Any): ApiResponse<List<RealtimeStationModel>?>

    //站点基础信息
    @ServiceCore
    @POST("app/subway/getStationDetail")
    suspend fun stationDetail(@Body params: Any): ApiResponse<StationDetailModel?>
}
