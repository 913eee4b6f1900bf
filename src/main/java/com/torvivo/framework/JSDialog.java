/*
 * Turns a value from the page into an alert dialog on the given activity. A plain string becomes a
 * message under the default title. A JSONObject supplies a title, a msg and a button array, read
 * from "btn" or, failing that, "button". With two or three buttons, each press posts message 18 to
 * the activity, cast to CordovaActivity, with arg1 holding the pressed button's index. So in those
 * cases the activity must be a CordovaActivity.
 */
package com.torvivo.framework;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.os.Message;

import com.easemob.easeui.widget.EaseAlertDialog;

import org.apache.cordova.CordovaActivity;
import org.json.JSONArray;
import org.json.JSONObject;

public class JSDialog {
    /**
     * Precondition: obj is either a String or a JSONObject; any other type fails at the cast
     * below.
     */
    public static void showDialog(Object obj, final Activity activity) {
        if (obj instanceof String) {
            String msg = (String) obj;
            new EaseAlertDialog(activity, "提示", msg).show();
        } else {
            JSONObject js = (JSONObject) obj;
            String title = js.optString("title", "提示");
            String msg = js.optString("msg");
            JSONArray arr = js.optJSONArray("btn");
            if(arr == null) {
                arr = js.optJSONArray("button");
            }

            // optString returns its default only when the key is missing, so an explicit empty
            // title is replaced here instead.
            if (title.length() == 0) {
                title = "提示";
            }
            // Without a button array, or with one whose length is not 1, 2 or 3, no dialog is
            // shown at all.
            if (arr != null) {
                if (arr.length() == 2) {
                    // Two labels give a confirm/cancel dialog: a confirmed result sends arg1 0,
                    // and any other result sends arg1 1.
                    EaseAlertDialog dialog = new EaseAlertDialog(activity, title, msg, arr.optString(0, null), arr.optString(1, null), null, new EaseAlertDialog.AlertDialogUser() {
                        @Override
                        public void onResult(boolean confirmed, Bundle bundle) {
                            Message m = new Message();
                            m.what = 18;
                            if (confirmed) {
                                m.arg1 = 0;
                            } else {
                                m.arg1 = 1;
                            }
                            CordovaActivity ca = (CordovaActivity)activity;
                            ca.sendMessage(m);
                        }
                    }, true);
                    dialog.show();
                } else if (arr.length() == 1) {
                    // A single button uses the three-argument constructor, so its label is not
                    // passed and no message is posted.
                    new EaseAlertDialog(activity, title, msg).show();
                } else if (arr.length() == 3) {
                    // Three labels become the positive, negative and neutral buttons, which report
                    // arg1 0, 1 and 2 in array order.
                    new AlertDialog.Builder(activity).setTitle(title)
                            .setMessage(msg)// 设置内容
                            .setPositiveButton(arr.optString(0), new DialogInterface.OnClickListener() {
                                // 设置确定按钮
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Message m = new Message();
                                    m.what = 18;
                                    m.arg1 = 0;
                                    CordovaActivity ca = (CordovaActivity)activity;
                                    ca.sendMessage(m);
                                }
                            }).setNegativeButton(arr.optString(1), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Message m = new Message();
                                    m.what = 18;
                                    m.arg1 = 1;
                                    CordovaActivity ca = (CordovaActivity)activity;
                                    ca.sendMessage(m);
                                }
                                // 设置取消按钮
                            }).setNeutralButton(arr.optString(2), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Message m = new Message();
                                    m.what = 18;
                                    m.arg1 = 2;
                                    CordovaActivity ca = (CordovaActivity)activity;
                                    ca.sendMessage(m);
                                }
                                // 设置中间按钮
                            }).show();

                }
            }
        }
    }

}
