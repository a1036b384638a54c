package stub.device;

import android.graphics.SurfaceTexture;

import com.otaliastudios.cameraview.VideoResult;
import com.otaliastudios.cameraview.video.encoding.MediaEncoderEngine;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.ReflectionHelpers;

import java.io.IOException;

/** Stand-in for CameraView's GL video encoder: while recording, each preview frame goes into the file as a JPEG frame. */
@Implements(className = "com.otaliastudios.cameraview.video.SnapshotVideoRecorder", isInAndroidSdk = false)
public class ShadowSnapshotVideoRecorder {
    private static final int STATE_RECORDING = 0;
    private static final int STATE_NOT_RECORDING = 1;
    @RealObject
    private Object recorder;
    private MjpegMp4 video;

    /**
     * This stub ignores the surface texture, rotation and scale arguments, writes each frame as
     * Frames.jpeg at the result size and reports rotation 0, whereas CameraView draws the preview
     * texture, rotated and scaled, into its encoder.
     */
    @Implementation
    protected synchronized void onRendererFrame(SurfaceTexture surfaceTexture, int rotation, float scaleX, float scaleY) {
        VideoResult.Stub result = ReflectionHelpers.getField(recorder, "mResult");
        int width = result.size.getWidth();
        int height = result.size.getHeight();
        try {
            if ((int) ReflectionHelpers.getField(recorder, "mDesiredState") == STATE_RECORDING) {
                if (video == null) {
                    result.rotation = 0;
                    video = new MjpegMp4(result.file, width, height);
                }
                video.addFrame(Frames.jpeg(width, height));
            } else if (video != null) {
                finish(null);
            }
        } catch (IOException e) {
            finish(e);
        }
    }

    @Implementation
    protected synchronized void onStop(boolean isCameraShutdown) {
        ReflectionHelpers.setField(recorder, "mDesiredState", STATE_NOT_RECORDING);
        if (isCameraShutdown && video != null) finish(null);
    }

    private void finish(IOException error) {
        try {
            if (error == null) video.finish();
        } catch (IOException e) {
            error = e;
        }
        video = null;
        MediaEncoderEngine.Listener listener = (MediaEncoderEngine.Listener) recorder;
        listener.onEncodingStop();
        listener.onEncodingEnd(MediaEncoderEngine.END_BY_USER, error);
    }
}
