/*
 * Declares the Retrofit calls for home banners, recording an ad id and entity-card recharge
 * settings; all three are GETs with one query parameter.
 */
package com.dalretia.maas.common.net

import com.dalretia.maas.common.entity.BannerEntity
import com.dalretia.maas.common.entity.EntityRechargeEntity
import com.dalretia.maas.common.network.ApiResponse
import com.dalretia.maas.common.network.ServiceMarketing
import com.dalretia.maas.common.network.ServiceProvide

import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The area and rechargeType filters are sent as Int query values. recodeAd is tagged
 * ServiceMarketing, while the other two use ServiceProvide.
 */
interface ProvideApiService {

    //获取首页Banner
    @GET("app/ad/queryInfo")
    @ServiceProvide
    suspend fun queryAdInfo(@Query("area") area: Int): ApiResponse<List<BannerEntity>>

    // 上传广告id
    @GET("app/mushroom/recodeAd")
    @ServiceMarketing
    suspend fun recodeAd(@Query("adId") id: String): ApiResponse<Any>


    // 获取实体卡充值配置
    @GET("app/entityCard/queryRechargeConfList")
    @ServiceProvide
    suspend fun queryEntityCardRechargeConfigs(@Query("rechargeType") rechargeType: Int): ApiResponse<List<EntityRechargeEntity>>

}
