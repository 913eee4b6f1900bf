/*
 * Defines the app's route address strings and a few route parameter key names, all as compile-time
 * string constants grouped into nested objects by feature area. There are no methods, no mutable
 * state and no required order of use: each const val is inlined into the code that reads it, so no
 * object needs to be initialised first. Apart from the five SchemaParam keys, each value is a path
 * that begins with a slash, such as "/mine/OrderListFragment". The first path segment matches the
 * enclosing top-level object's name in lower camel case. The one exception is
 * Bicycle.LOCATION_APPLY_FRAGMENT, which sits under "/common/". The small objects nested in Common
 * use lower-case multi-segment paths instead, such as "/common/air-recharge/result_success".
 */
package com.dalretia.maas.common.constant

/**
 * RouteUrl and its nested objects carry no instance data and only act as namespaces, so a caller
 * writes the full chain, for example RouteUrl.Mine.OrderDetailBus.BUS_REFUND. Because every member
 * is a const val, the compiler copies the string into each place that uses it, and the value can
 * also appear inside annotation arguments. Changing a value therefore takes effect only in code
 * rebuilt against this file. Short names repeat across groups: Home is both the object
 * RouteUrl.Home and a constant inside Common.ByCar, Mall, AirRecharge, ShippingAddress and
 * Welfare. Inside RouteUrl, a bare Home can therefore mean different things, so qualify it fully.
 */
object RouteUrl {

    /**
     * 登录模块路由地址
     */
    object Login {
        // 手机号登录页
        const val LOGIN_PHONE = "/login/PhoneLoginFragment"
        // 微信绑定
        const val LOGIN_WX = "/login/WeChatFragment"
    }

    /**
     * 首页模块路由地址
     */
    object Home {
        // 首页功能更多
        const val SERVICE_MENU_MORE = "/home/ServiceMenuFragment"
        // 首页
        const val HOMEPAGE = "/home/HomeFragment"
        // 老年首页
        const val HOME_MAIN_PAGE = "/home/HomeMainFragment"
        // 以及首页打车
        const val HOME_NET_CAR_SIMPLE_PAGE = "/home/HomeNetCarSimpleFragment"
        // 路由页面 公交出行、NFC等功能。
        const val SCHEMA_FRAGMENT = "/home/SchemaFragment"
        // 路由页面 网约车
        const val SCHEMA_NET_CAR_FRAGMENT = "/home/SchemaNetCarFragment"
        // 路由页面 智能设置。
        const val SCHEMA_SETTING_FRAGMENT = "/home/SchemaSmartSettingFragment"
        // 公告列表
        const val ANNOUNCEMENT = "/home/announcementFragment"
        // 公告详情
        const val ANNOUNCEMENT_DETAILS = "/home/AnnouncementDetails"
        // 广告列表
        const val ADVERTISE = "/home/AdvertiseFragment"
        // 广告详情
        const val ADVERTISE_DETAILS = "/home/AdvertiseFragment_Details"
        // 信息列表
        const val INFORMATION_LIST = "/home/InformationFragment_List"
        // 信息详情
        const val INFORMATION_DETAILS = "/home/InformationDetails"
        // 信息tab页面
        const val INFORMATION = "/home/InformationFragment"
        // 停车简洁页面
        const val PARK_CLASSIC_FRAGMENT = "/home/ParkIngSimpleFragment"
        // 推荐停车详情
        const val RECOMMEND_STOP = "/home/RecommendStopFragment"
        // 电子信箱页面
        object EInformation {
            // 电子信箱页面
            const val E_INFORMATION = "/home/EInformationFragment"
            // 电子信箱列表页面
            const val E_INFORMATION_LIST = "/home/EInformationListFragment"
        }

        // 旅程卡批量申请页面
        object TravelCard {
            // 旅程卡信息
            const val TRAVEL_CARD = "/home/TravelCardFragment"
            // 实体卡申请
            const val ENTITY_CARD = "/home/EntityCardFragment"
            // 领取卡补助申请
            const val FREE_CARD_APPLY = "/home/FreeCardApplyFragment"
            // 电子卡本人领取
            const val FREE_CARD = "/home/FreeCardFragment"
            // 电子卡关爱家人
            const val FREE_CARD_LOVE = "/home/FreeCardLoveFragment"
            // 电子卡尊敬长辈
            const val FREE_CARD_RESPECT = "/home/FreeCardRespectFragment"
            // 电子卡关怀员工
            const val FREE_CARD_EMPLOYEES = "/home/FreeCardEmployeesFragment"
            // 电子卡优秀员工
            const val FREE_CARD_OUTSTANDING = "/home/FreeCardOutstandingFragment"
            // 电子卡领取后的结果
            const val FREE_CARD_RESULT = "/home/FreeCardResultFragment"
            // 电子卡领取卡补助申请
            const val FREE_CARD_COMPENSATION = "/home/FreeCardCompensationFragment"
        }

        // 失物招领页面
        object LostAndFound {
            // 失物招领列表页面
            const val LOST_AND_FOUND = "/home/LostAndFoundFragment"
            // 失物招领详情页面
            const val LOST_AND_FOUND_DETAIL = "/home/LostAndFoundDetailFragment"
        }

        // 行程规划详情页面
        object PlanDetails {
            // 网约车详情
            const val NET_CAR_PLAN_DETAILS = "/home/NetCarDetailsFragment"
            // 公交详情
            const val BUS_PLAN_DETAILS = "/home/PlanDetailsFragment"
            // 公交时间轴
            const val BUS_WISDOM_DETAILS = "/home/WisdomDetailsFragment"
            // 轻轨详情
            const val LIGHT_PLAN_DETAILS = "/home/LightRailFragment"
            // 骑行详情
            const val CYCLING_PLAN_DETAILS = "/home/CyclingDetailsFragment"
            // 步行详情
            const val WALK_PAGE = "/home/WalkFragment"
        }

        // 路由页面参数
        object SchemaParam {
            // 功能包。
            const val SCHEMA_TYPE = "schema_type"
            // 开始纬度。
            const val SCHEMA_START_LATITUDE = "schema_start_latitude"
            // 开始经度。
            const val SCHEMA_START_LONGITUDE = "schema_start_longitude"
            // 目的地纬度。
            const val SCHEMA_END_LATITUDE = "schema_end_latitude"
            // 目的地经度。
            const val SCHEMA_END_LONGITUDE = "schema_end_longitude"
        }
    }

    /**
     * 岛模块路由地址
     */
    object Online {
        // 岛主页
        const val ONLINE_PAGE = "/online/OnlineFragment"
    }

    /**
     * 智行模块路由地址
     */
    object Wisdom {
        // 智行主页
        const val WISDOM_PAGE = "/wisdom/WisdomFragment"
    }

    /**
     * 资讯模块路由地址
     */
    object Consult {
        // 资讯 父页面
        const val Consult_PAGE = "/consult/ConsultFragment"
        // 资讯 子页面
        const val Consult_CHILD_PAGE = "/consult/ConsulChildFragment"
    }

    /**
     * 我的模块路由地址
     */
    object Mine {
        // 我的页面
        const val MINEPAGE = "/mine/MineFragment"
        // 用户信息
        const val USER_INFO = "/mine/UserInfoFragment"
        // 头像选择器
        const val AVATAR_SELECT = "/mine/AvatarSelectFragment"
        // 更改昵称
        const val UPDATA_NAME = "/mine/UpdateNameFragment"
        // 充值券详情
        const val COUPON_DETAILS = "/mine/CouponDetailFragment"
        // 充值券类型
        const val COUPON_TYPE = "/mine/TypeFragment"
        // 失效充值券详情
        const val INVALIDCOUPON_DETAILS = "/mine/InvalidCouponDetailFragment"
        // 失效充值券类型
        const val INVALID_COUPON_TYPE = "/mine/InvalidCouponTypeFragment"
        // 用户充值券详情
        const val USERCOUPON_DETAILS = "/mine/UserCouponDetailFragment"
        // 呼吸余额充值
        const val RECHARGE = "/mine/RechargeFragment"

        // 积分中心
        const val MINE_CREDIT_CENTER = "/mine/CreditCenterFragment"
        // 积分中心 我的积分
        const val MINE_CREDIT_NUMBER = "/mine/CreditNumberFragment"
        // 我的消费行为（一阶段：动态碳排放单位：月）
        const val MINE_MY_CREDIT_CONSUMING = "/mine/ConsumingBehaviorFragment"
        // （二阶段：动态碳排放单位：年）
        const val MINE_MY_CREDIT_TWO_CONSUMING = "/mine/ConsumingBehaviorTwoFragment"
        // 权益中心
        const val MINE_MY_EQUITY = "/mine/EquityCenterFragment"
        // 支付密码
        const val PAY_SETPAYPWD = "/mine/UpdatePayPassWordFragment"
        // 设置
        const val MINE_SETTING = "/mine/SettingFragment"
        // 闹钟
        const val ALARM_CLOCK = "/mine/AlarmClockFragment"
        // 收藏
        const val MINE_COLLECTION = "/mine/CollectionFragment"
        // 消费分析详情
        const val CONSUMPTION_ANALYSIS_DETAIL = "/mine/ConsumptionAnalysisDetailFragment"
        // 意见与建议
        const val MINE_SUGGEST = "/mine/SuggestFragment"
        // 个人信息清单
        const val MINE_PERSONAL_INFO_LIST = "/mine/PersonalInfoListFragment"
        // 第三方信息
        const val MINE_SDK_LIST = "/mine/SDKListFragment"

        // 我的呼啦圈
        const val MINE_MUSHROOM = "/mine/MushRoomFragment"
        // 呼啦圈赚呼吸任务
        const val MINE_MUSHGROWTHTASK = "/mine/MushGrowthTask"
        // 呼啦圈呼吸详情
        const val MINE_MUSHGROWTHDETAIL = "/mine/MushGrowthDetail"
        // 呼啦圈权益
        const val MINE_MUSHEQUITIES = "/mine/MushEquities"
        // 呼啦圈权益详情
        const val MINE_MUSHEQUITIESDETAIL = "/mine/MushEquitiesdetail"
        // 呼啦圈兑换记录列表
        const val MINE_MUSHROOM_CONSUMING_RECORD_LIST = "/mine/MushroomConsumingRecordFragment"
        // 呼啦圈消费详情
        const val MINE_MUSHROOM_CONSUMING_ORDER_CONFIRM = "/mine/MushRoomConsumingOrderFragment"
        // 呼啦圈排名表
        const val MINE_MUSHRANKINGLIST = "/mine/MushRankingList"

        // 卡中心
        const val CARD_CENTER = "/mine/CardCenterFragment"
        // 行程卡
        const val ITINERARY_CALENDAR = "/mine/ItineraryCalendarFragment"
        // 碳助手
        const val CARBON_EMISSION = "/mine/CarbonEmissionMainFragment"
        // 碳排放记录
        const val CARBON_RECORD = "/mine/CarbonEmissionRecordFragment"
        // 碳排放排行榜
        const val CARBON_LEADERBOARD = "/mine/CarbonEmissionLeaderboardFragment"
        // 碳排放热门
        const val CARBON_POPULAR = "/mine/CarbonEmissionPopularFragment"

        // 购买呼号权益
        const val BUY_VIP = "/mine/BuyVipFragment"
        // 我的呼号权益
        const val VIP_EQUITY = "/mine/VipEquityFragment"
        // 购买权益到期信息
        const val BUY_VIP_ORDER_DETAIL = "/mine/BuyVipOrderDetailFragment"
        // 视频回放页面
        const val VIDEO_PLAYBACK = "/mine/VideoPlaybackFragment"
        // SecretFreeFragment-进行服务协议界面
        const val MINE_SECRET_FREE = "/mine/SecretFreeFragment"
        // 我的订单主界面
        const val ORDER_LIST_FRAGMENT = "/mine/OrderListFragment"
        // 订单金额详情
        const val ORDER_MONEY_DETAIL = "/mine/OrderMoneyDetail"
        // 单车订单金额详情
        const val ORDER_MONEY_BICYCLE_DETAIL = "/mine/OrderMoneyBicycleDetail"
        // 我的钱包入口页面
        const val WALLET = "/mine/WalletFragment"
        // 电子实体卡订单详情
        const val ENTITY_CARDS_DETAIL = "/mine/EntityCardsOrderDetailFragment"
        // 电子实体卡订单详情
        const val ENTITY_CARDS_DETAIL_END = "/mine/EntityCardsOrderDetailEndFragment"
        // 电子包裹详情
        const val EPACKING_DETAIL = "/mine/EPackingOrderDetailFragment"
        // 我的商城详情
        const val SHOP_DETAIL = "/mine/ShopOrderDetailFragment"
        // 电子单车订单详情
        const val TRIP_BICYCLE_DETAIL = "/mine/TripDetailsFragment"
        // 我的钱包明细页面
        const val WALLET_DETAIL = "/mine/WalletDetailFragment"
        // 用呼吸币消费权益确认支付页面
        const val MINE_CONSUMING_ORDER_CONFIRM = "/mine/ConsumingOrderConfirmFragment"
        // 呼吸币消费记录列表页面
        const val MINE_CONSUMING_ORDER_Record_CONFIRM = "/mine/ConsumingEquititesShopRecordFragment"
        // 用呼吸币消费权益-权益详情
        const val MINE_CONSUMING_MUSHEQUITIESDETAIL = "/mine/ConsumingEquitiesDetailFragment"
        // 优惠券
        const val MINE_COUPON = "/mine/CouponFragment"

        // 电子单车订单
        object OrderDetailBicycle {
            // 电子单车-待付款
            const val BICYCLE_WAIT_PAY = "/mine/OrderDetailBicycleWaitPayFragment"
            // 电子单车-待点赞
            const val BICYCLE_WAIT_COMMENT = "/mine/OrderDetailBicycleWaitCommentFragment"
            // 电子单车-已点赞
            const val BICYCLE_HAS_COMMENT = "/mine/OrderDetailBicycleHasCommentFragment"
            // 电子单车-金额申诉
            const val BICYCLE_AMOUNT_OBJECTION = "/mine/AmountObjectionFragment"
            // 电子单车订单详情
            const val ORDER_DETAIL_BICYCLE = "/mine/OrderDetailBicycleFragment"
        }

        // 电子车票订单
        object OrderDetailBus {
            // 电子车票订单-待付款
            const val BUS_WAIT_PAY = "/mine/BusWaitPayFragment"
            // 电子车票订单-待点赞
            const val BUS_WAIT_COMMENT = "/mine/BusWaitCommentFragment"
            //电子车票订单-已点赞
            const val BUS_HAS_COMMENT = "/mine/BusHasCommentFragment"
            // 重复购票申请退款
            const val BUS_REFUND = "/mine/BusRefundFragment"
            // 电子车票订单详情
            const val ORDER_DETAIL_BUS = "/mine/OrderDetailBusFragment"
        }

        // 电子轻轨
        object OrderDetailLightRail {
            // 电子轻轨-待付款
            const val LIGHT_RAIL_WAIT_PAY = "/mine/LightRailWaitPayFragment"
            // 电子轻轨-待点赞
            const val LIGHT_RAIL_WAIT_COMMENT = "/mine/LightRailWaitCommentFragment"
            // 电子轻轨-已点赞
            const val LIGHT_RAIL_HAS_COMMENT = "/mine/LightRailHasCommentFragment"
            // 电子轻轨退款
            const val LIGHT_RAIL_REFUND = "/mine/LightRailRefundFragment"
            // 电子轻轨 订单详情
            const val ORDER_DETAIL_LIGHT_RAIL = "/mine/OrderDetailLightRailFragment"
        }

        // 电子实体卡订单详情
        object OrderDetailEntityCard {
            // 电子实体卡订单详情
            const val ORDER_DETAIL_ENTITY_CARD = "/mine/OrderDetailEntityCardFragment"
        }

        // 云充值订单详情
        object OrderDetailCloudRecharge {
            // 云充值订单详情
            const val ORDER_DETAIL_CLOUD_RECHARGE = "/mine/OrderDetailCloudRechargeFragment"
            // 云充值完成
            const val CLOUD_RECHARGE_FINISH = "/mine/CloudRechargeFinishFragment"
        }

        // 网约车
        object OrderDetailNetCar {
            // 网约车-待付款
            const val NET_CAR_WAIT_PAY = "/mine/NetCarWaitPayFragment"
            // 网约车-待点赞
            const val NET_CAR_WAIT_COMMENT = "/mine/NetCarWaitCommentFragment"
            // 网约车-已点赞
            const val NET_CAR_HAS_COMMENT = "/mine/NetCarHasCommentFragment"
            // 网约车-退款申诉
            const val NET_CAR_REFUND = "/mine/NetCarRefundFragment"
            // 网约车-取消
            const val NET_CAR_CANCEL = "/mine/NetCarCancelFragment"
            // 网约车-订单详情
            const val ORDER_DETAIL_NET_CAR = "/mine/OrderDetailNetCarFragment"
        }

        //电子优惠券删除删除后的详情页面
        object OrderDetailCoupon {
            // 电子优惠券-已完成
            const val COUPON_FINISH = "/mine/CouponFinishFragment"
            //电子优惠券-待付款
            const val COUPON_WAIT_PAY = "/mine/CouponWaitPayFragment"
            //电子优惠券-退款
            const val COUPON_REFUND = "/mine/CouponRefundFragment"
            // 电子优惠券-已取消
            const val COUPON_CANCEL = "/mine/CouponCancelFragment"
            // 电子优惠券-订单详情
            const val ORDER_DETAIL_COUPON = "/mine/OrderDetailCouponFragment"
        }
    }

    /**
     * 网约车模块路由地址
     */
    object NetCar {
        // 网约车主页
        const val NET_CAR_FRAGMENT = "/netCar/NetCarFragment"
        // 等待接单流转
        const val WAIT_RECEIVE_FRAGMENT = "/netCar/WaitReceiveFragment"
        // 估价信息流转
        const val ESTIMATE_INFO_FRAGMENT = "/netCar/EstimateInfoFragment"
        // 取消原因选择
        const val CANCEL_REASON_FRAGMENT = "/netCar/CancelReasonFragment"
        // 接单(司机信息)
        const val ACCEPT_ORDER_FRAGMENT = "/netCar/AcceptOrderFragment"
        // 报警
        const val CALL_POLICE_FRAGMENT = "/netCar/CallPoliceFragment"
        // 等待乘客(到达目的地)
        const val WAIT_PASSENGER_FRAGMENT = "/netCar/WaitPassengerFragment"
        // 去往目的地
        const val GO_DESTINATION_FRAGMENT = "/netCar/GoDestinationFragment"
        // 乘客信息
        const val PASSENGER_INFO_FRAGMENT = "/netCar/PassengerInfoFragment"
    }

    /**
     * pay 模块路由地址
     */
    object Pay {
        // pay 主页
        const val PAY_FRAGMENT = "/pay/PayFragment"
        // pay 成功
        const val PAY_SUCCESS = "/pay/PaySuccess"
        // pay 失败
        const val PAY_FAILURE = "/pay/PayFailure"
    }
    //导航
    object Main{
        /**
         * Main is the only group whose entries have no comments of their own. Its three paths all
         * start with "/main/". Here the last segment ends in "Activity", as does
         * SELECT_HOME_STYLE_ACTIVITY below and Common.BASE_FRAGMENT_ACTIVITY, while most other
         * values in this object end in "Fragment". The constant name is the upper-snake form of
         * the last segment, so renaming one without the other breaks that pattern.
         */
        const val MAIN_ACTIVITY="/main/MainActivity"
        /**
         * Differs from MAIN_ACTIVITY above only in its last segment, "MainFragment" against
         * "MainActivity". Both strings share the "/main/" prefix, so code that tells them apart
         * has to compare the whole path, not just the group.
         */
        const val MAIN_FRAGMENT="/main/MainFragment"
        /**
         * Although the last segment contains "Home", this path lives under "/main/", not "/home/".
         * Any lookup or filter keyed on the "/home/" prefix will not find it. The name keeps the
         * "Activity" suffix that the path itself carries.
         */
        const val SELECT_HOME_STYLE_ACTIVITY="/main/SelectHomeStyleActivity"
    }


    /**
     * 公共模块 路由地址
     */
    object Common {
        // 查找联系人
        const val CONTACT_LIST_FRAGMENT = "/common/ContactListFragment"
        // 添加联系人
        const val ADD_CONTACT_FRAGMENT = "/common/AddContactFragment"
        // 查询页面
        const val LOCATION_SEARCH_COMMON_FRAGMENT = "/common/CommonSearchFragment"
        // 地址查询页面
        const val LOCATION_SEARCH_SIMPLE_FRAGMENT = "/common/SimpleSearchFragment"
        // 通用 Fragment 容器页面
        const val BASE_FRAGMENT_ACTIVITY = "/common/BaseFragmentActivity"
        // 安全中心页面
        const val SECURITY_CENTER_FRAGMENT = "/common/SecurityCenterFragment"
        // 身份信息认证
        const val IDENTITY_INFORMATION_FRAGMENT = "/common/IdentityInformationFragment"
        // 证件认证
        const val CERTIFICATION_DETAIL_FRAGMENT = "/common/CertificationDetailFragment"
        // 认证成功
        const val CERTIFICATION_SUCCESS_FRAGMENT = "/common/CertificationSuccessFragment"
        // 快捷登录
        const val QUICK_LOGIN_FRAGMENT = "/common/QuickLoginFragment"
        // 网约车资料申请
        const val NET_CAR_SHARE = "/common/NetCarShareFragment"
        // 公交车站
        const val LOCATION_SEARCH_BUS_FRAGMENT = "/common/BusSearchFragment"
        // 公交行程卡-日历页面
        const val ITINERARY_CALENDAR_SHARE = "/common/ItineraryCalendarShareFragment"
        // 轻轨行程卡-日历页面
        const val ITINERARY_LIGHT_RAIL_CALENDAR_SHARE = "/common/ItineraryLightRailCalendarShareFragment"
        // 添加车牌页面
        const val ADD_LICENSE_PLATE = "/common/AddLicensePlateFragment"
        // 拍照认证页面
        const val LICENSE_PLATE = "/common/PhotoAuthenticationFragment"
        // 添加车牌页面
        const val PARK_LICENSE_PLATE_AUTH_1 = "/common/LicensePlateAuth_1"
        // 授权车牌页面
        const val PARK_LICENSE_PLATE_AUTH_2 = "/common/LicensePlateAuth_2"
        // 私隐保护页面
        const val PRIVATE_PROTECT_FRAGMENT = "/common/PraviteProtectFragment"
        // 音乐保护页面
        const val MUSIC_PROTECT_FRAGMENT = "/common/MusicProtectFragment"
        // 卡券绑定
        const val CARD_INFO_FRAGMENT = "/common/CardInfoFragment"
        // 通用浏览页面。
        const val COMMON_WEB_VIEW_FRAGMENT = "/common/CommonWebViewFragment"
        /**
         * Sits between the web view entry and the rich view entry, and neither of the descriptions
         * written next to those two applies to this constant. Its value follows the usual Common
         * pattern: a "/common/" first segment and a CamelCase last segment that the constant name
         * repeats in upper snake case.
         */
        const val COMMON_READ_OFFICE_FRAGMENT = "/common/CommonReadOfficeFragment"
        // 通用文档页面。
        const val COMMON_RICH_VIEW_FRAGMENT = "/common/CommonRichViewFragment"
        /**
         * Unlike the CamelCase segments around it, the last segment "Bn_Demo_Light_Navi" mixes
         * capitals and underscores. Kotlin string equality is case-sensitive, so the text must be
         * copied exactly as written wherever this route is matched, and must not be normalised
         * into the CamelCase style of its neighbours.
         */
        const val BN_DEMO_LIGHT_NAVI = "/common/Bn_Demo_Light_Navi"
        /**
         * Differs from BN_DEMO_LIGHT_NAVI only by the extra "Car_" placed between "Light_" and
         * "Navi". For example, "/common/Bn_Demo_Light_Navi" and "/common/Bn_Demo_Light_Car_Navi"
         * are two distinct strings, so dropping or moving that part would make this constant
         * collide with the one above.
         */
        const val BN_DEMO_LIGHT_CAR_NAVI = "/common/Bn_Demo_Light_Car_Navi"

        /**
         * 路线车路由地址
         */
        object ByCar {
            // 路线车主页
            const val Home = "/common/onecode/home"
            // 路线车停车包主页
            const val StopPark = "/common/onecode/stopPack"
        }

        /**
         * 电子商城路由地址
         */
        object Mall {
            // 电子商城主页
            const val Home = "/common/mall/home"
            // 电子商城详情页
            const val Details = "/common/mall/details"
        }

        /**
         * 扫码路由地址
         */
        object Scan {
            // 扫码主页
            const val Main = "/common/scan/main"
        }

        /**
         * 充值缴费路由地址
         */
        object AirRecharge {
            // 充值缴费主页
            const val Home = "/common/air-recharge/home"
            // 充值成功页
            const val Success = "/common/air-recharge/result_success"
            // 充值失败页
            const val Fail = "/common/air-recharge/result_fail"
        }

        /**
         * license 认证路由地址
         */
        object LicenseAuth {
            // 申请授权页面
            const val APPLY_AUTH = "/common/ApplyAuthFragment"
            // 授权中页面
            const val AUTHING = "/common/AuthingFragment"
            // 授权失败页面
            const val AUTH_FAIL = "/common/AuthFailFragment"
            // 授权通过页面
            const val AUTH_SUCCESS = "/common/AuthSuccessFragment"
        }

        /**
         * 收货地址路由地址
         */
        object ShippingAddress {
            // 收货地址主页
            const val Home = "/common/shipping_address/home"
        }

        /**
         * 惠民补贴路由地址
         */
        object Welfare {
            // 惠民补贴主页
            const val Home = "/common/welfare/home"
        }
    }

    /**
     * 单车路由地址
     */
    object Bicycle {
        //单车一期
        const val BICYCLE_ONE_FRAGMENT = "/bicycle/BicycleOneFragment"
        //单车二期预览
        const val BICYCLE_TWO_FRAGMENT = "/bicycle/BicycleTwoFragment"
        //助力设置
        const val HELP_SETTING = "/bicycle/BicycleHelpSettingFragment"
        //维修设置
        const val REPAIR_SETTING = "/bicycle/BicycleRepairFragment"
        //骑行中页面
        const val BICYCLE_FRAGMENT = "/bicycle/BicycleFragment"
        //异常，申请助力
        const val BICYCLE_HELP_LOCATION_FRAGMENT = "/bicycle/BicycleHelpLocationFragment"
        //单车申请助力维修和助力记录页面
        const val LOCATION_APPLY_FRAGMENT = "/common/HelpSettingApplyFragment"
        //违章详情
        const val BICYCLE_VIOLATION_FRAGMENT = "/bicycle/BicycleViolationFragment"
        //搜索预停车点详情
        const val BICYCLE_SEARCH_STOP_ADDRESS_FRAGMENT = "/bicycle/BicycleSearchStopLocation"
        //跳转支付界面
        const val BICYCLE_PAY = "/bicycle/BicyclePaypFragment"
        // 骑行结束页
        const val NAVIGATION_STOP = "/bicycle/BicycleNavigationStopFragment"

    }

    /**
     * 轻轨模块路由地址
     */
    object LightRail {
        // 轻轨站点详情
        const val LIGHT_RAIL_STATION_DETAILS = "/lightRail/StationDetailsFragment"
        // 轻轨路线详情
        const val LIGHT_RAIL_ROUTE_DETAILS = "/lightRail/RouteDetailsFragment"
    }

    /**
     * 公交车模块路由地址
     */
    object Bus {
        // 公交车主页
        const val BUS_MAIN_PAGE = "/bus/BusMainFragment"
        // 公交线路
        const val BUS_LINE_PAGE = "/bus/BusLineFragment"
        // 公交线路站点详情
        const val SITE_DETAILS = "/bus/SiteDetailsFragment"
        // 公交线路站点更多信息
        const val MORE_REAL_TIME_DETAILS = "/bus/MoreRealTimeDetailsFragment"
    }

    /**
     * 行程卡分享路由地址
     */
    object Share {
        // 日历分享详情页
        const val SHARE_FRAGMENT = "/share/ShareFragment"
    }

    /**
     * 停车路由地址
     */
    object Park {
        // 预定停车主页
        const val PARK_FRAGMENT = "/park/ParkFragment"
        // 待停车主页
        const val ORDER_FRAGMENT = "/park/OrderFragment"
        // 停车成功主页
        const val ORDER_RESULT_FRAGMENT = "/park/OrderResultFragment"
    }
}
