// Stand-in for WheelPicker's WheelView: a vertical list of items scrolled by drag, the centre item selected.
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import com.github.gzuliyujiang.wheelview.contract.OnWheelChangedListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows VISIBLE_ITEMS rows with the selected item in the middle (items drawn by toString()).
 * Dragging scrolls; on release the nearest item is selected, as is a tapped row.
 */
public class WheelView extends View {
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    private static final int VISIBLE_ITEMS = 5;

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private List<?> data = new ArrayList<>();
    private int currentPosition;
    private float dragOffset;
    private float downY;
    private float lastY;
    private boolean dragging;
    private OnWheelChangedListener listener;

    private float textSize;
    private float selectedTextSize;
    private int textColor = 0xFF888888;
    private int selectedTextColor = 0xFF000000;
    private int indicatorColor = 0xFFE5E5E5;
    private boolean indicatorEnabled = true;
    private boolean cyclicEnabled;
    private boolean curvedEnabled;
    private boolean atmosphericEnabled;
    private int curvedMaxAngle = 90;
    private int curtainColor;
    private int curtainCorner;
    private float curtainRadius;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 15, getResources().getDisplayMetrics());
        selectedTextSize = textSize;
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public List<?> getData() {
        return data;
    }

    /** Shows {@code data} with its first item selected. */
    public void setData(List<?> data) {
        this.data = data != null ? data : new ArrayList<>();
        currentPosition = 0;
        dragOffset = 0;
        requestLayout();
        invalidate();
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    /** The selected item (null when there are none). */
    @SuppressWarnings("unchecked")
    public <T> T getCurrentItem() {
        if (data.isEmpty()) return null;
        return (T) data.get(currentPosition);
    }

    public void setOnWheelChangedListener(OnWheelChangedListener listener) {
        this.listener = listener;
    }

    public float getTextSize() {
        return textSize;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
        requestLayout();
        invalidate();
    }

    public float getSelectedTextSize() {
        return selectedTextSize;
    }

    public void setSelectedTextSize(float selectedTextSize) {
        this.selectedTextSize = selectedTextSize;
        requestLayout();
        invalidate();
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        invalidate();
    }

    public int getSelectedTextColor() {
        return selectedTextColor;
    }

    public void setSelectedTextColor(int selectedTextColor) {
        this.selectedTextColor = selectedTextColor;
        invalidate();
    }

    public int getIndicatorColor() {
        return indicatorColor;
    }

    public void setIndicatorColor(int indicatorColor) {
        this.indicatorColor = indicatorColor;
        invalidate();
    }

    public boolean isIndicatorEnabled() {
        return indicatorEnabled;
    }

    public void setIndicatorEnabled(boolean indicatorEnabled) {
        this.indicatorEnabled = indicatorEnabled;
        invalidate();
    }

    public boolean isCyclicEnabled() {
        return cyclicEnabled;
    }

    /** Whether scrolling past the last item wraps to the first. */
    public void setCyclicEnabled(boolean cyclicEnabled) {
        this.cyclicEnabled = cyclicEnabled;
    }

    public boolean isCurvedEnabled() {
        return curvedEnabled;
    }

    /** Whether rows away from the centre are drawn squeezed, as on a drum. */
    public void setCurvedEnabled(boolean curvedEnabled) {
        this.curvedEnabled = curvedEnabled;
        invalidate();
    }

    public int getCurvedMaxAngle() {
        return curvedMaxAngle;
    }

    public void setCurvedMaxAngle(int curvedMaxAngle) {
        this.curvedMaxAngle = curvedMaxAngle;
        invalidate();
    }

    public boolean isAtmosphericEnabled() {
        return atmosphericEnabled;
    }

    /** Whether rows fade out away from the centre. */
    public void setAtmosphericEnabled(boolean atmosphericEnabled) {
        this.atmosphericEnabled = atmosphericEnabled;
        invalidate();
    }

    public int getCurtainColor() {
        return curtainColor;
    }

    /**
     * The curtain colour, corner and radius are only stored here and never drawn, while
     * WheelPicker's WheelView can paint a curtain behind the selected row when it is enabled.
     */
    public void setCurtainColor(int curtainColor) {
        this.curtainColor = curtainColor;
    }

    public int getCurtainCorner() {
        return curtainCorner;
    }

    public void setCurtainCorner(int curtainCorner) {
        this.curtainCorner = curtainCorner;
    }

    public float getCurtainRadius() {
        return curtainRadius;
    }

    public void setCurtainRadius(float curtainRadius) {
        this.curtainRadius = curtainRadius;
    }

    private float itemHeight() {
        return Math.max(textSize, selectedTextSize) * 2.2f;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int height = (int) (itemHeight() * VISIBLE_ITEMS) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float itemHeight = itemHeight();
        float centreY = getHeight() / 2f;
        float centreX = getWidth() / 2f;
        if (indicatorEnabled) {
            paint.setColor(indicatorColor);
            canvas.drawLine(0, centreY - itemHeight / 2, getWidth(), centreY - itemHeight / 2, paint);
            canvas.drawLine(0, centreY + itemHeight / 2, getWidth(), centreY + itemHeight / 2, paint);
        }
        if (data.isEmpty()) return;
        int half = VISIBLE_ITEMS / 2 + 1;
        for (int i = -half; i <= half; i++) {
            int index = indexAt(currentPosition + i);
            if (index < 0) continue;
            float y = centreY + i * itemHeight + dragOffset;
            float distance = Math.min(1f, Math.abs(y - centreY) / (itemHeight * (half)));
            boolean centre = Math.abs(y - centreY) < itemHeight / 2;
            paint.setColor(centre ? selectedTextColor : textColor);
            paint.setTextSize(centre ? selectedTextSize : textSize);
            if (atmosphericEnabled) paint.setAlpha((int) (255 * (1f - 0.7f * distance)));
            canvas.save();
            if (curvedEnabled) {
                double angle = Math.toRadians(curvedMaxAngle * distance);
                canvas.scale(1f, (float) Math.max(0.2, Math.cos(angle)), centreX, y);
            }
            Paint.FontMetrics metrics = paint.getFontMetrics();
            // Items are drawn with String.valueOf here, whereas WheelPicker's WheelView first uses
            // an item's TextProvider text or a set formatter.
            canvas.drawText(String.valueOf(data.get(index)), centreX, y - (metrics.ascent + metrics.descent) / 2, paint);
            canvas.restore();
        }
        paint.setAlpha(255);
    }

    /** The item index for a row, wrapping when cyclic; -1 for rows beyond the ends. */
    private int indexAt(int position) {
        int size = data.size();
        if (cyclicEnabled) return ((position % size) + size) % size;
        return position >= 0 && position < size ? position : -1;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || data.isEmpty()) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downY = lastY = event.getY();
                dragging = false;
                if (getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            case MotionEvent.ACTION_MOVE:
                float dy = event.getY() - lastY;
                lastY = event.getY();
                if (!dragging && Math.abs(event.getY() - downY) > itemHeight() / 4) {
                    dragging = true;
                    if (listener != null) listener.onWheelScrollStateChanged(this, SCROLL_STATE_DRAGGING);
                }
                if (dragging) {
                    dragOffset += dy;
                    if (listener != null) listener.onWheelScrolled(this, (int) dragOffset);
                    invalidate();
                }
                return true;
            // Release snaps straight to the nearest item with no fling or settling animation,
            // unlike WheelPicker's WheelView, which keeps scrolling after a fast swipe.
            case MotionEvent.ACTION_UP:
                int steps;
                if (dragging) {
                    steps = -Math.round(dragOffset / itemHeight());
                } else {
                    steps = Math.round((event.getY() - getHeight() / 2f) / itemHeight());
                    performClick();
                }
                dragOffset = 0;
                dragging = false;
                select(currentPosition + steps);
                if (listener != null) listener.onWheelScrollStateChanged(this, SCROLL_STATE_IDLE);
                return true;
            case MotionEvent.ACTION_CANCEL:
                dragOffset = 0;
                dragging = false;
                invalidate();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void select(int position) {
        int size = data.size();
        int target;
        if (cyclicEnabled) {
            target = ((position % size) + size) % size;
            if (listener != null && (position >= size || position < 0)) listener.onWheelLoopFinished(this);
        } else {
            target = Math.max(0, Math.min(size - 1, position));
        }
        boolean changed = target != currentPosition;
        currentPosition = target;
        invalidate();
        if (changed && listener != null) listener.onWheelSelected(this, target);
    }
}
