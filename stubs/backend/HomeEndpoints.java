// Stand-in for the app's back end: the home tab, notices, e-information, service menu, ads, lost and found, travel cards.
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Endpoints of module/home/net/HomepageApiService that the home part's screens call. Paths that other
 * parts' services declare too (ads, entity-card enums, nearby bus stations and parking, upload ...) are
 * added only when no other part added them first.
 */
final class HomeEndpoints {
    private static final Pattern PHONE = Pattern.compile("^1[3-9]\\d{9}$");

    private HomeEndpoints() {
    }

    static void register(Routes routes) {
        // home tab
        routes.get("service-provide/app/info/queryLook", HomeEndpoints::eInformationLook);
        routes.post("service-provide/app/bulletin/queryList", HomeEndpoints::bulletins);
        routes.get("service-provide/app/menu/queryList", HomeEndpoints::menus);
        routes.get("service-core/app/search/getRecommendContent", HomeEndpoints::recommendContent);
        once(routes, "GET", "service-provide/app/ad/queryInfo", HomeEndpoints::banners);
        once(routes, "GET", "service-marketing/app/mushroom/recodeAd", HomeEndpoints::recordAd);
        once(routes, "POST", "service-customer/app/member/insertBrowseHistory", HomeEndpoints::browseHistory);
        once(routes, "GET", "service-auth/app/auth/bind", HomeEndpoints::bindDevice);
        once(routes, "GET", "service-core/app/bus/lastTime", HomeEndpoints::lastTime);
        once(routes, "POST", "service-core/app/bus/queryNearStation", HomeEndpoints::nearBusStations);
        once(routes, "POST", "service-core/app/parking/queryList", HomeEndpoints::parkings);
        routes.post("service-core/app/subway/queryNearStation", HomeEndpoints::nearSubwayStations);
        routes.post("service-core/app/taxi/queryNearDriver", HomeEndpoints::nearDrivers);
        // e-information
        routes.get("service-provide/app/info/queryClassifyList", HomeEndpoints::eInformationClassifies);
        routes.post("service-provide/app/info/queryList", HomeEndpoints::eInformationList);
        // ads and services
        routes.get("service-provide/app/serviceAd/queryList", HomeEndpoints::serviceAds);
        routes.get("service-provide/app/serviceAd/queryDetail", HomeEndpoints::serviceAdDetail);
        routes.post("service-provide/app/serviceAd/addUser", HomeEndpoints::serviceAdMessage);
        // lost and found
        routes.post("service-provide/app/lostProperty/queryList", HomeEndpoints::lostProperties);
        routes.get("service-provide/app/lostProperty/queryDetail", HomeEndpoints::lostPropertyDetail);
        // travel cards
        once(routes, "GET", "service-provide/app/entityCard/queryEnum", HomeEndpoints::entityCardTypes);
        once(routes, "GET", "service-provide/app/entityCard/queryRechargeConfList", HomeEndpoints::rechargeConfigs);
        routes.post("service-provide/app/entityCard/buy", HomeEndpoints::buyEntityCard);
        routes.get("service-provide/app/freeCard/record/listType", HomeEndpoints::freeCardTypes);
        routes.get("service-provide/app/freeCard/record/getDetails", HomeEndpoints::freeCardDetail);
        routes.post("service-provide/app/freeCard/record/submit", HomeEndpoints::submitFreeCard);
        Routes.Route upload = routes.find("POST", "service-provide/app/file/upload");
        if (upload == null) {
            routes.post("service-provide/app/file/upload", HomeEndpoints::upload).plainRequest();
        }
    }

    private static void once(Routes routes, String method, String path, Routes.Endpoint endpoint) {
        if (routes.find(method, path) == null) {
            if ("GET".equals(method)) {
                routes.get(path, endpoint);
            } else {
                routes.post(path, endpoint);
            }
        }
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }

    private static boolean enabled(JsonObject row) {
        return "1".equals(State.text(row, "enableFlag"));
    }

    private static List<JsonObject> enabledRows(Call call, String table) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : call.state.table(table)) {
            if (enabled(row)) {
                rows.add(row);
            }
        }
        return rows;
    }

    private static List<JsonObject> sortedBy(List<JsonObject> rows, String field) {
        rows.sort(Comparator.comparingInt(r -> Integer.parseInt(State.text(r, field))));
        return rows;
    }

    private static List<JsonObject> newestFirst(List<JsonObject> rows, String timeField) {
        rows.sort((a, b) -> State.text(b, timeField).compareTo(State.text(a, timeField)));
        return rows;
    }

    private static JsonObject required(Call call, String table, String idField, String id, String missing) {
        JsonObject row = id.isEmpty() ? null : call.state.find(table, idField, id);
        if (row == null) {
            throw ApiError.refuse(missing);
        }
        return row;
    }

    /** Metres between two points (haversine). */
    static double distance(double lat1, double lng1, double lat2, double lng2) {
        double r = 6371000;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2) + Math.cos(Math.toRadians(lat1))
                * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return 2 * r * Math.asin(Math.sqrt(a));
    }

    private static double number(String text, double fallback) {
        try {
            return Double.parseDouble(text.trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    /** Rows of the table within radius metres of (lat, lng), nearest first, each with its distance. */
    private static List<JsonObject> near(Call call, String table, double lat, double lng, double radius) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : call.state.table(table)) {
            double d = distance(lat, lng, row.get("lat").getAsDouble(), row.get("lng").getAsDouble());
            if (d <= radius) {
                JsonObject copy = row.deepCopy();
                copy.addProperty("distance", (int) Math.round(d));
                rows.add(copy);
            }
        }
        rows.sort(Comparator.comparingInt(r -> r.get("distance").getAsInt()));
        return rows;
    }

    // ---- home tab

    /** EInformationEntity: the audited e-information on top, else the newest one; none when there is none. */
    static Object eInformationLook(Call call) {
        List<JsonObject> audited = newestFirst(call.state.where("eInformations", "auditStatus", "1"), "releaseTime");
        for (JsonObject row : audited) {
            if ("1".equals(State.text(row, "topStatus"))) {
                return row;
            }
        }
        return audited.isEmpty() ? null : audited.get(0);
    }

    /** Paging of the enabled notices, newest first (currentPage, pageSize). */
    static Object bulletins(Call call) {
        return call.page(newestFirst(enabledRows(call, "bulletins"), "releaseTime"));
    }

    /** ListUseAppBean list: the enabled services by sort. */
    static Object menus(Call call) {
        return sortedBy(enabledRows(call, "appMenus"), "sort");
    }

    /** RecommendPointEntity of the transport mode (transportMode) for the signed-in member, or none. */
    static Object recommendContent(Call call) {
        call.session();
        return call.state.find("recommendPoints", "transportMode", call.param("transportMode"));
    }

    /** BannerEntity list: enabled banners of the area asked (area) and of every area (area 0). */
    static Object banners(Call call) {
        String area = call.param("area");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : sortedBy(enabledRows(call, "banners"), "sort")) {
            String rowArea = State.text(row, "area");
            if ("0".equals(rowArea) || rowArea.equals(area)) {
                rows.add(row);
            }
        }
        return rows;
    }

    /** Counts a click on the banner adId. */
    static Object recordAd(Call call) {
        JsonObject banner = required(call, "banners", "id", call.param("adId"), "广告不存在");
        banner.addProperty("clickCount", banner.has("clickCount") ? banner.get("clickCount").getAsInt() + 1 : 1);
        return null;
    }

    /** Keeps the page the signed-in member opened (pageType). */
    static Object browseHistory(Call call) {
        JsonObject row = new JsonObject();
        row.addProperty("userId", call.session().userId);
        row.addProperty("pageType", call.param("pageType"));
        row.addProperty("time", now());
        call.state.insert("browseHistory", "id", row);
        return null;
    }

    /** Binds the push registration id (deviceId) of the signed-in member's phone. */
    static Object bindDevice(Call call) {
        String deviceId = call.param("deviceId");
        if (deviceId.isEmpty()) {
            throw ApiError.refuse("设备号为空");
        }
        JsonObject row = new JsonObject();
        row.addProperty("userId", call.session().userId);
        row.addProperty("deviceId", deviceId);
        row.addProperty("phoneModel", call.param("phoneModel"));
        row.addProperty("type", call.param("type"));
        call.state.table("deviceBindings").removeIf(r -> deviceId.equals(State.text(r, "deviceId")));
        call.state.table("deviceBindings").add(row);
        return null;
    }

    /** The time of the real-time data (now). */
    static Object lastTime(Call call) {
        return now();
    }

    /** StationBean list: bus stations within scope metres (default 1000) of lat/lng, nearest first. */
    static Object nearBusStations(Call call) {
        double lat = number(call.param("lat"), 0);
        double lng = number(call.param("lng"), 0);
        return near(call, "busStations", lat, lng, call.intParam("scope", 1000));
    }

    /** AroundStationEntity list: light-rail stations within 2000 m of lat/lng, nearest first. */
    static Object nearSubwayStations(Call call) {
        double lat = number(call.param("lat"), number(call.param("latitude"), 0));
        double lng = number(call.param("lng"), number(call.param("longitude"), 0));
        return near(call, "subwayStations", lat, lng, 2000);
    }

    /** NearDriverEntity list: drivers within 3000 m of the point asked. */
    static Object nearDrivers(Call call) {
        double lat = number(call.param("lat"), number(call.param("latitude"), 0));
        double lng = number(call.param("lng"), number(call.param("longitude"), 0));
        return near(call, "drivers", lat, lng, 3000);
    }

    /** ParkingListBean: a page of the car parks of type within distance metres of lng/lat, nearest first. */
    static Object parkings(Call call) {
        double lat = number(call.param("lat"), 0);
        double lng = number(call.param("lng"), 0);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : near(call, "parkings", lat, lng, call.intParam("distance", 1000))) {
            if (call.param("type").isEmpty() || call.param("type").equals(State.text(row, "type"))) {
                rows.add(row);
            }
        }
        return call.page(rows);
    }

    // ---- e-information

    /** EInformationTabEntity list: the enabled classifies by sort. */
    static Object eInformationClassifies(Call call) {
        return sortedBy(enabledRows(call, "eInfoClassifies"), "sort");
    }

    /** Paging of the audited e-information of classifyId (all when empty): top ones first, then newest. */
    static Object eInformationList(Call call) {
        String classifyId = call.param("classifyId");
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : newestFirst(call.state.where("eInformations", "auditStatus", "1"), "releaseTime")) {
            if (classifyId.isEmpty() || classifyId.equals(State.text(row, "classifyId"))) {
                rows.add(row);
            }
        }
        rows.sort(Comparator.comparingInt(r -> -Integer.parseInt(State.text(r, "topStatus"))));
        return call.page(rows);
    }

    // ---- ads and services

    /** AdserviceBean list: the enabled service ads, newest first. */
    static Object serviceAds(Call call) {
        return newestFirst(enabledRows(call, "serviceAds"), "createTime");
    }

    /** AdserviceDetailBean of id. */
    static Object serviceAdDetail(Call call) {
        return required(call, "serviceAds", "id", call.param("id"), "服务不存在");
    }

    /** Keeps a visitor's message to a service ad: serviceAdId, name, phone (a mobile number), content. */
    static Object serviceAdMessage(Call call) {
        JsonObject ad = required(call, "serviceAds", "id", call.param("serviceAdId"), "服务不存在");
        String name = call.param("name").trim();
        String phone = call.param("phone").trim();
        if (name.isEmpty()) {
            throw ApiError.refuse("请输入姓名");
        }
        if (!PHONE.matcher(phone).matches()) {
            throw ApiError.refuse("请输入正确手机号");
        }
        JsonObject row = new JsonObject();
        row.addProperty("serviceAdId", State.text(ad, "id"));
        row.addProperty("name", name);
        row.addProperty("phone", phone);
        row.addProperty("content", call.param("content").trim());
        row.addProperty("createTime", now());
        return State.text(call.state.insert("serviceAdMessages", "id", row), "id");
    }

    // ---- lost and found

    /** LostAndFindBean: a page of the found items whose name or place holds keyword, newest first. */
    static Object lostProperties(Call call) {
        String keyword = call.param("keyword").trim();
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : newestFirst(new ArrayList<>(call.state.table("lostProperties")), "createTime")) {
            if (keyword.isEmpty() || State.text(row, "name").contains(keyword)
                    || State.text(row, "place").contains(keyword)) {
                JsonObject item = row.deepCopy();
                JsonArray images = row.getAsJsonArray("imageList");
                item.addProperty("imageLink", images == null || images.size() == 0 ? "" : images.get(0).getAsString());
                rows.add(item);
            }
        }
        return call.page(rows);
    }

    /** LostAndFindDetailBean of id. */
    static Object lostPropertyDetail(Call call) {
        return required(call, "lostProperties", "id", call.param("id"), "物品不存在");
    }

    // ---- travel cards

    /** EntityCardTypeEntity list: the card types on sale. */
    static Object entityCardTypes(Call call) {
        return enabledRows(call, "entityCardTypes");
    }

    /** EntityRechargeEntity list of rechargeType. */
    static Object rechargeConfigs(Call call) {
        return call.state.where("entityCardRecharges", "rechargeType", call.param("rechargeType"));
    }

    /**
     * Orders cardCount cards of entityCardId with rechargeAmount on each: EntityCardApplyEntity
     * {amount = (deposit + recharge) x count, orderNo}, an unpaid order of the signed-in member.
     */
    static Object buyEntityCard(Call call) {
        String userId = call.session().userId;
        JsonObject type = required(call, "entityCardTypes", "id", call.param("entityCardId"), "卡片类型不存在");
        if (!enabled(type)) {
            throw ApiError.refuse("该卡片已停售");
        }
        int count = call.intParam("cardCount", 0);
        if (count < 1) {
            throw ApiError.refuse("请选择购买数量");
        }
        double recharge = number(call.param("rechargeAmount"), 0);
        if (recharge < 0) {
            throw ApiError.refuse("充值金额不正确");
        }
        JsonObject receipt = call.body().has("receiptInfoDto") && call.body().get("receiptInfoDto").isJsonObject()
                ? call.body().getAsJsonObject("receiptInfoDto") : new JsonObject();
        double amount = (number(State.text(type, "costFree"), 0) + recharge) * count;
        JsonObject order = new JsonObject();
        order.addProperty("orderNo", "EC" + System.currentTimeMillis() + call.state.nextId("entityCardOrders", "id"));
        order.addProperty("userId", userId);
        order.addProperty("entityCardId", State.text(type, "id"));
        order.addProperty("cardCount", count);
        order.addProperty("rechargeAmount", String.format("%.2f", recharge));
        order.addProperty("rechargeType", call.param("rechargeType"));
        order.addProperty("receivingMethod", call.param("receivingMethod"));
        order.add("receiptInfoDto", receipt);
        order.addProperty("amount", String.format("%.2f", amount));
        order.addProperty("payStatus", 0);
        order.addProperty("createTime", now());
        call.state.insert("entityCardOrders", "id", order);
        JsonObject result = new JsonObject();
        result.addProperty("amount", State.text(order, "amount"));
        result.addProperty("orderNo", State.text(order, "orderNo"));
        return result;
    }

    /** FreeCardTypeEntity list: the enabled free-card types. */
    static Object freeCardTypes(Call call) {
        return enabledRows(call, "freeCardTypes");
    }

    /** FreeCardDetailEntity: the signed-in member's latest application, or none. */
    static Object freeCardDetail(Call call) {
        List<JsonObject> mine = newestFirst(call.state.where("freeCardRecords", "userId", call.session().userId),
                "applicationTime");
        return mine.isEmpty() ? null : mine.get(0);
    }

    /**
     * Body {type, handlingArea, cardInformation: [{informationId, informationName, informationLink}]}: a new
     * application of the signed-in member (audit 0 = under review). Refused while one is under review or
     * passed, for an unknown type, an area not of the type, or a required picture missing.
     */
    static Object submitFreeCard(Call call) {
        JsonObject user = call.user();
        String userId = State.text(user, "userId");
        for (JsonObject record : call.state.where("freeCardRecords", "userId", userId)) {
            if (!"2".equals(State.text(record, "auditStatus"))) {
                throw ApiError.refuse("您已提交过申请");
            }
        }
        JsonObject type = required(call, "freeCardTypes", "id", call.param("type"), "请选择卡片类型");
        String areaId = call.param("handlingArea");
        String areaName = "";
        JsonArray areas = type.getAsJsonArray("handlingAreas");
        if ("1".equals(State.text(type, "handlingAreaFlag")) && areas != null && areas.size() > 0) {
            for (JsonElement area : areas) {
                if (areaId.equals(State.text(area.getAsJsonObject(), "areaId"))) {
                    areaName = State.text(area.getAsJsonObject(), "areaName");
                }
            }
            if (areaName.isEmpty()) {
                throw ApiError.refuse("请选择办理区域");
            }
        }
        JsonElement sent = call.body().get("cardInformation");
        JsonArray information = sent != null && sent.isJsonArray() ? sent.getAsJsonArray() : new JsonArray();
        JsonArray needed = type.getAsJsonArray("cardInformation");
        if (needed != null) {
            for (JsonElement need : needed) {
                String id = State.text(need.getAsJsonObject(), "informationId");
                boolean given = false;
                for (JsonElement info : information) {
                    JsonObject o = info.getAsJsonObject();
                    given |= id.equals(State.text(o, "informationId")) && !State.text(o, "informationLink").isEmpty();
                }
                if (!given) {
                    throw ApiError.refuse("请上传" + State.text(need.getAsJsonObject(), "informationName"));
                }
            }
        }
        JsonObject record = new JsonObject();
        record.addProperty("userId", userId);
        record.addProperty("type", State.text(type, "id"));
        record.addProperty("typeName", State.text(type, "typeName"));
        record.addProperty("picture", State.text(type, "picture"));
        record.addProperty("handlingArea", areaId.isEmpty() ? 0 : (int) number(areaId, 0));
        record.addProperty("handlingAreaName", areaName);
        record.addProperty("handlingConditions", State.text(type, "handlingConditions"));
        record.addProperty("cardInformation", information.toString());
        record.addProperty("cardholderName", State.text(user, "realName"));
        record.addProperty("cardholderCard", "");
        record.addProperty("cardholderPhone", State.text(user, "mobile"));
        record.addProperty("applicationTime", now());
        record.addProperty("auditStatus", 0);
        record.addProperty("auditTime", "");
        record.addProperty("auditOpinion", "");
        call.state.insert("freeCardRecords", "id", record);
        return null;
    }

    /** A multipart picture: kept by size under a new name; answers its address. */
    static Object upload(Call call) {
        if (call.rawBody().length == 0) {
            throw ApiError.refuse("请选择图片");
        }
        JsonObject row = new JsonObject();
        row.addProperty("size", call.rawBody().length);
        row.addProperty("createTime", now());
        String id = State.text(call.state.insert("uploads", "id", row), "id");
        String url = "upload/" + id + ".jpg";
        row.addProperty("url", url);
        return url;
    }
}
