/*
 * Declares the Retrofit endpoints shared across features: login and token exchange, version check,
 * member profile and real-name verification, contacts, vehicles, travel addresses, file upload,
 * bus search and face verification. Retrofit builds the implementation, and each suspend method
 * makes one HTTP call to a path relative to the base URL and yields the decoded body wrapped in
 * ApiResponse. Each method carries one Service* annotation, and the methods here span the base,
 * auth, customer, marketing, order, provide and core groups. Face verification needs two calls in
 * order: initFaceVerify yields a certifyId, which describeFaceVerify then sends back as a form
 * field.
 */
package com.dalretia.maas.common.net

import com.dalretia.maas.common.entity.AnnounceDetailsBean
import com.dalretia.maas.common.entity.AueryDetailBean
import com.dalretia.maas.common.entity.CarDetailEntity
import com.dalretia.maas.common.entity.EInformationEntity
import com.dalretia.maas.common.entity.FaceVerifyResult
import com.dalretia.maas.common.entity.H5TextBean
import com.dalretia.maas.common.entity.LoginBean
import com.dalretia.maas.common.entity.MemberContactEntity
import com.dalretia.maas.common.entity.MemberInfoBean
import com.dalretia.maas.common.entity.PostToAuthBean
import com.dalretia.maas.common.entity.RealAuthEntity
import com.dalretia.maas.common.entity.UpdateBean
import com.dalretia.maas.common.model.AddressModel
import com.dalretia.maas.common.model.BusLinesAndStationsModel
import com.dalretia.maas.common.network.ApiResponse
import com.dalretia.maas.common.network.RequestAesEncrypt
import com.dalretia.maas.common.network.ServiceAuth
import com.dalretia.maas.common.network.ServiceBase
import com.dalretia.maas.common.network.ServiceCore
import com.dalretia.maas.common.network.ServiceCustomer
import com.dalretia.maas.common.network.ServiceMarketing
import com.dalretia.maas.common.network.ServiceOrder
import com.dalretia.maas.common.network.ServiceProvide

import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface CommonApiService {

    /**
     * A GET that appends the id as a query parameter and decodes the result into H5TextBean. It
     * uses the same id query name as getAppNotice and queryEInformationDetail but calls a
     * different path.
     */
    @GET("app/message/getById")
    @ServiceBase
    suspend fun getById(@Query("id") id: String):ApiResponse<H5TextBean>

    //登录发送短信验证码
    @POST("app/sms/generate")
    @ServiceBase
    suspend fun getLoginMsgInfo(@Body body: Any): ApiResponse<Boolean>

    //验证服务器token
    @POST("app/auth/accessToken")
    @ServiceAuth
    suspend fun postAccessToken(@Body data: PostToAuthBean): ApiResponse<LoginBean>

    //检查更新
    @GET("app/version/versionNumber")
    @ServiceBase
    suspend fun postCheckVersion(
        @Query("appType") appType: String,
        @Query("versionNumber") versionNumber: String,
    ): ApiResponse<UpdateBean>

    //退出登录
    @GET("app/auth/loginOut")
    @ServiceAuth
    suspend fun getLoginOut(): ApiResponse<Any>

    //获取定制公告详情
    @GET("app/bulletin/queryDetail")
    @ServiceProvide
    suspend fun getAppNotice(@Query("id") id: String): ApiResponse<AnnounceDetailsBean>

    //获取用户信息
    @GET("app/member/getMemberInfo")
    @ServiceCustomer
    suspend fun getMemberInfo(): ApiResponse<MemberInfoBean>

    /**
     * The identification number goes as a query parameter on a GET, so it travels in the request
     * URL rather than in a body. The answer comes back as a String, not a Boolean.
     */
    @GET("app/member/findIdentificationNo")
    @ServiceCustomer
    suspend fun checkIdentifyNo(@Query("identificationNo") identificationNo: String): ApiResponse<String>

    /**
     * This call is tagged ServiceMarketing although it sits among member calls. The minimum score
     * comes back as a String, so any numeric comparison needs a parse on the caller side.
     */
    @POST("app/carbon/getMinScore")
    @ServiceMarketing
    suspend fun getCarbonMinScore(@Body body: Any): ApiResponse<String>

    /**
     * This is a separate endpoint from saveVerifyInfo, which realAuth below calls. Both take an
     * untyped body and return ApiResponse<Any>, so callers get no typed payload back.
     */
    @POST("app/member/commitVerifyInfo")
    @ServiceCustomer
    suspend fun commitVerifyInfo(@Body body: Any): ApiResponse<Any>

    //保存实名认证
    @POST("app/member/saveVerifyInfo")
    @ServiceCustomer
    suspend fun realAuth(@Body body: Any): ApiResponse<Any>

    //获取实名认证信息
    @POST("app/member/getVerifyInfo")
    @ServiceCustomer
    suspend fun getMemberRealAuth(): ApiResponse<RealAuthEntity>

    //实名认证发送验证码
    @POST("app/member/sendVerifyCode")
    @ServiceCustomer
    suspend fun sendVerifyCode(@Body body: Any): ApiResponse<Boolean>

    //获取常用联系人
    @POST("app/contact/queryMemberContactList")
    @ServiceCustomer
    suspend fun getMemberContact(): ApiResponse<List<MemberContactEntity>>

    //删除联系人
    @POST("app/contact/deleteContact")
    @ServiceCustomer
    suspend fun deleteMemberContact(@Body body: Any): ApiResponse<Any>

    //添加联系人
    @POST("app/contact/addContact")
    @ServiceCustomer
    suspend fun saveMemberContact(@Body body: Any): ApiResponse<Any>

    //获取公安部一键报警
    @POST("app/car/addPoliceReport")
    @ServiceCore
    suspend fun oneTouchAlarm(@Body body: Any): ApiResponse<Void>

    //重新实名认证
    @GET("app/member/recertification")
    @ServiceCustomer
    suspend fun getRecertification(@Query("id") id: String,@Query("userId") userId:String): ApiResponse<Any>

    /**
     * This is the only multipart endpoint. Retrofit sends the MultipartBody as a ready request
     * body, without passing it through a converter. Like describeFaceVerify, it is marked
     * RequestAesEncrypt(encrypt = false), and the upload result comes back as a String.
     */
    @RequestAesEncrypt(encrypt = false)
    @POST("app/file/upload")
    @ServiceProvide
    suspend fun postUploadPic(@Body file: MultipartBody): ApiResponse<String>

    /**
     * 获取车辆列表
     *
     */
    @POST("app/vehicle/queryMemberVehicleList")
    @ServiceCustomer
    suspend fun queryMemberVehicleList(): ApiResponse<List<CarDetailEntity>>

    /**
     * 新增车辆信息
     *
     */
    @POST("app/vehicle/addVehicle")
    @ServiceCustomer
    suspend fun addVehicle(@Body body: Any): ApiResponse<Any>

    /**
     * 删除车辆信息
     *
     */
    @POST("app/vehicle/deleteVehicle")
    @ServiceCustomer
    suspend fun deleteVehicle(@Body body: Any): ApiResponse<Any>

    /**
     * 添加车辆审核信息
     *
     */
    @POST("app/vehicleVerify/add")
    @ServiceProvide
    suspend fun addVehicleVerify(@Body addVehicleVerifyMap: Any): ApiResponse<Any>

    /**
     * 查询车辆审核信息
     *
     */
    @GET("app/vehicleVerify/queryDetail")
    @ServiceProvide
    suspend fun queryVehicleVerifyDetail(@Query("plateNumber") plateNumber: String): ApiResponse<AueryDetailBean>

    /**
     * 添加地址
     *
     */
    @POST("app/travelAddress/addTravelAddress")
    @ServiceCustomer
    suspend fun addTravelAddress(@Body any: Any): ApiResponse<*>

    /**
     * 获取家或者公司地址
     *
     */
    @POST("app/travelAddress/queryTravelAddressList")
    @ServiceCustomer
    suspend fun getHomeAndCompanyAddress(): ApiResponse<List<AddressModel>>

    /**
     * This overloads sendVerifyCode. The no-argument version is a GET to the pay path under
     * ServiceOrder, while the version that takes a body posts to the member path under
     * ServiceCustomer. Kotlin picks between them by argument count, so dropping the body at a call
     * site silently switches endpoints.
     */
    @GET("app/pay/sendVerifyCode")
    @ServiceOrder
    suspend fun sendVerifyCode():ApiResponse<Boolean>

    /**
     * 地址查询公交路线、地铁路线、站点
     * @param body {"keyword":"","longitude":"","latitude":""}
     */
    @POST("app/bus/search")
    @ServiceCore
    suspend fun searchLinesAndStations(@Body body: Any):ApiResponse<BusLinesAndStationsModel>

    /** 信息详情 */
    @GET("app/info/queryDetail")
    @ServiceProvide
    suspend fun queryEInformationDetail(@Query("id") id:String):ApiResponse<EInformationEntity>

    /** 检查面部认证状态 */
    @FormUrlEncoded
    @POST("app/member/describeFaceVerify")
    @ServiceCustomer
    @RequestAesEncrypt(encrypt = false)
    suspend fun describeFaceVerify(@Field("certifyId") certifyId:String): ApiResponse<FaceVerifyResult>

    /** 获取open api token 并返回 certifyId */
    @POST("app/member/initFaceVerify")
    @ServiceCustomer
    suspend fun initFaceVerify(@Body body: Any): ApiResponse<String>
}
