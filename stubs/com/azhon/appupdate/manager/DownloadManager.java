// Stand-in for the AppUpdate library's DownloadManager.
package com.azhon.appupdate.manager;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import com.azhon.appupdate.config.Constant;
import com.azhon.appupdate.listener.OnDownloadListener;

import java.io.IOException;

/**
 * There is no network, so download() reports start and then an error to the listener on the main
 * looper; nothing is downloaded or installed.
 */
public class DownloadManager {
    private static DownloadManager instance;

    private final String apkUrl;
    private final String apkName;
    private final boolean forcedUpgrade;
    private final OnDownloadListener listener;
    private String apkMD5;
    private boolean downloading;

    private DownloadManager(Builder builder) {
        apkUrl = builder.apkUrl;
        apkName = builder.apkName;
        forcedUpgrade = builder.forcedUpgrade;
        listener = builder.listener;
        Constant.AUTHORITIES = builder.activity.getPackageName() + ".fileProvider";
    }

    /** The manager built last, or null. */
    public static DownloadManager getInstance() {
        return instance;
    }

    public boolean getForcedUpgrade() {
        return forcedUpgrade;
    }

    public void setApkMD5(String md5) {
        this.apkMD5 = md5;
    }

    public void download() {
        if (downloading) return;
        downloading = true;
        final OnDownloadListener target = listener;
        new Handler(Looper.getMainLooper()).post(() -> {
            downloading = false;
            if (target == null) return;
            target.start();
            target.error(new IOException("cannot download " + apkUrl + ": no network"));
        });
    }

    public void cancel() {
        downloading = false;
        if (listener != null) listener.cancel();
    }

    public static class Builder {
        private final Activity activity;
        private String apkUrl;
        private String apkName;
        private int smallIcon;
        private boolean showNotification = true;
        private boolean jumpInstallPage = true;
        private boolean forcedUpgrade;
        private boolean enableLog;
        private OnDownloadListener listener;

        public Builder(Activity activity) {
            this.activity = activity;
        }

        public Builder apkUrl(String apkUrl) {
            this.apkUrl = apkUrl;
            return this;
        }

        public Builder apkName(String apkName) {
            this.apkName = apkName;
            return this;
        }

        public Builder smallIcon(int smallIcon) {
            this.smallIcon = smallIcon;
            return this;
        }

        public Builder showNotification(boolean showNotification) {
            this.showNotification = showNotification;
            return this;
        }

        public Builder jumpInstallPage(boolean jumpInstallPage) {
            this.jumpInstallPage = jumpInstallPage;
            return this;
        }

        public Builder forcedUpgrade(boolean forcedUpgrade) {
            this.forcedUpgrade = forcedUpgrade;
            return this;
        }

        public Builder enableLog(boolean enableLog) {
            this.enableLog = enableLog;
            return this;
        }

        public Builder onDownloadListener(OnDownloadListener listener) {
            this.listener = listener;
            return this;
        }

        public DownloadManager build() {
            instance = new DownloadManager(this);
            return instance;
        }
    }
}
