package stub.device;

import android.opengl.GLSurfaceView;
import android.os.Handler;
import android.os.HandlerThread;
import android.view.SurfaceHolder;
import android.view.View;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;

import java.lang.reflect.Proxy;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.microedition.khronos.opengles.GL10;

/**
 * Stand-in for GLSurfaceView's GL thread: the renderer runs on its own thread against a GL that
 * draws nothing, is told about the surface and draws when asked (or continuously).
 */
@Implements(GLSurfaceView.class)
public class ShadowDeviceGLSurfaceView extends ShadowDeviceSurfaceView {
    /**
     * Every GL call does nothing and returns null, so a call with a primitive return type throws
     * NullPointerException.
     */
    private static final GL10 GL = (GL10) Proxy.newProxyInstance(GL10.class.getClassLoader(),
            new Class<?>[]{GL10.class}, (proxy, method, args) -> null);
    private final AtomicBoolean drawPending = new AtomicBoolean();
    @RealObject
    private GLSurfaceView view;
    private GLSurfaceView.Renderer renderer;
    private volatile Handler glThread;
    private volatile boolean hasSurface;
    private volatile boolean paused;
    private int renderMode = GLSurfaceView.RENDERMODE_CONTINUOUSLY;

    @Implementation
    protected void setRenderer(GLSurfaceView.Renderer renderer) {
        this.renderer = renderer;
        startThread();
        // As on a device, the GL thread lives while the view is attached.
        view.addOnAttachStateChangeListener(new View.OnAttachStateChangeListener() {
            @Override
            public void onViewAttachedToWindow(View v) {
                startThread();
            }

            @Override
            public void onViewDetachedFromWindow(View v) {
                glThread.getLooper().quitSafely();
                glThread = null;
            }
        });
    }

    @Implementation
    protected void setRenderMode(int renderMode) {
        this.renderMode = renderMode;
        requestRender();
    }

    @Implementation
    protected void queueEvent(Runnable event) {
        onGlThread(event);
    }

    @Implementation
    protected void requestRender() {
        if (drawPending.compareAndSet(false, true)) onGlThread(this::draw);
    }

    @Implementation
    protected void onPause() {
        // Pausing only stops drawing: the EGL context is kept, so onResume does not call
        // onSurfaceCreated again as the platform does after it has released the context.
        paused = true;
    }

    @Implementation
    protected void onResume() {
        paused = false;
        requestRender();
    }

    @Implementation
    protected void surfaceCreated(SurfaceHolder holder) {
        onGlThread(() -> {
            hasSurface = true;
            // The renderer gets null for the EGLConfig.
            renderer.onSurfaceCreated(GL, null);
        });
    }

    @Implementation
    protected void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        onGlThread(() -> renderer.onSurfaceChanged(GL, width, height));
        requestRender();
    }

    @Implementation
    protected void surfaceDestroyed(SurfaceHolder holder) {
        onGlThread(() -> hasSurface = false);
    }

    private void startThread() {
        if (glThread == null) {
            HandlerThread thread = new HandlerThread("GLThread");
            thread.start();
            glThread = new Handler(thread.getLooper());
        }
    }

    private void onGlThread(Runnable runnable) {
        Handler handler = glThread;
        if (handler != null) handler.post(runnable);
    }

    private void draw() {
        drawPending.set(false);
        if (hasSurface && !paused) {
            renderer.onDrawFrame(GL);
            if (renderMode == GLSurfaceView.RENDERMODE_CONTINUOUSLY) {
                // Waits for the next display frame, as a swap does on a device.
                try {
                    Thread.sleep(16);
                } catch (InterruptedException e) {
                    return;
                }
                requestRender();
            }
        }
    }
}
