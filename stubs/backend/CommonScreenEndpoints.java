// Stand-in for the app's back end: the common screens (safety centre, real-name, licence plates, search, rich text).
package backend;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

/**
 * Endpoints of common/net/CommonApiService that the screens under common/ui call: emergency contacts,
 * real-name certification (and its face verification, which is never passed here), licence plates and
 * their verification, bus line/station search, notice and information details; and
 * OrderApiService.queryOrderNoByOutNo for the scan page; and the attachment files the document reader downloads.
 */
final class CommonScreenEndpoints {
    private static final Pattern PHONE = Pattern.compile("^(13|14|15|16|17|18|19)\\d{9}$");
    // A mainland plate: province character, a letter, then 5 (fuel) or 6 (new energy) letters/digits.
    private static final Pattern PLATE = Pattern.compile("^[\\u4e00-\\u9fa5][A-Z][A-Z0-9]{5,6}$");
    private static final int[] ID_WEIGHTS = {7, 9, 10, 5, 8, 4, 2, 1, 6, 3, 7, 9, 10, 5, 8, 4, 2};
    private static final String ID_CHECKS = "10X98765432";
    private static final int MAX_CONTACTS = 5;

    private CommonScreenEndpoints() {
    }

    /** Each endpoint is added unless another part already answers that path. */
    static void register(Routes routes) {
        post(routes, "service-customer/app/contact/queryMemberContactList", call -> MineEndpoints.mine(call, "contacts"));
        post(routes, "service-customer/app/contact/addContact", CommonScreenEndpoints::addContact);
        post(routes, "service-customer/app/contact/deleteContact", call -> MineEndpoints.delete(call, "contacts", "id"));

        post(routes, "service-customer/app/member/getVerifyInfo", CommonScreenEndpoints::verifyInfo);
        get(routes, "service-customer/app/member/findIdentificationNo", CommonScreenEndpoints::findIdentificationNo);
        post(routes, "service-customer/app/member/sendVerifyCode", CommonScreenEndpoints::sendVerifyCode);
        post(routes, "service-customer/app/member/saveVerifyInfo", CommonScreenEndpoints::saveVerifyInfo);
        post(routes, "service-customer/app/member/commitVerifyInfo", CommonScreenEndpoints::commitVerifyInfo);
        get(routes, "service-customer/app/member/recertification", CommonScreenEndpoints::recertification);
        post(routes, "service-customer/app/member/initFaceVerify", CommonScreenEndpoints::initFaceVerify);
        post(routes, "service-customer/app/member/describeFaceVerify", CommonScreenEndpoints::describeFaceVerify)
                .plainRequest();

        post(routes, "service-customer/app/vehicle/queryMemberVehicleList", call -> MineEndpoints.mine(call, "vehicles"));
        post(routes, "service-customer/app/vehicle/addVehicle", CommonScreenEndpoints::addVehicle);
        post(routes, "service-customer/app/vehicle/deleteVehicle", call -> MineEndpoints.delete(call, "vehicles", "id"));
        post(routes, "service-provide/app/vehicleVerify/add", CommonScreenEndpoints::addVehicleVerify);
        get(routes, "service-provide/app/vehicleVerify/queryDetail", CommonScreenEndpoints::vehicleVerifyDetail);

        post(routes, "service-core/app/bus/search", CommonScreenEndpoints::busSearch);
        get(routes, "service-base/app/message/getById", CommonScreenEndpoints::message);
        get(routes, "service-provide/app/bulletin/queryDetail", call -> byId(call, "bulletins", "公告不存在"));
        get(routes, "service-provide/app/info/queryDetail", call -> byId(call, "eInformations", "资讯不存在"));
        get(routes, "service-order/app/order/queryOrderNoByOutNo", CommonScreenEndpoints::orderNoByOutNo);
        get(routes, "files/download", CommonScreenEndpoints::file).rawAnswer();
    }

    private static Routes.Route post(Routes routes, String path, Routes.Endpoint endpoint) {
        Routes.Route route = routes.find("POST", path);
        return route != null ? route : routes.post(path, endpoint);
    }

    private static Routes.Route get(Routes routes, String path, Routes.Endpoint endpoint) {
        Routes.Route route = routes.find("GET", path);
        return route != null ? route : routes.get(path, endpoint);
    }

    // ---- emergency contacts

    /** Body {userId, name, phone}: a new contact of the signed-in member. Result true. */
    static Object addContact(Call call) {
        String userId = call.session().userId;
        String name = call.param("name").trim();
        String phone = call.param("phone").trim();
        if (name.isEmpty()) {
            throw ApiError.refuse("请输入联系人姓名");
        }
        if (!PHONE.matcher(phone).matches()) {
            throw ApiError.refuse("请输入正确手机号");
        }
        List<JsonObject> mine = MineEndpoints.mine(call, "contacts");
        for (JsonObject row : mine) {
            if (phone.equals(State.text(row, "phone"))) {
                throw ApiError.refuse("该联系人已存在");
            }
        }
        if (mine.size() >= MAX_CONTACTS) {
            throw ApiError.refuse("最多添加" + MAX_CONTACTS + "位紧急联系人");
        }
        JsonObject row = new JsonObject();
        row.addProperty("userId", userId);
        row.addProperty("name", name);
        row.addProperty("phone", phone);
        call.state.insert("contacts", "id", row);
        return true;
    }

    // ---- real-name certification

    /** RealAuthEntity of the member; one never certified gets verifyType "1" with result "0". */
    static Object verifyInfo(Call call) {
        JsonObject auth = call.state.find("realAuths", "userId", call.session().userId);
        if (auth != null) {
            return auth;
        }
        JsonObject none = new JsonObject();
        none.addProperty("id", "");
        none.addProperty("userId", call.session().userId);
        none.addProperty("identificationNo", "");
        none.addProperty("realName", "");
        none.addProperty("identificationResult", "0");
        none.addProperty("verifyType", "1");
        none.addProperty("failureReason", "");
        return none;
    }

    /** ?identificationNo: "0" when no other member holds it; a mainland ID number must pass its check digit. */
    static Object findIdentificationNo(Call call) {
        String no = call.param("identificationNo").trim().toUpperCase();
        if (no.isEmpty()) {
            throw ApiError.refuse("请输入证件号码");
        }
        if (no.length() == 18 && !validIdNumber(no)) {
            throw ApiError.refuse("身份证号码有误");
        }
        for (JsonObject row : call.state.where("realAuths", "identificationNo", no)) {
            if (!call.session().userId.equals(State.text(row, "userId"))) {
                return "1";
            }
        }
        return "0";
    }

    static boolean validIdNumber(String no) {
        if (!no.matches("^\\d{17}[\\dX]$")) {
            return false;
        }
        int sum = 0;
        for (int i = 0; i < 17; i++) {
            sum += (no.charAt(i) - '0') * ID_WEIGHTS[i];
        }
        return ID_CHECKS.charAt(sum % 11) == no.charAt(17);
    }

    /** Body {mobile} (else the member's phone): a code for that phone, as the sign-in SMS. Result true. */
    static Object sendVerifyCode(Call call) {
        String mobile = call.param("mobile").trim();
        if (mobile.isEmpty()) {
            mobile = State.text(call.user(), "mobile");
        }
        if (!PHONE.matcher(mobile).matches()) {
            throw ApiError.refuse("请输入正确手机号");
        }
        String code = call.state.issueSmsCode(mobile);
        System.out.println("[backend] SMS to " + mobile + ": " + code);
        return true;
    }

    /** Face result: {identificationType, identificationNo, realName, identificationResult, picture, pictureUrl}. */
    static Object saveVerifyInfo(Call call) {
        String result = call.param("identificationResult").trim();
        JsonObject auth = saveAuth(call, "1", "1".equals(result) ? "1" : "2");
        if ("1".equals(State.text(auth, "identificationResult"))) {
            JsonObject user = call.user();
            user.addProperty("realName", State.text(auth, "realName"));
            user.addProperty("realNameVerifyFlag", 1);
        }
        return null;
    }

    /** Photo of the card: {realName, identificationType, identificationNo, verifyUrl, frontUrl, backUrl}; under review. */
    static Object commitVerifyInfo(Call call) {
        if (call.param("frontUrl").isEmpty() || call.param("backUrl").isEmpty()) {
            throw ApiError.refuse("请上传证件照片");
        }
        saveAuth(call, "2", "3");
        return null;
    }

    private static JsonObject saveAuth(Call call, String verifyType, String result) {
        String userId = call.session().userId;
        String realName = call.param("realName").trim();
        String no = call.param("identificationNo").trim().toUpperCase();
        if (realName.isEmpty()) {
            throw ApiError.refuse("请输入真实姓名");
        }
        if (no.isEmpty() || ("1".equals(call.param("identificationType")) && !validIdNumber(no))) {
            throw ApiError.refuse("身份证号码有误");
        }
        JsonObject auth = call.state.find("realAuths", "userId", userId);
        if (auth == null) {
            auth = new JsonObject();
            auth.addProperty("userId", userId);
            call.state.insert("realAuths", "id", auth);
        }
        auth.addProperty("identificationNo", no);
        auth.addProperty("realName", realName);
        auth.addProperty("identificationType", call.param("identificationType"));
        auth.addProperty("identificationResult", result);
        auth.addProperty("verifyType", verifyType);
        auth.addProperty("failureReason", "");
        return auth;
    }

    /** ?id&userId: the member's certification is dropped, so the member may certify again. */
    static Object recertification(Call call) {
        JsonObject auth = call.state.find("realAuths", "userId", call.session().userId);
        if (auth != null) {
            call.state.table("realAuths").remove(auth);
        }
        JsonObject user = call.user();
        user.addProperty("realNameVerifyFlag", 0);
        return true;
    }

    /** Body {metaInfo, certName, certNo, certType}: a verification id (the face service itself is not here). */
    static Object initFaceVerify(Call call) {
        if (call.param("certName").trim().isEmpty() || call.param("certNo").trim().isEmpty()) {
            throw ApiError.refuse("请输入姓名和证件号码");
        }
        return "face-" + call.session().userId + "-" + System.nanoTime();
    }

    /** Form certifyId: the face service never saw a face here, so the verification has not passed. */
    static Object describeFaceVerify(Call call) {
        JsonObject result = new JsonObject();
        result.addProperty("passed", false);
        result.addProperty("status", "NOT_VERIFIED");
        result.addProperty("code", "0");
        result.addProperty("message", "人脸未认证");
        return result;
    }

    // ---- licence plates

    /**
     * Body {userId, plateNumber}: a plate of the member, not yet verified. Result true. verifyStatus is the app's
     * LicenseCertificationState: 1 not submitted, 2 under review, 3 passed, 4 failed.
     */
    static Object addVehicle(Call call) {
        String userId = call.session().userId;
        String plate = call.param("plateNumber").trim().toUpperCase();
        if (plate.isEmpty()) {
            throw ApiError.refuse("请输入车牌号");
        }
        if (!PLATE.matcher(plate).matches()) {
            throw ApiError.refuse("车牌号格式不正确");
        }
        for (JsonObject row : MineEndpoints.mine(call, "vehicles")) {
            if (plate.equals(State.text(row, "plateNumber"))) {
                throw ApiError.refuse("该车牌已添加");
            }
        }
        JsonObject row = new JsonObject();
        row.addProperty("userId", userId);
        row.addProperty("plateNumber", plate);
        row.addProperty("carNum", plate);
        row.addProperty("optType", 0);
        row.addProperty("status", 1);
        row.addProperty("createTime", now());
        row.addProperty("createUserId", userId);
        row.addProperty("createUserName", "");
        row.addProperty("deleteFlag", 0);
        row.addProperty("drivingLicense", "");
        row.addProperty("enableFlag", 1);
        row.addProperty("engineNo", "");
        row.addProperty("ownerName", "");
        row.addProperty("updateTime", "");
        row.addProperty("updateUserId", "");
        row.addProperty("updateUserName", "");
        row.addProperty("verifyStatus", 1);
        row.addProperty("vinNo", "");
        call.state.insert("vehicles", "id", row);
        return true;
    }

    /** Body {drivingLicense, vehiclePanoramaImage, ownerName, plateNumber}: the plate's verification is under review. */
    static Object addVehicleVerify(Call call) {
        JsonObject vehicle = vehicleOf(call, call.param("plateNumber").trim());
        if (call.param("drivingLicense").isEmpty() || call.param("vehiclePanoramaImage").isEmpty()) {
            throw ApiError.refuse("请上传行驶证和车辆照片");
        }
        if (call.param("ownerName").trim().isEmpty()) {
            throw ApiError.refuse("请输入车主姓名");
        }
        vehicle.addProperty("drivingLicense", call.param("drivingLicense"));
        vehicle.addProperty("vehiclePanoramaImage", call.param("vehiclePanoramaImage"));
        vehicle.addProperty("ownerName", call.param("ownerName").trim());
        vehicle.addProperty("verifyStatus", 2);
        vehicle.addProperty("auditContent", "");
        return true;
    }

    /**
     * ?plateNumber: AueryDetailBean of the member's plate; auditStatus as the app reads it (0 under review,
     * 1 passed, 2 failed; -1 for a plate never submitted).
     */
    static Object vehicleVerifyDetail(Call call) {
        JsonObject vehicle = vehicleOf(call, call.param("plateNumber").trim());
        JsonObject detail = new JsonObject();
        detail.addProperty("auditContent", State.text(vehicle, "auditContent"));
        int verifyStatus = vehicle.get("verifyStatus").getAsInt();
        detail.addProperty("auditStatus", verifyStatus >= 2 && verifyStatus <= 4 ? verifyStatus - 2 : -1);
        detail.addProperty("drivingLicense", State.text(vehicle, "drivingLicense"));
        detail.addProperty("ownerName", State.text(vehicle, "ownerName"));
        detail.addProperty("plateNumber", State.text(vehicle, "plateNumber"));
        detail.addProperty("vehiclePanoramaImage", State.text(vehicle, "vehiclePanoramaImage"));
        return detail;
    }

    private static JsonObject vehicleOf(Call call, String plate) {
        for (JsonObject row : MineEndpoints.mine(call, "vehicles")) {
            if (plate.equalsIgnoreCase(State.text(row, "plateNumber"))) {
                return row;
            }
        }
        throw ApiError.refuse("车辆不存在");
    }

    // ---- search, details

    /**
     * Body {keyword}: BusLinesAndStationsModel {lines, stations} whose names contain the keyword, each station with
     * the lines that stop there.
     */
    static Object busSearch(Call call) {
        String keyword = call.param("keyword").trim();
        JsonArray lines = new JsonArray();
        JsonArray stations = new JsonArray();
        if (!keyword.isEmpty()) {
            for (JsonObject line : call.state.table("busLines")) {
                if (State.text(line, "lineName").contains(keyword)) {
                    lines.add(line);
                }
            }
            for (JsonObject station : call.state.table("busStations")) {
                if (State.text(station, "stationName").contains(keyword)) {
                    JsonObject row = station.deepCopy();
                    row.add("routes", TransitPayEndpoints.routesThrough(call, station));
                    stations.add(row);
                }
            }
        }
        JsonObject result = new JsonObject();
        result.add("lines", lines);
        result.add("stations", stations);
        return result;
    }

    private static String now() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd HH:mm:ss", java.util.Locale.CHINA).format(new java.util.Date());
    }

    private static Object byId(Call call, String table, String missing) {
        JsonObject row = call.state.find(table, "id", call.param("id"));
        if (row == null) {
            throw ApiError.refuse(missing);
        }
        return row;
    }

    /** ?id: one of the messages pushed to the signed-in member ("messages": userId, or none for every member). */
    static Object message(Call call) {
        JsonObject row = call.state.find("messages", "id", call.param("id"));
        String to = row == null ? "" : State.text(row, "userId");
        if (row == null || !(to.isEmpty() || to.equals(call.session().userId))) {
            throw ApiError.refuse("消息不存在");
        }
        return row;
    }

    /** ?name: an attachment's bytes (the files table: name, content) for the document reader; HTTP 404 when none. */
    static Object file(Call call) {
        JsonObject row = call.state.find("files", "name", call.param("name"));
        if (row == null) {
            throw new ApiError("404", "文件不存在", 404);
        }
        return State.text(row, "content");
    }

    /** ?outNo: the order number of an order whose outNo (the code printed on a receipt) matches. */
    static Object orderNoByOutNo(Call call) {
        call.session();
        List<JsonObject> orders = new ArrayList<>(call.state.where("orders", "outNo", call.param("outNo").trim()));
        if (orders.isEmpty()) {
            throw ApiError.refuse("未查询到订单");
        }
        return State.text(orders.get(0), "orderNo");
    }
}
