// Stand-in for RWidgetHelper's RTextViewHelper: background plus selected text colour and bottom icon of a TextView.
package com.ruffian.library.widget.helper;

import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.widget.TextView;

public class RTextViewHelper extends RBaseHelper {
    private final TextView mTextView;

    public RTextViewHelper(TextView view) {
        super(view);
        mTextView = view;
    }

    /** The text colour while the view is selected; the normal colour stays. */
    public RTextViewHelper setTextColorSelected(int color) {
        int[][] states = {{android.R.attr.state_selected}, {}};
        int[] colors = {color, mTextView.getTextColors().getDefaultColor()};
        mTextView.setTextColor(new ColorStateList(states, colors));
        return this;
    }

    /** The icon drawn under the text. */
    public RTextViewHelper setIconNormalBottom(Drawable icon) {
        Drawable[] current = mTextView.getCompoundDrawables();
        mTextView.setCompoundDrawablesWithIntrinsicBounds(current[0], current[1], current[2], icon);
        return this;
    }
}
