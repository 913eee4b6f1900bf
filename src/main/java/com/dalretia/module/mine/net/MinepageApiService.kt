/*
 * Declares the Retrofit endpoints behind the member pages: settings switches, phone and
 * pay-password changes, orders, points, coupons and cards, credit, wallet, addresses and travel
 * plans. Each suspend method maps to one GET or POST path, resolved against the Retrofit base URL,
 * and yields the server envelope ApiResponse around a typed payload. POST inputs are mostly typed
 * Any, so the caller builds the map or object and the configured converter serializes it. GET
 * inputs travel as query parameters. Marker annotations such as ServiceCustomer or
 * ServiceMarketing tag the app/ paths, and the user/client paths carry none. The methods share no
 * state and need no call order among themselves.
 */
package com.dalretia.module.mine.net

import com.dalretia.maas.common.entity.AmountConfigEntity
import com.dalretia.maas.common.entity.BicycleOrderBeanX
import com.dalretia.maas.common.entity.BindCouponEntity
import com.dalretia.maas.common.entity.BusOrderEntity
import com.dalretia.maas.common.entity.CloudRechargeOrderEntity
import com.dalretia.maas.common.entity.ConsumingEquititesDetailsNewBean
import com.dalretia.maas.common.entity.CouponMoneyBean
import com.dalretia.maas.common.entity.CouponOrderEntity
import com.dalretia.maas.common.entity.CreditLevelBean
import com.dalretia.maas.common.entity.DrawMoneyListBean
import com.dalretia.maas.common.entity.DrawalListBean
import com.dalretia.maas.common.entity.EntityCardOrderEntity
import com.dalretia.maas.common.entity.EntityCardTypeEntity
import com.dalretia.maas.common.entity.MallEntities
import com.dalretia.maas.common.entity.MemberInfoBean
import com.dalretia.maas.common.entity.MemberWalletBean
import com.dalretia.maas.common.entity.MenberLevelInfoEntity
import com.dalretia.maas.common.entity.MigrationBalanceBean
import com.dalretia.maas.common.entity.NetCarOrderEntity
import com.dalretia.maas.common.entity.PageCommonBean
import com.dalretia.maas.common.entity.SecretFreeBean
import com.dalretia.maas.common.entity.ShippingAddressEntity
import com.dalretia.maas.common.entity.UpdateBean
import com.dalretia.maas.common.entity.UserCreditBean
import com.dalretia.maas.common.entity.UserCreditHaveBean
import com.dalretia.maas.common.entity.VipOrderEntity
import com.dalretia.maas.common.entity.VipProductEntity
import com.dalretia.maas.common.map.model.route.TransitRouteLine
import com.dalretia.maas.common.model.AddressModel
import com.dalretia.maas.common.network.ApiResponse
import com.dalretia.maas.common.network.Paging
import com.dalretia.maas.common.network.RequestAesEncrypt
import com.dalretia.maas.common.network.ServiceAuth
import com.dalretia.maas.common.network.ServiceBase
import com.dalretia.maas.common.network.ServiceCore
import com.dalretia.maas.common.network.ServiceCustomer
import com.dalretia.maas.common.network.ServiceMarketing
import com.dalretia.maas.common.network.ServiceOrder
import com.dalretia.maas.common.network.ServiceProvide
import com.dalretia.module.mine.bean.AlarmClockRemindBean
import com.dalretia.module.mine.bean.AvatarBean
import com.dalretia.module.mine.bean.BusinessTypeBean
import com.dalretia.module.mine.bean.CarbonEmissioUserMianBean
import com.dalretia.module.mine.bean.CarbonEmissionBean
import com.dalretia.module.mine.bean.CarbonVideoPlayerListBean
import com.dalretia.module.mine.bean.ConsumingBehaviorBean
import com.dalretia.module.mine.bean.ConsumingRecordBean
import com.dalretia.module.mine.bean.CouponDetailBean
import com.dalretia.module.mine.bean.CouponDetailPackageBean
import com.dalretia.module.mine.bean.CrabonEmissionAllBean
import com.dalretia.module.mine.bean.CreditListBean
import com.dalretia.module.mine.bean.CreditNumberBean
import com.dalretia.module.mine.bean.EvaluationBean
import com.dalretia.module.mine.bean.InterestCenterBean
import com.dalretia.module.mine.bean.InterestContentBean
import com.dalretia.module.mine.bean.ItineraryCalendarTimeItemBean
import com.dalretia.module.mine.bean.ItineraryCount
import com.dalretia.module.mine.bean.MemberConsumeAnalysisBean
import com.dalretia.module.mine.bean.MemberWalletDetailBean
import com.dalretia.module.mine.bean.MineCardBean
import com.dalretia.module.mine.bean.MineCouponInfoList
import com.dalretia.module.mine.bean.MushEmissionAllBean
import com.dalretia.module.mine.bean.MushRoomBean
import com.dalretia.module.mine.bean.MushRoomGrowthJobListBean
import com.dalretia.module.mine.bean.MushRoomScoreLevelBean
import com.dalretia.module.mine.bean.MushRoomSignListBean
import com.dalretia.module.mine.bean.MushroomConsumingRecordBean
import com.dalretia.module.mine.bean.OrderListBean
import com.dalretia.module.mine.bean.PurchasedCardCouponBean
import com.dalretia.module.mine.bean.ScoreRankBean
import com.dalretia.module.mine.bean.SettingBean
import com.dalretia.module.mine.bean.SettingMyAboutBean
import com.dalretia.module.mine.bean.SuggestDataListBean
import com.dalretia.module.mine.bean.UseCouponDetailBean

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

/**
 * Retrofit builds the implementation at runtime from these annotations, so a method's path, verb,
 * parameter annotations and return type make up its whole contract. For a suspend method, a
 * non-2xx HTTP status surfaces as an HttpException. A null body on a non-nullable return type
 * raises an exception, which is why the methods declared as ApiResponse? can yield null instead.
 * Several order-detail methods share app/order/queryOrderDetail and differ only in the payload
 * type they decode into, so the caller must pick the one that matches the order kind.
 */
interface MinepageApiService {

    /**
     * Sends whatever object the caller passes as the body, and the Boolean payload is the server's
     * answer. This method and the two after it share the userConfiguration/setUp prefix. Like
     * every user/client path in this interface, they carry no Service marker annotation, unlike
     * the app/ paths below, which each carry one.
     */
    @POST("user/client/userConfiguration/setUp/messagePushSwitch")
    suspend fun postMessagePushSwitch(@Body map: Any): ApiResponse<Boolean>


    /**
     * Has the same shape as postMessagePushSwitch: the caller supplies the body and gets a Boolean
     * back. The state it changes is read back, together with the push switch, by
     * postMessagePushAndRobotSwitch.
     */
    @POST("user/client/userConfiguration/setUp/robotSwitch")
    suspend fun postRobotSwitch(@Body map: Any): ApiResponse<Boolean>

    /**
     * Reads both switch states in one SettingBean. It is declared POST with no Body parameter, so
     * Retrofit sends an empty request body. Switching it to GET would change the request the
     * server receives.
     */
    @POST("user/client/userConfiguration/setUp/getMessagePushAndRobotSwitch")
    suspend fun postMessagePushAndRobotSwitch(): ApiResponse<SettingBean>

    /**
     * 修改手机号码
     */
    @POST("user/client/member/updatePhone")
    suspend fun updatePhone(@Body map: Any): ApiResponse<String>


    /**
     * 修改支付密码
     */
    @POST("user/client/memberWallet/updatePayPassWord")
    suspend fun updatePayPassWord(@Body map: Any): ApiResponse<Boolean>


    /**
     * 支付密码发短信
     */
    @POST("user/client/memberWallet/sendCodeUpdatePayPassWord")
    suspend fun sendCodeUpdatePayPassWord(): ApiResponse<String>

    /**
     * 支付密码的短信验证码验证
     */
    @POST("user/client/memberWallet/verifyCodeUpdatePayPassWord")
    suspend fun verifyCodeUpdatePayPassWord(@Body map: Any): ApiResponse<Boolean>


    /**
     * 支付密码发短信
     */
    @POST("user/client/memberWallet/sendCodeUpdatePayPassWord")
    suspend fun sendCodeUpdatePayPassWord(@Body map: Any): ApiResponse<String>

    /**
     * 修改手机号的短信验证码验证
     */
    @POST("user/client/member/verifyCodeUpdatePhone")
    suspend fun verifyCodeUpdatePhone(@Body map: Any): ApiResponse<Boolean>


    /**
     * 查询会员手机号
     */
    @POST("user/client/member/findPhoneByMemberId")
    suspend fun findPhoneByMemberId(): ApiResponse<String>


    /**
     * 意见反馈查询列表
     */
    @ServiceProvide
    @POST("app/suggestion/queryList")
    suspend fun getAdvicePageList(@Body map: Any): ApiResponse<SuggestDataListBean>

    /**
     * 意见反馈插入一条反馈
     */
    @ServiceProvide
    @POST("app/suggestion/add")
    suspend fun insertAdvice(@Body map: Any): ApiResponse<Any>

    /**
     * 关于我们
     */
    @POST("user/client/aboutUs/getAboutUsByCreatedDate")
    suspend fun getAboutUsByCreatedDate(): ApiResponse<SettingMyAboutBean>

    /**
     * 版本号升级
     */
    @ServiceBase
    @GET("app/version/versionNumber")
    suspend fun postCheckVersion(@Query("appType") appType: String,
                                 @Query("versionNumber") versionNumber: String): ApiResponse<UpdateBean>


    //订单中心

    /**
     * 订单中心
     */
    @POST("order/client/orderInfo/myOrderPageList")
    suspend fun myOrderPageList(@Body map: Any): ApiResponse<OrderListBean>


    /*
    订单详情*/
    @ServiceOrder
    @POST("app/order/queryOrderDetail")
    suspend fun getLightRailOrderDetail(@Body json: Any): ApiResponse<BusOrderEntity>

    /*
订单详情*/
    @ServiceOrder
    @POST("app/order/queryOrderDetail")
    suspend fun getBusOrderDetail(@Body json: Any): ApiResponse<BusOrderEntity>

    /*
订单详情*/
    @ServiceOrder
    @POST("app/order/queryOrderDetail")
    suspend fun getBicycleOrderDetail(@Body json: Any): ApiResponse<BicycleOrderBeanX>


    /*
 订单详情*/
    @ServiceOrder
    @POST("app/order/queryOrderDetail")
    suspend fun getNetCarOrderDetail(@Body json: Any): ApiResponse<NetCarOrderEntity>


    /*
    订单详情*/
    @ServiceOrder
    @POST("app/order/queryOrderDetail")
    suspend fun getCloudRechargeOrderDetail(@Body json: Any): ApiResponse<CloudRechargeOrderEntity>


    /*
     订单详情*/
    @ServiceOrder
    @POST("app/order/queryOrderDetail")
    suspend fun getCouponOrderDetail(@Body json: Any): ApiResponse<CouponOrderEntity>


    /*
      订单详情*/
    @ServiceOrder
    @POST("app/order/queryOrderDetail")
    suspend fun getEntityCardOrderDetail(@Body json: Any): ApiResponse<EntityCardOrderEntity>

    /*
     订单详情*/
    @ServiceOrder
    @POST("app/order/queryOrderDetail")
    suspend fun getVipOrderDetail(@Body json: Any): ApiResponse<VipOrderEntity>

    /*
       订单取消*/
    @ServiceOrder
    @GET("app/order/cancelOrder")
    suspend fun cancelOrder(@Query("orderNo") orderNo: String): ApiResponse<*>

    /*
    删除打车订单*/
    @ServiceOrder
    @GET("app/order/updOrderVisibility")
    suspend fun deleteOrder(@Query("orderNo") orderNo: String): ApiResponse<*>


    //积分

    /**
      可转换商品
     */
    @ServiceMarketing
    @POST("app/commodity/queryConvertiblePage")
    suspend fun queryCommodities(@Body body: Any): ApiResponse<Paging<MallEntities.Commodity>>


    /**
     * 充值
     */
    @ServiceProvide
    @POST("app/wallet/recharge")
    suspend fun postRecharge(@Body body: Any): ApiResponse<String>

    /**
     * Takes no argument and returns a String payload. getCurrentDatSignIn below answers whether
     * today's sign-in is done, and getMushRoomAccount returns the related score and level, keyed
     * by a scoreFlag query.
     */
    @ServiceMarketing
    @GET("app/mushroom/signMushroom")
    suspend fun signMushroom(): ApiResponse<String>

    /**
     * The method name and its entity type are spelled Menber, and callers reference both as
     * written, so renaming either means updating every use. The request has neither a query nor a
     * body, so it names no member.
     */
    @ServiceMarketing
    @GET("app/mushroom/getMemberLevelInfo")
    suspend fun getMenberLevelInfo(): ApiResponse<MenberLevelInfoEntity>


    /**
     * 菌菇签到积分、等级
     */
    @ServiceMarketing
    @GET("app/mushroom/getAccount")
    suspend fun getMushRoomAccount(@Query("scoreFlag") scoreFlag: String): ApiResponse<MushRoomBean>

    /**
     * 余额迁移展示配置
     */
    @ServiceBase
    @GET("app/dict/detail/getByCode")
    suspend fun getBalanceShow(@Query("dictCode") dictCode:String ="BALANCE_MIGRATION"): ApiResponse<List<EvaluationBean>>

    /**
     * 字典配置
     */
    @ServiceBase
    @GET("app/dict/detail/getByCode")
    suspend fun getByCode(@Query("dictCode") dictCode: String): ApiResponse<List<EvaluationBean>>


    /**
     * 今日是否签到    true 是
     */
    @ServiceMarketing
    @GET("app/mushroom/signIn")
    suspend fun getCurrentDatSignIn(): ApiResponse<Boolean>

    /**
     * 签到积分
     */
    @ServiceMarketing
    @GET("app/mushroom/getScore")
    suspend fun getMushRoomScore(): ApiResponse<List<MushRoomSignListBean>>


    /**
     * 碳积分
     */
    @ServiceMarketing
    @GET("app/carbon/getScore")
    suspend fun getScore(): ApiResponse<String>

    /**
     * 领取积分
     */
    @ServiceMarketing
    @GET("app/mushroom/takeScore")
    suspend fun getTakeScore(@Query("scoreId") scoreId: String): ApiResponse<Boolean>


    /**
     *获取签到规则
     */
    @ServiceMarketing
    @GET("app/mushroom/getExplain")
    suspend fun getExplain(): ApiResponse<String>


    /**
     * 获取成长等级
     */
    @ServiceMarketing
    @GET("app/mushroom/getMushroomGrowthLevel")
    suspend fun getMushroomGrowthLevel(): ApiResponse<MushRoomScoreLevelBean>


    /**
     * 获取成长旅程
     */
    @ServiceMarketing
    @POST("app/mushroom/pageMushroomGrowthJob")
    suspend fun getMushroomGrowthJob(@Body body: Any): ApiResponse<MushRoomGrowthJobListBean>

    /**
     * 菌菇积分排行榜
     */
    @ServiceMarketing
    @GET("app/mushroom/listMushroomScoreRank")
    suspend fun getMushroomScoreRank(): ApiResponse<List<ScoreRankBean>>

    /**
     * 菌菇签名列表
     */
    @ServiceMarketing
    @GET("app/mushroom/listMushroomSignature")
    suspend fun getMushroomSignature(): ApiResponse<List<MushRoomSignListBean>>

    /**
     * 签到积分记录
     */
    @ServiceMarketing
    @POST("app/mushroom/pageMushroomScoreDetails")
    suspend fun postMushroomScoreDetails(@Body map: Any): ApiResponse<MushEmissionAllBean>


    /**
     * 上传图片
     */
    @ServiceProvide
    @RequestAesEncrypt(encrypt = false)
    @POST("app/file/upload")
    suspend fun postUploadPic(@Body file: MultipartBody): ApiResponse<String>


    /**
     * Returns a list of AmountConfigEntity from the app/wallet prefix under ServiceProvide, the
     * same marker as postRecharge. postRechargeList, on the same prefix, uses ServiceCustomer.
     * When editing these methods, keep each one's marker as it is rather than aligning the markers
     * by path.
     */
    @ServiceProvide
    @GET("app/wallet/queryRechargeMoneyList")
    suspend fun getRechargeMoneyList(): ApiResponse<List<AmountConfigEntity>>


    /**
     * Posts the caller's body to queryRechargeList and decodes the payload into DrawMoneyListBean.
     * postWithDrawal in the wallet group takes a typed DrawalListBean body rather than Any, so it
     * is the one wallet write here whose input shape the compiler checks.
     */
    @ServiceCustomer
    @POST("app/wallet/queryRechargeList")
    suspend fun postRechargeList(@Body map: Any): ApiResponse<DrawMoneyListBean>


    /**
     * 碳积分账户
     */
    @ServiceMarketing
    @GET("app/carbon/getAccount")
    suspend fun getAccount(): ApiResponse<CarbonEmissioUserMianBean>

    /**
     * 规则
     */
    @ServiceMarketing
    @GET("app/carbon/getExplain")
    suspend fun getCarbonExplain(): ApiResponse<String>

    /**
     *视频列表
     */
    @ServiceMarketing
    @POST("app/carbon/pageVideo")
    suspend fun listVideo(@Body map: Any): ApiResponse<CarbonVideoPlayerListBean>

    /**
     * 碳积分日志
     */
    @ServiceMarketing
    @POST("app/carbon/pageCarbonScoreDetails")
    suspend fun pageCarbonScoreDetails(@Body map: Any): ApiResponse<CrabonEmissionAllBean>

    /**
     * 碳积分排行榜
     */
    @ServiceMarketing
    @GET("app/carbon/listCarbonScoreRank")
    suspend fun listCarbonScoreRank(): ApiResponse<List<CarbonEmissionBean>>


    //订单中心

    /**
     * 权益卡购买
     */
    @ServiceMarketing
    @POST("app/vip/activate")
    suspend fun getVipOrder(@Body map: Any): ApiResponse<String>


    /**
     * 已购套餐
     */
    @ServiceCustomer
    @POST("app/cardCoupon/queryUserPackage")
    suspend fun postPackageList(@Body map: Any): ApiResponse<PageCommonBean<PurchasedCardCouponBean>>


    /**
     * 已购优惠券
     */
    @ServiceCustomer
    @POST("app/cardCoupon/queryUserCoupon")
    suspend fun postCouponList(@Body map: Any): ApiResponse<PageCommonBean<PurchasedCardCouponBean>>


    /**
     * 已购出行卡
     */
    @ServiceCustomer
    @POST("app/cardCoupon/queryUserTravelCard")
    suspend fun postCardList(@Body map: Any): ApiResponse<PageCommonBean<PurchasedCardCouponBean>>


    /**
     * 卡券数量
     */
    @ServiceCustomer
    @GET("app/cardCoupon/queryUserCardCouponCount")
    suspend fun getCardCouponCount(): ApiResponse<MineCardBean>


    /**
     * 优惠券列表
     */
    @ServiceCustomer
    @GET("app/cardCoupon/queryUserCardCouponList")
    suspend fun getAllInfoList(): ApiResponse<MineCouponInfoList>


    /**
     * 校验支付密码验证码
     */

    @ServiceOrder
    @GET("app/pay/checkPayPasswordCode")
    suspend fun getCheckPayPasswordCode(@Query("code") code: String): ApiResponse<Any>

    /*
    免密支付设置
    */

    @ServiceOrder
    @POST("app/pay/freePaySetting")
    suspend fun postfreePaySetting( @Body map: Any): ApiResponse<Any>

    /*
   免密支付设置
   */

    @ServiceOrder
    @GET("app/pay/queryFreePaySetting")
    suspend fun getFreePaySetting(): ApiResponse<List<SecretFreeBean>>



    /**
     * 设置支付密码
     */
    @ServiceOrder
    @POST("app/pay/setPayPassword")
    suspend fun postPayPassword(@Body map: Any): ApiResponse<Any>


    /**
     * 卡卷详情
     */
    @ServiceCustomer
    @POST("app/cardCoupon/queryCardCouponDetail")
    suspend fun queryCardCouponDetail(@Body map: Any): ApiResponse<UseCouponDetailBean>


    /**
     * 优惠券使用
     */
    @ServiceCustomer
    @GET("app/cardCoupon/queryBusinessCardCoupon")
    suspend fun queryBusinessCardCoupon(@Query("orderNo") orderNo: String): ApiResponse<List<CouponMoneyBean>>


    /**
     * 订单绑定优惠券
     */
    @ServiceCustomer
    @POST("app/cardCoupon/bindToOrder")
    suspend fun bindCouponToOrder(@Body parameter: Any): ApiResponse<BindCouponEntity>?


    /**
     *优惠券详情 app/coupon/queryDetail
     */
    @ServiceMarketing
    @GET("app/coupon/queryDetail")
    suspend fun queryCouponDetail(@Query("couponId") couponId: String): ApiResponse<CouponDetailBean>

    /**
     * 优惠券套餐详情
     */
    @ServiceMarketing
    @GET("app/couponPackage/queryDetail")
    suspend fun queryCouponPackageDetail(@Query("couponPackageId") couponPackageId: String): ApiResponse<CouponDetailPackageBean>

    /**
     * 权益卡详情
     */
    @ServiceMarketing
    @GET("app/travelCard/queryTravelCardDetail")
    suspend fun queryTravelCardDetail(@Query("travelCardId") travelCardId: String): ApiResponse<CouponDetailBean>

    /**
     * 可使用优惠券列表
     */
    @ServiceMarketing
    @POST("app/coupon/queryAvailablePage")
    suspend fun queryCouponAvailablePage(@Body map: Any): ApiResponse<PageCommonBean<PurchasedCardCouponBean>>

    /**
     * 可使用优惠券套餐列表
     */
    @ServiceMarketing
    @POST("app/couponPackage/queryAvailablePage")
    suspend fun queryCouponPackageAvailablePage(@Body map: Any): ApiResponse<PageCommonBean<PurchasedCardCouponBean>>

    /**
     * 可使用权益卡列表
     */
    @ServiceMarketing
    @POST("app/travelCard/queryAvailablePage")
    suspend fun queryTravelAvailablePage(@Body map: Any): ApiResponse<PageCommonBean<PurchasedCardCouponBean>>

    //信用
    @ServiceProvide
    @GET("app/entityCard/queryEnum")
    suspend fun queryEntityCardAllEnum(): ApiResponse<List<EntityCardTypeEntity>>


    /**
     * Posts an Any body under the app/credit prefix and decodes the payload into
     * ConsumingBehaviorBean. The next method has the same shape but decodes ConsumingRecordBean,
     * so the path and the payload type must stay paired when either one is changed.
     */
    @ServiceCustomer
    @POST("app/credit/queryConsumeRecordList")
    suspend fun queryConsumeRecordList(@Body body: Any): ApiResponse<ConsumingBehaviorBean>


    /**
     * Takes an untyped body like queryConsumeRecordList, but reads a different list path and
     * decodes its payload into ConsumingRecordBean.
     */
    @ServiceCustomer
    @POST("app/credit/myCreditReceiveList")
    suspend fun myCreditReceiveList(@Body body: Any): ApiResponse<ConsumingRecordBean>


    /**
     * Lives under app/member rather than app/credit, although it sits among the credit calls. It
     * returns UserCreditBean. getCreditLevelList and getRightByCreditLeve follow it, and the
     * latter needs a creditLevelId query string.
     */
    @ServiceCustomer
    @GET("app/member/getUserCredit")
    suspend fun getUserCredit(): ApiResponse<UserCreditBean>

    /**
     * 所有权利
     */
    @ServiceCustomer
    @GET("app/credit/getCreditLevelList")
    suspend fun getCreditLevelList(): ApiResponse<List<CreditLevelBean>>

    /*
  *有权利状态*/
    @ServiceCustomer
    @GET("app/credit/getRightByCreditLevel")
    suspend fun getRightByCreditLeve(@Query("creditLevelId") creditLevelId: String): ApiResponse<List<UserCreditHaveBean>>


    /**
     * 领取权益
     */
    @ServiceCustomer
    @POST("app/credit/receiveItem")
    suspend fun receiveItem(@Body body: Any): ApiResponse<String>


    /**
     * 信用记录获取
     */
    @ServiceCustomer
    @POST("app/credit/queryCreditRecordPageList")
    suspend fun queryCreditRecordPageList(@Body body: Any): ApiResponse<CreditListBean>

    /**
     * 权益信用详情
     */
    @ServiceCustomer
    @GET("app/credit/queryCreditRightDetail")
    suspend fun queryCreditRightDetail(@Query("id") id: String): ApiResponse<ConsumingEquititesDetailsNewBean>


    /**
     * Posts the caller's body to app/member/updateMember and returns a Boolean. updateMobile, just
     * below, is a separate path from the user/client/member/updatePhone call near the top. The two
     * also differ in marker, since updateMobile carries ServiceCustomer and updatePhone carries
     * none.
     */
    @ServiceCustomer
    @POST("app/member/updateMember")
    suspend fun postUpdateMember(@Body map: Any): ApiResponse<Boolean>

    /**
     * 修改手机号
     */
    @ServiceCustomer
    @POST("app/member/updateMobile")
    suspend fun updateMobile(@Body map: Any): ApiResponse<Boolean>


    /**
     * A GET with no parameters that returns MemberInfoBean. postListHistory, after the address
     * group, decodes into the same MemberInfoBean type from a different path, so a change to that
     * bean affects both calls.
     */
    @ServiceCustomer
    @GET("app/member/getMemberInfo")
    suspend fun getMemberInfo(): ApiResponse<MemberInfoBean>

    /**
     * 注销账号
     */
    @ServiceCustomer
    @POST("app/member/cancelMember")
    suspend fun logout(): ApiResponse<Boolean>


    /**
     * Declared POST with no body, so Retrofit sends an empty request body. The return type
     * ApiResponse<*> is a star projection, so callers can read the payload only as Any?.
     */
    @ServiceCustomer
    @POST("app/member/closeAutomaticRenew")
    suspend fun closeAutomaticRenew(): ApiResponse<*>

    /**
     * Also a body-less POST, for which Retrofit sends an empty body. The payload is a plain list
     * of strings rather than a bean.
     */
    @ServiceCustomer
    @POST("app/vehicle/queryVehicleList")
    suspend fun postVehicleList(): ApiResponse<List<String>>

    /**
     * A GET under app/wallet that returns MigrationBalanceBean. The migration calls userMigrate,
     * mushroomBalanceTransfer and eHomeBalanceTransfer follow getMemberWallet. The dictionary
     * lookup getBalanceShow defaults its dictCode to BALANCE_MIGRATION.
     */
    @ServiceCustomer
    @GET("app/wallet/queryBalanceTransferResult")
    suspend fun queryBalanceTransferResult(): ApiResponse<MigrationBalanceBean>

    /**
     * A GET that returns MemberWalletBean. The record and analysis calls after it split by verb:
     * postMemberWalletRecord posts a body and gets a PageCommonBean page back, while
     * postConsumeAnalysis is a POST with no body.
     */
    @ServiceCustomer
    @GET("app/wallet/getMemberWallet")
    suspend fun getMemberWallet(): ApiResponse<MemberWalletBean>

    //账户流水
    @ServiceCustomer
    @POST("app/wallet/queryMemberWalletRecord")
    suspend fun postMemberWalletRecord(@Body map: Any): ApiResponse<PageCommonBean<MemberWalletDetailBean>>

    //消费分析
    @ServiceCustomer
    @POST("app/wallet/queryConsumeAnalysis")
    suspend fun postConsumeAnalysis(): ApiResponse<List<MemberConsumeAnalysisBean>>

    //提现
    @ServiceCustomer
    @POST("app/wallet/withdrawal")
    suspend fun postWithDrawal(@Body mDrawMoneyBean: DrawalListBean): ApiResponse<Any>

    /**
     * The first of three GETs on app/wallet that take no argument and return a String payload.
     * They differ only in name and path.
     */
    @ServiceCustomer
    @GET("app/wallet/userMigrate")
    suspend fun userMigrate(): ApiResponse<String>

    /**
     * Its signature carries no query and no body, so repeated calls send identical requests. This
     * interface adds no guard against sending them twice.
     */
    @ServiceCustomer
    @GET("app/wallet/mushroomBalanceTransfer")
    suspend fun mushroomBalanceTransfer(): ApiResponse<String>

    /**
     * The path is spelled eHomeBalanceTransfer with a lowercase e. Retrofit sends paths exactly as
     * written, so the letter case reaches the server unchanged.
     */
    @ServiceCustomer
    @GET("app/wallet/eHomeBalanceTransfer")
    suspend fun eHomeBalanceTransfer(): ApiResponse<String>


    /**
    常用地址*/

    @ServiceCustomer
    @POST("app/travelAddress/addTravelAddress")
    suspend fun postSave(@Body any: Any): ApiResponse<*>

    /**
     * Posts to updTravelAddress. Like postSave and postDelete, it takes a body typed Any and
     * returns ApiResponse<*>, so only the envelope tells the caller whether it worked.
     */
    @ServiceCustomer
    @POST("app/travelAddress/updTravelAddress")
    suspend fun updateAddress(@Body any: Any): ApiResponse<*>

    /**
     * Declared POST with no body, so Retrofit sends an empty request body. AddressModel comes from
     * com.dalretia.maas.common.model rather than this module's bean package.
     */
    @ServiceCustomer
    @POST("app/travelAddress/queryTravelAddressList")
    suspend fun posthomeAndCompany(): ApiResponse<List<AddressModel>>

    /**
     * Takes the body typed Any and returns the same star-projected envelope as postSave and
     * updateAddress. The caller alone decides what the body holds to pick the address to delete.
     */
    @ServiceCustomer
    @POST("app/travelAddress/deleteTravelAddress")
    suspend fun postDelete(@Body any: Any): ApiResponse<*>


    /**
     * The only method declared with a plain RequestBody parameter, while postUploadPic takes a
     * MultipartBody. Retrofit passes a RequestBody through without the converter, so the caller
     * sets its media type and content. Like the other user/client paths, it carries no marker.
     */
    @POST("user/client/memberaddress/listHistory")
    suspend fun postListHistory(@Body requestBody: RequestBody): ApiResponse<MemberInfoBean>


    /*
  * 配置详情*/
    @ServiceProvide
    @GET("app/wallet/queryWithdrawalDayLimit")
    suspend fun getWithdrawalDayLimit(): ApiResponse<String>


    /*
 * 碳积分日志*/
    @ServiceMarketing
    @POST("app/mushroom/getCarbonScoreDetails")
    suspend fun postCarbonScoreDetails(@Body deviceId: Any): ApiResponse<List<MushRoomSignListBean>>


    /**
     * 出行卡的购买
     */
    @ServiceMarketing
    @GET("app/travelCard/buy")
    suspend fun buyTravelCard(@Query("travelCardId") travelCardId: String): ApiResponse<String>?

    /**
     * 取消出行卡订单
     */
    @ServiceMarketing
    @POST("app/travelCard/cancelOrder")
    suspend fun cancelCardOrder(@Body body: Any): ApiResponse<*>


    /**
     * 复购套餐
     */
    @ServiceMarketing
    @GET("app/couponPackage/buy")
    suspend fun buyCouponPackage(@Query("couponPackageId") couponPackageId: String): ApiResponse<String>?

    /**
     * 购买卡券
     */
    @ServiceMarketing
    @GET("app/coupon/buy")
    suspend fun buyCoupon(@Query("couponId") couponId: String): ApiResponse<String>?

    /**
     * 信用中心数量
     */
    @ServiceCustomer
    @GET("app/credit/getCreditCount")
    suspend fun getCreditCount(): ApiResponse<CreditNumberBean>

    /**
     * A GET with no arguments that returns ShippingAddressEntity, a different type from the
     * AddressModel used by the travelAddress calls. saveRegistrationId follows it, and its type
     * query defaults to android when a Kotlin caller omits it.
     */
    @ServiceCustomer
    @GET("app/shippingAddress/getDefaultAddress")
    suspend fun getDefaultShippingAddress(): ApiResponse<ShippingAddressEntity>

    /*
    *绑定*/
    @ServiceAuth
    @GET("app/auth/bind")
    suspend fun saveRegistrationId(
        @Query("deviceId") deviceId: String,
        @Query("phoneModel") phoneModel: String,
        @Query("type") type: String? = "android"

    ): ApiResponse<Any>


    //行程界面
    @ServiceCustomer
    @GET("app/credit/countPromiseCarbon")
    suspend fun countPromiseCarbon(): ApiResponse<ItineraryCount>

    /**
     * 更新出行方案
     */
    @ServiceCore
    @POST("app/travel/updateTravelProgramme")
    suspend fun updateTravelProgramme(@Body deviceId: Any): ApiResponse<String>


    /**
     * 出行方案详情
     */
    @ServiceCore
    @POST("app/travel/queryTravelDetailProgramme")
    suspend fun queryTravelDetailProgramme(@Body deviceId: Any): ApiResponse<List<TransitRouteLine>>


    /**
     * 删除出行方案
     */
    @ServiceCore
    @POST("app/travel/deleteTravelProgramme")
    suspend fun deleteTravelProgramme(@Body deviceId: Any): ApiResponse<String>


    /**
     * 出行方案列表
     */
    @ServiceCore
    @POST("app/travel/queryTravelProgrammePage")
    suspend fun queryTravelProgrammePage(@Body deviceId: Any): ApiResponse<List<ItineraryCalendarTimeItemBean>>



    /*
  *
  末班车提醒列表*/
    @ServiceCore
    @POST("app/bus/queryUpDownRemind")
    suspend fun queryUpDownRemind(): ApiResponse<List<AlarmClockRemindBean>>

    /*
*
* 末班车*/
    @ServiceCore
    @POST("app/bus/cancelUpDownRemind")
    suspend fun cancelUpDownRemind(@Body premindId: Any): ApiResponse<String>


    /*
    *
    * 核心动作调用api*/
    @ServiceCore
    @POST("app/bicycle/comments")
    suspend fun comments(@Body premindId: Any): ApiResponse<Any>


     /*
      *
      * 核心动作调用api*/
    @ServiceCore
    @POST("app/taxi/driverComments")
    suspend fun driverComments(@Body premindId: Any): ApiResponse<Any>


    /*
     异议支出
     */
    @ServiceCore
    @POST("app/bicycle/expenseObjection")
    suspend fun expenseObjection(@Body premindId: Any): ApiResponse<Any>



    /*
*
* 核心动作调用api（公交车）*/
    @ServiceCore
    @POST("app/bus/comments")
    suspend fun busComments(@Body premindId: Any): ApiResponse<Any>



    /*
    *
    * 核心动作调用api（轻轨）*/
    @ServiceCore
    @POST("app/subway/comments")
    suspend fun lightRailComments(@Body premindId: Any): ApiResponse<Any>


    /**
     *菌菇圈
     */
    /**
     * 菌菇圈收益
     */
    @ServiceMarketing
    @POST("app/mushroom/pageMushroomInterestRecord")
    suspend fun pageMushroomInterestRecord(@Body body: Any): ApiResponse<MushroomConsumingRecordBean>?


    /**
     * 可享权益列表
     */
    @ServiceMarketing
    @GET("app/mushroom/getMushroomInterest")
    suspend fun getMushroomInterest(): ApiResponse<InterestCenterBean>?

    /**
     * 可享权益详情
     */
    @ServiceMarketing
    @GET("app/mushroom/getMushroomInterestContent")
    suspend fun getMushroomInterestContent(@Query("id") id: String): ApiResponse<InterestContentBean>?


    /**
     * 权益领取
     */
    @ServiceMarketing
    @POST("app/mushroom/takeMushroomInterest")
    suspend fun getTakeMushroomInterest(@Body body: Any): ApiResponse<Any>?


    /*
  *
  记录广告*/
    @ServiceMarketing
    @GET("app/mushroom/recodeAd")
    suspend fun recodeAd(@Query("adId") id: String): ApiResponse<Any>?


    /*
    记录分享*/
    @ServiceMarketing
    @GET("app/mushroom/recodeAppShare")
    suspend fun recodeAppShare(): ApiResponse<Any>?


    /**
     * 获取头像
     */
    @ServiceBase
    @GET("app/head/queryAll")
    suspend fun queryAll(): ApiResponse<List<AvatarBean>>?


    /**
     * 获取会员权益列表
     */
    @ServiceMarketing
    @GET("app/mushroom/getVipInterestList")
    suspend fun queryVipInterestList(): ApiResponse<List<BusinessTypeBean>>?

    /**
     * 领取会员权益
     */
    @ServiceMarketing
    @POST("app/mushroom/takeVipInterest")
    suspend fun takeVipInterest(@Body map: Any): ApiResponse<Any>


    /**
     * 获取vip列表
     */
    @ServiceMarketing
    @GET("app/vip/getVipProductList")
    suspend fun queryVipProductList(): ApiResponse<List<VipProductEntity>>?

}
