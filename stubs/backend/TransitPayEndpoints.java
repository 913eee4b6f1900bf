// Stand-in for the app's back end: bus lines, stations and real-time buses, light rail, and the cashier.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * Endpoints of module/bus/net/BusPageApiService, module/lightrail/fragment/net/LightRailApiService and
 * common/net/PayApiService (the cashier). Lines hold their stations in order ("stations": station ids of the
 * up direction; the down direction is the reverse); the buses running are rows of "busVehicles" (lineId,
 * direction, rankNo = the station they are at). Favourites are rows of "busCollects" per member. Light-rail
 * lines are rows of "subwayLines" over "subwayStations". The cashier pays rows of "cashierOrders" (orderNo,
 * userId, amount, businessType, payStatus "0" unpaid / "1" paid); pay ways per business type are rows of
 * "cashierPayWays" (every business type the app pays: balance, WeChat, Alipay; a wallet top-up only the last two).
 * Paying with the balance takes the member's wallet amount and needs the pay password; WeChat and Alipay are not
 * paid here.
 */
final class TransitPayEndpoints {

    /** PaymentBean.payStatus (the app's TypeConstants.PayStatusType). */
    static final int PAY_SUCCESSFUL = 2;
    static final int PAY_FAILURE = 3;

    private TransitPayEndpoints() {
    }

    static void register(Routes routes) {
        String bus = "service-core/app/bus/";
        routes.post(bus + "getLineDetail", TransitPayEndpoints::lineDetail);
        routes.post(bus + "queryRealTimeLocationAll", TransitPayEndpoints::lineBuses);
        routes.post(bus + "queryRealTimeLocation", TransitPayEndpoints::lineBuses);
        routes.post(bus + "queryRealTimeArrivalMore", TransitPayEndpoints::arrivals);
        routes.post(bus + "getSameNameStationDetail", TransitPayEndpoints::stationDetail);
        routes.post(bus + "saveCollect", TransitPayEndpoints::saveCollect);
        routes.get(bus + "cancelCollect", TransitPayEndpoints::cancelCollect);
        routes.get(bus + "queryCollect", call -> MineEndpoints.mine(call, "busCollects"));
        routes.post(bus + "enabledUpDownRemind", TransitPayEndpoints::enableRemind);
        routes.post(bus + "checkUpDownRemind", TransitPayEndpoints::checkRemind);
        String subway = "service-core/app/subway/";
        routes.post(subway + "getStationDetail", TransitPayEndpoints::subwayStation);
        routes.post(subway + "getLineMapByStation", TransitPayEndpoints::subwayLine);
        routes.post(subway + "getLineRealTimeStationAll", TransitPayEndpoints::subwayRealtime);
        String pay = "service-order/app/pay/";
        routes.get(pay + "queryCashierPay", TransitPayEndpoints::payWays);
        routes.post(pay + "preAppPay", TransitPayEndpoints::prePay);
        routes.post(pay + "balancePay", TransitPayEndpoints::balancePay);
        routes.get(pay + "paymentSuccess", TransitPayEndpoints::payment);
    }

    // ---- bus

    private static JsonObject line(Call call, String lineId) {
        JsonObject line = call.state.find("busLines", "lineId", lineId);
        if (line == null) {
            throw ApiError.refuse("线路不存在");
        }
        return line;
    }

    /** The line's station ids in the direction asked (1 up, 2 down). */
    private static JsonArray stationIds(JsonObject line, int direction) {
        JsonArray up = line.has("stations") ? line.getAsJsonArray("stations") : new JsonArray();
        if (direction == 1) {
            return up;
        }
        JsonArray down = new JsonArray();
        for (int i = up.size() - 1; i >= 0; i--) {
            down.add(up.get(i));
        }
        return down;
    }

    /**
     * Body {id, direction, lat, lng}: LineDetailResponse, the line in the direction asked with the stations of
     * both directions (upStations, downStations; rankNo from 1), each carrying the member's get-on (upRemindId)
     * and get-off (downRemindId) reminder there, and theClosestStationId, the station of the direction asked
     * nearest the location sent.
     */
    static Object lineDetail(Call call) {
        JsonObject line = line(call, call.param("id"));
        int direction = call.intParam("direction", 1) == 2 ? 2 : 1;
        double lat = number(call.param("lat"));
        double lng = number(call.param("lng"));
        JsonObject detail = line.deepCopy();
        detail.remove("stations");
        String closest = "";
        double nearest = Double.MAX_VALUE;
        for (int d = 1; d <= 2; d++) {
            JsonArray ids = stationIds(line, d);
            JsonArray stations = new JsonArray();
            for (int i = 0; i < ids.size(); i++) {
                JsonObject s = call.state.find("busStations", "stationId", ids.get(i).getAsString());
                JsonObject station = new JsonObject();
                station.addProperty("stationId", State.text(s, "stationId"));
                station.addProperty("stationNo", State.text(s, "stationId"));
                station.addProperty("stationName", State.text(s, "stationName"));
                station.add("lat", s.get("lat"));
                station.add("lng", s.get("lng"));
                station.addProperty("rankNo", i + 1);
                station.addProperty("direction", d);
                station.addProperty("upRemindId", remindId(call, line, d, State.text(s, "stationId"), 1));
                station.addProperty("downRemindId", remindId(call, line, d, State.text(s, "stationId"), 2));
                double distance = HomeEndpoints.distance(lat, lng, s.get("lat").getAsDouble(), s.get("lng").getAsDouble());
                if (d == direction && distance < nearest) {
                    nearest = distance;
                    closest = State.text(s, "stationId");
                }
                stations.add(station);
            }
            detail.add(d == 1 ? "upStations" : "downStations", stations);
        }
        for (String list : new String[]{"upStations", "downStations"}) {
            for (JsonElement station : detail.getAsJsonArray(list)) {
                station.getAsJsonObject().addProperty("theClosestStationId", closest);
            }
        }
        detail.addProperty("theClosestStationId", closest);
        detail.addProperty("id", State.text(line, "lineId"));
        detail.addProperty("direction", direction);
        detail.addProperty("startStationName", State.text(line, direction == 1 ? "upStartStationName" : "downStartStationName"));
        detail.addProperty("endStationName", State.text(line, direction == 1 ? "upEndStationName" : "downEndStationName"));
        return detail;
    }

    /** The id of the member's reminder of the type (1 get on, 2 get off) at the station of the line's direction, or "". */
    private static String remindId(Call call, JsonObject line, int direction, String stationId, int type) {
        for (JsonObject row : MineEndpoints.mine(call, "upDownReminds")) {
            if (State.text(row, "lineId").equals(State.text(line, "lineId")) && State.text(row, "stationId").equals(stationId)
                    && State.text(row, "direction").equals(String.valueOf(direction))
                    && State.text(row, "type").equals(String.valueOf(type))) {
                return State.text(row, "id");
            }
        }
        return "";
    }

    private static double number(String text) {
        try {
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    /**
     * RealTimeLocationEntity list: the buses running on lineNo in the direction asked, those not past the station
     * of the rankNo sent with their way to it (as arrivals).
     */
    static Object lineBuses(Call call) {
        JsonArray buses = new JsonArray();
        int target = call.intParam("rankNo", 0);
        for (JsonObject line : call.state.where("busLines", "lineNo", call.param("lineNo"))) {
            for (JsonObject bus : call.state.where("busVehicles", "lineId", State.text(line, "lineId"))) {
                if (State.text(bus, "direction").equals(String.valueOf(call.intParam("direction", 1)))) {
                    int busRank = bus.get("rankNo").getAsInt();
                    buses.add(target > 0 && busRank <= target ? distance(bus.deepCopy(), busRank, target) : bus.deepCopy());
                }
            }
        }
        return buses;
    }

    /** Sets on row the way of a bus at rank busRank to the station of rank target: stops, minutes, metres, 已到站 there. */
    private static JsonObject distance(JsonObject row, int busRank, int target) {
        row.addProperty("distanceStand", target - busRank);
        row.addProperty("distanceTime", (target - busRank) * 3);
        row.addProperty("statusName", target == busRank ? "已到站" : "");
        row.addProperty("estimateMileage", (target - busRank) * 800);
        return row;
    }

    /** The rank (from 1) of a station on a line's direction, or 0. */
    private static int rank(JsonObject line, int direction, String stationName, Call call) {
        JsonArray ids = stationIds(line, direction);
        for (int i = 0; i < ids.size(); i++) {
            JsonObject s = call.state.find("busStations", "stationId", ids.get(i).getAsString());
            if (s != null && State.text(s, "stationName").equals(stationName)) {
                return i + 1;
            }
        }
        return 0;
    }

    /**
     * Body: a list of {stationName, routes: [{lineId, direction}]}; answers for each route the buses still
     * to come to that station (RealTimeArrivalMoreResponse, distanceList nearest first).
     */
    static Object arrivals(Call call) {
        JsonArray answer = new JsonArray();
        JsonElement body = call.bodyElement();
        if (body == null || !body.isJsonArray()) {
            return answer;
        }
        for (JsonElement e : body.getAsJsonArray()) {
            JsonObject request = e.getAsJsonObject();
            String stationName = State.text(request, "stationName");
            JsonArray routes = request.has("routes") ? request.getAsJsonArray("routes") : new JsonArray();
            for (JsonElement r : routes) {
                String lineId = State.text(r.getAsJsonObject(), "id");
                int direction = r.getAsJsonObject().has("direction") ? r.getAsJsonObject().get("direction").getAsInt() : 1;
                JsonObject line = call.state.find("busLines", "lineId", lineId);
                if (line == null) {
                    continue;
                }
                int target = rank(line, direction, stationName, call);
                JsonArray distances = new JsonArray();
                for (JsonObject bus : call.state.where("busVehicles", "lineId", lineId)) {
                    int busRank = bus.get("rankNo").getAsInt();
                    if (bus.get("direction").getAsInt() == direction && target > 0 && busRank <= target) {
                        JsonObject d = new JsonObject();
                        d.add("lat", bus.get("lat"));
                        d.add("lng", bus.get("lng"));
                        d.add("crowding", bus.get("crowding"));
                        distances.add(distance(d, busRank, target));
                    }
                }
                JsonObject item = new JsonObject();
                item.addProperty("direction", direction);
                item.add("distanceList", distances);
                item.addProperty("lineId", lineId);
                item.addProperty("lineName", State.text(line, "lineName"));
                item.addProperty("stationName", stationName);
                answer.add(item);
            }
        }
        return answer;
    }

    /**
     * Body {lat, lng, stationIds}: the first station found, with the lines through it and its distance in
     * metres from the location sent (StationBean).
     */
    static Object stationDetail(Call call) {
        JsonArray ids = call.body().has("stationIds") ? call.body().getAsJsonArray("stationIds") : new JsonArray();
        for (JsonElement id : ids) {
            JsonObject s = call.state.find("busStations", "stationId", id.getAsString());
            if (s == null) {
                continue;
            }
            JsonObject station = s.deepCopy();
            station.add("routes", routesThrough(call, s));
            station.addProperty("distance", (int) Math.round(HomeEndpoints.distance(number(call.param("lat")),
                    number(call.param("lng")), s.get("lat").getAsDouble(), s.get("lng").getAsDouble())));
            return station;
        }
        throw ApiError.refuse("站点不存在");
    }

    /**
     * The Route list of the lines through a station, each line once (the app asks its arrivals in both
     * directions): in the station's own direction when the line stops there in it, else in the other.
     */
    static JsonArray routesThrough(Call call, JsonObject s) {
        JsonArray routes = new JsonArray();
        int own = "2".equals(State.text(s, "direction")) ? 2 : 1;
        for (JsonObject line : call.state.table("busLines")) {
            for (int direction : new int[]{own, 3 - own}) {
                if (rank(line, direction, State.text(s, "stationName"), call) > 0) {
                    JsonObject route = new JsonObject();
                    route.addProperty("id", State.text(line, "lineId"));
                    route.addProperty("lineName", State.text(line, "lineName"));
                    route.addProperty("direction", direction);
                    route.addProperty("stationId", State.text(s, "stationId"));
                    route.addProperty("stationName", State.text(s, "stationName"));
                    route.addProperty("endStationName", State.text(line, direction == 1 ? "upEndStationName" : "downEndStationName"));
                    route.addProperty("upEndStationName", State.text(line, "upEndStationName"));
                    route.addProperty("downEndStationName", State.text(line, "downEndStationName"));
                    routes.add(route);
                    break;
                }
            }
        }
        return routes;
    }

    /** Body CollectionBean: kept as the member's favourite (one per collectionKey). */
    static Object saveCollect(Call call) {
        String userId = call.user().get("userId").getAsString();
        String key = call.param("collectionKey");
        for (JsonObject row : MineEndpoints.mine(call, "busCollects")) {
            if (State.text(row, "collectionKey").equals(key)) {
                return "";
            }
        }
        JsonObject row = call.body().deepCopy();
        row.addProperty("userId", userId);
        call.state.insert("busCollects", "id", row);
        return "";
    }

    /** Query key=<field>, value: drops the member's favourites whose field has that value. */
    static Object cancelCollect(Call call) {
        String field = call.query("key") == null ? "collectionKey" : call.query("key");
        String value = call.param("value");
        call.state.table("busCollects").removeIf(row -> State.text(row, "userId").equals(State.text(call.user(), "userId"))
                && State.text(row, field).equals(value));
        return "";
    }

    /**
     * Body {lineId, direction, stationId, type 1 get on / 2 get off}: the member's reminder, replacing one of the type
     * on the same line, with what the reminder list shows (AlarmClockRemindBean: the station's name and rank, the
     * direction by its end station).
     */
    static Object enableRemind(Call call) {
        String userId = State.text(call.user(), "userId");
        String type = call.param("type");
        JsonObject line = line(call, call.param("lineId"));
        call.state.table("upDownReminds").removeIf(row -> State.text(row, "userId").equals(userId)
                && State.text(row, "type").equals(type) && State.text(row, "lineId").equals(State.text(line, "lineId")));
        JsonObject station = call.state.find("busStations", "stationId", call.param("stationId"));
        if (station == null) {
            throw ApiError.refuse("请选择站点");
        }
        int direction = call.intParam("direction", 1) == 2 ? 2 : 1;
        JsonArray ids = stationIds(line, direction);
        String endStationId = ids.size() == 0 ? "" : ids.get(ids.size() - 1).getAsString();
        JsonObject row = new JsonObject();
        row.addProperty("userId", userId);
        row.addProperty("lineId", State.text(line, "lineId"));
        row.addProperty("lineName", State.text(line, "lineName"));
        row.addProperty("lineNo", State.text(line, "lineNo"));
        row.addProperty("direction", direction);
        row.addProperty("directionName", State.text(line, direction == 1 ? "upEndStationName" : "downEndStationName"));
        row.addProperty("endStationId", endStationId);
        row.addProperty("endStationName", State.text(line, direction == 1 ? "upEndStationName" : "downEndStationName"));
        row.addProperty("stationId", call.param("stationId"));
        row.addProperty("stationName", State.text(station, "stationName"));
        row.addProperty("name", State.text(station, "stationName"));
        row.addProperty("rankNo", rank(line, direction, State.text(station, "stationName"), call));
        row.addProperty("type", Integer.parseInt(type.isEmpty() ? "1" : type));
        JsonObject saved = call.state.insert("upDownReminds", "id", row);
        saved.addProperty("remindId", State.text(saved, "id"));
        return State.text(saved, "id");
    }

    /**
     * Body {lineNo, direction, type}: the prompt the app shows to replace the member's reminder on that line and type,
     * naming its line and station, or "".
     */
    static Object checkRemind(Call call) {
        for (JsonObject row : MineEndpoints.mine(call, "upDownReminds")) {
            if (State.text(row, "lineNo").equals(call.param("lineNo"))
                    && State.text(row, "direction").equals(call.param("direction"))
                    && State.text(row, "type").equals(call.param("type"))) {
                return "是否要替换" + State.text(row, "lineName") + "[" + State.text(row, "stationName") + "]的"
                        + ("2".equals(call.param("type")) ? "下车" : "上车") + "提醒";
            }
        }
        return "";
    }

    // ---- light rail

    /**
     * Body {id, lat, lng}: StationDetailModel of the light-rail station, its distance in metres from the location
     * sent, and on each of its lines the station's real-time entry of each direction (stationRealTimes, named by
     * the direction's end station).
     */
    static Object subwayStation(Call call) {
        JsonObject s = call.state.find("subwayStations", "stationId", call.param("id"));
        if (s == null) {
            throw ApiError.refuse("站点不存在");
        }
        JsonObject model = s.deepCopy();
        model.addProperty("distance", (int) Math.round(HomeEndpoints.distance(number(call.param("lat")),
                number(call.param("lng")), s.get("lat").getAsDouble(), s.get("lng").getAsDouble())));
        JsonArray routes = new JsonArray();
        for (JsonElement e : s.has("routes") ? s.getAsJsonArray("routes") : new JsonArray()) {
            JsonObject route = e.getAsJsonObject().deepCopy();
            JsonObject line = call.state.find("subwayLines", "id", State.text(route, "id"));
            JsonArray times = new JsonArray();
            for (int direction = 1; direction <= 2 && line != null; direction++) {
                for (JsonElement r : realtime(call, line, direction)) {
                    JsonObject time = r.getAsJsonObject();
                    if (State.text(time, "stationName").equals(State.text(s, "stationName"))) {
                        time.addProperty("id", direction);
                        time.addProperty("direction", direction);
                        time.addProperty("directionName", State.text(line, direction == 1 ? "upEndStationName" : "downEndStationName"));
                        time.addProperty("startName", State.text(line, direction == 1 ? "upStartStationName" : "downStartStationName"));
                        time.addProperty("startTime", State.text(line, "startTime"));
                        time.addProperty("endTime", State.text(line, "endTime"));
                        time.addProperty("distance", State.text(time, "firstDistance"));
                        time.addProperty("stationNo", State.text(s, "stationId"));
                        times.add(time);
                    }
                }
            }
            route.add("stationRealTimes", times);
            routes.add(route);
        }
        model.add("routes", routes);
        return model;
    }

    /** Body {id (a station), lat, lng, direction}: RouteLineModel of the light-rail line through it. */
    static Object subwayLine(Call call) {
        for (JsonObject line : call.state.table("subwayLines")) {
            JsonObject model = line.deepCopy();
            model.add("realTimeResult", realtime(call, line, call.intParam("direction", 1)).size() > 0
                    ? realtime(call, line, call.intParam("direction", 1)).get(0) : null);
            return model;
        }
        throw ApiError.refuse("线路不存在");
    }

    private static JsonArray realtime(Call call, JsonObject line, int direction) {
        JsonArray stations = line.getAsJsonArray(direction == 2 ? "downStations" : "upStations");
        JsonArray answer = new JsonArray();
        for (JsonElement e : stations) {
            JsonObject model = new JsonObject();
            String name = State.text(e.getAsJsonObject(), "stationName");
            model.addProperty("stationName", name);
            List<JsonObject> trains = HomeEndpoints.trainsAt(call, name, direction);
            model.addProperty("firstChe", HomeEndpoints.arrival(trains, 0));
            model.addProperty("firstDistance", HomeEndpoints.trainDistance(trains, 0));
            model.addProperty("secondChe", HomeEndpoints.arrival(trains, 1));
            model.addProperty("secondDistance", HomeEndpoints.trainDistance(trains, 1));
            answer.add(model);
        }
        return answer;
    }

    /** Body {direction}: RealtimeStationModel list of the line's stations in that direction. */
    static Object subwayRealtime(Call call) {
        for (JsonObject line : call.state.table("subwayLines")) {
            return realtime(call, line, call.intParam("direction", 1));
        }
        return new JsonArray();
    }

    // ---- cashier

    /** Query businessType: CashierPayTypeBean list, the balance way showing the member's balance. */
    static Object payWays(Call call) {
        JsonArray ways = new JsonArray();
        String balance = MineEndpoints.money(AppUiEndpoints.balance(call));
        for (JsonObject row : call.state.where("cashierPayWays", "businessType", call.param("businessType"))) {
            JsonObject way = new JsonObject();
            way.addProperty("type", State.text(row, "type"));
            way.addProperty("icon", State.text(row, "icon"));
            way.addProperty("enUserBalance", balance);
            ways.add(way);
        }
        return ways;
    }

    /**
     * The member's unpaid order; the app sends "orderNo##businessType" for some ways. An unpaid order of the
     * member's that has no bill yet (one of the seed's) is billed here for its payAmount.
     */
    private static JsonObject order(Call call, String orderNo) {
        String no = orderNo.contains("##") ? orderNo.substring(0, orderNo.indexOf("##")) : orderNo;
        JsonObject order = call.state.find("cashierOrders", "orderNo", no);
        JsonObject row = order == null ? OrderEndpoints.memberOrder(call, no) : null;
        if (row != null && State.text(row, "orderStatus").equals(String.valueOf(OrderEndpoints.UN_PAY))) {
            order = new JsonObject();
            order.addProperty("orderNo", no);
            order.addProperty("userId", call.session().userId);
            order.addProperty("amount", State.text(row, State.text(row, "payAmount").isEmpty() ? "orderAmount" : "payAmount"));
            order.addProperty("businessType", State.text(row, "businessType"));
            order.addProperty("payStatus", "0");
            call.state.table("cashierOrders").add(order);
        }
        if (no.isEmpty() || order == null || !State.text(order, "userId").equals(State.text(call.user(), "userId"))) {
            throw ApiError.refuse("订单不存在");
        }
        if ("1".equals(State.text(order, "payStatus"))) {
            throw ApiError.refuse("订单已支付");
        }
        return order;
    }

    /**
     * Body {orderNo, payType}: PrePayOrderBean. For the balance (payType "1") packages ends with
     * "payPassword=" and the member's pay password (empty while none is set): the app's password popup
     * checks the six digits typed against it and sends packages back with them (balancePay).
     */
    static Object prePay(Call call) {
        JsonObject order = order(call, call.param("orderNo"));
        JsonObject bean = new JsonObject();
        String payType = call.param("payType");
        bean.addProperty("type", payType);
        bean.addProperty("prepayId", State.text(order, "orderNo"));
        if ("1".equals(payType)) {
            String password = State.text(MineEndpoints.account(call), "payPassword");
            bean.addProperty("nonceStr", password.isEmpty() ? "" : State.text(order, "orderNo"));
            bean.addProperty("packages", "orderNo=" + State.text(order, "orderNo") + "&payPassword=" + password);
        } else {
            bean.addProperty("nonceStr", Long.toHexString(System.nanoTime()));
            bean.addProperty("packages", "Sign=WXPay");
            bean.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
        }
        return bean;
    }

    /** Body PrePayOrderBean: pays the order from the wallet balance if the password is right; answers null. */
    static Object balancePay(Call call) {
        String packages = call.param("packages");
        String orderNo = packages.replaceAll("^orderNo=([^&]*)&.*$", "$1");
        JsonObject order = order(call, orderNo);
        String password = packages.substring(packages.lastIndexOf('=') + 1);
        String expected = State.text(MineEndpoints.account(call), "payPassword");
        if (expected.isEmpty() || !expected.equals(password)) {
            throw ApiError.refuse("支付密码错误");
        }
        return payFromBalance(call, order);
    }

    /**
     * Body {orderNo, payType, businessType} of a cashier order (AppUiEndpoints.freePay hands these on):
     * pays it from the balance without the password if the member has password-free payment on for
     * its business type (enableFlag "0", as the app's cashier and settings read it).
     */
    static Object freeBalancePay(Call call) {
        JsonObject order = order(call, call.param("orderNo"));
        if (!"1".equals(call.param("payType"))) {
            throw ApiError.refuse("不支持的支付方式");
        }
        boolean free = false;
        for (JsonElement e : (JsonArray) MineEndpoints.freePaySettings(call)) {
            JsonObject setting = e.getAsJsonObject();
            free |= State.text(setting, "businessType").equals(State.text(order, "businessType"))
                    && "0".equals(State.text(setting, "enableFlag"));
        }
        if (!free) {
            throw ApiError.refuse("未开通免密支付");
        }
        return payFromBalance(call, order);
    }

    private static Object payFromBalance(Call call, JsonObject order) {
        BigDecimal amount = MineEndpoints.amount(order, "amount");
        JsonObject user = call.user();
        BigDecimal wallet = MineEndpoints.amount(user, "walletAmount");
        if (wallet.compareTo(amount) < 0) {
            throw ApiError.refuse("余额不足");
        }
        user.addProperty("walletAmount", MineEndpoints.money(wallet.subtract(amount)));
        order.addProperty("payStatus", "1");
        order.addProperty("payType", 1);
        order.addProperty("payTime", new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()));
        OrderEndpoints.spendCoupon(call, order);
        // The wallet's expense record (消费 tab, 消费分析), named as the member's order, "0": no outside channel.
        JsonObject memberOrder = OrderEndpoints.memberOrder(call, State.text(order, "orderNo"));
        String desc = memberOrder == null ? "余额支付" : State.text(memberOrder, "name");
        MineEndpoints.record(call, MineEndpoints.TRADE_EXPENSE, desc, amount, Integer.parseInt(State.text(order, "businessType")), "0")
                .addProperty("orderNo", State.text(order, "orderNo"));
        return null;
    }

    /**
     * Query orderNo: PaymentBean of the member's order, asked after a payment was tried. The app's
     * PayStatusType: 2 paid; an order still unpaid (WeChat, Alipay, e-CNY are not paid here) is 3, failed. An
     * unpaid order of the member's with no bill yet is billed as order() does.
     */
    static Object payment(Call call) {
        JsonObject order = call.state.find("cashierOrders", "orderNo", call.param("orderNo"));
        if (order == null) {
            order = order(call, call.param("orderNo"));
        }
        if (!State.text(order, "userId").equals(State.text(call.user(), "userId"))) {
            throw ApiError.refuse("订单不存在");
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("orderNo", State.text(order, "orderNo"));
        bean.addProperty("payAmount", State.text(order, "amount"));
        bean.addProperty("payType", order.has("payType") ? order.get("payType").getAsInt() : 0);
        bean.addProperty("payTime", State.text(order, "payTime"));
        bean.addProperty("payStatus", "1".equals(State.text(order, "payStatus")) ? PAY_SUCCESSFUL : PAY_FAILURE);
        return bean;
    }
}
