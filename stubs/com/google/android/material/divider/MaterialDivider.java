// Stand-in for Material Components' MaterialDivider (material 1.5+; the material served here is 1.4.0).
package com.google.android.material.divider;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/** A plain view drawn as a divider line; the layouts give its size. */
public class MaterialDivider extends View {
    public MaterialDivider(Context context) {
        super(context);
    }

    public MaterialDivider(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MaterialDivider(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
