/*
 * Process-wide state kept in public static fields: screen metrics, a context wrapper, a
 * notification manager, a few flags and a fixed set of values for one special city. Nothing here
 * fills them in, so numbers start at zero and references start null until other code assigns them.
 */
package com.ralralor.tramcarlibrary.constant;

import android.app.NotificationManager;
import android.content.ContextWrapper;

import java.util.HashMap;
import java.util.Map;

/**
 * 一些全局常量
 */

public class Session {
    /**
     * Plain HashMap with no locking, so writes from more than one thread need outside
     * synchronisation.
     */
    public static Map<String, String> citiesPinyin = new HashMap<>();
    public static int screenHeight = 0;
    public static int screenWidth = 0;
    public static int windowHeight = 0;
    public static int densityDpi = 0;
    public static float density = 0f;
    public static ContextWrapper globalContext;
    private static Session application;

    /**
     * volatile, so a write on one thread is seen by reads on others; the other flags here do not
     * have this guarantee.
     */
    public static volatile boolean voiceConnected = false;

    public static boolean isHome = false;


    public static String LOGO_PATH;

    public static NotificationManager notificationManager;

    public static boolean notice_checked = false;

    public static final String specialCity = "淮安市";
    public static final String specialArea = "淮安";
    public static final String specialProvince = "江苏省";
    public static final String specialJpushCity = "淮安";
    public static final String specialOfflineCity = "淮安";
    public static final String specialCityCode = "ha";
    public static final String specialCityEn = "huaian";
    /**
     * The special city's coordinates are stored as two separate doubles.
     */
    public static final double specialLat = 33.597535;
    public static final double specialLon = 119.047339;


}
