// Stand-in for the app's back end: the member's orders (list, details, cancel, delete, comments, objections, coupons).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.time.Duration;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * Endpoints of module/mine/net/OrderApiService and the order calls of MinepageApiService (the order screens).
 * Orders are rows of "orders" (orderNo, userId, businessType, orderStatus, orderTime, orderAmount, name and the
 * fields of the business's detail entity); entity-card purchases ("entityCardOrders", made by the travel-card
 * screens), bicycle rides ("bicycleOrders"), ride-hailing orders ("netCarOrders") and points-mall exchanges
 * ("commodityOrders") show up as orders too.
 * Order states are StateConstants.OrderState: 2 unpaid, 3 paid, 4 to comment, 5 commented, 6 cancelled,
 * 7 completed, 8 refunding, 9 refunded. An unpaid order that the cashier has paid ("cashierOrders" payStatus 1)
 * reads as paid. Deleting an order only hides it from the list.
 */
final class OrderEndpoints {
    static final int BUS = 1;
    static final int LIGHT_RAIL = 3;
    static final int ONLINE_CAR = 4;
    static final int LITE_BIKE = 15;
    static final int POWER_BIKE = 7593;
    static final int ENTITY_CARD = 22;
    static final int COUPON = 30;
    static final int GOODS_EXCHANGE = 33;

    static final int UN_PAY = 2;
    static final int HAS_PAY = 3;
    static final int UN_EVALUATION = 4;
    static final int HAS_EVALUATION = 5;
    static final int CANCELED = 6;
    static final int COMPLETED = 7;
    static final int REFUNDED = 9;
    /** evaluateStatus, StateConstants.EvaluateState: 1 not rated, 2 rated. */
    static final int NOT_RATED = 1;
    static final int RATED = 2;
    /** How long an unpaid card, coupon or VIP purchase waits for its payment. */
    static final long PAY_SECONDS = 15 * 60;

    private OrderEndpoints() {
    }

    static void register(Routes routes) {
        String order = "service-order/app/order/";
        routes.post(order + "queryOrderList", OrderEndpoints::list);
        routes.post(order + "queryOrderDetail", OrderEndpoints::detail);
        routes.get(order + "cancelOrder", OrderEndpoints::cancel);
        routes.get(order + "updOrderVisibility", OrderEndpoints::hide);
        routes.post("service-marketing/app/travelCard/cancelOrder", OrderEndpoints::cancel);
        routes.post("service-core/app/bus/comments", call -> comment(call, BUS));
        routes.post("service-core/app/subway/comments", call -> comment(call, LIGHT_RAIL));
        routes.post("service-core/app/taxi/driverComments", call -> comment(call, ONLINE_CAR));
        routes.post("service-core/app/bicycle/comments", call -> comment(call, LITE_BIKE, POWER_BIKE));
        routes.post("service-core/app/bicycle/expenseObjection", OrderEndpoints::objection);
        routes.get("service-customer/app/cardCoupon/queryBusinessCardCoupon", OrderEndpoints::coupons);
        routes.post("service-customer/app/cardCoupon/bindToOrder", OrderEndpoints::bindCoupon);
    }

    // ---- the member's orders

    /** Every order of the signed-in member: rows of "orders" and entity-card purchases, newest first. */
    static List<JsonObject> orders(Call call) {
        String userId = call.session().userId;
        List<JsonObject> rows = new ArrayList<>(call.state.where("orders", "userId", userId));
        for (JsonObject row : rows) {
            if (businessType(row) == COUPON) {
                // Card and coupon purchases (CouponEndpoints) as CouponOrderEntity.
                fill(row, "cardName", State.text(row, "name"));
                fill(row, "amount", State.text(row, "orderAmount"));
                fill(row, "refundTime", "");
                fill(row, "refundAmount", "0.00");
            }
            if (businessType(row) == LITE_BIKE || businessType(row) == POWER_BIKE) {
                rideOrder(row);
            }
        }
        for (JsonObject card : call.state.where("entityCardOrders", "userId", userId)) {
            rows.add(entityCardOrder(call, card));
        }
        for (JsonObject ride : call.state.where("bicycleOrders", "userId", userId)) {
            rows.add(rideOrder(ride));
        }
        for (JsonObject car : call.state.where("netCarOrders", "userId", userId)) {
            rows.add(carOrder(car));
        }
        for (JsonObject exchange : call.state.where("commodityOrders", "userId", userId)) {
            rows.add(exchangeOrder(exchange));
        }
        for (JsonObject row : rows) {
            syncPayment(call, row);
            if ((businessType(row) == COUPON || businessType(row) == CouponEndpoints.VIP) && status(row) == UN_PAY) {
                // An unpaid card, coupon or VIP purchase closes 15 minutes after it was placed.
                LocalDateTime placed = CouponEndpoints.time(State.text(row, "orderTime"));
                long left = PAY_SECONDS - Duration.between(placed, LocalDateTime.now()).getSeconds();
                row.addProperty("expirationTime", Math.max(0, left));
                if (left <= 0) {
                    row.addProperty("orderStatus", CANCELED);
                    row.addProperty("cancelTime", placed.plusSeconds(PAY_SECONDS).format(DateTimeFormatter.ofPattern(CouponEndpoints.TIME)));
                    call.state.table("cashierOrders").removeIf(bill -> State.text(bill, "orderNo").equals(State.text(row, "orderNo")));
                }
            }
            if (businessType(row) == COUPON) {
                // A card or coupon purchase reads the time it was placed (提交时间), closed (取消时间) or paid (支付时间).
                String time = status(row) == CANCELED ? "cancelTime" : State.text(row, "payTime").isEmpty() ? "orderTime" : "payTime";
                row.addProperty("time", State.text(row, time));
            }
        }
        rows.sort(Comparator.comparing((JsonObject row) -> State.text(row, "orderTime")).reversed());
        return rows;
    }

    /** The member's order with the number, or refused. */
    static JsonObject order(Call call, String orderNo) {
        JsonObject row = memberOrder(call, orderNo);
        if (row == null) {
            throw ApiError.refuse("订单不存在");
        }
        return row;
    }

    /** The member's order of that number; null when none. */
    static JsonObject memberOrder(Call call, String orderNo) {
        for (JsonObject row : orders(call)) {
            if (!orderNo.isEmpty() && orderNo.equals(State.text(row, "orderNo"))) {
                return row;
            }
        }
        return null;
    }

    /** An unpaid order whose cashier order is paid becomes paid. */
    private static void syncPayment(Call call, JsonObject row) {
        if (status(row) != UN_PAY) {
            return;
        }
        JsonObject paid = call.state.find("cashierOrders", "orderNo", State.text(row, "orderNo"));
        if (paid != null && "1".equals(State.text(paid, "payStatus"))) {
            row.addProperty("orderStatus", HAS_PAY);
            row.addProperty("payStatus", 1);
            row.addProperty("payTime", State.text(paid, "payTime").isEmpty() ? now() : State.text(paid, "payTime"));
        }
    }

    /**
     * An entity-card purchase as an order (EntityCardOrderEntity): the purchase row itself, with the order fields
     * added once; status follows its payStatus until the order is cancelled.
     */
    private static JsonObject entityCardOrder(Call call, JsonObject card) {
        if (!card.has("businessType")) {
            JsonObject type = call.state.find("entityCardTypes", "id", State.text(card, "entityCardId"));
            int count = Math.max(1, card.has("cardCount") ? card.get("cardCount").getAsInt() : 1);
            card.addProperty("businessType", ENTITY_CARD);
            card.addProperty("name", type == null ? "实体卡" : State.text(type, "name"));
            card.addProperty("physicalCardType", type == null ? 0 : type.get("type").getAsInt());
            card.addProperty("physicalCardPicture", type == null ? "" : State.text(type, "imageLink"));
            card.addProperty("depositFee", type == null ? "0.00" : State.text(type, "costFree"));
            card.addProperty("orderTime", State.text(card, "createTime"));
            card.addProperty("orderAmount", State.text(card, "amount"));
            card.addProperty("payAmount", State.text(card, "amount"));
            card.addProperty("cardCount", count);
            JsonObject receipt = card.has("receiptInfoDto") && card.get("receiptInfoDto").isJsonObject()
                    ? card.getAsJsonObject("receiptInfoDto") : new JsonObject();
            card.addProperty("consigneeName", State.text(receipt, "consigneeName"));
            card.addProperty("consigneePhone", State.text(receipt, "consigneePhone"));
            card.addProperty("shippingAddress", State.text(receipt, "shippingAddress"));
            // Not sent yet: an empty express number reads 暂无 on the detail.
            fill(card, "expressNumber", "");
        }
        if (status(card) != CANCELED) {
            card.addProperty("orderStatus", "1".equals(State.text(card, "payStatus")) ? HAS_PAY : UN_PAY);
        }
        return card;
    }

    /**
     * A bicycle ride (bicycleOrders, the bicycle screens', or a ride among "orders") as an order: BicycleOrderBeanX's
     * fields filled in, its track from where it started and ended.
     */
    private static JsonObject rideOrder(JsonObject ride) {
        fill(ride, "name", businessType(ride) == POWER_BIKE ? "电单车" : "单车");
        fill(ride, "orderTime", State.text(ride, "startTime"));
        fill(ride, "objectId", State.text(ride, "carId"));
        fill(ride, "outOrderNo", State.text(ride, "orderNo"));
        fill(ride, "refundTime", "");
        fill(ride, "actuallyAmount", State.text(ride, "orderAmount"));
        if (!ride.has("couponDetail")) {
            ride.add("couponDetail", new JsonArray());
        }
        ride.add("singleDevInfo", BicycleCarEndpoints.track(ride));
        return ride;
    }

    /** A ride-hailing order (netCarOrders, the car screens') as an order of business type 4. */
    private static JsonObject carOrder(JsonObject car) {
        if (!car.has("businessType")) {
            car.addProperty("businessType", ONLINE_CAR);
        }
        fill(car, "name", "网约车");
        fill(car, "orderTime", State.text(car, "startWaitTime"));
        return car;
    }

    /**
     * A points-mall exchange (commodityOrders, AppUiEndpoints: orderStatus 0 unpaid, 1 paid) as an order of
     * business type 33, a copy (the mall reads the row's own status), with the payType of its pay method (points 5,
     * carbon credit 6) so the list shows its unit.
     */
    private static JsonObject exchangeOrder(JsonObject exchange) {
        JsonObject order = exchange.deepCopy();
        order.addProperty("businessType", GOODS_EXCHANGE);
        order.addProperty("name", State.text(exchange, "commodityName"));
        order.addProperty("orderAmount", State.text(exchange, "realityAmount"));
        order.addProperty("orderStatus", State.text(exchange, "orderStatus").equals("1") ? HAS_PAY : UN_PAY);
        order.addProperty("payType", Integer.parseInt("0".equals(State.text(exchange, "payMethod")) ? AppUiEndpoints.PAY_GROWTH : AppUiEndpoints.PAY_CARBON));
        return order;
    }

    private static void fill(JsonObject row, String field, String value) {
        if (!row.has(field) || row.get(field).isJsonNull()) {
            row.addProperty(field, value);
        }
    }

    private static int status(JsonObject row) {
        return row.has("orderStatus") && !row.get("orderStatus").isJsonNull() ? row.get("orderStatus").getAsInt() : -1;
    }

    private static int businessType(JsonObject row) {
        return row.has("businessType") && !row.get("businessType").isJsonNull() ? row.get("businessType").getAsInt() : -1;
    }

    private static boolean rated(JsonObject row) {
        return String.valueOf(RATED).equals(State.text(row, "evaluateStatus"));
    }

    // ---- list and detail

    /** Body {businessType, orderStatus, currentPage, pageSize}: Paging<Record>; a null filter takes all. */
    static Object list(Call call) {
        String type = call.param("businessType");
        String state = call.param("orderStatus");
        List<JsonObject> records = new ArrayList<>();
        for (JsonObject row : orders(call)) {
            if (row.has("visible") && !row.get("visible").getAsBoolean()) {
                continue;
            }
            if (!type.isEmpty() && !type.equals(String.valueOf(businessType(row)))) {
                continue;
            }
            if (!state.isEmpty() && !hasState(row, Integer.parseInt(state))) {
                continue;
            }
            records.add(record(row));
        }
        return call.page(records);
    }

    /**
     * Whether the order is in the state a status chip asks: "to comment" takes the paid trips not commented yet
     * (a trip is commented once, comment()), "completed" every paid order (paid, to comment, commented or
     * completed); the other states as they are.
     */
    private static boolean hasState(JsonObject row, int state) {
        int status = status(row);
        int type = businessType(row);
        boolean trip = type == BUS || type == LIGHT_RAIL || type == ONLINE_CAR || type == LITE_BIKE || type == POWER_BIKE;
        if (state == UN_EVALUATION) {
            return status == UN_EVALUATION || status == HAS_PAY && trip && !rated(row);
        }
        if (state == COMPLETED) {
            return status == HAS_PAY || status == UN_EVALUATION || status == HAS_EVALUATION || status == COMPLETED;
        }
        return status == state;
    }

    /** An order as the list shows it (bean Record). */
    private static JsonObject record(JsonObject row) {
        JsonObject record = new JsonObject();
        record.addProperty("id", State.text(row, "orderNo"));
        record.addProperty("orderNo", State.text(row, "orderNo"));
        record.addProperty("businessType", businessType(row));
        record.addProperty("name", State.text(row, "name"));
        record.addProperty("orderStatus", status(row));
        record.addProperty("evaluateStatus", rated(row) ? RATED : NOT_RATED);
        record.addProperty("orderTime", State.text(row, "orderTime"));
        record.addProperty("orderAmount", State.text(row, "orderAmount"));
        record.addProperty("orderStartingPoint", State.text(row, "orderStartingPoint"));
        record.addProperty("orderEndPoint", State.text(row, "orderEndPoint"));
        // ridingTime is in seconds; the list shows minutes (each minute begun counts).
        record.addProperty("duration", row.has("ridingTime") ? (row.get("ridingTime").getAsInt() + 59) / 60 : 0);
        for (String field : new String[]{"payType", "codeType", "tradePlace"}) {
            if (row.has(field)) {
                record.add(field, row.get(field));
            }
        }
        return record;
    }

    /**
     * Body {orderNo}: the order with the fields of its business's detail entity. Rides, ride-hailing and points-mall
     * orders go on to their own parts' detail (AppUiEndpoints.orderDetail).
     */
    static Object detail(Call call) {
        String orderNo = call.param("orderNo");
        JsonObject own = call.state.find("orders", "orderNo", orderNo);
        if (own == null) {
            own = call.state.find("entityCardOrders", "orderNo", orderNo);
        }
        if (own == null) {
            return AppUiEndpoints.orderDetail(call);
        }
        JsonObject row = order(call, orderNo);
        if (businessType(row) != BUS && businessType(row) != LIGHT_RAIL) {
            return row;
        }
        // Their detail entities have no commentTag: the rated page shows commentContent as the tags chosen.
        JsonObject entity = row.deepCopy();
        entity.addProperty("commentContent", State.text(row, "commentTag"));
        return entity;
    }

    // ---- cancel and delete

    /** Query or body {orderNo}: an unpaid order is cancelled (answers true); any other is refused. */
    static Object cancel(Call call) {
        JsonObject order = order(call, call.param("orderNo"));
        if (status(order) != UN_PAY) {
            throw ApiError.refuse("订单当前状态不可取消");
        }
        order.addProperty("orderStatus", CANCELED);
        order.addProperty("cancelTime", now());
        JsonObject cashier = call.state.find("cashierOrders", "orderNo", State.text(order, "orderNo"));
        if (cashier != null) {
            call.state.table("cashierOrders").remove(cashier);
        }
        return true;
    }

    /** Query orderNo: hides a finished order from the list; unpaid and running orders can't be deleted. */
    static Object hide(Call call) {
        JsonObject order = order(call, call.param("orderNo"));
        int status = status(order);
        if (status != CANCELED && status != COMPLETED && status != HAS_EVALUATION && status != REFUNDED
                && status != HAS_PAY) {
            throw ApiError.refuse("订单未完成，不能删除");
        }
        order.addProperty("visible", false);
        JsonObject exchange = call.state.find("commodityOrders", "orderNo", State.text(order, "orderNo"));
        if (exchange != null) {
            exchange.addProperty("visible", false);
        }
        return true;
    }

    // ---- comments and objections

    /**
     * Body {orderNo, level (0 poor, 1 fair, 2 good), tag, content}: comments a paid or refunded order of the business
     * once; it turns rated, and a paid one "commented".
     */
    static Object comment(Call call, int... businessTypes) {
        JsonObject order = order(call, call.param("orderNo"));
        boolean matches = false;
        for (int type : businessTypes) {
            matches |= businessType(order) == type;
        }
        if (!matches) {
            throw ApiError.refuse("订单类型不符");
        }
        int status = status(order);
        if (status == HAS_EVALUATION || rated(order)) {
            throw ApiError.refuse("订单已评价");
        }
        if (status != HAS_PAY && status != UN_EVALUATION && status != REFUNDED) {
            throw ApiError.refuse("订单当前状态不可评价");
        }
        int level = call.intParam("level", -1);
        if (level < 0 || level > 2) {
            throw ApiError.refuse("请选择评价");
        }
        order.addProperty("commentLevel", String.valueOf(level));
        order.addProperty("commentTag", call.param("tag"));
        order.addProperty("commentContent", call.param("content"));
        order.addProperty("evaluateStatus", RATED);
        if (status != REFUNDED) {
            order.addProperty("orderStatus", HAS_EVALUATION);
        }
        return true;
    }

    /**
     * Body {orderNo, outOrderNo, businessType, objectId, problemTypes, title, content, urlList}: one objection to a
     * bicycle order's fee, kept in "orderObjections".
     */
    static Object objection(Call call) {
        JsonObject order = order(call, call.param("orderNo"));
        if (businessType(order) != LITE_BIKE && businessType(order) != POWER_BIKE) {
            throw ApiError.refuse("订单类型不符");
        }
        if (order.has("objectionFlag") && order.get("objectionFlag").getAsBoolean()) {
            throw ApiError.refuse("已提交过费用异议");
        }
        JsonElement problems = call.body().get("problemTypes");
        if (problems == null || !problems.isJsonArray() || problems.getAsJsonArray().size() == 0) {
            throw ApiError.refuse("请选择问题类型");
        }
        JsonObject objection = new JsonObject();
        objection.addProperty("userId", call.session().userId);
        objection.addProperty("orderNo", State.text(order, "orderNo"));
        objection.addProperty("businessType", businessType(order));
        objection.add("problemTypes", problems);
        objection.addProperty("title", call.param("title"));
        objection.addProperty("content", call.param("content"));
        JsonElement urls = call.body().get("urlList");
        objection.add("urlList", urls != null && urls.isJsonArray() ? urls : new JsonArray());
        objection.addProperty("createTime", now());
        call.state.insert("orderObjections", "id", objection);
        order.addProperty("objectionFlag", true);
        return true;
    }

    // ---- coupons

    /**
     * Query orderNo: CouponMoneyBean list, the member's valid coupons ("userCoupons", held as CouponEndpoints keeps
     * them) for the order's business, largest saving first. A coupon's value is its "couponMoney", else its
     * catalogue item's ("centreCoupons": "couponMoney" off, or "discount" 折 of the order's amount).
     */
    static Object coupons(Call call) {
        CouponEndpoints.handOver(call);
        JsonObject order = order(call, call.param("orderNo"));
        BigDecimal amount = MineEndpoints.amount(order, "orderAmount");
        List<JsonObject> beans = new ArrayList<>();
        for (JsonObject coupon : MineEndpoints.mine(call, "userCoupons")) {
            if (!usable(coupon, order)) {
                continue;
            }
            BigDecimal worth = value(call, coupon, amount);
            // The app's Available reads the held coupon's name as title and its use note as introduction.
            JsonObject available = coupon.deepCopy();
            if (coupon.has("name")) {
                available.addProperty("title", State.text(coupon, "name"));
            }
            if (coupon.has("useIllustrate")) {
                available.addProperty("introduction", State.text(coupon, "useIllustrate"));
            }
            JsonObject bean = new JsonObject();
            bean.add("available", available);
            bean.addProperty("couponMoney", MineEndpoints.money(worth));
            bean.addProperty("discountMoney", MineEndpoints.money(worth.min(amount)));
            beans.add(bean);
        }
        beans.sort(Comparator.comparing((JsonObject b) -> new BigDecimal(State.text(b, "discountMoney"))).reversed());
        return beans;
    }

    private static boolean usable(JsonObject coupon, JsonObject order) {
        return CouponEndpoints.valid(coupon)
                && String.valueOf(businessType(order)).equals(State.text(coupon, "businessType"));
    }

    private static BigDecimal value(Call call, JsonObject coupon, BigDecimal amount) {
        if (State.text(coupon, "couponMoney").isEmpty()) {
            JsonObject item = call.state.find("centreCoupons", "id", State.text(coupon, "objectId"));
            if (item != null && !State.text(item, "discount").isEmpty()) {
                // 8折 takes 20% off, to the cent: 5.87 off 29.36.
                BigDecimal off = BigDecimal.TEN.subtract(MineEndpoints.amount(item, "discount")).movePointLeft(1);
                return amount.multiply(off).setScale(2, RoundingMode.HALF_UP);
            }
            return item == null ? BigDecimal.ZERO : MineEndpoints.amount(item, "couponMoney");
        }
        return MineEndpoints.amount(coupon, "couponMoney");
    }

    /**
     * Body {orderNo, assetsId}: binds the coupon (none when assetsId is null) to the unpaid order; answers
     * BindCouponEntity {payMoney, discountMoney}, the amount the cashier is to take.
     */
    static Object bindCoupon(Call call) {
        JsonObject order = order(call, call.param("orderNo"));
        if (status(order) != UN_PAY) {
            throw ApiError.refuse("订单已支付");
        }
        BigDecimal amount = MineEndpoints.amount(order, "orderAmount");
        BigDecimal discount = BigDecimal.ZERO;
        JsonArray used = new JsonArray();
        String assetsId = call.param("assetsId");
        if (!assetsId.isEmpty()) {
            JsonObject coupon = coupon(call, order, assetsId);
            if (coupon == null) {
                throw ApiError.refuse("优惠券不可用");
            }
            discount = value(call, coupon, amount).min(amount);
            // The coupon's row as a ride's fee note lists it (CouponBean; couponType 1 优惠券).
            JsonObject row = new JsonObject();
            row.addProperty("name", State.text(coupon, "name"));
            row.addProperty("couponAmount", discount.doubleValue());
            row.addProperty("couponType", "1");
            used.add(row);
        }
        String paid = MineEndpoints.money(amount.subtract(discount));
        order.addProperty("assetsId", assetsId);
        order.addProperty("payAmount", paid);
        // What the coupon took stays on the order (none once it is taken off): the amount paid, the saving (a
        // ride-hailing order's reduceAmount) and, on a ride, the coupon's row.
        order.addProperty("actuallyAmount", new BigDecimal(paid));
        order.addProperty("reduceAmount", discount.doubleValue());
        if (businessType(order) == LITE_BIKE || businessType(order) == POWER_BIKE) {
            order.add("couponDetail", used);
        }
        // The cashier's bill, where the order has one already, takes the amount to pay too.
        JsonObject bill = call.state.find("cashierOrders", "orderNo", State.text(order, "orderNo"));
        if (bill != null) {
            bill.addProperty("amount", paid);
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("payMoney", paid);
        bean.addProperty("discountMoney", discount.doubleValue());
        return bean;
    }

    /** The member's coupon, usable on the order, whose id or assetsId is the one given; null when none. */
    private static JsonObject coupon(Call call, JsonObject order, String assetsId) {
        for (JsonObject row : MineEndpoints.mine(call, "userCoupons")) {
            if ((assetsId.equals(State.text(row, "id")) || assetsId.equals(State.text(row, "assetsId"))) && usable(row, order)) {
                return row;
            }
        }
        return null;
    }

    /** The cashier has paid the bill: the coupon bound to its order (bindCoupon) is used, at the pay time. */
    static void spendCoupon(Call call, JsonObject bill) {
        JsonObject order = memberOrder(call, State.text(bill, "orderNo"));
        String assetsId = order == null ? "" : State.text(order, "assetsId");
        JsonObject coupon = assetsId.isEmpty() ? null : coupon(call, order, assetsId);
        if (coupon != null) {
            coupon.addProperty("isUse", "1");
            coupon.addProperty("useTime", State.text(bill, "payTime"));
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA).format(new Date());
    }
}
