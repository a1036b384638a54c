/*
 * Runs a camera screen that previews through a surface view, keeps a watermark overlay on top of
 * the preview, and saves watermarked photos to the gallery. A one-second timer re-reads the
 * watermark settings from shared preferences into the static WATER_* fields and redraws the
 * overlay on the UI thread. A capture goes from the picture callback to an AsyncTask and then a
 * worker thread, which stamps the bitmap, saves it, and posts a thumbnail back. The thumbnail
 * fades out after a few timer ticks, and tapping it while it shows opens the editor fragment.
 * onResume and onPause start and stop the timer, location and orientation listeners in pairs, and
 * both need the views that initPageView finds.
 */
package com.green.watercamera.camera;

import android.animation.Animator;
import android.animation.ObjectAnimator;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.hardware.Camera;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.FileProvider;
import androidx.core.os.EnvironmentCompat;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.LocationClient;
import com.blankj.utilcode.util.ToastUtils;
import com.green.watercamera.R;
import com.green.watercamera.fragment.PictureEditFragment;
import com.green.watercamera.fragment.SettingFragment;
import com.green.watercamera.fragment.WaterPreferenceFragment;
import com.green.watercamera.main.BaseActivity;
import com.green.watercamera.utils.ImageUtil;
import com.green.watercamera.utils.SLoginState;
import com.green.watercamera.utils.Util;
import com.green.watercamera.widget.BubbleWindow;
import com.green.watercamera.widget.NoContentDialog;
import com.green.watercamera.widget.RotateImageView;
import com.green.watercamera.widget.RoundRectImageView;

import java.io.File;
import java.io.IOException;
import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Activity that owns the preview, the watermark overlay and the capture-to-gallery flow, and
 * handles clicks for its toolbar and bottom controls.
 */
public class SurfaceCameraActivity extends BaseActivity implements View.OnClickListener {
    /**
     * Taken from the camera view in initPageView; it drives preview, zoom, tap-to-focus and
     * capture, so anything using it must run after initPageView.
     */
    private CameraProxy mCameraProxy;
    private ImageView mTakePictureIv;
    private RotateImageView mPictureIv, mWideCameraIv, mRotateIv, mLocation, mSetting, mWaterSetting;
    private TextView tv_address, tv_landMark, tv_time, tv_title, tv_comment, scale_txt;
    private CameraSurfaceView mCameraView;
    private LinearLayout mRemarkDetailLayout, llRotate, llLocation, llWideCamera, llPicture;
    private RelativeLayout mFocusLayout;
    private ImageView mFocusView;
    private FragmentManager mSupportFragmentManager;

    /**
     * Overlay and watermark strings: the timer writes curTime on the UI thread, while
     * drawWarterMark writes curAddress and landmark on a worker thread at save time.
     */
    private String curTime = "", curProject = "", curAddress = "", userName = "", landmark = "";
    private String currSun = "";
    private String currTitle = "";
    private String currComment = "";
    public LocationClient mLocationClient = null;
    /**
     * Formats the zoom factor with one decimal place, so a factor of 1.0 reads "1.0" and 2.5 reads
     * "2.5".
     */
    private DecimalFormat df = new DecimalFormat("#.0");
    /**
     * Built once on the first onResume; after that it supplies the address, landmark and GPS
     * coordinates used for the watermark and the editor.
     */
    private BubbleWindow bubbleWindow;

    // 样式
    public static boolean WATER_STYLE;
    //水印内容是否显示
    public static boolean WATER_TITLE;
    /**
     * These static flags and texts are overwritten from preferences on every timer tick and also
     * read by the worker thread that stamps a photo, so a photo uses whatever was last read.
     */
    public static String WATER_TITLE_DETAIL;
    public static boolean WATER_ADDRESS;
    public static boolean WATER_LABEL;
    public static boolean WATER_REMARK;
    public static boolean WATER_PEOPLE;
    public static boolean WATER_COMMENT;
    public static String WATER_COMMENT_DETAIL;
    public static boolean WATER_DATE;
    public static boolean WATER_DATE_24HOUR;
    /**
     * A new Timer is made on each resume because a cancelled Timer cannot take new tasks; onPause
     * and onDestroy cancel it.
     */
    private Timer timer;
    /**
     * Counts timer ticks while the thumbnail is visible and decides when the fade starts;
     * showQuickPicture resets it to 0.
     */
    private int delay = 0;

    private ConstraintLayout mQuickPictureLayout;
    private RoundRectImageView mQuickPicture;
    /**
     * Stays null until the first photo inflates the stub, so it also marks whether the thumbnail
     * views exist yet.
     */
    private ViewStub mQuickPictureVS;

    private WaterPreferenceFragment mWaterPreferenceFragment;
    /**
     * Holds the latest fade so that a new thumbnail can cancel it before that fade hides the new
     * picture.
     */
    private ObjectAnimator mAnimationOut;

    @Override
    protected void process(Bundle bundle) {
        // Sets the project label that the overlay appends when WATER_REMARK is on, and the user
        // name that it appends when WATER_PEOPLE is on.
        curProject = "蓝屿相机";
        userName = SLoginState.getName();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Undoes the hiding done in onPause, so the preview surface and the overlay come back
        // together.
        mCameraView.setVisibility(View.VISIBLE);
        mRemarkDetailLayout.setVisibility(View.VISIBLE);
        // mFocusLayout is null only on the first resume, so the focus indicator view is added and
        // the focus listener is registered just once.
        if (mFocusLayout == null) {
            mFocusLayout = findViewById(R.id.rv_camera);
            mFocusView = new ImageView(this);
            mFocusView.setImageDrawable(getDrawable(R.mipmap.focus_left));
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            mFocusView.setVisibility(View.INVISIBLE);
            mFocusLayout.addView(mFocusView, params);
            mCameraProxy.setOnGetAutoFocusListener(new CameraProxy.OnGetAutoFocusListener() {
                @Override
                public void onTouched(int x, int y) {
                    // Centers the indicator on the touch point, then clamps it inside the layout.
                    // For example, with an 80-pixel indicator, a touch at x=20 gives left=-20,
                    // which is clamped to 0, and in a 1080-wide layout a touch at x=1070 gives
                    // 1030, which is clamped to 1000.
                    int halfWidth = mFocusView.getWidth() / 2;
                    int halfHeight = mFocusView.getHeight() / 2;

                    int left = x - halfWidth;
                    int top = y - halfHeight;

                    if (left < 0) {
                        left = 0;
                    }
                    if (top < 0) {
                        top = 0;
                    }
                    if (left > mFocusLayout.getWidth() - mFocusView.getWidth()) {
                        left = mFocusLayout.getWidth() - mFocusView.getWidth();
                    }
                    if (top > mFocusLayout.getHeight() - mFocusView.getHeight()) {
                        top = mFocusLayout.getHeight() - mFocusView.getHeight();
                    }

                    // INVISIBLE rather than GONE keeps the indicator measured, so its width and
                    // height are real sizes here, even before the first focus touch.
                    RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                            mFocusView.getWidth(), mFocusView.getHeight());

                    params.setMargins(left, top, 0, 0);

                    mFocusView.setLayoutParams(params);
                    // The touch position picks the image: a touch on the left half uses focus_left
                    // and one on the right half uses focus_right.
                    if (x < mFocusLayout.getWidth() / 2) {
                        mFocusView.setImageDrawable(getDrawable(R.mipmap.focus_left));
                    } else {
                        mFocusView.setImageDrawable(getDrawable(R.mipmap.focus_right));
                    }
                    mFocusView.requestLayout();
                    mFocusView.setVisibility(View.VISIBLE);
                }

                @Override
                public void onAutoFocus() {
                    // Hides the indicator once focusing has finished.
                    mFocusView.setVisibility(View.INVISIBLE);
                }
            });
        }
        // Starts the one-second overlay refresh; it is paired with timer.cancel in onPause.
        startAutoBanner();
        // The zoom label goes back to 1.0x on every resume.
        scale_txt.setText("1.0x");
        if (bubbleWindow == null) {
            bubbleWindow = new BubbleWindow(this, mLocationClient, mLocation, tv_address, tv_landMark, mWideCameraIv, mRotateIv, mPictureIv, mSetting, mWaterSetting, mRemarkDetailLayout, mCameraView);
        }
        // Registered on each resume and unregistered in onPause, so the two calls stay balanced.
        bubbleWindow.initOrientationListener();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        Util.removeActivity(this);
        // Cancelling again is harmless if onPause has already cancelled this timer.
        timer.cancel();
    }

    @Override
    protected void onPause() {
        mCameraView.setVisibility(View.GONE);
        mRemarkDetailLayout.setVisibility(View.GONE);
        // Stops the periodic refresh, location updates and orientation tracking while the screen
        // is not visible.
        timer.cancel();
        if (mLocationClient != null) {
            mLocationClient.stop();
        }
        if (bubbleWindow != null) {
            bubbleWindow.unregisterOrientation();
        }
        super.onPause();
    }

    /**
     * Every second it rebuilds the overlay from the current preferences and advances the thumbnail
     * fade countdown; the first run happens at once because the delay is 0.
     */
    public void startAutoBanner() {
        //时间操作
        timer = new Timer(); // 启动自动轮播图的定时器
        timer.schedule(new TimerTask() {

            @Override
            public void run() {
                try {
                    // TimerTask runs on the timer's own thread, and views may only be changed on
                    // the UI thread, so all of the work is posted there.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {

                            readWaterPreference();
                            // Chooses between 24-hour time and 12-hour time followed by an AM/PM
                            // marker, as set by the detail preference.
                            curTime = WATER_DATE_24HOUR ? ImageUtil.getTime() : ImageUtil.getTime_12() + " " + ImageUtil.getAM_PM();
                            currSun = ImageUtil.getCurSun();
                            // Parts are joined in a fixed order (time and sun text, then user
                            // name, then project), each part ending in a space except the project.
                            StringBuilder builder = new StringBuilder();
                            if (WATER_DATE) {
                                builder.append(curTime + " " + currSun + " ");
                            }
                            if (WATER_PEOPLE) {
                                builder.append(userName + " ");
                            }
                            if (WATER_REMARK) {
                                builder.append(curProject);
                            }

                            // If every part is switched off the builder stays empty and the time
                            // line is removed from the layout, instead of showing a blank row.
                            if (Util.isEmpty(builder)) {
                                tv_time.setText("");
                                tv_time.setVisibility(View.GONE);
                            } else {
                                tv_time.setVisibility(View.VISIBLE);
                                tv_time.setText(builder);
                            }
                            tv_address.setVisibility(WATER_ADDRESS ? View.VISIBLE : View.GONE);
                            tv_landMark.setVisibility(WATER_LABEL ? View.VISIBLE : View.GONE);
                            tv_title.setVisibility(WATER_TITLE ? View.VISIBLE : View.GONE);
                            tv_comment.setVisibility(WATER_COMMENT ? View.VISIBLE : View.GONE);

                            // WATER_STYLE true aligns the overlay to the right and false aligns it
                            // to the left; drawWarterMark passes the inverse flag so the saved
                            // image matches.
                            mRemarkDetailLayout.setGravity(WATER_STYLE ? Gravity.RIGHT : Gravity.LEFT);
                            tv_title.setText(WATER_TITLE_DETAIL);
                            tv_comment.setText(WATER_COMMENT_DETAIL);

                            // The fade starts on the tick when delay is already above 3. After
                            // showQuickPicture sets it to 0, four ticks raise it to 4, and the
                            // fifth tick starts the fade, roughly five seconds after the thumbnail
                            // appears.
                            if (mQuickPictureLayout != null && mQuickPictureLayout.getVisibility() == View.VISIBLE) {
                                if (delay > 3) {
                                    mAnimationOut = ObjectAnimator.ofFloat(mQuickPictureLayout, "alpha", 1f, 0f);
                                    mAnimationOut.setDuration(500);
                                    mAnimationOut.start();
                                    mAnimationOut.addListener(new Animator.AnimatorListener() {

                                        @Override
                                        public void onAnimationStart(Animator animator) {

                                        }

                                        @Override
                                        public void onAnimationEnd(Animator animator) {
                                            // Alpha goes back to 1 so the next thumbnail appears
                                            // opaque, and clearing the path stops a tap on the
                                            // hidden layout from opening the editor.
                                            mQuickPictureLayout.setVisibility(View.INVISIBLE);
                                            mQuickPictureLayout.setAlpha(1);
                                            mQuickPicturePath = null;
                                        }

                                        @Override
                                        public void onAnimationCancel(Animator animator) {
                                            mQuickPictureLayout.setVisibility(View.INVISIBLE);
                                            mQuickPictureLayout.setAlpha(1);
                                            mQuickPicturePath = null;
                                        }

                                        @Override
                                        public void onAnimationRepeat(Animator animator) {

                                        }
                                    });
                                    // Resets the count so a later thumbnail starts its countdown
                                    // from zero.
                                    delay = 0;
                                } else {
                                    delay++;
                                }
                            }

                        }
                    });

                } catch (Exception e) {
                    // Any failure while posting is only printed, so the timer keeps ticking.
                    e.printStackTrace();
                }
            }
        }, 0, 1000);
    }

    @Override
    protected void initPageView() {
        // Finds the views, wires their clicks to this activity, takes the camera proxy from the
        // surface view, and may show a one-time tip dialog.
        tv_time = findViewById(R.id.tv_time);
        tv_address = findViewById(R.id.tv_address);
        tv_landMark = findViewById(R.id.tv_landMark);
        tv_title = findViewById(R.id.tv_title);
        tv_comment = findViewById(R.id.tv_comment);
        scale_txt = findViewById(R.id.scale_txt);
        mLocation = findViewById(R.id.iv_location);
        mSetting = findViewById(R.id.toolbar_setting);
        mSetting.setOnClickListener(this);
        mWaterSetting = findViewById(R.id.toolbar_water_setting);
        mWaterSetting.setOnClickListener(this);
        llLocation = findViewById(R.id.ll_location);
        llLocation.setOnClickListener(this);
        llRotate = findViewById(R.id.ll_rotate);
        llRotate.setOnClickListener(this);
        llPicture = findViewById(R.id.ll_picture);
        llPicture.setOnClickListener(this);
        llWideCamera = findViewById(R.id.ll_wide_camera);
        llWideCamera.setOnClickListener(this);
        mTakePictureIv = findViewById(R.id.take_picture_iv);
        mTakePictureIv.setOnClickListener(this);
        mRemarkDetailLayout = findViewById(R.id.ll_remark_detail);
        mPictureIv = findViewById(R.id.picture_iv);
        mWideCameraIv = findViewById(R.id.iv_wide_camera);
        mRotateIv = findViewById(R.id.rotate_iv);
        mCameraView = findViewById(R.id.camera_view);
        mCameraProxy = mCameraView.getCameraProxy();


        // The update tip flag is true until the dialog is answered, so a fresh install shows the
        // dialog.
        boolean one_time = getSharedPreferences("waterpreference", Context.MODE_PRIVATE).getBoolean("update_tip", true);
        // Preferences are read here so the overlay alignment is right before the timer's first
        // tick.
        readWaterPreference();
        mRemarkDetailLayout.setGravity(WATER_STYLE ? Gravity.RIGHT : Gravity.LEFT);

        if (one_time) {
            final NoContentDialog dialog = new NoContentDialog(this);
            dialog.setSendMessageListener(new NoContentDialog.SendMessageListener() {
                @Override
                public void onSend(int which) {
                    // Choice 0 also opens the watermark settings; any choice clears the flag, so
                    // the dialog shows only once, and commit writes it synchronously.
                    if (which == 0) {
                        mWaterSetting.performClick();
                    }
                    SharedPreferences preferences = getSharedPreferences("waterpreference", Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = preferences.edit();
                    editor.putBoolean("update_tip", false);
                    editor.commit();
                    return;
                }
            });
            dialog.show();
        }


    }

    /**
     * Reads from two preference files. "waterpreference" holds the show/hide switches, and
     * "waterpreference_detail" holds the title and comment texts and the 24-hour switch. The same
     * key names mean different things in each file, for example a boolean switch in one and a
     * string in the other.
     */
    private void readWaterPreference() {
        SharedPreferences sharedPreferences = getSharedPreferences("waterpreference", Context.MODE_PRIVATE);
        WATER_STYLE = sharedPreferences.getBoolean("preference_water_style", true);
        WATER_TITLE = sharedPreferences.getBoolean("preference_water_title", false);
        WATER_DATE = sharedPreferences.getBoolean("preference_water_date", true);
        WATER_ADDRESS = sharedPreferences.getBoolean("preference_water_address", true);
        WATER_LABEL = sharedPreferences.getBoolean("preference_water_label", true);
        WATER_REMARK = sharedPreferences.getBoolean("preference_water_remark", true);
        WATER_PEOPLE = sharedPreferences.getBoolean("preference_water_people", true);
        WATER_COMMENT = sharedPreferences.getBoolean("preference_water_comment", false);

        SharedPreferences sharedPreferences_detail = getSharedPreferences("waterpreference_detail", Context.MODE_PRIVATE);
        WATER_TITLE_DETAIL = sharedPreferences_detail.getString("preference_water_title", "LANYU");
        WATER_COMMENT_DETAIL = sharedPreferences_detail.getString("preference_water_comment", "蓝屿服务,蓝屿未来");
        WATER_DATE_24HOUR = sharedPreferences_detail.getBoolean("preference_water_date", true);
    }

    @Override
    protected void initPageViewListener() {
        mCameraProxy.setOnGetZoomListener(new CameraProxy.OnGetZoomListener() {
            @Override
            public void onGetZoom(int zoom) {
                // The zoom value is shown in tenths above 1x, for example zoom=15 shows "2.5x".
                scale_txt.setText(df.format(1 + zoom / 10.0) + "x");
            }
        });
        scale_txt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap on the zoom label hands control to the proxy's one-or-two zoom toggle; the
                // label then changes through the zoom listener above.
                mCameraProxy.setOneOrTwoZoom();
            }
        });
    }

    @Override
    protected void loadLayout() {
        setContentView(R.layout.activity_surface_camera);
    }

    @Override
    public void onClick(View v) {
        // Routes the clicks for every view registered in initPageView and showQuickPicture.
        switch (v.getId()) {
            case R.id.ll_location:
                // The location picker needs the network, so without it only a toast is shown and
                // the popup stays closed.
                if (!Util.isNetworkAvailable()) {
                    Toast.makeText(this, "当前网络不可用，请检查网络情况", Toast.LENGTH_SHORT).show();
                    return;
                }
                // Opens the popup only when it is not already showing, so repeated taps do not
                // stack popups.
                if (bubbleWindow != null && !bubbleWindow.isShow()) {
                    bubbleWindow.showPopupWindow();
                }
                break;
            case R.id.take_picture_iv:
                // The result arrives in mPictureCallback, which restarts the preview and starts
                // the save.
                mCameraProxy.takePicture(mPictureCallback);
                break;
            case R.id.ll_picture:
                ImageUtil.openAlbum(this);
                break;
            case R.id.ll_rotate:
                scale_txt.setText("1.0x");
                // The label is reset before switching, and the preview is restarted on the same
                // surface at its current size.
                mCameraProxy.switchCamera(scale_txt);
                mCameraProxy.startPreview(mCameraView.getHolder(), mCameraView.getWidth(), mCameraView.getHeight());

                break;
            case R.id.ll_wide_camera:
                // Hands off to the system camera app; its photo comes back in onActivityResult
                // with request code 32.
                ToastUtils.showShort("广角模式需广角镜头支持");
                openCamera();
                break;
            case R.id.toolbar_setting:
                FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                // Adds the settings fragment over main_layout; commitAllowingStateLoss avoids an
                // exception if state has already been saved.
                ft.add(R.id.main_layout, new SettingFragment(), "settingFragment");
                ft.commitAllowingStateLoss();
                break;
            case R.id.quickpicture_layout:
                // The path is null before a save finishes and after the fade, so a tap in those
                // windows does nothing.
                if (mQuickPicturePath != null) {
                    addEditFragment(mQuickPicturePath);
                }
                break;
            case R.id.toolbar_water_setting:
                mWaterPreferenceFragment = new WaterPreferenceFragment();
                // Uses the framework fragment manager and replaces the whole content area, unlike
                // the support fragments used elsewhere.
                getFragmentManager().beginTransaction().replace(android.R.id.content, mWaterPreferenceFragment).commit();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes the location popup first; only when it is not showing does the activity
        // handle back normally.
        if (bubbleWindow != null && bubbleWindow.isShow()) {
            bubbleWindow.setShow(false);
            bubbleWindow.dismiss();
        } else {
            super.onBackPressed();
        }
    }

    /**
     * Start time of the latest in-app capture, used only for the timing log.
     */
    private long time = 0l;
    /**
     * Set on the UI thread after a save and cleared when the thumbnail fade ends or is cancelled.
     */
    private String mQuickPicturePath = null;
    private final Camera.PictureCallback mPictureCallback = new Camera.PictureCallback() {
        @Override
        public void onPictureTaken(final byte[] data, final Camera camera) {
            // The camera stops its preview after taking a picture, so it is restarted at once, and
            // the proxy is told that another capture may begin.
            mCameraProxy.startPreview(mCameraView.getHolder(), mCameraView.getWidth(), mCameraView.getHeight());
            mCameraProxy.setSafeToTakePicture(true);
            // Decoding, rotating, stamping and saving are moved off the UI thread.
            new ImageSaveTask().execute(data);
        }
    };


    /**
     * Decodes the JPEG bytes and rotates them using the proxy's latest rotation and front-camera
     * flag, then hands the bitmap to drawWarterMark. The result stays null because the saving
     * continues on another thread.
     */
    private class ImageSaveTask extends AsyncTask<byte[], Void, Bitmap> {
        @Override
        protected Bitmap doInBackground(byte[]... data) {
            time = System.currentTimeMillis();
            Bitmap bitmap = ImageUtil.rotateBitmap(BitmapFactory.decodeByteArray(
                    data[0], 0, data[0].length), mCameraProxy.getLatestRotation(), mCameraProxy.isFrontCamera(), true);

            // drawWarterMark starts its own thread, so this task finishes before the photo is
            // saved.
            drawWarterMark(bitmap);
            return null;
        }
    }


    /**
     * Stamps, saves and shows a thumbnail for a bitmap; this is used both for in-app shots and for
     * photos from the system camera.
     */
    private void drawWarterMark(Bitmap bitmap) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // Address and landmark are taken at save time, so they reflect the popup's current
                // selection, not the one at capture time.
                curAddress = bubbleWindow.getCurAddress();
                landmark = bubbleWindow.getLandmark();
                // A switched-off title or comment is passed as an empty string.
                currTitle = WATER_TITLE ? WATER_TITLE_DETAIL : "";
                currComment = WATER_COMMENT ? WATER_COMMENT_DETAIL : "";
                // The time line is copied from tv_time, so the stamped text matches the preview
                // overlay built by the one-second timer, including the date, person and project
                // toggles. Passing !WATER_STYLE mirrors the right or left alignment chosen for the
                // overlay. The bitmap stays local: two quick shots run two of these threads.
                final Bitmap waterBitmap = ImageUtil.getWaterBitmap(getApplicationContext(), bitmap, 11, Color.WHITE, !WATER_STYLE, currTitle, curAddress, landmark, tv_time.getText().toString(), currComment);
                // Coordinates are formatted with six decimal places, for example 31.2 becomes
                // "31.200000".
                DecimalFormat df1 = new DecimalFormat("###.000000");
                String lat = "" + df1.format(bubbleWindow.getGPSlatitude());
                String lot = "" + df1.format(bubbleWindow.getGPSlongitude());

                //更新相册
                final String path = ImageUtil.saveImageToGallery(SurfaceCameraActivity.this, waterBitmap, lat, lot, WATER_ADDRESS && WATER_LABEL && WATER_PEOPLE && WATER_DATE && WATER_REMARK);
                Log.d("aaa", "picture cost time: " + (System.currentTimeMillis() - time));

                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // Views may only be touched on the UI thread, so the thumbnail and its
                        // path are posted back from this worker thread.
                        mQuickPicturePath = path;
                        showQuickPicture(waterBitmap);
                    }
                });
            }
        }).start();
    }


    /**
     * Inflates the thumbnail stub on first use, reshapes it for the photo's orientation, stops any
     * running fade, and shows the new bitmap.
     */
    private void showQuickPicture(Bitmap bitmap) {
        if (mQuickPictureVS == null) {
            mQuickPictureVS = findViewById(R.id.quick_picture);
            mQuickPictureVS.inflate();
            mQuickPictureLayout = findViewById(R.id.quickpicture_layout);
            mQuickPicture = findViewById(R.id.round_imageView);
            mQuickPictureLayout.setOnClickListener(this);
        }

        ViewGroup.LayoutParams layoutParams = mQuickPictureVS.getLayoutParams();
        // The box is reshaped only when it disagrees with the photo. For example, a width of 300
        // and height of 200 with a portrait photo becomes height 300 and width 75, and a landscape
        // photo adds 125 to the new height instead.
        if (bitmap.getHeight() > bitmap.getWidth()) {
            if (layoutParams.height < layoutParams.width) {
                int h = layoutParams.height - 125;
                layoutParams.height = layoutParams.width;
                layoutParams.width = h;
                mQuickPictureVS.setLayoutParams(layoutParams);
            }
        } else {
            if (layoutParams.height > layoutParams.width) {
                int w = layoutParams.height;
                layoutParams.height = layoutParams.width + 125;
                layoutParams.width = w;
                mQuickPictureVS.setLayoutParams(layoutParams);
            }
        }
        // A fade still running for the previous thumbnail would hide this one and clear its path.
        if (mAnimationOut != null) {
            mAnimationOut.removeAllListeners();
            mAnimationOut.cancel();
        }
        // A cancelled fade may have left alpha partway down, so it is set back to fully opaque.
        mQuickPictureLayout.setAlpha(1);
        mQuickPicture.setImageBitmap(bitmap);
        mQuickPictureLayout.setVisibility(View.VISIBLE);
        // Restarts the fade countdown for this thumbnail.
        delay = 0;
    }


    /**
     * Opens the editor for a saved image over main_layout, passing the current GPS position with
     * six decimal places.
     */
    private void addEditFragment(String filePath) {
        DecimalFormat df1 = new DecimalFormat("###.000000");
        String lat = "" + df1.format(bubbleWindow.getGPSlatitude());
        String lot = "" + df1.format(bubbleWindow.getGPSlongitude());

        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN);
        transaction.add(R.id.main_layout, new PictureEditFragment(filePath, lat, lot));
        transaction.commitAllowingStateLoss();
    }


    /**
     * File path for the system camera's output before Android 10; onActivityResult decodes it.
     */
    private String mCameraImagePath;

    /**
     * Fixed when the activity is created; it selects the MediaStore path on Android 10 and later
     * and the file path below that.
     */
    private boolean isAndroidQ = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;

    /**
     * Output URI given to the system camera; on Android 10 and later the result bitmap is read
     * back from it.
     */
    private Uri mCameraUri;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 16: image picked from the album
        if (requestCode == 16) {
            // Turns the picked image's URI into a file path through the MediaStore DATA column, so
            // the editor receives a path.
            if (resultCode == RESULT_OK && data != null) {
                Uri selectedImage = data.getData();
                String[] filePathColumns = {MediaStore.Images.Media.DATA};
                Cursor c = getContentResolver().query(selectedImage, filePathColumns, null, null, null);
                // An empty cursor or one without the data column gives no path.
                boolean hasRow = c.moveToFirst();
                int columnIndex = c.getColumnIndex(filePathColumns[0]);
                String picturePath = hasRow && columnIndex >= 0 ? c.getString(columnIndex) : null;
                c.close();
                // Only a non-empty path opens the editor; a missing row or column quietly does
                // nothing.
                if (picturePath != null && !picturePath.isEmpty()) {
                    addEditFragment(picturePath);
                }

            }
        }

        // 32: photo taken with the system camera
        if (requestCode == 32) {
            if (resultCode == RESULT_OK) {
                Bitmap bitmap = null;
                // The source must match what openCamera set up: the inserted MediaStore URI on
                // Android 10 and later, otherwise the file path.
                if (isAndroidQ) {
                    // 适配android 10
                    bitmap = ImageUtil.getBitmapFromUri(SurfaceCameraActivity.this, mCameraUri);
                } else {
                    bitmap = BitmapFactory.decodeFile(mCameraImagePath);
                }

                // Photos from the system camera get the same stamping, saving and thumbnail as
                // in-app shots.
                drawWarterMark(bitmap);
            }
        }
    }

    /**
     * 打开照相
     */
    private void openCamera() {
        // Builds a capture intent for the system camera, but only if some app can handle it, and
        // only starts it once an output URI exists.
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        // Ensure that there's a camera activity to handle the intent
        if (takePictureIntent.resolveActivity(getPackageManager()) != null) {
            // Create the File where the photo should go
            Uri uri = null;
            if (isAndroidQ) {
                // 适配android 10
                uri = createImageUri();
            } else {
                File photoFile = null;
                try {
                    photoFile = createImageFile();
                } catch (IOException ex) {
                    // Error occurred while creating the File
                    ex.printStackTrace();
                }
                // Continue only if the File was successfully created
                if (photoFile != null) {
                    // 保存照片的路径
                    mCameraImagePath = photoFile.getAbsolutePath();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        uri = FileProvider.getUriForFile(SurfaceCameraActivity.this,
                                getPackageName() + ".fileprovider",
                                photoFile);
                    } else {
                        uri = Uri.fromFile(photoFile);
                    }
                }
            }
            // Stored even when null, but in that case no intent is started, so onActivityResult
            // never reads a null URI for this request.
            mCameraUri = uri;
            if (uri != null) {
                takePictureIntent.putExtra(MediaStore.EXTRA_OUTPUT, uri);
                // Lets the camera app write the photo into the URI owned by this app.
                takePictureIntent.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                startActivityForResult(takePictureIntent, 32);
            }
        }
    }

    /**
     * Inserts an empty image row into external storage when it is mounted and into internal
     * storage otherwise; the returned URI can be null, which makes openCamera skip the capture.
     */
    private Uri createImageUri() {
        String status = Environment.getExternalStorageState();
        // 判断是否有SD卡，优先使用SD卡存储，当没有SD卡时使用手机存储
        if (status.equals(Environment.MEDIA_MOUNTED)) {
            return getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        } else {
            return getContentResolver().insert(MediaStore.Images.Media.INTERNAL_CONTENT_URI, new ContentValues());
        }
    }

    private File createImageFile() throws IOException {
        // The name is a timestamp to the second with no extension, so two captures in the same
        // second reuse the same file.
        String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
        File storageDir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (!storageDir.exists()) {
            // mkdir creates only the last directory level.
            storageDir.mkdir();
        }
        File image = new File(storageDir, timeStamp);
        // Returns null unless the file's storage is mounted, and openCamera then skips the
        // capture.
        String state = EnvironmentCompat.getStorageState(image);
        if (Environment.MEDIA_MOUNTED.equals(state)) {
            return image;
        }
        return null;
    }

    public BDAbstractLocationListener myListener;

}
