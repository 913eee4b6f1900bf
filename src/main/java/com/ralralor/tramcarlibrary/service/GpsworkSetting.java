/*
 * Checks whether the GPS or network location provider is on and, when both are off, shows a dialog
 * that cannot be cancelled and that leads to the system location settings or exits the app.
 * checkSetting is the entry point: it builds the dialog through openGps and keeps it in a static
 * field that checkGpsOver later dismisses. The dialog and its buttons hold the Activity passed in,
 * so calls belong on the main thread of a running Activity.
 */
package com.ralralor.tramcarlibrary.service;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.LocationManager;
import android.provider.Settings;

import com.ralralor.tramcarlibrary.R;

public class GpsworkSetting {

    /**
     * Holds the most recently built dialog; checkGpsOver can dismiss only this one.
     */
    private static AlertDialog dialog;

    /**
     * 检查设置
     */
    public static boolean checkSetting(Activity act) {
        boolean b = true;
        // Returns false only when both providers are off, since either one being on counts as
        // enabled; passing open=true makes the dialog's negative button exit the process.
        if (!isGpsOpen(act) && !isNetGpsOpen(act)) {
            openGps(true, null, act);
            b = false;
        }
        return b;
    }

    /**
     * 提示打开定位服务
     *
     * @param open 为true时取消即退出程序
     * @param run  取消后执行的动作
     */
    private static void openGps(final boolean open, final Runnable run, final Activity act) {
        final String str;
        final String title;
        // open picks the message and negative label: true pairs the GPS-closed text with an exit
        // button, false pairs the open-GPS prompt with a cancel button.
        if (open) {
            str = act.getString(R.string.gps_close);
            title = act.getString(R.string.exit);
        } else {
            str = act.getString(R.string.open_gps);
            title = act.getString(R.string.cancel);
        }
        dialog = new AlertDialog.Builder(act).setTitle(act.getString(R.string.whoops))
                .setMessage(str)
                .setPositiveButton(act.getString(R.string.setting),
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Skips dismiss when the Activity is already finishing.
                                if (!act.isFinishing()) {
                                    dialog.dismiss();
                                }

                                // Falls back to the general settings screen if starting the
                                // location settings screen throws, for example when no activity
                                // handles that action; request code 0 lets the Activity's
                                // onActivityResult see the return.
                                try {
                                    Intent i = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                    i.addCategory(Intent.CATEGORY_DEFAULT);
                                    act.startActivityForResult(i, 0);
                                } catch (Exception e) {
                                    act.startActivityForResult(new Intent(Settings.ACTION_SETTINGS), 0);
                                }

                            }
                        })
                .setNegativeButton(title,
                        new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                if (!act.isFinishing()) {
                                    dialog.dismiss();
                                }
                                // With open=true the whole process ends through System.exit(0);
                                // otherwise the optional run is started on a new thread, not the
                                // UI thread.
                                if (open) {
                                    System.exit(0);
                                } else {
                                    if (run != null) {
                                        new Thread(run).start();
                                    }
                                }
                            }
                        }).create();
        // Back presses and outside taps cannot close it, so only the two buttons do.
        dialog.setCancelable(false);
        dialog.show();
    }


    /**
     * GPS定位是否开启
     */
    public static boolean isGpsOpen(Activity inContext) {
        LocationManager alm = (LocationManager) inContext.getSystemService(Context.LOCATION_SERVICE);
        return alm.isProviderEnabled(android.location.LocationManager.GPS_PROVIDER);
    }


    /**
     * 网络定位是否开启
     */
    public static boolean isNetGpsOpen(Activity inContext) {
        LocationManager alm = (LocationManager) inContext.getSystemService(Context.LOCATION_SERVICE);
        return alm
                .isProviderEnabled(android.location.LocationManager.NETWORK_PROVIDER);
    }


    /**
     * An instance method even though it touches only the static dialog; it removes a dialog that
     * is still showing once providers are back on.
     */
    public void checkGpsOver() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

}
