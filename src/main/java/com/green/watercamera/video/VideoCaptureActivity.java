/*
 * Records video from the camera preview onto a time, address and weather watermark, and saves each
 * clip as a timestamp-named MP4 under the app's internal files folder. Location results arrive
 * through a LocationListener and feed the watermark's address, the nearby-place list and a weather
 * lookup whose text and temperature the watermark shows. A one-second Timer advances
 * MyApplication.realMills, refreshes the watermark and reapplies the screen rotation. The
 * recording clock in the camera callbacks is derived from the same realMills value. The lifecycle
 * hooks open and close the camera, start and stop location, and start and cancel both timers.
 */
package com.green.watercamera.video;

import android.Manifest;
import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.ImageFormat;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.params.StreamConfigurationMap;
import android.media.MediaMetadataRetriever;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.util.Log;
import android.util.SizeF;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentTransaction;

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
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.PermissionUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.MultiTransformation;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.VideoDecoder;
import com.bumptech.glide.request.RequestOptions;
import com.green.watercamera.MyApplication;
import com.green.watercamera.R;
import com.green.watercamera.adapter.LocationAdapter;
import com.green.watercamera.bean.WeatherDetailBean;
import com.green.watercamera.cameraview.CameraView2Act;
import com.green.watercamera.cameraview.WaterManager;
import com.green.watercamera.databinding.ActivityVideoCaptureBinding;
import com.green.watercamera.fragment.SettingFragment;
import com.green.watercamera.main.BaseActivity;
import com.green.watercamera.main.Constants;
import com.green.watercamera.main.WeatherActivity;
import com.green.watercamera.service.TaskPhotoListener;
import com.green.watercamera.utils.AnimationUtil;
import com.green.watercamera.utils.ImageUtil;
import com.green.watercamera.utils.LocationManager;
import com.green.watercamera.utils.MobClickProxy;
import com.green.watercamera.utils.PermissionUtil;
import com.green.watercamera.utils.PinyinUtils;
import com.green.watercamera.utils.SLoginState;
import com.green.watercamera.utils.ScreenUtils;
import com.green.watercamera.utils.Util;
import com.green.watercamera.utils.WeatherUtils;
import com.green.watercamera.widget.GuestPopup;
import com.green.watercamera.widget.PermissionAlertPopup;
import com.jalriro.locationlibrary.LocationListener;
import com.jalriro.locationlibrary.LocationResult;
import com.jalriro.locationlibrary.LocationResultLister;
import com.jalriro.locationlibrary.LocationUtils;
import com.jalriro.locationlibrary.PoiBean;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.interfaces.OnConfirmListener;
import com.otaliastudios.cameraview.CameraException;
import com.otaliastudios.cameraview.CameraListener;
import com.otaliastudios.cameraview.CameraOptions;
import com.otaliastudios.cameraview.VideoResult;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.Flash;
import com.permissionx.guolindev.PermissionX;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;
import java.util.concurrent.TimeUnit;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * BaseActivity hooks are overridden here: loadLayout, initPageView, initPageViewListener, process
 * and getNetWorkState. The code relies on initPageView running before initPageViewListener,
 * because mContext and mLocationAdapter are assigned there.
 */
public class VideoCaptureActivity extends BaseActivity {
    private ActivityVideoCaptureBinding binding;
    private WaterManager waterManager;
    /**
     * Measured once in the post runnable in initPageViewListener. The height drives
     * resizeBottomHeight; the width is only logged.
     */
    private int mMiddleWidth;
    private int mMiddleHeight;

    /**
     * Repeating task that shows elapsed recording time. It is cancelled at recording end and in
     * onPause, and then rebuilt on the next start.
     */
    private ThreadUtils.SimpleTask<Long> simpleTask;
    /**
     * realMills value at recording start. The elapsed time shown is realMills minus this value; it
     * is reset to 0 when recording ends.
     */
    private long startCurrentMills = 0;
    /**
     * Written by calculateFOV for each back camera that passes the output-size checks, so it ends
     * up holding the value of the last such camera. It is 1.0 when the key is missing.
     */
    private static float maxZoom;
    /**
     * Best angle product found by calculateFOV. It starts at Integer.MIN_VALUE so the first valid
     * camera always wins. It is not reset between camera opens, so a later open only replaces the
     * id when a camera scores higher.
     */
    private float maxFov = Integer.MIN_VALUE;//广角相机的最大 FOV
    /**
     * Parsed with Integer.parseInt from the platform's string id. A non-numeric id throws, and the
     * catch in calculateFOV then ends the scan.
     */
    private int mWideCameraId;//最大 FOV 的相机ID
    public LocationListener myListener;
    private Timer timer;

    private VideoCaptureActivity mContext;
    private LocationManager locationManager;
    private LocationAdapter mLocationAdapter;

    /**
     * Flash modes 0, 1 and 2 are held in static fields, so the current mode outlives this activity
     * instance. WATER_FLASH holds the value read from the "waterpreference" store.
     */
    public static int WATER_FLASH = 0;
    public static int FLASH_OFF = 0;
    public static int FLASH_AUTO = 1;
    public static int FLASH_ON = 2;
    public static int flash = 0;

    /**
     * Timestamp with second resolution. It is used both as the video file name and as the name
     * passed to the gallery refresh, so both must come from the same capture.
     */
    private String nowString;
    /**
     * Full path of the last video file. It is only used for logging.
     */
    private String path;
    /**
     * Coordinates stay 0 until a location result is accepted. They are passed to the watermark and
     * to the nearby-place lookup.
     */
    private double GPSlongitude;
    private double GPSlatitude;
    private final String adress = "";
    private final String cityCode = "";
    private String country = "";
    private String province = "";
    private String cityNameWeather = "";
    private String GPSadress = "";
    private String district = "";
    private String weathertxt = "";
    /**
     * Read from the "fromCamera2" intent extra. When true, the picture-mode button finishes this
     * screen instead of starting the picture screen.
     */
    private boolean fromCamera2;//判断是不是从老版相机跳进来的

    /**
     * When this flag is true, a finished video is parked in pendingVideoResult. It is completed
     * from the nearby-place callback, or after location retries run out.
     */
    private boolean isWaitingForLocation = false;  // 是否等待定位结果
    private VideoResult pendingVideoResult = null;  // 保存照片结果
    private static final int MAX_RETRY_COUNT = 3;  // 最大重试次数
    /**
     * Counts location failures handled by handleLocationFailure. Up to MAX_RETRY_COUNT failures
     * each trigger a restart.
     */
    private int retryCount = 0;  // 当前重试次数

    /**
     * Keeps resizeBottomHeight to a single adjustment, even if the post runnable or a resize runs
     * again.
     */
    private boolean isFirstResize = true;//第一次尺寸重新适配

    @Override
    protected void loadLayout() {
        // Every view reference in this class goes through binding, so it must be inflated before
        // any other hook touches the views.
        binding = ActivityVideoCaptureBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initPageViewListener() {
        // Created here and registered with LocationUtils in process. The listener must therefore
        // exist before process runs.
        myListener = new LocationListener(new LocationResultLister() {
            @Override
            public void onLocationResult(LocationResult locationResult) {
                // radius is the fix's accuracy, checked against 60 for GPS results.
                float radius = locationResult.getRadius();
                if (locationResult.isGpsLocation()) {
                    //GPS定位成功
                    GPSadress = locationResult.getAddressStr();
                    // GPS fixes with an error over 60 m are not used for coordinates; location is
                    // restarted to get a better fix. The address text is still taken, and the code
                    // below still runs with the old coordinates, but does not stop location.
                    if (radius > 60) {
                        //当前定位误差超出60米
                        //重新定位
                        LocationUtils.stopLocation();
                        LocationUtils.startLocation();
                    } else {
                        //当前定位误差小于60米可以使用
                        GPSlongitude = locationResult.getLongitude();// 经度
                        GPSlatitude = locationResult.getLatitude();// 纬度
                    }
                } else if (locationResult.isNetWorkLocation()) {
                    // Network-based fixes are always accepted, whatever their radius.
                    GPSadress = locationResult.getAddressStr();
                    GPSlongitude = locationResult.getLongitude();// 经度
                    GPSlatitude = locationResult.getLatitude();// 纬度
                }
                //保存获取的数据
                locationSuccess(locationResult);
                Log.d("marlo", "onReceiveLocation " + " accuracy: " + radius);
                if (!StringUtils.isEmpty(GPSadress)) {
                    // String.replace removes every occurrence of the country name, not only a
                    // leading one.
                    GPSadress = GPSadress.replace("中国", "");
                }
                // Passing false hides the tips bar once any location result arrives.
                setNetworkOrLocServiceTips(false, true);
                waterManager.setAddressChange(GPSadress, GPSlongitude, GPSlatitude, true);
                List<PoiBean> poiBeanList = locationResult.getPoiList();
                // Nearby places are built from the result's POI list around the current
                // coordinates. Its finish callback is what releases a video waiting on location.
                locationManager.getNearlyHotel(mContext, waterManager, GPSlatitude, GPSlongitude, poiBeanList, new LocationManager.OnLocationListener() {
                    @Override
                    public void onLocationFinish() {
                        // 如果正在等待定位结果完成，继续保存图片
                        if (isWaitingForLocation) {
                            // The flag is cleared before processing, so a second finish callback
                            // does not handle the same video again. processVideoAfterLocation also
                            // nulls the parked result.
                            isWaitingForLocation = false;
                            processVideoAfterLocation();  // 定位成功后，继续进行图片保存操作
                        }
                    }
                });
                //定位成功停止定位
                // Not after a coarse GPS fix: the restart above asks for a better one.
                if (!locationResult.isGpsLocation() || radius <= 60) {
                    LocationUtils.stopLocation();
                }
            }

            @Override
            public void onServerError() {
                // 定位失败时，处理重试逻辑
                handleLocationFailure();
            }

            @Override
            public void onNetWorkException() {
                // 定位失败时，处理重试逻辑
                handleLocationFailure();
            }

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

        // Picks the settings page by what is missing. With the network up and GPS on, it opens
        // this app's details page for permissions. With the network up and GPS off, it opens
        // location source settings. With no network, it opens data roaming settings.
        ClickUtils.applyGlobalDebouncing(binding.tvTipsGoSetting, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //跳转到系统设置页，设置位置信息/网络权限
                if (Util.isNetworkAvailable()) {
                    if (PermissionUtil.checkGpsEnabled(mContext)) {
                        Intent mIntent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
                        // A "package:" URI points the details screen at this app.
                        mIntent.setData(Uri.parse("package:" + getPackageName()));
                        mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                        startActivity(mIntent);
                    } else {
                        startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                    }
                } else {
                    Intent intent = new Intent(Settings.ACTION_DATA_ROAMING_SETTINGS);
                    startActivity(intent);
                }
            }
        });
        binding.tvModePicture.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When opened from the picture screen, finishing returns to it. Otherwise the
                // picture screen is started first and this one is then finished.
                if (fromCamera2) {
                    finish();
                } else {
                    Intent intent = new Intent(mContext, CameraView2Act.class);
                    startActivity(intent);
                    finish();
                }
            }
        });
        binding.camera.addCameraListener(new CameraListener() {
            @Override
            public void onVideoTaken(@NonNull VideoResult result) {
                super.onVideoTaken(result);
                LogUtils.w("onVideoTaken called! Launching activity.");

                //判断是否有定位接口数据
                if (isWaitingForLocation) {
                    // The result is held instead of completed, so the watermark location can
                    // settle first. processVideoAfterLocation picks it up later.
                    pendingVideoResult = result;  // 保存照片结果
                } else {
                    onVideoTakenSuccess(result);
                }
            }

            @Override
            public void onOrientationChanged(int orientation) {
                super.onOrientationChanged(orientation);
                // Readings of -1 are ignored. Changes are also ignored until the remark layout has
                // a width, because changeOrientation resizes the watermark through WaterManager.
                if (orientation != -1 && binding.llRemarkDetail.getWidth() != 0) {
                    changeOrientation(orientation);
                }
            }

            @Override
            public void onVideoRecordingStart() {
                super.onVideoRecordingStart();
                // These controls are disabled while recording so that mode switch, settings,
                // weather, gallery, location and camera flip cannot interrupt it. The same list is
                // re-enabled in onVideoRecordingEnd and onResume.
                pauseUI(binding.tvModePicture, binding.toolbarSetting, binding.weatherlayout,
                        binding.rlImageScan, binding.pictureIv, binding.tvLocation,
                        binding.llExchangeFace);
                // realMills is the clock advanced by startAutoBanner, so elapsed time only moves
                // when that timer ticks.
                startCurrentMills = MyApplication.realMills;
                binding.takePictureIv.setImageResource(R.mipmap.icon_recording);
                // The existing task is reused only while it is still live. A cancelled or finished
                // one is replaced.
                if (simpleTask == null || simpleTask.isCanceled() || simpleTask.isDone()) {
                    simpleTask = new ThreadUtils.SimpleTask<Long>() {
                        @Override
                        public Long doInBackground() {
                            // Gives the whole seconds between realMills and the start value. For
                            // example, after 75 ticks the gap is 75000 ms, which gives 75.
                            return TimeUtils.getTimeSpan(MyApplication.realMills, startCurrentMills, TimeConstants.SEC);
                        }

                        @Override
                        public void onSuccess(Long result) {
                            binding.llRecord.setVisibility(View.VISIBLE);
                            // Minutes are not padded and seconds are padded to two digits. For
                            // example, 75 is shown as "1:15" and 605 as "10:05".
                            binding.tvRecordTime.setText(String.format(Locale.CHINA, "%d:%02d", result / 60, result % 60));
                        }
                    };
                }
                // Schedules the elapsed-time task every 1000 ms on a cached pool. onSuccess posts
                // each result to the views.
                ThreadUtils.executeByCachedAtFixRate(simpleTask, 1000, TimeUnit.MILLISECONDS);
            }

            @Override
            public void onVideoRecordingEnd() {
                super.onVideoRecordingEnd();
                //摄像头定位
                if (binding.tvLocation != null && binding.tvLocation.getVisibility() == View.INVISIBLE) {
                    binding.tvLocation.setVisibility(View.VISIBLE);
                }
                resumeUI(binding.tvModePicture, binding.toolbarSetting, binding.weatherlayout,
                        binding.rlImageScan, binding.pictureIv, binding.tvLocation,
                        binding.llExchangeFace);
                binding.takePictureIv.setImageResource(R.mipmap.icon_start_end_record);
                if (simpleTask != null) {
                    // Stops the repeating elapsed-time task. A fresh one is then built on the next
                    // recording start.
                    simpleTask.cancel();
                }
                binding.llRecord.setVisibility(View.GONE);
                binding.tvRecordTime.setText("00:00");
                startCurrentMills = 0;
            }

            @Override
            public void onCameraOpened(CameraOptions options) {
                super.onCameraOpened(options);
                // The camera scan runs on every camera open, including each time onResume reopens
                // it.
                CameraManager cameraManager = (CameraManager) mContext.getSystemService(Context.CAMERA_SERVICE);
                calculateFOV(cameraManager);
            }

            @Override
            public void onCameraError(@NonNull CameraException exception) {
                super.onCameraError(exception);
                LogUtils.e(exception);
                //摄像头定位
                if (binding.tvLocation != null && binding.tvLocation.getVisibility() == View.INVISIBLE) {
                    // Also restores the location button on a camera error, since a failed
                    // recording would otherwise leave it hidden.
                    binding.tvLocation.setVisibility(View.VISIBLE);
                }
            }
        });

        //绑定布局获取宽高
        binding.rlMiddleContent.post(new Runnable() {
            @Override
            public void run() {
                // Read inside post so the view has been laid out and the sizes are non-zero.
                mMiddleWidth = binding.rlMiddleContent.getWidth();
                mMiddleHeight = binding.rlMiddleContent.getHeight();
                LogUtils.d("CameraViewActivity", "width = " + mMiddleWidth + "---height = " + mMiddleHeight);
                resizeBottomHeight();
            }
        });
        //左边设置
        ClickUtils.applyGlobalDebouncing(binding.rlSetting, view -> {
            MobClickProxy.getInstance().setSettingEvent(mContext);
            FragmentTransaction fragmentTransaction = getSupportFragmentManager().beginTransaction();
            // The settings fragment is added over main_layout rather than replacing it.
            // commitAllowingStateLoss lets the add go through even after state has been saved.
            fragmentTransaction.add(R.id.main_layout, new SettingFragment(), "settingFragment");
            fragmentTransaction.commitAllowingStateLoss();
        });
        //天气跳转
        ClickUtils.applyGlobalDebouncing(binding.weatherlayout, view -> {
            MobClickProxy.getInstance().setWeatherEvent(mContext);
            ActivityUtils.startActivity(WeatherActivity.class);
        });

        //相册
        ClickUtils.applyGlobalDebouncing(new View[]{binding.rlImageScan, binding.pictureIv}, view -> {
            MobClickProxy.getInstance().setBrowsePicturesEvent(mContext);
            ImageUtil.openAlbum(mContext);
        });

        //定位
        ClickUtils.applyGlobalDebouncing(binding.tvLocation, view -> {
            if (LocationUtils.isNotSetLocation()) {
                // Shows a toast and returns early, so location is not started.
                ToastUtils.showShort(R.string.desc28);
                return;
            }
            startLocation();
            MobClickProxy.getInstance().setLocationEvent(mContext);
            // Location is started before the list slides in, so the nearby places can fill it.
            AnimationUtil.doLayoutInAnim(binding.rlLocation);
        });
        //位置取消
        ClickUtils.applyGlobalDebouncing(binding.ivCancel, view -> AnimationUtil.doLayoutOutAnim(binding.rlLocation));

        //点击实现闪光灯的操作
        ClickUtils.applyGlobalDebouncing(binding.flash2, view -> {
            // The button only toggles between off and on. Auto (1) is only reached through the
            // stored preference in initialFlash.
            flash = flash == FLASH_OFF ? FLASH_ON : FLASH_OFF;
            setFlash(flash);
        });

        //切换前后摄像头
        ClickUtils.applyGlobalDebouncing(binding.llExchangeFace, view -> {
            MobClickProxy.getInstance().setSwitchFrontOrBackEvent(mContext);
            binding.camera.setFacing(binding.camera.getFacing() == Facing.BACK ? Facing.FRONT : Facing.BACK);
        });

        // Picking a nearby place writes it into the watermark and slides the list out.
        mLocationAdapter.setOnItemListener(item -> {
            waterManager.setCurLocationInfo(item);
            AnimationUtil.doLayoutOutAnim(binding.rlLocation);
        });

        //拍照,录像
        ClickUtils.applyGlobalDebouncing(binding.takePictureIv, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The same button stops an ongoing recording. stopVideo then leads to
                // onVideoRecordingEnd and onVideoTaken.
                if (binding.camera.isTakingVideo()) {
                    binding.camera.stopVideo();
                    return;
                }
                //防重复,大量拍照拉取数据过快导致卡顿
                boolean result = canPhoto(TimeUtils.getNowMills(), MyApplication.realMills, MyApplication.getRealTimeSuccess, new TaskPhotoListener() {
                    @Override
                    public void onContinue() {
                        captureVideo();
                    }

                    @Override
                    public void onCancel() {
                        ToastUtils.showShort(getString(R.string.desc52));
                    }
                });
                if (result) {
                    captureVideo();
                }
            }
        });
    }

    //视频保存成功后的处理
    private void onVideoTakenSuccess(VideoResult result) {
        // A missing result or file shows the failure toast, and no thumbnail or gallery refresh
        // takes place.
        if (result != null && result.getFile() != null) {
            File file = result.getFile();
            ToastUtils.showShort(getString(R.string.desc58));
            LogUtils.d(path);
            LogUtils.d(FileUtils.getSize(file));
            //停止加载状态
            if (binding.llImageScan.getVisibility() == View.VISIBLE) {
                binding.llImageScan.setVisibility(View.GONE);
                binding.pictureIv.setVisibility(View.VISIBLE);
            }
            //用本次拍摄的视频首帧作为相册入口缩略图
            loadVideoFrameAtTime0(file);
            //刷新相册
            Util.handleWriteExternalStorage(mContext, nowString + ".mp4");
        } else {
            ToastUtils.showShort(getString(R.string.desc72));
        }
    }

    //视频帧截图
    public void loadVideoFrameAtTime0(File file) {
        // Asks Glide for the frame at time 0. OPTION_CLOSEST takes the frame nearest that time
        // rather than the nearest sync frame.
        final RequestOptions requestOptions = RequestOptions.frameOf(0);
        requestOptions.set(VideoDecoder.FRAME_OPTION, MediaMetadataRetriever.OPTION_CLOSEST);
        // This transformation returns the bitmap unchanged. Its disk cache key is built from the
        // package name plus a fixed suffix.
        requestOptions.transform(new BitmapTransformation() {
            @Override
            public void updateDiskCacheKey(@NonNull MessageDigest messageDigest) {
                try {
                    messageDigest.update((mContext.getPackageName() + "RotateTransform").getBytes(StandardCharsets.UTF_8));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            protected Bitmap transform(@NonNull BitmapPool pool, @NonNull Bitmap toTransform, int outWidth, int outHeight) {
                return toTransform;
            }
        });
        // The clip's first frame is center-cropped and given 7 dp rounded corners on all sides,
        // with no margin.
        Glide.with(this).load(UriUtils.file2Uri(file)).apply(requestOptions)
                .transform(new MultiTransformation<>(new CenterCrop(), new RoundedCornersTransformation(SizeUtils.dp2px(7), 0, RoundedCornersTransformation.CornerType.ALL)))
                .into(binding.pictureIv);
    }

    //适配下面布局占比
    private void resizeBottomHeight() {
        int appScreenHeight = ScreenUtils.getAppScreenHeight();
        if (isFirstResize) {
            // Space left below the middle area after reserving 50 dp. For example, on a 2000 px
            // screen with a 1400 px middle area at 3x density, this gives 2000 - 1400 - 150 = 450.
            int deltaHeight = appScreenHeight - mMiddleHeight - SizeUtils.dp2px(50);

            LogUtils.d("deltaHeight : " + deltaHeight);
            // The 95 dp bottom bar is subtracted, and half the rest becomes its bottom margin. In
            // the example, 450 - 285 = 165, and integer division gives 82.
            int remainHeight = deltaHeight - SizeUtils.dp2px(95);

            ViewGroup.LayoutParams lp = binding.bottomLl.getLayoutParams();
            ViewGroup.MarginLayoutParams layoutParams;
            if (lp instanceof ViewGroup.MarginLayoutParams) {
                layoutParams = (ViewGroup.MarginLayoutParams) lp;
            } else {
                // Layout params that lack margins are wrapped in MarginLayoutParams copied from
                // the original.
                layoutParams = new ViewGroup.MarginLayoutParams(lp);
            }
            layoutParams.bottomMargin = remainHeight / 2;
            binding.bottomLl.requestLayout();
            isFirstResize = false;
        }
    }

    //实现闪光灯的操作
    public synchronized void setFlash(int flashMode) {
        MobClickProxy.getInstance().setFlashEvent(this);
        if (flashMode == FLASH_ON) {
            ToastUtils.showShort(R.string.Flash_on);
            binding.flash2.setImageResource(R.drawable.icon_flash_on);
        } else if (flashMode == FLASH_OFF) {
            ToastUtils.showShort(R.string.Flash_off);
            binding.flash2.setImageResource(R.drawable.icon_flash_off);
        } else if (flashMode == FLASH_AUTO) {
            ToastUtils.showShort(R.string.Auto_flash);
            binding.flash2.setImageResource(R.drawable.icon_flash_auto);
        }
        //暂存值，针对水印界面初始化选取值
        SPUtils.getInstance("waterpreference").put("flashs", flashMode);
        // The camera is set from the field flash, not from flashMode; both are the same on the
        // button path. Only 0 means off, so auto (1) also turns the flash on.
        binding.camera.setFlash(flash == FLASH_OFF ? Flash.OFF : Flash.ON);
    }

    /**
     * 以当前时间命名视频文件并开始录制
     * - 文件夹不存在，进行创建
     */
    private void captureVideo() {
        // Does nothing while a picture or video is already being taken, so repeated taps cannot
        // start a second recording.
        if (!binding.camera.isTakingPicture() && !binding.camera.isTakingVideo()) {
            //记录拍摄时间，用作文件名
            nowString = TimeUtils.getNowString(TimeUtils.getSafeDateFormat("yyyyMMddHHmmss"));
            // The GMCamera folder is created if missing before the file object is built inside it.
            FileUtils.createOrExistsDir(PathUtils.getInternalAppFilesPath() + File.separator + "GMCamera");
            File videoFile = new File(PathUtils.getInternalAppFilesPath() + File.separator + "GMCamera" + File.separator, nowString + ".mp4");
            path = videoFile.getPath();
            if (binding.tvLocation.getVisibility() == View.VISIBLE) {
                // The location button is hidden during recording. onVideoRecordingEnd and
                // onCameraError make it visible again.
                binding.tvLocation.setVisibility(View.INVISIBLE);
            }
            // Records from the preview. The listener then receives onVideoRecordingStart, then
            // onVideoRecordingEnd and onVideoTaken.
            binding.camera.takeVideoSnapshot(videoFile);
        }
    }

    private void pauseUI(View... views) {
        for (View view : views) {
            view.setEnabled(false);
        }
    }

    private void resumeUI(View... views) {
        for (View view : views) {
            view.setEnabled(true);
        }
    }

    @Override
    protected void process(Bundle bundle) {
        // Read here and used later by the picture-mode button.
        fromCamera2 = getIntent().getBooleanExtra("fromCamera2", false);
        //校验权限
        checkPermission();
        // WaterManager is created only here. Location results and timer ticks that use it must
        // therefore arrive after process runs.
        waterManager = new WaterManager(binding.tvTime, binding.tvAddress, binding.tvLandMark, binding.tvTitle, binding.tvComment, binding.tvWeather, binding.camera, binding.llRemarkDetail, this);

        //异步获取相册包名，完成后检查游客首次登录
        ThreadUtils.executeByCached(new ThreadUtils.SimpleTask<Object>() {
            @Override
            public Object doInBackground() {
                ImageUtil.getGalleryPackageName();
                return null;
            }

            @Override
            public void onSuccess(Object result) {
                checkGuestFirstJoin();
            }
        });
        //开启GPS解析服务
        LocationUtils.setLocation(this);
        LocationUtils.setRegisterLocationListener(myListener);
    }

    /**
     * 检查游客账户是否首次登录,是则弹窗提示
     */
    private void checkGuestFirstJoin() {
        if (Constants.GUEST_LOGIN) {
            // The default is false, so the popup only shows when something has stored true under
            // this key.
            boolean isFirstGuest = SPUtils.getInstance().getBoolean(Constants.KEY_GUEST_FIRST_LOGIN, false);
            if (isFirstGuest) {
                GuestPopup guestPopup = new GuestPopup(this);
                guestPopup.setGuestClick(() -> KeyboardUtils.hideSoftInput(mContext));
                new XPopup.Builder(this).moveUpToKeyboard(true)
                        .autoFocusEditText(true)//是否让弹窗内的EditText自动获取焦点
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false)
                        .asCustom(guestPopup).show();
                // The flag is cleared right after showing, so the popup and the account append
                // happen once for each time the flag is set.
                SPUtils.getInstance().put(Constants.KEY_GUEST_FIRST_LOGIN, false);
                //记录游客弹窗已展示
                SPUtils.getInstance().put(Constants.KEY_GUEST_POPUP_SHOWN, true);
                //记录游客账号到本地
                String guestAccount = SPUtils.getInstance().getString(Constants.KEY_GUEST_ACCOUNT);
                // With no stored list, a new one-element list holding the current phone is saved
                // as JSON. Otherwise the phone is appended to the parsed list. If the stored list
                // parses to an empty list, nothing is appended.
                if (StringUtils.isEmpty(guestAccount)) {
                    List<String> accountsList = new ArrayList<>();
                    accountsList.add(SLoginState.getUserPhone());
                    SPUtils.getInstance().put(Constants.KEY_GUEST_ACCOUNT, GsonUtils.toJson(accountsList));
                } else {
                    List<String> accountsList = GsonUtils.fromJson(guestAccount, GsonUtils.getListType(String.class));
                    if (CollectionUtils.isNotEmpty(accountsList)) {
                        accountsList.add(SLoginState.getUserPhone());
                        SPUtils.getInstance().put(Constants.KEY_GUEST_ACCOUNT, GsonUtils.toJson(accountsList));
                    }
                }
            }
        }
    }

    private void checkPermission() {
        String[] permissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.RECORD_AUDIO,
                Manifest.permission.CAMERA};
        // The popup is shown only when at least one of the five permissions is missing.
        if (!PermissionUtils.isGranted(permissions)) {
            // For one manufacturer, a previous decline in the popup (stored under KEY_REQ_DENIED)
            // suppresses asking again.
            if (Build.MANUFACTURER.equalsIgnoreCase("Huawei")) {
                boolean manufactureDenied = SPUtils.getInstance().getBoolean(Constants.KEY_REQ_DENIED);
                if (manufactureDenied) {
                    return;
                }
            }
            PermissionAlertPopup permissionAlertPopup = new PermissionAlertPopup(mContext);
            // 设置权限弹窗标题和描述内容
            permissionAlertPopup.setData(getString(R.string.desc53), getString(R.string.desc54),
                    () -> PermissionX.init(this)
                            .permissions(permissions)
                            .onExplainRequestReason((scope, deniedList) -> scope.showRequestReasonDialog(deniedList, getString(R.string.desc29), getString(R.string.agree), getString(R.string.deny)))
                            .onForwardToSettings((scope, deniedList) -> scope.showForwardToSettingsDialog(deniedList, getString(R.string.desc30), getString(R.string.confirm), getString(R.string.cancel)))
                            .request((allGranted, grantedList, deniedList) -> {
                                if (!allGranted) {
                                    ToastUtils.showLong(R.string.desc31);
                                }
                            }), () -> {
                // 标记 manufactureDenied 为 true，表示用户已拒绝权限
                if (Build.MANUFACTURER.equalsIgnoreCase("Huawei")) {
                    SPUtils.getInstance().put(Constants.KEY_REQ_DENIED, true);
                }
                ToastUtils.showShort(getString(R.string.desc54));
            });
            new XPopup.Builder(mContext).dismissOnTouchOutside(false)
                    .dismissOnBackPressed(false)
                    .asCustom(permissionAlertPopup)
                    .show();
        }
    }

    @Override
    protected void initPageView() {
        // Set first, because LocationManager, listeners and popups all use mContext.
        mContext = this;
        initialFlash();
        // LocationManager hands its adapter back through this callback. initPageViewListener later
        // attaches an item listener to it.
        locationManager = new LocationManager(this, binding.rvLocation, adapter -> mLocationAdapter = adapter);
        //隐藏广角切换
        binding.SwitchWideView.setVisibility(View.GONE);
    }

    //根据 WATER_FLASH 初始化闪光灯状态
    private void initialFlash() {
        // The current WATER_FLASH (0 at first start) is the default. A stored value outside 0–2
        // leaves flash and the icon as they were.
        WATER_FLASH = SPUtils.getInstance("waterpreference").getInt("flashs", WATER_FLASH);
        if (WATER_FLASH == FLASH_OFF) {
            flash = FLASH_OFF;
            binding.flash2.setImageResource(R.drawable.icon_flash_off);
        } else if (WATER_FLASH == FLASH_AUTO) {
            flash = FLASH_AUTO;
            binding.flash2.setImageResource(R.drawable.icon_flash_auto);
        } else if (WATER_FLASH == FLASH_ON) {
            flash = FLASH_ON;
            binding.flash2.setImageResource(R.drawable.icon_flash_on);
        }
        // Only mode 0 turns the flash off; auto and on both map to Flash.ON.
        binding.camera.setFlash(flash == FLASH_OFF ? Flash.OFF : Flash.ON);
    }


    //网络或者定位服务提示文案
    private void setNetworkOrLocServiceTips(boolean isShow, boolean isLocProb) {
        binding.llTips.setVisibility(isShow ? View.VISIBLE : View.GONE);
        // isLocProb picks the location-service text when true and the network text when false.
        binding.tvTipsDesc.setText(isLocProb ? getString(R.string.desc44) + " " : getString(R.string.desc43) + " ");
        binding.tvTipsGoSetting.setText(isLocProb ? getString(R.string.desc46) : getString(R.string.desc45));
    }

    @Override
    protected void getNetWorkState(boolean enable) {
        super.getNetWorkState(enable);
        // When the network is off, the tip shows with the network text.
        setNetworkOrLocServiceTips(!enable, false);
    }

    //启动位置服务
    private void initLocations() {
        Util.isLocServiceEnable();
        boolean gpsEnabled = PermissionUtil.checkGpsEnabled(mContext);
        // "LOCATION" is the location permission group. If it is missing or the network is down,
        // the address is cleared and the tips bar shown. The tip text depends on the network:
        // location text when connected, network text when not.
        if (!PermissionUtils.isGranted("LOCATION") || !NetworkUtils.isConnected()) {
            waterManager.setAddressChange("", 0, 0, NetworkUtils.isConnected());
            setNetworkOrLocServiceTips(true, NetworkUtils.isConnected());
            return;
        }
        // Location starts only when GPS is enabled. Otherwise the tips bar is shown and a confirm
        // dialog offers the location settings page.
        if (gpsEnabled) {
            startLocation();
        } else {
            waterManager.setAddressChange("", 0, 0, true);
            setNetworkOrLocServiceTips(true, true);
            //号召用户设置位置服务
            new XPopup.Builder(mContext).asConfirm(getString(R.string.desc47), getString(R.string.desc30),
                    new OnConfirmListener() {
                        @Override
                        public void onConfirm() {
                            startActivity(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS));
                        }
                    }).show();
        }
    }

    //开始定位
    private void startLocation() {
        // Checks the location service a second time, because this method is also called from the
        // location button. When the service is off, the address is cleared and the network tip
        // shown.
        if (Util.isLocServiceEnable()) {
            LocationUtils.startLocation();
        } else {
            waterManager.setAddressChange("", 0, 0, false);
            setNetworkOrLocServiceTips(true, false);
        }
    }

    // 处理定位失败的逻辑，决定是否重试
    private void handleLocationFailure() {
        // Failures 1 through 3 each restart location. The fourth and later failures go to the else
        // branch, which releases any video waiting on location.
        if (retryCount < MAX_RETRY_COUNT) {
            // 如果重试次数小于最大重试次数，重新定位
            retryCount++;
            LocationUtils.reStartLocation();
            Log.d("marlo", "Location failed, retrying... Attempt " + retryCount);
        } else {
            // 达到最大重试次数，停止定位
            Log.d("marlo", "Max retry attempts reached, stopping location updates.");
            if (isWaitingForLocation) {
                isWaitingForLocation = false;
                processVideoAfterLocation();  // 停止位置后继续保存图片
            }
        }
    }

    // 在定位成功后继续保存图片
    private void processVideoAfterLocation() {
        // Completes the parked video once, then drops it, so a later call does nothing.
        if (pendingVideoResult != null) {
            onVideoTakenSuccess(pendingVideoResult);
            pendingVideoResult = null;  // 清除保存的照片数据
        }
    }


    private void locationSuccess(LocationResult locationResult) {
        country = locationResult.getCountry();
        province = locationResult.getProvince();
        cityNameWeather = locationResult.getCity();
        district = locationResult.getDistrict();
        getWeatherData();
    }

    private void getWeatherData() {
        // The weather query runs only when the result gave a district.
        if (district != null) {
            WeatherUtils.getWeatherJson(country, province, cityNameWeather, district, "", "", result -> {
                if (!StringUtils.isEmpty(result)) {
                    // The weather callback is moved to the UI thread before touching views, and
                    // empty replies are dropped.
                    runOnUiThread(() -> getWeatherDataSuccess(result));
                }
            });
        }
    }

    private void getWeatherDataSuccess(String json) {
        WeatherDetailBean weatherDetailBean = GsonUtils.fromJson(json, WeatherDetailBean.class);
        // Only a return code of "0" updates the weather views.
        if (StringUtils.equals("0", weatherDetailBean.getRtnCode())) {
            Locale systemLanguage = LanguageUtils.getSystemLanguage();
            String language = systemLanguage.getLanguage();
            String displayLanguage = systemLanguage.getDisplayLanguage();
            // For an English system language, the district name is shown in pinyin.
            if (language.equals("en") || displayLanguage.equals("English")) {
                binding.weatheradress.setText(PinyinUtils.ccs2Pinyin(district));
            } else {
                binding.weatheradress.setText(district);
            }
            List<WeatherDetailBean.DataDTO> dataList = weatherDetailBean.getData();
            if (CollectionUtils.isNotEmpty(dataList)) {
                // Only the first data entry's current conditions are used. weathertxt and the
                // temperature text are what the one-second timer passes to the watermark.
                WeatherDetailBean.DataDTO.ActualDTO actualDTO = dataList.get(0).getActual();
                String weaNum = actualDTO.getWea();
                weathertxt = WeatherUtils.setDetailWea(weaNum);
                WeatherUtils.setIndexWea(weaNum, binding.temperatureimage, "0");
                String tmp = actualDTO.getTmp();
                binding.temperature.setText(String.format("%s℃", tmp));
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // When this extra is set, resume only starts the other camera screen and skips opening the
        // camera and the timers. It is used once, so returning here later opens this screen.
        if (getIntent().getBooleanExtra("popEvent", false)) {
            getIntent().removeExtra("popEvent");
            startActivity(new Intent(mContext, CameraView2Act.class));
            return;
        }
        // The camera is opened on every resume and closed in onPause.
        binding.camera.open();
        //摄像头定位
        binding.tvLocation.setVisibility(View.VISIBLE);
        // The location checks and start run on every resume, which picks up permission or setting
        // changes made elsewhere.
        initLocations();
        //时间
        startAutoBanner();
        // Shows the loading placeholder in place of the thumbnail until a new video is saved.
        if (binding.pictureIv.getVisibility() == View.VISIBLE) {
            binding.pictureIv.setVisibility(View.GONE);
            binding.llImageScan.setVisibility(View.VISIBLE);
        }
        KeyboardUtils.hideSoftInput(this);
        // Re-enables the controls disabled by onVideoRecordingStart, in case a recording was cut
        // off by onPause.
        resumeUI(binding.tvModePicture, binding.toolbarSetting, binding.weatherlayout,
                binding.rlImageScan, binding.pictureIv, binding.tvLocation,
                binding.llExchangeFace);
    }

    /**
     * 转换屏幕方向
     *
     * @param orientation 实时方向
     */
    private void changeOrientation(int orientation) {
        // Sensor bands map to a screen rotation. 250–290 gives 90, 340–360 or 0–20 gives 0, 70–110
        // gives 270, and 160–200 gives 180. Readings in the gaps, such as 45, keep the current
        // rotation. Each branch returns early if the rotation is already set.
        if (orientation > 250 && orientation < 290) {
            if (Constants.mRotation == 90) {
                return;
            }
            // rotateIcon must run before Constants.mRotation is updated, since it animates from
            // the old value.
            rotateIcon(90);
            Constants.mRotation = 90;
            waterManager.turnLeftAndChangeWH((newWidth, newHeight) -> {
            });

        } else if ((orientation >= 340 && orientation <= 360) || (orientation >= 0 && orientation <= 20)) {
            if (Constants.mRotation == 0) {
                return;
            }
            rotateIcon(0);
            Constants.mRotation = 0;
            waterManager.defaultAndChangeWH((newWidth, newHeight) -> {
            });

        } else if (orientation > 70 && orientation < 110) {
            if (Constants.mRotation == 270) {
                return;
            }
            rotateIcon(270);
            Constants.mRotation = 270;
            waterManager.turnRightAndChangeWH((newWidth, newHeight) -> {
            });

        } else if (orientation >= 160 && orientation <= 200) {
            if (Constants.mRotation == 180) {
                return;
            }
            rotateIcon(180);
            Constants.mRotation = 180;
            waterManager.upsideDownAndChangeWH((newWidth, newHeight) -> {
            });

        }
    }

    private void rotateIcon(int finalAngle) {
        int finalToDegree;
        // Takes the short way across 0 and 360. Going from 270 to 0 animates 270→360, a 90° turn
        // instead of 270°. Going from 0 to 270 animates 0→-90.
        if (Constants.mRotation == 270 && finalAngle == 0) {
            finalToDegree = 360;
        } else if (Constants.mRotation == 0 && finalAngle == 270) {
            finalToDegree = -90;
        } else {
            finalToDegree = finalAngle;
        }

        startRotateAnim(Constants.mRotation, finalToDegree, 200, binding.llExchangeFace,
                binding.pictureIv, binding.rlImageScan);
        // The settings toolbar takes the same final angle through its own setter rather than
        // through the animator.
        binding.toolbarSetting.setRotateDegree(finalToDegree);
    }

    /**
     * 启动旋转动画
     *
     * @param durationMillis eg: 300
     */
    private void startRotateAnim(int fromDegree, int toDegree, long durationMillis, View... views) {
        // All views get the same from and to angles and play together in one AnimatorSet for the
        // given duration.
        if (views != null) {
            List<Animator> animatorList = new ArrayList<>();
            ObjectAnimator animator;
            AnimatorSet animatorSet = new AnimatorSet();
            for (View view : views) {
                animator = ObjectAnimator.ofFloat(view, "rotation", fromDegree, toDegree);
                animator.setDuration(durationMillis);
                animatorList.add(animator);
            }
            animatorSet.playTogether(animatorList);
            animatorSet.start();
        }

    }

    //每秒更新水印时间
    public synchronized void startAutoBanner() {
        timer = new Timer();
        TimerTask timerTask = new TimerTask() {
            @Override
            public void run() {
                // Each tick adds 1000 ms to realMills on the timer thread. Both the watermark time
                // and the recording clock read this value.
                MyApplication.realMills = MyApplication.realMills + 1000L;
                try {
                    runOnUiThread(() -> waterManager.setAutoChange(weathertxt, binding.temperature.getText().toString(), () -> binding.llRemarkDetail.post(() -> {
                        int pre = Constants.mRotation;
                        // Resetting the rotation to -1 makes changeOrientation skip its early
                        // return, so the watermark layout is reapplied after each refresh.
                        Constants.mRotation = -1;
                        // changeOrientation expects a sensor reading, so the saved angle is passed
                        // as the reading that gives it: rotation 90 comes from 250..290 and 270
                        // from 70..110 (0 and 180 map to themselves).
                        changeOrientation((360 - pre) % 360);
                    })));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        };
        // The first tick runs immediately, then one runs every 1000 ms.
        timer.schedule(timerTask, 0, 1000);
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (timer != null) {
            timer.cancel();
        }
        if (simpleTask != null) {
            simpleTask.cancel();
        }
        // Stopping any recording before closing the camera leads to the recording-end and
        // video-taken callbacks.
        binding.camera.stopVideo();
        binding.camera.close();
    }

    private void calculateFOV(CameraManager cameraManager) {
        try {
            //遍历所有摄像头，找到FOV最大的广角摄像头
            for (String cameraId : cameraManager.getCameraIdList()) {
                CameraCharacteristics characteristics = cameraManager.getCameraCharacteristics(cameraId);
                Integer facing = characteristics.get(CameraCharacteristics.LENS_FACING);
                // Only back cameras are ranked.
                if (facing != null && facing == CameraCharacteristics.LENS_FACING_BACK) {
                    //仅处理后置摄像头

                    //获取配置信息：可以是支持JPEG格式输出的照片大小、支持SurfaceTexture预览的尺寸等
                    StreamConfigurationMap map = characteristics.get(CameraCharacteristics.SCALER_STREAM_CONFIGURATION_MAP);
                    if (map == null) {
                        continue;
                    }
                    //检查设备是否支持 256（JPEG 格式）的像素格式。
                    //通过 getOutputSizes 方法获取特定图片格式或类的支持尺寸列表。SurfaceTexture.class 表示该相机设备支持输出到 SurfaceTexture 中。
                    if (map.getOutputSizes(ImageFormat.JPEG) == null || map.getOutputSizes(SurfaceTexture.class) == null) {
                        continue;
                    }

                    //获取AVAILABLE_MAX_DIGITAL_ZOOM
                    Float value = characteristics.get(CameraCharacteristics.SCALER_AVAILABLE_MAX_DIGITAL_ZOOM);
                    // When the maximum digital zoom is not reported, 1.0 is used.
                    maxZoom = value == null ? 1.0f : value;

                    //获取相机焦距
                    float[] focalLength = characteristics.get(CameraCharacteristics.LENS_INFO_AVAILABLE_FOCAL_LENGTHS);
                    if (ArrayUtils.isEmpty(focalLength) || focalLength == null) {
                        Log.d("marlo", "获取摄像头焦距失败");
                        continue;
                    }
                    //取出焦距数组中的最大值
                    float maxFocalLength = focalLength[0];
                    for (float vFocalLength : focalLength) {
                        maxFocalLength = Math.max(vFocalLength, maxFocalLength);
                    }

                    SizeF size = characteristics.get(CameraCharacteristics.SENSOR_INFO_PHYSICAL_SIZE);
                    if (size == null) {
                        Log.d("marlo", "获取传感器物理尺寸失败");
                        continue;
                    }
                    //以sensor中心到长边边沿中心的距离为示例，求取水平视角
                    float w = size.getWidth();
                    float h = size.getHeight();

                    //利用三角函数，计算水平 视角和竖直 视角
                    float horizonalAngle = (float) (2 * Math.atan((w / (maxFocalLength * 2))));
                    float verticalAngle = (float) (2 * Math.atan((h / (maxFocalLength * 2))));
                    //score = 水平视角 * 竖直视角，选出score最大的作为广角相机
                    float score = horizonalAngle * verticalAngle;
                    // Only a strictly higher score replaces the saved id, so on a tie the first
                    // camera checked is kept.
                    if (score > maxFov) {
                        maxFov = score;
                        Log.w("marlo", "cameraId:" + cameraId);
                        mWideCameraId = Integer.parseInt(cameraId);
                    }
                    Log.w("marlo", "calculateFOV horizonalAngle:" + horizonalAngle + " verticalAngle:" + verticalAngle);
                    Log.w("marlo", "mWideCameraId:" + mWideCameraId);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        //停止GPS解析服务
        LocationUtils.stopLocation();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the camera view and unregisters the location listener registered in process.
        binding.camera.destroy();
        LocationUtils.destroy(myListener);
    }
}
