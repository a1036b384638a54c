package stub.device;

import android.graphics.SurfaceTexture;
import android.view.TextureView;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowView;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

import static org.robolectric.util.reflector.Reflector.reflector;

/**
 * Stand-in for the hardware layer behind a TextureView: once the attached view is laid out it gets
 * its SurfaceTexture and tells the listener, as a device does on the first frame.
 */
@Implements(TextureView.class)
public class ShadowDeviceTextureView extends ShadowView {
    @RealObject
    private TextureView view;
    private boolean listening;

    @Implementation
    protected void onAttachedToWindow() {
        reflector(TextureViewReflector.class, view).onAttachedToWindow();
        if (!listening) {
            listening = true;
            view.addOnLayoutChangeListener((v, l, t, r, b, oldL, oldT, oldR, oldB) -> createSurface());
        }
    }

    private void createSurface() {
        int width = view.getWidth();
        int height = view.getHeight();
        // The surface is made once: detaching or resizing does not call onSurfaceTextureDestroyed
        // or onSurfaceTextureSizeChanged, as the platform does.
        if (view.getSurfaceTexture() != null || !view.isAttachedToWindow() || width == 0 || height == 0) return;
        SurfaceTexture surface = new SurfaceTexture(false);
        surface.setDefaultBufferSize(width, height);
        ReflectionHelpers.setField(view, "mSurface", surface);
        TextureView.SurfaceTextureListener listener = view.getSurfaceTextureListener();
        if (listener != null) listener.onSurfaceTextureAvailable(surface, width, height);
    }

    @ForType(TextureView.class)
    interface TextureViewReflector {
        @Direct
        void onAttachedToWindow();
    }
}
