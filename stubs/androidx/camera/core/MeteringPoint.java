// Stand-in for CameraX (androidx.camera.core.MeteringPoint), which zxing-lite 2.1.1 calls: the camera is a device.
package androidx.camera.core;

/** A point of the preview, normalised to 0..1. */
public class MeteringPoint {
    private final float x;
    private final float y;

    public MeteringPoint(float x, float y) {
        this.x = x;
        this.y = y;
    }

    public float getX() {
        return x;
    }

    public float getY() {
        return y;
    }
}
