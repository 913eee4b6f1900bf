// Stand-in for CameraX (androidx.camera.lifecycle.ProcessCameraProvider), which zxing-lite 2.1.1 calls: the camera is a device.
package androidx.camera.lifecycle;

import android.content.Context;
import android.os.Looper;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.FocusMeteringAction;
import androidx.camera.core.TorchState;
import androidx.camera.core.UseCase;
import androidx.camera.core.ZoomState;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.common.util.concurrent.Futures;
import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * One camera with a torch and a 1x..4x zoom. It opens at once and keeps the use cases bound to it and the
 * torch and zoom set on it; it takes no pictures, so no frame reaches an analyzer by itself.
 */
public final class ProcessCameraProvider {
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();

    private final List<UseCase> bound = new ArrayList<>();
    private final StandInCamera camera = new StandInCamera();

    private ProcessCameraProvider() {
    }

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        // Completes at once here; in CameraX this future completes only after the camera system
        // has initialised.
        return Futures.immediateFuture(INSTANCE);
    }

    /**
     * Ignores the owner and the selector here; CameraX picks a camera that matches the selector
     * and unbinds these use cases when the owner's lifecycle is destroyed.
     */
    public Camera bindToLifecycle(LifecycleOwner owner, CameraSelector selector, UseCase... useCases) {
        bound.addAll(Arrays.asList(useCases));
        return camera;
    }

    public boolean isBound(UseCase useCase) {
        return bound.contains(useCase);
    }

    public List<UseCase> getBound() {
        return Collections.unmodifiableList(bound);
    }

    public void unbindAll() {
        bound.clear();
        camera.enableTorch(false);
    }

    private static <T> void set(MutableLiveData<T> data, T value) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            data.setValue(value);
        } else {
            data.postValue(value);
        }
    }

    private static final class Zoom implements ZoomState {
        static final float MIN = 1f;
        static final float MAX = 4f;
        final float ratio;

        Zoom(float ratio) {
            this.ratio = Math.max(MIN, Math.min(MAX, ratio));
        }

        @Override
        public float getZoomRatio() {
            return ratio;
        }

        @Override
        public float getMaxZoomRatio() {
            return MAX;
        }

        @Override
        public float getMinZoomRatio() {
            return MIN;
        }

        @Override
        public float getLinearZoom() {
            return (ratio - MIN) / (MAX - MIN);
        }
    }

    private static final class StandInCamera implements Camera, CameraControl, CameraInfo {
        private final MutableLiveData<Integer> torch = new MutableLiveData<>(TorchState.OFF);
        private final MutableLiveData<ZoomState> zoom = new MutableLiveData<>(new Zoom(Zoom.MIN));

        @Override
        public CameraControl getCameraControl() {
            return this;
        }

        @Override
        public CameraInfo getCameraInfo() {
            return this;
        }

        @Override
        public boolean hasFlashUnit() {
            return true;
        }

        @Override
        public LiveData<Integer> getTorchState() {
            return torch;
        }

        @Override
        public LiveData<ZoomState> getZoomState() {
            return zoom;
        }

        @Override
        public ListenableFuture<Void> enableTorch(boolean on) {
            set(torch, on ? TorchState.ON : TorchState.OFF);
            return Futures.immediateFuture(null);
        }

        /**
         * Clamps to 1..4 and succeeds, so a ratio of 6 is stored as 4; CameraX instead fails the
         * future for a ratio outside the camera's range.
         */
        @Override
        public ListenableFuture<Void> setZoomRatio(float ratio) {
            set(zoom, new Zoom(ratio));
            return Futures.immediateFuture(null);
        }

        @Override
        public ListenableFuture<Void> setLinearZoom(float linearZoom) {
            float linear = Math.max(0f, Math.min(1f, linearZoom));
            return setZoomRatio(Zoom.MIN + linear * (Zoom.MAX - Zoom.MIN));
        }

        @Override
        public ListenableFuture<Void> startFocusAndMetering(FocusMeteringAction action) {
            // Ignores the action here; CameraX runs focus and metering and completes with a
            // result.
            return Futures.immediateFuture(null);
        }
    }
}
