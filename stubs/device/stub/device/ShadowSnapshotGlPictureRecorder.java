package stub.device;

import android.graphics.SurfaceTexture;
import android.opengl.EGLContext;

import com.otaliastudios.cameraview.PictureResult;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;

/** Stand-in for CameraView's GL read-back of a preview frame: the snapshot is the camera frame, upright, at the snapshot size. */
@Implements(className = "com.otaliastudios.cameraview.picture.SnapshotGlPictureRecorder", isInAndroidSdk = false)
public class ShadowSnapshotGlPictureRecorder {
    @RealObject
    private Object recorder;

    @Implementation
    protected void takeFrame(SurfaceTexture surfaceTexture, int rotation, float scaleX, float scaleY, EGLContext eglContext) {
        PictureResult.Stub result = ReflectionHelpers.getField(recorder, "mResult");
        result.rotation = 0;
        // The texture and the scale and EGL arguments go unused; the real recorder reads the drawn
        // frame back from GL.
        result.data = Frames.jpeg(result.size.getWidth(), result.size.getHeight());
        ReflectionHelpers.callInstanceMethod(recorder, "dispatchResult");
    }
}
