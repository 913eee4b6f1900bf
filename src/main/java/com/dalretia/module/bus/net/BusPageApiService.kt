/*
 * Declares the Retrofit suspend endpoints for bus pages: collections, up/down reminders, nearby
 * stations, real-time arrivals, vehicle locations and line details. Each call is marked
 * @ServiceCore and returns an ApiResponse wrapper. Bodies typed Any are serialized by the Retrofit
 * converter, so they accept whatever object or map the caller builds.
 */
package com.dalretia.module.bus.net

import com.dalretia.maas.common.entity.CollectionBean
import com.dalretia.maas.common.entity.RealTimeArrivalMoreRequest
import com.dalretia.maas.common.entity.RealTimeArrivalMoreResponse
import com.dalretia.maas.common.entity.RealTimeLocationEntity
import com.dalretia.maas.common.entity.StationBean
import com.dalretia.maas.common.network.ApiResponse
import com.dalretia.maas.common.network.ServiceCore
import com.dalretia.module.bus.data.request.LineCarDetailRequest
import com.dalretia.module.bus.data.request.MultipleStationDetailRequest
import com.dalretia.module.bus.data.response.LineDetailResponse
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface BusPageApiService {

    /**
     * Sends no parameters; the payload comes back as a plain String rather than a typed entity, so
     * callers must parse it themselves.
     */
    @ServiceCore
    @GET("app/bus/queryCollect")
    suspend fun queryCollect(): ApiResponse<String>

    @ServiceCore
    @POST("app/bus/cancelUpDownRemind")
    suspend fun cancelUpDownRemind(@Body body: Any): ApiResponse<String>

    @ServiceCore
    @POST("app/bus/enabledUpDownRemind")
    suspend fun enabledUpDownRemind(@Body body: Any): ApiResponse<String>

    @ServiceCore
    @POST("app/bus/checkUpDownRemind")
    suspend fun checkUpDownRemind(@Body body: Any): ApiResponse<String>


    @ServiceCore
    @GET("app/bus/lastTime")
    suspend fun getLastTime(): ApiResponse<String>
    @ServiceCore
    @POST("app/bus/queryNearStation")
    suspend fun queryNearStation(@Body map: Any): ApiResponse<List<StationBean>>

    /**
     * Takes a list so that arrivals for several requests are fetched in one round trip.
     */
    @ServiceCore
    @POST("app/bus/queryRealTimeArrivalMore")
    suspend fun queryRealTimeArrivalMore(@Body realTimeArrivalMoreRequest: List<RealTimeArrivalMoreRequest>): ApiResponse<List<RealTimeArrivalMoreResponse>>

    @ServiceCore
    @POST("app/bus/getSameNameStationDetail")
    suspend fun getStationDetail(@Body multipleStationDetailRequest: MultipleStationDetailRequest): ApiResponse<StationBean>

    @ServiceCore
    @POST("app/bus/queryRealTimeLocation")
    suspend fun queryRealTimeLocation(@Body lineCarDetailRequest: LineCarDetailRequest): ApiResponse<List<RealTimeLocationEntity>>

    @ServiceCore
    @POST("app/bus/queryRealTimeLocationAll")
    suspend fun queryRealTimeLocationAll(@Body body: Any): ApiResponse<List<RealTimeLocationEntity>>

    @ServiceCore
    @POST("app/bus/saveCollect")
    suspend fun saveCollect(@Body collectionBean: CollectionBean): ApiResponse<String>

    @ServiceCore
    @POST("app/bus/getLineDetail")
    suspend fun getLineDetail(@Body body: Any): ApiResponse<LineDetailResponse>

    /**
     * key defaults to "collectionKey", so callers usually pass only value; both go out as query
     * parameters on a GET.
     */
    @ServiceCore
    @GET("app/bus/cancelCollect")
    suspend fun cancelCollect(@Query("key") key: String="collectionKey", @Query("value") value:String): ApiResponse<String>

    /**
     * Uses the same path, body type and result type as queryRealTimeArrivalMore, under a separate
     * method name.
     */
    @ServiceCore
    @POST("app/bus/queryRealTimeArrivalMore")
    suspend fun queryCollectionRealTime(@Body realTimeArrivalMoreRequest: List<RealTimeArrivalMoreRequest>): ApiResponse<List<RealTimeArrivalMoreResponse>>
}
