/*
 * Runs a watermark camera screen on the CameraView library. It opens the camera on resume and
 * closes it on pause, picks and stores picture sizes, and captures photos whose bitmaps
 * WaterManager stamps with place, time and weather text. Location results flow from the
 * LocationListener into address, timezone, weather and nearby-place lookups, which update
 * WaterManager and the tip bar. A timer that fires every second advances MyApplication.realMills
 * and refreshes the watermark, then reruns the orientation layout. Constants.mRotation is shared
 * state: changeOrientation sets it, and capture and returning results read it to rotate icons and
 * the watermark.
 */
package com.green.watercamera.cameraview;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.util.SizeF;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.constant.PermissionConstants;
import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ArrayUtils;
import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.LanguageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.green.watercamera.MyApplication;
import com.green.watercamera.R;
import com.green.watercamera.adapter.LocationAdapter;
import com.green.watercamera.bean.PictureResultEntity;
import com.green.watercamera.bean.WeatherDetailBean;
import com.green.watercamera.camera2.Camera2Activity;
import com.green.watercamera.databinding.ActivityCameraViewBinding;
import com.green.watercamera.fragment.SettingFragment;
import com.green.watercamera.main.BaseActivity;
import com.green.watercamera.main.Constants;
import com.green.watercamera.main.WeatherActivity;
import com.green.watercamera.utils.AnimationUtil;
import com.green.watercamera.utils.ImageUtil;
import com.green.watercamera.utils.LocationManager;
import com.green.watercamera.utils.MobClickProxy;
import com.green.watercamera.utils.PermissionUtil;
import com.green.watercamera.utils.PinyinUtils;
import com.green.watercamera.utils.SLoginState;
import com.green.watercamera.utils.ScreenUtils;
import com.green.watercamera.utils.UpgradeUtil;
import com.green.watercamera.utils.Util;
import com.green.watercamera.utils.WeatherUtils;
import com.green.watercamera.utils.timezone.TimeZoneManager;
import com.green.watercamera.utils.timezone.TimezoneMapper;
import com.green.watercamera.video.VideoCaptureActivity;
import com.green.watercamera.widget.GuestPopup;
import com.green.watercamera.widget.PermissionAlertPopup;
import com.jalriro.locationlibrary.LocationListener;
import com.jalriro.locationlibrary.LocationResult;
import com.jalriro.locationlibrary.LocationResultLister;
import com.jalriro.locationlibrary.LocationUtils;
import com.jalriro.locationlibrary.PoiBean;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.otaliastudios.cameraview.BitmapCallback;
import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.PictureResult;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;
import com.otaliastudios.cameraview.size.AspectRatio;
import com.otaliastudios.cameraview.size.Size;
import com.otaliastudios.cameraview.size.SizeSelector;
import com.otaliastudios.cameraview.size.SizeSelectors;
import com.permissionx.guolindev.PermissionX;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 相机界面
 */
@Deprecated
public class CameraViewActivity extends BaseActivity {


    /**
     * Pixel sizes. The middle content area is measured once after the first layout; the remark
     * block size is reported back by WaterManager after each orientation change.
     */
    private int mMiddleWidth, mMiddleHeight, mRemarkWidth, mRemarkHeight;
    public LocationListener myListener;
    /**
     * Coordinates of the last accepted fix. A network result always replaces them; a GPS result
     * replaces them only when its radius is 60 or less.
     */
    private double GPSlongitude, GPSlatitude;

    /**
     * Administrative names from the latest location result. district also serves as the weather
     * label, and the weather request is skipped while district is null.
     */
    private String country = "",
            province = "",
            cityNameWeather = "",
            district = "";

    private final String adress = "";
    private final String cityCode = "";
    /**
     * Weather description from the last successful lookup; it stays empty until one succeeds and
     * is passed to WaterManager on every timer tick.
     */
    private String weathertxt = "";
    /**
     * Address text for the watermark. After each location result, every occurrence of the country
     * name is removed from it.
     */
    private String GPSadress = "";
    /**
     * startAutoBanner creates a new instance on each resume, and onPause cancels it; a cancelled
     * java.util.Timer cannot schedule again, which is why a fresh one is made each time.
     */
    private Timer timer;
    /**
     * Time of the last capture request in milliseconds, used only to log the delay until the
     * picture callback; zero means no request time was recorded.
     */
    private long captureTime = 0;
    private WaterManager waterManager;
    /**
     * Flash mode codes. The static flash holds the current mode and WATER_FLASH the value last
     * read from the waterpreference store; being static, both outlive any one activity instance.
     */
    public static int FLASH_ON = 2;
    public static int FLASH_AUTO = 1;
    public static int FLASH_OFF = 0;
    public static int flash = 0;
    public static int WATER_FLASH = 0;
    private static final int REQUEST_CODE_ADDRESS = 0x65;
    /**
     * Maximum digital zoom of the last back camera that passed the stream checks in calculateFOV,
     * or 1 when that characteristic is missing.
     */
    private static float maxZoom;
    private ToastUtils mTopToastUtils;
    private LocationAdapter mLocationAdapter;
    private SystemCameraController.SystemCameraEntity systemCameraEntity;
    /**
     * The one-time bottom margin adjustment runs only while this is true; the resize pass sets it
     * to false.
     */
    private boolean isFirstResize = true;//相机首次获取大小
    /**
     * Largest FOV product seen so far among back cameras. Starting at Integer.MIN_VALUE lets the
     * first camera with a sensor size always win.
     */
    private float maxFov = Integer.MIN_VALUE;
    /**
     * Integer id of the back camera with the largest FOV. Zero hides the wide-angle button and is
     * stored as false for the wide style preference.
     */
    private int mWideCameraId;
    private LocationManager locationManager;
    private CameraViewActivity mContext;


    @Override
    protected void loadLayout() {
        // Inflates the view binding and makes its root the content view; every other method
        // reaches the views through binding.
        binding = ActivityCameraViewBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    /**
     * Assigned in loadLayout and used for all view access in this class.
     */
    private ActivityCameraViewBinding binding;


    @Override
    protected void process(Bundle savedInstanceState) {
        // The permission prompt comes first. WaterManager is then built over the watermark text
        // views, the camera and the remark layout; the location listener, the timer and both
        // capture paths call into it.
        checkPermission();
        waterManager = new WaterManager(
                binding.tvTime,
                binding.tvAddress,
                binding.tvLandMark,
                binding.tvTitle,
                binding.tvComment,
                binding.tvWeather,
                binding.camera,
                binding.llRemarkDetail, this);

        // The gallery package lookup runs on a cached background thread. Only after it completes
        // does the success callback show the guest popup and start the version check, on the main
        // thread.
        ThreadUtils.executeByCached(new ThreadUtils.SimpleTask<Object>() {
            @Override
            public Object doInBackground() {
                ImageUtil.getGalleryPackageName();
                return null;
            }

            @Override
            public void onSuccess(Object result) {
                //处理guest首次自动拉起登录账号弹窗
                checkGuestFirstJoin();
                initialVersionCheck();
            }
        });
        // Hands this activity to the location library, then registers the listener built in
        // initPageViewListener so that results reach onLocationResult.
        LocationUtils.setLocation(this);
        //注册回调监听器
        LocationUtils.setRegisterLocationListener(myListener);
    }

    /**
     * Runs only when guest login is enabled and the first-login flag is still true. It shows the
     * guest popup, clears that flag and marks the popup as shown, then appends the current user
     * phone to the stored JSON list of guest accounts.
     */
    private void checkGuestFirstJoin() {
        if (Constants.GUEST_LOGIN && SPUtils.getInstance().getBoolean(Constants.KEY_GUEST_FIRST_LOGIN, false)) {
            GuestPopup guestPopup = new GuestPopup(this);
            guestPopup.setGuestClick(() -> {
                KeyboardUtils.hideSoftInput(mContext);
            });
            new XPopup.Builder(this).moveUpToKeyboard(true).autoFocusEditText(true)
                    .dismissOnTouchOutside(false).dismissOnBackPressed(false).asCustom(guestPopup).show();
            // The flag is cleared right after showing, so later calls skip the popup.
            SPUtils.getInstance().put(Constants.KEY_GUEST_FIRST_LOGIN, false);
            SPUtils.getInstance().put(Constants.KEY_GUEST_POPUP_SHOWN, true);
            String guestAccount = SPUtils.getInstance().getString(Constants.KEY_GUEST_ACCOUNT);
            // With no stored list, a new one-element list is saved. With a stored list, the phone
            // is appended only if the list parses as non-empty, so an empty stored list stays as
            // it is. A phone already in the list is added again.
            if (StringUtils.isEmpty(guestAccount)) {
                List<String> accountList = new ArrayList<>();
                accountList.add(SLoginState.getUserPhone());
                SPUtils.getInstance().put(Constants.KEY_GUEST_ACCOUNT, GsonUtils.toJson(accountList));
            } else {
                List<String> accountList = GsonUtils.fromJson(guestAccount, GsonUtils.getListType(String.class));
                if (CollectionUtils.isNotEmpty(accountList)) {
                    accountList.add(SLoginState.getUserPhone());
                    SPUtils.getInstance().put(Constants.KEY_GUEST_ACCOUNT, GsonUtils.toJson(accountList));
                }
            }

        }
    }

    private void setCameraZoom() {
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Each resume reopens the camera, to match the close in onPause, and restarts location and
        // the one-second watermark timer.
        binding.camera.open();
        initLocations();
        startAutoBanner();
        // A thumbnail left from an earlier capture is hidden on return so the gallery button shows
        // again.
        if (binding.pictureIv.getVisibility() == View.VISIBLE) {
            binding.pictureIv.setVisibility(View.GONE);
            binding.ivImageScan.setVisibility(View.VISIBLE);
        }
        KeyboardUtils.hideSoftInput(this);
        // Resolution mode defaults to 1. Modes 0 and 2 reapply the stored HD size and mode 1 the
        // stored origin size; any other mode, such as the snapshot mode 3, keeps the current
        // selector. The stored values are WIDTHxHEIGHT strings written by the default size
        // selector, so "3000x4000" splits into "3000" and "4000".
        resolution = SPUtils.getInstance().getInt("resolution", 1);
        if (resolution == 0 || resolution == 2) {
            String basic = SPUtils.getInstance().getString("HD");
            if (!StringUtils.isEmpty(basic)) {
                setSelectedPicSize(basic.split("x"));
            }
        } else if (resolution == 1) {
            String basic = SPUtils.getInstance().getString("origin");
            if (!StringUtils.isEmpty(basic)) {
                setSelectedPicSize(basic.split("x"));
            }
        }

    }
    private int resolution;
    /**
     * Parses the width and height pair and installs a picture size selector. If the stored pair is
     * missing a part or is not numeric, the exception is caught and printed, and the earlier
     * selector stays.
     */
    private void setSelectedPicSize(String[] strings) {
        try {
            Size selectedSize = new Size(Integer.parseInt(strings[0]), Integer.parseInt(strings[1]));

            SizeSelectors.withFilter(new SizeSelectors.Filter() {
                @Override
                public boolean accepts(@NonNull Size size) {
                    return size == selectedSize;
                }
            });

            binding.camera.setPictureSize(new SizeSelector() {
                @NonNull
                @Override
                public List<Size> select(@NonNull List<Size> list) {
                    // contains compares by equals. When the stored size is on offer it is the only
                    // size returned; otherwise the camera chooses from the full list.
                    if (list.contains(selectedSize)) {
                        Log.d("felix", "匹配到长宽: " + strings[0] + " " + strings[1]);
                        return Collections.singletonList(selectedSize);
                    } else {
                        return list;
                    }
                }
            });
            Log.d("felix", "setSelectedPicSize: " + strings[0] + " " + strings[1] + "设置成功");

        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    @Override
    protected void onPause() {
        // The timer and camera stopped here are both restarted in onResume.
        super.onPause();
        timer.cancel();
        binding.camera.close();
    }

    @Override
    protected void initPageViewListener() {
        // Handles each location result: takes the address and coordinates, triggers the weather
        // and timezone work, updates the watermark and the nearby-place list, and then stops
        // locating unless a coarse GPS fix started a retry.
        myListener = new LocationListener(new LocationResultLister() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                float accuracy = locationResult.getRadius();
                if (locationResult.isGpsLocation()) {
                    GPSadress = locationResult.getAddressStr();
                    // A GPS fix with a radius over 60 restarts locating and keeps the old
                    // coordinates, though its address text is still taken. For example, radius 80
                    // leaves latitude and longitude unchanged, while radius 40 replaces them.
                    if (accuracy > 60) {
                        LocationUtils.stopLocation();
                        LocationUtils.startLocation();
                    } else {
                        GPSlongitude = locationResult.getLongitude();
                        GPSlatitude = locationResult.getLatitude();
                    }
                } else if (locationResult.isNetWorkLocation()) {
                    GPSadress = locationResult.getAddressStr();
                    GPSlongitude = locationResult.getLongitude();
                    GPSlatitude = locationResult.getLatitude();
                }
                // 取得地理位置的所有信息
                locationSuccess(locationResult);
                Log.d("felix", "onReceiveLocation  accuracy: " + accuracy);
                if (!StringUtils.isEmpty(GPSadress)) {
                    GPSadress = GPSadress.replace("中国", "");
                }
                // The timezone conversion uses the coordinates just set. Its errors are caught so
                // the watermark and nearby-place updates below still run.
                try {
                    initialLocationZoneTime();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Any result means location works, so the tip bar is hidden.
                setNetworkOrLocServiceTips(false, true);
                // After a coarse GPS fix, this passes the new address together with the previous
                // coordinates.
                waterManager.setAddressChange(GPSadress, GPSlongitude, GPSlatitude, true);
                // The points of interest from the result, along with the current coordinates, go
                // to LocationManager, which fills the nearby-place list shown in the location
                // panel.
                List<PoiBean> poiList = locationResult.getPoiList();
                locationManager.getNearlyHotel(mContext, waterManager, GPSlatitude, GPSlongitude, poiList, new LocationManager.OnLocationListener() {
                    @Override
                    public void onLocationFinish() {

                    }
                });
                //停止定位
                // Not after a coarse GPS fix: the restart above asks for a better one.
                if (!locationResult.isGpsLocation() || accuracy <= 60) {
                    LocationUtils.stopLocation();
                }
            }

            @Override
            public void onCriteriaException() {
            }

            @Override
            public void onNetWorkException() {
            }

            @Override
            public void onServerCheckKeyError() {
            }

            @Override
            public void onServerError() {
            }

            @Override
            public void onServiceSwitchFail() {
            }
        });
        // The tip bar button opens the settings page for the likely cause. It opens data roaming
        // settings when the network is off, app details when GPS is enabled, and location source
        // settings when it is not.
        ClickUtils.applyGlobalDebouncing(binding.tvTipsGoSetting, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (Util.isNetworkAvailable()) {
                    if (PermissionUtil.checkGpsEnabled(mContext)) {
                        //权限设置页面
                        final Intent intent = new Intent();
                        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        intent.setData(Uri.parse("package:" + getPackageName()));
                        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(intent);
                    } else {
                        //定位设置页面
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivity(intent);
                    }


                } else {
                    //网络设置页面
                    final Intent intent = new Intent();
                    intent.setAction(Settings.ACTION_DATA_ROAMING_SETTINGS);
                    startActivity(intent);
                }
            }
        });

        // Opens video capture and finishes this activity, so Back does not return to it.
        binding.tvModeVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startActivity(new Intent(CameraViewActivity.this, VideoCaptureActivity.class));
                finish();
            }
        });

        binding.camera.addCameraListener(new CameraListener() {
            @Override
            public void onPictureTaken(@NonNull PictureResult result) {
                super.onPictureTaken(result);
                // A picture that arrives while a video is recording is logged and dropped without
                // a watermark.
                if (binding.camera.isTakingVideo()) {
                    LogUtils.w("Captured while taking video. Size=" + result.getSize());
                    return;
                }
                long callbackTime = System.currentTimeMillis();
                // With no recorded request time, captureTime is set to 300 ms before the callback,
                // so the logged delay reads 300.
                if (captureTime == 0) captureTime = callbackTime - 300;
                LogUtils.w("onPictureTaken called! Launching activity. Delay:",
                        callbackTime - captureTime);
                onPictureTakenSuccess(result);
            }

            @Override
            public void onZoomChanged(float newValue, float[] bounds, @Nullable PointF[] fingers) {
                super.onZoomChanged(newValue, bounds, fingers);
            }

            @Override
            public void onOrientationChanged(int orientation) {
                super.onOrientationChanged(orientation);
                // An angle of -1 is skipped. Changes that arrive before the remark block has a
                // measured width are also skipped, because a width of 0 means it has not been laid
                // out yet.
                if (orientation == -1) return;
                if (binding.llRemarkDetail.getWidth() == 0) return;
                changeOrientation(orientation);
            }

            @Override
            public void onCameraOpened(@NonNull CameraOptions options) {
                super.onCameraOpened(options);
                Log.d("CameraViewActivity", "onCameraOpened");
                // Each time the camera opens, the back cameras are scanned for the widest field of
                // view, which sets the visibility of the wide button and the wide preference.
                // Snapshot width is then capped at 1080, and the snapshot size is stored under
                // "basic", for example "1080x1440".
                calculateFOV((CameraManager) mContext.getSystemService(Context.CAMERA_SERVICE));
                binding.camera.setSnapshotMaxWidth(1080);
                Size size = binding.camera.getSnapshotSize();

                if (size != null) {
                    Log.d("felix", "preview :" + size.getWidth() + "-" + size.getHeight() + "-" + size.getHeight() * size.getWidth());
                    SPUtils.getInstance().put("basic", size.getWidth() + "x" + size.getHeight());
                }
            }

            @Override
            public void onCameraError(@NonNull CameraException exception) {
                super.onCameraError(exception);
                // Camera errors are only logged; nothing here reopens the camera.
                Log.d("CameraViewActivity", "onCameraError: " + exception.getReason() + "\nisUnrecoverable : " + exception.isUnrecoverable());
                Log.d("CameraViewActivity", "onCameraError");

            }
        });
        // Runs after the first layout pass, so the middle area reports real dimensions; its height
        // then sets the bottom bar margin once.
        binding.rlMiddleContent.post(new Runnable() {
            @Override
            public void run() {
                mMiddleWidth = binding.rlMiddleContent.getWidth();
                mMiddleHeight = binding.rlMiddleContent.getHeight();
                LogUtils.d("CameraViewActivity", "width = " + mMiddleWidth + "---" + "height = " + mMiddleHeight);
                resizeBottomHeight();
            }
        });

        // The default selector stores the largest size as "origin". It picks as "HD" the biggest
        // size with an exact 3:4 ratio and no more than 5,000,000 pixels, and returns that choice.
        // For example, if 3000x4000 and 1920x2560 are offered, origin is 3000x4000 (12M) and HD is
        // 1920x2560 (4,915,200). setSelectedPicSize replaces this selector when a stored size
        // applies.
        binding.camera.setPictureSize(new SizeSelector() {
            @NonNull
            @Override
            public List<Size> select(@NonNull List<Size> list) {
                List<Size> hightResolution = SizeSelectors.biggest().select(list);
                Size size = hightResolution.get(0);
                Log.d("felix", "最大：" + size.getWidth() + "-" + size.getHeight() + "-" + size.getHeight() * size.getWidth());

                SPUtils.getInstance().put("origin", size.getWidth() + "x" + size.getHeight());
                List<Size> midPicture = SizeSelectors.and(
                        SizeSelectors.aspectRatio(AspectRatio.of(3, 4), 0),
                        SizeSelectors.maxArea(5000000),
                        SizeSelectors.biggest()
                ).select(list);
                Size mid = midPicture.get(0);
                Log.d("felix", "适中：" + mid.getWidth() + "-" + mid.getHeight() + "-" + mid.getHeight() * mid.getWidth());

                SPUtils.getInstance().put("HD", mid.getWidth() + "x" + mid.getHeight());

                return midPicture;
            }
        });
        // The shutter click is debounced and goes through capturePicture, which also ignores taps
        // while a picture is in progress.
        ClickUtils.applyGlobalDebouncing(binding.takePictureIv, view -> {
            capturePicture();

        });
        // Settings open as a fragment added over the main layout; commitAllowingStateLoss lets the
        // commit go through even after the state has been saved.
        ClickUtils.applyGlobalDebouncing(binding.toolbarSetting, view -> {
            MobClickProxy.getInstance().setSettingEvent(mContext);
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            fragmentTransaction.add(R.id.main_layout, new SettingFragment(), "settingFragment");
            fragmentTransaction.commitAllowingStateLoss();
        });
        ClickUtils.applyGlobalDebouncing(binding.weatherlayout, view -> {
            MobClickProxy.getInstance().setWeatherEvent(mContext);
            ActivityUtils.startActivity(WeatherActivity.class);
        });
        ClickUtils.applyGlobalDebouncing(binding.scaleTxt, view -> setCameraZoom());
        // The gallery icon and the last-capture thumbnail both open the album.
        ClickUtils.applyGlobalDebouncing(new View[]{binding.ivImageScan, binding.pictureIv}, view -> {
            MobClickProxy.getInstance().setBrowsePicturesEvent(mContext);
            ImageUtil.openAlbum(mContext);
        });
        // When LocationUtils reports no location set, only a toast shows; otherwise locating
        // starts and the nearby-place panel slides in.
        ClickUtils.applyGlobalDebouncing(binding.tvLocation, view -> {
            if (LocationUtils.isNotSetLocation()) {
                ToastUtils.showShort(R.string.desc28);
                return;
            }
            startLocation();
            MobClickProxy.getInstance().setLocationEvent(mContext);
            AnimationUtil.doLayoutInAnim(binding.rlLocation);
        });
        ClickUtils.applyGlobalDebouncing(binding.ivCancel, view -> AnimationUtil.doLayoutOutAnim(binding.rlLocation));
        // Off becomes on, and any other mode becomes off, so a stored auto mode turns off on the
        // first tap. setFlash then shows the toast, saves the mode and applies it.
        ClickUtils.applyGlobalDebouncing(binding.flash, view -> {
            flash = flash == FLASH_OFF ? FLASH_ON : FLASH_OFF;
            setFlash(flash);
        });
        // Opens Camera2Activity with request code 111. A result code of 1111 then re-rotates the
        // icons and adjusts the remark block in onActivityResult.
        ClickUtils.applyGlobalDebouncing(binding.SwitchWideView, view -> ActivityUtils.startActivityForResult(this, Camera2Activity.class, 111));
        ClickUtils.applyGlobalDebouncing(binding.rotateIv, view -> {
            MobClickProxy.getInstance().setSwitchFrontOrBackEvent(mContext);
            // After facing changes, the wide button shows only for the back camera, and only when
            // calculateFOV found a wide camera id other than 0.
            binding.camera.setFacing(binding.camera.getFacing() == Facing.BACK ? Facing.FRONT : Facing.BACK);
            binding.SwitchWideView.setVisibility(binding.camera.getFacing() == Facing.FRONT || mWideCameraId == 0 ? View.GONE : View.VISIBLE);
        });
        ClickUtils.applyGlobalDebouncing(binding.ivSystemCamera, view -> openSysCamera());
        // Picking a nearby place sets it on the watermark and closes the panel.
        mLocationAdapter.setOnItemListener(locationInfo -> {
            waterManager.setCurLocationInfo(locationInfo);
            AnimationUtil.doLayoutOutAnim(binding.rlLocation);
        });
    }

    /**
     * Sets the bottom bar margin once. It takes the app screen height minus the middle area and a
     * 50 dp strip, subtracts 95 dp, and halves the result. For example, with a 2000 px screen, a
     * 1400 px middle and 3 px per dp: 2000 - 1400 - 150 = 450, then 450 - 285 = 165, giving a
     * margin of 82.
     */
    private void resizeBottomHeight() {
        int appScreenHeight = ScreenUtils.getAppScreenHeight();
        if (isFirstResize) {
            int deltaHeight = appScreenHeight - mMiddleHeight - SizeUtils.dp2px(50);
            LogUtils.d("deltaHeight : " + deltaHeight);
            int bottomMargin = deltaHeight - SizeUtils.dp2px(95);

            ViewGroup.LayoutParams lp = binding.bottomLl.getLayoutParams();
            ViewGroup.MarginLayoutParams mgLp;
            if (lp instanceof ViewGroup.MarginLayoutParams) {
                mgLp = (ViewGroup.MarginLayoutParams) lp;
            } else {
                mgLp = new ViewGroup.MarginLayoutParams(lp);
            }
            mgLp.bottomMargin = bottomMargin / 2;
            binding.bottomLl.requestLayout();
            isFirstResize = false;
        }
    }

    private List<Size> getSuitableSize(List<Size> list, String suitableSize) {
        int screenHeight = com.blankj.utilcode.util.ScreenUtils.getAppScreenHeight();
        final int ACTIONBAR_HEIGHT = SizeUtils.dp2px(185); // 顶部操作栏的高度

        int height = screenHeight - ACTIONBAR_HEIGHT;
        int width = com.blankj.utilcode.util.ScreenUtils.getAppScreenWidth();
        LogUtils.d(suitableSize, "width = " + width + "---" + "height = " + height);
        Size closestSize = findMatchingWidthAndClosestHeight(list, width, height, suitableSize);
        LogUtils.d(suitableSize + " closestSize", closestSize);
        if (closestSize == null) {
            return list;
        } else {
            return List.of(closestSize);
        }
    }

    /**
     * Collects the sizes whose width equals the target exactly, then returns the one with the
     * smallest height at or above the target height; on a tie the earlier size is kept. It returns
     * null when no width matches or when every matching size is too short. For example, a
     * 1080x1800 target with 1080x1920 and 1080x2400 available returns 1080x1920 (difference 120);
     * with only 1080x1440 available it returns null.
     */
    public Size findMatchingWidthAndClosestHeight(List<Size> sizes, int targetWidth, int targetHeight, String sizeName) {
        Size[] matchingSizes = new Size[sizes.size()];
        int index = 0;
        for (Size size : sizes) {
            Log.d("CameraViewActivity", sizeName + " size：" + size);
            if (size.getWidth() == targetWidth) {
                matchingSizes[index] = size;
                index++;
            }
        }

        if (index == 0) {
            return null; // 没有找到匹配的宽度
        }

        int minDifference = Integer.MAX_VALUE;
        Size closestSize = null;

        for (int i = 0; i < index; i++) {
            Size size = matchingSizes[i];
            if (size.getHeight() >= targetHeight) {
                int difference = size.getHeight() - targetHeight;
                if (difference < minDifference) {
                    minDifference = difference;
                    closestSize = size;
                }
            }
        }

        return closestSize;
    }

    private void resizeBottomBarHeight() {
        if (isFirstResize) {
            int screenHeight = ScreenUtils.getScreenHeight();
            int appScreenHeight = ScreenUtils.getAppScreenHeight();
            int measuredHeight = SizeUtils.getMeasuredHeight(binding.rlMiddleContent);
            LogUtils.d("screenHeight dp : " + SizeUtils.px2dp(screenHeight));
            LogUtils.d("measureHeight px : " + SizeUtils.dp2px(measuredHeight));
            LogUtils.d("appScreenHeight : " + appScreenHeight + "\n"
                    + "screenHeight : " + screenHeight + "\n"
                    + "measuredHeight : " + measuredHeight
            );
            SizeUtils.forceGetViewSize(binding.camera, new SizeUtils.OnGetSizeListener() {
                @Override
                public void onGetSize(View view) {
                    int height = view.getHeight();
                    LogUtils.d("height : " + height);
                    int deltaHeight = appScreenHeight - height - SizeUtils.dp2px(50);
                    LogUtils.d("deltaHeight : " + deltaHeight);
                    int bottomMargin = deltaHeight - SizeUtils.dp2px(95);

                    ViewGroup.LayoutParams lp = binding.bottomLl.getLayoutParams();
                    ViewGroup.MarginLayoutParams mgLp;
                    if (lp instanceof ViewGroup.MarginLayoutParams) {
                        mgLp = (ViewGroup.MarginLayoutParams) lp;
                    } else {
                        mgLp = new ViewGroup.MarginLayoutParams(lp);
                    }
                    mgLp.bottomMargin = bottomMargin / 2;
                    binding.bottomLl.requestLayout();
                    isFirstResize = false;
                }
            });
        }
    }


    private void openSysCamera() {
        // Keeps the returned entity; onActivityResult reads its file path in the branch for
        // request code 32.
        systemCameraEntity = SystemCameraController.getInstance().openCamera(this);
    }

    /**
     * Decodes the captured picture and has WaterManager draw the watermark at the current
     * Constants.mRotation. The draw callback then shows the watermarked bitmap as the thumbnail in
     * place of the gallery icon.
     */
    private void onPictureTakenSuccess(@NonNull PictureResult result) {
        result.toBitmap(new BitmapCallback() {
            @Override
            public void onBitmapReady(@Nullable Bitmap bitmapPic) {
                // A picture that could not be decoded gives null: nothing to watermark.
                if (bitmapPic == null) {
                    ToastUtils.showShort(R.string.desc67);
                    return;
                }
                LogUtils.d(bitmapPic.getWidth(),
                        bitmapPic.getHeight());
                LogUtils.d("rotation" + result.getRotation());
                waterManager.drawWaterText(bitmapPic, Constants.mRotation, mContext, new WaterManager.DrawWaterListener() {
                    @Override
                    public void setOnDrawWaterListener(PictureResultEntity entity) {
                        binding.pictureIv.setVisibility(View.VISIBLE);
                        binding.ivImageScan.setVisibility(View.GONE);
                        binding.pictureIv.setImageBitmap(entity.bitmap);
                    }
                });
            }
        });
    }

    /**
     * Ignores a tap while a picture is still being taken, records the request time for the delay
     * log, then triggers the capture through checkFlash and logs the event.
     */
    private void capturePicture() {
        if (binding.camera.isTakingPicture()) return;
        captureTime = System.currentTimeMillis();
        LogUtils.w("Capturing picture...");

        checkFlash();
        MobClickProxy.getInstance().setAPPTakePictureEvent(mContext);
    }

    /**
     * Mode 3 takes a preview snapshot, bounded by the 1080 snapshot width set on open; every other
     * mode takes a full picture at the selected picture size.
     */
    private void checkFlash() {
        // 分辨率模式3使用预览快照
        if (resolution == 3) {
            binding.camera.takePictureSnapshot();
        } else {
            binding.camera.takePicture();
        }
    }

    /**
     * Shows a toast and sets the icon for the given mode, then saves it under "flashs" in the
     * waterpreference store. The camera flash is set from the static flash field, which the toggle
     * assigns before calling: off maps to Flash.OFF, and auto and on both map to Flash.ON.
     */
    public synchronized void setFlash(final int flash) {
        MobClickProxy.getInstance().setFlashEvent(this);
        if (flash == FLASH_ON) {
            mTopToastUtils.show(R.string.Flash_on);
            binding.flash.setImageResource(R.drawable.icon_flash_on);
        } else if (flash == FLASH_OFF) {
            mTopToastUtils.show(R.string.Flash_off);
            binding.flash.setImageResource(R.drawable.icon_flash_off);
        } else if (flash == FLASH_AUTO) {
            mTopToastUtils.show(R.string.Auto_flash);
            binding.flash.setImageResource(R.drawable.icon_flash_auto);
        }
        SPUtils.getInstance("waterpreference").put("flashs", flash);
        binding.camera.setFlash(CameraViewActivity.flash == FLASH_OFF ? Flash.OFF : Flash.ON);
    }

    /**
     * Starts a timer that fires at once and then every second on its own thread. Each tick adds
     * 1000 ms to MyApplication.realMills and posts a watermark refresh to the UI thread with the
     * current weather text and temperature label.
     */
    public synchronized void startAutoBanner() {
        timer = new Timer();
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                MyApplication.realMills += 1000;
                try {
                    runOnUiThread(() -> waterManager.setAutoChange(weathertxt, binding.temperature.getText().toString(), new WaterManager.WaterChangeInterface() {
                        @Override
                        public void setOnWaterChangeListener() {
                            // Posting to the remark block defers the orientation rerun until the
                            // layout for the new watermark text is done.
                            binding.llRemarkDetail.post(() -> {
                                //获取当前手机的旋转角度
                                int orientationDegress = Constants.mRotation;
                                // Resetting Constants.mRotation to -1 before calling
                                // changeOrientation defeats its early-return guards. The remark
                                // layout is then rebuilt for the same angle after the watermark
                                // text changes size. The rotation is passed as the device angle
                                // that gives it (90 from 270).
                                Constants.mRotation = -1;
                                changeOrientation((360 - orientationDegress) % 360);
                            });
                        }
                    }));
                } catch (Exception e) {
                    // The exception is printed here instead of escaping the task, because an
                    // exception thrown from a TimerTask ends the timer thread.
                    e.printStackTrace();
                }


            }

        }, 0, 1000);
    }

    /**
     * Maps the current coordinates to a timezone id. An id that is "unknown", empty or a China
     * zone leaves the clock as it is. Otherwise the id is stored and realMills is replaced by
     * TimeZoneManager's conversion for that zone.
     */
    private void initialLocationZoneTime() {
        String zoneId = TimezoneMapper.latLngToTimezoneString(GPSlatitude, GPSlongitude);
        Log.d("felix", "onReceiveLocation  latLngToTimezoneString: " + zoneId);
        if (StringUtils.equals("unknown", zoneId) || StringUtils.isEmpty(zoneId)) return;
        if (TimeZoneManager.isChinaZone(zoneId)) return;
        MyApplication.targetZoneId = zoneId;
        long targetZoneTime = TimeZoneManager.convertBeijingMillisToTargetZoneMillis(MyApplication.realMills, zoneId);
        Log.d("felix", "onReceiveLocation  targetZoneTime: " + TimeUtils.getString(targetZoneTime, 0, TimeConstants.HOUR));
        MyApplication.realMills = targetZoneTime;


    }

    /**
     * Maps a device angle to one of four rotations: over 250 and under 290 gives 90, 340 through
     * 20 gives 0, over 70 and under 110 gives 270, and 160 through 200 gives 180. Angles in the
     * bands between these change nothing, so 230, for example, keeps the current layout. Each
     * branch returns early when Constants.mRotation already holds its value; otherwise it rotates
     * the icons, stores the rotation and has WaterManager relay out the remark block, recording
     * its new size.
     */
    private void changeOrientation(int orientationDegress) {
        if (orientationDegress > 250 && orientationDegress < 290) {

            if (Constants.mRotation == 90) return;

            rotateIcon(90);

            Constants.mRotation = 90;
            waterManager.turnLeftAndChangeWH((remarkWidth, remarkHeight) -> {
                mRemarkWidth = remarkWidth;
                mRemarkHeight = remarkHeight;
            });
        } else if ((orientationDegress >= 340 && orientationDegress <= 360) || (orientationDegress >= 0 && orientationDegress <= 20)) {
            if (Constants.mRotation == 0) return;

            rotateIcon(0);

            Constants.mRotation = 0;
            waterManager.defaultAndChangeWH((remarkWidth, remarkHeight) -> {
                mRemarkWidth = remarkWidth;
                mRemarkHeight = remarkHeight;
            });
        } else if (orientationDegress > 70 && orientationDegress < 110) {
            if (Constants.mRotation == 270) return;

            rotateIcon(270);

            Constants.mRotation = 270;
            waterManager.turnRightAndChangeWH((remarkWidth, remarkHeight) -> {
                mRemarkWidth = remarkWidth;
                mRemarkHeight = remarkHeight;
            });
        } else if (orientationDegress >= 160 && orientationDegress <= 200) {
            if (Constants.mRotation == 180) return;

            rotateIcon(180);

            Constants.mRotation = 180;
            waterManager.upsideDownAndChangeWH((remarkWidth, remarkHeight) -> {
                mRemarkWidth = remarkWidth;
                mRemarkHeight = remarkHeight;
            });
        }
    }

    private void rotateIcon(int rotateDegree) {
        // The same angle is applied to all six icons so they turn together.
        binding.rotateIv.setRotateDegree(rotateDegree);
        binding.ivSystemCamera.setRotateDegree(rotateDegree);
        binding.pictureIv.setRotateDegree(rotateDegree);
        binding.ivImageScan.setRotateDegree(rotateDegree);
        binding.toolbarSetting.setRotateDegree(rotateDegree);
        binding.flash.setRotateDegree(rotateDegree);
    }

    @Override
    protected void initPageView() {
        // The activity itself serves as the context for dialogs, listeners and the location code.
        mContext = this;
        initialFlash();
        //默认隐藏广角
        binding.SwitchWideView.setVisibility(View.GONE);
        // One reusable toast carries the flash messages: white text on the toast background,
        // centred and shifted 500 px down.
        mTopToastUtils = ToastUtils.make();
        mTopToastUtils.setBgResource(R.drawable.toast_bg);
        mTopToastUtils.setTextColor(Color.WHITE);
        mTopToastUtils.setTextSize(12);
        mTopToastUtils.setGravity(Gravity.CENTER, 0, 500);
        // LocationManager binds the nearby-place list and hands back its adapter, which the item
        // listener in initPageViewListener uses.
        locationManager = new LocationManager(this, binding.rvLocation, adapter -> mLocationAdapter = adapter);
    }

    private void initialFlash() {
        // Reads the saved mode, falling back to the current WATER_FLASH. An unrecognised code
        // leaves flash and its icon unchanged. The camera gets Flash.OFF only for off; auto and on
        // both become Flash.ON.
        WATER_FLASH = SPUtils.getInstance("waterpreference").getInt("flashs", WATER_FLASH);
        if (WATER_FLASH == FLASH_OFF) {
            flash = FLASH_OFF;
            binding.flash.setImageResource(R.drawable.icon_flash_off);
        } else if (WATER_FLASH == FLASH_AUTO) {
            flash = FLASH_AUTO;
            binding.flash.setImageResource(R.drawable.icon_flash_auto);
        } else if (WATER_FLASH == FLASH_ON) {
            flash = FLASH_ON;
            binding.flash.setImageResource(R.drawable.icon_flash_on);
        }
        binding.camera.setFlash(flash == FLASH_OFF ? Flash.OFF : Flash.ON);

    }

    private void setNetworkOrLocServiceTips(boolean isShow, boolean isLocProb) {
        // isShow sets only the visibility; isLocProb chooses the location wording (desc44, desc46)
        // over the network wording (desc43, desc45). The text is updated even when the bar is
        // hidden.
        binding.llTips.setVisibility(isShow ? View.VISIBLE : View.GONE);
        binding.tvTipsDesc.setText((isLocProb ? getString(R.string.desc44) : getString(R.string.desc43)) + " ");
        binding.tvTipsGoSetting.setText(isLocProb ? getString(R.string.desc46) : getString(R.string.desc45));

    }

    @Override
    protected void getNetWorkState(boolean isNetworkConnected) {
        super.getNetWorkState(isNetworkConnected);
        // The tip bar is visible with the network text when the network is disconnected; when
        // connected the bar is hidden.
        setNetworkOrLocServiceTips(!isNetworkConnected, false);
    }

    /**
     * With location permission and a network connection, locating starts if GPS is on; otherwise
     * the address is cleared, the location tip shows and a dialog offers location settings.
     * Without permission or without a network, the address is cleared and the tip shows with
     * location wording when online and network wording when offline.
     */
    private void initLocations() {
        boolean isLocServiceEnable = Util.isLocServiceEnable();
        boolean gpsEnabled = PermissionUtil.checkGpsEnabled(mContext);
        if (PermissionUtils.isGranted(PermissionConstants.LOCATION) && NetworkUtils.isConnected()) {
            if (gpsEnabled) {
                startLocation();
            } else {
                waterManager.setAddressChange("", 0, 0, true);
                setNetworkOrLocServiceTips(true, true);
                new XPopup.Builder(mContext).asConfirm(getString(R.string.desc47), getString(R.string.desc30), new OnConfirmListener() {
                    @Override
                    public void onConfirm() {
                        Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                        startActivity(intent);
                    }
                }).show();
            }
        } else {
            waterManager.setAddressChange("", 0, 0, NetworkUtils.isConnected());
            setNetworkOrLocServiceTips(true, NetworkUtils.isConnected());
        }

    }

    private void startLocation() {
        // Starts locating only when the location service is on. Otherwise it clears the address
        // and shows the tip bar with isLocProb false, which selects the network wording.
        if (Util.isLocServiceEnable()) {
            LocationUtils.startLocation();
        } else {
            waterManager.setAddressChange("", 0, 0, false);
            setNetworkOrLocServiceTips(true, false);
        }
    }

    private void locationSuccess(LocationResult locationResult) {
        // Stores the administrative names from the result and starts the weather request for them;
        // the weather text reaches the watermark on the next timer tick.
        country = locationResult.getCountry();
        //通过GPS定位到达的地址
        //省
        province = locationResult.getProvince();
        //市
        cityNameWeather = locationResult.getCity();
        //区
        district = locationResult.getDistrict();
        //获取当前地址的天气数据
        getWeatherData();
    }

    private void getWeatherData() {
        // Requests weather JSON for the stored place. An empty reply is dropped; any other reply
        // is handled on the UI thread because handling it updates views.
        if (district != null) {
            WeatherUtils.getWeatherJson(country, province, cityNameWeather, district, "", "", weatherResult -> {
                if (StringUtils.isEmpty(weatherResult)) return;
                runOnUiThread(() -> getWeatherDataSuccess(weatherResult));
            });
        }
    }

    private void getWeatherDataSuccess(String weatherResult) {
        // Only a response code of "0" is used. The district label is shown in pinyin for English
        // locales and unchanged otherwise. The first data entry supplies the weather text, the
        // icon and the temperature, so a tmp of 25 is shown as 25℃.
        WeatherDetailBean weatherDetailBean = GsonUtils.fromJson(weatherResult, WeatherDetailBean.class);
        if (StringUtils.equals("0", weatherDetailBean.getRtnCode())) {
            Locale locale = LanguageUtils.getSystemLanguage();
            String language = locale.getLanguage();
            String displayLanguage = locale.getDisplayLanguage();
            if (language.equals("en") || displayLanguage.equals("English")) {
                binding.weatheradress.setText(PinyinUtils.ccs2Pinyin(district));
            } else {
                binding.weatheradress.setText(district);
            }
            List<WeatherDetailBean.DataDTO> data = weatherDetailBean.getData();
            if (CollectionUtils.isNotEmpty(data)) {
                WeatherDetailBean.DataDTO.ActualDTO actual = data.get(0).getActual();
                String wea = actual.getWea();
                weathertxt = WeatherUtils.setDetailWea(wea);
                WeatherUtils.setIndexWea(wea, binding.temperatureimage, "0");
                String tmp = actual.getTmp();
                binding.temperature.setText(String.format("%s℃", tmp));
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            // Request 32 returns from the system camera. On success, the saved file is watermarked
            // and then deleted; on any other result, the camera is reopened if it is closed and
            // video capture starts with popEvent set.
            case 32:
                if (resultCode == Activity.RESULT_OK) {
                    MobClickProxy.getInstance().setSystemTakePictureEvent(this);
                    // Without an entity there is no file path, so nothing is drawn.
                    if (systemCameraEntity == null) return;
                    String filePath = systemCameraEntity.getPath();
                    Bitmap bitmapWater = BitmapFactory.decodeFile(filePath);
                    waterManager.drawWaterText(bitmapWater, Constants.mRotation, mContext, true, filePath, new WaterManager.DrawWaterListener() {
                        @Override
                        public void setOnDrawWaterListener(PictureResultEntity entity) {
                            // The scan broadcast for the path is sent only when the delete
                            // succeeds, so the media scanner can refresh that entry.
                            if (FileUtils.delete(filePath)) {
                                sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + filePath)));
                            }

                        }
                    });

                } else {
                    Log.e("111", "adadadad");
                    Log.e("111", "cameraView open state = " + binding.camera.isOpened());
                    if (!binding.camera.isOpened()) {
                        binding.camera.open();
                    }
                    binding.camera.setLifecycleOwner(this);
                    Intent intent = new Intent(mContext, VideoCaptureActivity.class);
                    intent.putExtra("popEvent", true);
                    startActivity(intent);
                }
                break;
            // Request 111 returns from Camera2Activity. Only result code 1111 re-rotates the icons
            // from the stored rotation and adjusts the remark block 300 ms later.
            case 111:
                if (resultCode == 1111) {
                    LogUtils.d("-----------------222222");
                    LogUtils.d(Constants.mRotation);
                    rotateIcon(Constants.mRotation);
                    binding.llRemarkDetail.postDelayed(() -> {
                        waterManager.adjustRemarkLayout();
                    }, 300);

                }
                break;
            default:
                break;
        }

    }


    private void checkRotateAndChangeWH(int rotation) {
        if (rotation == 0) {
            waterManager.defaultAndChangeWH((remarkWidth, remarkHeight) -> {
                mRemarkWidth = remarkWidth;
                mRemarkHeight = remarkHeight;
            });
        }
        if (rotation == 90) {
            waterManager.turnLeftAndChangeWH((remarkWidth, remarkHeight) -> {
                mRemarkWidth = remarkWidth;
                mRemarkHeight = remarkHeight;
            });
        }
        if (rotation == 180) {
            waterManager.upsideDownAndChangeWH((remarkWidth, remarkHeight) -> {
                mRemarkWidth = remarkWidth;
                mRemarkHeight = remarkHeight;
            });
        }
        if (rotation == 270) {
            waterManager.turnRightAndChangeWH((remarkWidth, remarkHeight) -> {
                mRemarkWidth = remarkWidth;
                mRemarkHeight = remarkHeight;
            });
        }
    }

    /**
     * Asks for location, storage and camera permissions when any of them is missing. On Huawei
     * devices the explanation popup is skipped once a denial flag has been stored; devices from
     * other makers show it every time. Confirming runs PermissionX with reason and settings
     * dialogs; cancelling sets the flag on Huawei and shows a toast.
     */
    private void checkPermission() {
        String[] list = {
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA
        };
        if (!PermissionUtils.isGranted(list)) {
            LogUtils.d(!Build.MANUFACTURER.equalsIgnoreCase("Huawei") + "\n"
                    + !SPUtils.getInstance().getBoolean(Constants.KEY_REQ_DENIED));
            if (!Build.MANUFACTURER.equalsIgnoreCase("Huawei") || !SPUtils.getInstance().getBoolean(Constants.KEY_REQ_DENIED)) {
                PermissionAlertPopup permissionAlertPopup = new PermissionAlertPopup(mContext);
                permissionAlertPopup.setData(getString(R.string.desc55), getString(R.string.desc56), () -> {
                    PermissionX.init(this)
                            .permissions(list)
                            .onExplainRequestReason((scope, deniedList) -> {
                                //用户每次拒绝都会唤起，注意用户体验
                                scope.showRequestReasonDialog(deniedList, getString(R.string.desc29),
                                        getString(R.string.agree), getString(R.string.deny));
                            })
                            .onForwardToSettings((scope, deniedList) -> {
                                scope.showForwardToSettingsDialog(deniedList, getString(R.string.desc30), getString(R.string.confirm), getString(R.string.cancel));
                            })
                            .request((allGranted, grantedList, deniedList) -> {
                                if (!allGranted) {
                                    ToastUtils.showLong(R.string.desc31);
                                    //本地缓存权限被拒绝打标，当前用于华为系统包含华为荣耀等适时动态弹窗
                                    if (CollectionUtils.isNotEmpty(deniedList) && deniedList.size() == list.length) {
                                        SPUtils.getInstance().put(Constants.KEY_REQ_DENIED, true);
                                    }
                                }
                            });
                }, () -> {
                    if (Build.MANUFACTURER.equalsIgnoreCase("Huawei")) {
                        SPUtils.getInstance().put(Constants.KEY_REQ_DENIED, true);
                    }
                    ToastUtils.showShort(R.string.desc54);
                });
                new XPopup.Builder(mContext)
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false)
                        .asCustom(permissionAlertPopup)
                        .show();
            }
        }
    }

    private void initialVersionCheck() {
        // The red dot shows when the version check returns "1" and hides for any other result. The
        // upgrade helper is initialised only for logged-in users.
        UpgradeUtil.versionCheck(this, result -> {
            binding.vRedDot.setVisibility(StringUtils.equals("1", result) ? View.VISIBLE : View.GONE);
        });
        if (SLoginState.getIsUserLogin()) {
            UpgradeUtil.init(this, LayoutInflater.from(this).inflate(R.layout.activity_login_new, null));
        }
    }

    /**
     * For each back camera that has a stream configuration map, JPEG and SurfaceTexture output
     * sizes, and focal lengths, FOV is the product of the horizontal and vertical angles in
     * radians, computed from the sensor size and the longest focal length. The camera id with the
     * largest product is kept. For example, a 6.4x4.8 mm sensor with a 4 mm lens gives about 1.35
     * x 1.08 = 1.46.
     */
    private void calculateFOV(CameraManager cameraManager) {
        try {
            for (String cameraId : cameraManager.getCameraIdList()) {
                CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(cameraId);
                Integer facing = characteristics.get(CameraCharacteristics.LENS_FACING);
                if (facing != null && facing == CameraCharacteristics.LENS_FACING_BACK) {
                    StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
                    if (map == null) {
                        continue;
                    }
                    if (map.getOutputSizes(ImageFormat.JPEG) == null || map.getOutputSizes(SurfaceTexture.class) == null) {
                        continue;//获取不到对应的流,跳过
                    }
                    Float value = characteristics.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
                    // Each qualifying back camera overwrites maxZoom, so the last one's value is
                    // kept.
                    maxZoom = null == value ? 1 : value;

                    float[] ava_focals = characteristics.get(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS);
                    if (ArrayUtils.isEmpty(ava_focals) || ava_focals == null) {
                        Log.d("felix", "获取摄像头焦距失败");
                        continue;
                    }

                    // The longest focal length gives the narrowest angle for that camera, so a
                    // multi-lens module is judged by its tightest view.
                    float max_focal = ava_focals[0];
                    for (float va : ava_focals) {
                        max_focal = Math.max(va, max_focal);
                    }

                    SizeF sensorSize = characteristics.get(CameraCharacteristics.SENSOR_INFO_PHYSICAL_SIZE);
                    if (sensorSize != null) {
                        float sensorWidth = sensorSize.getWidth();
                        float sensorHeight = sensorSize.getHeight();
                        //计算相机的 Field of View (FOV)
                        float horizonalAngle = (float) (2 * Math.atan(sensorWidth / (2 * max_focal)));
                        float verticalAngle = (float) (2 * Math.atan(sensorHeight / (2 * max_focal)));
                        float fov = horizonalAngle * verticalAngle;
                        if (fov > maxFov) {
                            maxFov = fov;
                            Log.w("felix", "cameraId:" + cameraId);
                            // Camera ids are parsed as integers. A non-numeric id throws, and the
                            // catch then skips the remaining cameras, the visibility update and
                            // the preference write.
                            mWideCameraId = Integer.parseInt(cameraId);
                        }
                        Log.w("felix", "calculateFOV horizonalAngle:" + horizonalAngle + " verticalAngle:" + verticalAngle);
                        Log.w("felix", "mWideCameraId:" + mWideCameraId);
                    } else {
                        Log.d("felix", "获取传感器物理尺寸失败");
                    }

                }
            }
            // The wide button shows only on the back camera and with a wide id other than 0; the
            // preference then records whether such an id was found.
            binding.SwitchWideView.setVisibility(binding.camera.getFacing() == Facing.FRONT || mWideCameraId == 0 ? View.GONE : View.VISIBLE);
            switchWideCamera();
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * fov最大则是广角
     */
    private void switchWideCamera() {
        // Stores true under "preference_wide_style" when a wide back camera id other than 0 was
        // found, and false otherwise.
        SPUtils.getInstance("waterpreference").put("preference_wide_style", mWideCameraId != 0);
    }


    @Override
    protected void onStop() {
        super.onStop();
        // Locating stops whenever the screen stops; onResume starts it again through
        // initLocations.
        LocationUtils.stopLocation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the camera and unregisters the location listener that process registered.
        binding.camera.destroy();
        LocationUtils.destroy(myListener);
    }
}
