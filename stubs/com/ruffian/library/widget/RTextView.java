// Stand-in for RWidgetHelper's RTextView: an AppCompatTextView whose helper draws its background.
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;
import com.ruffian.library.widget.helper.RTextViewHelper;

public class RTextView extends AppCompatTextView {
    private final RTextViewHelper mHelper;

    public RTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The helper never gets the attrs, so RWidgetHelper's XML styling attributes have no
        // effect here, unlike the library.
        mHelper = new RTextViewHelper(this);
    }

    public RTextViewHelper getHelper() {
        return mHelper;
    }
}
