// Stand-in for the app's back end: what the main screen reports and asks as it opens (module/main/net/MainApiService).
package backend;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The member's device and version, the pages browsed, the ride-hailing sign-in and the car type icons. What a
 * call sends is kept (tables memberDevices, browseHistory, taxiLogins); car icons come from the table carIcons.
 */
final class MainEndpoints {

    private MainEndpoints() {
    }

    static void register(Routes routes) {
        routes.post("service-customer/app/member/saveMemberVersionData", MainEndpoints::saveMemberVersionData);
        routes.post("service-customer/app/member/insertBrowseHistory", MainEndpoints::insertBrowseHistory);
        routes.post("service-core/app/taxi/login", MainEndpoints::taxiLogin);
        routes.post("service-core/app/taxi/queryCarIcon", MainEndpoints::carIcons);
    }

    /** Body {deviceNo, versionNo, phoneModel}: the signed-in member's device row, replaced. No result. */
    static Object saveMemberVersionData(Call call) {
        String userId = call.session().userId;
        call.state.table("memberDevices").removeIf(row -> userId.equals(State.text(row, "userId")));
        JsonObject row = call.body().deepCopy();
        row.addProperty("userId", userId);
        row.addProperty("updateTime", now());
        call.state.table("memberDevices").add(row);
        return null;
    }

    /** Body {pageType, phoneType, terminalType, deviceId}: one browse record, the member's when signed in. */
    static Object insertBrowseHistory(Call call) {
        State.Session session = call.state.sessionOf(call.token());
        JsonObject row = call.body().deepCopy();
        row.addProperty("userId", session == null ? "" : session.userId);
        row.addProperty("createTime", now());
        call.state.insert("browseHistory", "id", row);
        return null;
    }

    /** Body {customerLoginAccount, customerLoginDeviceId, deviceChannelType, deviceChannelVersion}. Result true. */
    static Object taxiLogin(Call call) {
        String account = call.param("customerLoginAccount");
        if (account == null || account.trim().isEmpty()) {
            throw ApiError.refuse("登录账号不能为空");
        }
        JsonObject row = call.body().deepCopy();
        row.addProperty("userId", call.session().userId);
        row.addProperty("loginTime", now());
        call.state.insert("taxiLogins", "id", row);
        return true;
    }

    /** Body {vehicleTypeId}: the car type icons, all of them for an empty id, at the address that serves them. */
    static Object carIcons(Call call) {
        String typeId = call.param("vehicleTypeId");
        List<JsonObject> icons = new ArrayList<>();
        for (JsonObject icon : call.state.table("carIcons")) {
            if (typeId == null || typeId.isEmpty() || typeId.equals(State.text(icon, "vehicleTypeId"))) {
                JsonObject row = icon.deepCopy();
                for (String link : new String[]{"vehicleTypeFreeIcon", "vehicleTypeBusyIcon", "vehicleTypeImage"}) {
                    row.addProperty(link, MineEndpoints.fileAddress(call, State.text(icon, link)));
                }
                icons.add(row);
            }
        }
        return icons;
    }

    private static String now() {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
    }
}
