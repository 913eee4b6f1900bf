/*
 * Makes the X5 web kernel loadable through QbSdk and TbsDownloader, and asks the user before
 * downloading it. isCanLoadX5 returns true when the kernel already loads. Otherwise it shows a
 * confirm dialog whose cancel button reports onCancelDownload and whose confirm button runs
 * startDownload. startDownload registers an SDK listener that turns raw result codes into
 * TbsDownloadListener calls, then checks for a running download and for a network connection
 * before starting one. After an install, checkInstallResult asks the SDK again before reporting
 * success. onDestroy stops any running download and sets an empty listener, so the old one, with
 * its captured context and callback, receives no further events.
 */
package com.dalretia.maas.common.helper.tbs;

import android.content.Context;
import android.view.View;

import com.dalretia.maas.base.ktx.util.ToastExtKt;
import com.dalretia.maas.base.utils.network.NetworkStateClient;
import com.dalretia.maas.common.R;
import com.dalretia.maas.common.ui.view.CommonConfirmDialog;
import com.tencent.smtt.sdk.QbSdk;
import com.tencent.smtt.sdk.TbsDownloader;
import com.tencent.smtt.sdk.TbsListener;

import timber.log.Timber;

public class TbsManager {
    public static TbsManager instance;


    /**
     * Lazily creates the one shared instance; the class holds no other state of its own.
     */
    public static synchronized TbsManager getInstance() {
        if (instance == null) {
            synchronized (TbsManager.class) {
                if (instance == null) {
                    instance = new TbsManager();
                }
            }
        }
        return instance;
    }

    public final void registerTbsListener(Context context, TbsDownloadListener downloadListener) {
        // Set through QbSdk.setTbsListener on every startDownload, so the context and callback
        // passed most recently are the ones captured.
        QbSdk.setTbsListener(new TbsListener() {
            /**
             * @param i 100表示下载成功，大于100表示下载失败
             */
            @Override
            public void onDownloadFinish(int i) {
                Timber.e("========onDownloadFinish=== %s", i);
                // Exactly 100 maps to onDownloadSuccess and any value above 100 maps to
                // onDownloadFail; values below 100 produce no callback.
                if (i == 100) {
                    if (downloadListener != null) {
                        downloadListener.onDownloadSuccess();
                    }
                }else if(i>100){
                    if (downloadListener != null) {
                        downloadListener.onDownloadFail();
                    }
                }
            }

            /**
             *
             * @param i    当前下载进度
             */
            @Override
            public void onDownloadProgress(int i) {
                Timber.e("========onDownloadProgress=== %s", i);
                if (downloadListener != null) {
                    downloadListener.onDownloadProgress(i);
                }
            }

            /**
             * @param i 200表示安装完成
             */
            @Override
            public void onInstallFinish(int i) {
                Timber.e("========onInstallFinish=== %s", i);
                // An install code other than 200 is reported through onDownloadFail; onInstallFail
                // is reached only through checkInstallResult.
                if(i==200){
                    checkInstallResult(context,downloadListener);
                }else {
                    if (downloadListener != null) {
                        downloadListener.onDownloadFail();
                    }
                }

            }
        });
    }

    public final void checkInstallResult(Context context,TbsDownloadListener downloadListener) {
        if(downloadListener!=null){
            // Success is reported only if canLoadX5 also returns true after the 200 code;
            // otherwise onInstallFail is called.
            if(QbSdk.canLoadX5(context)){
                downloadListener.onInstallFinish();
            }else {
                downloadListener.onInstallFail();
            }
        }
    }

    private void startDownload(Context context, TbsDownloadListener tbsDownloadListener, View view) {
        // Registered before the running-download check, so a download that is already running
        // still delivers its progress and result to this listener.
        registerTbsListener( context, tbsDownloadListener);
        //如果正在下载
        if (TbsDownloader.isDownloading()) {
            if (tbsDownloadListener != null) {
                tbsDownloadListener.onStartDownload();
            }
        } else {
            //判断网络
            if (NetworkStateClient.INSTANCE.isConnected()) {
                if (tbsDownloadListener != null) {
                    tbsDownloadListener.onStartDownload();
                }
                // Checked again after onStartDownload, so a download that began in the meantime is
                // not started a second time.
                if (TbsDownloader.isDownloading()) {
                    return;
                }
                QbSdk.reset(context);
                //允许非wifi下载
                QbSdk.setDownloadWithoutWifi(true);
                // 禁止自动创建X5Webview
                QbSdk.disableAutoCreateX5Webview();
                TbsDownloader.startDownload(context);
            } else {
                // Without a network connection the user sees a toast and the caller gets
                // onCancelDownload.
                ToastExtKt.toast(context.getString(R.string.public_identify_error));
                if (tbsDownloadListener != null) {
                    tbsDownloadListener.onCancelDownload();
                }
            }
        }
    }


    public boolean isCanLoadX5(Context context, TbsDownloadListener tbsDownloadListener) {
        // A null context returns false and shows no dialog.
        if(null!=context){
            if(QbSdk.canLoadX5(context)){
                return true;
            }else {
                new CommonConfirmDialog(context, context.getString(R.string.public_alert),
                        context.getString(R.string.public_x5_alert_content),
                        context.getString(R.string.public_cancel),
                        context.getString(R.string.public_ensure), false,
                        view -> {
                            if (tbsDownloadListener != null) {
                                tbsDownloadListener.onCancelDownload();
                            }
                        },
                        view -> startDownload(context, tbsDownloadListener, view)).show();
            }
        }
        // Also returned after the dialog is shown; the download result arrives later through the
        // listener.
        return false;
    }

    public interface TbsDownloadListener {
        void onStartDownload();

        void onCancelDownload();

        void onDownloadProgress(int proegress);

        void onDownloadSuccess();

        void onDownloadFail();

        void onInstallFinish();

        void onInstallFail();
    }

    public void onDestroy() {
        //如果正在下载则停止下载
        if (TbsDownloader.isDownloading()) {
            TbsDownloader.stopDownload();
        }
        // The empty listener takes the place of the registered one, so its captured context and
        // callback stop receiving SDK events.
        QbSdk.setTbsListener(new TbsListener() {
            @Override
            public void onDownloadFinish(int i) {
            }

            @Override
            public void onDownloadProgress(int i) {
            }

            @Override
            public void onInstallFinish(int i) {
            }
        });
    }
}
