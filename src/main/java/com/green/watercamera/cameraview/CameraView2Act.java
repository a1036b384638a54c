/*
 * Drives the main watermark camera screen: it previews through a CameraView, captures on the
 * shutter button, and hands each picture to WaterManager to stamp time, address, weather and
 * remarks before a thumbnail is shown. Location comes from LocationUtils through myListener, which
 * fills the GPS fields, fetches weather, updates the watermark address and nearby places, and
 * releases shots held in pendingPictureResults while isWaitingForLocation was set. A one-second
 * Timer started in onResume advances MyApplication.realMills and refreshes the watermark, and
 * onPause cancels it. Stamped pictures are kept, up to MAX, in bitmapList for export as a shared
 * PDF on a background thread. Device orientation is mapped to Constants.mRotation, which rotates
 * the icons and the watermark layout and is passed to each drawWaterText call.
 */
package com.green.watercamera.cameraview;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ObjectAnimator;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.provider.Settings;
import android.util.Log;
import android.util.SizeF;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.ScaleAnimation;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.core.content.FileProvider;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ArrayUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LanguageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.ResourceUtils;
import com.blankj.utilcode.util.RomUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.green.watercamera.MyApplication;
import com.green.watercamera.R;
import com.green.watercamera.adapter.LocationAdapter;
import com.green.watercamera.adapter.PrintInterface;
import com.green.watercamera.bean.PictureResultEntity;
import com.green.watercamera.bean.UploadBean;
import com.green.watercamera.bean.UserInfoEntity;
import com.green.watercamera.bean.WeatherDetailBean;
import com.green.watercamera.camera2.Camera2Activity;
import com.green.watercamera.databinding.ActivityCameraView2Binding;
import com.green.watercamera.fragment.SettingFragment;
import com.green.watercamera.main.BaseActivity;
import com.green.watercamera.main.Constants;
import com.green.watercamera.main.WeatherActivity;
import com.green.watercamera.network.ExceptionHandle;
import com.green.watercamera.network.ProgressSubscriber;
import com.green.watercamera.network.RetrofitManager;
import com.green.watercamera.network.SubscriberOnNextListener;
import com.green.watercamera.service.TaskPhotoListener;
import com.green.watercamera.transfer.GMUpload;
import com.green.watercamera.utils.AnimationUtil;
import com.green.watercamera.utils.BitmapUtils;
import com.green.watercamera.utils.ImageToPdfUtil;
import com.green.watercamera.utils.ImageUtil;
import com.green.watercamera.utils.LocationManager;
import com.green.watercamera.utils.MobClickProxy;
import com.green.watercamera.utils.PermissionUtil;
import com.green.watercamera.utils.PinyinUtils;
import com.green.watercamera.utils.SLoginState;
import com.green.watercamera.utils.UpgradeUtil;
import com.green.watercamera.utils.Util;
import com.green.watercamera.utils.WeatherUtils;
import com.green.watercamera.utils.timezone.TimeZoneManager;
import com.green.watercamera.utils.timezone.TimezoneMapper;
import com.green.watercamera.video.VideoCaptureActivity;
import com.green.watercamera.widget.GuestPopup;
import com.green.watercamera.widget.Loading;
import com.green.watercamera.widget.PDFPopupView;
import com.green.watercamera.widget.PermissionAlertPopup;
import com.green.watercamera.widget.UploadMsgPopup;
import com.jalriro.locationlibrary.LocationListener;
import com.jalriro.locationlibrary.LocationResult;
import com.jalriro.locationlibrary.LocationResultLister;
import com.jalriro.locationlibrary.LocationUtils;
import com.jalriro.locationlibrary.PoiBean;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.lxj.xpopup.interfaces.XPopupCallback;
import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraLogger;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.size.AspectRatio;
import com.otaliastudios.cameraview.size.Size;
import com.otaliastudios.cameraview.size.SizeSelector;
import com.otaliastudios.cameraview.size.SizeSelectors;
import com.permissionx.guolindev.PermissionX;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * Implements PrintInterface so a bitmap handed in through onBitmap can be stamped too. The
 * BaseActivity hooks overridden here (loadLayout, initPageView, initPageViewListener, process)
 * share the view binding, the WaterManager and the location listener, so each relies on what the
 * others set up.
 */
public class CameraView2Act extends BaseActivity implements PrintInterface {
    /**
     * Loaded in initPageView and played on rlMiddleContent after each preview capture; its end
     * schedules mCaptureViewDisappearRunnable.
     */
    private Animation mCaptureAnimation;
    /**
     * endMills is stamped when a thumbnail is set, and its gap from startMills is logged as the
     * capture cost.
     */
    private long startMills;
    private long endMills;
    /**
     * Toast set up in initPageView with white 12 sp text, centered and offset 500 down; setFlash
     * uses it to announce mode changes.
     */
    private ToastUtils mTopToastUtils;
    /**
     * Loaded from the "waterpreference" store in initialFlash, where it picks the starting flash
     * mode.
     */
    public static int WATER_FLASH;//闪关灯图标，0=关闭，1=自动，2=开启
    public static int FLASH_OFF = 0;//关闭
    public static int FLASH_AUTO = 1;//自动
    public static int FLASH_ON = 2;//开启

    /**
     * Built in process from the watermark text views and the camera view; every stamping, address
     * change, orientation change and timer refresh goes through it, so it must exist before
     * initLocations or startAutoBanner runs.
     */
    private WaterManager waterManager;
    private LocationManager locationManager;
    private LocationAdapter mLocationAdapter;
    public LocationListener myListener;
    /**
     * Last accepted coordinates. A coarse GPS fix updates only the address, so these keep the
     * previous fix until a finer one arrives.
     */
    private double GPSlatitude;
    private double GPSlongitude;
    private String GPSadress = "";
    private String country = "";
    private String province = "";
    /**
     * Administrative names from the latest location result, sent as the weather query.
     */
    private String cityNameWeather = "";
    private String district = "";
    /**
     * Final and never reassigned; passed unchanged as the address and city code arguments of the
     * weather request.
     */
    private final String adress = "";
    private final String cityCode = "";
    /**
     * Weather description from the last successful weather response; the one-second timer passes
     * it to the watermark on each tick.
     */
    private String weathertxt = "";

    /**
     * Re-read in onResume with default 1. The value 3 changes three things: the front camera
     * picture size, a snapshot instead of a full capture when flash is off, and flipping of
     * front-camera pictures before stamping.
     */
    private int resolution; //拍照质量
    /**
     * When true, checkFlash takes a preview snapshot whatever the flash or resolution setting.
     */
    private boolean quickShot; //快速拍照
    /**
     * When true, each picture first plays the capture and fly-to-thumbnail animation; when false,
     * setThumbnail shows the thumbnail straight away.
     */
    private boolean photoAnimation; //拍照动画

    private ActivityCameraView2Binding binding;
    /**
     * Current flash mode, shared statically. The flash button only switches between FLASH_OFF and
     * FLASH_ON; FLASH_AUTO can only come from the stored preference read in initialFlash.
     */
    public static int flash = 0;
    /**
     * Id of the back camera with the widest field of view found by calculateFOV; 0 is treated as
     * no wide camera and hides the switch button.
     */
    private int mWideCameraId;
    /**
     * Starts at Integer.MIN_VALUE so the first measured camera wins. It is not reset between
     * calculateFOV runs, so a later scan changes the id only when some camera beats the best area
     * seen so far.
     */
    private float maxFov = Integer.MIN_VALUE; // 最大视场角（越大越广角）
    private static final int MAX_RETRY_COUNT = 3;
    /**
     * Counts location failures for handleLocationFailure; reset only when a picture is captured.
     */
    private int retryCount = 0; // 当前重试次数
    /**
     * Set by startLocation when a request begins, and cleared when nearby places finish loading or
     * retries run out. While it is true, onPictureTaken holds results instead of stamping them, so
     * those pictures wait for the new address.
     */
    private boolean isWaitingForLocation = false; // 是否正在等待定位完成
    /**
     * Pictures held while location is running; processPictureAfterLocation stamps and empties
     * them.
     */
    private final List<PictureResult> pendingPictureResults = new ArrayList<>(); // 暂存待处理的拍照结果
    /**
     * True when the current location cycle belongs to a shot; only then do the no-service and
     * retry-exhausted paths drop the waiting state. Manual refreshes clear it.
     */
    private boolean isTakePictureAction = false;
    /**
     * Re-read in onResume with default true; when false the PDF list is emptied and its mode
     * button hidden.
     */
    private boolean createPdf; //是否生成pdf

    /**
     * Draft date, title and name of the PDF form. They survive between openings of the popup and
     * are reset after a successful export.
     */
    private String pdfTime;
    private String pdfTitle;
    private String pdfName;

    private long captureTime = 0;
    /**
     * Returned by SystemCameraController.openCamera; onActivityResult reads the saved picture path
     * from it.
     */
    private SystemCameraController.SystemCameraEntity systemCameraEntity;
    /**
     * Chooses what happens after stamping: TYPE_WX also uploads the picture and posts it to a
     * group. The photo tab sets TYPE_NORMAL.
     */
    public int mType = TYPE_NORMAL;
    private static final int TYPE_NORMAL = 0;
    private static final int TYPE_WX = 1;

    /**
     * Created with the activity, so it posts to the looper of the thread that constructs it, the
     * main thread.
     */
    private Handler mHandler = new Handler();
    /**
     * Runs 50 ms after the capture scale animation ends: it drops the kept animation state, hides
     * the preview image and flies a snapshot of it toward the gallery button.
     */
    private Runnable mCaptureViewDisappearRunnable = new Runnable() {
        @Override
        public void run() {
            binding.rlMiddleContent.clearAnimation();
            binding.ivCapture.setVisibility(View.INVISIBLE);
            scaleDownAndTransitionAnimation(binding.ivCapture, binding.ivImageScan);
        }
    };

    /**
     * Upper bound on pictures kept for the PDF; addPictureResultEntity drops the oldest beyond it.
     */
    private static final int MAX = 10;
    /**
     * Stamped pictures offered in the PDF popup. The popup's selection replaces this reference,
     * and a successful export recycles and clears it.
     */
    List<PictureResultEntity> bitmapList = new LinkedList<>();

    /**
     * Set in onDestroy. The PDF thread checks it before starting, before sharing and before
     * reporting an error, so no UI work is posted for a destroyed screen.
     */
    private final AtomicBoolean mPdfTaskCancel = new AtomicBoolean(false);
    /**
     * Permissions are checked first, then the watermark manager is built because later steps use
     * it. The gallery lookup runs on a background thread, and its onSuccess shows the guest popup
     * and runs the version check on the main thread. Location registration uses myListener, which
     * initPageViewListener builds, so that hook has to have run first.
     */
    @Override
    protected void process(Bundle savedInstanceState) {
        checkPermission();
        waterManager = new WaterManager(binding.tvTime, binding.tvAddress, binding.tvLandMark, binding.tvTitle, binding.tvComment, binding.tvWeather, binding.camera, binding.llRemarkDetail, this);
        ThreadUtils.executeByCached(new ThreadUtils.SimpleTask<Object>() {
            @Override
            public Object doInBackground() {
                // Huawei ROMs skip the gallery package lookup.
                if (!RomUtils.isHuawei()) {
                    ImageUtil.getGalleryPackageName();
                }
                return null;
            }

            @Override
            public void onSuccess(Object result) {
                checkGuestFirstJoin();
                initialVersionCheck();
            }
        });

        //初始化定位工具类
        LocationUtils.setLocation(this);
        //注册定位
        LocationUtils.setRegisterLocationListener(myListener);
    }

    /**
     * Shown at most once per guest first login: the flag is cleared as soon as the popup opens,
     * and the popup cannot be closed by tapping outside or back. The current phone is appended to
     * a JSON list under KEY_GUEST_ACCOUNT; an unset value starts a one-element list, while a
     * stored value that parses to an empty list is left as it is. No check is made for a phone
     * already in the list.
     */
    private void checkGuestFirstJoin() {
        if (Constants.GUEST_LOGIN && SPUtils.getInstance().getBoolean(Constants.KEY_GUEST_FIRST_LOGIN, false)) {
            GuestPopup guestPopup = new GuestPopup(this);
            guestPopup.setGuestClick(() -> KeyboardUtils.hideSoftInput(this));
            new XPopup.Builder(this).moveUpToKeyboard(true).autoFocusEditText(true).dismissOnTouchOutside(false).dismissOnBackPressed(false).asCustom(guestPopup).show();
            SPUtils.getInstance().put(Constants.KEY_GUEST_FIRST_LOGIN, false);
            SPUtils.getInstance().put(Constants.KEY_GUEST_POPUP_SHOWN, true);
            String accountString = SPUtils.getInstance().getString(Constants.KEY_GUEST_ACCOUNT);
            if (StringUtils.isEmpty(accountString)){
                List<String> accountList = new ArrayList<>();
                accountList.add(SLoginState.getUserPhone());
                SPUtils.getInstance().put(Constants.KEY_GUEST_ACCOUNT, GsonUtils.toJson(accountList));
            } else {
                List<String> accountList = GsonUtils.fromJson(accountString, GsonUtils.getListType(String.class));
                if (CollectionUtils.isNotEmpty(accountList)){
                    accountList.add(SLoginState.getUserPhone());
                    SPUtils.getInstance().put(Constants.KEY_GUEST_ACCOUNT, GsonUtils.toJson(accountList));
                }
            }
        }
    }

    /**
     * Each resume reopens the camera, starts location and a new one-second timer, and re-reads the
     * capture settings from preferences.
     */
    @Override
    protected void onResume() {
        super.onResume();
        binding.camera.open();
        initLocations();
        startAutoBanner();
        //更新缩略图
        if (binding.pictureIv.getVisibility() == View.VISIBLE) {
            // A thumbnail left visible from the last shot is swapped back to the gallery icon.
            binding.pictureIv.setVisibility(View.GONE);
            binding.ivImageScan.setVisibility(View.VISIBLE);
        }
        KeyboardUtils.hideSoftInput(this);
        resolution = SPUtils.getInstance().getInt("resolution", 1);
        quickShot = SPUtils.getInstance().getBoolean("quick_shot", false);
        photoAnimation = SPUtils.getInstance().getBoolean("photo_animation", true);
        createPdf = SPUtils.getInstance().getBoolean("create_pdf", true);
        // Runs after resolution is read, because the front-camera size selector branches on it.
        initPictureSize();
        if (createPdf){
            binding.tvModeMeetingWX.setVisibility(View.VISIBLE);
        } else {
            bitmapList.clear();
            binding.tvModeMeetingWX.setVisibility(View.INVISIBLE);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // A cancelled java.util.Timer cannot be scheduled again, which is why startAutoBanner
        // builds a new Timer on every resume.
        timer.cancel();
        binding.camera.close();
    }

    /**
     * Canvas needs a mutable bitmap, hence the ARGB_8888 copy. Whatever ivCapture currently draws
     * is painted over the copy before it becomes the preview image.
     */
    private void screenCapture(Bitmap cameraBitmap) {
        Bitmap bitmap = cameraBitmap.copy(Bitmap.Config.ARGB_8888, true);
        Canvas canvas = new Canvas(bitmap);
        binding.ivCapture.draw(canvas);
        updateImageCapture(bitmap);
    }

    /**
     * Image views are set on the UI thread, while the scale animation is started on the calling
     * thread right away.
     */
    private void updateImageCapture(final Bitmap screenBitmap) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                binding.ivCapture.setImageBitmap(screenBitmap);
                binding.pictureIv.setImageBitmap(screenBitmap);
            }
        });
        binding.rlMiddleContent.startAnimation(mCaptureAnimation);
    }

    private Timer timer;
    /**
     * Schedules a task every 1000 ms with no initial delay on the Timer's own thread. Each tick
     * adds one second to MyApplication.realMills, the app's own clock, and then refreshes the
     * watermark on the UI thread with the latest weather text and temperature.
     */
    public synchronized void startAutoBanner() {
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The clock is advanced by counting ticks, not by reading system time: after 60
                // ticks realMills is 60000 ms past where it started.
                MyApplication.realMills += 1000;

                // An exception escaping run would end the Timer thread and stop every later tick,
                // so it is caught and printed.
                try {
                    runOnUiThread(() -> waterManager.setAutoChange(weathertxt, binding.temperature.getText().toString(), new WaterManager.WaterChangeInterface() {
                        @Override
                        public void setOnWaterChangeListener() {
                            binding.llRemarkDetail.post(() -> {
                                // Reads the saved rotation and then sets it to -1, so
                                // changeOrientation sees a change and redraws the watermark
                                // layout, even when the device angle is unchanged. The rotation
                                // is passed as the device angle that gives it (90 from 270).
                                int rotation = Constants.mRotation;
                                Constants.mRotation = -1;
                                changeOrientation((360 - rotation) % 360);
                            });
                        }
                    }));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }, 0, 1000);
    }

    /**
     * isLocProb selects the location wording (desc44, desc46) over the network wording (desc43,
     * desc45). isShow only controls visibility, so the text is set even when the bar is hidden.
     */
    private void setNetworkOrLocServiceTips(boolean isShow, boolean isLocProb) {
        binding.llTips.setVisibility(isShow ? View.VISIBLE : View.GONE);
        binding.tvTipsDesc.setText((isLocProb ? getString(R.string.desc44) : getString(R.string.desc43)) + " ");
        binding.tvTipsGoSetting.setText(getString(isLocProb ? R.string.desc46 : R.string.desc45));
    }

    @Override
    protected void getNetWorkState(final boolean isNetWorkAvaliable) {
        super.getNetWorkState(isNetWorkAvaliable);
        // When the network is down, the tips bar is shown with the network text; when it is up,
        // the bar is hidden.
        setNetworkOrLocServiceTips(!isNetWorkAvaliable, false);
    }

    /**
     * 开始定位
     */
    private void initLocations() {
        // Needs location permission and a network connection. With GPS on it starts a manual
        // refresh; with GPS off it blanks the address, shows the location tip and offers the
        // location settings. Without permission or network it blanks the address and shows the
        // location tip when online or the network tip when offline.
        Util.isLocServiceEnable();
        boolean isGPSOpen = PermissionUtil.checkGpsEnabled(this);
        if (PermissionUtils.isGranted("LOCATION") && NetworkUtils.isConnected()) {
            if (isGPSOpen) {
                isTakePictureAction = false; // 手动刷新定位，非拍照定位
                startLocation();
            } else {
                //提醒用户开启位置服务
                waterManager.setAddressChange("", 0.0, 0.0, true);
                setNetworkOrLocServiceTips(true, true);
                new XPopup.Builder(CameraView2Act.this).asConfirm(getString(R.string.desc47), getString(R.string.desc30), new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivity(intent);
                    }
                }).show();
            }
        } else {
            //未授予定位权限或断网时设置成特定的地址信息
            waterManager.setAddressChange("", 0.0, 0.0, NetworkUtils.isConnected());
            setNetworkOrLocServiceTips(true, NetworkUtils.isConnected());
        }
    }

    /**
     * The waiting flag is set right after the request starts, so any picture finished before
     * nearby places load is held and stamped afterwards.
     */
    private void startLocation() {
        boolean isLocationOpen = Util.isLocServiceEnable();
        if (isLocationOpen) {
            LocationUtils.startLocation();
            isWaitingForLocation = true; // 标记为正在定位
        } else {
            //未打开位置服务
            waterManager.setAddressChange("", 0.0, 0.0, false);
            setNetworkOrLocServiceTips(true, false);

            // 如果是拍照时未开启位置服务，取消等待状态
            if (isTakePictureAction) {
                // A shot-driven request that cannot start clears both flags, so later pictures are
                // not held.
                isWaitingForLocation = false;
                isTakePictureAction = false;
            }
        }
    }

    /**
     * Builds the location listener, camera logging, preview size choice, camera callbacks and
     * every click handler. mLocationAdapter must already be set by initPageView, since its item
     * listener is installed at the end.
     */
    @Override
    protected void initPageViewListener() {
        myListener = new LocationListener(new LocationResultLister() {
            @Override
            public void onLocationResult(LocationResult lResult) {
                // A GPS fix with radius above 60 updates only the address and restarts location
                // for a finer fix, keeping the old coordinates: radius 85 restarts, radius 40
                // stores the new latitude and longitude. Network results are taken as they come.
                // Weather is fetched for every result, including a coarse GPS fix.
                float radius = lResult.getRadius();
                if (lResult.isGpsLocation()) { // GPS定位结果
                    GPSadress = lResult.getAddressStr();
                    if (radius > 60) {
                        LocationUtils.stopLocation();
                        LocationUtils.startLocation();
                    } else {
                        GPSlongitude = lResult.getLongitude();
                        GPSlatitude = lResult.getLatitude();
                    }
                } else if (lResult.isNetWorkLocation()) { // 网络定位结果
                    GPSadress = lResult.getAddressStr();
                    GPSlongitude = lResult.getLongitude();
                    GPSlatitude = lResult.getLatitude();
                }
                //执行获取天气
                locationSuccess(lResult);
                Log.d("watercam", "onReceiveLocation  accuracy: " + radius);
                // Removes every occurrence of 中国 from the address before it reaches the watermark.
                if (!StringUtils.isEmpty(GPSadress)) {
                    GPSadress = GPSadress.replace("中国", "");
                }
                try {
                    // A failure in the time-zone step is printed so the address and nearby-place
                    // updates below still run.
                    initialLocationZoneTime();
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // A delivered result hides the tips bar.
                setNetworkOrLocServiceTips(false, true);
                waterManager.setAddressChange(GPSadress, GPSlongitude, GPSlatitude, true);
                List<PoiBean> poiList = lResult.getPoiList();
                // Nearby places are looked up from the stored coordinates and the result's POI
                // list. Held pictures are released only when this lookup finishes and a request
                // was waiting.
                locationManager.getNearlyHotel(CameraView2Act.this, waterManager, GPSlatitude, GPSlongitude, poiList, new LocationManager.OnLocationListener() {
                    @Override
                    public void onLocationFinish() {
                        // 如果正在等待定位完成来处理拍照，则处理拍照结果
                        if (isWaitingForLocation) {
                            isWaitingForLocation = false;
                            processPictureAfterLocation();
                        }
                    }
                });
                // Stops updates once one result has been handled, so each startLocation call
                // yields a single update at a time; not after a coarse GPS fix, whose restart
                // above asks for a better one.
                if (!lResult.isGpsLocation() || radius <= 60) {
                    LocationUtils.stopLocation();
                }
            }

            // Server and network errors both go through the shared retry path.
            @Override
            public void onServerError() {
                //服务器错误
                handleLocationFailure();
            }

            @Override
            public void onNetWorkException() {
                //网络错误
                handleLocationFailure();
            }

            // These three callbacks do nothing, so they neither retry nor release held pictures.
            @Override
            public void onCriteriaException() {
            }

            @Override
            public void onServerCheckKeyError() {
            }

            @Override
            public void onServiceSwitchFail() {
            }
        });

        // Routes all CameraView library logs to Log.d under one tag, dropping the level and the
        // throwable.
        CameraLogger.setLogLevel(CameraLogger.LEVEL_VERBOSE);
        CameraLogger.registerLogger(new CameraLogger.Logger() {
            @Override
            public void log(int level, String tag, String message, Throwable throwable) {
                Log.d("cameraview", message);
            }
        });
        // Preview size: exact 3:4 with zero tolerance, area at most 5,000,000 pixels, largest
        // first. Among 3:4 sizes 3000x4000 (12,000,000) and 1200x1600 (1,920,000), only the second
        // passes the cap and is chosen. A single size is returned.
        binding.camera.setPreviewStreamSize(new SizeSelector() {
            @Override
            public List<Size> select(List<Size> source) {
                //选择长宽比为3比4，面积不大于500万像素的最大的预览画面
                SizeSelector byPixelSizeSelector = SizeSelectors.and(SizeSelectors.aspectRatio(AspectRatio.of(3, 4), 0F), SizeSelectors.maxArea(500 * 10000), SizeSelectors.biggest());
                List<Size> sizes = byPixelSizeSelector.select(source);
                Size size = sizes.isEmpty() ? null : sizes.get(0);
                // When nothing meets both filters, the combined selector's output is empty, so
                // this falls back to the largest exact 3:4 size without the area cap.
                if (!source.contains(size)) {
                    //没有符合条件的尺寸，就选择3:4长宽比，尺寸最大的
                    SizeSelector fallbackSelector = SizeSelectors.and(SizeSelectors.aspectRatio(AspectRatio.of(3, 4), 0F), SizeSelectors.biggest());
                    size = fallbackSelector.select(source).get(0);
                }
                return CollectionUtils.newArrayList(size);
            }
        });
        binding.camera.addCameraListener(new CameraListener() {
            // Pictures that arrive while video is recording are dropped. Otherwise the white flash
            // plays and the result is either held for location or stamped now.
            @Override
            public void onPictureTaken(PictureResult result) {
                super.onPictureTaken(result);
                if (binding.camera.isTakingVideo()) {
                    LogUtils.w("Captured while taking video. Size=" + result.getSize());
                    return;
                }
                triggerFlash();
                System.currentTimeMillis();
                LogUtils.w("takePicture1：" + System.currentTimeMillis());
                // 检查是否正在等待定位完成
                if (isWaitingForLocation) {
                    // 如果正在等待定位，暂存拍照结果，等待定位完成后处理
                    LogUtils.w("takePicture2：" + System.currentTimeMillis());
                    pendingPictureResults.add(result);
                } else {
                    // 如果没有等待定位，直接处理拍照结果
                    LogUtils.w("takePicture3：" + System.currentTimeMillis());
                    onPictureTakenSuccess(result);
                }
            }

            @Override
            public void onZoomChanged(float newValue, float[] bounds, PointF[] fingers) {
                LogUtils.d("newValue" + newValue + "bounds" + bounds);
                super.onZoomChanged(newValue, bounds, fingers);
            }

            @Override
            public void onOrientationChanged(int orientation) {
                super.onOrientationChanged(orientation);
                // -1 means the orientation is unknown. A zero width means the remark layout is not
                // measured yet, so changeOrientation is skipped until it is.
                if (orientation == -1 || binding.llRemarkDetail.getWidth() == 0) {
                    return;
                }
                changeOrientation(orientation);
            }

            // Recomputes the widest back camera each time a camera opens, which also refreshes the
            // wide switch visibility and its stored flag.
            @Override
            public void onCameraOpened(CameraOptions options) {
                super.onCameraOpened(options);
                Log.d("CameraViewActivity", "onCameraOpened");
                calculateFOV((CameraManager) getSystemService(Context.CAMERA_SERVICE));
            }

            @Override
            public void onCameraError(CameraException exception) {
                super.onCameraError(exception);
                Log.d("CameraViewActivity", "onCameraError: " + exception.getReason() + "\nisUnrecoverable : " + exception.isUnrecoverable());
                Log.d("CameraViewActivity", "onCameraError");
            }
        });

        // Debounced shutter. canPhoto gets the system time, the app clock and whether real time
        // was obtained; a true result captures at once, otherwise the listener decides later, with
        // onContinue capturing and onCancel showing desc51.
        ClickUtils.applyGlobalDebouncing(binding.takePictureIv, view -> {
            if (canPhoto(TimeUtils.getNowMills(), MyApplication.realMills, MyApplication.getRealTimeSuccess, new TaskPhotoListener() {
                @Override
                public void onContinue() {
                    capturePicture();
                }

                @Override
                public void onCancel() {
                    ToastUtils.showShort(R.string.desc51);
                }
            })) {
                capturePicture();
            }
        });
        // Online: with GPS on it opens this app's settings page, with GPS off the location
        // settings. Offline: it opens the data roaming settings.
        ClickUtils.applyGlobalDebouncing(binding.tvTipsGoSetting, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (Util.isNetworkAvailable()) {
                    //GPS已开启时打开应用设置
                    if (PermissionUtil.checkGpsEnabled(CameraView2Act.this)) {
                        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.parse("package:" + getPackageName()));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    } else {
                        //手机未打开位置服务
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivity(intent);
                    }
                } else {
                    //打开移动网络设置
                    Intent mIntent = new Intent(Settings.ACTION_DATA_ROAMING_SETTINGS);
                    startActivity(mIntent);
                }

            }
        });
        // The settings fragment is added over main_layout; commitAllowingStateLoss does not throw
        // if the state was already saved.
        ClickUtils.applyGlobalDebouncing(binding.toolbarSetting, view -> {
            MobClickProxy.getInstance().setSettingEvent(CameraView2Act.this);
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            SettingFragment fragment = new SettingFragment();
            fragmentTransaction.add(R.id.main_layout, fragment, "settingFragment");
            fragmentTransaction.commitAllowingStateLoss();

        });
        binding.tvModePicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Tapping the active tab does nothing.
                if (mType == TYPE_NORMAL) return;
                mType = TYPE_NORMAL;
                binding.tvModePicture.setBackground(ResourceUtils.getDrawable(R.drawable.shape_white_10dp_radius));
                binding.tvModePicture.setTextColor(ColorUtils.getColor(R.color.black));
                binding.tvModeMeetingWX.setBackground(null);
                binding.tvModeMeetingWX.setTextColor(ColorUtils.getColor(R.color.white));
            }
        });
        // Switching to video replaces this activity instead of stacking on top of it.
        binding.tvModeVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                startActivity(new Intent(CameraView2Act.this, VideoCaptureActivity.class));
                finish();
            }
        });
        // Highlights the PDF tab only while its popup is open; the popup's dismiss callback
        // restores the photo tab styling. mType is not changed here.
        binding.tvModeMeetingWX.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                binding.tvModeMeetingWX.setBackground(ResourceUtils.getDrawable(R.drawable.shape_white_10dp_radius));
                binding.tvModeMeetingWX.setTextColor(ColorUtils.getColor(R.color.black));
                binding.tvModePicture.setBackground(null);
                binding.tvModePicture.setTextColor(ColorUtils.getColor(R.color.white));

                showPdfPop();
            }
        });
        ClickUtils.applyGlobalDebouncing(binding.weatherlayout, view -> {
            MobClickProxy.getInstance().setWeatherEvent(CameraView2Act.this);
            ActivityUtils.startActivity(WeatherActivity.class);
        });

        ClickUtils.applyGlobalDebouncing(new View[]{binding.ivImageScan, binding.pictureIv}, view -> {
            MobClickProxy.getInstance().setBrowsePicturesEvent(CameraView2Act.this);
            ImageUtil.openAlbum(CameraView2Act.this);
        });
        // Refreshes location by hand and slides the nearby-place list in; it refuses with desc28
        // when LocationUtils reports no location set up.
        ClickUtils.applyGlobalDebouncing(binding.tvLocation, view -> {
            if (LocationUtils.isNotSetLocation()) {
                ToastUtils.showShort(R.string.desc28);
                return;
            }
            isTakePictureAction = false; // 手动刷新定位，非拍照定位
            startLocation();
            MobClickProxy.getInstance().setLocationEvent(CameraView2Act.this);
            AnimationUtil.doLayoutInAnim(binding.rlLocation);
        });
        ClickUtils.applyGlobalDebouncing(binding.ivCancel, view -> AnimationUtil.doLayoutOutAnim(binding.rlLocation));
        // Toggles only OFF and ON: any value other than OFF, including AUTO (1), becomes OFF.
        // setFlash then reads the static field just assigned.
        ClickUtils.applyGlobalDebouncing(binding.flash, view -> {
            flash = flash == FLASH_OFF ? FLASH_ON : FLASH_OFF;
            setFlash(flash);
        });
        // Opens the wide camera screen with request 111; a result of 1111 re-applies icon rotation
        // in onActivityResult.
        ClickUtils.applyGlobalDebouncing(binding.SwitchWideView, view -> {
            ActivityUtils.startActivityForResult(CameraView2Act.this, Camera2Activity.class, 111);
        });
        // After switching facing, the wide switch is hidden for the front camera or when no wide
        // id was found, and the picture size selector is installed again for the new facing.
        ClickUtils.applyGlobalDebouncing(binding.rotateIv, view -> {
            MobClickProxy.getInstance().setSwitchFrontOrBackEvent(CameraView2Act.this);
            binding.camera.setFacing(binding.camera.getFacing() == Facing.BACK ? Facing.FRONT : Facing.BACK);
            binding.SwitchWideView.setVisibility(binding.camera.getFacing() == Facing.FRONT||mWideCameraId==0 ? View.GONE : View.VISIBLE);
            initPictureSize();
        });

        ClickUtils.applyGlobalDebouncing(binding.ivSystemCamera, view -> {
            openSysCamera();
        });
        // Choosing a nearby place saves it in Constants.SELECT_ADDRESS, applies it to the
        // watermark and hides the list.
        mLocationAdapter.setOnItemListener(address -> {
            Constants.SELECT_ADDRESS = address;
            waterManager.setCurLocationInfo(address);
            AnimationUtil.doLayoutOutAnim(binding.rlLocation);
        });
    }

    /**
     * KEY_CAMERA_PICTURE_TYPE marks that department and group were entered before. Then the stored
     * info is reused and the upload runs only if isNeedUpload is set; otherwise the popup collects
     * the info first. With the flag set and no upload needed, nothing happens.
     */
    private void checkUserEditMsg(boolean isNeedUpload, String path) {
        boolean userEdit = SPUtils.getInstance().getBoolean(Constants.KEY_CAMERA_PICTURE_TYPE, false);
        if (userEdit) {
            if (isNeedUpload) {
                String userInfoString = SPUtils.getInstance().getString(Constants.KEY_USER_INFO);
                UserInfoEntity userInfoEntity = GsonUtils.fromJson(userInfoString, UserInfoEntity.class);
                fetchUpload(userInfoEntity, path);
            }
        } else {
            UploadMsgPopup uploadMsgPopup = getUploadMsgPopup(isNeedUpload, path);
            new XPopup.Builder(this).autoDismiss(true)
                    .asCustom(uploadMsgPopup)
                    .show();
        }
    }


    /**
     * Fills empty drafts before opening: today's date as yyyyMMdd, an empty title and the login
     * name. The popup cannot be closed by tapping outside or back.
     */
    private void showPdfPop(){
        PDFPopupView pdfPopupView = new PDFPopupView(this);
        if (StringUtils.isTrimEmpty(pdfTime)){
            pdfTime = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyyMMdd"));
        }
        if (StringUtils.isTrimEmpty(pdfTitle)){
            pdfTitle = "";
        }
        if (StringUtils.isTrimEmpty(pdfName)){
            pdfName = SLoginState.getName();
        }
        pdfPopupView.setData(pdfTime, pdfTitle, pdfName, bitmapList, new PDFPopupView.PermissionPositiveInterface() {
            @Override
            public void setPositiveClick(List<PictureResultEntity> bitmapList, String fileName) {
                LogUtils.d("PDFPopupView::" + fileName);
                // 显示加载提示
                Loading.getInstance().showLoading(CameraView2Act.this, getString(R.string.desc89));
                // 准备位图数据（转换为RGB_565格式减少内存占用）
                List<Bitmap> copyBitmapList = new ArrayList<>();
                // Only live bitmaps are exported: null entries and recycled bitmaps are skipped.
                // Each is scaled with a 1080 limit and copied to RGB_565, 2 bytes per pixel
                // instead of 4; a 1080x1440 page then takes about 3.1 MB instead of 6.2 MB.
                if (!bitmapList.isEmpty()) {
                    for (PictureResultEntity pictureResultEntity : bitmapList) {
                        if (pictureResultEntity != null && pictureResultEntity.bitmap != null && !pictureResultEntity.bitmap.isRecycled()) {
                            // 缩放Bitmap（减少内存占用）
                            Bitmap scaledBitmap = ImageToPdfUtil.scaleBitmap(pictureResultEntity.bitmap, 1080);
                            // 转换Bitmap格式
                            copyBitmapList.add(scaledBitmap.copy(Bitmap.Config.RGB_565, false));
                            scaledBitmap.recycle();
                        }
                    }
                    // 后台线程处理文件IO
                    new Thread(() -> {
                        // Skips all file work when the screen was destroyed before the thread
                        // started.
                        if (mPdfTaskCancel.get()) return;
                        Uri uri = null;
                        OutputStream os = null;
                        File pdfFile = null;
                        try {
                            // Android 10+ 使用MediaStore保存文件
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                                // From Android 10 the file is created through MediaStore in the
                                // Downloads collection; a null insert URI becomes an IOException.
                                ContentValues values = new ContentValues();
                                values.put(MediaStore.Downloads.DISPLAY_NAME, fileName + ".pdf");
                                values.put(MediaStore.Downloads.MIME_TYPE, "application/pdf");
                                values.put(MediaStore.Downloads.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS);

                                uri = getContentResolver().insert(
                                        MediaStore.Downloads.EXTERNAL_CONTENT_URI,
                                        values
                                );
                                if (uri == null) {
                                    Loading.getInstance().dismiss();
                                    throw new IOException("MediaStore插入失败");
                                }

                                os = getContentResolver().openOutputStream(uri);
                            } else {
                                // Android 9及以下版本直接操作文件
                                pdfFile = new File(
                                        Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS),
                                        fileName + ".pdf"
                                );
                                // Before Android 10 the file is written straight into the public
                                // Downloads directory, which needs the storage permission
                                // requested in checkPermission.
                                os = new FileOutputStream(pdfFile);
                            }

                            if (os == null) {
                                Loading.getInstance().dismiss();
                                throw new IOException("无法打开输出流");
                            }

                            // 生成PDF
                            ImageToPdfUtil.bitmapsToMultiPagePdf(copyBitmapList, os, fileName);

                            // 旧版本系统添加到媒体库
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                                // A file written directly is passed to the media scanner so it is
                                // indexed.
                                scanPdfFile(CameraView2Act.this, pdfFile);
                            }

                            // 分享文件
                            if (!mPdfTaskCancel.get()) {
                                // 确定文件Uri
                                Uri sharedFile = null;
                                // Sharing needs a content URI: before Android 10 a FileProvider
                                // URI with authority package name plus .fileprovider, which has to
                                // match the provider declared for the app; from Android 10 the
                                // MediaStore URI itself.
                                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                                    sharedFile = FileProvider.getUriForFile(
                                            CameraView2Act.this,
                                            getPackageName() + ".fileprovider",
                                            pdfFile
                                    );
                                } else{
                                    sharedFile = uri;
                                }
                                Uri finalSharedFile = sharedFile;
                                // On success the drafts are cleared and every source bitmap is
                                // recycled and removed, so the next export starts from an empty
                                // list.
                                runOnUiThread(() -> {
                                    Loading.getInstance().dismiss();
                                    ToastUtils.showShort(R.string.desc90);

                                    // 清空临时数据
                                    pdfTime = "";
                                    pdfTitle = "";
                                    pdfName = "";
                                    sharePdfFile(finalSharedFile);
                                    if (CameraView2Act.this.bitmapList != null) {
                                        for (PictureResultEntity bean : CameraView2Act.this.bitmapList) {
                                            if (bean.bitmap != null && !bean.bitmap.isRecycled()) {
                                                bean.bitmap.recycle();
                                            }
                                        }
                                        CameraView2Act.this.bitmapList.clear();
                                    }
                                });
                            }

                        } catch (Exception e) {
                            // Any failure is shown as a toast with the exception message unless
                            // the screen is gone.
                            e.printStackTrace();
                            final String errorMessage = e.getMessage();

                            if (!mPdfTaskCancel.get()) {
                                runOnUiThread(() -> {
                                    Loading.getInstance().dismiss();
                                    Log.d("createPdfBtn", "onClick: " + errorMessage);
                                    ToastUtils.showShort("PDF生成异常:" + errorMessage);
                                });
                            }

                        } finally {
                            // 回收Bitmap并释放资源
                            for (Bitmap copyBitmap : copyBitmapList) {
                                // On every path the RGB_565 copies made for this export are
                                // recycled and the list emptied.
                                if (copyBitmap != null && !copyBitmap.isRecycled()) {
                                    copyBitmap.recycle();
                                }
                            }
                            copyBitmapList.clear();

                            // 关闭输出流
                            if (os != null) {
                                // The stream is closed whether or not the PDF was written; close
                                // errors are ignored.
                                try {
                                    os.close();
                                } catch (IOException ignored) {
                                }
                            }
                        }
                    }).start();
                }

            }
        }, new PDFPopupView.PermissionNegativeInterface() {
            @Override
            public void setNegativeClick() {

            }
        }, new PDFPopupView.ChosePicInterface() {
            @Override
            public void setChose(List<PictureResultEntity> chosenList) {
                // Replaces the list with the popup's selection, so later shots are appended to the
                // chosen list.
                bitmapList = chosenList;
            }
        }, new PDFPopupView.TextChangeInterface() {
            @Override
            public void setTextChange(String time, String title, String name) {
                // Keeps the form text as drafts for the next opening.
                pdfTime = time;
                pdfTitle = title;
                pdfName = name;
            }
        });

        new XPopup.Builder(this).setPopupCallback(new XPopupCallback() {
            @Override
            public void onShow(BasePopupView popupView) {

            }

            @Override
            public void onDismiss(BasePopupView popupView) {
                binding.tvModePicture.setBackground(ResourceUtils.getDrawable(R.drawable.shape_white_10dp_radius));
                binding.tvModePicture.setTextColor(ColorUtils.getColor(R.color.black));
                binding.tvModeMeetingWX.setBackground(null);
                binding.tvModeMeetingWX.setTextColor(ColorUtils.getColor(R.color.white));
            }

            @Override
            public void beforeShow(BasePopupView popupView) {

            }

            @Override
            public void beforeDismiss(BasePopupView popupView) {

            }

            @Override
            public boolean onBackPressed(BasePopupView popupView) {
                return false;
            }

            @Override
            public void onKeyBoardStateChanged(BasePopupView popupView, int height) {

            }

            @Override
            public void onDrag(BasePopupView popupView, int value, float percent, boolean upOrLeft) {

            }

            @Override
            public void onClickOutside(BasePopupView popupView) {

            }

            @Override
            public void onCreated(BasePopupView popupView) {

            }
        }).dismissOnTouchOutside(false).dismissOnBackPressed(false).autoFocusEditText(false).asCustom(pdfPopupView).show();
    }

    /**
     * Shares through the system chooser with a temporary read grant on the URI; a null URI or no
     * matching app ends in a toast.
     */
    private void sharePdfFile(Uri sharedFile) {
        if (sharedFile == null) {
            ToastUtils.showShort("文件Uri为空，无法分享");
            return;
        }

        Intent shareIntent = new Intent(Intent.ACTION_SEND);
        shareIntent.setType("application/pdf");
        shareIntent.putExtra(Intent.EXTRA_STREAM, sharedFile);
        shareIntent.putExtra(Intent.EXTRA_SUBJECT, "PDF文档");
        shareIntent.putExtra(Intent.EXTRA_TEXT, "PDF文件");
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        Intent chooser = Intent.createChooser(shareIntent, "分享PDF文件");
        if (chooser.resolveActivity(getPackageManager()) != null) {
            startActivity(chooser);
        } else {
            ToastUtils.showShort("没有找到可分享的应用");
        }
    }

    /**
     * A null or missing file is not scanned; the scan result is ignored.
     */
    private void scanPdfFile(Context context, File file) {
        if (file == null || !file.exists()) return;

        MediaScannerConnection.scanFile(
                context,
                new String[]{file.getAbsolutePath()},
                new String[]{"application/pdf"},
                (path, uri) -> {
                    // 扫描完成回调
                }
        );
    }

    /**
     * Confirming saves department and group as JSON and sets KEY_CAMERA_PICTURE_TYPE, so later
     * uploads skip this popup; the upload follows only when requested.
     */
    private UploadMsgPopup getUploadMsgPopup(boolean isNeedUpload, String path) {
        UploadMsgPopup uploadMsgPopup = new UploadMsgPopup(this);
        uploadMsgPopup.setData(isNeedUpload, new UploadMsgPopup.UploadMsgCallback() {
            @Override
            public void onUploadMsgConfirm(boolean isNeedUpload, String department, String group) {
                UserInfoEntity userInfoEntity = new UserInfoEntity(department, group);
                String userInfoString = GsonUtils.toJson(userInfoEntity);
                SPUtils.getInstance().put(Constants.KEY_USER_INFO, userInfoString);
                SPUtils.getInstance().put(Constants.KEY_CAMERA_PICTURE_TYPE, true);
                if (isNeedUpload) {
                    fetchUpload(userInfoEntity, path);
                }

            }

        });
        return uploadMsgPopup;
    }

    /**
     * Title is the day of MyApplication.realMills as yyyyMMdd, then department, group and the
     * meeting label. If the app clock formats to 19700101, system time is used for both the date
     * and the label. Department A and group B at hour 9 end the title with AB班前会. A null path is
     * sent as an empty imgUrl.
     */
    private void fetchUpload(UserInfoEntity userInfoEntity, String path) {
        try {
            Map<String, Object> map = new HashMap<>();
            String time = TimeUtils.getString(MyApplication.realMills, TimeUtils.getSafeDateFormat("yyyyMMdd"), 0L, TimeConstants.DAY);
            if (time.contains("19700101")){
                time = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyyMMdd"));
                time = time + userInfoEntity.department + userInfoEntity.group + getAmOrPm(TimeUtils.getNowMills());
            } else {
                time = time + userInfoEntity.department + userInfoEntity.group + getAmOrPm(MyApplication.realMills);
            }
            map.put("title", time);
            LogUtils.d("description", time);
            LogUtils.d("cosPath", path);
            map.put("description", "");
            map.put("robotNo", "gmzp");
            map.put("imgUrl", StringUtils.null2Length0(path));
            // The request runs on the io scheduler and its result arrives on the main thread;
            // success is shown only when result is 0. Errors while building the request are
            // logged, not shown.
            RetrofitManager.getInstance("https://microservice.example").dpmsService.sendPhotoToWxGroup(map)
                    .subscribeOn(Schedulers.io())//请求在新的线程中执行
                    .observeOn(AndroidSchedulers.mainThread())//请求完成后在主线程更显UI
                    .subscribe(new ProgressSubscriber<>(new SubscriberOnNextListener<UploadBean>() {
                        @Override
                        public void onNext(UploadBean uploadBean) {
                            if (uploadBean != null && uploadBean.result == 0) {
                                ToastUtils.showShort(R.string.desc59);
                            }
                        }

                        @Override
                        public void onError(ExceptionHandle.ResponeThrowable e) {
                            ToastUtils.showShort(getString(R.string.desc60) + e.getMessage());
                        }

                    }));
        } catch (Exception e) {
            LogUtils.e(e);
        }

    }

    /**
     * The hour is read in the default time zone: before 12 gives 班前会, from 12 on gives 班后会, so
     * 11:59 gives the first and 12:00 the second.
     */
    private static String getAmOrPm(long timeMills) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(timeMills);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        if (hour < 12) {
            return "班前会";
        } else {
            return "班后会";
        }
    }

    /**
     * Back camera: exact 3:4, area at most 12,000,000, largest, with the 3:4 fallback. Front with
     * resolution 3: exact 3:4, area at least 1,500,000, smallest; among 960x1280 (1,228,800),
     * 1200x1600 (1,920,000) and 2448x3264 it picks 1200x1600. Other front settings take the
     * largest size of any ratio. Facing and resolution are read when the selector runs.
     */
    private void initPictureSize() {
        binding.camera.setPictureSize(new SizeSelector() {
            @Override
            public List<Size> select(List<Size> source) {

                if (binding.camera.getFacing() == Facing.BACK) {
                    //后置选择12MP，长宽比3比4，面积最大的尺寸
                    SizeSelector backSelector = SizeSelectors.and(SizeSelectors.maxArea(1200 * 10000), SizeSelectors.aspectRatio(AspectRatio.of(3, 4), 0F), SizeSelectors.biggest());
                    return getSuitableSize(backSelector, source);

                } else {
                    if (resolution == 3) {
                        SizeSelector frontSelector = SizeSelectors.and(SizeSelectors.minArea(150 * 10000), SizeSelectors.aspectRatio(AspectRatio.of(3, 4), 0F), SizeSelectors.smallest());
                        return getSuitableSize(frontSelector, source);
                    } else {
                        //前置直接选择最大的尺寸
                        return SizeSelectors.biggest().select(source);
                    }
                }
            }
        });
    }



    private List<Size> getSuitableSize(SizeSelector sizeSelector, List<Size> source) {
        // Same fallback as the preview selector: if nothing is chosen, it falls back to the
        // largest 3:4 size.
        List<Size> sizes = sizeSelector.select(source);
        Size size = sizes.isEmpty() ? null : sizes.get(0);
        if (!source.contains(size)) {
            //没有符合条件的尺寸，就选择3:4长宽比，尺寸最大的
            SizeSelector fallbackSelector = SizeSelectors.and(SizeSelectors.aspectRatio(AspectRatio.of(3, 4), 0F), SizeSelectors.biggest());
            size = fallbackSelector.select(source).get(0);
        }
        return CollectionUtils.newArrayList(size);
    }

    /**
     * Starts no request itself: it resets the retry budget and marks the cycle as shot-driven,
     * which affects the failure paths of a request already running.
     */
    private void startLocationForPicture() {
        // 重置重试计数器并标记拍照流程
        retryCount = 0;
        isTakePictureAction = true;
    }

    private void capturePicture() {
        // A tap while a capture is in progress is ignored.
        if (binding.camera.isTakingPicture()) return;
        LogUtils.w("takePicture0：" + System.currentTimeMillis());
        // The gallery icon replaces the old thumbnail until the new picture is stamped.
        binding.pictureIv.setVisibility(View.GONE);
        binding.ivImageScan.setVisibility(View.VISIBLE);
        startLocationForPicture();
        checkFlash();
        MobClickProxy.getInstance().setAPPTakePictureEvent(CameraView2Act.this);
    }

    /**
     * 定位成功后处理等待的拍照结果
     */
    private void processPictureAfterLocation() {
        // Runs when location finishes while shots were waiting for it. Each stored result is
        // processed once and then cleared, so a later location callback cannot stamp the same
        // picture twice.
        for (PictureResult pendingPictureResult : pendingPictureResults) {
            onPictureTakenSuccess(pendingPictureResult);
        }
        pendingPictureResults.clear(); // 清空暂存的拍照结果
    }

    /**
     * takePictureSnapshot grabs a frame from the preview stream; takePicture uses the full capture
     * path. Quick shot snapshots. With resolution 3, a full capture is used only when flash is on;
     * every other setting takes a full capture.
     */
    private void checkFlash() {
        if (quickShot) {
            binding.camera.takePictureSnapshot();
        } else if (resolution == 3) {
            if (flash == FLASH_ON) {
                binding.camera.takePicture();
            } else {
                binding.camera.takePictureSnapshot();
            }
        } else {
            binding.camera.takePicture();
        }
    }

    /**
     * 打开系统相机
     */
    private void openSysCamera() {
        systemCameraEntity = SystemCameraController.getInstance().openCamera(this);
    }

    /**
     * Decoding runs asynchronously; its callback stamps the bitmap.
     */
    private void onPictureTakenSuccess(PictureResult result) {
        LogUtils.w("takePicture4：" + System.currentTimeMillis());
        result.toBitmap(this::drawWaterText2BMP);
    }

    private void drawWaterText2BMP(Bitmap bitmap) {
        LogUtils.w("takePicture5：" + System.currentTimeMillis());
        // The animation uses the bitmap before any flip.
        if (photoAnimation) showImage(bitmap);
        Bitmap drawBitmap = bitmap;
        // With resolution 3 the front-camera picture goes through BitmapUtils.flipBitmap(true,
        // false); a null flip result keeps the original.
        if (resolution == 3 && binding.camera.getFacing() == Facing.FRONT) {
            Bitmap flippedBitmap = BitmapUtils.flipBitmap(bitmap, true, false);
            if (flippedBitmap != null) {
                drawBitmap = flippedBitmap;
            }
        }
        // Stamping uses the rotation in effect now, not when the shutter was pressed; setThumbnail
        // receives the resulting entity.
        waterManager.drawWaterText(drawBitmap, Constants.mRotation, this, this::setThumbnail);

    }

    /**
     * Shows the stamped bitmap, records timing, adds it to the PDF list when enabled, then prefers
     * the newest gallery thumbnail. Without animation the thumbnail is shown at once; with it, the
     * fly-to-thumbnail animation end shows it.
     */
    private void setThumbnail(PictureResultEntity pictureResultEntity) {
        binding.pictureIv.setImageBitmap(pictureResultEntity.bitmap);
        endMills = TimeUtils.getNowMills();
        LogUtils.w("endMills : " + endMills);
        LogUtils.w("cast Mills : " + (endMills - startMills));
        LogUtils.d(pictureResultEntity.bitmap.getByteCount());
        if (!photoAnimation) {
            binding.pictureIv.setVisibility(View.VISIBLE);
            binding.ivImageScan.setVisibility(View.GONE);
        }
        if (createPdf){
            addPictureResultEntity(pictureResultEntity);
            binding.tvModeMeetingWX.setVisibility(View.VISIBLE);
        } else {
            bitmapList.clear();
            binding.tvModeMeetingWX.setVisibility(View.INVISIBLE);
        }
        // The newest gallery image by date added replaces the in-memory bitmap; when none is found
        // the entity's bitmap is set, and a failure there falls back to the gallery icon.
        Bitmap latestThumbnail = getLatestThumbnail(getContentResolver());
        if (latestThumbnail != null) {
            binding.pictureIv.setImageBitmap(latestThumbnail);
        } else {
            try {
                binding.pictureIv.setImageBitmap(pictureResultEntity.bitmap);
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showShort(R.string.desc58);
                binding.pictureIv.setVisibility(View.GONE);
                binding.ivImageScan.setVisibility(View.VISIBLE);

            }
        }

        // Uploads and posts only in TYPE_WX mode; the cos path from the upload is what the post
        // carries.
        if (mType == TYPE_WX) {
            GMUpload.getInstance().upload(CameraView2Act.this, pictureResultEntity.filePath, new GMUpload.UploadCallback() {
                @Override
                public void onSuccess(String ossPath, String cosPath) {
                    checkUserEditMsg(true, cosPath);
                }

                @Override
                public void onFail(String errMsg) {
                    ToastUtils.showShort(getString(R.string.desc61) + errMsg);
                }
            });
        }
    }
    /**
     * Keeps at most MAX entries by dropping the oldest: with 10 held, an 11th removes index 0 and
     * the list stays at 10.
     */
    public void addPictureResultEntity(PictureResultEntity entity) {
        if (bitmapList.size() >= MAX) {
            bitmapList.remove(0);
        }
        bitmapList.add(entity);
    }

    /**
     * 获取系统相册中最新的一张图片缩略图
     * @param contentResolver ContentResolver对象
     * @return 缩略图Bitmap，没有图片时返回null
     */
    public Bitmap getLatestThumbnail(ContentResolver contentResolver) {
        // Queries only the _ID column of external images, sorted by DATE_ADDED descending, and
        // reads the first row. The MINI_KIND thumbnail for that id is fetched with inSampleSize 2.
        Bitmap thumbnail = null;

        // 1. 查询最新图片的ID
        String[] projection = {MediaStore.Images.Media._ID};
        String sortOrder = MediaStore.Images.Media.DATE_ADDED + " DESC";
        Cursor cursor = contentResolver.query(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                projection,
                null,
                null,
                sortOrder
        );

        if (cursor != null && cursor.moveToFirst()) {
            // 2. 获取图片ID
            long imageId = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Images.Media._ID));
            Uri contentUri = Uri.withAppendedPath(
                    MediaStore.Images.Thumbnails.EXTERNAL_CONTENT_URI,
                    String.valueOf(imageId)
            );

            // 3. 使用MediaStore获取缩略图
            BitmapFactory.Options options = new BitmapFactory.Options();
            options.inSampleSize = 2; // 采样率

            // 获取指定尺寸的缩略图（系统自动优化）
            thumbnail = MediaStore.Images.Thumbnails.getThumbnail(
                    contentResolver,
                    imageId,
                    MediaStore.Images.Thumbnails.MINI_KIND,
                    options
            );

            cursor.close();
        }

        return thumbnail;
    }

    /**
     * Must run before initPageViewListener: mLocationAdapter is assigned through LocationManager's
     * callback and gets its item listener there.
     */
    @Override
    protected void initPageView() {
        initialFlash();
        // Hidden until calculateFOV finds a wide back camera.
        binding.SwitchWideView.setVisibility(View.GONE);
        mTopToastUtils = ToastUtils.make();
        mTopToastUtils.setBgResource(R.drawable.toast_bg);
        mTopToastUtils.setTextColor(Color.WHITE);
        mTopToastUtils.setTextSize(12);
        mTopToastUtils.setGravity(Gravity.CENTER, 0, 500);
        locationManager = new LocationManager(this, binding.rvLocation, adapter -> mLocationAdapter = adapter);

        mCaptureAnimation = AnimationUtils.loadAnimation(this, R.anim.scale_animation);
        // fillAfter keeps the scaled state after the animation ends, until the disappear runnable
        // clears it.
        mCaptureAnimation.setFillAfter(true);
        mCaptureAnimation.setAnimationListener(new Animation.AnimationListener() {

            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                mHandler.postDelayed(mCaptureViewDisappearRunnable, 50);
            }
        });
    }

    /**
     * 将view缩小并移动到目标view位置的动画
     */
    private void scaleDownAndTransitionAnimation(View imageView, View targetView) {
        // 保存起始位置
        int[] startLocation = new int[2];
        imageView.getLocationInWindow(startLocation);
        // 保存目标位置
        int[] targetLocation = new int[2];
        targetView.getLocationInWindow(targetLocation);

        // Centres are taken in window coordinates, and the pivot is the target centre measured
        // from imageView's left and top. A 400 px wide view at x 100 (centre 300) with a target
        // centre at x 60 gives pivot x (60 - 300) + 200 = -40, which equals 60 - 100.
        int startCenterX = startLocation[0] + imageView.getWidth() / 2;
        int startCenterY = startLocation[1] + imageView.getHeight() / 2;

        int targetCenterX = targetLocation[0] + targetView.getWidth() / 2;
        int targetCenterY = targetLocation[1] + targetView.getHeight() / 2;
        // Width scales 1 to 0 and height 0.85 to 0 over 500 ms, so the copy collapses onto the
        // pivot.
        ScaleAnimation scaleAnimation = new ScaleAnimation(1F, 0F, 0.85F, 0F, Animation.ABSOLUTE, (targetCenterX - startCenterX) + imageView.getWidth() / 2, Animation.ABSOLUTE, (targetCenterY - startCenterY) + imageView.getHeight() / 2);

        LogUtils.d("坐标" + startLocation[1] + ":" + (imageView.getHeight() / 2) + ":" + ImageUtil.dp2px(this, 65));
        scaleAnimation.setDuration(500);

        // 创建一个临时的ImageView
        ImageView tempMoveView = new ImageView(this);
        // The copy lives on the decor view, placed at imageView's x and y and sized to its
        // measured size, while the real view is hidden.
        tempMoveView.setScaleType(ImageView.ScaleType.FIT_XY); // 强制铺满
        tempMoveView.setImageBitmap(getBitmapFromView(imageView)); // 将原始view转换为bitmap

        // 设置新的布局参数
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(imageView.getMeasuredWidth(), imageView.getMeasuredHeight());
        layoutParams.setMargins((int) imageView.getX(), (int) imageView.getY(), (int) (imageView.getX() + imageView.getMeasuredWidth()), (int) (imageView.getY() + imageView.getMeasuredHeight()));
        tempMoveView.setLayoutParams(layoutParams);

        // 将临时view添加到DecorView的根布局中
        FrameLayout rootFrameLayout = (FrameLayout) getWindow().getDecorView().getRootView();
        rootFrameLayout.addView(tempMoveView);

        // 开始动画
        tempMoveView.startAnimation(scaleAnimation);

        // Setting the listener after startAnimation still catches the start, since the animation
        // begins on the next draw.
        scaleAnimation.setAnimationListener(new ScaleAnimation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                // 隐藏原始view
                imageView.setVisibility(View.GONE);
            }

            // Cleanup removes the copy, clears the preview image and shows the thumbnail in place
            // of the gallery icon.
            @Override
            public void onAnimationEnd(Animation animation) {
                // 移除临时view
                rootFrameLayout.removeView(tempMoveView);
                binding.ivCapture.setImageBitmap(null);
                binding.pictureIv.setVisibility(View.VISIBLE);
                binding.ivImageScan.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }


    /**
     * The white overlay fades out over 500 ms. When done it is hidden and its alpha reset to 1, so
     * the next flash starts opaque.
     */
    private void triggerFlash() {
        // 反向动画：从白色到透明
        binding.flashView.setBackgroundColor(Color.WHITE);
        binding.flashView.setVisibility(View.VISIBLE);

        // 反向透明度动画
        ObjectAnimator alphaAnimator = ObjectAnimator.ofFloat(binding.flashView, "alpha", 1f, 0f);
        alphaAnimator.setDuration(500);

        alphaAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                binding.flashView.setVisibility(View.GONE);
                // 恢复默认状态
                binding.flashView.setAlpha(1f);
            }
        });

        alphaAnimator.start();
    }

    /**
     * Renders the view at its current size; a view with zero width or height makes createBitmap
     * throw IllegalArgumentException.
     */
    public static Bitmap getBitmapFromView(View view) {
        Bitmap bitmap = Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        view.draw(canvas);
        return bitmap;
    }

    /**
     * Shows the toast and icon for the requested mode and stores it under flashs. The camera
     * follows the static flash field, and any mode other than OFF, including AUTO, becomes
     * Flash.ON.
     */
    public synchronized void setFlash(final int flashs) {
            MobClickProxy.getInstance().setFlashEvent(CameraView2Act.this);
            if (flashs == FLASH_ON) {//开启
                mTopToastUtils.show(R.string.Flash_on);
                binding.flash.setImageResource(R.drawable.icon_flash_on);
            } else if (flashs == FLASH_OFF) {//关闭
                mTopToastUtils.show(R.string.Flash_off);
                binding.flash.setImageResource(R.drawable.icon_flash_off);
            } else if (flashs == FLASH_AUTO) {//自动
                mTopToastUtils.show(R.string.Auto_flash);
                binding.flash.setImageResource(R.drawable.icon_flash_auto);
            }
            SPUtils.getInstance("waterpreference").put("flashs", flashs);
            binding.camera.setFlash(flash == FLASH_OFF ? Flash.OFF : Flash.ON);

    }

    /**
     * Restores the stored mode, with the current WATER_FLASH as default; a stored value outside 0
     * to 2 leaves flash and the icon as they were. The camera gets the same OFF versus ON mapping
     * as setFlash.
     */
    private void initialFlash() {
        WATER_FLASH = SPUtils.getInstance("waterpreference").getInt("flashs", WATER_FLASH);
        switch (WATER_FLASH) {
            case 0:
                flash = FLASH_OFF;
                binding.flash.setImageResource(R.drawable.icon_flash_off);
                break;
            case 1:
                flash = FLASH_AUTO;
                binding.flash.setImageResource(R.drawable.icon_flash_auto);
                break;
            case 2:
                flash = FLASH_ON;
                binding.flash.setImageResource(R.drawable.icon_flash_on);
                break;
            default:
                break;
        }
        binding.camera.setFlash(flash == FLASH_OFF ? Flash.OFF : Flash.ON);
    }

    /**
     * Stamps an incoming bitmap with the current rotation through the drawWaterText overload that
     * takes a flag and an empty path, and toasts desc66 when done.
     */
    @Override
    public void onBitmap(Bitmap bitmap) {
        waterManager.drawWaterText(bitmap, Constants.mRotation, CameraView2Act.this, true, "", new WaterManager.DrawWaterListener() {
            @Override
            public void setOnDrawWaterListener(PictureResultEntity pictureResultEntity) {
                ToastUtils.showShort(R.string.desc66);
            }
        });
    }

    /**
     * Allows MAX_RETRY_COUNT restarts: failures one to three restart with counts 1, 2 and 3, and
     * the fourth blanks the address and shows the tip. The counter is reset only by a capture, so
     * once spent, later failures go straight to the blank address.
     */
    private void handleLocationFailure() {
        if (retryCount < MAX_RETRY_COUNT) {
            retryCount++;
            LocationUtils.reStartLocation();
            Log.d("watercam", "Location failed, retrying... Attempt " + retryCount);
        } else {
            Log.d("watercam", "Max retry attempts reached, stopping location updates.");
            waterManager.setCurLocationInfo("");
            waterManager.setAddressChange("", 0.0, 0.0, NetworkUtils.isConnected());
            setNetworkOrLocServiceTips(true, NetworkUtils.isConnected());

            // This applies only when the shot itself started the location request. After the last
            // retry, the waiting flag is dropped and the held picture is stamped without a fresh
            // address, so the shutter is not left waiting for ever.
            if (isTakePictureAction) {
                isWaitingForLocation = false;
                isTakePictureAction = false;
                processPictureAfterLocation();
            }
        }
    }

    /**
     * Maps the stored coordinates to an IANA zone id. Only a known, non-empty zone outside China
     * changes anything: the id is stored and realMills is converted from Beijing-based millis to
     * that zone. Inside China or with an unknown result the clock is kept.
     */
    private void initialLocationZoneTime() {
        String targetIanaZoneId = TimezoneMapper.latLngToTimezoneString(GPSlatitude, GPSlongitude);
        Log.d("watercam", "onReceiveLocation  latLngToTimezoneString: " + targetIanaZoneId);
        if (!StringUtils.equals("unknown", targetIanaZoneId) && !StringUtils.isEmpty(targetIanaZoneId) && !TimeZoneManager.isChinaZone(targetIanaZoneId)) {
            MyApplication.targetZoneId = targetIanaZoneId;
            //更改到目标时区的时间
            long targetZoneTime = TimeZoneManager.convertBeijingMillisToTargetZoneMillis(MyApplication.realMills, targetIanaZoneId);
            Log.d("watercam", "onReceiveLocation  targetZoneTime: " + TimeUtils.getString(targetZoneTime, 0L, TimeConstants.HOUR));
            MyApplication.realMills = targetZoneTime;
        }
    }

    //截屏
    private void showImage(Bitmap cameraBitmap) {
        screenCapture(cameraBitmap);
    }

    /**
     * Stores the administrative names used by the weather query and starts the query.
     */
    private void locationSuccess(LocationResult lResult) {
        country = lResult.getCountry();
        province = lResult.getProvince();
        cityNameWeather = lResult.getCity();
        district = lResult.getDistrict();
        getWeatherData();// 获取天气数据
    }

    private void getWeatherData() {
        // A null district skips the request and an empty response is ignored; the result is posted
        // to the UI thread before it touches views.
        if (district == null) return;
        WeatherUtils.getWeatherJson(country, province, cityNameWeather, district, adress, cityCode, json -> {
            if (!StringUtils.isEmpty(json)) {
                //判断访问成功走带页面的方法
                runOnUiThread(() -> getWeatherDataSuccess(json));
            }
        });
    }

    /**
     * Only rtnCode 0 counts as success. An English system language shows the district as pinyin.
     * From the first data entry, the actual weather sets weathertxt for the timer, the icon and
     * the temperature as value plus ℃.
     */
    private void getWeatherDataSuccess(String json) {
        WeatherDetailBean bean = GsonUtils.fromJson(json, WeatherDetailBean.class);
        if (StringUtils.equals("0", bean.getRtnCode())) {//成功
            Locale locale = LanguageUtils.getSystemLanguage();
            String languageCode = locale.getLanguage();
            String displayLanguage = locale.getDisplayLanguage();

            if (languageCode.equals("en") || displayLanguage.equals("English")) {
                binding.weatheradress.setText(PinyinUtils.ccs2Pinyin(district));
            } else {
                binding.weatheradress.setText(district);
            }

            List<WeatherDetailBean.DataDTO> dataDTOList = bean.getData();
            if (CollectionUtils.isNotEmpty(dataDTOList)) {
                WeatherDetailBean.DataDTO dataDTO = dataDTOList.get(0);
                WeatherDetailBean.DataDTO.ActualDTO actualDTO = dataDTO.getActual();
                String wea = actualDTO.getWea();
                weathertxt = WeatherUtils.setDetailWea(wea);
                WeatherUtils.setIndexWea(wea, binding.temperatureimage, "0");
                String temperature = actualDTO.getTmp();
                binding.temperature.setText(String.format("%s℃", temperature));
            }
        }
    }

    /**
     * Request 32 is handled as the system camera's result. On RESULT_OK the saved picture is
     * decoded and stamped with its path, and once stamping finishes the original file is deleted
     * and a scan broadcast tells the gallery it changed.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == 32 && resultCode == RESULT_OK) {
            MobClickProxy.getInstance().setSystemTakePictureEvent(this);
            if (systemCameraEntity != null) {
                String path = systemCameraEntity.getPath();
                Bitmap bitmap = BitmapFactory.decodeFile(path);
                waterManager.drawWaterText(bitmap, Constants.mRotation, this, true, path, new WaterManager.DrawWaterListener() {
                    @Override
                    public void setOnDrawWaterListener(PictureResultEntity pictureResultEntity) {
                        if (FileUtils.delete(path)) {
                            sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + path)));
                        }
                    }
                });

            }
        } else if (requestCode == 32) {
            // Any other result for 32 reopens the camera if it is closed and binds it to this
            // lifecycle again.
            Log.e("CameraView2Actcacle", "adadadad");
            Log.e("CameraView2Actcacle", "cameraView open state = " + binding.camera.isOpened());
            if (!binding.camera.isOpened())
                binding.camera.open();
            binding.camera.setLifecycleOwner(this);
        }
        // The wide camera screen returns 1111; icons are rotated to the current rotation.
        if (requestCode == 111 && resultCode == 1111) {
            LogUtils.d("-----------------222222");
            LogUtils.d(Constants.mRotation);
            rotateIcon(Constants.mRotation);

        }
    }

    /**
     * Maps the sensor angle to Constants.mRotation by bands: 251–289 gives 90, 340–360 or 0–20
     * gives 0, 71–109 gives 270, 160–200 gives 180. Angles between bands keep the current
     * rotation: 265 sets 90 and a later 300 leaves it at 90. An unchanged rotation returns early.
     */
    private void changeOrientation(int orientation) {
        if (orientation > 250 && orientation < 290) {//左转
            if (Constants.mRotation == 90) return;
            rotateIcon(90);
            Constants.mRotation = 90;
            waterManager.turnLeftAndChangeWH((remarkWidth, remarkHeight) -> {

            });
        } else if ((orientation >= 340 && orientation <= 360) || (orientation >= 0 && orientation <= 20)) {//正
            if (Constants.mRotation == 0) return;
            rotateIcon(0);
            Constants.mRotation = 0;
            waterManager.defaultAndChangeWH((remarkWidth, remarkHeight) -> {

            });
        } else if (orientation > 70 && orientation < 110) {//右转
            if (Constants.mRotation == 270) return;
            rotateIcon(270);
            Constants.mRotation = 270;
            waterManager.turnRightAndChangeWH((remarkWidth, remarkHeight) -> {

            });
        } else if (orientation >= 160 && orientation <= 200) {//倒置
            if (Constants.mRotation == 180) return;
            rotateIcon(180);
            Constants.mRotation = 180;
            waterManager.upsideDownAndChangeWH((remarkWidth, remarkHeight) -> {

            });
        }
    }

    /**
     * Rotates the six toolbar and thumbnail controls to the given angle; the watermark layout is
     * handled by WaterManager.
     */
    private void rotateIcon(int orientation) {
        binding.rotateIv.setRotateDegree(orientation);
        binding.ivSystemCamera.setRotateDegree(orientation);
        binding.pictureIv.setRotateDegree(orientation);
        binding.ivImageScan.setRotateDegree(orientation);
        binding.toolbarSetting.setRotateDegree(orientation);
        binding.flash.setRotateDegree(orientation);
    }

    /**
     * The red dot shows when the version check returns 1. Logged-in users also get
     * UpgradeUtil.init with an inflated login layout.
     */
    private void initialVersionCheck() {
        UpgradeUtil.versionCheck(this, result -> binding.vRedDot.setVisibility(StringUtils.equals("1", result) ? View.VISIBLE : View.GONE));
        if (SLoginState.getIsUserLogin()) {
            UpgradeUtil.init(this, LayoutInflater.from(CameraView2Act.this).inflate(R.layout.activity_login_new, null));
        }
    }

    /**
     * Does nothing when all five permissions are granted. Otherwise an explanation popup is shown,
     * except on a Huawei ROM after a recorded denial. Confirming runs PermissionX with reason and
     * settings dialogs; cancelling records the denial on Huawei and shows desc54.
     */
    private void checkPermission() {
        String[] APPLY_PERMISSION = {Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.CAMERA};
        boolean granted = PermissionUtils.isGranted(APPLY_PERMISSION);

        if (granted) return;
        LogUtils.d(!Build.MANUFACTURER.equalsIgnoreCase("Huawei") + "\n" + !SPUtils.getInstance().getBoolean(Constants.KEY_REQ_DENIED));
        if (!RomUtils.isHuawei() || !SPUtils.getInstance().getBoolean(Constants.KEY_REQ_DENIED)) {
            PermissionAlertPopup permissionAlertPopup = new PermissionAlertPopup(CameraView2Act.this);
            permissionAlertPopup.setData(getString(R.string.desc55), getString(R.string.desc56), () -> PermissionX.init(CameraView2Act.this)
                    .permissions(APPLY_PERMISSION)
                    .onExplainRequestReason((scope, deniedList) -> {
                        scope.showRequestReasonDialog(deniedList, getString(R.string.desc29), getString(R.string.agree), getString(R.string.deny));
                    })
                    .onForwardToSettings((scope, deniedList) -> {
                        scope.showForwardToSettingsDialog(deniedList, getString(R.string.desc30), getString(R.string.confirm), getString(R.string.cancel));
                    })
                    .request((allGranted, grantedList, deniedList) -> {
                        if (!allGranted) {
                            ToastUtils.showLong(R.string.desc31);
                            // Only a denial of all five permissions is recorded; a partial denial
                            // just shows the toast.
                            if (CollectionUtils.isNotEmpty(deniedList) && deniedList.size() == APPLY_PERMISSION.length) {
                                SPUtils.getInstance().put(Constants.KEY_REQ_DENIED, true);
                            }
                        }

                    }), () -> {
                if (Build.MANUFACTURER.equalsIgnoreCase("Huawei")) {
                    SPUtils.getInstance().put(Constants.KEY_REQ_DENIED, true);
                }
                ToastUtils.showShort(R.string.desc54);
            });
            new XPopup.Builder(CameraView2Act.this).dismissOnTouchOutside(false).dismissOnBackPressed(false)
                    .asCustom(permissionAlertPopup)
                    .show();
        }
    }

    /**
     * binding is null until this runs, and every other hook here reads it.
     */
    @Override
    protected void loadLayout() {
        binding = ActivityCameraView2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    /**
     * Checks back cameras that report JPEG and SurfaceTexture outputs, focal lengths and a sensor
     * size. It takes the longest focal length, computes horizontal and vertical angles as
     * 2·atan(sensor / (2·f)) in radians, and keeps the camera with the largest product. A 6.4 x
     * 4.8 mm sensor at 4.8 mm gives 1.176 and 0.927 rad, area about 1.090.
     */
    private void calculateFOV(CameraManager cameraManager){
        try {
            for (String cameraId : cameraManager.getCameraIdList()) {
                CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(cameraId);
                Integer facing = characteristics.get(CameraCharacteristics.LENS_FACING);
                // 只处理后置摄像头
                if (facing != null && facing==CameraCharacteristics.LENS_FACING_BACK) {
                    // 获取可用输出尺寸
                    StreamConfigurationMap map = characteristics.get(
                            CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
                    if (map != null && map.getOutputSizes(ImageFormat.JPEG) != null && map.getOutputSizes(SurfaceTexture.class) != null) {
                        // 获取可用焦距（毫米）
                        float[] focalLengths = characteristics.get(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS);
                        if (!ArrayUtils.isEmpty(focalLengths) && focalLengths != null){
                            float focalLenth = focalLengths[0];
                            for (float v : focalLengths) {
                                focalLenth = Math.max(v, focalLenth);
                            }
                            // 获取传感器物理尺寸（毫米单位）
                            SizeF sensorSize = characteristics.get(CameraCharacteristics.SENSOR_INFO_PHYSICAL_SIZE);
                            if (sensorSize!=null){
                                // 计算水平视场角（FOV）
                                float horizontalAngle = (float) (2 * Math.atan(sensorSize.getWidth() / (2 * focalLenth)));
                                // 计算垂直视场角（FOV）
                                float verticalAngle = (float) (2 * Math.atan(sensorSize.getHeight() / (2 * focalLenth)));

                                //计算视角面积
                                float area = horizontalAngle * verticalAngle;
                                // 查找最大视场角对应的摄像头 ID
                                if (area > maxFov) {
                                    maxFov = area;
                                    Log.w("watercam", "cameraId:" + cameraId);
                                    // A camera id that is not numeric throws
                                    // NumberFormatException; the outer catch ends the scan and
                                    // skips the switch update.
                                    mWideCameraId = Integer.parseInt(cameraId);
                                }
                                Log.w("watercam", "calculateFOV horizonalAngle:" + horizontalAngle + " verticalAngle:" + verticalAngle);
                                Log.w("watercam", "mWideCameraId:" + mWideCameraId);


                            }else {
                                Log.d("watercam", "获取传感器物理尺寸失败");
                            }
                        }else {
                            Log.d("watercam", "获取摄像头焦距失败");
                        }
                    }
                }
            }

            // The wide switch shows only for the back camera with a nonzero wide id.
            binding.SwitchWideView.setVisibility(binding.camera.getFacing() == Facing.FRONT || mWideCameraId == 0 ? View.GONE : View.VISIBLE);
            switchWideCamera();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Stores under preference_wide_style whether a wide camera id other than 0 was found.
     */
    private void switchWideCamera(){
        SPUtils.getInstance("waterpreference").put("preference_wide_style", mWideCameraId != 0);
    }


    /**
     * Location stops whenever the screen leaves view; onResume starts it again.
     */
    @Override
    protected void onStop() {
        super.onStop();
        LocationUtils.stopLocation();
    }

    /**
     * Signals the PDF thread, then releases the camera and unregisters the location listener.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        mPdfTaskCancel.set(true);
        binding.camera.destroy();
        LocationUtils.destroy(myListener);
    }

}
