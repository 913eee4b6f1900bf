/*
 * Gathers string key constants into nested objects, one per feature area, so callers write names
 * like RouteKey.Bus.LINE_ID instead of raw literals. The objects hold no state and no logic. Every
 * member is a const val, which Kotlin inlines into callers at compile time, so a changed value
 * only reaches code that is recompiled. Values are not unique across groups: several groups reuse
 * "lineId", "stationId", "lat", "lng", "line_name", "direction" and "type". Keys from two groups
 * used in one container therefore share entries.
 */
package com.dalretia.maas.common.constant

object RouteKey {

    /**
     * Common holds keys not tied to one feature. NO_WHERE's value "no_where" does not follow the
     * key_ prefix that every other value in this group uses.
     */
    object Common {
        // 无目的地
        const val NO_WHERE = "no_where"
        const val KEY_COMMON_FRAGMENT_ACTIVITY_PATH = "key_common_fragment_activity_path"
        const val KEY_COMMON_FRAGMENT_ACTIVITY_BUNDLE = "key_common_fragment_activity_bundle"

        const val KEY_RICH_VIEW_ID = "key_rich_view_id"
        const val KEY_RICH_VIEW_INFORMATION_BEAN = "key_rich_view_information_bean"
        const val KEY_RICH_VIEW_TYPE = "key_rich_view_type"

        const val KEY_CAR_LICENSE_ENTITY = "key_car_license_entity"

        const val KEY_WEB_VIEW_TITLE = "key_web_view_title"
        const val KEY_WEB_VIEW_URL = "key_web_view_url"
        const val KEY_WEB_H5_VIEW_TEXT = "key_web_h5_view_text"

        const val KEY_VIP_EQUITY = "key_vip_equity"

        const val KEY_READ_OFFICE_NAME = "key_read_office_name"
        const val KEY_READ_OFFICE_URL = "key_read_office_url"
    }

    object Home {
        const val TRANSIT_ROUTE_LINE = "transit_route_line"
        const val SCHEMA_HOME_SETTING = "schema_home_setting"
        const val SCHEMA_PLAN = "schema_plan"
        const val SCHEMA_DATE = "schema_date"
        const val SCHEMA_TIME = "schema_time"
        const val SCHEMA_TYPE = "schema_type"
        const val SCHEMA_ADDRESS_START = "schema_address_start"
        const val SCHEMA_ADDRESS_END = "schema_address_end"
        const val SCHEMA_SET_OFF_DATE = "schema_set_off_date"// 出发日期
        const val SCHEMA_NET_CAR_TIME = "schema_net_car_time"// 网约车出发日期
        const val SCHEMA_NET_CAR_TYPE = "schema_net_car_type"// 网约车车型
        const val E_INFORMATION_LIST_ID = "e_information_list_id"
        const val SCHEMA_ADVERTISE_ID = "schema_advertise_id"
        const val RECOMMEND_STOP_TYPE = "recommend_stop_type"
        const val SERVICE_MENU_USE = "service_menu_use"// 服务模块使用记录
        const val SERVICE_MENU_CY = "service_menu_cy"//服务模块常用
        const val FREE_CARD_DATA = "free_card_data"//免费卡
        const val LOSE_AND_FOUND_DATA = "lose_and_found_data"//失物招领
    }

    object NetCar {
        const val KEY_ESTIMATE = "key_estimate"
        const val KEY_PLAN = "key_plan"
        const val KEY_DRIVER_LINE = "key_driver_line"
        const val KEY_PASSENGER_INFO = "key_passenger_info"
        const val KEY_CAR_STATE = "key_car_state"
        const val KEY_NET_CAR_ORDER = "key_net_car_order"
        const val KEY_NET_CAR_ACTUALLY_AMOUNT = "key_net_car_actually_amount"
    }

    /**
     * Bus mixes camel-case values (lineId, stationId, stationName, isSearchJump) with snake_case
     * ones. Keys compare case-sensitively, so each value must be used exactly as written.
     */
    object Bus {
        const val LINE_ID = "lineId"
        const val STATION_ID = "stationId"
        const val STATION_NAME = "stationName"
        const val LINE_NAME = "line_name"
        const val START_NAME = "start_name"
        const val END_NAME = "end_name"
        const val REAL_TIME_LIST = "real_time_list"
        const val IS_SEARCH_JUMP = "isSearchJump"

        const val DIRECTION = "direction"
    }

    /**
     * LINE_ID, LINE_NAME and DIRECTION equal their Bus counterparts, while STATION_ID is the bare
     * "id" rather than Bus's "stationId".
     */
    object LightRail {
        const val LINE_NAME = "line_name"
        const val LINE_ID = "lineId"
        const val STATION_ID = "id"
        const val LAT = "lat"
        const val LNG = "lng"

        const val DIRECTION = "direction"
    }

    object Pay {
        /**
         * The value "Pay_data" is mixed case. Because keys compare case-sensitively, "pay_data"
         * would be a different key.
         */
        const val PAY_DATA = "Pay_data"
    }

    object Bicycle {
        /**
         * BICYCLE_ORDER_STATE's value is "bicycle_order_going" and BICYCLE_GOING_STATE's is
         * "bicycle_going", so the value cannot be guessed from the name; always go through the
         * constant.
         */
        const val BICYCLE_GOING_STATE = "bicycle_going"
        const val BICYCLE_BIG_SHOW_STOP = "bicycle_big_show_stop"
        const val BICYCLE_NEAR_BICYCLE = "bicycle_near_bicycle"
        const val BICYCLE_ORDER_STATE = "bicycle_order_going"
        const val BICYCLE_ORDER_NUMBER = "bicycle_order_number"
        const val YN_BICYCLE = "yn_bicycle"
    }

    object Search {
        const val ADDRESS_NAME = "address_name"
        const val ADDRESS_DETAIL = "address_detail"
        const val LAT = "lat"
        const val LNG = "lng"
        const val REQUEST_CODE = "request_code"
    }

    object Site {
        /**
         * Site.STATION_ID equals Bus.STATION_ID ("stationId"). STATION_LIST_ID differs from it
         * only by a trailing s.
         */
        const val STATION_ID = "stationId"
        const val STATION_LIST_ID = "stationIds"
        const val LAT = "lat"
        const val LNG = "lng"
        const val NEAR_STATION = "nearStation"
        const val IS_SITE_MAP = "isSiteMap"
    }

    object PlanDetails {

        const val KEY_PLAN_TYPE = "key_plan_type"
        const val KEY_ALL_PLAN_DATA = "key_all_plan_data"
        const val KEY_PLAN_DATA = "key_plan_data"
        /**
         * Unlike the other values in this group, this one is upper case, the same text as the
         * constant's name.
         */
        const val KEY_ALL_PLAN_POSITION = "KEY_ALL_PLAN_POSITION"
        const val KEY_WISDOM_TYPE = "key_wisdom_type"

        const val KEY_START_ADDRESS = "key_start_address"
        const val KEY_END_ADDRESS = "key_end_address"

    }

    object Mine {

        const val COUPON_TYPE = "coupon_type"
        const val ORDER_TYPE = "order_type"
        const val CODE_TYPE = "codeType"

        /**
         * These three names differ from their values (orderDetailType, orderDetailPayStatus,
         * orderDetailBicyclePayStatus), so search by value as well as by name when tracing a key.
         */
        const val BUSINESS_TYPE = "orderDetailType"
        const val ORDER_STATE = "orderDetailPayStatus"
        const val ORDER_BICYCLE_STATE = "orderDetailBicyclePayStatus"
        const val ORDER_ID_NUMBER = "order_id_number"
        const val ORDER_NO = "orderNo"
        const val ORDER_ENTITY = "orderEntity"
        const val TRADE_PLACE = "tradePlace"

        const val IS_FROM_SETTINGS = "is_from_settings"
        const val IS_UPLOAD_CARD = "is_upload_card"
        const val IS_PHOTO = "is_upload_photo_card"
        /**
         * The value is a class-like name in camel case, not a snake_case key like its neighbours.
         */
        const val ITINERARY_CALENDAR_SHARE = "ItineraryCalendarShareFragment"
        const val DATA_IS_CLOSED_BY_USER = "data_is_closed_by_user"

    }

    object Share {
        /**
         * SHARE_DATA's value is "Share_type", not a *_data string. Like SHARE_ITINERARY, it keeps
         * a capital S.
         */
        const val SHARE_DATA = "Share_type"
        const val SHARE_NET_CAR_ORDER = "share_net_car_order"
        const val SHARE_ITINERARY = "Share_ITINERARY"
        const val SHARE_LIGHT_RAIL = "share_light_rail"
    }

    object Login {
        /**
         * Login.TYPE and Scan.TYPE share the value "type", so both resolve to the same key
         * wherever they meet.
         */
        const val TYPE = "type"
        const val OPENID = "openid"
        const val PHONEBIND = "phone_bind"
    }

    object Scan {
        const val TYPE = "type"
    }

    object ParkingCar {
        const val END_ADDRESS = "parking_end_address"
    }

}
