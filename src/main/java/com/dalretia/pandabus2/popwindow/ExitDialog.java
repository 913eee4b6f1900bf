/*
 * Builds and shows a bottom-anchored confirmation dialog whose message and confirm label come
 * either from app string resources or from the caller. A listener set through setDialogListener
 * before show() is attached to both the confirm and cancel buttons, so it must tell them apart by
 * view id. show() creates the Dialog at once but sets up its window and displays it inside
 * runOnUiThread, and dismiss() acts on the dialog made by the last show().
 */
package com.dalretia.pandabus2.popwindow;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.PixelFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import com.dalretia.pandabus.ui.ha.R;

public class ExitDialog {

	private String title;
	private String message;
	private String yesBtnTitle;
	private LayoutInflater layoutInflater;
	Activity act;

	Dialog dialog;
	View.OnClickListener listener;

	/**
	 * Default texts are read from resources: an alert title, the exit-app message and a done
	 * label.
	 */
	public ExitDialog(Activity activity) {
		act = activity;
		layoutInflater = LayoutInflater.from(act);
		title = act.getString(R.string.alert);
		message = act.getString(R.string.exit_app_message);
		yesBtnTitle = act.getString(R.string.done);
	}

	public ExitDialog(Activity activity, String title, String message) {
		act = activity;
		layoutInflater = LayoutInflater.from(act);
		this.title = title;
		this.message = message;
		yesBtnTitle = act.getString(R.string.done);
	}

	public void setDialogListener(View.OnClickListener listener) {
		this.listener = listener;
	}

	public Dialog show() {
		// Created here rather than inside the Runnable so the same instance can be returned; when
		// called off the UI thread the Runnable is queued, so the returned dialog may not yet be
		// filled or shown.
		dialog = new Dialog(act, android.R.style.Theme_NoTitleBar);
		act.runOnUiThread(new Runnable() {

			@Override
			public void run() {
				Window window = dialog.getWindow();
				@SuppressWarnings("deprecation")
				android.view.WindowManager.LayoutParams p = new WindowManager.LayoutParams(
						WindowManager.LayoutParams.FILL_PARENT,
						WindowManager.LayoutParams.WRAP_CONTENT,
						WindowManager.LayoutParams.TYPE_APPLICATION_ATTACHED_DIALOG,
						WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
								| WindowManager.LayoutParams.FLAG_DIM_BEHIND,
						PixelFormat.TRANSLUCENT);
				// Darkens the activity behind to 60 percent, which takes effect because
				// FLAG_DIM_BEHIND is set above.
				p.dimAmount = 0.6f;
				window.setAttributes(p);
				window.setGravity(Gravity.BOTTOM);
				View dialogView = layoutInflater.inflate(R.layout.dialog_layout, null);

				TextView tv_message = (TextView) dialogView.findViewById(R.id.text);
				tv_message.setText(message);

				Button yesBtn = (Button) dialogView.findViewById(R.id.yesButton);
				yesBtn.setText(yesBtnTitle);

				window.setBackgroundDrawable(act.getResources().getDrawable(R.drawable.exit_dialog_bg));
				window.setLayout(WindowManager.LayoutParams.FILL_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
				dialog.setTitle(null);
				dialog.setContentView(dialogView);
				dialog.setCancelable(true);

				// Looked up through the dialog only after setContentView, since before that the
				// dialog has no content to search; yesButton is the same view as yesBtn.
				Button noButton = (Button) dialog.findViewById(R.id.noButton);
				Button yesButton = (Button) dialog.findViewById(R.id.yesButton);

				// With a null listener neither button does anything, and the dialog can then be
				// closed by back, an outside touch or dismiss().
				noButton.setOnClickListener(listener);
				yesButton.setOnClickListener(listener);

				dialog.setCanceledOnTouchOutside(true);
				dialog.show();

			}
		});
		return dialog;
	}

	public void dismiss() {
		dialog.dismiss();
	}
}
