// Stand-in for the AppUpdate library's OnDownloadListener.
package com.azhon.appupdate.listener;

import java.io.File;

public interface OnDownloadListener {
    void start();

    void downloading(int max, int progress);

    void done(File apk);

    void cancel();

    void error(Throwable e);
}
