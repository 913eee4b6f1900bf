// Stand-in for XPopup's BottomPopupView: a full-width popup at the bottom of the screen.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

public class BottomPopupView extends BasePopupView {
    public BottomPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    int popupGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    int popupContentWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }
}
