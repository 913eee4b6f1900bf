// Stand-in for CameraX (androidx.camera.core.ImageAnalysis), which zxing-lite 2.1.1 calls: the camera is a device.
package androidx.camera.core;

import android.util.Size;

import java.util.concurrent.Executor;

/** The analysis use case: keeps its analyzer; frames reach it only through analyze(ImageProxy). */
public final class ImageAnalysis extends UseCase {
    public static final int STRATEGY_KEEP_ONLY_LATEST = 0;
    public static final int STRATEGY_BLOCK_PRODUCER = 1;

    private Executor executor;
    private Analyzer analyzer;

    private ImageAnalysis() {
    }

    public void setAnalyzer(Executor executor, Analyzer analyzer) {
        this.executor = executor;
        this.analyzer = analyzer;
    }

    public void clearAnalyzer() {
        this.executor = null;
        this.analyzer = null;
    }

    /** Hands one frame to the analyzer on its executor (a frame the device would deliver). */
    public void analyze(ImageProxy image) {
        Analyzer current = analyzer;
        Executor on = executor;
        if (current == null || on == null) {
            image.close();
            return;
        }
        on.execute(() -> current.analyze(image));
    }

    public interface Analyzer {
        void analyze(ImageProxy image);
    }

    public static final class Builder {
        public Builder setBackpressureStrategy(int strategy) {
            return this;
        }

        public Builder setTargetAspectRatio(int aspectRatio) {
            return this;
        }

        public Builder setTargetResolution(Size resolution) {
            return this;
        }

        public ImageAnalysis build() {
            return new ImageAnalysis();
        }
    }
}
