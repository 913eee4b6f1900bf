package com.dalretia.maas.common.net

import com.dalretia.maas.common.entity.MallEntities
import com.dalretia.maas.common.entity.WelfareEntities
import com.dalretia.maas.common.network.ApiResponse
import com.dalretia.maas.common.network.Paging
import com.dalretia.maas.common.network.ServiceMarketing

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * 营销服务接口
 */
interface MarketingApiService {
    // 商品兑换
    @POST("app/commodity/exchange")
    @ServiceMarketing
    suspend fun commodityExchange(@Body any: Any): ApiResponse<String>

    // 查询会员碳积分
    @GET("app/carbon/getScore")
    @ServiceMarketing
    suspend fun queryCarbonScore(): ApiResponse<String>

    // 查询会员蘑菇值
    @GET("app/mushroom/getScore")
    @ServiceMarketing
    suspend fun queryMushroomScore(): ApiResponse<String>

    // 查询商品分类
    @GET("app/commodity/queryCategoryPage")
    @ServiceMarketing
    suspend fun queryCommodityCategory(): ApiResponse<List<MallEntities.CommodityCategory>>

    // 查询可兑换商品列表
    @POST("app/commodity/queryConvertiblePage")
    @ServiceMarketing
    suspend fun queryCommodities(@Body body: Any): ApiResponse<Paging<MallEntities.Commodity>>

    // 查询可兑换商品详情
    @GET("app/commodity/queryInfo")
    @ServiceMarketing
    suspend fun queryCommodityDetails(@Query("commodityId") id: String): ApiResponse<MallEntities.Commodity>

    /**
     * 查询兑换规则
     */
    @GET("app/commodity/queryConf")
    @ServiceMarketing
    suspend fun queryCommodityExchangeRule(): ApiResponse<String>

    /**
     *  福利兑换获取码
     */
    @GET("app/voucher/welfareExchange")
    @ServiceMarketing
    suspend fun welfareExchange(@Query("voucherNo") voucherNo: String): ApiResponse<*>

    /**
     * 福利兑换规则
     */
    @GET("app/voucher/getExplain")
    @ServiceMarketing
    suspend fun welfareExchangeRules(): ApiResponse<String>

    /**
     *  福利兑换记录
     */
    @GET("app/voucher/queryUserVoucherList")
    @ServiceMarketing
    suspend fun welfareExchangeRecords(): ApiResponse<List<WelfareEntities.Record>>
}
