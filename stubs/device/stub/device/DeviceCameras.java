/*
 * Registers fixed camera hardware with Robolectric shadows: two legacy cameras, each with the same
 * 640x480 profile at three quality levels, and three camera2 cameras. The camera2 cameras share
 * sensor, zoom and output sizes and differ only in facing and focal length.
 */
package stub.device;

import android.content.Context;
import android.graphics.Rect;
import android.hardware.Camera;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.media.CamcorderProfile;
import android.media.MediaRecorder;
import android.util.Size;
import android.util.SizeF;

import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCamcorderProfile;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowCameraManager;
import org.robolectric.shadows.StreamConfigurationMapBuilder;

/**
 * Stand-in for a phone's cameras: a back and a front camera for android.hardware.Camera, and for
 * camera2 a back (id 0), a front (1) and a wide back camera (2).
 */
@SuppressWarnings("deprecation")
public final class DeviceCameras {
    // The HAL format behind ImageFormat.JPEG.
    private static final int HAL_PIXEL_FORMAT_BLOB = 0x21;

    private DeviceCameras() {
    }

    public static void install(Context context) {
        ShadowCamera.addCameraInfo(0, cameraInfo(Camera.CameraInfo.CAMERA_FACING_BACK, 90));
        ShadowCamera.addCameraInfo(1, cameraInfo(Camera.CameraInfo.CAMERA_FACING_FRONT, 270));
        for (int camera = 0; camera < 2; camera++) {
            for (int quality : new int[]{CamcorderProfile.QUALITY_LOW, CamcorderProfile.QUALITY_480P, CamcorderProfile.QUALITY_HIGH}) {
                ShadowCamcorderProfile.addProfile(camera, quality, ShadowCamcorderProfile.createProfile(30, quality,
                        MediaRecorder.OutputFormat.MPEG_4, MediaRecorder.VideoEncoder.H264, 2_000_000, 30, 640, 480,
                        MediaRecorder.AudioEncoder.AAC, 64_000, 1, 44_100));
            }
        }
        ShadowCameraManager manager = Shadow.extract(context.getSystemService(CameraManager.class));
        manager.addCamera("0", characteristics(CameraCharacteristics.LENS_FACING_BACK, 4.7f));
        manager.addCamera("1", characteristics(CameraCharacteristics.LENS_FACING_FRONT, 3.5f));
        manager.addCamera("2", characteristics(CameraCharacteristics.LENS_FACING_BACK, 2.2f));
    }

    private static Camera.CameraInfo cameraInfo(int facing, int orientation) {
        Camera.CameraInfo info = new Camera.CameraInfo();
        info.facing = facing;
        info.orientation = orientation;
        return info;
    }

    private static CameraCharacteristics characteristics(int facing, float focalLength) {
        boolean front = facing == CameraCharacteristics.LENS_FACING_FRONT;
        CameraCharacteristics characteristics = ShadowCameraCharacteristics.newCameraCharacteristics();
        ShadowCameraCharacteristics shadow = Shadow.extract(characteristics);
        shadow.set(CameraCharacteristics.LENS_FACING, facing);
        shadow.set(CameraCharacteristics.SENSOR_ORIENTATION, front ? 270 : 90);
        shadow.set(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS, new float[]{focalLength});
        shadow.set(CameraCharacteristics.SENSOR_INFO_PHYSICAL_SIZE, new SizeF(5.6f, 4.2f));
        shadow.set(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE, new Rect(0, 0, 1600, 1200));
        shadow.set(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM, 4f);
        shadow.set(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES, front
                ? new int[]{CameraCharacteristics.CONTROL_AF_MODE_OFF}
                : new int[]{CameraCharacteristics.CONTROL_AF_MODE_OFF, CameraCharacteristics.CONTROL_AF_MODE_AUTO,
                CameraCharacteristics.CONTROL_AF_MODE_CONTINUOUS_PICTURE});
        shadow.set(CameraCharacteristics.CONTROL_MAX_REGIONS_AF, front ? 0 : 1);
        shadow.set(CameraCharacteristics.CONTROL_MAX_REGIONS_AE, 1);
        StreamConfigurationMapBuilder sizes = StreamConfigurationMapBuilder.newBuilder();
        for (Size size : new Size[]{new Size(1600, 1200), new Size(1280, 960), new Size(640, 480)}) {
            sizes.addOutputSize(HAL_PIXEL_FORMAT_BLOB, size).addOutputSize(size);
        }
        shadow.set(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP, sizes.build());
        return characteristics;
    }
}
