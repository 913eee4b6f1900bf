// Stand-in for the AppUpdate library's DownloadManager.
package com.azhon.appupdate.manager;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.azhon.appupdate.config.Constant;
import com.azhon.appupdate.listener.OnDownloadListener;
import com.azhon.appupdate.util.ApkUtil;
import com.azhon.appupdate.util.FileUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * download() fetches the APK from apkUrl on its own thread into the app's external cache folder (the
 * internal cache when there is none) under apkName, and reports start, progress, done (or error) to the
 * listener on the main looper. A finished file whose MD5 differs from setApkMD5's is an error. When
 * jumpInstallPage is on, the system installer is opened with the file (ApkUtil.installApk).
 */
public class DownloadManager {
    private static DownloadManager instance;

    private final Context context;
    private final String apkUrl;
    private final String apkName;
    private final boolean jumpInstallPage;
    private final boolean forcedUpgrade;
    private final OnDownloadListener listener;
    private String apkMD5;
    private boolean downloading;

    private DownloadManager(Builder builder) {
        context = builder.activity.getApplicationContext();
        apkUrl = builder.apkUrl;
        apkName = builder.apkName;
        jumpInstallPage = builder.jumpInstallPage;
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
        final Handler main = new Handler(Looper.getMainLooper());
        main.post(() -> {
            if (target != null) target.start();
        });
        // In this stub a plain daemon thread does the download, while the library runs downloads
        // in its own download service.
        Thread thread = new Thread(() -> {
            try {
                File apk = fetch(main, target);
                if (apkMD5 != null && !apkMD5.isEmpty() && !apkMD5.equalsIgnoreCase(FileUtil.md5(apk))) {
                    throw new IOException("the downloaded file's MD5 is not " + apkMD5);
                }
                main.post(() -> {
                    if (!downloading) return;
                    downloading = false;
                    if (target != null) target.done(apk);
                    if (jumpInstallPage) ApkUtil.installApk(context, Constant.AUTHORITIES, apk);
                });
            } catch (IOException | RuntimeException e) {
                main.post(() -> {
                    if (!downloading) return;
                    downloading = false;
                    if (target != null) target.error(e);
                });
            }
        }, "appupdate-download");
        thread.setDaemon(true);
        thread.start();
    }

    private File fetch(Handler main, OnDownloadListener target) throws IOException {
        File folder = context.getExternalCacheDir() != null ? context.getExternalCacheDir() : context.getCacheDir();
        if (!folder.exists() && !folder.mkdirs()) {
            throw new IOException("cannot create " + folder);
        }
        File apk = new File(folder, apkName);
        HttpURLConnection connection = (HttpURLConnection) new URL(apkUrl).openConnection();
        try {
            connection.setConnectTimeout(10_000);
            connection.setReadTimeout(30_000);
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("download of " + apkUrl + " answered " + connection.getResponseCode());
            }
            final int max = connection.getContentLength();
            try (InputStream in = connection.getInputStream(); OutputStream out = new FileOutputStream(apk)) {
                byte[] buffer = new byte[8192];
                int total = 0;
                int read;
                while ((read = in.read(buffer)) != -1) {
                    if (!downloading) throw new IOException("download cancelled");
                    out.write(buffer, 0, read);
                    total += read;
                    final int progress = total;
                    main.post(() -> {
                        if (target != null) target.downloading(max < 0 ? progress : max, progress);
                    });
                }
            }
        } finally {
            connection.disconnect();
        }
        return apk;
    }

    public void cancel() {
        downloading = false;
        if (listener != null) listener.cancel();
    }

    public static class Builder {
        private final Activity activity;
        private String apkUrl;
        private String apkName;
        /**
         * Kept but never read, so no icon is used anywhere, unlike the library, which puts it on
         * its download notification.
         */
        private int smallIcon;
        /**
         * Never read: this stub shows no download notification whatever the flag, unlike the
         * library, which shows progress in one when this is on.
         */
        private boolean showNotification = true;
        private boolean jumpInstallPage = true;
        private boolean forcedUpgrade;
        /**
         * Never read, so this stub writes no log either way, unlike the library, whose logging
         * this switches.
         */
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
