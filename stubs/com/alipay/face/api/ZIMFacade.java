// Stand-in for the Alibaba Cloud face verification (ZIM) SDK's ZIMFacade.
package com.alipay.face.api;

import android.content.Context;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;

/**
 * There is no camera or verification service, so verify answers "not verified" through its callback on
 * the main looper.
 */
public class ZIMFacade {
    /** Response code of a verification that could not be done. */
    private static final int CODE_NOT_VERIFIED = 2006;

    ZIMFacade() {
    }

    public static int install(Context context) {
        return context == null ? -1 : 0;
    }

    /** Describes this device for the server's verification request. */
    public static String getMetaInfos(Context context) {
        return "{\"deviceType\":\"android\",\"appName\":\"" + context.getPackageName()
                + "\",\"osVersion\":\"" + Build.VERSION.RELEASE + "\"}";
    }

    public void verify(String certifyId, boolean useMsgBox, ZIMCallback callback) {
        if (callback == null) return;
        new Handler(Looper.getMainLooper()).post(() -> {
            ZIMResponse response = new ZIMResponse();
            response.code = CODE_NOT_VERIFIED;
            response.reason = "face verification not available";
            callback.response(response);
        });
    }
}
