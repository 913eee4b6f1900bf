/*
 * Checks whether the GPS or network location provider is on and, when neither is, shows a
 * non-cancelable alert that leads to the location settings screen or ends the process. The last
 * alert shown is kept in a static field so checkGpsOver() can close it.
 */
package com.dalretia.pandabus2.system.service;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import com.dalretia.pandabus.ui.ha.R;

public class GpsworkSetting {
	private static AlertDialog dialog;

	/***
	 * 
	 * @param act
	 *            Activity
	 * @return true if a location provider is enabled, otherwise false after
	 *         showing the settings dialog.
	 */
	
	public static boolean checkSetting(Activity act) {
		// Either provider is enough; with both off the exit variant of the alert is shown and
		// false is returned at once, before the user answers.
		if (isGpsOpen(act) || isNetGpsOpen(act)) {
			return true;
		} else {
			openGps(true, null, act);
			return false;
		}
	}

	private static void openGps(final boolean exit, final Runnable run, final Activity act) {
		String showMsg = null;
		String negativeBtnTitle;
		// exit true pairs the gps_close message with an Exit button; false pairs the open_gps
		// message with a Cancel button that runs the optional Runnable.
		if (exit) {
			showMsg = act.getString(R.string.gps_close);
			negativeBtnTitle = act.getString(R.string.exit);
		} else {
			showMsg = act.getString(R.string.open_gps);
			negativeBtnTitle = act.getString(R.string.cancel);
		}
		dialog =

		new AlertDialog.Builder(act).setTitle(act.getString(R.string.whoops)).setMessage(showMsg)
				.setPositiveButton(act.getString(R.string.setting), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						if (!act.isFinishing())
							dialog.dismiss();
						try {
							Intent fireAlarm = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
							fireAlarm.addCategory(Intent.CATEGORY_DEFAULT);
							// Request code 0 lets the activity see the return from settings in
							// onActivityResult; if this intent throws, the general settings screen
							// is opened instead.
							act.startActivityForResult(fireAlarm, 0);
						} catch (Exception e) {
							act.startActivityForResult(new Intent(Settings.ACTION_SETTINGS), 0);
						}
					}
				}).setNegativeButton(negativeBtnTitle, new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						if (!act.isFinishing())
							dialog.dismiss();
						// In exit mode the whole process ends with status 0; otherwise the
						// Runnable, if given, runs on a new background thread rather than the UI
						// thread.
						if (exit)
							System.exit(0);
						else {
							if (run != null) {
								new Thread(run).start();
							}
						}
					}
				}).create();
		// Not cancelable, so back cannot close it and the user must pick a button.
		dialog.setCancelable(false);
		dialog.show();
	}

	public static boolean isGpsOpen(Activity inContext) {
		LocationManager locationManager = ((LocationManager) inContext.getSystemService(Context.LOCATION_SERVICE));
		if (locationManager.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER)) {
			return true;
		} else {
			return false;
		}
	}

	public static boolean isNetGpsOpen(Activity inContext) {
		LocationManager locationManager = ((LocationManager) inContext.getSystemService(Context.LOCATION_SERVICE));
		if (locationManager.isProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER)) {
			return true;
		} else
			return false;
	}

	/**
	 * Instance method acting on the static dialog shared by every checkSetting call.
	 */
	public void checkGpsOver() {
		if (dialog != null && dialog.isShowing()) {
			dialog.dismiss();
		}
	}

}
