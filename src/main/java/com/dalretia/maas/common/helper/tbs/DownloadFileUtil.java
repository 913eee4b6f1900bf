/*
 * Downloads a URL to a file with OkHttp on one shared instance and reports start, percent
 * progress, success and failure through OnDownloadListener. download resolves the target path into
 * filePath, resets cancelled, stores the Call and enqueues it. The callback then streams the body
 * into the file in 2048-byte chunks on an OkHttp worker thread, so listener methods run there and
 * not on the caller's thread. cancelDownload uses the same shared fields: it cancels the stored
 * call, raises cancelled so the read loop stops, and deletes filePath if bytes were already being
 * written. A new download overwrites call and filePath, so only the latest one is tracked.
 */
package com.dalretia.maas.common.helper.tbs;

import android.os.Environment;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.dalretia.maas.base.ktx.util.ToastExtKt;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class DownloadFileUtil {
    public static DownloadFileUtil instance;
    /**
     * Written by download and cleared by the callback after a completed read, so it is volatile
     * for reads across threads.
     */
    public volatile Call call;
    public final OkHttpClient httpClient;
    /**
     * Set true once the first chunk is written and false again when the loop ends or fails;
     * cancelDownload deletes the file only while it is true.
     */
    public volatile boolean downloading;
    public volatile String filePath;
    /**
     * Checked after every chunk is read; setting it ends the loop and suppresses
     * onDownloadSuccess.
     */
    public volatile boolean cancelled;

    public DownloadFileUtil() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        // Both timeouts are 30 seconds; OkHttp applies the read timeout to each read, not to the
        // whole download.
        builder.connectTimeout(30000, TimeUnit.MILLISECONDS);
        builder.readTimeout(30000, TimeUnit.MILLISECONDS);
        httpClient = builder.build();
    }

    /**
     * @return 单例
     */
    public static synchronized DownloadFileUtil get() {
        if (instance == null) {
            synchronized (DownloadFileUtil.class) {
                if (instance == null) {
                    instance = new DownloadFileUtil();
                }
            }
        }
        return instance;
    }

    @NonNull
    public static String getNameFromUrl(String url) {
        return url.substring(url.lastIndexOf("/") + 1);

    }

    /**
     * 取消下载，下载中时删除未完成的文件
     */
    public void cancelDownload() {
        if (call != null) {
            call.cancel();
        }
        // Set even when no call is stored, so a loop that is already reading still stops at its
        // next chunk.
        cancelled = true;
        if (downloading && !TextUtils.isEmpty(filePath)) {
            downloading = false;
            File file = new File(filePath);
            if (file.exists()) {
                file.delete();
            }
        }
    }

    public interface OnDownloadListener {
        void onDownloadStart();

        void onDownloading(int progress);

        void onDownloadSuccess();

        void onDownloadFailed();
    }

    public void download(String url, String dir, OnDownloadListener listener) {
        download(url, dir, null, listener);
    }

    public final String ensureDirectory(String dir) throws IOException {
        File folder = new File(dir);
        if (!folder.mkdirs()) {
            folder.createNewFile();
        }
        return folder.getAbsolutePath();
    }

    /**
     * 下载文件
     *
     * @param url      文件地址
     * @param dir      保存的文件目录名称
     * @param filename 保存的文件名，为空时取地址中的文件名
     * @param listener 下载监听
     */
    public void download(final String url, final String dir, final String filename, final OnDownloadListener listener) {
        // A null url or listener returns without any callback; a url with no "http" anywhere in it
        // gets a toast instead.
        if (url == null) {
            return;
        }
        if (listener == null) {
            return;
        }
        if (!url.contains("http")) {
            ToastExtKt.toast("找不到该文件！");
            return;
        }
        // The same file that onResponse writes. This is the path cancelDownload deletes.
        filePath = new File(dir, TextUtils.isEmpty(filename) ? getNameFromUrl(url) : filename).getAbsolutePath();
        // Cleared before enqueueing so that a cancel aimed at an earlier download does not stop
        // this one.
        cancelled = false;
        //构造请求
        Request request = new Request.Builder().url(url).build();
        call = httpClient.newCall(request);
        //发送下载请求
        call.enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                downloading = false;
                listener.onDownloadFailed();
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                if (response.isSuccessful()) {
                    listener.onDownloadStart();
                    //写文件
                    byte[] buf = new byte[2048];
                    int len;
                    String savePath = ensureDirectory(dir);
                    InputStream is = null;
                    FileOutputStream fos = null;
                    try {
                        is = response.body().byteStream();
                        long total = response.body().contentLength();
                        long sum = 0;
                        // contentLength is -1 when the server sends no length. Progress is then
                        // not reported.
                        boolean knownLength = total > 0;
                        File file = new File(savePath, TextUtils.isEmpty(filename) ? getNameFromUrl(url) : filename);
                        fos = new FileOutputStream(file);
                        // The read happens before cancelled is checked, so a chunk read after
                        // cancellation is dropped rather than written.
                        while ((len = is.read(buf)) != -1 && !cancelled) {
                            fos.write(buf, 0, len);
                            sum += len;
                            downloading = true;
                            if (knownLength) {
                                // Example: 1024 of 4096 bytes gives 0.25 * 100 = 25; float math
                                // avoids integer division, which would stay at 0 until the end.
                                int progress = (int) ((sum * 1.0f / total) * 100);
                                listener.onDownloading(progress);
                            }
                        }
                        fos.flush();
                        downloading = false;
                        // A cancelled download still reaches this point but reports neither
                        // success nor failure.
                        if (!cancelled) {
                            listener.onDownloadSuccess();
                        }
                        // 下载完成
                        DownloadFileUtil.this.call = null;
                    } catch (Exception e) {
                        // Any exception while writing, including one thrown by the listener's own
                        // callbacks, is reported as onDownloadFailed.
                        downloading = false;
                        listener.onDownloadFailed();
                    } finally {
                        try {
                            if (is != null)
                                is.close();
                        } catch (IOException e) {
                            // ignore
                        }
                        try {
                            if (fos != null)
                                fos.close();
                        } catch (IOException e) {
                            // ignore
                        }
                    }
                } else {
                    // Responses without a success status are closed here because their body is
                    // never read.
                    response.close();
                    downloading = false;
                    listener.onDownloadFailed();
                }
            }
        });
    }

    /**
     * @return SD卡文件路径
     */
    public static String getSDCardPath() {
        // Root of the primary external storage with a trailing separator, so a file name can be
        // appended directly.
        return Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator;
    }
}
