// Stand-in for CameraX (androidx.camera.core.CameraInfo), which zxing-lite 2.1.1 calls: the camera is a device.
package androidx.camera.core;

import androidx.lifecycle.LiveData;

public interface CameraInfo {
    boolean hasFlashUnit();

    LiveData<Integer> getTorchState();

    LiveData<ZoomState> getZoomState();
}
