// Stand-in for the app's back end: the download address of an app version's package (packegeUrl).
package backend;

import com.google.gson.JsonObject;

/**
 * GET service-base/app/version/package?id=: the package file of the enabled appVersions row with that id, a
 * small file made from the row (name, version number and code), sent as the file itself (no envelope). A
 * version row's packegeUrl names this address on the running server; an unknown or disabled version is 404.
 */
final class AppUpdateEndpoints {

    private AppUpdateEndpoints() {
    }

    static void register(Routes routes) {
        routes.get("service-base/app/version/package", AppUpdateEndpoints::versionPackage).rawAnswer();
    }

    static Object versionPackage(Call call) {
        JsonObject version = call.state.find("appVersions", "id", call.query("id"));
        if (version == null || !"1".equals(State.text(version, "enableFlag"))) {
            throw new ApiError("404", "安装包不存在", 404);
        }
        return State.text(version, "appName") + " " + State.text(version, "versionNumber")
                + " (" + State.text(version, "versionCode") + ")\n";
    }
}
