// Stand-in for the Baidu Map SDK's SDKInitializer: no native engine; it keeps the context and reports the key check passed.
package com.baidu.mapapi;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.baidu.mapapi.common.BaiduMapSDKException;

public final class SDKInitializer {
    private static Context applicationContext;
    private static boolean agreePrivacy;
    private static CoordType coordType = CoordType.BD09LL;

    private SDKInitializer() {
    }

    public static void setAgreePrivacy(Context context, boolean agree) {
        agreePrivacy = agree;
    }

    public static void initialize(Context context) throws BaiduMapSDKException {
        if (!agreePrivacy) {
            throw new BaiduMapSDKException("privacy agreement not accepted");
        }
        applicationContext = context.getApplicationContext();
        // The key check passes: its broadcast comes on a later main-loop turn, as the real SDK sends it
        // once its check has run (after the caller has registered its receiver).
        final Context app = applicationContext;
        new Handler(Looper.getMainLooper()).post(() -> app.sendBroadcast(new Intent("permission check ok")));
    }

    public static void setCoordType(CoordType type) {
        coordType = type;
    }


    /** The context given to initialize, else the running application (for bitmap factories). */
    public static Context getContext() {
        if (applicationContext != null) return applicationContext;
        try {
            Object app = Class.forName("android.app.ActivityThread")
                    .getMethod("currentApplication").invoke(null);
            return (Context) app;
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
