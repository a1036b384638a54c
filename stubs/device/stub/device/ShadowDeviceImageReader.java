package stub.device;

import android.graphics.Canvas;
import android.media.Image;
import android.media.ImageReader;
import android.view.Surface;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowImageReader;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

import java.nio.ByteBuffer;
import java.util.ArrayDeque;
import java.util.Collections;
import java.util.Map;
import java.util.Queue;
import java.util.WeakHashMap;

/** Stand-in for the buffers behind a JPEG ImageReader: a still capture into its surface queues a real JPEG image. */
@Implements(ImageReader.class)
public class ShadowDeviceImageReader extends ShadowImageReader {
    private static final Map<Surface, ShadowDeviceImageReader> READERS = Collections.synchronizedMap(new WeakHashMap<>());
    private final Queue<byte[]> stills = new ArrayDeque<>();
    @RealObject
    private ImageReader reader;

    /** Captures a still into the reader that owns the surface, if a reader owns it. */
    static void capture(Surface target) {
        ShadowDeviceImageReader owner = READERS.get(target);
        if (owner == null) return;
        // A JPEG is queued whatever image format the reader was created with.
        byte[] jpeg = Frames.jpeg(owner.reader.getWidth(), owner.reader.getHeight());
        synchronized (owner.stills) {
            owner.stills.add(jpeg);
        }
        Canvas canvas = target.lockCanvas(null);
        target.unlockCanvasAndPost(canvas);
    }

    @Implementation
    protected Surface nativeGetSurface() {
        Surface surface = super.nativeGetSurface();
        READERS.put(surface, this);
        return surface;
    }

    /**
     * Only from API 34 does an acquired image receive the queued JPEG; on older levels this hook
     * does not run.
     */
    @Implementation(minSdk = 34, methodName = "nativeImageSetup")
    protected int nativeImageSetupFromU(Image image) {
        int status = super.nativeImageSetupFromU(image);
        if (status == 0) {
            synchronized (stills) {
                ((ShadowDeviceSurfaceImage) Shadow.extract(image)).jpeg = stills.poll();
            }
        }
        return status;
    }

    /** The acquired image hands out its JPEG as its single plane. */
    @Implements(className = "android.media.ImageReader$SurfaceImage")
    public static class ShadowDeviceSurfaceImage extends ShadowSurfaceImage {
        @RealObject
        private Image image;
        private byte[] jpeg;

        @Implementation
        protected Image.Plane[] getPlanes() {
            Class<?> planeClass = ReflectionHelpers.loadClass(image.getClass().getClassLoader(),
                    "android.media.ImageReader$SurfaceImage$SurfacePlane");
            Image.Plane plane = (Image.Plane) ReflectionHelpers.callConstructor(planeClass,
                    ClassParameter.from(image.getClass(), image), ClassParameter.from(int.class, 0),
                    ClassParameter.from(int.class, 0), ClassParameter.from(ByteBuffer.class, ByteBuffer.wrap(jpeg)));
            return new Image.Plane[]{plane};
        }
    }
}
