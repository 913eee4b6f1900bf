// Stand-in for CameraX (androidx.camera.core.MeteringPointFactory), which zxing-lite 2.1.1 calls: the camera is a device.
package androidx.camera.core;

/** Turns view coordinates into metering points of a view of the given size. */
public class MeteringPointFactory {
    private final float width;
    private final float height;

    public MeteringPointFactory(float width, float height) {
        this.width = width;
        this.height = height;
    }

    public final MeteringPoint createPoint(float x, float y) {
        return new MeteringPoint(width > 0 ? x / width : 0f, height > 0 ? y / height : 0f);
    }
}
