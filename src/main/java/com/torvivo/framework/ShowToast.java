package com.torvivo.framework;

import android.content.Context;
import android.view.Gravity;
import android.widget.Toast;

/**
 * Toast 消息封装
 *
 */
public class ShowToast {

    private static Toast mToast = null;
    private static LoadingDialog mDialog = null;

    /** 底部Toast, 短时 */
    public static void showMsg(Context context, int resId) {

        Toast.makeText(context, resId, Toast.LENGTH_SHORT).show();
    }


    /** 底部Toast, 短时 */
    public static void showMsg(Context context, String msg) {

        Toast.makeText(context, msg, Toast.LENGTH_SHORT).show();
    }

    /** 居中的Toast, 短时*/
    public static void showCenterMsg(Context context, int resId) {
        // Stored in mToast, so a later showCenterMsg(context, msg, type) call edits this toast.
        mToast = Toast.makeText(context, resId, Toast.LENGTH_SHORT);
        mToast.setGravity(Gravity.CENTER, 0, 0);
        mToast.show();
    }

    /** 居中的Toast, 短时*/
    public static void showCenterMsg(Context context, String msg) {
        mToast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
        mToast.setGravity(Gravity.CENTER, 0, 0);
        mToast.show();
    }

    /** type 为 1 时显示加载对话框，否则显示居中的Toast, 短时*/
    public static void showCenterMsg(Context context, String msg, int type) {
        if (type == 1) {
            					// Any earlier dialog is dismissed before a new one replaces mDialog,
            					// so hidToast reaches every dialog still shown.
            					if (mDialog != null) {
            						mDialog.dismiss();
            					}
            					mDialog = new LoadingDialog(context);
            					mDialog.setText(msg);
            					mDialog.show();
            				} else {
                					// Only the first call builds a toast. Later calls replace the text
                					// of the stored one and show it again until hidToast clears it.
                					if (mToast == null) { // 第一次提示
                            						mToast = Toast.makeText(context, msg, Toast.LENGTH_SHORT);
                            						mToast.setGravity(Gravity.CENTER, 0, 0);
                            						mToast.show();
                            					} else {
                                						mToast.setText(msg); // 再次提示时，修改文本
                                						mToast.show();
                                					}
            				}
    }

    /** 隐藏吐丝 */
    public static void hidToast() {
        if (mToast != null)
            mToast.cancel();
        // Cleared so the next message builds a new toast.
        mToast = null;
        if (mDialog != null){
            mDialog.dismiss();
        }
    }
}
