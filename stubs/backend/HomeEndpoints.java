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
import java.util.Map;
import java.util.regex.Pattern;

/**
 * Endpoints of module/home/net/HomepageApiService that the home part's screens call. Paths that other
 * parts' services declare too (ads, entity-card enums, nearby bus stations and parking ...) are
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
        once(routes, "GET", "service-order/app/order/queryOrderDescription", HomeEndpoints::unfinishedOrders);
        // trip planning
        routes.post("service-core/app/travel/planning", HomeEndpoints::travelPlanning);
        routes.post("service-core/app/subway/planning", HomeEndpoints::lightRailPlanning);
        routes.post("service-core/app/subway/realTimeByName", HomeEndpoints::lightRailRealTime);
        routes.get("service-core/app/travel/queryUserPreference", HomeEndpoints::userPreference);
        routes.get("service-core/app/travel/saveUserPreference", HomeEndpoints::saveUserPreference);
        once(routes, "POST", "service-core/app/travel/saveTravelProgramme", HomeEndpoints::saveTravelProgramme);
        once(routes, "POST", "service-marketing/app/carbon/getMinScore", HomeEndpoints::travelEnergy);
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
        List<JsonObject> stations = near(call, "busStations", lat, lng, call.intParam("scope", 1000));
        stations.forEach(s -> s.add("routes", TransitPayEndpoints.routesThrough(call, s)));
        return stations;
    }

    /** AroundStationEntity list: light-rail stations within 2000 m of lat/lng, nearest first. */
    static Object nearSubwayStations(Call call) {
        double lat = number(call.param("lat"), number(call.param("latitude"), 0));
        double lng = number(call.param("lng"), number(call.param("longitude"), 0));
        return near(call, "subwayStations", lat, lng, 2000);
    }

    /**
     * NearDriverEntity list: the free ride-hailing drivers (netCarDrivers without an order, who stand where their
     * row says) within 3000 m of the point asked, nearest first.
     */
    static Object nearDrivers(Call call) {
        double lat = number(call.param("lat"), number(call.param("latitude"), 0));
        double lng = number(call.param("lng"), number(call.param("longitude"), 0));
        List<JsonObject> drivers = new ArrayList<>();
        for (JsonObject row : near(call, "netCarDrivers", lat, lng, 3000)) {
            if (State.text(row, "orderNo").isEmpty()) {
                JsonObject driver = new JsonObject();
                driver.addProperty("operationCompanyDriverId", State.text(row, "driverId"));
                driver.addProperty("driverServiceState", "DSS0001");
                driver.addProperty("vehicleTypeId", State.text(row, "vehicleTypeId"));
                driver.addProperty("longitude", State.text(row, "lng"));
                driver.addProperty("latitude", State.text(row, "lat"));
                driver.addProperty("rotate", "0");
                driver.addProperty("locationAddress", "");
                driver.addProperty("locationAddressDetail", "");
                drivers.add(driver);
            }
        }
        return drivers;
    }

    /** ParkingListBean: a page of the car parks of type within distance metres of lng/lat, nearest first. */
    static Object parkings(Call call) {
        double lat = number(call.param("lat"), 0);
        double lng = number(call.param("lng"), 0);
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject row : near(call, "parkings", lat, lng, call.intParam("distance", 1000))) {
            if ((call.param("type").isEmpty() || call.param("type").equals(State.text(row, "type")))
                    && State.text(row, "carParkName").contains(call.param("parkingName"))) {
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

    /** AdserviceBean list: the enabled service ads, newest first, their pictures at the address that serves them. */
    static Object serviceAds(Call call) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject ad : newestFirst(enabledRows(call, "serviceAds"), "createTime")) {
            rows.add(withPicture(call, ad));
        }
        return rows;
    }

    /** AdserviceDetailBean of id. */
    static Object serviceAdDetail(Call call) {
        return withPicture(call, required(call, "serviceAds", "id", call.param("id"), "服务不存在"));
    }

    /** A copy of the ad with its imageLink (a file under backend/files/) as the address that serves it. */
    private static JsonObject withPicture(Call call, JsonObject ad) {
        JsonObject copy = ad.deepCopy();
        copy.addProperty("imageLink", MineEndpoints.fileAddress(call, State.text(ad, "imageLink")));
        return copy;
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
        // The app sends the choice's code (EntityCardTakeType: 1 邮寄, 2 预约自取); the order keeps its word.
        int way = call.intParam("receivingMethod", 0);
        order.addProperty("receivingMethod", way == 1 ? "邮寄" : way == 2 ? "预约自取" : "");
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

    // ---- trip planning

    private static final double WALK_SPEED = 1.2;      // m/s
    private static final double BUS_SPEED = 6.0;       // m/s
    private static final double RAIL_SPEED = 9.0;      // m/s
    private static final double RIDE_SPEED = 4.0;      // m/s
    private static final int STOP_SECONDS = 40;        // dwell at each intermediate stop
    private static final double MAX_WALK_TO_STOP = 3000;
    private static final double MAX_WALK_PLAN = 3000;
    private static final double MAX_RIDE_PLAN = 15000;
    private static final double TRAFFIC_LIGHT_SPACING = 500; // m of road between two traffic lights

    /** "lat,lng" to {lat, lng}; refused when it is not a point. */
    private static double[] point(String text, String missing) {
        String[] parts = text.split(",");
        if (parts.length != 2) {
            throw ApiError.refuse(missing);
        }
        double lat = number(parts[0], Double.NaN);
        double lng = number(parts[1], Double.NaN);
        if (Double.isNaN(lat) || Double.isNaN(lng)) {
            throw ApiError.refuse(missing);
        }
        return new double[]{lat, lng};
    }

    private static JsonObject latLng(double lat, double lng) {
        JsonObject o = new JsonObject();
        o.addProperty("lat", lat);
        o.addProperty("lng", lng);
        return o;
    }

    private static double distance(double[] a, double[] b) {
        return distance(a[0], a[1], b[0], b[1]);
    }

    private static String path(double[]... points) {
        StringBuilder sb = new StringBuilder();
        for (double[] p : points) {
            if (sb.length() > 0) {
                sb.append(';');
            }
            sb.append(p[1]).append(',').append(p[0]);
        }
        return sb.toString();
    }

    /** A walking (vehicle type 5) or riding (stepType 3) step between two points. */
    private static JsonObject moveStep(double[] from, double[] to, boolean ride) {
        int metres = (int) Math.round(distance(from, to));
        JsonObject step = new JsonObject();
        step.add("startLocation", latLng(from[0], from[1]));
        step.add("endLocation", latLng(to[0], to[1]));
        step.addProperty("distance", metres);
        step.addProperty("duration", (int) Math.round(metres / (ride ? RIDE_SPEED : WALK_SPEED)));
        step.addProperty("stepType", ride ? 3 : 1);
        step.addProperty("instruction", (ride ? "骑行" : "步行") + metres + "米");
        step.addProperty("instructions", (ride ? "骑行" : "步行") + metres + "米");
        step.addProperty("path", path(from, to));
        JsonObject vehicle = new JsonObject();
        vehicle.addProperty("type", ride ? 7 : 5);
        step.add("vehicleInfo", vehicle);
        return step;
    }

    private static double[] at(JsonObject station) {
        return new double[]{station.get("lat").getAsDouble(), station.get("lng").getAsDouble()};
    }

    /** One ride on a line through the given stations (first = on, last = off); detailType 0 bus, 3 rail. */
    private static JsonObject rideStep(String lineId, String lineName, List<JsonObject> stops, int detailType,
                                       String firstTime, String lastTime) {
        JsonObject on = stops.get(0);
        JsonObject off = stops.get(stops.size() - 1);
        double metres = 0;
        JsonArray stopInfo = new JsonArray();
        double[][] points = new double[stops.size()][];
        for (int i = 0; i < stops.size(); i++) {
            points[i] = at(stops.get(i));
            if (i > 0) {
                metres += distance(points[i - 1], points[i]);
            }
            JsonObject stop = new JsonObject();
            stop.add("stopLocation", latLng(points[i][0], points[i][1]));
            stop.addProperty("stopName", State.text(stops.get(i), "stationName"));
            stopInfo.add(stop);
        }
        int stopNum = stops.size() - 1;
        int seconds = (int) Math.round(metres / (detailType == 3 ? RAIL_SPEED : BUS_SPEED)) + STOP_SECONDS * Math.max(0, stopNum - 1);
        JsonObject detail = new JsonObject();
        detail.addProperty("firstTime", firstTime);
        detail.addProperty("lastTime", lastTime);
        detail.addProperty("name", lineName);
        detail.addProperty("onStation", State.text(on, "stationName"));
        detail.addProperty("offStation", State.text(off, "stationName"));
        detail.add("stopInfo", stopInfo);
        detail.add("startInfo", new JsonArray());
        detail.add("endInfo", new JsonArray());
        detail.addProperty("stopNum", stopNum);
        detail.addProperty("type", detailType);
        detail.addProperty("lineId", lineId);
        detail.addProperty("busType", detailType == 3 ? 2 : 1);
        JsonObject vehicle = new JsonObject();
        vehicle.addProperty("type", 3);
        vehicle.add("detail", detail);
        JsonObject step = new JsonObject();
        step.add("startLocation", latLng(points[0][0], points[0][1]));
        step.add("endLocation", latLng(points[points.length - 1][0], points[points.length - 1][1]));
        step.addProperty("distance", (int) Math.round(metres));
        step.addProperty("duration", seconds);
        step.addProperty("stepType", 2);
        step.addProperty("instruction", "乘坐" + lineName + "，经过" + stopNum + "站，到达" + State.text(off, "stationName"));
        step.addProperty("instructions", step.get("instruction").getAsString());
        step.addProperty("path", path(points));
        step.add("vehicleInfo", vehicle);
        return step;
    }

    /** Metres as the app writes them: "800米", "1.4公里". */
    private static String metresText(long metres) {
        return metres < 1000 ? metres + "米" : String.format("%.1f公里", metres / 1000.0);
    }

    /**
     * A TransitRouteLine of the steps: totals, price, carbon saved against driving (130 g/km), minutes, traffic
     * lights on its road (all but light rail, one each TRAFFIC_LIGHT_SPACING), each step's instruction
     * (instructionList) and its summary (instructions: stops and walking of a ride on a line, else the distance
     * and the traffic lights).
     */
    private static JsonObject plan(int transportMode, String name, List<JsonObject> steps, double price, boolean direct) {
        int distance = 0;
        int duration = 0;
        int walking = 0;
        int stopTotal = 0;
        int road = 0;
        JsonArray array = new JsonArray();
        JsonArray instructionList = new JsonArray();
        for (JsonObject step : steps) {
            distance += step.get("distance").getAsInt();
            duration += step.get("duration").getAsInt();
            if (step.getAsJsonObject("vehicleInfo").get("type").getAsInt() == 5) {
                walking += step.get("distance").getAsInt();
            }
            JsonObject vehicle = step.getAsJsonObject("vehicleInfo");
            if (vehicle.has("detail")) {
                stopTotal += vehicle.getAsJsonObject("detail").get("stopNum").getAsInt();
            }
            if (!vehicle.has("detail") || vehicle.getAsJsonObject("detail").get("type").getAsInt() != 3) {
                road += step.get("distance").getAsInt();
            }
            instructionList.add(step.get("instruction").getAsString());
            array.add(step);
        }
        int lights = (int) (road / TRAFFIC_LIGHT_SPACING);
        JsonArray instructions = new JsonArray();
        instructions.add(stopTotal > 0 ? "途经" + stopTotal + "站" : metresText(distance));
        instructions.add(stopTotal > 0 ? "步行" + metresText(walking) : lights + "个红绿灯");
        JsonObject line = new JsonObject();
        line.addProperty("transportMode", transportMode);
        line.addProperty("name", name);
        line.addProperty("distance", distance);
        line.addProperty("duration", duration);
        line.addProperty("price", price > 0 ? String.format("%.0f", price) : null);
        line.addProperty("totalStopNum", stopTotal);
        line.addProperty("directTag", direct ? "直达" : "");
        line.addProperty("carbonEmissions", (int) Math.round((distance - walking) / 1000.0 * 130));
        line.addProperty("walkingDistance", walking);
        line.addProperty("probablyMinute", (duration + 59) / 60);
        line.addProperty("trafficLightNumber", String.valueOf(lights));
        line.add("instructions", instructions);
        line.add("instructionList", instructionList);
        line.add("steps", array);
        return line;
    }

    /** The station rows of a bus line, in its order. */
    private static List<JsonObject> lineStations(Call call, JsonObject line) {
        List<JsonObject> stations = new ArrayList<>();
        if (line.has("stations")) {
            for (JsonElement id : line.getAsJsonArray("stations")) {
                JsonObject station = call.state.find("busStations", "stationId", id.getAsString());
                if (station != null) {
                    stations.add(station);
                }
            }
        }
        return stations;
    }

    /**
     * The best ride on a line from origin to destination: the stop nearest each end, riding in the line's order
     * or against it; null when the two ends share the nearest stop or a stop is too far to walk to.
     */
    private static List<JsonObject> bestRide(List<JsonObject> stations, double[] origin, double[] destination) {
        int on = -1;
        int off = -1;
        double onDistance = Double.MAX_VALUE;
        double offDistance = Double.MAX_VALUE;
        for (int i = 0; i < stations.size(); i++) {
            double toOrigin = distance(origin, at(stations.get(i)));
            double toDestination = distance(destination, at(stations.get(i)));
            if (toOrigin < onDistance) {
                onDistance = toOrigin;
                on = i;
            }
            if (toDestination < offDistance) {
                offDistance = toDestination;
                off = i;
            }
        }
        if (on < 0 || on == off || onDistance > MAX_WALK_TO_STOP || offDistance > MAX_WALK_TO_STOP) {
            return null;
        }
        List<JsonObject> ride = new ArrayList<>();
        int step = on < off ? 1 : -1;
        for (int i = on; i != off + step; i += step) {
            ride.add(stations.get(i));
        }
        return ride;
    }

    private static List<JsonObject> walkRideWalk(double[] origin, double[] destination, JsonObject ride) {
        List<JsonObject> steps = new ArrayList<>();
        double[] on = {ride.getAsJsonObject("startLocation").get("lat").getAsDouble(),
                ride.getAsJsonObject("startLocation").get("lng").getAsDouble()};
        double[] off = {ride.getAsJsonObject("endLocation").get("lat").getAsDouble(),
                ride.getAsJsonObject("endLocation").get("lng").getAsDouble()};
        steps.add(moveStep(origin, on, false));
        steps.add(ride);
        steps.add(moveStep(off, destination, false));
        return steps;
    }

    /** Light-rail lines as station lists (up direction; riding against it is the down direction). */
    private static List<JsonObject> railStations(JsonObject line) {
        List<JsonObject> stations = new ArrayList<>();
        if (line.has("upStations")) {
            for (JsonElement e : line.getAsJsonArray("upStations")) {
                stations.add(e.getAsJsonObject());
            }
        }
        return stations;
    }

    /**
     * Body TransitSchema {origin, destination: "lat,lng", tacticsInCity, transportMode}: the plans between the two
     * points computed from the bus and light-rail lines (transportMode "1": bus only; "5" or "6", the cycling plan's
     * bicycle or power bike: riding only; "0" or empty: the member's preferred modes of bus, light rail, walking and
     * riding when near enough, and ride hailing), ordered by the tactics: 2 least walking, 6 cheapest, else quickest.
     */
    static Object travelPlanning(Call call) {
        double[] origin = point(call.param("origin"), "请选择起点");
        double[] destination = point(call.param("destination"), "请选择终点");
        if (distance(origin, destination) < 1) {
            throw ApiError.refuse("起点和终点位置相同");
        }
        String mode = call.param("transportMode");
        List<String> modes = "1".equals(mode) ? List.of("1")
                : "5".equals(mode) || "6".equals(mode) ? List.of("3") : preferredModes(call);
        List<JsonObject> plans = new ArrayList<>();
        if (modes.contains("1")) {
            for (JsonObject line : call.state.table("busLines")) {
                List<JsonObject> ride = bestRide(lineStations(call, line), origin, destination);
                if (ride != null) {
                    JsonObject step = rideStep(State.text(line, "lineId"), State.text(line, "lineName"), ride, 0,
                            State.text(line, "firstBusTime"), State.text(line, "lastBusTime"));
                    plans.add(plan(1, State.text(line, "lineName"), walkRideWalk(origin, destination, step),
                            number(State.text(line, "price"), 0), true));
                }
            }
        }
        double straight = distance(origin, destination);
        if (modes.contains("2")) {
            for (JsonObject line : call.state.table("subwayLines")) {
                List<JsonObject> ride = bestRide(railStations(line), origin, destination);
                if (ride != null) {
                    JsonObject step = rideStep(State.text(line, "id"), State.text(line, "lineName"), ride, 3,
                            State.text(line, "startTime"), State.text(line, "endTime"));
                    plans.add(plan(2, State.text(line, "lineName"), walkRideWalk(origin, destination, step),
                            number(State.text(line, "price"), 0), true));
                }
            }
        }
        if (modes.contains("6") && straight <= MAX_WALK_PLAN) {
            List<JsonObject> steps = new ArrayList<>();
            steps.add(moveStep(origin, destination, false));
            plans.add(plan(6, "步行", steps, 0, false));
        }
        if ((modes.contains("3") || modes.contains("4")) && straight <= MAX_RIDE_PLAN) {
            List<JsonObject> steps = new ArrayList<>();
            steps.add(moveStep(origin, destination, true));
            plans.add(plan(3, "骑行", steps, 0, false));
        }
        if (modes.contains("5") && !call.state.table("netCarTypes").isEmpty()) {
            plans.add(netCarPlan(call, origin, destination));
        }
        int tactics = call.intParam("tacticsInCity", 0);
        Comparator<JsonObject> order;
        if (tactics == 2) {
            order = Comparator.comparingInt(p -> p.get("walkingDistance").getAsInt());
        } else if (tactics == 6) {
            order = Comparator.comparingDouble(p -> p.get("price").isJsonNull() ? 0 : number(p.get("price").getAsString(), 0));
        } else {
            order = Comparator.comparingInt(p -> p.get("duration").getAsInt());
        }
        plans.sort(order.thenComparingInt(p -> p.get("duration").getAsInt()));
        if (!plans.isEmpty()) {
            plans.get(0).addProperty("tag", tactics == 2 ? "步行少" : tactics == 6 ? "最便宜" : tactics == 4 ? "时间短" : "推荐");
        }
        return plans;
    }

    /**
     * The ride-hailing plan: one drive between the points taking the ride-hailing estimate's minutes, its fare from
     * the cheapest car type's estimate to the dearest's (BicycleCarEndpoints.estimates), its road's traffic smooth.
     */
    private static JsonObject netCarPlan(Call call, double[] origin, double[] destination) {
        JsonObject ask = new JsonObject();
        ask.addProperty("beginLatitude", origin[0]);
        ask.addProperty("beginLongitude", origin[1]);
        ask.addProperty("endLatitude", destination[0]);
        ask.addProperty("endLongitude", destination[1]);
        List<JsonObject> estimates = new ArrayList<>();
        for (JsonElement e : (JsonArray) BicycleCarEndpoints.estimates(new Call("POST", call.path, call.state, Map.of(), Map.of(), ask, null))) {
            estimates.add(e.getAsJsonObject());
        }
        estimates.sort(Comparator.comparing(e -> MineEndpoints.amount(e, "estimateCost")));
        JsonObject drive = moveStep(origin, destination, false);
        drive.addProperty("duration", 60 * (int) number(State.text(estimates.get(0), "estimateDuration"), 0));
        drive.addProperty("stepType", 0);
        drive.addProperty("instruction", "驾车" + drive.get("distance").getAsInt() + "米");
        drive.addProperty("instructions", drive.get("instruction").getAsString());
        drive.getAsJsonObject("vehicleInfo").addProperty("type", 0);
        JsonObject traffic = new JsonObject();
        traffic.addProperty("distance", drive.get("distance").getAsInt());
        traffic.addProperty("geoCnt", 1);
        traffic.addProperty("status", 1);
        JsonArray conditions = new JsonArray();
        conditions.add(traffic);
        drive.add("trafficCondition", conditions);
        JsonObject plan = plan(5, "网约车", List.of(drive), 0, false);
        plan.addProperty("price", State.text(estimates.get(0), "estimateCost"));
        plan.addProperty("maxPrice", State.text(estimates.get(estimates.size() - 1), "estimateCost"));
        return plan;
    }

    /** A walking RouteResult {routes: [one line of one step]} between two points; none when they meet. */
    private static JsonObject walking(double[] from, double[] to) {
        JsonObject result = new JsonObject();
        result.add("origin", latLng(from[0], from[1]));
        result.add("destination", latLng(to[0], to[1]));
        JsonArray routes = new JsonArray();
        if (distance(from, to) >= 1) {
            JsonObject step = moveStep(from, to, false);
            JsonObject line = new JsonObject();
            line.addProperty("distance", step.get("distance").getAsInt());
            line.addProperty("duration", step.get("duration").getAsInt());
            line.addProperty("directTag", "");
            JsonArray steps = new JsonArray();
            steps.add(step);
            line.add("steps", steps);
            routes.add(line);
        }
        result.add("routes", routes);
        return result;
    }

    /**
     * Body {originLat, originLng, destinationLat, destinationLng, destinationAddress}: LightRailTransitRouteResult
     * over the light-rail line whose stations are nearest both points (walks to and from them included).
     */
    static Object lightRailPlanning(Call call) {
        double[] origin = {number(call.param("originLat"), Double.NaN), number(call.param("originLng"), Double.NaN)};
        double[] destination = {number(call.param("destinationLat"), Double.NaN), number(call.param("destinationLng"), Double.NaN)};
        if (Double.isNaN(origin[0]) || Double.isNaN(origin[1]) || Double.isNaN(destination[0]) || Double.isNaN(destination[1])) {
            throw ApiError.refuse("请选择起点和终点");
        }
        for (JsonObject line : call.state.table("subwayLines")) {
            List<JsonObject> stations = railStations(line);
            List<JsonObject> ride = bestRide(stations, origin, destination);
            if (ride == null) {
                continue;
            }
            boolean up = stations.indexOf(ride.get(0)) < stations.indexOf(ride.get(ride.size() - 1));
            JsonObject step = rideStep(State.text(line, "id"), State.text(line, "lineName"), ride, 3, "", "");
            JsonArray stationArray = new JsonArray();
            int elapsed = 0;
            for (int i = 0; i < ride.size(); i++) {
                if (i > 0) {
                    elapsed += (int) Math.round(distance(at(ride.get(i - 1)), at(ride.get(i))) / RAIL_SPEED) + STOP_SECONDS;
                }
                JsonObject station = new JsonObject();
                station.addProperty("stationId", State.text(ride.get(i), "stationId"));
                station.addProperty("duration", elapsed);
                station.addProperty("lat", ride.get(i).get("lat").getAsDouble());
                station.addProperty("lng", ride.get(i).get("lng").getAsDouble());
                station.addProperty("stationName", State.text(ride.get(i), "stationName"));
                stationArray.add(station);
            }
            JsonObject result = new JsonObject();
            JsonObject walkIn = walking(origin, at(ride.get(0)));
            JsonObject walkOut = walking(at(ride.get(ride.size() - 1)), destination);
            int walkSeconds = 0;
            int walkMetres = 0;
            for (JsonObject w : new JsonObject[]{walkIn, walkOut}) {
                for (JsonElement r : w.getAsJsonArray("routes")) {
                    walkSeconds += r.getAsJsonObject().get("duration").getAsInt();
                    walkMetres += r.getAsJsonObject().get("distance").getAsInt();
                }
            }
            int rideSeconds = step.get("duration").getAsInt();
            result.addProperty("distance", step.get("distance").getAsInt() + walkMetres);
            result.addProperty("duration", rideSeconds + walkSeconds);
            result.addProperty("minute", (int) number(State.text(line, "minute"), 0));
            result.addProperty("type", 2);
            result.addProperty("lineName", State.text(line, "lineName"));
            result.addProperty("path", step.get("path").getAsString());
            result.addProperty("startTime", State.text(line, "startTime").isEmpty() ? "06:30" : State.text(line, "startTime"));
            result.addProperty("endTime", State.text(line, "endTime").isEmpty() ? "21:30" : State.text(line, "endTime"));
            result.addProperty("swTicketPrice", State.text(line, "price"));
            result.addProperty("price", State.text(line, "price"));
            result.addProperty("endStationName", State.text(line, up ? "upEndStationName" : "downEndStationName"));
            result.add("walkingOrigin", walkIn);
            result.add("walkingDestination", walkOut);
            result.add("stations", stationArray);
            result.add("origin", latLng(origin[0], origin[1]));
            result.add("destination", latLng(destination[0], destination[1]));
            return result;
        }
        throw ApiError.refuse("暂无合适的轻轨出行方案");
    }

    /**
     * Body {lineName, firstStationName, nextStationName, lastStationName}: LightRailRealTimeResult list, one row per
     * station of the ride (from the first station towards the next one, to the last or the line's end): the two
     * nearest trains of subwayTrains heading for it in that direction, each as its arrival and its distance.
     */
    static Object lightRailRealTime(Call call) {
        JsonObject line = call.state.find("subwayLines", "lineName", call.param("lineName"));
        if (line == null) {
            throw ApiError.refuse("线路不存在");
        }
        List<JsonObject> stations = railStations(line);
        List<String> names = new ArrayList<>();
        for (JsonObject station : stations) {
            names.add(State.text(station, "stationName"));
        }
        int first = Math.max(0, names.indexOf(call.param("firstStationName")));
        int next = names.indexOf(call.param("nextStationName"));
        int step = next >= 0 && next < first ? -1 : 1;
        JsonArray rows = new JsonArray();
        for (int i = first; i >= 0 && i < names.size(); i += step) {
            List<JsonObject> trains = trainsAt(call, names.get(i), step > 0 ? 1 : 2);
            JsonObject row = new JsonObject();
            row.addProperty("stationId", State.text(stations.get(i), "stationId"));
            row.addProperty("stationName", names.get(i));
            row.addProperty("firstChe", arrival(trains, 0));
            row.addProperty("firstDistance", trainDistance(trains, 0));
            row.addProperty("secondChe", arrival(trains, 1));
            row.addProperty("secondDistance", trainDistance(trains, 1));
            row.addProperty("humidity", "");
            row.addProperty("temperature", "");
            rows.add(row);
            if (names.get(i).equals(call.param("lastStationName"))) {
                break;
            }
        }
        return rows;
    }

    /** The trains of subwayTrains heading for the station in the direction (1 up, 2 down), nearest first. */
    static List<JsonObject> trainsAt(Call call, String stationName, int direction) {
        List<JsonObject> trains = new ArrayList<>();
        for (JsonObject train : call.state.where("subwayTrains", "stationName", stationName)) {
            if (train.get("direction").getAsInt() == direction) {
                trains.add(train);
            }
        }
        trains.sort(Comparator.comparingDouble(t -> number(State.text(t, "minutes"), 0)));
        return trains;
    }

    /** The n-th nearest train's arrival: its status ("即将到站"), else "约N分钟"; "没有车辆" when there is none. */
    static String arrival(List<JsonObject> trains, int n) {
        if (trains.size() <= n) {
            return "没有车辆";
        }
        String status = State.text(trains.get(n), "status");
        return status.isEmpty() ? "约" + State.text(trains.get(n), "minutes") + "分钟" : status;
    }

    /** How far the n-th nearest train is, its minutes at the rail speed: "N米" or "N.N公里"; "" when there is none. */
    static String trainDistance(List<JsonObject> trains, int n) {
        if (trains.size() <= n) {
            return "";
        }
        return metresText(Math.round(number(State.text(trains.get(n), "minutes"), 0) * 60 * RAIL_SPEED));
    }

    /** The plan modes the caller prefers (偏好设置's codes 1..6): all when not signed in, unset or "0". */
    private static List<String> preferredModes(Call call) {
        State.Session session = call.state.sessionOf(call.token());
        JsonObject row = session == null ? null : call.state.find("homeTravelPreferences", "userId", session.userId);
        String preference = row == null ? "0" : State.text(row, "preference");
        return List.of(("0".equals(preference) ? "1,2,3,4,5,6" : preference).split(","));
    }

    /** The signed-in member's plan preference: the mode codes ("0" = all). */
    static Object userPreference(Call call) {
        JsonObject row = call.state.find("homeTravelPreferences", "userId", call.session().userId);
        List<String> codes = new ArrayList<>();
        for (String code : (row == null ? "0" : State.text(row, "preference")).split(",")) {
            if (!code.trim().isEmpty()) {
                codes.add(code.trim());
            }
        }
        return codes;
    }

    /** Query preference: "0" or comma-separated mode codes 1..6; kept for the signed-in member (answers true). */
    static Object saveUserPreference(Call call) {
        String preference = call.param("preference");
        if (!preference.matches("0|[1-6](,[1-6])*")) {
            throw ApiError.refuse("请至少选择一种设置");
        }
        String userId = call.session().userId;
        call.state.table("homeTravelPreferences").removeIf(r -> userId.equals(State.text(r, "userId")));
        JsonObject row = new JsonObject();
        row.addProperty("userId", userId);
        row.addProperty("preference", preference);
        call.state.table("homeTravelPreferences").add(row);
        return true;
    }

    /** Body TransitRouteLine with travelTime "yyyy-MM-dd HH:mm:ss": kept as the member's plan of that day. */
    static Object saveTravelProgramme(Call call) {
        JsonObject row = call.body().deepCopy();
        String time = State.text(row, "travelTime");
        if (time.length() < 10) {
            throw ApiError.refuse("请选择出行时间");
        }
        row.remove("id");
        row.addProperty("userId", call.session().userId);
        row.addProperty("travelDateTime", time);
        row.addProperty("travelTime", time.substring(0, 10));
        call.state.insert("travelProgrammes", "id", row);
        return null;
    }

    /**
     * Body {mode: 1, ...} (bus, subway, ride, onlineCar ...): the energy a trip of those modes earns, the sum of the
     * modes' scores in homeEnergyScores.
     */
    static Object travelEnergy(Call call) {
        int total = 0;
        for (String mode : call.body().keySet()) {
            JsonObject score = call.state.find("homeEnergyScores", "mode", mode);
            if (score != null && call.intParam(mode, 0) > 0) {
                total += score.get("score").getAsInt();
            }
        }
        return total;
    }
    /**
     * NoFinishOrderEntity list for the home banner: the signed-in member's rides (bicycleOrders) and ride-hailing
     * orders (netCarOrders) still running (orderStatus 1) or unpaid (2). businessType (HomeUnFinishOrderType):
     * 1 ride hailing, 3 bicycles, 5 parking (none kept here); 0 or empty: all. Each order's businessType is of
     * HomeUnFinishOrderType too (the banner's view type): 1 ride hailing, 3 power bike, 4 bicycle.
     */
    static Object unfinishedOrders(Call call) {
        String userId = call.session().userId;
        String type = call.param("businessType");
        boolean all = type.isEmpty() || "0".equals(type);
        List<JsonObject> orders = new ArrayList<>();
        if (all || "1".equals(type) || "2".equals(type)) {
            for (JsonObject row : call.state.where("netCarOrders", "userId", userId)) {
                addUnfinished(orders, row, 1, State.text(row, "createTime"));
            }
        }
        if (all || "3".equals(type) || "4".equals(type)) {
            for (JsonObject row : call.state.where("bicycleOrders", "userId", userId)) {
                addUnfinished(orders, row, "7593".equals(State.text(row, "businessType")) ? 3 : 4, State.text(row, "openLockTime"));
            }
        }
        return orders;
    }

    private static void addUnfinished(List<JsonObject> orders, JsonObject row, int businessType, String time) {
        String status = State.text(row, "orderStatus");
        if (!"1".equals(status) && !"2".equals(status) && !"10".equals(status)) {
            return;
        }
        JsonObject order = new JsonObject();
        order.addProperty("businessType", businessType);
        order.addProperty("orderId", State.text(row, "id"));
        order.addProperty("orderNo", State.text(row, "orderNo"));
        order.addProperty("orderInfo", "2".equals(status) ? "待支付" : "进行中");
        order.addProperty("orderStatus", (int) number(status, 0));
        order.addProperty("businessStatus", (int) number(State.text(row, "businessStatus"), 0));
        order.addProperty("commodityType", State.text(row, "commodityType"));
        order.addProperty("useCarTime", State.text(row, "appointmentTime"));
        order.addProperty("orderMoney", State.text(row, "orderMoney"));
        order.addProperty("vehicleTypeId", State.text(row, "vehicleTypeId"));
        order.addProperty("vehicleTypeName", State.text(row, "vehicleTypeName"));
        order.addProperty("serviceDynamics", "");
        order.addProperty("openLockTime", time);
        order.addProperty("duration", 0);
        orders.add(order);
    }
}
