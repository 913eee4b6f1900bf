// Stand-in for XPopup's ConfirmPopupView: the title/content/cancel/confirm dialog of XPopup.Builder.asConfirm.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.interfaces.OnCancelListener;
import com.lxj.xpopup.interfaces.OnConfirmListener;

/**
 * A bound layout supplies the views by the ids tv_title, tv_content, tv_cancel and tv_confirm;
 * without one (or without those views) a plain layout is built.
 */
public class ConfirmPopupView extends CenterPopupView {
    private final int bindLayoutId;
    private CharSequence title;
    private CharSequence content;
    private CharSequence cancelText;
    private CharSequence confirmText;
    private OnConfirmListener confirmListener;
    private OnCancelListener cancelListener;
    private boolean isHideCancel;
    private TextView earlyContent;

    public ConfirmPopupView(@NonNull Context context, int bindLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
    }

    public void setTexts(CharSequence title, CharSequence content, CharSequence cancelText,
                         CharSequence confirmText, boolean isHideCancel) {
        this.title = title;
        this.content = content;
        this.cancelText = cancelText;
        this.confirmText = confirmText;
        this.isHideCancel = isHideCancel;
    }

    /** The content view's text settings made before show() (movement method, highlight) carry over to it. */
    public TextView getContentTextView() {
        if (earlyContent == null) earlyContent = new TextView(getContext());
        return earlyContent;
    }

    /**
     * The hint argument is ignored in this stub, unlike XPopup, which stores it alongside the
     * title and content.
     */
    public ConfirmPopupView setTitleContent(CharSequence title, CharSequence content, CharSequence hint) {
        this.title = title;
        this.content = content;
        return this;
    }

    public void setListener(OnConfirmListener confirmListener, OnCancelListener cancelListener) {
        this.confirmListener = confirmListener;
        this.cancelListener = cancelListener;
    }

    @Override
    protected int getImplLayoutId() {
        return bindLayoutId;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvTitle = findByName("tv_title");
        TextView tvContent = findByName("tv_content");
        TextView tvCancel = findByName("tv_cancel");
        TextView tvConfirm = findByName("tv_confirm");
        if (tvContent == null || tvConfirm == null) {
            // Without the bound views, this stub builds its own plain layout in code, whereas
            // XPopup inflates its bundled confirm layout when no layout is bound.
            LinearLayout box = buildDefault();
            tvTitle = (TextView) box.getChildAt(0);
            tvContent = (TextView) box.getChildAt(1);
            LinearLayout buttons = (LinearLayout) box.getChildAt(2);
            tvCancel = (TextView) buttons.getChildAt(0);
            tvConfirm = (TextView) buttons.getChildAt(1);
        }
        if (tvTitle != null) {
            if (TextUtils.isEmpty(title)) {
                tvTitle.setVisibility(GONE);
            } else {
                tvTitle.setText(title);
                tvTitle.setVisibility(VISIBLE);
            }
        }
        tvContent.setText(content);
        if (earlyContent != null) {
            tvContent.setMovementMethod(earlyContent.getMovementMethod());
            tvContent.setHighlightColor(earlyContent.getHighlightColor());
        }
        if (tvCancel != null) {
            if (!TextUtils.isEmpty(cancelText)) tvCancel.setText(cancelText);
            tvCancel.setVisibility(isHideCancel ? GONE : VISIBLE);
            tvCancel.setOnClickListener(v -> {
                if (cancelListener != null) cancelListener.onCancel();
                dismiss();
            });
        }
        if (!TextUtils.isEmpty(confirmText)) tvConfirm.setText(confirmText);
        tvConfirm.setOnClickListener(v -> {
            if (confirmListener != null) confirmListener.onConfirm();
            // Dismisses after every confirm click, whereas XPopup's version dismisses here only
            // when the popup's autoDismiss setting is on (its default); the cancel path dismisses
            // in both.
            dismiss();
        });
    }

    private TextView findByName(String name) {
        if (bindLayoutId == 0) return null;
        int id = getResources().getIdentifier(name, "id", getContext().getPackageName());
        View view = id != 0 ? findViewById(id) : null;
        return view instanceof TextView ? (TextView) view : null;
    }

    private LinearLayout buildDefault() {
        Context context = getContext();
        int pad = dp(20);
        LinearLayout box = new LinearLayout(context);
        box.setOrientation(LinearLayout.VERTICAL);
        box.setPadding(pad, pad, pad, dp(8));
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(dp(12));
        box.setBackground(bg);
        TextView tvTitle = new TextView(context);
        tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        tvTitle.setTextColor(0xFF222222);
        tvTitle.setGravity(Gravity.CENTER);
        box.addView(tvTitle);
        TextView tvContent = new TextView(context);
        tvContent.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
        tvContent.setTextColor(0xFF555555);
        tvContent.setPadding(0, dp(12), 0, dp(12));
        box.addView(tvContent);
        LinearLayout buttons = new LinearLayout(context);
        buttons.setGravity(Gravity.END);
        buttons.addView(button(context, "取消", 0xFF666666));
        buttons.addView(button(context, "确定", 0xFF3272F5));
        box.addView(buttons);
        ((ViewGroup) getChildAt(0)).addView(box, new LayoutParams(dp(280), LayoutParams.WRAP_CONTENT));
        return box;
    }

    private TextView button(Context context, String text, int color) {
        TextView button = new TextView(context);
        button.setText(text);
        button.setTextColor(color);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        button.setPadding(dp(16), dp(10), dp(16), dp(10));
        return button;
    }

    private int dp(float value) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, getResources().getDisplayMetrics());
    }
}
