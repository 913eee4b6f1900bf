// Stand-in for CameraX (androidx.camera.core.ImageProxy), which zxing-lite 2.1.1 calls: the camera is a device.
package androidx.camera.core;

import java.nio.ByteBuffer;

/** One camera frame. */
public interface ImageProxy extends AutoCloseable {
    @Override
    void close();

    int getFormat();

    int getWidth();

    int getHeight();

    PlaneProxy[] getPlanes();

    interface PlaneProxy {
        ByteBuffer getBuffer();
    }
}
