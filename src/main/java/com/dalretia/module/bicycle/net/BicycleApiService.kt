/*
 * Declares Retrofit suspend endpoints for the bicycle module, so callers must run them inside a
 * coroutine. Every endpoint is a POST, and its payload arrives wrapped in ApiResponse. Each call
 * carries one of four service marker annotations, and most use ServiceCore. Request bodies are
 * mostly string maps, some are typed beans, a few are declared as Any, and some calls send no body
 * at all.
 */
package com.dalretia.module.bicycle.net

import com.dalretia.maas.common.entity.ApplyCarPointBean
import com.dalretia.maas.common.entity.BicycleDetailBean
import com.dalretia.maas.common.entity.BicycleGoingOrderBean
import com.dalretia.maas.common.entity.BicycleLockBean
import com.dalretia.maas.common.entity.BicycleOrderBean
import com.dalretia.maas.common.entity.BigShowAreaBean
import com.dalretia.maas.common.entity.IsPenaltyFlagBean
import com.dalretia.maas.common.entity.NearBicycleBean
import com.dalretia.maas.common.entity.ReturnBicycleBean
import com.dalretia.maas.common.entity.StopShowAreaBean
import com.dalretia.maas.common.entity.VehicleFailureBean
import com.dalretia.maas.common.entity.ViolationReportBean
import com.dalretia.maas.common.network.ApiResponse
import com.dalretia.maas.common.network.RequestAesEncrypt
import com.dalretia.maas.common.network.ServiceCore
import com.dalretia.maas.common.network.ServiceCustomer
import com.dalretia.maas.common.network.ServiceMarketing
import com.dalretia.maas.common.network.ServiceProvide
import okhttp3.MultipartBody
import retrofit2.http.Body
import retrofit2.http.POST

interface BicycleApiService {

    @ServiceCore
    @POST("app/bicycle/getBicycleInfo")
    suspend fun getBicycleInfo(@Body body: Map<String, String>): ApiResponse<BicycleDetailBean>

    @ServiceCore
    @POST("app/bicycle/temporaryLock")
    suspend fun getTemporaryLock(@Body body: Map<String, String>): ApiResponse<Any>

    /**
     * The same "app/bicycle/rideInfo" path is declared again further down as rideInfo(). That
     * version sends no body and parses the payload as BicycleGoingOrderBean, while this one sends
     * a map and parses BicycleOrderBean.
     */
    @ServiceCore
    @POST("app/bicycle/rideInfo")
    suspend fun getRideInfo(@Body body: Map<String, String>): ApiResponse<BicycleOrderBean>

    @ServiceCore
    @POST("app/bicycle/applyCarPoint")
    suspend fun applyCarPoint(@Body carPoint: ApplyCarPointBean): ApiResponse<Any>

    /**
     * The only endpoint tagged ServiceMarketing; its score comes back as a String, not a number.
     */
    @ServiceMarketing
    @POST("app/carbon/getMinScore")
    suspend fun getMinScore(@Body body: Map<String, String>): ApiResponse<String>

    /**
     * Sends no request body; the Boolean payload is the whole answer.
     */
    @ServiceCore
    @POST("app/bicycle/bindBicycleUser")
    suspend fun bindBicycleUser(): ApiResponse<Boolean>

    @ServiceCore
    @POST("app/bicycle/unlockHelmet")
    suspend fun unlockHelmet(@Body body: Map<String, String>): ApiResponse<Any>

    @ServiceCore
    @POST("app/bicycle/scanCodeLock")
    suspend fun scanCodeLock(@Body body: Map<String, String>): ApiResponse<BicycleLockBean>

    @ServiceCore
    @POST("app/bicycle/ringBell")
    suspend fun postRingBell(@Body body: Map<String, String>): ApiResponse<Any>

    @ServiceCore
    @POST("app/bicycle/isServiceFlag")
    suspend fun isServiceFlag(@Body body: Map<String, String>): ApiResponse<Boolean>

    /**
     * The only endpoint with RequestAesEncrypt(encrypt = false), and the only one with a multipart
     * body. The returned String is the upload's result payload.
     */
    @ServiceProvide
    @RequestAesEncrypt(encrypt = false)
    @POST("app/file/upload")
    suspend fun postUploadPic(@Body file: MultipartBody): ApiResponse<String>

    @ServiceCore
    @POST("app/bicycle/vehicleFailureCommit")
    suspend fun postVehicleFailureCommit(@Body mFailureBean: VehicleFailureBean): ApiResponse<Any>

    @ServiceCore
    @POST("app/bicycle/violationReport")
    suspend fun violationReport(@Body mViolationReport: ViolationReportBean): ApiResponse<Any>

    /**
     * The body is typed Any, so the converter serializes whatever object the caller passes. The
     * result is a mutable list that the caller may change in place.
     */
    @ServiceCore
    @POST("app/bicycle/queryNearBicycle")
    suspend fun queryNearBicycle(@Body map: Any): ApiResponse<MutableList<NearBicycleBean>>

    /**
     * The only endpoint tagged ServiceCustomer.
     */
    @ServiceCustomer
    @POST("app/member/insertBrowseHistory")
    suspend fun insertBrowseHistory(@Body map: Any): ApiResponse<Any>

    @ServiceCore
    @POST("app/bicycle/returnBicycle")
    suspend fun returnBicycle(@Body map: Any): ApiResponse<Any>

    /**
     * Unlike the neighbouring Any-bodied calls, this one requires a string map.
     */
    @ServiceCore
    @POST("app/bicycle/isPenaltyFlag")
    suspend fun isPenaltyFlag(@Body map: Map<String, String>): ApiResponse<IsPenaltyFlagBean>

    @ServiceCore
    @POST("app/bicycle/returnCarInfo")
    suspend fun returnCarInfo(@Body map: Any): ApiResponse<MutableList<ReturnBicycleBean>>

    @ServiceCore
    @POST("app/bicycle/queryNearBikeNumber")
    suspend fun queryNearBikeNumber(@Body map: Map<String, String>): ApiResponse<String>

    //查询电子围栏
    @ServiceCore
    @POST("app/bicycle/queryBikeFence")
    suspend fun queryBikeFence(): ApiResponse<BigShowAreaBean>

    //查询停放区
    @ServiceCore
    @POST("app/bicycle/queryStopCar")
    suspend fun queryStopCar(@Body map: Map<String, String>): ApiResponse<StopShowAreaBean>

    //骑行中数据
    @ServiceCore
    @POST("app/bicycle/rideInfo")
    suspend fun rideInfo(): ApiResponse<BicycleGoingOrderBean>

}
