// Stand-in for the app's back end: what the app asks at start (startup page, theme style, latest version).
package backend;

import com.google.gson.JsonObject;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.List;

/**
 * Endpoints of module/main/net/MainApiService (getStartupPage, getAppThemeStyle and the other dictionary
 * reads on the same path) and CommonApiService.postCheckVersion.
 */
final class StartEndpoints {

    private StartEndpoints() {
    }

    static void register(Routes routes) {
        routes.get("service-provide/app/startupPage/query", StartEndpoints::startupPage);
        routes.get("service-base/app/dict/detail/getByCode", StartEndpoints::dictByCode);
        routes.get("service-base/app/version/versionNumber", StartEndpoints::latestVersion);
    }

    /** StartPageEntity: the first (by sort) enabled, approved page whose time window holds now; else none. */
    static Object startupPage(Call call) {
        String now = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date());
        List<JsonObject> live = new ArrayList<>();
        for (JsonObject page : call.state.table("startupPages")) {
            if ("1".equals(State.text(page, "status")) && "1".equals(State.text(page, "auditStatus"))
                    && State.text(page, "startTime").compareTo(now) <= 0
                    && State.text(page, "endTime").compareTo(now) >= 0) {
                live.add(page);
            }
        }
        live.sort(Comparator.comparingInt(p -> Integer.parseInt(State.text(p, "sort"))));
        return live.isEmpty() ? null : live.get(0);
    }

    /** The enabled entries of the dictionary named by dictCode, by sort. */
    static Object dictByCode(Call call) {
        List<JsonObject> entries = new ArrayList<>();
        for (JsonObject entry : call.state.where("dicts", "dictCode", call.param("dictCode"))) {
            if ("1".equals(State.text(entry, "enableFlag"))) {
                entries.add(entry);
            }
        }
        entries.sort(Comparator.comparingInt(e -> Integer.parseInt(State.text(e, "sort"))));
        return entries;
    }

    /**
     * UpdateBean: the released, enabled version of appType with the highest versionCode when it is newer than the
     * versionNumber sent; else one with no versionNumber (the app then says it is up to date).
     */
    static Object latestVersion(Call call) {
        String appType = call.param("appType");
        JsonObject latest = null;
        for (JsonObject version : call.state.where("appVersions", "appType", appType)) {
            if ("1".equals(State.text(version, "releaseFlag")) && "1".equals(State.text(version, "enableFlag"))
                    && (latest == null || version.get("versionCode").getAsInt() > latest.get("versionCode").getAsInt())) {
                latest = version;
            }
        }
        if (latest == null || compareVersions(State.text(latest, "versionNumber"), call.param("versionNumber")) <= 0) {
            JsonObject none = new JsonObject();
            none.addProperty("versionNumber", "");
            return none;
        }
        return latest;
    }

    /** Dotted version numbers compared part by part as numbers ("1.10" is newer than "1.9"). */
    static int compareVersions(String a, String b) {
        String[] left = a.split("\\.");
        String[] right = b.split("\\.");
        for (int i = 0; i < Math.max(left.length, right.length); i++) {
            int difference = Integer.compare(part(left, i), part(right, i));
            if (difference != 0) {
                return difference;
            }
        }
        return 0;
    }

    private static int part(String[] parts, int i) {
        try {
            return i < parts.length ? Integer.parseInt(parts[i].replaceAll("\\D", "")) : 0;
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
