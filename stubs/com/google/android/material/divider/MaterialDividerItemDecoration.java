// Stand-in for Material Components' MaterialDividerItemDecoration (material 1.5+; the material served here is 1.4.0).
package com.google.android.material.divider;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.view.View;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.core.view.ViewCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Draws a line of dividerThickness in dividerColor after each item (the last one only when
 * isLastItemDecorated), across the list for VERTICAL and down it for HORIZONTAL, inset at start and end.
 */
public class MaterialDividerItemDecoration extends RecyclerView.ItemDecoration {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;

    private final Paint paint = new Paint();
    private final Rect bounds = new Rect();
    /**
     * Fixed at construction, and any value other than VERTICAL is laid out as HORIZONTAL; the
     * Material class has setOrientation and throws IllegalArgumentException for an orientation
     * that is neither.
     */
    private final int orientation;
    /**
     * A fixed default here, while the Material class takes its default colour from the theme.
     */
    @ColorInt
    private int dividerColor = 0x1F000000;
    private int dividerThickness;
    private int dividerInsetStart;
    private int dividerInsetEnd;
    private boolean lastItemDecorated = true;

    public MaterialDividerItemDecoration(@NonNull Context context, int orientation) {
        this.orientation = orientation;
        this.dividerThickness = Math.max(1, Math.round(context.getResources().getDisplayMetrics().density));
    }

    public int getOrientation() {
        return orientation;
    }

    @ColorInt
    public int getDividerColor() {
        return dividerColor;
    }

    public void setDividerColor(@ColorInt int color) {
        dividerColor = color;
    }

    public int getDividerThickness() {
        return dividerThickness;
    }

    public void setDividerThickness(int thickness) {
        dividerThickness = thickness;
    }

    public int getDividerInsetStart() {
        return dividerInsetStart;
    }

    public void setDividerInsetStart(int inset) {
        dividerInsetStart = inset;
    }

    public int getDividerInsetEnd() {
        return dividerInsetEnd;
    }

    public void setDividerInsetEnd(int inset) {
        dividerInsetEnd = inset;
    }

    public boolean isLastItemDecorated() {
        return lastItemDecorated;
    }

    public void setLastItemDecorated(boolean decorated) {
        lastItemDecorated = decorated;
    }

    private boolean decorates(@NonNull View view, @NonNull RecyclerView parent) {
        int position = parent.getChildAdapterPosition(view);
        RecyclerView.Adapter<?> adapter = parent.getAdapter();
        boolean last = adapter != null && position == adapter.getItemCount() - 1;
        return position != RecyclerView.NO_POSITION && (lastItemDecorated || !last);
    }

    @Override
    public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent,
                               @NonNull RecyclerView.State state) {
        outRect.set(0, 0, 0, 0);
        if (decorates(view, parent)) {
            if (orientation == VERTICAL) {
                outRect.bottom = dividerThickness;
            } else {
                outRect.right = dividerThickness;
            }
        }
    }

    @Override
    public void onDraw(@NonNull Canvas canvas, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
        paint.setColor(dividerColor);
        boolean rtl = ViewCompat.getLayoutDirection(parent) == ViewCompat.LAYOUT_DIRECTION_RTL;
        for (int i = 0; i < parent.getChildCount(); i++) {
            View child = parent.getChildAt(i);
            if (!decorates(child, parent)) {
                continue;
            }
            parent.getDecoratedBoundsWithMargins(child, bounds);
            if (orientation == VERTICAL) {
                int left = parent.getPaddingLeft() + (rtl ? dividerInsetEnd : dividerInsetStart);
                int right = parent.getWidth() - parent.getPaddingRight() - (rtl ? dividerInsetStart : dividerInsetEnd);
                int bottom = bounds.bottom + Math.round(child.getTranslationY());
                canvas.drawRect(left, bottom - dividerThickness, right, bottom, paint);
            } else {
                int top = parent.getPaddingTop() + dividerInsetStart;
                int bottom = parent.getHeight() - parent.getPaddingBottom() - dividerInsetEnd;
                int right = bounds.right + Math.round(child.getTranslationX());
                canvas.drawRect(right - dividerThickness, top, right, bottom, paint);
            }
        }
    }
}
