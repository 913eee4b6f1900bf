// Stand-in for the Baidu push (techain) SDK's TH entry point.
package com.baidu.techain.ac;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

/**
 * There is no push service; calls with a callback answer through onError on the main looper.
 */
public final class TH {
    private static boolean agreePolicy;

    private TH() {
    }

    public static void setAgreePolicy(Context context, boolean agree) {
        agreePolicy = agree;
    }

    public static boolean init(Context context, String appId, String appKey, int... pluginIds) {
        return agreePolicy;
    }

    public static Object tinvoke(int pluginId, String method, Class<?>[] parameterTypes, Object... args) {
        return null;
    }

    public static Object tinvoke(int pluginId, String method, Callback callback, Class<?>[] parameterTypes,
                                 Object... args) {
        if (callback != null) {
            new Handler(Looper.getMainLooper()).post(() -> callback.onError("push service not available"));
        }
        return null;
    }
}
