// Stand-in for the Toaster library's ToastUtils: shows texts as Android toasts.
package com.hjq.toast;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.Toast;

public final class ToastUtils {
    private static Application sApplication;
    private static Toast sToast;

    private ToastUtils() {
    }

    public static void init(Application application) {
        sApplication = application;
    }

    public static void show(CharSequence text) {
        if (TextUtils.isEmpty(text)) return;
        if (sApplication == null) throw new IllegalStateException("ToastUtils has not been initialized");
        if (Looper.myLooper() != Looper.getMainLooper()) {
            new Handler(Looper.getMainLooper()).post(() -> show(text));
            return;
        }
        // A new text replaces the one still on screen.
        if (sToast != null) sToast.cancel();
        // A plain system toast with LENGTH_SHORT; Toaster's default style shows its own styled
        // view instead.
        sToast = Toast.makeText(sApplication, text, Toast.LENGTH_SHORT);
        sToast.show();
    }

    public static void show(int id) {
        if (sApplication == null) throw new IllegalStateException("ToastUtils has not been initialized");
        show(sApplication.getText(id));
    }

    /** Shown only in a debuggable build. */
    public static void debugShow(CharSequence text) {
        if (isDebuggable()) show(text);
    }

    public static void debugShow(int id) {
        if (isDebuggable()) show(id);
    }

    private static boolean isDebuggable() {
        return sApplication != null
                && (sApplication.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
