/*
 * Runs a Camera2 camera that shows a portrait preview on a TextureView and takes single JPEG
 * stills through an ImageReader. Control flows from surface availability through calculateFOV,
 * initCamera2 and openCamera to the device callback. From there takePreview configures a session
 * whose repeating preview request reports to mPreviewCallback on a background handler thread.
 * takePicture starts a capture sequence that mState steps through in processPreCapture until
 * sendStillPictureRequest fires, and preview then resumes. Preview, touch focus, zoom, flash and
 * the capture triggers all edit the one shared mPreviewRequestBuilder, and releaseCamera must run
 * before initCamera2 whenever the camera changes.
 */
package com.green.watercamera.camera2;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureFailure;
import android.hardware.camera2.CaptureRequest;
import android.hardware.camera2.CaptureResult;
import android.hardware.camera2.TotalCaptureResult;
import android.hardware.camera2.params.MeteringRectangle;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.ImageReader;
import android.os.Handler;
import android.os.HandlerThread;
import android.util.DisplayMetrics;
import android.util.Log;
import android.util.Size;
import android.util.SizeF;
import android.util.SparseIntArray;
import android.view.OrientationEventListener;
import android.view.Surface;
import android.view.TextureView;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;

import com.blankj.utilcode.util.ArrayUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.SnackbarUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.green.watercamera.MyApplication;
import com.green.watercamera.R;
import com.green.watercamera.main.Constants;
import com.green.watercamera.utils.MobClickProxy;

import java.text.DecimalFormat;
import java.util.Arrays;

/**
 * The camera id, its characteristics, device, session and reader all belong to one camera at a
 * time. Switching releases them all and builds them again for the new id.
 */
@SuppressLint("RestrictedApi")
public class Camera2Controller {
    private static final String TAG = "Camera2Controller";
    /**
     * Stage last reported by the CameraDevice callbacks. takePreview and the session callback read
     * it so they do not use a device that has closed or failed.
     */
    private static final int DEVICE_STATE_IDLE = -1;
    private static final int DEVICE_STATE_OPEN = 0;
    private static final int DEVICE_STATE_RELEASE = 1;
    private static final int DEVICE_STATE_CLOSE = 2;
    private static final int DEVICE_STATE_ERROR = 3;

    private Camera2TextureView mTextureView;
    private AppCompatActivity mActivity;
    /**
     * Capture-sequence state, one of the STATE_ constants below. takePicture requires
     * STATE_PREVIEW, and processPreCapture acts only in the three waiting states.
     */
    private int mState = STATE_IDLE;
    private int mDeviceState = DEVICE_STATE_IDLE;
    /**
     * Camera id as passed to CameraManager. switchCamera and initCamera2 treat id 1 specially, and
     * mPreCameraID keeps the id to return to when leaving id 1.
     */
    private int mCameraID = 0;
    private int mPreCameraID = 0;
    private DecimalFormat df = new DecimalFormat("#.0");
    /**
     * True from the start of a switch until the new session is configured or fails to configure.
     */
    private boolean isOpening = false;
    private CameraManager mCameraManager;
    private CameraDevice mCameraDevice;
    private CameraCharacteristics mCameraCharacteristics;
    private CameraCaptureSession mCameraCaptureSession;

    private HandlerThread mCameraThread;
    private Handler mCameraHandler;
    private ImageReader mImageReader;
    private CaptureRequest.Builder mPreviewRequestBuilder;
    private CaptureRequest.Builder mCaptureRequestBuilder;

    private ImageReader.OnImageAvailableListener mImageAvailableListener;

    /**
     * Defaults used until initCamera2 picks supported sizes. The preview pair is in sensor order,
     * so its width is the long side.
     */
    private int mPreviewWidth = 1440;
    private int mPreviewHeight = 1080;
    private int mPictureWidth = 1440;
    private int mPictureHeight = 1080;
    /**
     * Target short and long sides for choosing a preview size, set in the constructor. The screen
     * size is read once there.
     */
    private int mDisWidth = 0;
    private int mDisHeight = 0;
    private int mScreenWidth = 0;
    private int mScreenHeight = 0;
    /**
     * Height over width that a picture size must match exactly, 0.75. Both 1440x1080 and 4032x3024
     * qualify.
     */
    private float mRatio = 3f / 4;

    /**
     * Last angle from the orientation listener, 0 to 359 or ORIENTATION_UNKNOWN.
     * mPictureOrientation is the JPEG rotation derived from it when a still is sent.
     */
    private int mDeviceOrientation = 0;
    private int mPictureOrientation = 0;

    /**
     * mPreviewRect is the preview area in portrait order (its width is the preview height) and is
     * used for tap areas. mTransformer maps that area into sensor coordinates, and mFocusRect is
     * reused to hold each mapped result.
     */
    private Rect mPreviewRect;
    private Rect mFocusRect;
    private Rect mZoomRect;
    private CoordinateTransformer mTransformer;
    //重置用的空测光区域
    private MeteringRectangle[] mResetRect = {new MeteringRectangle(0, 0, 0, 0, 0)};
    private OnGetFocusListener mOnGetFocusListener;
    private OrientationEventListener mOrientationEventListener;

    //当前的变焦数
    private int mZoom = 0;
    private int mWideDefaultZoom = 0;

    // 放大系数，即变焦的总级数
    private float mZoomFactor = 90f;
    //上一次返回的 af 状态
    private int oldAFstate = -1;

    /**
     * Steps of a capture: WAITING_LOCK waits for the AF trigger to lock, WAITING_PRE_CAPTURE waits
     * for AE precapture to start, WAITING_NON_PRE_CAPTURE waits for it to end, and PICTURE_TAKEN
     * blocks a second still until the first completes.
     */
    private static final int STATE_IDLE = -1;
    private static final int STATE_PREVIEW = 0;
    private static final int STATE_WAITING_LOCK = 1;
    private static final int STATE_WAITING_PRE_CAPTURE = 2;
    private static final int STATE_WAITING_NON_PRE_CAPTURE = 3;
    private static final int STATE_PICTURE_TAKEN = 4;

    /**
     * onFocused is raised from capture results on the camera handler thread. onTouched is raised
     * from focusOnPoint on the caller's thread and receives the tap coordinates unchanged.
     */
    public interface OnGetFocusListener {
        void onFocused();

        void onTouched(int x, int y);
    }

    private static final SparseIntArray ORIENTATIONS = new SparseIntArray();

    static {
        ORIENTATIONS.append(Surface.ROTATION_0, 90);
        ORIENTATIONS.append(Surface.ROTATION_90, 0);
        ORIENTATIONS.append(Surface.ROTATION_180, 270);
        ORIENTATIONS.append(Surface.ROTATION_270, 180);
    }

    /**
     * Starts the camera once the TextureView has a surface. The FOV scan runs first so that
     * initCamera2 can use mWideCameraId.
     */
    private final TextureView.SurfaceTextureListener mSurfaceTextureListener = new TextureView.SurfaceTextureListener() {
        @Override
        public void onSurfaceTextureAvailable(SurfaceTexture surfaceTexture, int width, int height) {
            calculateFOV((CameraManager) mActivity.getSystemService(Context.CAMERA_SERVICE));
            initCamera2();
        }

        @Override
        public void onSurfaceTextureSizeChanged(SurfaceTexture surfaceTexture, int width, int height) {
        }

        @Override
        public boolean onSurfaceTextureDestroyed(SurfaceTexture surfaceTexture) {
            // Returning true lets the TextureView release the SurfaceTexture itself.
            return true;
        }

        @Override
        public void onSurfaceTextureUpdated(SurfaceTexture surfaceTexture) {

        }
    };

    @SuppressLint("MissingPermission")
    private CameraDevice.StateCallback stateCallback = new CameraDevice.StateCallback() {
        @Override
        public void onOpened(CameraDevice camera) {
            mDeviceState = DEVICE_STATE_OPEN;
            mCameraDevice = camera;
            takePreview();
        }

        @Override
        public void onDisconnected(CameraDevice camera) {
            mDeviceState = DEVICE_STATE_RELEASE;
            // This runs on the camera thread, which releaseCamera stops and joins, so the release
            // is posted to the main thread.
            ThreadUtils.getMainHandler().post(Camera2Controller.this::releaseCamera);
        }

        @Override
        public void onClosed(CameraDevice camera) {
            // Clearing mCameraDevice makes takePreview, handleZoom and handleZoom2Double return
            // early until a new device opens.
            mDeviceState = DEVICE_STATE_CLOSE;
            camera.close();
            mCameraDevice = null;
            super.onClosed(camera);
        }

        @Override
        public void onError(CameraDevice camera, int error) {
            // retryCount counts errors and is never reset here. The first error (0) shows the
            // snackbar and retries after 2 seconds, and the second (1) shows a toast with no
            // retry. The third (2) shows the snackbar and retries again, and so on. The device is
            // closed and dropped before any retry, so checkTextureView opens it afresh.
            mDeviceState = DEVICE_STATE_ERROR;

            camera.close();
            mCameraDevice = null;

            if (retryCount != 1) {
                SnackbarUtils.with(mTextureView).setMessage(MyApplication.appContext.getString(R.string.desc63)).setMessageColor(Color.WHITE).setBgColor(ColorUtils.getColor(R.color.rescol)).show();
            } else {
                ToastUtils.showShort(R.string.desc62);
            }
            if (retryCount++ != 1) {
                ThreadUtils.getMainHandler().postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        LogUtils.d("retryByTraditionalOpen");
                        checkTextureView();
                    }
                }, 2000);
            }
        }
    };

    /**
     * Number of device errors seen so far. Only onError reads and raises it.
     */
    private int retryCount = 0;

    /**
     * Stores the views and the JPEG listener, reads the screen metrics and creates the orientation
     * listener. The camera itself opens only when the surface becomes available or
     * checkTextureView is called.
     */
    public Camera2Controller(AppCompatActivity activity, Camera2TextureView textureView, ImageReader.OnImageAvailableListener imageAvailableListener) {
        mActivity = activity;
        this.mImageAvailableListener = imageAvailableListener;
        this.mTextureView = textureView;
        textureView.setSurfaceTextureListener(mSurfaceTextureListener);

        DisplayMetrics dm = new DisplayMetrics();
        mActivity.getWindowManager().getDefaultDisplay().getMetrics(dm);
        mScreenHeight = dm.heightPixels;// 屏幕高度（像素）
        mScreenWidth = dm.widthPixels;
        Log.e(TAG, dm + "");
        // The short side is the screen width capped at the default preview height of 1080. A
        // 720-wide screen gives 720, and a 1440-wide screen gives 1080.
        mDisWidth = mScreenWidth > mPreviewHeight ? mPreviewHeight : mScreenWidth;

        // Long side of a 3:4 frame: 720 / 0.75 = 960, and 1080 / 0.75 = 1440.
        mDisHeight = (int) (mDisWidth / mRatio);

        mFocusRect = new Rect();
        // Enabled in initCamera2 and disabled in releaseCamera, so mDeviceOrientation updates only
        // while a camera is set up.
        mOrientationEventListener = new OrientationEventListener(mActivity) {
            @Override
            public void onOrientationChanged(int orientation) {
                mDeviceOrientation = orientation;
            }
        };
    }

    /**
     * Builds the still request once and reuses it after that. The surface is used only on that
     * first build, which is why initCamera2 and releaseCamera clear the cached builder whenever
     * the reader changes. Returns null if the device refuses to build it.
     */
    private CaptureRequest.Builder getCaptureBuilder(Surface surface) {
        if (mCaptureRequestBuilder == null) {
            try {
                mCaptureRequestBuilder = mCameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_STILL_CAPTURE);
                mCaptureRequestBuilder.addTarget(surface);
            } catch (CameraAccessException | IllegalStateException e) {
                e.printStackTrace();
            }
        }
        return mCaptureRequestBuilder;
    }

    /**
     * Creates the thread only when either field is missing, so repeated initCamera2 calls share
     * one thread.
     */
    private void startCameraThread() {
        if (mCameraThread == null || mCameraHandler == null) {
            Log.v(TAG, "startBackgroundThread");
            mCameraThread = new HandlerThread("Camera2");
            mCameraThread.start();
            mCameraHandler = new Handler(mCameraThread.getLooper());
        }
    }

    private void stopCameraThread() {
        Log.v(TAG, "stopBackgroundThread");
        if (mCameraThread == null) {
            return;
        }
        // quitSafely lets messages already queued run, and join then waits for the thread to end.
        // If the wait is interrupted, both fields stay set.
        mCameraThread.quitSafely();
        try {
            mCameraThread.join();
            mCameraThread = null;
            mCameraHandler = null;
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }


    /**
     * 检查 texture view
     * 可在onResume中调用
     */
    public void checkTextureView() {
        // With a surface already present, the camera is set up at once unless preview is running.
        // Otherwise, reattaching the listener defers setup to onSurfaceTextureAvailable.
        boolean tvIsAva = mTextureView.isAvailable();
        LogUtils.d(tvIsAva);
        if (tvIsAva) {
            if (mState != STATE_PREVIEW) {
                initCamera2();
            }
        } else {
            mTextureView.setSurfaceTextureListener(mSurfaceTextureListener);
        }
    }

    /**
     * Picks sizes for the current id, builds the JPEG reader and the tap-area transformer, and
     * then asks for the device to open. It must run after calculateFOV so that mWideCameraId is
     * set, and after releaseCamera whenever a camera is already open, because it overwrites
     * mImageReader.
     */
    @SuppressLint("MissingPermission")
    public void initCamera2() {

        startCameraThread();

        mOrientationEventListener.enable();

        // Id 1 keeps its value. Any other id is replaced by the widest back camera while the
        // wide-style preference is on, which is true by default; with it off, the current id
        // stays.
        if (mCameraID != 1) {
            SharedPreferences sharedPreferences = mActivity.getSharedPreferences("waterpreference", Context.MODE_PRIVATE);
            mCameraID = sharedPreferences.getBoolean("preference_wide_style", true) ? mWideCameraId : mCameraID;
            LogUtils.d("cameraId : " + mCameraID);
            LogUtils.d("mWideCameraId : " + mWideCameraId);
        }

        mCameraManager = (CameraManager) mActivity.getSystemService(Context.CAMERA_SERVICE);
        StreamConfigurationMap map = null;
        Size suitPreviewSize = null;
        Size surfaceSize = null;
        try {
            // Camera ids are used here as the decimal text of the int id.
            mCameraCharacteristics = mCameraManager.getCameraCharacteristics("" + mCameraID);
            showWideButton();
            map = mCameraCharacteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);

            // Without a configuration map, nothing is opened; the thread and orientation listener
            // started above keep running.
            if (map == null) {
                ToastUtils.showShort(R.string.desc64);
                return;
            }

            surfaceSize = getSuitPictureSize(map.getOutputSizes(ImageFormat.JPEG));
            suitPreviewSize = getSuitPreviewSize(map.getOutputSizes(SurfaceTexture.class));
        } catch (CameraAccessException e) {
            // On failure both sizes stay null, so the dimensions set earlier are kept below.
            e.printStackTrace();
            ToastUtils.showShort(R.string.desc64);
        }

        if (surfaceSize != null) {
            mPictureWidth = surfaceSize.getWidth();
            mPictureHeight = surfaceSize.getHeight();
        }

        // With maxImages 1, the listener must close each image before another still can be
        // delivered. A null handler runs the listener on the looper of the thread calling
        // initCamera2. The still builder targets the old reader's surface, so it is built anew.
        mCaptureRequestBuilder = null;
        mImageReader = ImageReader.newInstance(mPictureWidth, mPictureHeight, ImageFormat.JPEG, 1);
        mImageReader.setOnImageAvailableListener(mImageAvailableListener, null);

        if (suitPreviewSize != null) {
            mPreviewWidth = suitPreviewSize.getWidth();
            mPreviewHeight = suitPreviewSize.getHeight();
        }

        // Preview is shown portrait, so the aspect ratio and mPreviewRect use height as width. For
        // example, 1440x1080 gives a rectangle 1080 wide by 1440 tall.
        mTextureView.setAspectRatio(mPreviewHeight, mPreviewWidth);

        mPreviewRect = new Rect(0, 0, mPreviewHeight, mPreviewWidth);
        // Maps rectangles in that portrait preview space into sensor coordinates for metering
        // regions.
        mTransformer = new CoordinateTransformer(mCameraCharacteristics, rectToRectF(mPreviewRect));

        if (mCameraID == 0) {
            mZoomRect = mCameraCharacteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
        }
        openCamera();
    }

    public void setOnGetFocusListener(OnGetFocusListener onGetFocusListener) {
        mOnGetFocusListener = onGetFocusListener;
    }

    /**
     * Without CAMERA permission only a toast is shown, and stateCallback never fires. The open
     * result arrives on mCameraHandler, and exceptions are only logged.
     */
    @SuppressLint("MissingPermission")
    public void openCamera() {
        int permission = ActivityCompat.checkSelfPermission(mActivity,
                Manifest.permission.CAMERA);
        if (permission != PackageManager.PERMISSION_GRANTED) {
            // We don't have camera permission
            ToastUtils.showShort(R.string.desc36);
        } else {
            try {
                if (mCameraManager != null) {
                    mCameraManager.openCamera("" + mCameraID, stateCallback, mCameraHandler);
                }
            } catch (CameraAccessException e) {
                e.printStackTrace();
            } catch (SecurityException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Closes the session, the device and the reader in that order, then clears the builders and
     * the state so the next initCamera2 starts from nothing. stopCameraThread joins the camera
     * thread, so this must be called from some other thread.
     */
    public void releaseCamera() {
        if (mCameraCaptureSession != null) {
            mCameraCaptureSession.close();
            mCameraCaptureSession = null;
        }
        if (mCameraDevice != null) {
            mCameraDevice.close();
            mCameraDevice = null;
        }
        if (mImageReader != null) {
            mImageReader.close();
            mImageReader = null;
        }
        mState = STATE_IDLE;
        mPreviewRequestBuilder = null;
        mCaptureRequestBuilder = null;
        mOrientationEventListener.disable();
        stopCameraThread();
    }

    /**
     * Runs from onOpened on the camera thread. The preview builder is rebuilt from
     * TEMPLATE_PREVIEW each time, so zoom crop, tap regions and AF mode from an earlier session
     * are not carried over.
     */
    private void takePreview() {
        if (mCameraDevice == null || mDeviceState == DEVICE_STATE_CLOSE) {
            return;
        }
        try {
            SurfaceTexture texture = mTextureView.getSurfaceTexture();
            // The buffer uses the sensor-ordered size; the view's aspect ratio, set in
            // initCamera2, already swaps it for portrait.
            texture.setDefaultBufferSize(mPreviewWidth, mPreviewHeight);

            Surface previewSurface = new Surface(texture);
            mPreviewRequestBuilder = mCameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            mPreviewRequestBuilder.addTarget(previewSurface);

            /*
             *  此处一定要判断imageReader是否为null
             */
            if (mImageReader == null || mImageReader.getSurface() == null) {
                // Running setup again reaches openCamera, which opens the device anew.
                initCamera2();
                return;
            }

            if (mDeviceState == DEVICE_STATE_CLOSE) {
                initCamera2();
                return;
            }

            // The session has exactly two outputs, preview and JPEG reader, and every request
            // built here targets one of them.
            mCameraDevice.createCaptureSession(Arrays.asList(
                    previewSurface,
                    mImageReader.getSurface()),
                    new CameraCaptureSession.StateCallback() {
                        @Override
                        public void onConfigured(@NonNull CameraCaptureSession session) {
                            // A session can finish configuring after the device has closed or
                            // failed; it is then ignored.
                            if (null == mCameraDevice || mDeviceState != DEVICE_STATE_OPEN) {
                                Log.e(TAG, "onConfigured: CameraDevice was already closed.");
                                return;
                            }

                            mCameraCaptureSession = session;
                            try {
                                mPreviewRequestBuilder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_CONTINUOUS_PICTURE);
                                mPreviewRequestBuilder.set(CaptureRequest.CONTROL_MODE, CaptureRequest.CONTROL_MODE_AUTO);
                                SharedPreferences sharedPreferences = mActivity.getSharedPreferences("waterpreference", Context.MODE_PRIVATE);
                                // Only the preview AE mode follows the flash preference. FLASH_OFF
                                // and FLASH_ON both give plain AE_MODE_ON, and the torch for
                                // FLASH_ON is set only on the still request.
                                int flash = sharedPreferences.getInt("flashs", Camera2Activity.FLASH_OFF);
                                if (flash == Camera2Activity.FLASH_OFF) {
                                    mPreviewRequestBuilder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON);
                                } else if (flash == Camera2Activity.FLASH_AUTO) {
                                    mPreviewRequestBuilder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH);
                                } else if (flash == Camera2Activity.FLASH_ON) {
                                    mPreviewRequestBuilder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON);
                                }

                                // The label is set on the UI thread because this callback runs on
                                // the camera thread.
                                mActivity.runOnUiThread(new Runnable() {
                                    @Override
                                    public void run() {
                                        ((TextView) mActivity.findViewById(R.id.scale_txt)).setText("1.0x");
                                    }
                                });

                                // The new builder has no crop region, so the zoom level and its
                                // label return to 1.0x together.
                                mZoom = 0;
                                mCameraCaptureSession.setRepeatingRequest(mPreviewRequestBuilder.build(), mPreviewCallback, mCameraHandler);
                                mState = STATE_PREVIEW;
                                isOpening = false;
                            } catch (CameraAccessException e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onConfigureFailed(@NonNull CameraCaptureSession cameraCaptureSession) {
                            // Closing the device here leads on to stateCallback.onClosed.
                            isOpening = false;
                            mCameraDevice.close();
                            mCameraDevice = null;
                            ToastUtils.showShort(R.string.desc65);
                        }

                        @Override
                        public void onClosed(@NonNull CameraCaptureSession session) {
                            // Only a device error reopens the camera here. releaseCamera (pause,
                            // switch, disconnect) closes the session on purpose. initCamera2
                            // touches views, so it runs on the UI thread.
                            if (mDeviceState == DEVICE_STATE_ERROR) {
                                mActivity.runOnUiThread(Camera2Controller.this::initCamera2);
                            }
                            super.onClosed(session);
                        }
                    }, mCameraHandler);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    public boolean isOpening() {
        return isOpening;
    }

    public void setOpening(boolean opening) {
        isOpening = opening;
    }

    /**
     * Toggles between id 1 and the id used before it, hiding the flash button on id 1. When coming
     * back, initCamera2 may still replace the restored id with the widest camera if the wide
     * preference is on.
     */
    public void switchCamera() {
        isOpening = true;
        //这里可以直接切换正反摄像头
        if (mCameraID != 1) {
            mPreCameraID = mCameraID;
            mCameraID = 1;
            mActivity.findViewById(R.id.flash).setVisibility(View.GONE);
        } else {
            mCameraID = mPreCameraID;
            mActivity.findViewById(R.id.flash).setVisibility(View.VISIBLE);

        }
        Log.d(TAG, "switchCamera: mCameraId: " + mCameraID);
        releaseCamera();
        //然后重新初始化就可以了
        initCamera2();
    }

    /**
     * Toggles between id 0 and the widest back camera and saves the choice so later initCamera2
     * calls pick it up. From id 1 it goes to 0. When mWideCameraId is 0, both branches land on 0.
     */
    public void switchwideCamera() {
        isOpening = true;
        if (mCameraID == 0) {
            mCameraID = mWideCameraId;
        } else {
            mCameraID = 0;
        }
        SharedPreferences sharedPreferences = mActivity.getSharedPreferences("waterpreference", Context.MODE_PRIVATE);
        boolean wideStyle = mCameraID == 0 ? false : true;
        sharedPreferences.edit().putBoolean("preference_wide_style", wideStyle).commit();
        Log.d(TAG, "switchCamera: mCameraId: " + mCameraID);
        releaseCamera();
        //然后重新初始化就可以了
        initCamera2();
    }

    /**
     * Angles, in radians, of the last camera scanned. maxFov keeps the largest product found and
     * is never reset, so a later scan replaces mWideCameraId only with a wider camera.
     */
    private float horizonalAngle;
    private float verticalAngle;
    private float maxFov = Integer.MIN_VALUE;
    //视角最大的后置摄像头 id
    private int mWideCameraId = 0;

    /**
     * Scans back cameras that have JPEG and SurfaceTexture outputs, focal lengths and a physical
     * sensor size. It keeps the id with the largest horizontal angle times vertical angle.
     */
    private void calculateFOV(CameraManager cameraManager) {
        try {
            for (String cameraId : cameraManager.getCameraIdList()) {
                CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(cameraId);

                Integer cameraOrientation = characteristics.get(CameraCharacteristics.LENS_FACING);
                if (cameraOrientation == null || cameraOrientation != CameraMetadata.LENS_FACING_BACK) {
                    continue;
                }

                StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
                if (map == null || map.getOutputSizes(ImageFormat.JPEG) == null ||
                        map.getOutputSizes(SurfaceTexture.class) == null) {
                    continue;
                }

                // 获取焦距数组
                float[] availableFocalLengths = characteristics.get(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS);
                if (ArrayUtils.isEmpty(availableFocalLengths) || availableFocalLengths == null) {
                    continue;
                }

                // 选择最大的焦距
                float largestFocalLength = availableFocalLengths[0];
                // The largest focal length gives the narrowest angle the lens offers, so a lens
                // with several focal lengths is ranked by its longest one.
                for (float focalLength : availableFocalLengths) {
                    largestFocalLength = Math.max(focalLength, largestFocalLength);
                }

                // 获取传感器的物理尺寸
                SizeF physicalSensorSize = characteristics.get(CameraCharacteristics.SENSOR_INFO_PHYSICAL_SIZE);
                if (physicalSensorSize == null) {
                    Log.d("felix", "获取传感器物理尺寸失败");
                    continue;
                }

                // 传感器宽度和高度
                float sensorWidth = physicalSensorSize.getWidth();
                float sensorHeight = physicalSensorSize.getHeight();

                // 计算水平FOV (Field of View) 角度
                horizonalAngle = (float) (2 * Math.atan(sensorWidth / (2 * largestFocalLength)));

                // 计算垂直FOV (Field of View) 角度
                verticalAngle = (float) (2 * Math.atan(sensorHeight / (2 * largestFocalLength)));

                // Example: a sensor 2f wide gives a horizontal angle of 2*atan(1) = pi/2, about
                // 1.571 rad. The product of both angles ranks cameras by the area they cover.
                float currentFov = horizonalAngle * verticalAngle;
                if (currentFov > maxFov) {
                    maxFov = currentFov;
                    // A non-numeric id throws here, and the outer catch then ends the scan of the
                    // remaining ids.
                    mWideCameraId = Integer.parseInt(cameraId);
                }

                Log.d("felix", "calculateFOV horizonalAngle:" + horizonalAngle + " verticalAngle:" + verticalAngle);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Ignored unless preview is running, so a second tap during a sequence does nothing.
     */
    public void takePicture() {
        if (mState != STATE_PREVIEW) {
            return;
        }

        MobClickProxy.getInstance().setAPPTakePictureEvent(mActivity);
        runCaptureStep();
    }

    //记录后台最新返回的 af 状态
    private int mLatestAfState = -1;

    /**
     * Only changes of AF state count. onFocused fires on a change to passive-focused or
     * focused-locked, on the camera thread.
     */
    private void updateAFAEState(CaptureResult partialResult) {
        Integer afState = partialResult.get(CaptureResult.CONTROL_AF_STATE);
        if (afState == null || mLatestAfState == afState) {
            return;
        }

        mLatestAfState = afState;
        if (mOnGetFocusListener != null) {
            if (afState == CaptureResult.CONTROL_AF_STATE_PASSIVE_FOCUSED
                    || afState == CaptureResult.CONTROL_AF_STATE_FOCUSED_LOCKED) {

                mOnGetFocusListener.onFocused();
            }
        }
    }

    /**
     * A focus lock runs first only when the camera lists more than one AF mode and the flash
     * preference value is above zero. Otherwise the still is sent at once.
     */
    private void runCaptureStep() {
        SharedPreferences sharedPreferences = mActivity.getSharedPreferences("waterpreference", Context.MODE_PRIVATE);
        int flash = sharedPreferences.getInt("flashs", Camera2Activity.FLASH_OFF);
        int[] afAvailableModes = mCameraCharacteristics.get(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES);
        boolean hasAfModes = (afAvailableModes != null && afAvailableModes.length > 1);
        if ((hasAfModes) && flash > 0) {
            triggerAFCaptureSequence();
        } else {
            sendStillPictureRequest();
        }
    }

    /**
     * Moves the capture sequence on from each result and does nothing in STATE_PREVIEW or
     * STATE_PICTURE_TAKEN. Partial and total results both arrive here, so one frame can be seen
     * twice.
     */
    private void processPreCapture(CaptureResult partialResult) {
        Integer afState = partialResult.get(CaptureResult.CONTROL_AF_STATE);

        Integer aeState = partialResult.get(CaptureResult.CONTROL_AE_STATE);
        switch (mState) {
            case STATE_WAITING_LOCK: {
                //对焦抓拍
                Log.d("felix", "afState: " + afState + " aeState:" + aeState);
                if (null == afState) {
                    // A device that reports no AF state shoots at once.
                    sendStillPictureRequest();
                } else if (CaptureResult.CONTROL_AF_STATE_FOCUSED_LOCKED == afState
                        || CaptureResult.CONTROL_AF_STATE_NOT_FOCUSED_LOCKED == afState) {
                    if (null != aeState && CaptureResult.CONTROL_AE_STATE_CONVERGED != aeState) {
                        // 对焦已锁定但曝光未收敛，先触发 AE 预测光
                        triggerAECaptureSequence();
                    } else {
                        sendStillPictureRequest();
                    }
                } else {
                    // 连续两次返回相同的 af 状态时直接拍照
                    if (oldAFstate == afState) {
                        // Example: SCANNING followed by SCANNING shoots on the second report,
                        // while SCANNING followed by INACTIVE only stores INACTIVE. The reset to
                        // -1 lets the next sequence start fresh.
                        sendStillPictureRequest();
                        oldAFstate = -1;
                    } else {
                        oldAFstate = afState;
                    }
                }
                break;
            }
            case STATE_WAITING_PRE_CAPTURE: {
                //等待 AE 预测光开始
                if (null == aeState || CaptureResult.CONTROL_AE_STATE_PRECAPTURE == aeState || CaptureResult.CONTROL_AE_STATE_FLASH_REQUIRED == aeState) {
                    // A null AE state also moves on, so a device without AE reporting does not
                    // stall here.
                    mState = STATE_WAITING_NON_PRE_CAPTURE;
                }
                break;
            }
            case STATE_WAITING_NON_PRE_CAPTURE: {
                //预测光结束后拍照
                if (aeState == null || aeState != CaptureRequest.CONTROL_AE_STATE_PRECAPTURE) {
                    // Shoots once AE leaves PRECAPTURE, whatever state it moves to.
                    sendStillPictureRequest();
                }
                break;
            }
        }
    }

    //发起补光请求，AE 测光
    private void triggerAECaptureSequence() {
        // The trigger goes onto the shared builder. mState changes before the request is sent, so
        // the first result is judged in the new state.
        CaptureRequest.Builder previewBuilder = mPreviewRequestBuilder;
        previewBuilder.set(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER, CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER_START);
        mState = STATE_WAITING_PRE_CAPTURE;
        sendCaptureRequest(previewBuilder.build(), mPreviewCallback, mCameraHandler);
    }

    //拍照前触发一次对焦
    private void triggerAFCaptureSequence() {
        // Works like triggerAECaptureSequence, but with the AF trigger and STATE_WAITING_LOCK.
        CaptureRequest.Builder previewBuilder = mPreviewRequestBuilder;

        previewBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, CameraMetadata.CONTROL_AF_TRIGGER_START);
        //进入等待对焦锁定状态
        mState = STATE_WAITING_LOCK;
        sendCaptureRequest(previewBuilder.build(), mPreviewCallback, mCameraHandler);
    }


    /**
     * Shared by the repeating preview and the one-shot trigger requests, so the sequence advances
     * on whichever result arrives first. It runs on mCameraHandler.
     */
    private CameraCaptureSession.CaptureCallback mPreviewCallback = new CameraCaptureSession.CaptureCallback() {
        @Override
        public void onCaptureProgressed(CameraCaptureSession session, CaptureRequest request, CaptureResult partialResult) {
            updateAFAEState(partialResult);
            processPreCapture(partialResult);
        }

        @Override
        public void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request, TotalCaptureResult result) {
            updateAFAEState(result);
            processPreCapture(result);
        }

        @Override
        public void onCaptureFailed(@NonNull CameraCaptureSession session, @NonNull CaptureRequest request, @NonNull CaptureFailure failure) {
            super.onCaptureFailed(session, request, failure);
            Log.w(TAG, "onCaptureFailed reason:" + failure.getReason());
        }
    };

    /**
     * Sends one JPEG capture to the reader, copying the zoom crop and the AE and AF modes from the
     * preview builder so the still matches the preview.
     */
    private void sendStillPictureRequest() {
        if (mImageReader == null) {
            return;
        }
        //重复调用此函数，会回调多次 onImageAvailable
        if (mState == STATE_PICTURE_TAKEN) {
            return;
        }
        // Set before any other work, so results from trigger requests that are still arriving
        // cannot start a second still.
        mState = STATE_PICTURE_TAKEN;

        try {
            CaptureRequest.Builder captureBuilder = getCaptureBuilder(mImageReader.getSurface());
            Integer aeMode = mPreviewRequestBuilder.get(CaptureRequest.CONTROL_AE_MODE);
            Integer afMode = mPreviewRequestBuilder.get(CaptureRequest.CONTROL_AF_MODE);

            SharedPreferences sharedPreferences = mActivity.getSharedPreferences("waterpreference", Context.MODE_PRIVATE);
            int flash = sharedPreferences.getInt("flashs", Camera2Activity.FLASH_OFF);
            Rect scalerCropRegion = mPreviewRequestBuilder.get(CaptureRequest.SCALER_CROP_REGION);
            // Copying the crop keeps the preview zoom on the still. When the preview has no crop,
            // whatever the cached still builder already holds is kept.
            if (scalerCropRegion != null) {
                captureBuilder.set(CaptureRequest.SCALER_CROP_REGION, scalerCropRegion);
            }

            // FLASH_ON uses FLASH_MODE_TORCH so the light stays on for the frame. FLASH_OFF and
            // FLASH_AUTO both set FLASH_MODE_OFF, leaving auto flash to the AE mode copied below.
            if (flash == Camera2Activity.FLASH_OFF) {
                captureBuilder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_OFF);
            } else if (flash == Camera2Activity.FLASH_AUTO) {
                captureBuilder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_OFF);
            } else if (flash == Camera2Activity.FLASH_ON) {
                captureBuilder.set(CaptureRequest.FLASH_MODE, CaptureRequest.FLASH_MODE_TORCH);
            }

            // These modes include AF_MODE_AUTO when a tap to focus has set it. The JPEG rotation
            // worked out next is kept for getPictureOrientation and is not put on the request.
            captureBuilder.set(CaptureRequest.CONTROL_AE_MODE, aeMode);
            captureBuilder.set(CaptureRequest.CONTROL_AF_MODE, afMode);

            // 计算图片的旋转角度
            mPictureOrientation = getJpegOrientation(mDeviceOrientation);
            // 停止预览
            mCameraCaptureSession.stopRepeating();
            // Stopping the repeating preview and dropping queued requests clears the way for the
            // still; preview restarts in the completion callback below.
            mCameraCaptureSession.abortCaptures();
            long time = System.currentTimeMillis();
            CameraCaptureSession.CaptureCallback callback = new CameraCaptureSession.CaptureCallback() {
                @Override
                public void onCaptureCompleted(CameraCaptureSession session, CaptureRequest request, TotalCaptureResult result) {
                    Log.w(TAG, "onCaptureCompleted, time: " + (System.currentTimeMillis() - time));
                    // Returning to STATE_PREVIEW lets takePicture accept the next shot.
                    mState = STATE_PREVIEW;
                    // The shared builder may still carry AF_TRIGGER_START or
                    // PRECAPTURE_TRIGGER_START from the capture sequence. One request cancels
                    // both, unlocking focus and exposure; the repeating preview then carries
                    // IDLE, so it does not re-trigger on every frame.
                    mPreviewRequestBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_CANCEL);
                    mPreviewRequestBuilder.set(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER, CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER_CANCEL);
                    sendCaptureRequest(mPreviewRequestBuilder.build(), mPreviewCallback, mCameraHandler);
                    Rect scalerCropRegion = mPreviewRequestBuilder.get(CaptureRequest.SCALER_CROP_REGION);
                    if (scalerCropRegion != null) {
                        mPreviewRequestBuilder.set(CaptureRequest.SCALER_CROP_REGION, scalerCropRegion);
                    }
                    mPreviewRequestBuilder.set(CaptureRequest.CONTROL_AF_TRIGGER, CaptureRequest.CONTROL_AF_TRIGGER_IDLE);
                    mPreviewRequestBuilder.set(CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER, CaptureRequest.CONTROL_AE_PRECAPTURE_TRIGGER_IDLE);
                    sendRepeatingRequest(mPreviewRequestBuilder.build(), mPreviewCallback, mCameraHandler);
                }
            };
            // The callback runs on the camera thread; the JPEG itself reaches the listener given
            // to the constructor.
            mCameraCaptureSession.capture(captureBuilder.build(), callback, mCameraHandler);
        } catch (CameraAccessException e) {
            // Resets the state so that a failed send does not block takePicture.
            mState = STATE_PREVIEW;
            e.printStackTrace();
        }
    }

    public int getPictureOrientation() {
        return mPictureOrientation;
    }

    //获取设备与照片的方向
    private int getJpegOrientation(int deviceOrientation) {
        // An unknown orientation falls back to 360 minus Constants.mRotation.
        if (deviceOrientation == OrientationEventListener.ORIENTATION_UNKNOWN) {
            deviceOrientation = 360 - Constants.mRotation;
        }

        // Calculate desired JPEG orientation relative to camera orientation to make
        // the image upright relative to the device orientation
        int sensorOrientation = mCameraCharacteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);

        // Rounds to the nearest quarter turn: 100 gives 145/90*90 = 90, and 350 gives 395/90*90 =
        // 360.
        int pictureOrientation = (deviceOrientation + 45) / 90 * 90;
        pictureOrientation = isFrontCamera() ? -pictureOrientation : pictureOrientation;
        // A front lens is mirrored, so its device angle is subtracted. Example: a back sensor at
        // 90 with the device at 90 gives (90+90+360)%360 = 180. A front sensor at 270 with the
        // device at 90 gives (270-90+360)%360 = 180.
        pictureOrientation = (sensorOrientation + pictureOrientation + 360) % 360;
        Log.d(TAG, "jpegOrientation: " + pictureOrientation);
        return pictureOrientation;
    }

    //根据mDisWidth寻找预览尺寸，高度等于mDisWidth且宽度最接近mDisHeight者最优，若不存在，则返回第一个
    private Size getSuitPreviewSize(Size[] sizes) {
        if (sizes == null) {
            return null;
        }
        boolean hasSuitRatio = false;
        int bestIndex = 0;
        int minDiff = Integer.MAX_VALUE;
        // Example with mDisWidth 1080 and mDisHeight 1440: 1920x1080 differs by 480, while
        // 1440x1080 differs by 0 and returns at once. Sizes of any other height are ignored; if
        // none has height 1080, the first size is returned.
        for (int i = 0; i < sizes.length; i++) {
            if (sizes[i].getHeight() == mDisWidth) {
                int diff = Math.abs(mDisHeight - sizes[i].getWidth());
                if (diff == 0) {
                    return sizes[i];
                } else if (minDiff > diff) {
                    minDiff = diff;
                    bestIndex = i;
                }
                hasSuitRatio = true;
            }
        }
        return hasSuitRatio ? sizes[bestIndex] : sizes[0];
    }

    /**
     * Picks the widest size whose height over width equals mRatio exactly, or the first listed
     * size if none matches. Example: 4032x3024 beats 1440x1080 since both are 0.75, and 4000x2250
     * is skipped. A null list shows the same toast as a missing map.
     */
    private Size getSuitPictureSize(Size[] sizes) {
        if (sizes == null) {
            ToastUtils.showShort(R.string.desc64);
            return null;
        }
        boolean hasSuitRatio = false;
        int bestIndex = 0;
        int maxWidth = Integer.MIN_VALUE;
        for (int i = 0; i < sizes.length; i++) {
            float ratio = (float) sizes[i].getHeight() / sizes[i].getWidth();
            if (ratio == mRatio) {
                hasSuitRatio = true;
                if (sizes[i].getWidth() > maxWidth) {
                    maxWidth = sizes[i].getWidth();
                    bestIndex = i;
                }
            }
        }
        return hasSuitRatio ? sizes[bestIndex] : sizes[0];
    }

    /**
     * Taps are ignored on the front camera and before a session exists. x and y are read in
     * mPreviewRect space and clamped into it.
     */
    public void focusOnPoint(int x, int y) {
        if (isFrontCamera()) {
            return;
        }

        if (mCameraCaptureSession == null) {
            return;
        }
        if (mPreviewRequestBuilder != null) {
            if (mOnGetFocusListener != null){
                mOnGetFocusListener.onTouched(x, y);
            }
            MeteringRectangle afRect = getFocusArea(x, y, true);
            MeteringRectangle aeRect = getFocusArea(x, y, false);

            // The shared builder switches to AF_MODE_AUTO and keeps it, with the regions, until a
            // new session rebuilds the builder.
            CaptureRequest.Builder builder = mPreviewRequestBuilder;
            builder.set(CaptureRequest.CONTROL_AF_MODE, CaptureRequest.CONTROL_AF_MODE_AUTO);

            if (isMeteringSupport(true)) {
                MeteringRectangle[] meteringRectArray = new MeteringRectangle[]{afRect};
                builder.set(CaptureRequest.CONTROL_AF_REGIONS, meteringRectArray);
            }

            if (isMeteringSupport(false)) {
                MeteringRectangle[] meteringRectArray = new MeteringRectangle[]{aeRect};
                builder.set(CaptureRequest.CONTROL_AE_REGIONS, meteringRectArray);
            }

            // The repeating request first moves the regions with an idle trigger. A single capture
            // then carries START, so focus runs once on the new area.
            builder.set(CaptureRequest.CONTROL_AF_TRIGGER,
                    CaptureRequest.CONTROL_AF_TRIGGER_IDLE);
            try {
                mCameraCaptureSession.setRepeatingRequest(
                        builder.build(), mPreviewCallback, mCameraHandler);
            } catch (CameraAccessException | IllegalStateException e) {
                Log.e(TAG, "send repeating request error:" + e.getMessage());
            }

            builder.set(CaptureRequest.CONTROL_AF_TRIGGER,
                    CaptureRequest.CONTROL_AF_TRIGGER_START);
            try {
                mCameraCaptureSession.capture(
                        builder.build(), mPreviewCallback, mCameraHandler);
            } catch (CameraAccessException | IllegalStateException e) {
                Log.e(TAG, "send capture request error:" + e.getMessage());
            }
            // Back to IDLE on the shared builder, so a later repeating request (zoom, flash)
            // does not restart AF on every frame.
            builder.set(CaptureRequest.CONTROL_AF_TRIGGER,
                    CaptureRequest.CONTROL_AF_TRIGGER_IDLE);
        }
    }

    /**
     * True when the device allows at least one metering region of the asked kind. False before
     * characteristics are known.
     */
    private boolean isMeteringSupport(boolean isAF) {
        if (mCameraCharacteristics == null) {
            return false;
        }

        Integer regions;
        if (isAF) {
            regions = mCameraCharacteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AF); //最大AF测光数
        } else {
            regions = mCameraCharacteristics.get(CameraCharacteristics.CONTROL_MAX_REGIONS_AE);
        }

        return regions > 0;
    }

    private float currentX;
    private float currentY;

    /**
     * Stores the tap in currentX and currentY for calcTapAreaForCamera2, which reads them. AF uses
     * a square a fifth of the preview width and AE a quarter; in a 1080-wide rect that is 216 and
     * 270. 1000 is the highest metering weight.
     */
    public MeteringRectangle getFocusArea(float x, float y, boolean isAF) {
        currentX = x;
        currentY = y;

        if (isAF) {
            return calcTapAreaForCamera2(mPreviewRect.width() / 5, 1000);
        } else {
            return calcTapAreaForCamera2(mPreviewRect.width() / 4, 1000);
        }
    }

    //以点击位置为中心计算测光区域，并转换到相机坐标系
    private MeteringRectangle calcTapAreaForCamera2(int areaSize, int weight) {
        // Centres the square on the tap and clamps it inside mPreviewRect. With area 216 in a 1080
        // by 1440 rect, x 10 gives left clamp(-98, 0, 864) = 0, and x 1070 gives 864.
        int x = (int) currentX;
        int y = (int) currentY;
        int left = clamp(x - areaSize / 2, mPreviewRect.left, mPreviewRect.right - areaSize);
        int top = clamp(y - areaSize / 2, mPreviewRect.top, mPreviewRect.bottom - areaSize);
        RectF rectF = new RectF(left, top, left + areaSize, top + areaSize);
        toFocusRect(mTransformer.toCameraSpace(rectF));
        return new MeteringRectangle(mFocusRect, weight);
    }

    /**
     * Rounds each edge to the nearest int into the shared mFocusRect, which is overwritten on
     * every tap.
     */
    private void toFocusRect(RectF f) {
        mFocusRect.left = Math.round(f.left);
        mFocusRect.top = Math.round(f.top);
        mFocusRect.right = Math.round(f.right);
        mFocusRect.bottom = Math.round(f.bottom);
    }


    /**
     * Limits x to the range min to max; the upper bound is tested first.
     */
    private int clamp(int x, int min, int max) {
        if (x > max) {
            return max;
        }
        if (x < min) {
            return min;
        }
        return x;
    }

    private RectF rectToRectF(Rect r) {
        return new RectF(r);
    }

    /**
     * Flash counts as available on any camera that is not front-facing.
     */
    public boolean isFlashSupport() {
        return !isFrontCamera();
    }


    /**
     * Does nothing when there is no session. Access and state errors are only logged, so callers
     * carry on as if the request were sent.
     */
    void sendRepeatingRequest(CaptureRequest request, CameraCaptureSession.CaptureCallback callback, Handler handler) {
        if (mCameraCaptureSession != null) {
            try {
                mCameraCaptureSession.setRepeatingRequest(request, callback, handler);
            } catch (CameraAccessException | IllegalStateException e) {
                Log.e(TAG, "send repeating request error:" + e.getMessage());
            }
        }
    }

    /**
     * Same guard and logging as sendRepeatingRequest, for a single capture.
     */
    void sendCaptureRequest(CaptureRequest request, CameraCaptureSession.CaptureCallback callback, Handler handler) {
        if (mCameraCaptureSession != null) {
            try {
                mCameraCaptureSession.capture(request, callback, handler);
            } catch (CameraAccessException | IllegalStateException e) {
                Log.e(TAG, "send capture request error:" + e.getMessage());
            }
        }
    }

    /**
     * Needs mCameraCharacteristics from initCamera2. The front-camera test comes from the lens
     * facing, not from the id.
     */
    public boolean isFrontCamera() {
        Integer facing = mCameraCharacteristics.get(CameraCharacteristics.LENS_FACING);
        return (facing != null) && (facing == CameraCharacteristics.LENS_FACING_FRONT);
    }

    /**
     * Applies the flash choice to the running preview through its AE mode. FLASH_ON and FLASH_OFF
     * both map to AE_MODE_ON here; the torch is set only on the still. Needs an open session and
     * builder.
     */
    public void setAutoFlash(int flashModel) {

        try {
            if (flashModel == Camera2Activity.FLASH_AUTO) {
                mPreviewRequestBuilder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON_AUTO_FLASH);
            } else if (flashModel == Camera2Activity.FLASH_OFF) {
                mPreviewRequestBuilder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON);
            } else if (flashModel == Camera2Activity.FLASH_ON) {
                mPreviewRequestBuilder.set(CaptureRequest.CONTROL_AE_MODE, CaptureRequest.CONTROL_AE_MODE_ON);
            }
            mCameraCaptureSession.setRepeatingRequest(mPreviewRequestBuilder.build(), mPreviewCallback, mCameraHandler);
        } catch (CameraAccessException e) {
            e.printStackTrace();
        }
    }

    private void showWideButton() {
        // The wide toggle is hidden on the front camera, and also when the widest back camera is
        // id 0, since there is then nothing to switch to.
        mActivity.findViewById(R.id.SwitchWideView).setVisibility((isFrontCamera() || mWideCameraId == 0) ? View.GONE : View.VISIBLE);
    }

    /**
     * 处理预览放大缩小
     *
     * @param isZoomIn true 放大，false 缩小
     */
    public void handleZoom(boolean isZoomIn) {
        // Before a device and preview builder exist, the call is ignored.
        if (mCameraDevice == null || mCameraCharacteristics == null || mPreviewRequestBuilder == null) {
            return;
        }
        float maxZoom = mCameraCharacteristics.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);//获取可放大的倍数 默认是最大值
        // The level moves one step, staying within 0 to mZoomFactor (90).
        if (isZoomIn && mZoom < mZoomFactor) {
            mZoom++;
        } else if (!isZoomIn && mZoom > 0) {
            mZoom--;
        }
        //Rect的left、top、right、bottom这四个值是当缩放倍数为1.0时的点
        Rect rect = mCameraCharacteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
        // Each level trims an equal slice from every side, so level 90 leaves width/maxZoom.
        // Example: width 4000 and maxZoom 4 give (4000-1000)/180 = 16.6, truncated to 16; level 90
        // then crops 1440 per side, leaving 1120.
        int wCutSize = (int) ((rect.width() - rect.width() / maxZoom) / (mZoomFactor * 2));
        int hCutSize = (int) ((rect.height() - rect.height() / maxZoom) / (mZoomFactor * 2));

        int cropW = wCutSize * mZoom;
        int cropH = hCutSize * mZoom;

        Log.d(TAG, "handleZoom isZoomIn:" + isZoomIn + ", mZoom:" + mZoom + ", cropW: " + cropW + ", cropH: " + cropH);

        // The crop is centred on an array taken as starting at 0,0.
        Rect newRect = new Rect(cropW, cropH, rect.width() - cropW, rect.height() - cropH);
        mPreviewRequestBuilder.set(CaptureRequest.SCALER_CROP_REGION, newRect);
        sendRepeatingRequest(mPreviewRequestBuilder.build(), mPreviewCallback, mCameraHandler);
        // Label is 9 * level / 90 + 1: level 0 shows 1.0x, 45 shows 5.5x and 90 shows 10.0x,
        // whatever maxZoom is.
        String zoomText = df.format(9 * mZoom / mZoomFactor + 1.0f);
        ((TextView) mActivity.findViewById(R.id.scale_txt)).setText(zoomText + "x");
    }


    /**
     * Jumps between level 0 and (int)90*4/9 = 40, which the label shows as 5.0x. The crop uses the
     * same formula as handleZoom.
     */
    public void handleZoom2Double() {
        if (mCameraDevice == null || mCameraCharacteristics == null || mPreviewRequestBuilder == null) {
            return;
        }
        float maxZoom = mCameraCharacteristics.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);//获取可放大的倍数 默认是最大值
        mZoom = mZoom == 0 ? ((int) mZoomFactor * 4 / 9) : 0;
        //Rect的left、top、right、bottom这四个值是当缩放倍数为1.0时的点
        Rect rect = mCameraCharacteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
        int wCutSize = (int) ((rect.width() - rect.width() / maxZoom) / (mZoomFactor * 2));
        int hCutSize = (int) ((rect.height() - rect.height() / maxZoom) / (mZoomFactor * 2));

        int cropW = wCutSize * mZoom;
        int cropH = hCutSize * mZoom;

        Rect newRect = new Rect(cropW, cropH, rect.width() - cropW, rect.height() - cropH);
        mPreviewRequestBuilder.set(CaptureRequest.SCALER_CROP_REGION, newRect);
        sendRepeatingRequest(mPreviewRequestBuilder.build(), mPreviewCallback, mCameraHandler);
        String zoomText = df.format(9 * mZoom / mZoomFactor + 1.0f);
        ((TextView) mActivity.findViewById(R.id.scale_txt)).setText(zoomText + "x");
    }
}
