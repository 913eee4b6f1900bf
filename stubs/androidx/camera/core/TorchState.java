// Stand-in for CameraX (androidx.camera.core.TorchState), which zxing-lite 2.1.1 calls: the camera is a device.
package androidx.camera.core;

public final class TorchState {
    public static final int OFF = 0;
    public static final int ON = 1;

    private TorchState() {
    }
}
