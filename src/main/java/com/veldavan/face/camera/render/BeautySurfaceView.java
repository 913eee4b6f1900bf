/*
 * Shows a camera preview on a GL surface. On the GL thread it creates an external texture wrapped
 * in a SurfaceTexture and hands it to the ready listener and the camera callback. Each
 * frame-available signal requests a redraw that latches the newest image and passes it to
 * CameraTextureRender, which is rebuilt whenever the beauty flag, image or surface size, rotation
 * or corner ratios differ from those used at its last build. Drawing also tracks timing. It logs
 * once if no frame arrives within 3 s of surface creation. After frames start, it reports a stall
 * once when 3 s pass without a new frame, and a UI-thread watchdog forces redraws so that check
 * can run.
 */
package com.veldavan.face.camera.render;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.opengl.GLES20;
import android.opengl.GLSurfaceView;
import android.util.AttributeSet;

import com.veldavan.face.camera.ICameraCallback;
import com.veldavan.face.camera.render.beauty.CameraTextureRender;
import com.veldavan.face.log.RecordService;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import javax.microedition.khronos.egl.EGLConfig;
import javax.microedition.khronos.opengles.GL10;

public class BeautySurfaceView extends GLSurfaceView implements GLSurfaceView.Renderer {
    private static final String TAG = "antTest";
    /**
     * Counted from onSurfaceCreated: once this many ms pass with no latched frame, drawing logs
     * one timeout event and keeps requesting renders.
     */
    private static final long FIRST_FRAME_TIMEOUT_MS = 3000L;
    private static final long FRAME_STALL_TIMEOUT_MS = 3000L;
    /**
     * -1 means no texture exists: onDrawFrame then only clears the screen, and release skips
     * deleting it.
     */
    private int mTextureId;
    private SurfaceTexture mSurfaceTexture;
    private ICameraCallback mCameraCallback;
    private CameraTextureRender mCameraTextureRender;
    private int mSurfaceWidth;
    private int mSurfaceHeight;
    private int mImageWidth;
    private int mImageHeight;
    private int mRotate;
    private float mCornerRationX;
    private float mCornerRationY;
    private boolean mBeautyEnabled;
    /**
     * This and the following mLast fields hold the values passed to the last
     * CameraTextureRender.create; onDrawFrame compares the current values against them to decide
     * whether to rebuild.
     */
    private boolean mLastBeautyEnabled;
    private int mLastImageWidth;
    private int mLastImageHeight;
    private int mLastSurfaceWidth;
    private int mLastSurfaceHeight;
    private int mLastRotate;
    private float mLastCornerRationX;
    private float mLastCornerRationY;
    private boolean mRenderCreated;
    /**
     * Set on the thread delivering frame-available callbacks and cleared on the GL thread, hence
     * volatile.
     */
    private volatile boolean mFrameAvailable;
    private volatile boolean mFirstFrameRendered;
    private long mSurfaceCreatedTimeMs;
    private boolean mFirstFrameTimeoutLogged;
    /**
     * Wall-clock time of the last latched frame; 0 means none yet, so the stall check is skipped.
     */
    private volatile long mLastFrameTimeMs;
    /**
     * Limits stall reporting to once per stall; cleared when a draw sees a frame within the
     * timeout.
     */
    private volatile boolean mFrameStallNotified;
    public static final int DEFAULT_VALUE = 0;

    private OnSurfaceTextureReadyListener mSurfaceTextureReadyListener;
    private OnFrameStallListener mFrameStallListener;
    /**
     * Render mode is when-dirty, so nothing draws without a request; this forces a draw after 3 s
     * without one, so onDrawFrame can notice that frames stopped.
     */
    private final Runnable mFrameStallWatchdog = new Runnable() {
        @Override
        public void run() {
            if (mFirstFrameRendered) {
                requestRender();
            }
        }
    };

    public interface OnSurfaceTextureReadyListener {
        void onSurfaceTextureReady(SurfaceTexture surfaceTexture);
    }

    public interface OnFrameStallListener {
        void onFrameStall();
    }

    /**
     * Four x,y corners spanning clip space from -1 to 1.
     */
    private static final float CUBE[] = {
            -1.0f, -1.0f,
            1.0f, -1.0f,
            -1.0f, 1.0f,
            1.0f, 1.0f,
    };

    private static final float[] TEXTURE_NO_ROTATION = {
            0.0f, 1.0f,
            1.0f, 1.0f,
            0.0f, 0.0f,
            1.0f, 0.0f,
    };

    /**
     * Generates one texture name, binds it and sets its filter and wrap parameters; needs the GL
     * thread with a current context.
     */
    private int createOESTexture() { //生成OES纹理
        int[] texture = new int[1];
        GLES20.glGenTextures(1, texture, 0);
        GLES20.glBindTexture(36197, texture[0]);
        GLES20.glTexParameterf(36197, 10241, 9729.0F);
        GLES20.glTexParameterf(36197, 10240, 9729.0F);
        GLES20.glTexParameteri(36197, 10242, 33071);
        GLES20.glTexParameteri(36197, 10243, 33071);
        return texture[0];
    }

    public BeautySurfaceView(Context context) {
        this(context, null);
    }

    public BeautySurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTextureId = -1;
        mSurfaceWidth = DEFAULT_VALUE;
        mSurfaceHeight = DEFAULT_VALUE;
        mImageWidth = DEFAULT_VALUE;
        mImageHeight = DEFAULT_VALUE;
        mRotate = DEFAULT_VALUE;
        mCornerRationX = DEFAULT_VALUE;
        mCornerRationY = DEFAULT_VALUE;
        mBeautyEnabled = true;
        mLastBeautyEnabled = false;
        mLastImageWidth = DEFAULT_VALUE;
        mLastImageHeight = DEFAULT_VALUE;
        mLastSurfaceWidth = DEFAULT_VALUE;
        mLastSurfaceHeight = DEFAULT_VALUE;
        mLastRotate = DEFAULT_VALUE;
        mLastCornerRationX = DEFAULT_VALUE;
        mLastCornerRationY = DEFAULT_VALUE;
        // Starting false forces the first onDrawFrame with a positive image size to call create.
        mRenderCreated = false;
        mFrameAvailable = false;
        mFirstFrameRendered = false;
        mSurfaceCreatedTimeMs = 0L;
        mFirstFrameTimeoutLogged = false;
        mLastFrameTimeMs = 0L;
        mFrameStallNotified = false;
        init();
    }

    private void init() {
        ByteBuffer byteBuffer = ByteBuffer.allocateDirect(CUBE.length * 4)
                .order(ByteOrder.nativeOrder());
        FloatBuffer cube = byteBuffer.asFloatBuffer()
                .put(CUBE);
        cube.position(0);
        ByteBuffer textureBuffer = ByteBuffer.allocateDirect(TEXTURE_NO_ROTATION.length * 4)
                .order(ByteOrder.nativeOrder());
        FloatBuffer texture_buffer = textureBuffer.asFloatBuffer()
                .put(TEXTURE_NO_ROTATION);
        texture_buffer.position(0);
        // GLES 2 context with 8 bits per RGBA channel, a 16-bit depth buffer and no stencil.
        setEGLContextClientVersion(2);
        setEGLConfigChooser(8, 8, 8, 8, 16, 0);
        setRenderer(this);
        // Frames are drawn only on requestRender, so frame callbacks, timeouts and the watchdog
        // drive every redraw.
        setRenderMode(GLSurfaceView.RENDERMODE_WHEN_DIRTY);
        // queueEvent runs this on the GL thread once it is running, not on the constructing
        // thread.
        queueEvent(new Runnable() {
            @Override
            public void run() {
                CameraTextureRender.BEAUTY_LEVEL = 3;
            }
        });
    }

    @Override
    public void onSurfaceCreated(GL10 gl10, EGLConfig eglConfig) {
        //关闭抖动
        GLES20.glDisable(GLES20.GL_DITHER);
        GLES20.glClearColor(DEFAULT_VALUE, DEFAULT_VALUE, DEFAULT_VALUE, DEFAULT_VALUE);
        GLES20.glDisable(GLES20.GL_DEPTH_TEST);
        
        // onSurfaceCreated runs for each new EGL context, so the SurfaceTexture tied to the
        // previous texture is released before a new one is made.
        if (mSurfaceTexture != null) {
            mSurfaceTexture.release();
            mSurfaceTexture = null;
        }
        mTextureId = createOESTexture();
        if (mTextureId == -1) {
            return;
        }
        mSurfaceTexture = new SurfaceTexture(mTextureId);
        mSurfaceTexture.setOnFrameAvailableListener(new SurfaceTexture.OnFrameAvailableListener() {
            @Override
            public void onFrameAvailable(SurfaceTexture surfaceTexture) {
                // Ignores callbacks from a SurfaceTexture that has since been replaced, so it
                // cannot mark a frame for the current one.
                if (surfaceTexture == mSurfaceTexture) {
                    mFrameAvailable = true;
                    requestRender();
                }
            }
        });
        //初始化Render
        mCameraTextureRender = new CameraTextureRender();
        // Timing state restarts here, so the first-frame timeout counts from this surface
        // creation.
        mFirstFrameRendered = false;
        mRenderCreated = false;
        mSurfaceCreatedTimeMs = System.currentTimeMillis();
        mFirstFrameTimeoutLogged = false;
        mLastFrameTimeMs = 0L;
        mFrameStallNotified = false;
        mFrameAvailable = false;
        // Listeners are told only after the reset, so frames they start producing are tracked from
        // a clean state.
        if (mSurfaceTextureReadyListener != null) {
            mSurfaceTextureReadyListener.onSurfaceTextureReady(mSurfaceTexture);
        }
        if (mCameraCallback != null) {
            mCameraCallback.onSurfaceCreated();
        }

    }

    @Override
    public void onSurfaceChanged(GL10 gl10, int width, int height) {
        mSurfaceWidth = width;
        mSurfaceHeight = height;
        GLES20.glViewport(0, 0, width, height);
        if (mCameraCallback != null) {
            // Passes the stored image size, not the new width and height; both stay 0 until
            // setImageSize is called.
            mCameraCallback.onSurfaceChanged(mImageWidth, mImageHeight);
        }
    }

    @Override
    public void onDrawFrame(GL10 gl10) {
        GLES20.glClearColor(DEFAULT_VALUE, DEFAULT_VALUE, DEFAULT_VALUE, DEFAULT_VALUE);
        GLES20.glClear(GLES20.GL_COLOR_BUFFER_BIT);
        // Until onSurfaceCreated has built the texture, SurfaceTexture and renderer, only the
        // cleared screen is shown.
        if (mTextureId == -1 || mSurfaceTexture == null || mCameraTextureRender == null) {
            return;
        }
        if (mFrameAvailable) {
            try {
                // Cleared before updateTexImage, so a frame signalled during the call sets it
                // again and is not lost.
                mFrameAvailable = false;
                mSurfaceTexture.updateTexImage();
                mLastFrameTimeMs = System.currentTimeMillis();
                mFirstFrameRendered = true;
            } catch (Exception e) {
                // On failure the flag is restored and another draw is queued to retry latching.
                mFrameAvailable = true;
                requestRender();
            }
        }
        if (!mFirstFrameRendered) {
            // 首帧超时只记录一次，并继续请求渲染
            long elapsedMs = System.currentTimeMillis() - mSurfaceCreatedTimeMs;
            // Example: surface created at 1000 ms and drawn at 4500 ms gives 3500 > 3000. That
            // logs once, then requests a render on every draw until a frame latches. Before 3000
            // ms it just returns and waits for the frame callback.
            if (elapsedMs > FIRST_FRAME_TIMEOUT_MS) {
                if (!mFirstFrameTimeoutLogged) {
                    mFirstFrameTimeoutLogged = true;
                    RecordService.getInstance().recordEvent(3, TAG, "msg",
                            "firstFrameTimeout " + elapsedMs + "ms");
                }
                requestRender();
            }
            return;
        }
        if (mLastFrameTimeMs > 0) {
            long elapsedMs = System.currentTimeMillis() - mLastFrameTimeMs;
            // Example: last frame at 10000 ms and draw at 13200 ms gives 3200 > 3000, so it
            // notifies once. A later frame brings the gap near 0, which clears the flag so a
            // future stall is reported again.
            if (elapsedMs > FRAME_STALL_TIMEOUT_MS && !mFrameStallNotified) {
                mFrameStallNotified = true;
                RecordService.getInstance().recordEvent(3, TAG, "msg",
                        "frameStallDetected " + elapsedMs + "ms");
                // Read once into a local, so the null check and the call see the same reference
                // even if the setter runs on another thread.
                OnFrameStallListener listener = mFrameStallListener;
                if (listener != null) {
                    listener.onFrameStall();
                }
                requestRender();
            } else if (elapsedMs <= FRAME_STALL_TIMEOUT_MS) {
                mFrameStallNotified = false;
            }
        }
        // Each draw pushes the watchdog back a full timeout, so it fires only after 3 s with no
        // draw at all.
        scheduleFrameStallWatchdog();
        //获取预览数据
        CameraTextureRender.PreviewTexture preview = new CameraTextureRender.PreviewTexture();
        preview.textureId = mTextureId;
        preview.surfaceTexture = mSurfaceTexture;
        preview.newRoi = false;
        preview.canDraw = true;
        //渲染预览数据
        if (mImageWidth > 0 && mImageHeight > 0) {
            boolean needCreate = !mRenderCreated;
            if (!needCreate) {
                // Any change, such as rotation going from 0 to 90, rebuilds the renderer on the
                // next drawn frame.
                needCreate = mBeautyEnabled != mLastBeautyEnabled
                        || mImageWidth != mLastImageWidth
                        || mImageHeight != mLastImageHeight
                        || mSurfaceWidth != mLastSurfaceWidth
                        || mSurfaceHeight != mLastSurfaceHeight
                        || mRotate != mLastRotate
                        || mCornerRationX != mLastCornerRationX
                        || mCornerRationY != mLastCornerRationY;
            }
            if (needCreate) {
                mCameraTextureRender.create(
                        mBeautyEnabled,
                        preview,
                        null,
                        mImageWidth,
                        mImageHeight,
                        mSurfaceWidth,
                        mSurfaceHeight,
                        mRotate,
                        mCornerRationX,
                        mCornerRationY
                );
                // Recorded after create, so later frames compare against the values actually used.
                mLastBeautyEnabled = mBeautyEnabled;
                mLastImageWidth = mImageWidth;
                mLastImageHeight = mImageHeight;
                mLastSurfaceWidth = mSurfaceWidth;
                mLastSurfaceHeight = mSurfaceHeight;
                mLastRotate = mRotate;
                mLastCornerRationX = mCornerRationX;
                mLastCornerRationY = mCornerRationY;
                mRenderCreated = true;
            }
        }
        mCameraTextureRender.draw();
    }

    /**
     * Only stored; it takes effect on the next drawn frame through the rebuild comparison.
     */
    public void setImageSize(int imageWidth, int imageHeight) {
        mImageWidth = imageWidth;
        mImageHeight = imageHeight;
    }

    public void setCameraCallback(ICameraCallback cameraCallback) {
        this.mCameraCallback = cameraCallback;
    }

    public void setOnFrameStallListener(OnFrameStallListener listener) {
        mFrameStallListener = listener;
    }

    /**
     * Flags are reset at once on the calling thread; removing the watchdog stops forced redraws.
     */
    public void release() {
        mFrameAvailable = false;
        mFirstFrameRendered = false;
        mRenderCreated = false;
        mSurfaceCreatedTimeMs = 0L;
        mFirstFrameTimeoutLogged = false;
        mLastFrameTimeMs = 0L;
        mFrameStallNotified = false;
        removeCallbacks(mFrameStallWatchdog);
        // GL objects must be freed on the GL thread with its context current, so deletion is
        // queued there.
        queueEvent(new Runnable() {
            @Override
            public void run() {
                if (mSurfaceTexture != null) {
                    mSurfaceTexture.release();
                    mSurfaceTexture = null;
                }
                if (mTextureId != -1) {
                    GLES20.glDeleteTextures(1, new int[]{mTextureId}, 0);
                    mTextureId = -1;
                }
            }
        });
    }

    /**
     * Runs on the GL thread on every draw; the view's postDelayed delivers the watchdog on the UI
     * thread.
     */
    private void scheduleFrameStallWatchdog() {
        removeCallbacks(mFrameStallWatchdog);
        if (mFirstFrameRendered) {
            postDelayed(mFrameStallWatchdog, FRAME_STALL_TIMEOUT_MS);
        }
    }

    public void setOnSurfaceTextureReadyListener(OnSurfaceTextureReadyListener listener) {
        mSurfaceTextureReadyListener = listener;
    }
}
