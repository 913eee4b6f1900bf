// Stand-in for CameraX (androidx.camera.core.ZoomState), which zxing-lite 2.1.1 calls: the camera is a device.
package androidx.camera.core;

public interface ZoomState {
    float getZoomRatio();

    float getMaxZoomRatio();

    float getMinZoomRatio();

    float getLinearZoom();
}
