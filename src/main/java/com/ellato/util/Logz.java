package com.ellato.util;

import android.util.Log;

/**
 * Log output of the card code, on only while needShowLog(true) is set.
 */
public class Logz {

	private static boolean showLog = false;

	public static void needShowLog(boolean show) {
		showLog = show;
	}

	public static void e(String tag, String msg) {
		if (showLog) {
			Log.e(tag, msg == null ? "null" : msg);
		}
	}
}
