// Stand-in for XPopup's BottomListPopupView: the list of choices of XPopup.Builder.asBottomList.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class BottomListPopupView extends BottomPopupView {
    private CharSequence title;
    private String[] data;
    private int[] iconIds;
    private int checkedPosition = -1;
    private OnSelectListener selectListener;

    public BottomListPopupView(@NonNull Context context) {
        super(context);
    }

    public void setData(CharSequence title, String[] data, int[] iconIds, int checkedPosition,
                        OnSelectListener selectListener) {
        this.title = title;
        this.data = data;
        this.iconIds = iconIds;
        this.checkedPosition = checkedPosition;
        this.selectListener = selectListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        Context context = getContext();
        // A plain LinearLayout with no scrolling, unlike the library's scrolling list, so rows
        // beyond the screen height can't be reached here.
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        list.setBackgroundColor(Color.WHITE);
        if (!TextUtils.isEmpty(title)) {
            TextView tvTitle = row(context, title);
            tvTitle.setTypeface(Typeface.DEFAULT_BOLD);
            list.addView(tvTitle);
        }
        String[] items = data != null ? data : new String[0];
        for (int i = 0; i < items.length; i++) {
            final int position = i;
            TextView item = row(context, items[i]);
            if (iconIds != null && i < iconIds.length && iconIds[i] != 0) {
                item.setCompoundDrawablesWithIntrinsicBounds(iconIds[i], 0, 0, 0);
            }
            if (i == checkedPosition) item.setTextColor(0xFF3272F5);
            item.setOnClickListener(v -> {
                if (selectListener != null) selectListener.onSelect(position, items[position]);
                // Always dismisses after a choice, whereas the library dismisses only while its
                // autoDismiss option is on, which is its default.
                dismiss();
            });
            list.addView(item);
        }
        ((ViewGroup) getChildAt(0)).addView(list, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    private TextView row(Context context, CharSequence text) {
        TextView row = new TextView(context);
        row.setText(text);
        row.setGravity(Gravity.CENTER);
        row.setTextColor(0xFF222222);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        int pad = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 14, getResources().getDisplayMetrics());
        row.setPadding(pad, pad, pad, pad);
        return row;
    }
}
