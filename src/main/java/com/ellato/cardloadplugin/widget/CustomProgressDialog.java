package com.ellato.cardloadplugin.widget;

import android.app.ProgressDialog;
import android.content.Context;

/**
 * A spinning progress dialog with a message, not cancelable by the user.
 */
public class CustomProgressDialog extends ProgressDialog {

	public CustomProgressDialog(Context context) {
		super(context);
	}

	public static CustomProgressDialog createDialog(Context context) {
		CustomProgressDialog dialog = new CustomProgressDialog(context);
		dialog.setCancelable(false);
		dialog.setMessage("请稍候...");
		return dialog;
	}

	public void setMessage(String message) {
		super.setMessage(message);
	}
}
