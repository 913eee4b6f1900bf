// Stand-in for the Baidu Map SDK's BaiduMap.
package com.baidu.mapapi.map;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;
import android.os.Handler;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.model.LatLngBounds;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Keeps overlays, camera status, info windows and listeners; a Web-Mercator projection turns taps on
 * the map view into marker/map clicks and drags into camera moves, and places the areas, lines and marker icons
 * that the map view draws (there are no tiles).
 */
public class BaiduMap {
    private static final int REASON_GESTURE = 1;
    private static final int REASON_API = 3;
    private static final float MIN_ZOOM = 4f;
    private static final float MAX_ZOOM = 21f;
    private static final int DEFAULT_WIDTH = 1080;
    private static final int DEFAULT_HEIGHT = 1920;

    private final ViewGroup host;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<Overlay> overlays = new ArrayList<>();
    /** Shown info windows by owner: a Marker, or the window itself when shown by the map. */
    private final Map<Object, InfoWindow> infoWindows = new LinkedHashMap<>();
    private final Map<InfoWindow, View> infoWindowViews = new HashMap<>();
    private final UiSettings uiSettings = new UiSettings();

    private LatLng target = new LatLng(0, 0);
    private float zoom = 12f;
    private Point targetScreen;

    private OnMarkerClickListener markerClickListener;
    private OnMapClickListener mapClickListener;
    private OnMapStatusChangeListener statusChangeListener;
    private OnMapLoadedCallback loadedCallback;
    private boolean loaded;

    private boolean myLocationEnabled;
    private MyLocationData locationData;
    private MyLocationConfiguration locationConfiguration;
    private long topOrderCounter;

    private float downX;
    private float downY;
    private float lastX;
    private float lastY;
    private boolean dragging;

    BaiduMap(ViewGroup host) {
        this.host = host;
    }

    // ---- camera ----

    public final MapStatus getMapStatus() {
        WinRound winRound = new WinRound();
        winRound.right = width();
        winRound.bottom = height();
        return new MapStatus(target, zoom, targetScreen, winRound, true, true, targetScreen != null);
    }

    public final void setMapStatus(MapStatusUpdate update) {
        apply(update);
    }

    /**
     * The update is applied at once, in the same way as setMapStatus, with no animation frames.
     * The SDK instead moves the camera there over a short animation.
     */
    public final void animateMapStatus(MapStatusUpdate update) {
        apply(update);
    }

    private void apply(MapStatusUpdate update) {
        if (update == null) return;
        LatLng newTarget = target;
        float newZoom = zoom;
        Point newTargetScreen = targetScreen;
        switch (update.kind) {
            case STATUS:
                MapStatus s = update.status;
                if (s == null) return;
                if (s.hasTarget) newTarget = s.target;
                if (s.hasZoom) newZoom = clampZoom(s.zoom);
                if (s.hasTargetScreen) newTargetScreen = s.targetScreen;
                break;
            case TARGET:
                if (update.target != null) newTarget = update.target;
                break;
            case ZOOM_BY:
                newZoom = clampZoom(zoom + update.zoomBy);
                break;
            case BOUNDS:
                if (update.bounds == null) return;
                double[] fitted = fitBounds(update);
                newZoom = (float) fitted[0];
                newTarget = new LatLng(fitted[1], fitted[2]);
                break;
        }
        if (Objects.equals(newTarget, target) && newZoom == zoom
                && Objects.equals(newTargetScreen, targetScreen)) {
            return;
        }
        target = newTarget;
        zoom = newZoom;
        targetScreen = newTargetScreen;
        relayoutInfoWindows();
        host.invalidate();
        final MapStatus status = getMapStatus();
        final OnMapStatusChangeListener listener = statusChangeListener;
        if (listener != null) {
            handler.post(() -> {
                listener.onMapStatusChangeStart(status);
                listener.onMapStatusChangeStart(status, REASON_API);
                // All four callbacks come together on one later main-loop turn, with no statuses
                // in between. The SDK reports changes while the camera moves.
                listener.onMapStatusChange(status);
                listener.onMapStatusChangeFinish(status);
            });
        }
    }

    /** Returns {zoom, latitude, longitude} that fit the update's bounds into its pixel box. */
    private double[] fitBounds(MapStatusUpdate update) {
        LatLngBounds bounds = update.bounds;
        Point anchor = anchorScreen();
        double boxWidth;
        double boxHeight;
        double boxCenterX;
        double boxCenterY;
        if (update.width > 0 && update.height > 0) {
            boxWidth = update.width;
            boxHeight = update.height;
            boxCenterX = anchor.x;
            boxCenterY = anchor.y;
        } else {
            boxWidth = Math.max(1, width() - update.paddingLeft - update.paddingRight);
            boxHeight = Math.max(1, height() - update.paddingTop - update.paddingBottom);
            boxCenterX = update.paddingLeft + boxWidth / 2;
            boxCenterY = update.paddingTop + boxHeight / 2;
        }
        double spanX = worldX(bounds.northeast.longitude, 0) - worldX(bounds.southwest.longitude, 0);
        double spanY = worldY(bounds.southwest.latitude, 0) - worldY(bounds.northeast.latitude, 0);
        float fitZoom = zoom;
        if (spanX > 0 || spanY > 0) {
            double zoomX = spanX > 0 ? log2(boxWidth / spanX) : MAX_ZOOM;
            double zoomY = spanY > 0 ? log2(boxHeight / spanY) : MAX_ZOOM;
            fitZoom = clampZoom((float) Math.min(zoomX, zoomY));
        }
        double centerX = (worldX(bounds.northeast.longitude, fitZoom) + worldX(bounds.southwest.longitude, fitZoom)) / 2;
        double centerY = (worldY(bounds.northeast.latitude, fitZoom) + worldY(bounds.southwest.latitude, fitZoom)) / 2;
        double targetX = centerX + (anchor.x - boxCenterX);
        double targetY = centerY + (anchor.y - boxCenterY);
        return new double[]{fitZoom, latFromWorld(targetY, fitZoom), lngFromWorld(targetX, fitZoom)};
    }

    // ---- overlays ----

    public final Overlay addOverlay(OverlayOptions options) {
        if (options == null) return null;
        Overlay overlay = options.createOverlay();
        overlay.map = this;
        overlays.add(overlay);
        host.invalidate();
        if (overlay instanceof Marker) {
            Marker marker = (Marker) overlay;
            if (marker.pendingInfoWindow != null) {
                marker.showInfoWindow(marker.pendingInfoWindow);
            }
        }
        return overlay;
    }

    public final void removeOverLays(List<? extends Overlay> list) {
        if (list == null) return;
        for (Overlay overlay : new ArrayList<>(list)) {
            if (overlay != null && overlay.map == this) overlay.remove();
        }
    }

    /** Removes every overlay and info window. */
    public final void clear() {
        for (Overlay overlay : new ArrayList<>(overlays)) {
            removeOverlay(overlay);
        }
        hideInfoWindow();
    }

    /** The overlays now on the map, in the order they were added (read by tests). */
    public final List<Overlay> getOverlays() {
        return Collections.unmodifiableList(new ArrayList<>(overlays));
    }

    void removeOverlay(Overlay overlay) {
        if (overlay instanceof Marker) {
            hideInfoWindowFor((Marker) overlay);
            ((Marker) overlay).infoWindow = null;
        }
        overlays.remove(overlay);
        overlay.map = null;
        overlay.removed = true;
        host.invalidate();
    }

    long nextTopOrder() {
        return ++topOrderCounter;
    }

    // ---- info windows ----

    public final void showInfoWindow(InfoWindow infoWindow) {
        showInfoWindow(infoWindow, true);
    }

    public final void showInfoWindow(InfoWindow infoWindow, boolean hideOthers) {
        if (infoWindow == null) return;
        if (hideOthers) hideInfoWindow();
        attach(infoWindow, infoWindow);
    }

    /** Hides every info window, the map's and the markers'. */
    public final void hideInfoWindow() {
        for (Object owner : new ArrayList<>(infoWindows.keySet())) {
            if (owner instanceof Marker) ((Marker) owner).infoWindow = null;
            detach(owner);
        }
    }

    void showInfoWindowFor(Marker marker, InfoWindow infoWindow) {
        detach(marker);
        if (infoWindow.position == null) infoWindow.position = marker.position;
        attach(marker, infoWindow);
    }

    void hideInfoWindowFor(Marker marker) {
        detach(marker);
    }

    private void attach(Object owner, InfoWindow infoWindow) {
        View view = infoWindow.view;
        if (view == null) {
            ImageView image = new ImageView(host.getContext());
            if (infoWindow.bitmapDescriptor != null) {
                image.setImageBitmap(infoWindow.bitmapDescriptor.getBitmap());
            }
            view = image;
        }
        final InfoWindow.OnInfoWindowClickListener listener = infoWindow.listener;
        if (listener != null) {
            view.setOnClickListener(v -> listener.onInfoWindowClick());
        }
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) ((ViewGroup) parent).removeView(view);
        infoWindows.put(owner, infoWindow);
        infoWindowViews.put(infoWindow, view);
        host.addView(view, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    private void detach(Object owner) {
        InfoWindow infoWindow = infoWindows.remove(owner);
        if (infoWindow == null) return;
        View view = infoWindowViews.remove(infoWindow);
        if (view != null) host.removeView(view);
    }

    void relayoutInfoWindows() {
        if (!infoWindows.isEmpty()) host.requestLayout();
    }

    /** Called by the map view after its own layout: puts each info window above its point. */
    void layoutInfoWindows() {
        for (InfoWindow infoWindow : infoWindows.values()) {
            View view = infoWindowViews.get(infoWindow);
            if (view == null || infoWindow.position == null) continue;
            Point point = toScreen(infoWindow.position);
            int width = view.getMeasuredWidth();
            int height = view.getMeasuredHeight();
            int left = point.x - width / 2;
            int top = point.y - infoWindow.yOffset - height;
            view.layout(left, top, left + width, top + height);
        }
    }

    // ---- drawing ----

    /** The points joined in order, on the map view. */
    private Path screenPath(List<LatLng> points) {
        Path path = new Path();
        for (int i = 0; i < points.size(); i++) {
            Point point = toScreen(points.get(i));
            if (i == 0) path.moveTo(point.x, point.y);
            else path.lineTo(point.x, point.y);
        }
        return path;
    }

    /** Draws the visible areas, then the lines, then the markers' icons, each in the order they were added. */
    void drawOverlays(Canvas canvas) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        for (Overlay overlay : overlays) {
            if (!(overlay instanceof Polygon) || !overlay.visible) continue;
            Polygon area = (Polygon) overlay;
            if (area.points.size() < 3) continue;
            Path path = screenPath(area.points);
            path.close();
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(area.fillColor);
            canvas.drawPath(path, paint);
            if (area.stroke == null) continue;
            paint.setStyle(Paint.Style.STROKE);
            paint.setColor(area.stroke.color);
            paint.setStrokeWidth(Math.max(1, area.stroke.strokeWidth));
            paint.setPathEffect(area.dottedStroke ? new DashPathEffect(new float[]{10, 10}, 0) : null);
            canvas.drawPath(path, paint);
            paint.setPathEffect(null);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        for (Overlay overlay : overlays) {
            if (!(overlay instanceof Polyline) || !overlay.visible) continue;
            Polyline line = (Polyline) overlay;
            if (line.points.size() < 2) continue;
            Path path = screenPath(line.points);
            paint.setColor(line.color);
            paint.setStrokeWidth(Math.max(1, line.width));
            canvas.drawPath(path, paint);
        }
        for (Overlay overlay : overlays) {
            if (!(overlay instanceof Marker) || !overlay.visible) continue;
            Marker marker = (Marker) overlay;
            Bitmap icon = marker.icon != null ? marker.icon.getBitmap() : null;
            if (icon == null || marker.position == null && marker.fixedScreenPosition == null) continue;
            Point point = marker.fixedScreenPosition != null ? marker.fixedScreenPosition : toScreen(marker.position);
            canvas.drawBitmap(icon, point.x - marker.anchorX * icon.getWidth(),
                    point.y - marker.anchorY * icon.getHeight(), null);
        }
    }

    // ---- listeners ----

    public final void setOnMarkerClickListener(OnMarkerClickListener listener) {
        markerClickListener = listener;
    }

    public final void setOnMapClickListener(OnMapClickListener listener) {
        mapClickListener = listener;
    }

    public final void setOnMapStatusChangeListener(OnMapStatusChangeListener listener) {
        statusChangeListener = listener;
    }

    /** The map has no tiles to load: it is loaded once laid out (then a new callback runs on the next turn). */
    public final void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        loadedCallback = callback;
        if (callback != null && loaded) handler.post(callback::onMapLoaded);
    }

    /**
     * Called by the map view after its layout: the first layout with a size loads the map, which then
     * reports its initial status as a change and that it is loaded, as the real map view does.
     */
    void onHostLaidOut() {
        if (loaded || host.getWidth() == 0 || host.getHeight() == 0) return;
        loaded = true;
        handler.post(() -> {
            final MapStatus status = getMapStatus();
            final OnMapStatusChangeListener listener = statusChangeListener;
            if (listener != null) {
                listener.onMapStatusChangeStart(status);
                listener.onMapStatusChangeStart(status, REASON_API);
                listener.onMapStatusChange(status);
                listener.onMapStatusChangeFinish(status);
            }
            if (loadedCallback != null) loadedCallback.onMapLoaded();
        });
    }

    /** Delivers a click on the marker to the marker listener (what a tap on it does). */
    public final boolean performMarkerClick(Marker marker) {
        OnMarkerClickListener listener = markerClickListener;
        return listener != null && listener.onMarkerClick(marker);
    }

    /** Delivers a click on the map at the point to the map click listener (what a tap off the markers does). */
    public final void performMapClick(LatLng point) {
        OnMapClickListener listener = mapClickListener;
        if (listener != null) listener.onMapClick(point);
    }

    // ---- location layer and settings ----

    public final boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public final void setMyLocationEnabled(boolean enabled) {
        // Only stored here: no location icon is drawn for the data, unlike the SDK, whose location
        // layer shows one once it is enabled and given data.
        myLocationEnabled = enabled;
    }

    public final MyLocationData getLocationData() {
        return locationData;
    }

    /** In FOLLOWING mode the camera moves to each new fix. */
    public final void setMyLocationData(MyLocationData data) {
        locationData = data;
        if (data != null && myLocationEnabled && locationConfiguration != null
                && locationConfiguration.locationMode == MyLocationConfiguration.LocationMode.FOLLOWING) {
            animateMapStatus(MapStatusUpdateFactory.newLatLng(new LatLng(data.latitude, data.longitude)));
        }
    }

    public final void setMyLocationConfiguration(MyLocationConfiguration configuration) {
        locationConfiguration = configuration;
    }

    /** Layer click switches and drawing order have no effect: nothing is drawn. */
    public final void setLayerClickable(MapLayer layer, boolean clickable) {
    }

    public final void changeLocationLayerOrder(boolean bottom) {
    }

    /**
     * The flag is ignored and nothing changes, unlike the SDK, which switches terrain elevation
     * drawing on or off.
     */
    public final void setDEMEnable(boolean enable) {
    }

    /**
     * This map never reads the returned settings. No switch on them stops the drags and taps
     * handled below, which gesture switches do in the SDK.
     */
    public final UiSettings getUiSettings() {
        return uiSettings;
    }

    /** Draws the map view (its info windows) into a bitmap, on the next main-loop turn. */
    public final void snapshot(SnapshotReadyCallback callback) {
        if (callback == null) return;
        handler.post(() -> {
            Bitmap bitmap = Bitmap.createBitmap(width(), height(), Bitmap.Config.ARGB_8888);
            host.draw(new Canvas(bitmap));
            callback.onSnapshotReady(bitmap);
        });
    }

    // ---- touch ----

    boolean onHostTouch(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = x;
                downY = lastY = y;
                dragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!dragging && Math.hypot(x - downX, y - downY)
                        > ViewConfiguration.get(host.getContext()).getScaledTouchSlop()) {
                    dragging = true;
                    final MapStatus start = getMapStatus();
                    final OnMapStatusChangeListener listener = statusChangeListener;
                    if (listener != null) {
                        handler.post(() -> {
                            listener.onMapStatusChangeStart(start);
                            listener.onMapStatusChangeStart(start, REASON_GESTURE);
                        });
                    }
                }
                if (dragging) {
                    double worldTargetX = worldX(target.longitude, zoom) + (lastX - x);
                    double worldTargetY = worldY(target.latitude, zoom) + (lastY - y);
                    target = new LatLng(latFromWorld(worldTargetY, zoom), lngFromWorld(worldTargetX, zoom));
                    lastX = x;
                    lastY = y;
                    relayoutInfoWindows();
                    host.invalidate();
                    final MapStatus status = getMapStatus();
                    final OnMapStatusChangeListener listener = statusChangeListener;
                    if (listener != null) handler.post(() -> listener.onMapStatusChange(status));
                }
                return true;
            case MotionEvent.ACTION_UP:
                if (dragging) {
                    finishGesture();
                } else {
                    Marker marker = hitMarker(x, y);
                    if (marker != null) {
                        performMarkerClick(marker);
                    } else {
                        performMapClick(fromScreen(x, y));
                    }
                }
                dragging = false;
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (dragging) finishGesture();
                dragging = false;
                return true;
            default:
                return true;
        }
    }

    private void finishGesture() {
        final MapStatus status = getMapStatus();
        final OnMapStatusChangeListener listener = statusChangeListener;
        if (listener != null) handler.post(() -> listener.onMapStatusChangeFinish(status));
    }

    private Marker hitMarker(float x, float y) {
        Marker best = null;
        for (Overlay overlay : overlays) {
            if (!(overlay instanceof Marker)) continue;
            Marker marker = (Marker) overlay;
            if (!marker.visible || !marker.clickable || marker.position == null && marker.fixedScreenPosition == null) {
                continue;
            }
            Point point = marker.fixedScreenPosition != null ? marker.fixedScreenPosition : toScreen(marker.position);
            float iconWidth = 48;
            float iconHeight = 48;
            if (marker.icon != null && marker.icon.getBitmap() != null) {
                iconWidth = marker.icon.getBitmap().getWidth();
                iconHeight = marker.icon.getBitmap().getHeight();
            }
            iconWidth *= marker.scaleX;
            iconHeight *= marker.scaleY;
            float left = point.x - marker.anchorX * iconWidth;
            float top = point.y - marker.anchorY * iconHeight;
            if (x >= left && x <= left + iconWidth && y >= top && y <= top + iconHeight) {
                if (best == null || marker.topOrder > best.topOrder
                        || marker.topOrder == best.topOrder && marker.zIndex >= best.zIndex) {
                    best = marker;
                }
            }
        }
        return best;
    }

    // ---- projection (Web Mercator, 256-pixel world at zoom 0) ----

    private int width() {
        return host.getWidth() > 0 ? host.getWidth() : DEFAULT_WIDTH;
    }

    private int height() {
        return host.getHeight() > 0 ? host.getHeight() : DEFAULT_HEIGHT;
    }

    private Point anchorScreen() {
        return targetScreen != null ? targetScreen : new Point(width() / 2, height() / 2);
    }

    Point toScreen(LatLng point) {
        Point anchor = anchorScreen();
        double x = anchor.x + worldX(point.longitude, zoom) - worldX(target.longitude, zoom);
        double y = anchor.y + worldY(point.latitude, zoom) - worldY(target.latitude, zoom);
        return new Point((int) Math.round(x), (int) Math.round(y));
    }

    LatLng fromScreen(float x, float y) {
        Point anchor = anchorScreen();
        double worldPointX = worldX(target.longitude, zoom) + (x - anchor.x);
        double worldPointY = worldY(target.latitude, zoom) + (y - anchor.y);
        return new LatLng(latFromWorld(worldPointY, zoom), lngFromWorld(worldPointX, zoom));
    }

    private static double worldSize(double zoom) {
        return 256 * Math.pow(2, zoom);
    }

    private static double worldX(double longitude, double zoom) {
        return (longitude + 180) / 360 * worldSize(zoom);
    }

    private static double worldY(double latitude, double zoom) {
        double sin = Math.sin(Math.toRadians(Math.max(-85.05, Math.min(85.05, latitude))));
        return (0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI)) * worldSize(zoom);
    }

    private static double lngFromWorld(double x, double zoom) {
        return x / worldSize(zoom) * 360 - 180;
    }

    private static double latFromWorld(double y, double zoom) {
        double n = Math.PI - 2 * Math.PI * y / worldSize(zoom);
        return Math.toDegrees(Math.atan(Math.sinh(n)));
    }

    private static double log2(double value) {
        return Math.log(value) / Math.log(2);
    }

    private static float clampZoom(float value) {
        return Math.max(MIN_ZOOM, Math.min(MAX_ZOOM, value));
    }

    // ---- listener types ----

    public interface OnMarkerClickListener {
        boolean onMarkerClick(Marker marker);
    }

    public interface OnMapClickListener {
        void onMapClick(LatLng point);

        /**
         * This stub never calls it, because it has no base-map points of interest to tap. The SDK
         * calls it when one of them is tapped.
         */
        void onMapPoiClick(MapPoi poi);
    }

    public interface OnPolylineClickListener {
        boolean onPolylineClick(Polyline polyline);
    }

    public interface OnMapStatusChangeListener {
        void onMapStatusChangeStart(MapStatus status);

        void onMapStatusChangeStart(MapStatus status, int reason);

        void onMapStatusChange(MapStatus status);

        void onMapStatusChangeFinish(MapStatus status);
    }

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public interface SnapshotReadyCallback {
        void onSnapshotReady(Bitmap snapshot);
    }
}
