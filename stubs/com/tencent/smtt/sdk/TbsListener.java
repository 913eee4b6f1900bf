// Stand-in for Tencent's X5 browser SDK (TbsListener): the X5 core is downloaded from its servers, which this host has no network to reach.
package com.tencent.smtt.sdk;

public interface TbsListener {
    void onDownloadFinish(int code);

    void onInstallFinish(int code);

    void onDownloadProgress(int progress);
}
