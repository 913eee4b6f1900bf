/*
 * Holds the integer codes carried by BaseEvent posts, grouped by feature, with each group in its
 * own numeric band: 1 for Order, the 1000s for Main, the 2000s for Common, and so on up to 8001.
 * At present every value is distinct across all groups.
 */
package com.dalretia.maas.common.constant

object EventCode {
    /**
     * 订单刷新
     */
    object Order {
        const val REFRESH = 1
    }

    /**
     * 公共页面
     */
    object Common {
        const val MAP_LOCATION_FIRST_SUCCESS = 2001//地图首次定位成功
        const val USER_FORBIDDEN = 2002//用户禁言
        /**
         * Posted for pass-through messages, while SEND_JPUSH_MESSAGE is posted for rich, H5 and
         * schema messages even though both share the same comment.
         */
        const val JPUSH_MESSAGE = 2003//极光推送消息
        const val SEND_JPUSH_MESSAGE = 2004//极光推送消息
        const val CAR_ICON_REQUEST = 2005//请求车图标
        const val BACK_TO_HOME = 2006//网约车界面回到首页
        const val BICYCLE_TO_GO = 2007//共享单车的跳转
        /**
         * Unlike the other push codes, this one carries a DDBicycleOrderBean rather than a
         * MessageBean.
         */
        const val BICYCLE_QRDER_DD = 2008//共享单车订单推送
        /**
         * Only schema messages whose link path is carSuccessOrFarl produce this code, and they do
         * so in addition to SEND_JPUSH_MESSAGE.
         */
        const val CAR_SUCCESS = 2009//出行成功
        const val GO_VISIBILE = 2010//是否可见
        const val BACK_TO_HOME_ONE = 2011//订单回到首页
    }

    /**
     * 主页面
     */
    object Main {
        const val MAIN_JPUSH_REGISTER=1003
        const val MAIN_SERVER=1004
        const val MAIN_JPUSH_UNBIND = 1005//解绑极光推送
    }

    /**
     *首页
     */
    object Home {
        const val HOME_SCHEMA_TRANSFORM = 3001//schema跳转消息
        const val HOME_MENU_LIST = 3002
        const val HOME_ADVERTISE_SERVICE = 3003

    }

    /**
     * 网约车
     */
    object Car {
        const val CAR_BACK=4001//回首页
        const val WAITING_DRIVER_MAP_STATUS = 4002
        const val ACCEPT_ORDER_MAP_STATUS = 4003
        const val WAIT_PASSENGER_MAP_STATUS = 4004
        const val GO_DESTINATION_MAP_STATUS = 4005
        const val CANCEL_ORDER = 4006
    }


    /**
     * 个人模块
     */
    object Mine {
        const val MINE_INFO=5001
        const val MINE_SETPAYPWD= 5002
    }

    /**
     * 支付模块
     */
    object Pay {
        const val PAY_SUCCESSFUL=6001
        const val PAY_FAILED=6002
    }

    /**
     * 分享拼团
     */
    object MushGroupVal {
        const val GROUPVAL_SUCCESSFUL=7001;//分享成功
    }

    /**
     * 领取优惠券
     */
    object ReceiveCoupon {
        const val RECEIVE_COUPON = 8001//领取成功
    }
}
