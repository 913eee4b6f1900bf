// Stand-in for CameraX (androidx.camera.core.UseCase), which zxing-lite 2.1.1 calls: the camera is a device.
package androidx.camera.core;

/** A use case bound to the stand-in camera. */
public abstract class UseCase {
}
