/*
 * Offers two connectivity checks, a local query of the active network and a real HTTP request to a
 * fixed site, plus a blocking alert that sends the user to system settings or ends the process.
 * The alert is kept in a static field so checkNeworkOver() can close it later.
 */
package com.dalretia.pandabus2.system.service;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.util.Log;

import com.dalretia.pandabus.ui.ha.R;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class NetworkSetting {

	/** 用于检测互联网连接的地址 */
	private static final String AVEGO_URL = "http://www.transit-app.example/";
	private static AlertDialog dialog;

	/**
	 * 判断当前是否有可用网络
	 * 
	 * @param inContext
	 * @return 有网络 true，无网络 false
	 */
	public static boolean isNetworkActive(Context inContext) {
		ConnectivityManager cm;
		cm = (ConnectivityManager) inContext.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo netInfo = cm.getActiveNetworkInfo();
		// A network that is still connecting counts as available; no active network gives false.
		if (netInfo != null && netInfo.isConnectedOrConnecting()) {
			return true;
		} else {
			return false;
		}
	}

	/***
	 * 通过OpenURLConnect打开一次连接，查询服务器返回状态,看是否有互联网连接
	 * 
	 * @return True联网正常,false,无网络连接
	 */
	public static boolean checkNetworkByUrl() {
		// Makes a blocking HTTP request, so call it from a background thread; Android throws an
		// unchecked exception for network use on the main thread.
		HttpURLConnection connection = null;
		try {
			URL url = new URL(AVEGO_URL);
			connection = (HttpURLConnection) url.openConnection();
			int state = connection.getResponseCode();
			String responseContent = connection.getResponseMessage();
			// Both the 200 status and the exact "OK" reason phrase are required, so a 200 with
			// another phrase or any I/O error gives false.
			if (state == 200 && "OK".equals(responseContent)) {
				return true;
			}
		} catch (MalformedURLException e) {
			Log.e("pandabus2", "MalformedURLException:" + e.getMessage());
		} catch (IOException e) {
			Log.e("pandabus2", "IOException" + e.getMessage());
		} finally {
			if (connection != null) {
				// Runs on every path, including the early true return.
				connection.disconnect();
			}
		}
		return false;

	}

	public static void openSetting(Activity act) {
		dialog = new AlertDialog.Builder(act).setTitle(act.getString(R.string.whoops))
				.setMessage(act.getString(R.string.network_warn))
				.setPositiveButton(act.getString(R.string.setting), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Opens the general settings screen, not a network-specific one; the alert
						// closes as AlertDialog buttons do by default.
						act.startActivity(new Intent(Settings.ACTION_SETTINGS));
					}
				}).setNegativeButton(act.getString(R.string.exit), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						if (!act.isFinishing())
							dialog.dismiss();
						// Ends the whole process with status 0 right after dismissing.
						System.exit(0);
					}
				}).create();
		// Not cancelable, so back cannot close it and the user must pick a button.
		dialog.setCancelable(false);
		dialog.show();
	}

	public static void checkNeworkOver() {
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
	}
}
