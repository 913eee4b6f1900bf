/*
 * Declares the Retrofit endpoints used by the main module. Each one is a suspend function that
 * returns an ApiResponse wrapper, so callers must invoke it from a coroutine. Every method carries
 * one of four service annotations next to its HTTP verb and relative path. The GET calls take a
 * query parameter or nothing, while the POST calls send a request body, either a string map or an
 * untyped object.
 */
package com.dalretia.module.main.net

import com.dalretia.maas.common.entity.CarIconEntity
import com.dalretia.maas.common.entity.StartPageEntity
import com.dalretia.maas.common.network.ApiResponse
import com.dalretia.maas.common.network.ServiceBase
import com.dalretia.maas.common.network.ServiceCore
import com.dalretia.maas.common.network.ServiceCustomer
import com.dalretia.maas.common.network.ServiceProvide
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Only getAppThemeStyle has a default argument, so calling it with no value queries the dictionary
 * code version_type.
 */
interface MainApiService {
    /**
     * 查询当前APP版本已上线的功能Code
     */
    @ServiceBase
    @GET("app/dict/detail/getByCode")
    suspend fun getAppThemeStyle(@Query("dictCode") dictCode: String = "version_type"): ApiResponse<List<Map<String, String>>>

    /**
     * 获取启动图
     */
    @ServiceProvide
    @GET("app/startupPage/query")
    suspend fun getStartupPage(): ApiResponse<StartPageEntity>

    /**
     * 上报功能版本数据
     */
    @ServiceCustomer
    @POST("app/member/saveMemberVersionData")
    suspend fun getsaveMemberVersionData(@Body body: Map<String, String>): ApiResponse<Any>

    /**
     * 用户浏览历史记录
     */
    @ServiceCustomer
    @POST("app/member/insertBrowseHistory")
    suspend fun insertBrowseHistory(@Body map: Any): ApiResponse<Any>


    /**
     * 网约车服务登录
     */
    @ServiceCore
    @POST("app/taxi/login")
    suspend fun loginNetCar(@Body map: Any): ApiResponse<Any>

    /**
     * 查询车辆图标
     */
    @ServiceCore
    @POST("app/taxi/queryCarIcon")
    suspend fun queryCarIcon(@Body map: Any): ApiResponse<List<CarIconEntity>>
}
