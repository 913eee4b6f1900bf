// Stand-in for the app's back end: cards and coupons, credit and rights, mushroom points, VIP and the carbon account.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Endpoints of module/mine/net/MinepageApiService used by the cards and coupons, credit, mushroom, VIP and carbon
 * screens (coupon, couponcenter, credit, mushroom, vip, carbonemission). What is on sale comes from the seed
 * ("centreCoupons", "centreTravelCards", "centrePackages", "creditLevels", "creditRights", "mushroomJobs",
 * "mushroomInterests", "vipProducts", "vipInterests", "carbonVideos", "mineCSettings"); what a member holds is
 * kept in rows with its userId: coupons, travel cards and packages in "userCoupons", "userCards", "userPackages"
 * (the Me tab counts them), mushroom points as untaken balls in "mushroomBalls" (taking one adds to the Me tab's
 * score), received rights in "creditReceipts" and "mushroomInterestRecords". A paid item or VIP is an order in
 * "orders" (the order screens show and cancel it) billed as a row of "cashierOrders"; the item is handed over once
 * the cashier has paid it.
 */
final class CouponEndpoints {
    static final int COUPON = 30;
    static final int VIP = 34;
    static final int UN_PAY = 2;
    static final int HAS_PAY = 3;
    /** Base credit score every member starts from; each credit record adds its creditParams. */
    static final int BASE_CREDIT = 600;
    static final String TIME = "yyyy-MM-dd HH:mm:ss";

    private CouponEndpoints() {
    }

    static void register(Routes routes) {
        String marketing = "service-marketing/app/";
        String customer = "service-customer/app/";
        // coupon and card centre
        routes.post(marketing + "coupon/queryAvailablePage", call -> onSale(call, "centreCoupons", "userCoupons"));
        routes.post(marketing + "travelCard/queryAvailablePage", call -> onSale(call, "centreTravelCards", "userCards"));
        routes.post(marketing + "couponPackage/queryAvailablePage", call -> onSale(call, "centrePackages", "userPackages"));
        routes.get(marketing + "coupon/queryDetail", call -> detail(call, "centreCoupons", "userCoupons", "couponId"));
        routes.get(marketing + "travelCard/queryTravelCardDetail", call -> detail(call, "centreTravelCards", "userCards", "travelCardId"));
        routes.get(marketing + "couponPackage/queryDetail", call -> detail(call, "centrePackages", "userPackages", "couponPackageId"));
        routes.get(marketing + "coupon/buy", call -> buy(call, "centreCoupons", "userCoupons", "couponId"));
        routes.get(marketing + "travelCard/buy", call -> buy(call, "centreTravelCards", "userCards", "travelCardId"));
        routes.get(marketing + "couponPackage/buy", call -> buy(call, "centrePackages", "userPackages", "couponPackageId"));
        routes.post(customer + "vehicle/queryVehicleList", CouponEndpoints::plates);
        // my cards and coupons
        routes.post(customer + "cardCoupon/queryUserCoupon", call -> held(call, "userCoupons"));
        routes.post(customer + "cardCoupon/queryUserTravelCard", call -> held(call, "userCards"));
        routes.post(customer + "cardCoupon/queryUserPackage", call -> held(call, "userPackages"));
        routes.get(customer + "cardCoupon/queryUserCardCouponList", CouponEndpoints::heldAll);
        routes.post(customer + "cardCoupon/queryCardCouponDetail", CouponEndpoints::heldDetail);
        // credit and rights
        routes.get(customer + "member/getUserCredit", CouponEndpoints::userCredit);
        routes.get(customer + "credit/getCreditLevelList", call -> call.state.table("creditLevels"));
        routes.get(customer + "credit/getRightByCreditLevel", CouponEndpoints::rightsOfLevel);
        routes.get(customer + "credit/getCreditCount", CouponEndpoints::creditCount);
        routes.get(customer + "credit/countPromiseCarbon", CouponEndpoints::promiseCount);
        routes.post(customer + "credit/queryCreditRecordPageList", CouponEndpoints::creditRecords);
        routes.post(customer + "credit/queryConsumeRecordList", CouponEndpoints::consumeRecords);
        routes.get(customer + "credit/queryCreditRightDetail", CouponEndpoints::rightDetail);
        routes.post(customer + "credit/receiveItem", CouponEndpoints::receiveRight);
        routes.post(customer + "credit/myCreditReceiveList", call -> call.page(MineEndpoints.mine(call, "creditReceipts")));
        // mushroom points
        routes.get(marketing + "mushroom/getAccount", CouponEndpoints::mushroomAccount);
        routes.get(marketing + "mushroom/takeScore", CouponEndpoints::takeScore);
        routes.get(marketing + "mushroom/getExplain", call -> setting(call, "mushroomExplain"));
        routes.post(marketing + "mushroom/pageMushroomGrowthJob", call -> call.page(jobs(call)));
        routes.get(marketing + "mushroom/recodeAppShare", CouponEndpoints::share);
        routes.get(marketing + "mushroom/getMushroomGrowthLevel", CouponEndpoints::growthLevel);
        routes.post(marketing + "mushroom/pageMushroomScoreDetails", CouponEndpoints::scoreDetails);
        routes.get(marketing + "mushroom/listMushroomScoreRank", CouponEndpoints::scoreRank);
        routes.get(marketing + "mushroom/getMushroomInterest", CouponEndpoints::interestCentre);
        routes.get(marketing + "mushroom/getMushroomInterestContent", CouponEndpoints::interestContent);
        routes.post(marketing + "mushroom/takeMushroomInterest", call -> takeInterest(call, "mushroomInterests", false));
        routes.post(marketing + "mushroom/takeVipInterest", call -> takeInterest(call, "vipInterests", true));
        routes.post(marketing + "mushroom/pageMushroomInterestRecord", call -> call.page(MineEndpoints.mine(call, "mushroomInterestRecords")));
        // VIP
        routes.get(marketing + "mushroom/getVipInterestList", call -> interestGroups(call.state.table("vipInterests")));
        routes.get(marketing + "vip/getVipProductList", CouponEndpoints::vipProducts);
        routes.post(marketing + "vip/activate", CouponEndpoints::activateVip);
        routes.post(customer + "member/closeAutomaticRenew", CouponEndpoints::closeAutoRenew);
        // carbon account
        routes.get(marketing + "carbon/getAccount", CouponEndpoints::carbonAccount);
        // The explanation popup loads a web address: the page below, on this server.
        routes.get(marketing + "carbon/getExplain", call -> "http://" + call.header("host") + "/" + marketing + "carbon/explainPage");
        routes.get(marketing + "carbon/explainPage", call -> "<html><body><p>" + setting(call, "carbonExplain") + "</p></body></html>").rawAnswer();
        routes.post(marketing + "carbon/pageVideo", call -> call.page(call.state.table("carbonVideos")));
        routes.post(marketing + "carbon/pageCarbonScoreDetails", call -> call.page(newestFirst(MineEndpoints.mine(call, "carbonScoreRecords"), "completeTime")));
        routes.get(marketing + "carbon/listCarbonScoreRank", CouponEndpoints::carbonRank);
    }

    // ---- helpers

    static String now() {
        return new SimpleDateFormat(TIME).format(new Date());
    }

    static LocalDateTime time(String text) {
        return LocalDateTime.parse(text, DateTimeFormatter.ofPattern(TIME));
    }

    private static String setting(Call call, String field) {
        List<JsonObject> rows = call.state.table("mineCSettings");
        if (rows.isEmpty()) {
            throw ApiError.refuse("未配置");
        }
        return State.text(rows.get(0), field);
    }

    private static JsonObject required(Call call, String table, String id, String missing) {
        JsonObject row = call.state.find(table, "id", id);
        if (row == null) {
            throw ApiError.refuse(missing);
        }
        return row;
    }

    private static int intOf(JsonObject row, String field) {
        String text = State.text(row, field);
        try {
            return text.isEmpty() ? 0 : new BigDecimal(text).intValue();
        } catch (NumberFormatException e) {
            return 0;
        }
    }

    private static List<JsonObject> newestFirst(List<JsonObject> rows, String field) {
        List<JsonObject> sorted = new ArrayList<>(rows);
        sorted.sort(Comparator.comparing((JsonObject row) -> State.text(row, field)).reversed());
        return sorted;
    }

    // ---- coupon and card centre

    /** Whether an item of the catalogue is on sale now (inside its sales window, when it has one). */
    private static boolean onSaleNow(JsonObject item) {
        String end = State.text(item, "salesEndTime");
        return end.isEmpty() || time(end).isAfter(LocalDateTime.now());
    }

    /** "1" when the member already holds an item of this catalogue row and may hold only one (limitFlag "1"). */
    private static String userLimitFlag(Call call, JsonObject item, String heldTable) {
        if (!"1".equals(State.text(item, "limitFlag"))) {
            return "0";
        }
        for (JsonObject held : MineEndpoints.mine(call, heldTable)) {
            if (State.text(item, "id").equals(State.text(held, "objectId"))) {
                return "1";
            }
        }
        return "0";
    }

    /** Body {currentPage, pageSize}: what is on sale, as PurchasedCardCouponBean. */
    static Object onSale(Call call, String catalogue, String heldTable) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject item : call.state.table(catalogue)) {
            if (onSaleNow(item)) {
                JsonObject row = item.deepCopy();
                row.addProperty("userLimitFlag", userLimitFlag(call, item, heldTable));
                rows.add(row);
            }
        }
        return call.page(rows);
    }

    /** One catalogue item (CouponDetailBean / CouponDetailPackageBean) with the member's userLimitFlag. */
    static Object detail(Call call, String catalogue, String heldTable, String idParam) {
        JsonObject item = required(call, catalogue, call.param(idParam), "卡券不存在").deepCopy();
        item.addProperty("userLimitFlag", userLimitFlag(call, item, heldTable));
        return item;
    }

    /**
     * A free item (billingType other than "2") is claimed at once and answers ""; a paid one opens an unpaid
     * order billed by the cashier and answers its number. Refused when the sale is over or the member already
     * holds the one allowed.
     */
    static Object buy(Call call, String catalogue, String heldTable, String idParam) {
        JsonObject item = required(call, catalogue, call.param(idParam), "卡券不存在");
        if (!onSaleNow(item)) {
            throw ApiError.refuse("活动已结束");
        }
        String start = State.text(item, "salesStartTime");
        if (!start.isEmpty() && time(start).isAfter(LocalDateTime.now())) {
            throw ApiError.refuse("活动未开始");
        }
        if ("1".equals(userLimitFlag(call, item, heldTable))) {
            throw ApiError.refuse("已领取");
        }
        if (!"2".equals(State.text(item, "billingType"))) {
            grant(call, call.session().userId, item, heldTable);
            return "";
        }
        String price = State.text(item, "specialPrice").isEmpty() ? State.text(item, "originalPrice") : State.text(item, "specialPrice");
        JsonObject order = openOrder(call, COUPON, "KQ", State.text(item, "name"), price);
        order.addProperty("cardCouponTable", heldTable);
        order.addProperty("cardCouponId", State.text(item, "id"));
        return State.text(order, "orderNo");
    }

    /** An unpaid order in "orders" and its bill in "cashierOrders"; the cashier pays the bill. */
    static JsonObject openOrder(Call call, int businessType, String prefix, String name, String amount) {
        String userId = call.session().userId;
        String money = new BigDecimal(amount.isEmpty() ? "0" : amount).setScale(2, RoundingMode.HALF_UP).toPlainString();
        String orderNo = prefix + new SimpleDateFormat("yyyyMMddHHmmss").format(new Date())
                + String.format("%04d", call.state.table("orders").size() + 1);
        JsonObject order = new JsonObject();
        order.addProperty("orderNo", orderNo);
        order.addProperty("id", orderNo);
        order.addProperty("userId", userId);
        order.addProperty("businessType", businessType);
        order.addProperty("name", name);
        order.addProperty("orderStatus", UN_PAY);
        order.addProperty("payStatus", 0);
        order.addProperty("orderTime", now());
        order.addProperty("orderAmount", money);
        order.addProperty("payAmount", money);
        call.state.table("orders").add(order);
        JsonObject bill = new JsonObject();
        bill.addProperty("orderNo", orderNo);
        bill.addProperty("userId", userId);
        bill.addProperty("amount", money);
        bill.addProperty("businessType", String.valueOf(businessType));
        bill.addProperty("payStatus", "0");
        call.state.table("cashierOrders").add(bill);
        return order;
    }

    /** Whether the order is paid: its status says so, or its cashier bill does. */
    static boolean paid(Call call, JsonObject order) {
        if (intOf(order, "orderStatus") == HAS_PAY) {
            return true;
        }
        JsonObject bill = call.state.find("cashierOrders", "orderNo", State.text(order, "orderNo"));
        return intOf(order, "orderStatus") == UN_PAY && bill != null && "1".equals(State.text(bill, "payStatus"));
    }

    /** Hands over the items of the member's paid card and coupon orders not handed over yet. */
    static void handOver(Call call) {
        String userId = call.session().userId;
        for (JsonObject order : call.state.where("orders", "userId", userId)) {
            String table = State.text(order, "cardCouponTable");
            if (table.isEmpty() || order.has("handedOver") || !paid(call, order)) {
                continue;
            }
            String catalogue = "userCoupons".equals(table) ? "centreCoupons" : "userCards".equals(table) ? "centreTravelCards" : "centrePackages";
            JsonObject item = call.state.find(catalogue, "id", State.text(order, "cardCouponId"));
            if (item != null) {
                grant(call, userId, item, table);
                // A package's coupons go to the member's coupons, each named by its content and worth its couponMoney.
                for (JsonElement each : item.has("itemList") ? item.getAsJsonArray("itemList") : new JsonArray()) {
                    JsonObject coupon = grant(call, userId, each.getAsJsonObject(), "userCoupons");
                    coupon.addProperty("name", State.text(coupon, "content"));
                    coupon.addProperty("couponMoney", State.text(each.getAsJsonObject(), "couponMoney"));
                }
            }
            order.addProperty("handedOver", true);
        }
    }

    /** The member now holds the item: valid from now for validDay days, or inside its fixed dates. */
    static JsonObject grant(Call call, String userId, JsonObject item, String heldTable) {
        JsonObject held = new JsonObject();
        held.addProperty("userId", userId);
        held.addProperty("objectId", State.text(item, "id"));
        held.addProperty("id", State.text(item, "id"));
        held.addProperty("name", State.text(item, "name"));
        held.addProperty("content", State.text(item, "content"));
        held.addProperty("businessType", State.text(item, "businessType"));
        held.addProperty("useIllustrate", State.text(item, "useIllustrate"));
        held.addProperty("useTimeDesc", State.text(item, "useTimeDesc"));
        String effect = now();
        String expire;
        if ("1".equals(State.text(item, "validType")) && !State.text(item, "invalidTime").isEmpty()) {
            effect = State.text(item, "validTime");
            expire = State.text(item, "invalidTime");
        } else {
            int days = Math.max(1, intOf(item, "validDay"));
            expire = LocalDateTime.now().plusDays(days).format(DateTimeFormatter.ofPattern(TIME));
        }
        held.addProperty("effectTime", effect);
        held.addProperty("expireTime", expire);
        held.addProperty("isUse", "0");
        held.addProperty("useTime", "");
        held.addProperty("surplusCount", Math.max(1, intOf(item, "count")));
        if (item.has("itemList")) {
            held.add("itemList", item.get("itemList").deepCopy());
        }
        // Unique across the three tables, since coupons and travel cards are looked up together.
        held.addProperty("assetsId", heldTable.substring(4, 6) + (call.state.table(heldTable).size() + 1));
        call.state.table(heldTable).add(held);
        return held;
    }

    /** Whether a held item can still be used: not used up and not expired. */
    static boolean valid(JsonObject held) {
        String expire = State.text(held, "expireTime");
        return !"1".equals(State.text(held, "isUse")) && (expire.isEmpty() || time(expire).isAfter(LocalDateTime.now()));
    }

    /** Body {currentPage, pageSize, type}: the member's items, type "1" those still valid, "2" the used or expired. */
    static Object held(Call call, String heldTable) {
        handOver(call);
        boolean wantValid = !"2".equals(call.param("type"));
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject held : newestFirst(MineEndpoints.mine(call, heldTable), "effectTime")) {
            if (valid(held) == wantValid) {
                JsonObject row = held.deepCopy();
                row.addProperty("useOrOverdue", useOrOverdue(held));
                rows.add(row);
            }
        }
        return call.page(rows);
    }

    /** As the app reads useOrOverdue: "0" not in effect yet, "1" valid, "2" used, "3" expired. */
    private static String useOrOverdue(JsonObject held) {
        String effect = State.text(held, "effectTime");
        if (valid(held)) {
            return !effect.isEmpty() && time(effect).isAfter(LocalDateTime.now()) ? "0" : "1";
        }
        return "1".equals(State.text(held, "isUse")) ? "2" : "3";
    }

    /** The member's valid coupons, travel cards and packages (MineCouponInfoList). */
    static Object heldAll(Call call) {
        handOver(call);
        JsonObject lists = new JsonObject();
        lists.add("couponList", validOf(call, "userCoupons"));
        lists.add("cardList", validOf(call, "userCards"));
        lists.add("packageList", validOf(call, "userPackages"));
        return lists;
    }

    private static JsonArray validOf(Call call, String heldTable) {
        JsonArray list = new JsonArray();
        for (JsonObject held : MineEndpoints.mine(call, heldTable)) {
            if (valid(held)) {
                list.add(held);
            }
        }
        return list;
    }

    /** Body {assetsId, isPackage}: one held item (UseCouponDetailBean); a package lists its items in packageInfo. */
    static Object heldDetail(Call call) {
        handOver(call);
        String assetsId = call.param("assetsId");
        String[] tables = "1".equals(call.param("isPackage"))
                ? new String[]{"userPackages"} : new String[]{"userCoupons", "userCards"};
        for (String table : tables) {
            for (JsonObject held : MineEndpoints.mine(call, table)) {
                if (assetsId.equals(State.text(held, "assetsId"))) {
                    JsonObject detail = held.deepCopy();
                    detail.addProperty("isValid", valid(held) ? "1" : "0");
                    JsonArray info = new JsonArray();
                    if (held.has("itemList")) {
                        for (JsonElement e : held.getAsJsonArray("itemList")) {
                            JsonObject part = e.getAsJsonObject().deepCopy();
                            part.addProperty("assetsId", assetsId);
                            part.addProperty("objectId", State.text(part, "id"));
                            part.addProperty("name", State.text(held, "name"));
                            part.addProperty("effectTime", State.text(held, "effectTime"));
                            part.addProperty("expireTime", State.text(held, "expireTime"));
                            part.addProperty("useIllustrate", State.text(held, "useIllustrate"));
                            part.addProperty("useTime", "");
                            part.addProperty("surplusCount", State.text(held, "surplusCount"));
                            part.addProperty("isValid", valid(held) ? "1" : "0");
                            info.add(part);
                        }
                    }
                    detail.add("packageInfo", info);
                    return detail;
                }
            }
        }
        throw ApiError.refuse("卡券不存在");
    }

    /** The member's plate numbers (a parking travel card needs one). */
    static Object plates(Call call) {
        JsonArray plates = new JsonArray();
        for (JsonObject vehicle : MineEndpoints.mine(call, "vehicles")) {
            plates.add(State.text(vehicle, "plateNumber"));
        }
        return plates;
    }

    // ---- credit and rights

    /** The member's credit score: BASE_CREDIT plus the creditParams of each of their credit records. */
    static int creditScore(Call call) {
        int score = BASE_CREDIT;
        for (JsonObject record : MineEndpoints.mine(call, "creditRecords")) {
            score += intOf(record, "creditParams");
        }
        return score;
    }

    /** The credit level whose minScore..maxScore holds the score. */
    static JsonObject creditLevel(Call call, int score) {
        for (JsonObject level : call.state.table("creditLevels")) {
            if (score >= intOf(level, "minScore") && score <= intOf(level, "maxScore")) {
                return level;
            }
        }
        throw ApiError.refuse("信用等级未配置");
    }

    static Object userCredit(Call call) {
        JsonObject user = call.user();
        int score = creditScore(call);
        JsonObject level = creditLevel(call, score);
        int max = 0;
        for (JsonObject l : call.state.table("creditLevels")) {
            max = Math.max(max, intOf(l, "maxScore"));
        }
        JsonObject credit = new JsonObject();
        credit.addProperty("userId", State.text(user, "userId"));
        credit.addProperty("nickname", State.text(user, "nickname"));
        credit.addProperty("mobile", State.text(user, "mobile"));
        credit.addProperty("avatar", State.text(user, "avatar"));
        credit.addProperty("gender", State.text(user, "gender"));
        credit.addProperty("realNameVerifyFlag", State.text(user, "realNameVerifyFlag"));
        credit.addProperty("walletAmount", State.text(user, "walletAmount"));
        credit.addProperty("creditScore", String.valueOf(score));
        credit.addProperty("creditMaxScore", String.valueOf(max));
        credit.addProperty("creditLevel", State.text(level, "name"));
        credit.addProperty("creditLevelId", State.text(level, "id"));
        return credit;
    }

    /** Query creditLevelId: the rights open from that level on (a right's minScore at most the level's). */
    static Object rightsOfLevel(Call call) {
        JsonObject level = required(call, "creditLevels", call.param("creditLevelId"), "信用等级不存在");
        List<JsonObject> rights = new ArrayList<>();
        for (JsonObject right : call.state.table("creditRights")) {
            if (intOf(right, "minScore") <= intOf(level, "minScore")) {
                JsonObject row = right(call, right);
                row.addProperty("rightId", State.text(right, "id"));
                rights.add(row);
            }
        }
        return rights;
    }

    static Object creditCount(Call call) {
        JsonObject count = new JsonObject();
        count.addProperty("businessCount", call.state.where("orders", "userId", call.session().userId).size());
        count.addProperty("creditCount", MineEndpoints.mine(call, "creditRecords").size());
        return count;
    }

    /** Trips kept on time (onTimeFlag "1") and the low-carbon records (creditType "2"). */
    static Object promiseCount(Call call) {
        int promises = 0;
        int carbon = 0;
        for (JsonObject record : MineEndpoints.mine(call, "creditRecords")) {
            if ("1".equals(State.text(record, "onTimeFlag"))) {
                promises++;
            }
            if ("2".equals(State.text(record, "creditType"))) {
                carbon++;
            }
        }
        JsonObject count = new JsonObject();
        count.addProperty("promiseCount", promises);
        count.addProperty("carbonCount", carbon);
        return count;
    }

    /** Body {currentPage, pageSize, creditType, onTimeFlag}: the member's credit records, newest first. */
    static Object creditRecords(Call call) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject record : newestFirst(MineEndpoints.mine(call, "creditRecords"), "tradeTime")) {
            if ((call.param("creditType").isEmpty() || call.param("creditType").equals(State.text(record, "creditType")))
                    && (call.param("onTimeFlag").isEmpty() || call.param("onTimeFlag").equals(State.text(record, "onTimeFlag")))) {
                rows.add(record);
            }
        }
        return call.page(rows);
    }

    /** Body {currentPage, pageSize}: the member's paid orders grouped by month (RecordXX, consumeMonth yyyyMM), newest month first. */
    static Object consumeRecords(Call call) {
        Map<String, List<JsonObject>> months = new LinkedHashMap<>();
        for (JsonObject order : newestFirst(call.state.where("orders", "userId", call.session().userId), "orderTime")) {
            int status = intOf(order, "orderStatus");
            // Paid, to comment, commented or completed; cancelled and refunded orders cost nothing.
            if (!paid(call, order) && status != 4 && status != 5 && status != 7) {
                continue;
            }
            String time = State.text(order, "orderTime");
            months.computeIfAbsent(time.length() >= 7 ? time.substring(0, 4) + time.substring(5, 7) : time, k -> new ArrayList<>()).add(order);
        }
        List<JsonObject> rows = new ArrayList<>();
        for (Map.Entry<String, List<JsonObject>> month : months.entrySet()) {
            BigDecimal total = BigDecimal.ZERO;
            JsonArray list = new JsonArray();
            for (JsonObject order : month.getValue()) {
                String amount = State.text(order, "payAmount").isEmpty() ? State.text(order, "orderAmount") : State.text(order, "payAmount");
                total = total.add(new BigDecimal(amount.isEmpty() ? "0" : amount));
                JsonObject consume = new JsonObject();
                consume.addProperty("businessType", intOf(order, "businessType"));
                consume.addProperty("creditParams", 0);
                consume.addProperty("creditType", 1);
                consume.addProperty("onlineCarType", "");
                consume.addProperty("paramDetail", State.text(order, "name"));
                consume.addProperty("tradeAmount", amount);
                consume.addProperty("tradeTime", State.text(order, "orderTime"));
                list.add(consume);
            }
            JsonObject row = new JsonObject();
            row.addProperty("consumeMonth", month.getKey());
            row.addProperty("totalAmount", total.setScale(2, RoundingMode.HALF_UP).toPlainString());
            row.add("consumeList", list);
            rows.add(row);
        }
        return call.page(rows);
    }

    static Object rightDetail(Call call) {
        return right(call, required(call, "creditRights", call.param("id"), "权益不存在"));
    }

    /** A right as the app reads it: flag 0 once the member has received it, else 1 (can receive). */
    private static JsonObject right(Call call, JsonObject right) {
        JsonObject row = right.deepCopy();
        row.addProperty("flag", 1);
        for (JsonObject receipt : MineEndpoints.mine(call, "creditReceipts")) {
            if (State.text(right, "id").equals(State.text(receipt, "rightId"))) {
                row.addProperty("flag", 0);
            }
        }
        return row;
    }

    /**
     * Body {id} or {id, userName, phone, address} (a right that is shipped: one of its categorys has type 3, which
     * the app sends through its address page): the member receives the right once, if their credit score reaches
     * its minScore. Answers "SUCCESS".
     */
    static Object receiveRight(Call call) {
        JsonObject right = required(call, "creditRights", call.param("id"), "权益不存在");
        if (creditScore(call) < intOf(right, "minScore")) {
            throw ApiError.refuse("信用分不足");
        }
        for (JsonObject receipt : MineEndpoints.mine(call, "creditReceipts")) {
            if (State.text(right, "id").equals(State.text(receipt, "rightId"))) {
                throw ApiError.refuse("已领取过该权益");
            }
        }
        boolean shipped = false;
        for (JsonElement category : right.has("categorys") ? right.getAsJsonArray("categorys") : new JsonArray()) {
            shipped |= "3".equals(State.text(category.getAsJsonObject(), "type"));
        }
        if (shipped && (call.param("userName").isEmpty() || call.param("phone").isEmpty() || call.param("address").isEmpty())) {
            throw ApiError.refuse("请填写收货信息");
        }
        JsonObject receipt = new JsonObject();
        receipt.addProperty("userId", call.session().userId);
        receipt.addProperty("rightId", State.text(right, "id"));
        receipt.addProperty("name", State.text(right, "name"));
        receipt.addProperty("userName", call.param("userName"));
        receipt.addProperty("phone", call.param("phone"));
        receipt.addProperty("receiveUserName", call.param("userName"));
        receipt.addProperty("receivePhone", call.param("phone"));
        receipt.addProperty("address", call.param("address"));
        receipt.addProperty("dealStatus", shipped ? 0 : 1);
        receipt.addProperty("shipNo", "");
        receipt.addProperty("receiveTime", now());
        call.state.table("creditReceipts").add(receipt);
        return "SUCCESS";
    }

    // ---- mushroom points

    /** The member's level in "memberLevels" (the Me tab's) for the score, and the next one (or null). */
    private static JsonObject[] levelOf(Call call, int score) {
        List<JsonObject> levels = call.state.table("memberLevels");
        for (int i = 0; i < levels.size(); i++) {
            JsonObject l = levels.get(i);
            if (score >= intOf(l, "minScore") && score <= intOf(l, "maxScore")) {
                return new JsonObject[]{l, i + 1 < levels.size() ? levels.get(i + 1) : null};
            }
        }
        throw ApiError.refuse("会员等级未配置");
    }

    /** Query scoreFlag: the account (MushRoomBean) with the balls not taken yet. */
    static Object mushroomAccount(Call call) {
        JsonObject account = MineEndpoints.account(call);
        int score = intOf(account, "score");
        JsonObject[] level = levelOf(call, score);
        int target = level[1] == null ? intOf(level[0], "maxScore") : intOf(level[1], "minScore");
        JsonObject bean = new JsonObject();
        bean.addProperty("id", call.session().userId);
        bean.addProperty("avatar", State.text(call.user(), "avatar"));
        bean.addProperty("currentMushroomLevel", State.text(level[0], "levelCode").isEmpty()
                ? String.valueOf(call.state.table("memberLevels").indexOf(level[0]) + 1) : State.text(level[0], "levelCode"));
        bean.addProperty("currentMushroomLevelName", State.text(level[0], "levelName"));
        bean.addProperty("growthScore", score);
        bean.addProperty("targetScore", target);
        bean.addProperty("percentScore", target == 0 ? 1.0 : Math.min(1.0, score / (double) target));
        bean.addProperty("img", State.text(level[0], "memberCardUrl"));
        JsonArray balls = new JsonArray();
        for (JsonObject ball : MineEndpoints.mine(call, "mushroomBalls")) {
            if (!ball.get("taken").getAsBoolean()) {
                balls.add(ball);
            }
        }
        bean.add("scoreList", balls);
        return bean;
    }

    /** Query scoreId: the member takes one of their balls; its score is added to the account. */
    static Object takeScore(Call call) {
        String id = call.param("scoreId");
        for (JsonObject ball : MineEndpoints.mine(call, "mushroomBalls")) {
            if (id.equals(State.text(ball, "id"))) {
                if (ball.get("taken").getAsBoolean()) {
                    throw ApiError.refuse("已收取");
                }
                int score = intOf(ball, "score");
                JsonObject account = MineEndpoints.account(call);
                account.addProperty("score", intOf(account, "score") + score);
                account.addProperty("availableScore", intOf(account, "availableScore") + score);
                ball.addProperty("taken", true);
                ball.addProperty("takeTime", now());
                return true;
            }
        }
        throw ApiError.refuse("积分不存在");
    }

    /** The growth jobs, each with how often the member completed it today (countComplete, completeFlag). */
    static List<JsonObject> jobs(Call call) {
        String today = LocalDate.now().toString();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject job : call.state.table("mushroomJobs")) {
            int done = 0;
            for (JsonObject ball : MineEndpoints.mine(call, "mushroomBalls")) {
                if (State.text(job, "behavior").equals(State.text(ball, "behavior")) && State.text(ball, "completeTime").startsWith(today)) {
                    done++;
                }
            }
            JsonObject row = job.deepCopy();
            row.addProperty("countComplete", String.valueOf(done));
            row.addProperty("completeFlag", done >= intOf(job, "countLimit"));
            rows.add(row);
        }
        return rows;
    }

    /** The member shared the app: the share job (behavior 2) gives a ball, up to its daily limit. */
    static Object share(Call call) {
        for (JsonObject job : jobs(call)) {
            if ("2".equals(State.text(job, "behavior")) && !job.get("completeFlag").getAsBoolean()) {
                JsonObject ball = new JsonObject();
                ball.addProperty("userId", call.session().userId);
                ball.addProperty("behavior", State.text(job, "behavior"));
                ball.addProperty("behaviorName", State.text(job, "behaviorName"));
                ball.addProperty("score", State.text(job, "awardScore"));
                ball.addProperty("completeTime", now());
                ball.addProperty("taken", false);
                call.state.insert("mushroomBalls", "id", ball);
            }
        }
        return null;
    }

    static Object growthLevel(Call call) {
        int score = intOf(MineEndpoints.account(call), "score");
        JsonObject[] level = levelOf(call, score);
        JsonObject bean = new JsonObject();
        bean.addProperty("growthScore", String.valueOf(score));
        bean.addProperty("currentMushroomLevel", String.valueOf(call.state.table("memberLevels").indexOf(level[0]) + 1));
        bean.addProperty("currentMushroomLevelName", State.text(level[0], "levelName"));
        bean.addProperty("gapDetail", level[1] == null ? "已达最高等级"
                : "距" + State.text(level[1], "levelName") + "还差" + (intOf(level[1], "minScore") - score) + "成长值");
        JsonArray levels = new JsonArray();
        int i = 1;
        for (JsonObject l : call.state.table("memberLevels")) {
            JsonObject row = new JsonObject();
            row.addProperty("id", String.valueOf(i++));
            row.addProperty("name", State.text(l, "levelName"));
            levels.add(row);
        }
        bean.add("levelList", levels);
        return bean;
    }

    /** Body {currentPage, pageSize}: the balls the member took, newest first (MushRoomScoreDetailsBean). */
    static Object scoreDetails(Call call) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject ball : newestFirst(MineEndpoints.mine(call, "mushroomBalls"), "takeTime")) {
            if (ball.get("taken").getAsBoolean()) {
                JsonObject row = ball.deepCopy();
                row.addProperty("scoreDesc", "+" + State.text(ball, "score"));
                row.addProperty("completeTime", State.text(ball, "takeTime"));
                row.addProperty("yearMonth", State.text(ball, "takeTime").substring(0, 7));
                rows.add(row);
            }
        }
        return call.page(rows);
    }

    /** Every member with an account, highest score first. */
    static Object scoreRank(Call call) {
        MineEndpoints.account(call);
        List<JsonObject> accounts = new ArrayList<>(call.state.table("mineAccounts"));
        accounts.sort(Comparator.comparingInt((JsonObject a) -> intOf(a, "score")).reversed());
        JsonArray rank = new JsonArray();
        for (JsonObject account : accounts) {
            JsonObject user = call.state.find("users", "userId", State.text(account, "userId"));
            JsonObject[] level = levelOf(call, intOf(account, "score"));
            JsonObject row = new JsonObject();
            row.addProperty("userId", State.text(account, "userId"));
            row.addProperty("userName", user == null ? "" : State.text(user, "nickname"));
            row.addProperty("avatar", user == null ? "" : State.text(user, "avatar"));
            row.addProperty("score", State.text(account, "score"));
            row.addProperty("levelId", String.valueOf(call.state.table("memberLevels").indexOf(level[0]) + 1));
            row.addProperty("levelName", State.text(level[0], "levelName"));
            rank.add(row);
        }
        return rank;
    }

    /** Interests grouped by business type (BusinessTypeBean). */
    static JsonArray interestGroups(List<JsonObject> interests) {
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        for (JsonObject interest : interests) {
            JsonObject group = groups.computeIfAbsent(State.text(interest, "businessType"), type -> {
                JsonObject g = new JsonObject();
                g.addProperty("businessType", type);
                g.addProperty("businessTypeName", State.text(interest, "businessTypeName"));
                g.add("interestList", new JsonArray());
                return g;
            });
            JsonObject item = new JsonObject();
            item.addProperty("id", State.text(interest, "id"));
            item.addProperty("name", State.text(interest, "name"));
            item.addProperty("icon", State.text(interest, "icon"));
            group.getAsJsonArray("interestList").add(item);
        }
        JsonArray list = new JsonArray();
        groups.values().forEach(list::add);
        return list;
    }

    static Object interestCentre(Call call) {
        JsonObject[] level = levelOf(call, intOf(MineEndpoints.account(call), "score"));
        JsonObject bean = new JsonObject();
        bean.addProperty("levelId", String.valueOf(call.state.table("memberLevels").indexOf(level[0]) + 1));
        bean.addProperty("levelName", State.text(level[0], "levelName"));
        bean.addProperty("interestNo", String.valueOf(call.state.table("mushroomInterests").size()));
        bean.add("businessTypeList", interestGroups(call.state.table("mushroomInterests")));
        return bean;
    }

    private static boolean received(Call call, String interestId) {
        for (JsonObject record : MineEndpoints.mine(call, "mushroomInterestRecords")) {
            if (interestId.equals(State.text(record, "mushroomInterestId"))) {
                return true;
            }
        }
        return false;
    }

    /** Query id: an interest (mushroom or VIP) with recordFlag "1" once the member received it. */
    static Object interestContent(Call call) {
        String id = call.param("id");
        JsonObject interest = call.state.find("mushroomInterests", "id", id);
        if (interest == null) {
            interest = required(call, "vipInterests", id, "权益不存在");
        }
        JsonObject bean = new JsonObject();
        bean.addProperty("recordFlag", received(call, id) ? "1" : "0");
        bean.addProperty("introduceContent", State.text(interest, "introduceContent"));
        bean.add("commodityList", interest.has("commodityList") ? interest.get("commodityList").deepCopy() : new JsonArray());
        return bean;
    }

    /**
     * Body {id, userName, phone, address}: the member receives the interest once; a VIP interest needs VIP. The address
     * is needed when the interest has goods (the app claims one without goods straight from its detail, with none).
     */
    static Object takeInterest(Call call, String table, boolean vipOnly) {
        JsonObject interest = required(call, table, call.param("id"), "权益不存在");
        if (vipOnly && vipUntil(call) == null) {
            throw ApiError.refuse("请先开通VIP");
        }
        if (received(call, State.text(interest, "id"))) {
            throw ApiError.refuse("已领取过该权益");
        }
        boolean goods = interest.has("commodityList") && interest.getAsJsonArray("commodityList").size() > 0;
        if (goods && (call.param("userName").isEmpty() || call.param("phone").isEmpty() || call.param("address").isEmpty())) {
            throw ApiError.refuse("请填写收货信息");
        }
        JsonObject record = new JsonObject();
        record.addProperty("userId", call.session().userId);
        record.addProperty("mushroomInterestId", State.text(interest, "id"));
        record.addProperty("mushroomInterestName", State.text(interest, "name"));
        record.addProperty("receiveUserName", call.param("userName"));
        record.addProperty("receivePhone", call.param("phone"));
        record.addProperty("receiveAddress", call.param("address"));
        record.addProperty("dealStatus", 0);
        record.addProperty("shipNo", "");
        record.addProperty("createTime", now());
        call.state.insert("mushroomInterestRecords", "id", record);
        return null;
    }

    // ---- VIP

    /**
     * The end date of the member's VIP from their paid VIP orders, or null when not VIP today; brings the member's
     * vipFlag, vipInvalidTime and autoRenewFlag up to date (memberInfo asks it too).
     */
    static String vipUntil(Call call) {
        String until = null;
        for (JsonObject order : call.state.where("orders", "userId", call.session().userId)) {
            if (intOf(order, "businessType") == VIP && paid(call, order)) {
                String end = State.text(order, "expireDate");
                if (!LocalDate.parse(end).isBefore(LocalDate.now()) && (until == null || end.compareTo(until) > 0)) {
                    until = end;
                }
                if (!order.has("renewSet")) {
                    // A paid order with automaticRenewal turns the member's continuous subscription on; the
                    // points it promised are added to the member's points once.
                    order.addProperty("renewSet", true);
                    if (order.get("automaticRenewal").getAsBoolean()) {
                        call.user().addProperty("autoRenewFlag", 1);
                    }
                    JsonObject account = MineEndpoints.account(call);
                    account.addProperty("score", intOf(account, "score") + intOf(order, "rewardPoints"));
                    account.addProperty("availableScore", intOf(account, "availableScore") + intOf(order, "rewardPoints"));
                }
            }
        }
        JsonObject user = call.user();
        user.addProperty("vipFlag", until == null ? 0 : 1);
        user.addProperty("vipInvalidTime", until == null ? "" : until);
        return until;
    }

    /** The products; a member who never bought VIP pays firstPrice for a first continuous subscription. */
    static Object vipProducts(Call call) {
        vipUntil(call);
        boolean bought = false;
        for (JsonObject order : call.state.where("orders", "userId", call.session().userId)) {
            bought |= intOf(order, "businessType") == VIP && paid(call, order);
        }
        JsonArray list = new JsonArray();
        for (JsonObject product : call.state.table("vipProducts")) {
            JsonObject row = product.deepCopy();
            if (bought || !row.has("firstPrice")) {
                row.add("firstPrice", product.get("currentPrice"));
            }
            row.addProperty("isSelect", false);
            list.add(row);
        }
        return list;
    }

    /**
     * Body {vipId, automaticRenewal}: an unpaid VIP order (VipOrderEntity fields) billed by the cashier; its
     * days run on from the end of a VIP the member still has. Answers the order number.
     */
    static Object activateVip(Call call) {
        JsonObject product = required(call, "vipProducts", call.param("vipId"), "商品不存在");
        String until = vipUntil(call);
        LocalDate start = until == null ? LocalDate.now() : LocalDate.parse(until).plusDays(1);
        LocalDate end = start.plusDays(Math.max(1, intOf(product, "durationDays")) - 1);
        JsonObject order = openOrder(call, VIP, "VIP", State.text(product, "productName"), State.text(product, "currentPrice"));
        order.addProperty("orderAmount", product.get("currentPrice").getAsDouble());
        order.addProperty("payAmount", product.get("currentPrice").getAsDouble());
        order.addProperty("refundAmount", 0.0);
        order.addProperty("validDate", start.toString());
        order.addProperty("expireDate", end.toString());
        // The points the VIP page promises: continuousScore for a member who is VIP already and renews a
        // continuous product, else score.
        boolean renewing = until != null && intOf(product, "continuousSubscriptionFlag") == 1;
        order.addProperty("rewardPoints", State.text(product, renewing ? "continuousScore" : "score"));
        order.addProperty("refundPoints", "0");
        order.addProperty("cancelTime", "");
        order.addProperty("payTime", "");
        order.addProperty("refundTime", "");
        order.addProperty("automaticRenewal", "true".equals(call.param("automaticRenewal")));
        return State.text(order, "orderNo");
    }

    /** Turns the member's continuous subscription off; refused when it is not on. */
    static Object closeAutoRenew(Call call) {
        vipUntil(call);
        JsonObject user = call.user();
        if (intOf(user, "autoRenewFlag") != 1) {
            throw ApiError.refuse("未开通连续订阅");
        }
        user.addProperty("autoRenewFlag", 0);
        return null;
    }

    // ---- carbon account

    static Object carbonAccount(Call call) {
        JsonObject account = AppUiEndpoints.carbonAccount(call);
        JsonObject bean = new JsonObject();
        bean.addProperty("id", call.session().userId);
        bean.addProperty("carbonScore", State.text(account, "availableScore"));
        return bean;
    }

    static Object carbonRank(Call call) {
        AppUiEndpoints.carbonAccount(call);
        List<JsonObject> accounts = new ArrayList<>(call.state.table("carbonAccounts"));
        accounts.sort(Comparator.comparingInt((JsonObject a) -> intOf(a, "availableScore")).reversed());
        JsonArray rank = new JsonArray();
        for (JsonObject account : accounts) {
            JsonObject user = call.state.find("users", "userId", State.text(account, "userId"));
            JsonObject row = new JsonObject();
            row.addProperty("userId", State.text(account, "userId"));
            row.addProperty("userName", user == null ? "" : State.text(user, "nickname"));
            row.addProperty("avatar", user == null ? "" : State.text(user, "avatar"));
            row.addProperty("score", State.text(account, "availableScore"));
            rank.add(row);
        }
        return rank;
    }
}
