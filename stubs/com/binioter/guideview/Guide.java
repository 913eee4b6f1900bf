// Stand-in for the GuideView library's Guide.
package com.binioter.guideview;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * A mask over the activity's window with a hole around the target view and the components' views
 * placed next to it.
 */
public class Guide {
    private static final int ANCHOR_LEFT = 1;
    private static final int ANCHOR_TOP = 2;
    private static final int ANCHOR_RIGHT = 3;
    private static final int ANCHOR_BOTTOM = 4;
    private static final int FIT_START = 32;
    private static final int FIT_END = 48;

    private final GuideBuilder config;
    private MaskView mask;

    Guide(GuideBuilder config) {
        this.config = config;
    }

    public void show(Activity activity) {
        if (activity == null || mask != null) return;
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        Rect target = new Rect();
        if (config.targetView != null) {
            int[] targetLocation = new int[2];
            int[] decorLocation = new int[2];
            config.targetView.getLocationInWindow(targetLocation);
            decor.getLocationInWindow(decorLocation);
            int left = targetLocation[0] - decorLocation[0];
            int top = targetLocation[1] - decorLocation[1];
            target.set(left, top, left + config.targetView.getWidth(), top + config.targetView.getHeight());
            target.inset(-config.highTargetPadding, -config.highTargetPadding);
        }
        mask = new MaskView(activity, target);
        LayoutInflater inflater = LayoutInflater.from(activity);
        for (Component component : config.components) {
            View view = component.getView(inflater);
            if (view == null) continue;
            mask.components.add(component);
            mask.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        decor.addView(mask, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * Dismissing here only removes the mask at once, whereas GuideView's dismiss can play an exit
     * animation and calls the visibility listener's onDismiss; neither exists here.
     */
    public void dismiss() {
        clear();
    }

    public void clear() {
        if (mask == null) return;
        ViewGroup parent = (ViewGroup) mask.getParent();
        if (parent != null) parent.removeView(mask);
        mask = null;
    }

    @SuppressLint("ViewConstructor")
    private final class MaskView extends FrameLayout {
        private final Rect target;
        private final RectF hole = new RectF();
        private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        final List<Component> components = new ArrayList<>();

        MaskView(Context context, Rect target) {
            super(context);
            this.target = target;
            setWillNotDraw(false);
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }

        @Override
        protected void dispatchDraw(Canvas canvas) {
            int saved = canvas.saveLayer(0, 0, getWidth(), getHeight(), null);
            canvas.drawColor(Color.argb(config.alpha, 0, 0, 0));
            hole.set(target);
            canvas.drawRoundRect(hole, config.highTargetCorner, config.highTargetCorner, paint);
            canvas.restoreToCount(saved);
            super.dispatchDraw(canvas);
        }

        @Override
        protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
            super.onLayout(changed, left, top, right, bottom);
            for (int i = 0; i < getChildCount() && i < components.size(); i++) {
                View child = getChildAt(i);
                Component component = components.get(i);
                int width = child.getMeasuredWidth();
                int height = child.getMeasuredHeight();
                int x;
                int y;
                switch (component.getAnchor()) {
                    case ANCHOR_LEFT:
                        x = target.left - width;
                        y = fit(component.getFitPosition(), target.top, target.bottom, height);
                        break;
                    case ANCHOR_TOP:
                        x = fit(component.getFitPosition(), target.left, target.right, width);
                        y = target.top - height;
                        break;
                    case ANCHOR_RIGHT:
                        x = target.right;
                        y = fit(component.getFitPosition(), target.top, target.bottom, height);
                        break;
                    case ANCHOR_BOTTOM:
                        x = fit(component.getFitPosition(), target.left, target.right, width);
                        y = target.bottom;
                        break;
                    default:
                        x = target.centerX() - width / 2;
                        y = target.centerY() - height / 2;
                        break;
                }
                x += component.getXOffset();
                y += component.getYOffset();
                child.layout(x, y, x + width, y + height);
            }
        }

        private int fit(int fitPosition, int start, int end, int size) {
            if (fitPosition == FIT_START) return start;
            if (fitPosition == FIT_END) return end - size;
            return (start + end) / 2 - size / 2;
        }

        @SuppressLint("ClickableViewAccessibility")
        @Override
        public boolean onTouchEvent(MotionEvent event) {
            if (event.getActionMasked() == MotionEvent.ACTION_UP && config.autoDismiss) {
                dismiss();
                return true;
            }
            if (config.outsideTouchable && !target.contains((int) event.getX(), (int) event.getY())) {
                return false;
            }
            return true;
        }
    }
}
