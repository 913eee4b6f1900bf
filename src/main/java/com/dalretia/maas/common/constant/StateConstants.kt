/*
 * Holds the status codes the app uses as nested enums, each tying a constant to the Int or String
 * code it stands for. Code elsewhere converts between raw codes and these constants, so the
 * numbers and strings here must stay exactly as they are. OrderState and NetCarState also have
 * companion lookups that turn a raw code back into a constant or its text. The other enums are
 * plain tables with no behaviour.
 */
package com.dalretia.maas.common.constant

object StateConstants {

    enum class EvaluateState(val state: Int) {
        NO(1),
        HAD(2);
    }

    /**
     * The codes are strings, so compare them with equals on state, never by ordinal.
     */
    enum class DriverServiceState(val state: String) {
        Free("DSS0001"),          // 空闲中
        Service("DSS0002"),       // 服务中
        Rest("DSS0003"),          // 休息中
        Off("DSS0004");           // 下班
    }


    /**
     * ALL carries a null code, so an Int lookup can never match it.
     */
    enum class OrderState(val state: Int?, val text: String) {
        ALL(null, "全部"),
        HAS_MAKE(0, "已预约"),
        ONGOING(1, "进行中"),
        UN_PAY(2, "待支付"),
        HAS_PAY(3, "已支付"),
        UN_EVALUATION(4, "待评价"),
        HAS_EVALUATION(5, "已评价"),
        CANCELED(6, "已取消"),
        COMPLETED(7, "已完成"),
        REFUNDING(8, "退款中"),
        REFUNDED(9, "已退款"),
        MAKING(10,"正在预约"),
        MAKING_FAIL(11,"预约失败"),
        PAYING(12,"支付中");

        companion object {

            /**
             * Scans all constants and keeps the last one whose code equals orderStatus. For 3 that
             * is HAS_PAY and its text. For an unknown code such as 99, the safe call yields null
             * and toString() returns the four-letter string "null", not an empty string.
             */
            fun getOrderStatusName(orderStatus: Int): String {
                return values().lastOrNull { it.state == orderStatus }?.text.toString()
            }
        }
    }

    /**
     * 网约车目的地状态
     */
    enum class NetCarState(val state: Int){
        WAIT_PUBLISH(-1),//待发布
        WAIT_RECEIVE(0),//待接单
        ACCEPT_ORDER(1),//已接单
        WAIT_PASSENGER(2),  //待上车
        GO_DESTINATION(3),  //行程中
        WAIT_PAY(4),    //待支付
        ;

        companion object{
            /**
             * Linear scan in declaration order. It returns null for any code outside -1..4, for
             * example 5.
             */
            fun getState(state: Int): NetCarState?{
                for (item in NetCarState.values()){
                    if (item.state == state){
                        return item
                    }
                }
                return null
            }

            /**
             * Looks for the constant whose code is state + 1, so it relies on the codes being
             * consecutive. getNextState(3) gives WAIT_PAY, getNextState(4) gives null, and
             * getNextState(-2) gives WAIT_PUBLISH.
             */
            fun getNextState(state: Int): NetCarState?{
                for (item in NetCarState.values()){
                    if (item.state == state + 1){
                        return item
                    }
                }
                return null
            }
        }
    }

    /**
     * 网约车目的地接单状态
     */
    enum class NetCarAcceptOrderState{
        WAIT_DEPART_WAIT_DRIVER_POSITION_TO_PLAN ,  //待出发，等待司机规划位置
        WAIT_DEPART_TO_MOVE,    //待出发，司机移动
        WAIT_ON_CAR_WAIT_DRIVER_POSITION_TO_PLAN,  //待上车，等待司机规划位置
        WAIT_ON_CAR_TO_MOVE,    //待上车，司机移动
        TRIPPING_WAIT_DRIVER_POSITION_TO_PLAN,  //路途中，等待司机规划位置
        TRIPPING_TO_MOVE,    //路途中，司机移动
        ARRIVE_DESTINATION  //抵达用户目的地
        ;
    }

    /**
     * The codes have gaps (138, 141–149, 151–299), so no "next state" arithmetic like
     * NetCarState's works here.
     */
    enum class BusinessStatus(val state: Int) {
        DISPATCHING(130),//派发中
        WAIT_DEPART(131),//待出发
        GO_PASSENGER(132),//去接乘
        WAIT_PASSENGER_ON_CAR(133),//等待乘客上车
        TRIPPING(134),//行程中
        SERVICE_END(135),//服务结束
        SERVICE_WAIT_PAY(136),//服务待支付
        CANCEL_PAY(137),//取消待支付
        FALSE_RESERVATION(139),//虚假预约
        STOP(140),//服务停止
        BICYCLELINSHISTOP(150),//关停
        TO_BE_DELIVERED(300),
        PENDING_RECEIPT(301);
    }

    /**
     * 公共布局展示的状态
     */
    enum class CommonLayoutState(val state: Int){
        LAYOUT_OPEN(0), //开启布局
        LAYOUT_HIDE(1); //隐藏布局
    }

    /**
     * 司机证书审核通过的状态
     */
    enum class LicenseCertificationState(val state: Int){
        APPLY(1),//提交申请
        CERTIFICATION(2),//审核中
        SUCCESS(3),//审核成功
        FAIL(4);//审核失败
    }

    /**
     * 免费里程卡审核通过的状态
     */
    enum class FreeCardAuditState(val state: Int){
        CERTIFICATION(0),//审核中
        SUCCESS(1),//审核成功
        FAIL(2);//审核失败
    }

    /**
     * 骑车中订单状态
     */
    enum class BicycleOrderType(val state: Int){
        BICYCLE_GOING(1),//未结束
        BICYCLE_NEED_PAY(2);//需要支付
    }

    /**
     * 骑车中订单状态
     */
    enum class BicycleGoingState(val state: Int){
        /**
         * Codes run 0..6 with no gaps, each stored explicitly rather than taken from the ordinal.
         */
        NEW_BICYCLE(0),//车辆不存在
        FIND_BICYCLE(1),//找到车辆状态
        STOP_BICYCLE(2),
        CONFIRM_UNLOCK(3),//确认开锁
        HAVE_ORDER(4),//进行中订单
        TIME_LOCK(5),//计时锁车
        NEED_PAY(6);//待支付
    }
}
