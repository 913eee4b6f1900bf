// Stand-in for CameraX (androidx.camera.core.Preview), which zxing-lite 2.1.1 calls: the camera is a device.
package androidx.camera.core;

/** The preview use case: keeps the surface provider it is given; the stand-in camera sends it no frames. */
public final class Preview extends UseCase {
    private SurfaceProvider surfaceProvider;

    private Preview() {
    }

    public void setSurfaceProvider(SurfaceProvider surfaceProvider) {
        this.surfaceProvider = surfaceProvider;
    }

    public SurfaceProvider getSurfaceProvider() {
        return surfaceProvider;
    }

    /** Where the preview is drawn (a PreviewView). */
    public interface SurfaceProvider {
    }

    public static final class Builder {
        public Preview build() {
            return new Preview();
        }
    }
}
