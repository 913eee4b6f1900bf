// Stand-in for RWidgetHelper's RView: a View whose helper draws its background.
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;

import android.view.View;
import com.ruffian.library.widget.helper.RBaseHelper;

public class RView extends View {
    private final RBaseHelper mHelper;

    public RView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mHelper = new RBaseHelper(this);
    }

    public RBaseHelper getHelper() {
        return mHelper;
    }
}
