// Stand-in for XPopup's PositionPopupView: a popup at the top of the screen (centred horizontally if asked).
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

import androidx.annotation.NonNull;

public class PositionPopupView extends BasePopupView {
    public PositionPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    int popupGravity() {
        boolean centred = popupInfo != null && popupInfo.isCenterHorizontal;
        return Gravity.TOP | (centred ? Gravity.CENTER_HORIZONTAL : Gravity.START);
    }
}
