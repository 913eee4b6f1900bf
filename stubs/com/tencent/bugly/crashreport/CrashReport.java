// Stand-in for Tencent Bugly's CrashReport: crash reporting is a service that uploads to its servers; this host sends nothing.
package com.tencent.bugly.crashreport;

import android.content.Context;

public class CrashReport {
    private static String appId;

    /** Records the app id; crashes stay with the host (nothing is uploaded). */
    public static void initCrashReport(Context context, String appId, boolean isDebug) {
        CrashReport.appId = appId;
    }
}
