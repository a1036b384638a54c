package stub.device;

import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.TotalCaptureResult;
import android.os.Handler;
import android.os.Looper;
import android.view.Surface;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCameraCaptureSessionImpl;
import org.robolectric.shadows.TotalCaptureResultBuilder;

/** Stand-in for the camera2 device's capture pipeline: a capture fills its ImageReader targets and completes. */
@Implements(className = "android.hardware.camera2.impl.CameraCaptureSessionImpl", isInAndroidSdk = false)
public class ShadowDeviceCaptureSession extends ShadowCameraCaptureSessionImpl {
    @RealObject
    private CameraCaptureSession session;
    private int sequence;

    @Implementation
    protected int capture(CaptureRequest request, CameraCaptureSession.CaptureCallback callback, Handler handler) {
        for (Surface target : request.getTargets()) {
            ShadowDeviceImageReader.capture(target);
        }
        if (callback != null) {
            // Only onCaptureCompleted is posted, with an empty result; a device first calls
            // onCaptureStarted and fills the result with capture metadata.
            TotalCaptureResult result = TotalCaptureResultBuilder.newBuilder().build();
            new Handler(handler != null ? handler.getLooper() : Looper.myLooper())
                    .post(() -> callback.onCaptureCompleted(session, request, result));
        }
        return ++sequence;
    }

    @Implementation
    protected void abortCaptures() throws CameraAccessException {
        // Captures complete as they are sent, so only the repeating request is left to drop.
        session.stopRepeating();
    }
}
