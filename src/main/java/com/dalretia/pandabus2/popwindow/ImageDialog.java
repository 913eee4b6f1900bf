/*
 * Shows a modal dialog with a ring image that spins while it is visible and a button whose click
 * goes to a caller-supplied listener. The rotation animator is built once in the constructor,
 * started in show() and cancelled in dismiss(), so the spin lasts as long as the dialog is shown.
 */
package com.dalretia.pandabus2.popwindow;

import android.app.Dialog;
import android.content.Context;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.ImageView;

import com.dalretia.pandabus.ui.ha.R;
import com.dalretia.pandabus2.listener.FeedBackListener;
import com.nineoldandroids.animation.ObjectAnimator;
import com.nineoldandroids.animation.ValueAnimator;

/**
 * 图片显示的Dialog
 * 
 */
public class ImageDialog extends Dialog {

	private Button dispear;// 取消按钮
	private ImageView loading_up;// 环形图片
	ValueAnimator rotationAnim;// 环形图片动画

	public ImageDialog(Context context, int theme, String title) {
		super(context, theme);
		setContentView(R.layout.image_dialog);
		dispear = (Button) findViewById(R.id.dispear);
		loading_up = (ImageView) findViewById(R.id.loading_up);
		initRotationAnim();
	}

	/** 初始化环形动画 */
	private void initRotationAnim() {
		// From 0 to -360 degrees turns counter-clockwise; with 800 ms, linear timing and infinite
		// RESTART this is one full turn every 0.8 s.
		rotationAnim = ObjectAnimator.ofFloat(loading_up, "rotation", 0f, -360f);
		rotationAnim.setDuration(800);
		rotationAnim.setInterpolator(new LinearInterpolator());// 匀速动画，无加速减速
		rotationAnim.setRepeatCount(ValueAnimator.INFINITE);
		rotationAnim.setRepeatMode(ValueAnimator.RESTART);
	}

	/**
	 * 设置Dialog是否可取消
	 * 
	 * @param enable
	 *            true可取消
	 */
	public void setDialogCancelable(boolean enable) {
		ImageDialog.this.setCancelable(enable);
	}

	/**
	 * 自定义点击事件
	 */
	public ImageDialog injectClick(final FeedBackListener<Object> listener) {
		// The listener receives null; returning this allows chaining after the constructor.
		dispear.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				listener.invoke(null);
			}
		});
		return this;
	}

	@Override
	public void show() {
		super.show();
		rotationAnim.start();
	}

	@Override
	public void dismiss() {
		rotationAnim.cancel();
		super.dismiss();
	}

}
