/*
 * Wraps a ProgressDialog with a custom layout and an optional message label to show a loading
 * state. showLoading() builds and shows a new dialog on each call, updateMessage() and
 * hideLoading() act on the latest one, and a callback set with setOnCancelCallback is invoked with
 * true when the user cancels. Whether back cancels is fixed by the constructor flag.
 */
package com.dalretia.pandabus2.popwindow;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.dalretia.pandabus.ui.ha.R;
import com.dalretia.pandabus2.listener.FeedBackListener;

public class LoadingView {
	private ProgressDialog mProgressDialog;
	private LayoutInflater inflater;
	private Context mContext;
	private FeedBackListener<Boolean> listener;
	private boolean cancelable;

	public LoadingView(Context context, boolean cancelable) {
		inflater = LayoutInflater.from(context);
		this.mContext = context;
		this.cancelable = cancelable;
	}

	public void showLoading(String msg) {
		mProgressDialog = createProgressDialog(mContext, msg);
	}

	public void updateMessage(String msg) {
		// Needs a prior showLoading(); a null or empty msg keeps the old text, and a label hidden
		// at creation stays hidden.
		TextView txt = (TextView) mProgressDialog.findViewById(R.id.identify_label);
		if (msg != null && !msg.equals("")) {
			txt.setText(msg);
		}
	}

	public void hideLoading() {
		if (mProgressDialog != null) {
			mProgressDialog.dismiss();
		}
	}

	public void setOnCancelCallback(FeedBackListener<Boolean> listener) {
		this.listener = listener;
	}

	private ProgressDialog createProgressDialog(Context context, String msg) {

		View view = inflater.inflate(R.layout.loading_layout, null);
		TextView txt = (TextView) view.findViewById(R.id.identify_label);
		ProgressDialog dialog = new ProgressDialog(context, R.style.loading_dialog);
		dialog.setCancelable(cancelable);// 是否可以按"后退键取消"
		dialog.show();
		// Set after show() so it replaces the layout the ProgressDialog builds when first shown.
		dialog.setContentView(view);// 定义Dialog布局
		dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

			@Override
			public void onCancel(DialogInterface dialog) {
				// The listener field is read at cancel time, so a callback set after showLoading()
				// still takes effect.
				if (listener != null) {
					listener.invoke(true);
				}
			}
		});
		if (msg != null && !msg.equals("")) {
			txt.setVisibility(View.VISIBLE);
			txt.setText(msg);
		} else {
			txt.setVisibility(View.GONE);
		}
		return dialog;
	}

}
