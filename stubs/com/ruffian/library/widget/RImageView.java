// Stand-in for RWidgetHelper's RImageView: an AppCompatImageView whose helper draws its background.
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;
import com.ruffian.library.widget.helper.RBaseHelper;

public class RImageView extends AppCompatImageView {
    private final RBaseHelper mHelper;

    public RImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The helper never gets the attrs, so RWidgetHelper's XML styling attributes have no
        // effect here, unlike the library.
        mHelper = new RBaseHelper(this);
    }

    public RBaseHelper getHelper() {
        return mHelper;
    }
}
