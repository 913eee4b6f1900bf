// Stand-in for Tencent's X5 browser SDK (QbSdk): the X5 core is downloaded from its servers, which this host has no network to reach, so the system WebView serves.
package com.tencent.smtt.sdk;

import android.content.Context;

public class QbSdk {

    public interface PreInitCallback {
        void onCoreInitFinished();

        void onViewInitFinished(boolean isX5Core);
    }

    static TbsListener tbsListener;

    public static void setDownloadWithoutWifi(boolean enable) {
    }

    public static void disableAutoCreateX5Webview() {
    }

    /** No X5 core on this host: the core init finishes and the views use the system WebView (false). */
    public static void initX5Environment(Context context, PreInitCallback callback) {
        if (callback != null) {
            callback.onCoreInitFinished();
            callback.onViewInitFinished(false);
        }
    }

    public static void setTbsListener(TbsListener listener) {
        tbsListener = listener;
    }

    public static boolean canLoadX5(Context context) {
        return false;
    }

    public static void reset(Context context) {
    }
}
