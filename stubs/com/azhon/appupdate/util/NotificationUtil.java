// Stand-in for the AppUpdate library's NotificationUtil: removes the download notification.
package com.azhon.appupdate.util;

import android.app.NotificationManager;
import android.content.Context;

public final class NotificationUtil {
    /** Id of the download progress notification. */
    private static final int NOTIFY_ID = 1011;

    private NotificationUtil() {
    }

    public static void cancelNotification(Context context) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager != null) manager.cancel(NOTIFY_ID);
    }
}
