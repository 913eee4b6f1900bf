// Stand-in for CameraX (androidx.camera.core.FocusMeteringAction), which zxing-lite 2.1.1 calls: the camera is a device.
package androidx.camera.core;

/** A focus request at one point. */
public final class FocusMeteringAction {
    private final MeteringPoint point;

    private FocusMeteringAction(MeteringPoint point) {
        this.point = point;
    }

    public MeteringPoint getPoint() {
        return point;
    }

    public static final class Builder {
        private final MeteringPoint point;

        public Builder(MeteringPoint point) {
            this.point = point;
        }

        public FocusMeteringAction build() {
            return new FocusMeteringAction(point);
        }
    }
}
