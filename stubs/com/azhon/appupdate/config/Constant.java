// Stand-in for the AppUpdate library's Constant: the FileProvider authority used to install the APK.
package com.azhon.appupdate.config;

public final class Constant {
    /** Set when a DownloadManager is built: "<application id>.fileProvider". */
    public static String AUTHORITIES;

    private Constant() {
    }
}
