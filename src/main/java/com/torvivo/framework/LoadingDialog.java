/*
 * Modal loading indicator: a styled dialog whose image runs a loading animation only while the
 * dialog is shown, with a caption that can be set through setText.
 */
package com.torvivo.framework;

import android.app.Dialog;
import android.content.Context;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.dalretia.pandabus.ui.ha.R;

/**
 * Loading 动画对话框
 *
 */
public class LoadingDialog extends Dialog {

    protected static final String TAG = LoadingDialog.class.getSimpleName();

    private Context mContext;
    private ImageView imageView;
    private TextView textView;
    private Animation anim;

    public LoadingDialog(Context context) {
        super(context, R.style.dialog_loading);
        mContext = context;
        // The layout must be set before initView runs, because findViewById looks up the views
        // inside it.
        setContentView(R.layout.dialog_loading);
        initView();
    }

    private void initView() {
        imageView = (ImageView) findViewById(R.id.dialog_loading_img);
        textView  = (TextView) findViewById(R.id.dialog_loading_textview);

        // 加载动画文件
        anim = AnimationUtils.loadAnimation(mContext, R.anim.loading_anim);
    }

    public void setText(String content){
        textView.setText(content);
    }

    @Override
    public void show() {
        // The animation starts before super.show, so the image is already moving when the dialog
        // appears; dismiss clears it again.
        imageView.startAnimation(anim);
        super.show();
    }

    @Override
    public void dismiss() {
        imageView.clearAnimation();
        super.dismiss();
    }
}
