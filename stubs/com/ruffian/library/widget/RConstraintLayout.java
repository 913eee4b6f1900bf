// Stand-in for RWidgetHelper's RConstraintLayout: a ConstraintLayout whose helper draws its background.
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;
import com.ruffian.library.widget.helper.RBaseHelper;

public class RConstraintLayout extends ConstraintLayout {
    private final RBaseHelper mHelper;

    public RConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The helper never gets the attrs, so RWidgetHelper's XML styling attributes have no
        // effect here, unlike the library.
        mHelper = new RBaseHelper(this);
    }

    public RBaseHelper getHelper() {
        return mHelper;
    }
}
