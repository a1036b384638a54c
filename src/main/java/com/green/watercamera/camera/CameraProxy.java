/*
 * Drives one android.hardware.Camera for a portrait preview. openCamera fills the shared
 * mCameraInfo and mParameters, and startPreview calls it itself. Preview setup, zoom, tap focus
 * and capture then all edit that one mParameters object and push it back with setParameters. While
 * the camera is open, an orientation listener keeps the JPEG rotation in mLatestRotation for
 * callers to read. switchCamera releases and reopens with the other facing id, but the preview
 * resumes only on the next startPreview.
 */
package com.green.watercamera.camera;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.hardware.Camera;
import android.util.Log;
import android.view.OrientationEventListener;
import android.view.SurfaceHolder;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import java.io.IOException;
import java.util.Collections;
import java.util.List;

/**
 * Wraps android.hardware.Camera for CameraSurfaceView: open, preview, tap focus, zoom, switch
 * and still capture. The preview is portrait.
 */
@SuppressWarnings("deprecation")
public class CameraProxy {
    private static final String TAG = "CameraProxy";

    private final Context mContext;
    private Camera mCamera;
    private Camera.Parameters mParameters;
    /**
     * Filled by getCameraInfo in openCamera; its facing and sensor orientation drive mirroring and
     * every rotation formula below.
     */
    private final Camera.CameraInfo mCameraInfo = new Camera.CameraInfo();
    private int mCameraId = Camera.CameraInfo.CAMERA_FACING_BACK;
    /**
     * Set by startPreview; focusOnPoint uses it to map touches back to sensor space.
     */
    private int mDisplayOrientation;
    /**
     * Degrees the photo must be turned: 0, 90, 180 or 270.
     */
    private int mLatestRotation;
    /**
     * Cleared by each capture; the caller must reset it through setSafeToTakePicture once the
     * picture callback is done, or later takePicture calls do nothing.
     */
    private boolean mSafeToTakePicture = true;
    private final OrientationEventListener mOrientationEventListener;
    private OnGetAutoFocusListener mOnGetAutoFocusListener;
    private OnGetZoomListener mOnGetZoomListener;

    public interface OnGetAutoFocusListener {
        void onTouched(int x, int y);

        void onAutoFocus();
    }

    public interface OnGetZoomListener {
        //  放大倍数减1后的十倍，例如 2.5x 为 15
        void onGetZoom(int zoom);
    }

    public CameraProxy(Context context) {
        mContext = context;
        mOrientationEventListener = new OrientationEventListener(context) {
            @Override
            public void onOrientationChanged(int orientation) {
                // ORIENTATION_UNKNOWN is reported while the device lies nearly flat; the last
                // rotation is kept then.
                if (orientation != ORIENTATION_UNKNOWN) {
                    setPictureRotation(orientation);
                }
            }
        };
    }

    public void setOnGetAutoFocusListener(OnGetAutoFocusListener listener) {
        mOnGetAutoFocusListener = listener;
    }

    public void setOnGetZoomListener(OnGetZoomListener listener) {
        mOnGetZoomListener = listener;
    }

    public void openCamera() {
        // Repeated calls, from surfaceCreated and then startPreview, keep the same open camera.
        if (mCamera != null) {
            return;
        }
        try {
            // open throws when the camera is busy or missing; mCamera stays null and later calls
            // return early.
            mCamera = Camera.open(mCameraId);
        } catch (RuntimeException e) {
            Log.e(TAG, "open camera " + mCameraId + " failed", e);
            return;
        }
        Camera.getCameraInfo(mCameraId, mCameraInfo);
        mParameters = mCamera.getParameters();
        mOrientationEventListener.enable();
        // Rotation for an upright device until the listener reports a real angle.
        setPictureRotation(0);
    }

    public void releaseCamera() {
        // Disabled even when no camera is open, so it stops firing after release.
        mOrientationEventListener.disable();
        if (mCamera != null) {
            mCamera.stopPreview();
            mCamera.release();
            // Nulled so the next openCamera opens again instead of returning early.
            mCamera = null;
        }
    }

    public void startPreview(SurfaceHolder holder, int width, int height) {
        openCamera();
        if (mCamera == null) {
            return;
        }
        mDisplayOrientation = getDisplayOrientation();
        mCamera.setDisplayOrientation(mDisplayOrientation);
        // Sizes are landscape; the view is portrait, so its height is compared with their width.
        float ratio = (float) Math.max(width, height) / Math.max(1, Math.min(width, height));
        Camera.Size previewSize = getSuitableSize(mParameters.getSupportedPreviewSizes(), ratio);
        // The picture size is matched to the chosen preview's own ratio, so the photo frames what
        // the preview showed.
        Camera.Size pictureSize = getSuitableSize(mParameters.getSupportedPictureSizes(), (float) previewSize.width / previewSize.height);
        mParameters.setPreviewSize(previewSize.width, previewSize.height);
        mParameters.setPictureSize(pictureSize.width, pictureSize.height);
        // Continuous focus is set only when the device lists it; tap focus later switches to auto.
        if (mParameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE)) {
            mParameters.setFocusMode(Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE);
        }
        try {
            // Parameters must be applied before the preview starts, and the display must be
            // attached before startPreview.
            mCamera.setParameters(mParameters);
            mCamera.setPreviewDisplay(holder);
            mCamera.startPreview();
        } catch (IOException | RuntimeException e) {
            Log.e(TAG, "start preview failed", e);
        }
    }

    //  与预览比例最接近的尺寸里面积最大的
    private Camera.Size getSuitableSize(List<Camera.Size> sizes, float ratio) {
        Camera.Size best = sizes.get(0);
        for (Camera.Size size : sizes) {
            float diff = Math.abs((float) size.width / size.height - ratio);
            float bestDiff = Math.abs((float) best.width / best.height - ratio);
            // Within 0.01 of the best ratio the larger area wins. Example: at 1.78, 1920x1080 and
            // 1280x720 tie near 1.778, so 1920x1080 is kept, while 1600x1200 (1.33) loses on
            // ratio.
            if (diff < bestDiff - 0.01f || (Math.abs(diff - bestDiff) <= 0.01f && size.width * size.height > best.width * best.height)) {
                best = size;
            }
        }
        return best;
    }

    private int getDisplayOrientation() {
        // getRotation gives quarter turns 0 to 3, so multiplying by 90 gives degrees.
        int degrees = ((WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay().getRotation() * 90;
        if (isFrontCamera()) {
            // Front sensors are mirrored. Example: front sensor at 270 with rotation 0 gives (360
            // - 270) % 360 = 90, and a back sensor at 90 with rotation 0 gives 90 as well.
            return (360 - (mCameraInfo.orientation + degrees) % 360) % 360;
        }
        return (mCameraInfo.orientation - degrees + 360) % 360;
    }

    //  照片需要旋转的角度，取整到90度
    private void setPictureRotation(int orientation) {
        // Rounds to the nearest quarter turn: 44 becomes 0, 50 becomes 90, and 350 becomes 360,
        // which the % 360 below folds to 0.
        orientation = (orientation + 45) / 90 * 90;
        // Example: a front sensor at 270 held at 90 gives (270 - 90 + 360) % 360 = 180, and a back
        // sensor at 90 held at 90 gives 180.
        mLatestRotation = isFrontCamera()
                ? (mCameraInfo.orientation - orientation + 360) % 360
                : (mCameraInfo.orientation + orientation) % 360;
    }

    public int getLatestRotation() {
        return mLatestRotation;
    }

    public boolean isFrontCamera() {
        return mCameraInfo.facing == Camera.CameraInfo.CAMERA_FACING_FRONT;
    }

    public void setSafeToTakePicture(boolean safe) {
        mSafeToTakePicture = safe;
    }

    public void takePicture(Camera.PictureCallback callback) {
        // Returns without a callback while closed or while a capture is pending.
        if (mCamera == null || !mSafeToTakePicture) {
            return;
        }
        // Cleared before the call, so a second tap during capture cannot start another.
        mSafeToTakePicture = false;
        try {
            mCamera.takePicture(null, null, callback);
        } catch (RuntimeException e) {
            Log.e(TAG, "take picture failed", e);
            // No callback will come after a failure, so the gate is reopened here.
            mSafeToTakePicture = true;
        }
    }

    //  前后摄像头切换；前置不支持变焦时隐藏倍数
    public void switchCamera(TextView zoomText) {
        // Only one Camera may be open, so the old one is released first.
        releaseCamera();
        // isFrontCamera still reads the previous camera's info here, because release leaves
        // mCameraInfo untouched.
        mCameraId = isFrontCamera() ? Camera.CameraInfo.CAMERA_FACING_BACK : Camera.CameraInfo.CAMERA_FACING_FRONT;
        openCamera();
        if (mParameters != null) {
            // The zoom label follows the new camera's zoom support.
            zoomText.setVisibility(mParameters.isZoomSupported() ? View.VISIBLE : View.GONE);
        }
    }

    //  双指缩放，每次一级
    public void handleZoom(boolean isZoomIn) {
        if (mCamera == null || !mParameters.isZoomSupported()) {
            return;
        }
        // One index step, clamped to 0..getMaxZoom; for example, zooming in at the maximum stays
        // there.
        int zoom = mParameters.getZoom() + (isZoomIn ? 1 : -1);
        setZoom(Math.max(0, Math.min(zoom, mParameters.getMaxZoom())));
    }

    //  1x 与 2x 之间切换
    public void setOneOrTwoZoom() {
        if (mCamera == null || !mParameters.isZoomSupported()) {
            return;
        }
        // Any zoom other than 1x goes back to 1x.
        if (mParameters.getZoom() != 0) {
            setZoom(0);
            return;
        }
        // Zoom ratios are in hundredths; the step closest to 200 is 2x.
        List<Integer> ratios = mParameters.getZoomRatios();
        // Ratios ascend, so on a miss -index - 1 is the first ratio above 200; for example, [100,
        // 150, 210] gives -3, index 2, ratio 210. The clamp picks the last step when every ratio
        // is below 200.
        int index = Collections.binarySearch(ratios, 200);
        setZoom(index >= 0 ? index : Math.min(-index - 1, ratios.size() - 1));
    }

    private void setZoom(int zoom) {
        mParameters.setZoom(zoom);
        mCamera.setParameters(mParameters);
        if (mOnGetZoomListener != null) {
            // Example: ratio 250 reports (250 - 100) / 10 = 15.
            mOnGetZoomListener.onGetZoom((mParameters.getZoomRatios().get(zoom) - 100) / 10);
        }
    }

    //  点击对焦：(x, y) 为预览视图上的坐标
    public void focusOnPoint(int x, int y, int viewWidth, int viewHeight) {
        if (mCamera == null) {
            return;
        }
        if (mOnGetAutoFocusListener != null) {
            mOnGetAutoFocusListener.onTouched(x, y);
        }
        // View to driver space (-1000..1000): the inverse of mirror, rotate, then scale to the view.
        Matrix matrix = new Matrix();
        matrix.setScale(isFrontCamera() ? -1 : 1, 1);
        matrix.postRotate(mDisplayOrientation);
        matrix.postScale(viewWidth / 2000f, viewHeight / 2000f);
        // This chain maps driver coordinates to the view; for example, driver (0, 0) lands on the
        // view centre.
        matrix.postTranslate(viewWidth / 2f, viewHeight / 2f);
        Matrix viewToDriver = new Matrix();
        // The inverse takes the touch rectangle from view pixels into driver space.
        matrix.invert(viewToDriver);
        // Example: a 1080 px wide view gives half = 108, a 216 px square around the touch.
        int half = Math.min(viewWidth, viewHeight) / 10;
        RectF area = new RectF(x - half, y - half, x + half, y + half);
        viewToDriver.mapRect(area);
        // Touches near an edge push the rectangle past ±1000, which the driver rejects, so each
        // side is clamped.
        Rect rect = new Rect(clamp(area.left), clamp(area.top), clamp(area.right), clamp(area.bottom));
        // Weight 1000 is the top of the allowed 1..1000 range.
        List<Camera.Area> areas = Collections.singletonList(new Camera.Area(rect, 1000));
        // Stops any focus scan in progress before the new area is set.
        mCamera.cancelAutoFocus();
        if (mParameters.getMaxNumFocusAreas() > 0) {
            mParameters.setFocusAreas(areas);
        }
        if (mParameters.getMaxNumMeteringAreas() > 0) {
            mParameters.setMeteringAreas(areas);
        }
        // Auto mode is what makes autoFocus use the area; it stays set until the next startPreview
        // restores continuous focus.
        if (mParameters.getSupportedFocusModes().contains(Camera.Parameters.FOCUS_MODE_AUTO)) {
            mParameters.setFocusMode(Camera.Parameters.FOCUS_MODE_AUTO);
        }
        try {
            mCamera.setParameters(mParameters);
            // The listener is told focus ended whether or not it succeeded.
            mCamera.autoFocus((success, camera) -> {
                if (mOnGetAutoFocusListener != null) {
                    mOnGetAutoFocusListener.onAutoFocus();
                }
            });
        } catch (RuntimeException e) {
            Log.e(TAG, "auto focus failed", e);
        }
    }

    private int clamp(float value) {
        return (int) Math.max(-1000, Math.min(1000, value));
    }
}
