// Stand-in for Tencent's X5 browser SDK (TbsDownloader): the X5 core is downloaded from its servers, which this host has no network to reach.
package com.tencent.smtt.sdk;

import android.content.Context;

public class TbsDownloader {

    public static boolean isDownloading() {
        return false;
    }

    /** The download fails at once (a code above 100), as it does without a network. */
    public static void startDownload(Context context) {
        if (QbSdk.tbsListener != null) {
            QbSdk.tbsListener.onDownloadFinish(110);
        }
    }

    public static void stopDownload() {
    }
}
