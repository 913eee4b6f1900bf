/*
 * Defines the numeric and string codes that the app and the server exchange, as enums grouped
 * inside one holder class. Most enums pair each constant with a code read through a getter, and
 * callers must send that code, not ordinal() or name(). HomeType.getState,
 * BannerAreaType.isHomeCurrentState and the two NetCarOrderType lookups scan values() in
 * declaration order; for unknown input they return a default entry or false and never throw.
 * HomeType stores BusinessType and HomeUnFinishOrderType codes as plain ints, so a change to a
 * code in one of those enums must be repeated in HomeType's constructor arguments.
 */
package com.dalretia.maas.common.constant;

/**
 * Codes shared by the app and the server. Each enum keeps its code in a field read through a
 * getter, so Kotlin callers may write either {@code X.type} or {@code X.getType()}.
 */
public class TypeConstants {

    /** 头像类型 */
    public enum AvatarType {
        /**
         * Codes start at 1, while ordinal() starts at 0 (BOY has ordinal 0 and code 1), so persist
         * and send getType().
         */
        BOY(1), GIRL(2);
        private final int type;
        AvatarType(int type) { this.type = type; }
        public int getType() { return type; }
    }

    /** 首页顶部分类 */
    public enum HomeType {
        /**
         * Each entry is (type, businessType, noFinishOrderType). The type values run 0–5 in
         * declaration order, so here type equals ordinal(). The businessType values match
         * BusinessType codes: BUS 1, LIGHT_RAIL 3, ONLINE_CAR 4, E_PARK 5, LITE_BIKE 15. The
         * nonzero noFinishOrderType values match HomeUnFinishOrderType: NetCar 1, Cycling 3,
         * Parking 5.
         */
        SMART(0, 0, 0), BUS(1, 1, 0), LIGHT_RAIL(2, 3, 0), CYCLING(3, 15, 3), PARKING(4, 5, 5), NET_CAR(5, 4, 1);
        private final int type;
        /** The tab's BusinessType code (browse history) and its HomeUnFinishOrderType (0: all). */
        private final int businessType;
        /**
         * SMART, BUS and LIGHT_RAIL carry 0 here, which the field comment above reads as all
         * unfinished order types rather than one HomeUnFinishOrderType code.
         */
        private final int noFinishOrderType;
        HomeType(int type, int businessType, int noFinishOrderType) {
            this.type = type; this.businessType = businessType; this.noFinishOrderType = noFinishOrderType;
        }
        public int getType() { return type; }
        public int getBusinessType() { return businessType; }
        public int getNoFinishOrderType() { return noFinishOrderType; }

        /** The entry with this code; SMART for an unknown code. */
        public static HomeType getState(Integer type) {
            for (HomeType value : values()) {
                // The null check runs first because value.type == type unboxes the Integer. A null
                // code therefore matches no entry and falls through to SMART. Example: getState(4)
                // returns PARKING, while getState(9) and getState(null) both return SMART.
                if (type != null && value.type == type) return value;
            }
            return SMART;
        }
    }

    /** 广告位区域 */
    public enum BannerAreaType {
        /**
         * Areas 1–6 are each tab's HomeType type plus one (NetCar is area 6 for NET_CAR's 5).
         * Scan, area 7, belongs to no tab, so its homeType is null.
         */
        Smart(1, HomeType.SMART), Bus(2, HomeType.BUS), LightRail(3, HomeType.LIGHT_RAIL),
        Cycling(4, HomeType.CYCLING), Parking(5, HomeType.PARKING), NetCar(6, HomeType.NET_CAR), Scan(7, null);
        private final int type;
        private final HomeType homeType;
        BannerAreaType(int type, HomeType homeType) { this.type = type; this.homeType = homeType; }
        public int getType() { return type; }

        /** Whether a banner of this area belongs to the given home tab. */
        public static boolean isHomeCurrentState(int area, HomeType homeType) {
            for (BannerAreaType value : values()) {
                // The first entry with a matching area decides the result. Area 6 with NET_CAR
                // gives true. Area 7 gives false for every tab because Scan's homeType is null. An
                // area no entry has, such as 99, reaches the final false.
                if (value.type == area) return value.homeType != null && value.homeType == homeType;
            }
            return false;
        }
    }

    /** 实名认证状态 */
    public enum CertificationType {
        NO(0), YES(1), AUDIT(2), FAIL(3);
        private final int type;
        CertificationType(int type) { this.type = type; }
        public int getType() { return type; }
    }

    /** 单车实名状态 */
    public enum BicycleCertificationType {
        NO(0), YES(1);
        private final int type;
        BicycleCertificationType(int type) { this.type = type; }
        public int getType() { return type; }
    }

    /** 单车业务类型 */
    public enum BikeBusinessType {
        /**
         * These are the same codes as BusinessType.LITE_BIKE and POWER_BIKE. The field is an
         * Integer, so getType() returns a boxed value.
         */
        LITE_BIKE(15), POWER_BIKE(7593);
        private final Integer type;
        BikeBusinessType(Integer type) { this.type = type; }
        public Integer getType() { return type; }
    }

    /** 业务类型; ALL carries no code. */
    public enum BusinessType {
        /**
         * ALL's getType() returns null, so compare it as an Integer; unboxing it into an int
         * throws a NullPointerException. Every other entry pairs a code with the Chinese label
         * returned by getText().
         */
        ALL(null, "全部"),
        BUS(1, "公交"),
        LIGHT_RAIL(3, "轻轨"),
        ONLINE_CAR(4, "网约车"),
        E_PARK(5, "E停车"),
        LITE_BIKE(15, "单车"),
        POWER_BIKE(7593, "电单车"),
        CLOUD_RECHARGE(20, "云充值"),
        ENTITY_CARD(22, "实体卡"),
        COUPON(30, "卡券"),
        GOODS_EXCHANGE(33, "兑换商品"),
        VIP(34, "VIP");
        private final Integer type;
        private final String text;
        BusinessType(Integer type, String text) { this.type = type; this.text = text; }
        public Integer getType() { return type; }
        public String getText() { return text; }
    }

    /** 网约车车型: the metered taxi; the back end's classes (netCarTypes) are 1 经济型 and 2 舒适型. */
    public enum CarType {
        Taxi(3);
        private final int type;
        CarType(int type) { this.type = type; }
        public int getType() { return type; }
    }

    /** 卡券适用业务; compared through toString(), which gives the code. */
    public enum CardBusinessType {
        /**
         * Ordinals run 0–5 and codes 1–6, so name(), ordinal() and toString() all differ: BIKE has
         * name "BIKE", ordinal 4 and toString "5".
         */
        BUS(1), LIGHT_RAIL(2), CAR(3), CAR_STOP(4), BIKE(5), BIKE_DIAN(6);
        private final int state;
        CardBusinessType(int state) { this.state = state; }
        public int getState() { return state; }

        /**
         * The override also affects string concatenation and String.valueOf, so "" + CAR yields
         * "3". valueOf(String) still matches constant names, so CardBusinessType.valueOf("3")
         * throws IllegalArgumentException.
         */
        @Override
        public String toString() { return String.valueOf(state); }
    }

    /** 收银台支付方式 */
    public enum CashierDeskPayType {
        /**
         * Codes are the strings "1" to "5" and labels are display text; compare codes with equals,
         * not ==.
         */
        BALANCE("1", "余额支付"), WECHAT("2", "微信支付"), ALIPAY("3", "支付宝支付"),
        BACKCARD("4", "银行卡支付"), DCEP("5", "数字人民币支付");
        private final String type;
        private final String label;
        CashierDeskPayType(String type, String label) { this.type = type; this.label = label; }
        public String getType() { return type; }
        public String getLabel() { return label; }
    }

    /** 卡券中心分类 */
    public enum CouponCenterType {
        /**
         * Codes 4–6 are the invalid counterparts of 1–3, each offset by three: InvalidCOUPONS is
         * COUPONS plus three.
         */
        COUPONS(1), TRAVALCARD(2), CARDVOUCHER(3), InvalidCOUPONS(4), InvalidTRAVALCARD(5), InvalidCARDVOUCHER(6);
        private final int type;
        CouponCenterType(int type) { this.type = type; }
        public int getType() { return type; }
    }

    /** 卡券详情入口 */
    public enum CouponType {
        USERCOUPONS(1), USERTRAVALCARD(2), USERCARDVOUCHER(3), RECEIVECOUPONS(4), BUYTRAVALCARD(5),
        BUYCARDVOUCHER(6), RENEWALTRAVALCARD(7), RENEWALCARDVOUCHER(8);
        private final int type;
        CouponType(int type) { this.type = type; }
        public int getType() { return type; }
    }

    /** 车厢拥挤度 */
    public enum CrowDingState {
        /**
         * There is no numeric code; the status is the Chinese display label itself, so any change
         * to the wording changes the value too.
         */
        LOOSE("宽松"), NORMAL("适中"), CROW("拥挤");
        private final String status;
        CrowDingState(String status) { this.status = status; }
        public String getStatus() { return status; }
    }

    /** 提现类型 */
    public enum DrawMoneyType {
        RECHARGE(1), UNRECHARGE(2);
        private final int type;
        DrawMoneyType(int type) { this.type = type; }
        public int getType() { return type; }
    }

    /** 实体卡充值方式 */
    public enum EntityCardRechargeType {
        /**
         * The constants are declared with 1 before 0, so ordinal and code disagree:
         * PREPARE_RECHARGE has ordinal 0 and code 1.
         */
        PREPARE_RECHARGE(1), NO_RECHARGE(0);
        private final int type;
        EntityCardRechargeType(int type) { this.type = type; }
        public int getType() { return type; }
    }

    /** 实体卡领取方式 */
    public enum EntityCardTakeType {
        MAIL(1), INVITE(2);
        private final int type;
        EntityCardTakeType(int type) { this.type = type; }
        public int getType() { return type; }
    }

    /** 权益中心 */
    public enum EquityCenter {
        PHONE(1), CAR(2), BICYCLE(3), LITTLE_BICYCLE(4);
        private final int type;
        EquityCenter(int type) { this.type = type; }
        public int getType() { return type; }
    }

    /** 评价标签字典编码 */
    public enum EvaluationTagParamsType {
        /**
         * The server receives these lowercase strings, not name(). For example, name() gives
         * Bicycle_Issue_Type while getType() gives bicycle_issue_type.
         */
        Bus("bus_evaluation"), Subway("subway_evaluation"), Taxi("taxi_evaluation"),
        Bicycle("bicycle_evaluation"), Bicycle_Issue_Type("bicycle_issue_type"), Ebike_Issue_Type("ebike_issue_type");
        private final String type;
        EvaluationTagParamsType(String type) { this.type = type; }
        public String getType() { return type; }
    }

    /** 免费实体卡办理网点 */
    public enum FreeEntityCardHandlingType {
        Hide(0), Show(1);
        private final int type;
        FreeEntityCardHandlingType(int type) { this.type = type; }
        public int getType() { return type; }
    }

    /** 蘑菇成长任务行为 */
    public enum GrowthIndicatorsType {
        TASK_TRAVEL(1), TASK_SHARE(2), TASK_BUY_VIP(3), TASK_BROWNING_ADV_VIDEO(4), TASK_CONSULTING(5),
        TASK_CERTIFICATION(6), TASK_SETTING_ADDRESS(7), TASK_BIND_CAR_NUM(8), TASK_CAR_CERTIFICATION(9);
        private final int type;
        GrowthIndicatorsType(int type) { this.type = type; }
        public int getType() { return type; }
    }

    /** 蘑菇出行任务 */
    public enum GrowthJobType {
        TASK_BUS(1), TASK_LIGHTRAIL(2), TASK_BIKE(3), TASK_CAR(4), TASK_EPARK(5);
        private final int type;
        GrowthJobType(int type) { this.type = type; }
        public int getType() { return type; }
    }

    /** 首页未完成订单 */
    public enum HomeUnFinishOrderType {
        /**
         * Codes are boxed Integers 1–5; HomeType.noFinishOrderType stores these values as ints, or
         * 0.
         */
        NetCar(1), NetCarWaitPay(2), Cycling(3), SmallCycling(4), Parking(5);
        private final Integer type;
        HomeUnFinishOrderType(Integer type) { this.type = type; }
        public Integer getType() { return type; }
    }

    /** 证件类型 */
    public enum IdentifyType {
        /**
         * type is a string code from "1" to "7" and value is the certificate's display name, both
         * fixed per entry.
         */
        ID_ZHONGGUO("1", "居民身份证"), ID_GANGAO("2", "港澳居民来往内地通行证"),
        ID_TAIBAO("3", "台湾居民来往大陆通行证"), ID_GANGAOJUZHU("4", "港澳台居民居住证"),
        ID_WAIGUO("5", "外国人永久居留身份证"), ID_HUAQIAO("6", "护照"), ID_OTHER("7", "其他证件");
        private final String type;
        private final String value;
        IdentifyType(String type, String value) { this.type = type; this.value = value; }
        public String getType() { return type; }
        public String getValue() { return value; }
    }

    /** 消息已读状态 */
    public enum Information {
        UNREAD(0), READ(1);
        private final int type;
        Information(int type) { this.type = type; }
        public int getType() { return type; }
    }

    /** 推送消息业务类型 */
    public enum JPushBusinessType {
        /**
         * The codes fall in three runs, 10–22, 30–32 and 40–42, so a code cannot be derived from
         * ordinal(), and a lookup must compare getType().
         */
        SYSTEM_MESSAGE(10), BUS_MESSAGE(11), LIGHT_RAIL_MESSAGE(12), ONLINE_CAR_MESSAGE(13),
        POWER_BIKE_MESSAGE(14), LITE_BIKE_MESSAGE(15), E_PARK_MESSAGE(16), VIP_MESSAGE(17),
        COUPON_MESSAGE(18), CLOUD_RECHARGE_MESSAGE(19), IC_CARD_MESSAGE(20), CASH_MONEY(21),
        GOODS_EXCHANGE_MESSAGE(22), BUS_BUSINESS_STATUS(30), TIME_ONE_STATUS(31), TIME_TWO_STATUS(32),
        NET_CAR_ORDER_STATUS(40), NET_CAR_DRIVER_LOCATION(41), NET_CAR_CANCEL_ORDER(42);
        private final int type;
        JPushBusinessType(int type) { this.type = type; }
        public int getType() { return type; }
    }

    /** 推送内容类型 */
    public enum JPushType {
        RICH(1), H5(2), SCHEMA(3), DIALOG(4), PASS_THROUGH(5), DDORDER(6);
        private final int type;
        JPushType(int type) { this.type = type; }
        public int getType() { return type; }
    }

    /** 跳转类型 */
    public enum LinkType {
        APP(1), H5(2);
        private final int type;
        LinkType(int type) { this.type = type; }
        public int getType() { return type; }
    }

    /** 登录授权方式 */
    public enum LoginGrantType {
        /**
         * Each string equals its constant's name, so here name() and getType() return the same
         * text, unlike most enums in this class.
         */
        one_click("one_click"), phone("phone"), wechat("wechat"), refresh_token("refresh_token");
        private final String type;
        LoginGrantType(String type) { this.type = type; }
        public String getType() { return type; }
    }

    /** 地图缩放 */
    public enum MapZoomOperationType { ZoomIn, ZoomOut }

    /** 蘑菇能量动画 */
    public enum MushAnimaType { MUSH_NOMALANI, MUSH_INANI, MUSH_OUTANI, MUSH_EXCESSIVEANI }

    /**
     * 网约车订单类型: type is the app's own code, value the order's commodityType, orderType the
     * code sent when an order is created.
     */
    public enum NetCarOrderType {
        /**
         * Each entry is (type, value, orderType). SCAN shares orderType "1" with NOW, so a scanned
         * order is created with the immediate order's code while keeping its own commodityType
         * "3".
         */
        NOW("now", "1", "1"), RESERVATION("reservation", "2", "2"), SCAN("scan", "3", "1");
        private final String type;
        private final String value;
        private final String orderType;
        NetCarOrderType(String type, String value, String orderType) {
            this.type = type; this.value = value; this.orderType = orderType;
        }
        public String getType() { return type; }
        public String getValue() { return value; }
        public String getOrderType() { return orderType; }

        /** The app's code for an order's commodityType; NOW's for an unknown one. */
        public static String getType(String commodityType) {
            for (NetCarOrderType item : values()) {
                // equals is called on the entry's non-null value, so a null commodityType matches
                // no entry and returns "now". Example: getType("2") returns "reservation" and
                // getType("9") returns "now". This static getType(String) overloads the instance
                // getter of the same name.
                if (item.value.equals(commodityType)) return item.type;
            }
            return NOW.type;
        }

        /** The code to create an order with, for the app's code; NOW's for an unknown one. */
        public static String getOrderType(String type) {
            for (NetCarOrderType item : values()) {
                // Example: getOrderType("scan") returns "1" and getOrderType("reservation")
                // returns "2"; a null or unknown code also gives NOW's "1".
                if (item.type.equals(type)) return item.orderType;
            }
            return NOW.orderType;
        }
    }

    /** 空页面样式 */
    public enum NoDataType {
        Common(0), Order(1);
        private final int type;
        NoDataType(int type) { this.type = type; }
        public int getType() { return type; }
    }

    /** 支付状态 */
    public enum PayStatusType {
        /**
         * This enum reads its code through getStatus(), not getType() as most enums here do;
         * PAY_NOMAL 0 through PAY_FAILURE 3 follow declaration order.
         */
        PAY_NOMAL(0), PAY_WAITING(1), PAY_SUCCESSFUL(2), PAY_FAILURE(3);
        private final int status;
        PayStatusType(int status) { this.status = status; }
        public int getStatus() { return status; }
    }

    /** 实体卡充值配置 */
    public enum RechargeType {
        PREPARE_RECHARGE(1);
        private final int type;
        RechargeType(int type) { this.type = type; }
        public int getType() { return type; }
    }

    /** 证件识别结果 */
    public enum RecognizeResultType {
        /**
         * This code is read through getValue(); SUCCESS is 1 and FAILED is 2.
         */
        SUCCESS(1), FAILED(2);
        private final int value;
        RecognizeResultType(int value) { this.value = value; }
        public int getValue() { return value; }
    }

    /** 推荐上车点 */
    public enum RecommendStopType {
        Off(0), On(1);
        private final Integer type;
        RecommendStopType(Integer type) { this.type = type; }
        public Integer getType() { return type; }
    }

    /** 乘车人关系 */
    public enum RelationType {
        Passenger(1), Caller(2);
        private final int type;
        RelationType(int type) { this.type = type; }
        public int getType() { return type; }
    }

    /** 单车故障部位 */
    public enum RepairBicycle {
        /**
         * Pedal bike parts use codes 1–15 and powered bike parts use 21–38. Codes 16–20 are not
         * used, so from BICYCLE_DIAN_HEAD onwards the code is not ordinal()+1.
         */
        BICYCLE_QRCODE(1), BICYCLE_SEAT(2), BICYCLE_LOCK(3), BICYCLE_ADJUSTLEVER(4), BICYCLE_FENDER(5),
        BICYCLE_REARWHEEL(6), BICYCLE_CYCLECHAIN(7), BICYCLE_HANDLEBAR(8), BICYCLE_BRAKE(9), BICYCLE_BASKET(10),
        BICYCLE_FRONTWHEEL(11), BICYCLE_FOOTPEDAL(12), BICYCLE_BRACE(13), BICYCLE_PRIVATELOCK(14),
        BICYCLE_FOOTBOARD(15), BICYCLE_DIAN_HEAD(21), BICYCLE_DIAN_LIGHT(22), BICYCLE_DIAN_LINE(23),
        BICYCLE_DIAN_BASKET(24), BICYCLE_DIAN_WHEEL(25), BICYCLE_DIAN_BRAKE(26), BICYCLE_DIAN_SEAT(27),
        BICYCLE_DIAN_QRCODE(28), BICYCLE_DIAN(29), BICYCLE_DIAN_FENDER(30), BICYCLE_DIAN_PEDAL(31),
        BICYCLE_DIAN_PRIVATELOCK(32), BICYCLE_DIAN_CENTRAL(33), BICYCLE_DIAN_GASPEDAL(34),
        BICYCLE_DIAN_STEERE(35), BICYCLE_DIAN_HELMET(36), BICYCLE_DIAN_CYCLECHAIN(37), BICYCLE_DIAN_FOOTBOARD(38);
        private final int type;
        RepairBicycle(int type) { this.type = type; }
        public int getType() { return type; }
    }

    /** 富文本页面类型 */
    public enum RichViewType {
        Announcement(1), Message(2), EInformation(3);
        private final int type;
        RichViewType(int type) { this.type = type; }
        public int getType() { return type; }
    }

    /** 扫码类型 */
    public enum ScanCodeType {
        COMMON(0), UNLOCK(1), WELFARE(2);
        private final int type;
        ScanCodeType(int type) { this.type = type; }
        public int getType() { return type; }
    }

    /** 分享图类型 */
    public enum SharePhotoType {
        BUS(1), ITINERARY(2), LIGHT_RAIL(3), NET_CAR(4);
        private final int type;
        SharePhotoType(int type) { this.type = type; }
        public int getType() { return type; }
    }

    /** 评价星级: 差、一般、好 */
    public enum StartNumber {
        ZERO(0), ONE(1), TWO(2);
        private final int type;
        StartNumber(int type) { this.type = type; }
        public int getType() { return type; }
    }

    /** 单车违规举报, in the order the report page lists them */
    public enum ViolationReportBicycle {
        /**
         * Codes 1–12 follow declaration order, and repairName is the label shown.
         * BICYCLE_DIAN_WHEEL here has code 5, but the constant of the same name in RepairBicycle
         * has code 25, so never mix the two enums.
         */
        BICYCLE_PRIVATELOCK(1, "私自上锁"), BICYCLE_OVERLOAD(2, "超载"), BICYCLE_DOCKPOINT(3, "未停在停车点"),
        BICYCLE_NONAGE(4, "未成年人骑行"), BICYCLE_DIAN_WHEEL(5, "车轮损坏"), BICYCLE_BRACE(6, "脚撑损坏"),
        BICYCLE_UPSIDEDOWN(7, "车辆倒地"), BICYCLE_RETROGRADE(8, "逆行"), BICYCLE_LOSEHAT(9, "头盔丢失"),
        BICYCLE_MOTORVEHIDEDOWN(10, "停在机动车道"), BICYCLE_OUTSIDEDOWN(11, "停在运营区外"), BICYCLE_ATYPIA(12, "其他");
        private final int type;
        private final String repairName;
        ViolationReportBicycle(int type, String repairName) { this.type = type; this.repairName = repairName; }
        public int getType() { return type; }
        public String getRepairName() { return repairName; }
    }

    /** 钱包明细类型 */
    public enum WalletDetail {
        /**
         * Expense through Refund carry the string codes "1" to "4", compared as text rather than
         * as numbers.
         */
        All(""), Expense("1"), Recharge("2"), Withdrawal("3"), Refund("4");
        private final String type;
        WalletDetail(String type) { this.type = type; }
        public String getType() { return type; }
    }
}
