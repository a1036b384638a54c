package stub.device;

import android.view.SurfaceHolder;
import android.view.SurfaceView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.util.reflector.Reflector.reflector;

/**
 * Stand-in for the window system's surface behind a SurfaceView: the surface exists while the view
 * is attached, shown and laid out, and the holder callbacks run as on a device.
 */
@Implements(SurfaceView.class)
public class ShadowDeviceSurfaceView extends ShadowSurfaceView {
    @RealObject
    private SurfaceView view;
    private boolean listening;
    private boolean created;
    private int width;
    private int height;

    @Implementation
    protected void onAttachedToWindow() {
        if (!listening) {
            listening = true;
            view.addOnLayoutChangeListener((v, l, t, r, b, oldL, oldT, oldR, oldB) -> updateSurface(true));
        }
    }

    @Implementation
    protected void onDetachedFromWindow() {
        reflector(SurfaceViewReflector.class, view).onDetachedFromWindow();
        updateSurface(false);
    }

    @Implementation
    protected void setVisibility(int visibility) {
        reflector(SurfaceViewReflector.class, view).setVisibility(visibility);
        updateSurface(view.isAttachedToWindow());
    }

    private void updateSurface(boolean attached) {
        // The surface follows attach, visibility and layout only; window visibility changes do not
        // reach it, and surfaceChanged reports the view's size even after setFixedSize, where the
        // platform reports the fixed buffer size.
        boolean visible = attached && view.isShown() && view.getWidth() > 0 && view.getHeight() > 0;
        SurfaceHolder holder = view.getHolder();
        List<SurfaceHolder.Callback> callbacks = new ArrayList<>(getFakeSurfaceHolder().getCallbacks());
        if (visible && !created) {
            created = true;
            for (SurfaceHolder.Callback callback : callbacks) callback.surfaceCreated(holder);
        }
        if (visible && (view.getWidth() != width || view.getHeight() != height)) {
            width = view.getWidth();
            height = view.getHeight();
            for (SurfaceHolder.Callback callback : callbacks) {
                callback.surfaceChanged(holder, getFakeSurfaceHolder().getRequestedFormat(), width, height);
            }
        }
        if (!visible && created) {
            created = false;
            width = height = 0;
            for (SurfaceHolder.Callback callback : callbacks) callback.surfaceDestroyed(holder);
        }
    }

    @ForType(SurfaceView.class)
    interface SurfaceViewReflector {
        @Direct
        void onDetachedFromWindow();

        @Direct
        void setVisibility(int visibility);
    }
}
