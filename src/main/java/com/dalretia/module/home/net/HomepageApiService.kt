package com.dalretia.module.home.net

import com.dalretia.maas.common.entity.AnnouncementListBean
import com.dalretia.maas.common.entity.AroundStationEntity
import com.dalretia.maas.common.entity.BannerEntity
import com.dalretia.maas.common.entity.CollectionBean
import com.dalretia.maas.common.entity.EInformationEntity
import com.dalretia.maas.common.entity.EInformationTabEntity
import com.dalretia.maas.common.entity.EntityCardApplyEntity
import com.dalretia.maas.common.entity.EntityCardTypeEntity
import com.dalretia.maas.common.entity.EntityRechargeEntity
import com.dalretia.maas.common.entity.EstimateCostEntity
import com.dalretia.maas.common.entity.FreeCardDetailEntity
import com.dalretia.maas.common.entity.FreeCardTypeEntity
import com.dalretia.maas.common.entity.NearBicycleBean
import com.dalretia.maas.common.entity.NearDriverEntity
import com.dalretia.maas.common.entity.NoFinishOrderEntity
import com.dalretia.maas.common.entity.ParkingListBean
import com.dalretia.maas.common.entity.RealTimeArrivalMoreRequest
import com.dalretia.maas.common.entity.RealTimeArrivalMoreResponse
import com.dalretia.maas.common.entity.RecommendPointEntity
import com.dalretia.maas.common.entity.StationBean
import com.dalretia.maas.common.entity.StationDetailModel
import com.dalretia.maas.common.entity.StopShowAreaBean
import com.dalretia.maas.common.map.model.route.LightRailRealTimeResult
import com.dalretia.maas.common.map.model.route.LightRailTransitRouteResult
import com.dalretia.maas.common.map.model.route.TransitRouteLine
import com.dalretia.maas.common.network.ApiResponse
import com.dalretia.maas.common.network.Paging
import com.dalretia.maas.common.network.ServiceAuth
import com.dalretia.maas.common.network.ServiceBase
import com.dalretia.maas.common.network.ServiceCore
import com.dalretia.maas.common.network.ServiceCustomer
import com.dalretia.maas.common.network.ServiceMarketing
import com.dalretia.maas.common.network.ServiceOrder
import com.dalretia.maas.common.network.ServiceProvide
import com.dalretia.module.home.bean.AdserviceBean
import com.dalretia.module.home.bean.AdserviceDetailBean
import com.dalretia.module.home.bean.ListUseAppBean
import com.dalretia.module.home.bean.LostAndFindBean
import com.dalretia.module.home.bean.LostAndFindDetailBean
import com.dalretia.module.home.model.HomeRequestModel

import java.util.ArrayList

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * @description 网络接口
 */
interface HomepageApiService {

    /**
     * 查询是否已认证
     */
    @POST("app/bicycle/isCertificationFlag")
    @ServiceCore
    suspend fun isCertificationFlag(): ApiResponse<Boolean>?

    /**
     * 网约车登录
     */
    @POST("app/taxi/login")
    @ServiceCore
    suspend fun loginNetCar(@Body map:Any): ApiResponse<Any>?


    /**
     * 请求获取客户专线，约用车电话
     */
    @GET("app/dict/detail/getByCode")
    @ServiceBase
    suspend fun getServiceTel(@Query("dictCode") dictCode: String = "customer_phone"): ApiResponse<MutableList<Map<String, String>>>?

    /**
     * 获取车型及预估收费价格
     * @param map 参数信息
     */
    @POST("app/taxi/planning")
    @ServiceCore
    suspend fun getVehicleTypeAndEstimateCost(@Body map: Any): ApiResponse<MutableList<EstimateCostEntity>>

    /**
     * 获取网约车用车中司机位置
     * @param map 参数信息
     */
    @POST("app/taxi/queryNearDriver")
    @ServiceCore
    suspend fun getNearDriver(@Body map: Any): ApiResponse<MutableList<NearDriverEntity>>

    /**
     * 保存用户的收藏信息
     */
    @POST("app/bus/saveCollect")
    @ServiceCore
    suspend fun saveCollect(@Body collectionBean: CollectionBean): ApiResponse<String?>?

    /**
     * 获取用户的收藏信息
     */
    @GET("app/bus/queryCollect")
    @ServiceCore
    suspend fun queryCollect(): ApiResponse<MutableList<CollectionBean>?>?

    /**
     * 取消用户收藏信息
     * @param value 收藏列表中的value
     */
    @GET("app/bus/cancelCollect")
    @ServiceCore
    suspend fun cancelCollect(
        @Query("key") key: String = "collectionKey",
        @Query("value") value: String
    ): ApiResponse<String?>?

    /**
     * 创建网约车订单
     */
    @POST("app/taxi/createOrder")
    @ServiceCore
    suspend fun createNetCarOrder(@Body map: Any): ApiResponse<String>

    /**
     * 获取当前乘客没有完成的订单信息
     */
    @GET("app/order/queryOrderDescription")
    @ServiceOrder
    suspend fun getNoFinishOrderServer(@Query("businessType") businessType: String): ApiResponse<MutableList<NoFinishOrderEntity>>

    /**
     * 获取首页搜索框推荐语
     */
    @GET("app/search/getRecommendContent")
    @ServiceCore
    suspend fun getRecommendContent(@Query("transportMode") businessType: String): ApiResponse<RecommendPointEntity>

    /**
     * 公共交通出行路线规划
     * @param body 规划参数
     */
    @POST("app/travel/planning")
    @ServiceCore
    suspend fun getMassTransitRoute(@Body body: HomeRequestModel.TransitSchema): ApiResponse<ArrayList<TransitRouteLine>>

    /**
     * 获取用户的出行偏好
     */
    @GET("app/travel/queryUserPreference")
    @ServiceCore
    suspend fun queryUserPreference(): ApiResponse<MutableList<String>>

    /**
     * 保存本次出行偏好
     */
    @GET("app/travel/saveUserPreference")
    @ServiceCore
    suspend fun saveUserPreference(@Query("preference") preference: String): ApiResponse<Any>

    /**
     * 保存出行方案
     */
    @POST("app/travel/saveTravelProgramme")
    @ServiceCore
    suspend fun saveTravelProgramme(@Body transitRouteLine: TransitRouteLine): ApiResponse<Any>?

    /**
     * 地铁出行路线规划
     * @param body 必传参数
     */
    @POST("app/subway/planning")
    @ServiceCore
    suspend fun getLightRailTransitRoute(@Body body:Any): ApiResponse<LightRailTransitRouteResult>?

    /**
     * 请求周边车列表
     */
    @POST("app/bicycle/queryNearBicycle")
    @ServiceCore
    suspend fun queryNearBicycle(@Body map: Any): ApiResponse<MutableList<NearBicycleBean>?>?

    /**
     * 查询单车未支付信息
     */
    @POST("app/bicycle/bikeNoPayInfo")
    @ServiceCore
    suspend fun bikeNoPayInfo(): ApiResponse<Any?>?

    /**
     * 查询还车网点列表
     */
    @POST("app/bicycle/queryStopCar")
    @ServiceCore
    suspend fun queryStopCar(@Body map: Any): ApiResponse<StopShowAreaBean?>?

    /**
     * 查询失物招领详情
     */
    @GET("app/lostProperty/queryDetail")
    @ServiceProvide
    suspend fun queryDetail(@Query("id") id: String): ApiResponse<LostAndFindDetailBean>

    /**
     * 查询失物招领列表
     */
    @POST("app/lostProperty/queryList")
    @ServiceProvide
    suspend fun queryList(@Body map:Any): ApiResponse<LostAndFindBean>

    /**
     * 查询附近地铁站点
     * @param map 参数信息
     */
    @POST("app/subway/queryNearStation")
    @ServiceCore
    suspend fun getAroundSubwayStations(@Body map: Any): ApiResponse<MutableList<AroundStationEntity>?>

    /**
     * 查询地铁站详情
     * @param body 参数信息
     */
    @POST("app/subway/getStationDetail")
    @ServiceCore
    suspend fun stationDetail(@Body body: Any): ApiResponse<StationDetailModel?>

    /**
     * 依据车站名称查询地铁站实时信息
     *
     * @param body 线路信息和当前站点的名称
     */
    @POST("app/subway/realTimeByName")
    @ServiceCore
    suspend fun subwayRealTimeByName(@Body body: Any): ApiResponse<MutableList<LightRailRealTimeResult>>

    /**
     * 查询需要展示的周边停车
     * @param body 地点信息
     */
    @POST("app/parking/queryList")
    @ServiceCore
    suspend fun getQueryList(@Body body: Any): ApiResponse<ParkingListBean?>?

    /**
     * 请求公交始末班车时间
     */
    @GET("app/bus/lastTime")
    @ServiceCore
    suspend fun getLastTime():ApiResponse<String?>?

    /**
     * 请求公交的实时信息 ：传参数是数组
     */
    @POST("app/bus/queryRealTimeArrivalMore")
    @ServiceCore
    suspend fun queryRealTimeArrivalMore(@Body realTimeArrivalMoreRequest: MutableList<RealTimeArrivalMoreRequest>):ApiResponse<MutableList<RealTimeArrivalMoreResponse>>?

    /**
     * 查询附近的公交站点
     * @param body 站点现状地点详情
     */
    @POST("app/bus/queryNearStation")
    @ServiceCore
    suspend fun queryNearStation(@Body body: Any): ApiResponse<MutableList<StationBean>>?

    /**
     * 公交出行路线规划
     * @param body 参数信息
     */
    @POST("app/travel/planning")
    @ServiceCore
    suspend fun getBusTransitRoute(@Body body: HomeRequestModel.TransitSchema): ApiResponse<ArrayList<TransitRouteLine>>?

    /**
     * 获取首页banner图片
     */
    @GET("app/ad/queryInfo")
    @ServiceProvide
    suspend fun queryAdInfo(@Query("area") area: Int): ApiResponse<MutableList<BannerEntity>?>?

    /**
     * 将推送的设备注册id保存到后台
     */
    @GET("app/auth/bind")
    @ServiceAuth
    suspend fun saveRegistrationId(
        @Query("deviceId") deviceId: String,
        @Query("phoneModel") phoneModel: String,
        @Query("type") type: String? = "android"
    ): ApiResponse<Any?>?

    /**
     * 获取首页服务板块
     */
    @GET("app/menu/queryList")
    @ServiceProvide
    suspend fun listAppService(): ApiResponse<MutableList<ListUseAppBean>>?

    /**
     * 查询最新安全提醒一条信息
     */
    @GET("app/info/queryLook")
    @ServiceProvide
    suspend fun queryLook(): ApiResponse<EInformationEntity?>?

    /**
     * 查询出行须知列表
     */
    @POST("app/bulletin/queryList")
    @ServiceProvide
    suspend fun postlistAppNotice(@Body map: Any): ApiResponse<AnnouncementListBean>?

    /**
     * 获取首页服务版块
     */
    @GET("/user/client/appService/listUseAppService")
    @ServiceProvide
    suspend fun listUseAppService(): ApiResponse<MutableList<ListUseAppBean?>?>

    /**
     * 服务广告添加用户
     */
    @POST("app/serviceAd/addUser")
    @ServiceProvide
    suspend fun saveAppAdvertsMessage(@Body map: Any): ApiResponse<String?>?

    /**
     * 获取所有电子卡片类型
     */
    @GET("app/entityCard/queryEnum")
    @ServiceProvide
    suspend fun queryEntityCardAllEnum(): ApiResponse<MutableList<EntityCardTypeEntity>>

    /**
     * 获取能购买的电子卡片类型
     */
    @GET("app/entityCard/queryEnum")
    @ServiceProvide
    suspend fun queryEntityCardEnableEnum(): ApiResponse<MutableList<EntityCardTypeEntity>>

    /**
     * 获取充值配置列表
     * @param type 充值类型
     */
    @GET("app/entityCard/queryRechargeConfList")
    @ServiceProvide
    suspend fun queryRechargeConfList(@Query("rechargeType") type: Int): ApiResponse<MutableList<EntityRechargeEntity>>?

    /**
     * 获取信息资讯分类列表
     */
    @GET("app/info/queryClassifyList")
    @ServiceProvide
    suspend fun queryClassifyList(): ApiResponse<MutableList<EInformationTabEntity>>

    /**
     * 获取信息资讯列表
     */
    @POST("app/info/queryList")
    @ServiceProvide
    suspend fun queryEInformationList(@Body map:Any): ApiResponse<Paging<EInformationEntity>>

    /**
     * app添加用户浏览痕迹
     * @param map 浏览信息
     */
    @POST("app/member/insertBrowseHistory")
    @ServiceCustomer
    suspend fun insertBrowseHistory(@Body map: Any): ApiResponse<Any?>?

    /**
     * 购买电子商品
     */
    @POST("app/entityCard/buy")
    @ServiceProvide
    suspend fun buyEntityCard(@Body map: Any): ApiResponse<EntityCardApplyEntity?>?

    /**
     * 获取免费卡类型列表
     */
    @GET("app/freeCard/record/listType")
    @ServiceProvide
    suspend fun getFreeCardListType(): ApiResponse<MutableList<FreeCardTypeEntity>>

    /**
     * 获取申请详情
     */
    @GET("app/freeCard/record/getDetails")
    @ServiceProvide
    suspend fun getFreeCardDetails(): ApiResponse<FreeCardDetailEntity?>?

    /**
     * 提交申请
     * @param map 申请信息
     */
    @POST("app/freeCard/record/submit")
    @ServiceProvide
    suspend fun submitFreeCard(@Body map: Any): ApiResponse<Any?>?

    /**
     * 减碳模块：查询最低碳值
     */
    @POST("app/carbon/getMinScore")
    @ServiceMarketing
    suspend fun fetchTravelEnergyValue(@Body body: Any): ApiResponse<Int>?

    /**
     * 记录广告
     * @param id 广告id
     */
    @GET("app/mushroom/recodeAd")
    @ServiceMarketing
    suspend fun recodeAd(@Query("adId") id: String): ApiResponse<Any?>?

    /**
     * 获取服务广告详情
     */
    @GET("app/serviceAd/queryDetail")
    @ServiceProvide
    suspend fun getAppAdvertsDetails(@Query("id") id:String): ApiResponse<AdserviceDetailBean?>?

    /**
     * 查询服务广告列表
     */
    @GET("app/serviceAd/queryList")
    @ServiceProvide
    suspend fun listPageAppAdverts(): ApiResponse<MutableList<AdserviceBean>>?

}
