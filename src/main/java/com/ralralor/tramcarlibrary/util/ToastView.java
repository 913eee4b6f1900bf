/*
 * Static helpers that show toasts from any thread by posting the work to the activity's UI thread.
 * The plain variants use the standard toast with optional gravity. The image variants inflate
 * toast_view with an icon and a message, centred on screen; the success and error helpers choose
 * the checkmark or cross icon.
 */
package com.ralralor.tramcarlibrary.util;

import android.app.Activity;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.ralralor.tramcarlibrary.R;

public class ToastView {

	/**
	 * A short toast centred on screen.
	 */
	public static void showTextToastCenter(final Activity activity, String text) {
		showTextToast(activity, text, Gravity.CENTER);
	}

	public static void showDefaultToast(final Activity activity, final String text) {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Toast toast = Toast.makeText(activity, text, Toast.LENGTH_SHORT);
				toast.show();
			}
		});
	}

	public static void showTextToast(final Activity activity, final String text, final int align) {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Toast toast = Toast.makeText(activity, text, Toast.LENGTH_SHORT);
				toast.setGravity(align, 0, 0);
				toast.show();
			}
		});
	}

	/**
	 * Does nothing once the activity is finishing. The layout is inflated and its image set on the
	 * caller's thread, and only the text and display happen on the UI thread.
	 */
	public static void showImageToast(final Activity activity, final String text, int imageId) {
		if (activity.isFinishing())
			return;
		LayoutInflater inflater = LayoutInflater.from(activity);
		final View layout = inflater.inflate(R.layout.toast_view, null);
		ImageView image = (ImageView) layout.findViewById(R.id.toast_image);
		image.setImageResource(imageId);
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				TextView textView = (TextView) layout.findViewById(R.id.toast_message);
				textView.setText(text);
				Toast toast = new Toast(activity);
				toast.setGravity(Gravity.CENTER, 0, 0);
				// A duration of 0 is Toast.LENGTH_SHORT.
				toast.setDuration(0);
				toast.setView(layout);
				toast.show();
			}
		});
	}

	/**
	 * Same as showImageToast, except that it uses LENGTH_LONG.
	 */
	public static void showImageToastLong(final Activity activity, final String text, int imageId) {
		if (activity.isFinishing())
			return;
		LayoutInflater inflater = LayoutInflater.from(activity);
		final View layout = inflater.inflate(R.layout.toast_view, null);
		ImageView image = (ImageView) layout.findViewById(R.id.toast_image);
		image.setImageResource(imageId);
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				TextView textView = (TextView) layout.findViewById(R.id.toast_message);
				textView.setText(text);
				Toast toast = new Toast(activity);
				toast.setGravity(Gravity.CENTER, 0, 0);
				toast.setDuration(Toast.LENGTH_LONG);
				toast.setView(layout);
				toast.show();
			}
		});
	}

	public static void showSuccessLongToast(final Activity activity, final String text) {
		showImageToastLong(activity, text, R.drawable.checkmark);
	}

	public static void showSuccessToast(final Activity activity, final String text) {
		showImageToast(activity, text, R.drawable.checkmark);
	}

	public static void showErrorToast(final Activity activity, final String text) {
		showImageToast(activity, text, R.drawable.cross);
	}

	/**
	 * Behaves the same as showDefaultToast: a short toast at the default position.
	 */
	public static void showToast(final Activity activity, final String content) {
		activity.runOnUiThread(new Runnable() {
			@Override
			public void run() {
				Toast toast = Toast.makeText(activity, content, Toast.LENGTH_SHORT);
				toast.show();
			}
		});
	}
}
