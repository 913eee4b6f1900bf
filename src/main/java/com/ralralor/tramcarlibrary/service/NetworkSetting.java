/*
 * Reports network connectivity in two ways, a quick look at the active network and a real HTTP
 * request to a fixed URL, and shows a dialog that cannot be cancelled and offers system settings
 * or leaving the Activity. openSetting keeps the dialog in a static field so that checkNeworkOver
 * can dismiss it once the network returns.
 */
package com.ralralor.tramcarlibrary.service;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.util.Log;

import com.ralralor.tramcarlibrary.R;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

public class NetworkSetting {

    private static final String AVEGO_URL = "http://www.busnet.example/";

    private static AlertDialog dialog;

    /**
     * 检查网络状态
     */

    public static boolean isNetworkActive(Context inContext) {
        ConnectivityManager cm = (ConnectivityManager) inContext.getSystemService(
                Context.CONNECTIVITY_SERVICE);
        NetworkInfo netInfo = cm.getActiveNetworkInfo();
        // A connection that is still being set up counts as active, so this can be true before any
        // traffic can flow.
        return netInfo != null && netInfo.isConnectedOrConnecting();
    }

    /**
     * Does blocking network I/O, so it belongs off the main thread, where Android throws
     * NetworkOnMainThreadException. It returns true only for status 200 with the reason phrase
     * exactly "OK"; any other status, including redirects, gives false, as do malformed URL and
     * I/O errors.
     */
    public static boolean checkNetworkByUrl() {
        URL url = null;
        HttpURLConnection connection = null;
        try {
            url = new URL(AVEGO_URL);
            connection = (HttpURLConnection) url
                    .openConnection();
            int state = connection.getResponseCode();
            String responseContent = connection.getResponseMessage();
            if ((state == 200) && "OK".equals(responseContent)) {
                return true;
            } else {
                return false;
            }
        } catch (MalformedURLException e) {
            Log.e("busnet2", "MalformedURLException:" + e.getMessage());
            return false;
        } catch (IOException e) {
            Log.e("busnet2", "IOException" + e.getMessage());
            return false;
        } finally {
            // Runs on every path, including the returns inside the try.
            if (connection != null) {
                connection.disconnect();
            }
        }
    }


    /**
     * 打开设置对话框
     */

    public static void openSetting(final Activity act) {
        dialog = new AlertDialog.Builder(act)
                .setTitle(act.getString(R.string.whoops))
                .setMessage(act.getString(R.string.network_warn))
                .setPositiveButton(act.getString(R.string.setting),
                        new DialogInterface.OnClickListener() {

                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                // Does not dismiss the dialog, so it is still showing when the
                                // user comes back until checkNeworkOver closes it.
                                act.startActivity(new Intent(Settings.ACTION_SETTINGS));
                            }
                        }
                )
                .setNegativeButton(act.getString(R.string.exit), new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        if (!act.isFinishing()) {
                            dialog.dismiss();
                        }
                        // Finishes only this Activity, whereas the GPS dialog's exit button ends
                        // the whole process.
                        act.finish();
                    }
                })
                .create();
        // Back presses cannot dismiss it, so only the buttons close it.
        dialog.setCancelable(false);
        dialog.show();
    }


    /**
     * 当网络联通时候dialog消失
     */
    public static void checkNeworkOver() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

}
