package stub.device;

import android.graphics.SurfaceTexture;
import android.hardware.Camera;
import android.os.Handler;
import android.os.Looper;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.util.ReflectionHelpers;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Stand-in for the camera device behind android.hardware.Camera: offers 4:3 picture sizes, feeds
 * preview frames (30 fps) to the preview texture and answers takePicture with a real JPEG.
 */
@SuppressWarnings("deprecation")
@Implements(Camera.class)
public class ShadowDeviceCamera extends ShadowCamera {
    @RealObject
    private Camera camera;
    private SurfaceTexture previewTexture;
    private Timer frames;

    @Implementation
    protected static Camera open(int cameraId) {
        Camera camera = ShadowCamera.open(cameraId);
        // Picture sizes are this fixed list of 4:3 sizes for every camera id, where a device
        // reports what its sensor supports.
        camera.getParameters().set("picture-size-values", "640x480,1280x960,1600x1200");
        return camera;
    }

    @Implementation
    protected void setPreviewTexture(SurfaceTexture surfaceTexture) {
        previewTexture = surfaceTexture;
    }

    @Implementation
    protected void startPreview() {
        super.startPreview();
        if (previewTexture != null && frames == null) {
            SurfaceTexture texture = previewTexture;
            frames = new Timer("CameraFrames", true);
            // Frames only signal the texture's frame-available handler every 33 ms; no image
            // reaches the texture.
            frames.scheduleAtFixedRate(new TimerTask() {
                @Override
                public void run() {
                    // A new frame in the texture: its frame-available handler is told, as the native side does.
                    Handler handler = ReflectionHelpers.getField(texture, "mOnFrameAvailableHandler");
                    if (texture.isReleased() || handler != null && !handler.sendEmptyMessage(0)) cancel();
                }
            }, 0, 33);
        }
    }

    @Implementation
    protected void stopPreview() {
        super.stopPreview();
        if (frames != null) {
            frames.cancel();
            frames = null;
        }
    }

    @Implementation
    protected void release() {
        stopPreview();
        super.release();
    }

    @Implementation
    protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
        takePicture(shutter, raw, null, jpeg);
    }

    @Implementation
    protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw,
                               Camera.PictureCallback postview, Camera.PictureCallback jpeg) {
        // A still capture ends the preview; the picture is turned as the "rotation" parameter asks.
        stopPreview();
        Camera.Parameters params = camera.getParameters();
        Camera.Size size = params.getPictureSize();
        String rotation = params.get("rotation");
        boolean turned = rotation != null && Integer.parseInt(rotation) % 180 != 0;
        // The pixels themselves are turned and no EXIF orientation is written, where a device may
        // instead only set the EXIF tag.
        byte[] data = Frames.jpeg(turned ? size.height : size.width, turned ? size.width : size.height);
        Looper looper = Looper.myLooper() != null ? Looper.myLooper() : Looper.getMainLooper();
        new Handler(looper).post(() -> {
            if (shutter != null) shutter.onShutter();
            if (raw != null) raw.onPictureTaken(null, camera);
            if (jpeg != null) jpeg.onPictureTaken(data, camera);
        });
    }
}
