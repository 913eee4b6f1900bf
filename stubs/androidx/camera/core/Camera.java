// Stand-in for CameraX (androidx.camera.core.Camera), which zxing-lite 2.1.1 calls: the camera is a device.
package androidx.camera.core;

public interface Camera {
    CameraControl getCameraControl();

    CameraInfo getCameraInfo();
}
