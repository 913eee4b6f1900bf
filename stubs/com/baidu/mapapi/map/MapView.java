// Stand-in for the Baidu Map SDK's MapView.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

/**
 * A FrameLayout holding a BaiduMap; no tiles are drawn, only the map's areas, lines and marker icons; info
 * windows are child views, taps and drags go to the map.
 */
public class MapView extends FrameLayout {
    private final BaiduMap map;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        map = new BaiduMap(this);
    }

    public final BaiduMap getMap() {
        return map;
    }

    /** There are no zoom buttons or logo to show or move. */
    public void showZoomControls(boolean show) {
    }

    public void setLogoPosition(LogoPosition position) {
    }

    public void setZOrderMediaOverlay(boolean isMediaOverlay) {
    }

    /** Lifecycle calls: there is no render thread to pause or free. */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        map.layoutInfoWindows();
        map.onHostLaidOut();
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        map.drawOverlays(canvas);
        super.dispatchDraw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return map.onHostTouch(event);
    }
}
