// Stand-in for RWidgetHelper's REditText: an AppCompatEditText whose helper draws its background.
package com.ruffian.library.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;
import com.ruffian.library.widget.helper.RTextViewHelper;

public class REditText extends AppCompatEditText {
    private final RTextViewHelper mHelper;

    public REditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The helper never gets the attrs, so RWidgetHelper's XML styling attributes have no
        // effect here, unlike the library.
        mHelper = new RTextViewHelper(this);
    }

    public RTextViewHelper getHelper() {
        return mHelper;
    }
}
