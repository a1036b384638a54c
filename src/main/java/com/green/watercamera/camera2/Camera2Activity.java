/*
 * Runs a camera2 screen, through Camera2Controller, that shares the main camera's watermark
 * overlay. The first location result fills in address, weather and nearby landmarks. While the
 * screen is resumed, a one-second timer advances the shared MyApplication.realMills, keeps asking
 * for location until a fix arrives, and refreshes the overlay. onPause stops the timer and
 * releases the camera. Captured JPEGs come in through onImageAvailable, where they are turned
 * upright, watermarked, saved and shown as the thumbnail. mLocationAdapter must be delivered by
 * LocationManager's callback before the listeners are wired.
 */
package com.green.watercamera.camera2;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.Image;
import android.media.ImageReader;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.LanguageUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.green.watercamera.MyApplication;
import com.green.watercamera.R;
import com.green.watercamera.adapter.LocationAdapter;
import com.green.watercamera.bean.PictureResultEntity;
import com.green.watercamera.bean.WeatherDetailBean;
import com.green.watercamera.cameraview.WaterManager;
import com.green.watercamera.databinding.ActivitySurfaceCamera2Binding;
import com.green.watercamera.main.BaseActivity;
import com.green.watercamera.main.Constants;
import com.green.watercamera.service.TaskPhotoListener;
import com.green.watercamera.utils.AnimationUtil;
import com.green.watercamera.utils.ImageUtil;
import com.green.watercamera.utils.LocationManager;
import com.green.watercamera.utils.PinyinUtils;
import com.green.watercamera.utils.WeatherUtils;
import com.green.watercamera.video.VideoCaptureActivity;
import com.jalriro.locationlibrary.LocationListener;
import com.jalriro.locationlibrary.LocationResult;
import com.jalriro.locationlibrary.LocationResultLister;
import com.jalriro.locationlibrary.LocationUtils;

import java.nio.ByteBuffer;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Wide-angle camera screen on camera2 (Camera2Controller). Photos get the same watermark and album
 * entry as the main camera; back returns result 1111.
 */
public class Camera2Activity extends BaseActivity {
    /**
     * Values stored under "flashs" in the "waterpreference" preferences.
     */
    public static int FLASH_OFF = 0;//关闭
    public static int FLASH_AUTO = 1;//自动
    public static int FLASH_ON = 2;//开启

    private ActivitySurfaceCamera2Binding binding;
    private Camera2Controller mController;
    private WaterManager waterManager;
    private LocationManager locationManager;
    private LocationAdapter mLocationAdapter;
    private LocationListener mLocationListener;
    /**
     * Stays false until a location result arrives; each timer tick restarts location while it is
     * false.
     */
    private boolean isLocated;
    private Timer timer;
    private int flash;
    private boolean isScaled;
    /**
     * Empty until weather arrives; every tick passes it to the overlay.
     */
    private String weathertxt = "";

    @Override
    protected void loadLayout() {
        binding = ActivitySurfaceCamera2Binding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initPageView() {
        waterManager = new WaterManager(binding.tvTime, binding.tvAddress, binding.tvLandMark, binding.tvTitle, binding.tvComment, binding.tvWeather, binding.cameraView, binding.llRemarkDetail, this);
        // The controller calls onImageAvailable on each capture.
        mController = new Camera2Controller(this, binding.cameraView, this::onImageAvailable);
        // LocationManager hands back the adapter it built for the landmark list.
        locationManager = new LocationManager(this, binding.layoutLocation.rvLocation, adapter -> mLocationAdapter = adapter);
        flash = SPUtils.getInstance("waterpreference").getInt("flashs", FLASH_OFF);
        binding.flash.setImageResource(flash == FLASH_OFF ? R.drawable.icon_flash_off : flash == FLASH_AUTO ? R.drawable.icon_flash_auto : R.drawable.icon_flash_on);
        // A missing preference shows the wide switch on.
        binding.SwitchWideView.setChecked(SPUtils.getInstance("waterpreference").getBoolean("preference_wide_style", true));
    }

    @Override
    protected void process(Bundle savedInstanceState) {
        // The landmark picked on the main screen, until the nearby list comes in.
        waterManager.setCurLocationInfo(Constants.SELECT_ADDRESS);
        mLocationListener = new LocationListener(new LocationResultLister() {
            @Override
            public void onLocationResult(LocationResult result) {
                // Set before stopping, so later ticks no longer restart location.
                isLocated = true;
                LocationUtils.stopLocation();
                // A null address becomes empty before the country name 中国 is stripped from it.
                String address = StringUtils.null2Length0(result.getAddressStr()).replace("中国", "");
                waterManager.setAddressChange(address, result.getLongitude(), result.getLatitude(), true);
                getWeatherData(result);
                locationManager.getNearlyHotel(Camera2Activity.this, waterManager, result.getLatitude(), result.getLongitude(), result.getPoiList(), () -> {
                });
            }

            // Failures leave isLocated false: the timer starts location again.
            @Override
            public void onServerError() {
            }

            @Override
            public void onNetWorkException() {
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
        LocationUtils.setRegisterLocationListener(mLocationListener);
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    protected void initPageViewListener() {
        ClickUtils.applyGlobalDebouncing(binding.takePictureIv, view -> {
            // A true return captures right away; otherwise the listener captures on onContinue or
            // shows a toast on onCancel.
            if (canPhoto(TimeUtils.getNowMills(), MyApplication.realMills, MyApplication.getRealTimeSuccess, new TaskPhotoListener() {
                @Override
                public void onContinue() {
                    mController.takePicture();
                }

                @Override
                public void onCancel() {
                    ToastUtils.showShort(R.string.desc51);
                }
            })) {
                mController.takePicture();
            }
        });
        ClickUtils.applyGlobalDebouncing(binding.flash, view -> {
            // Toggles only between off and on; a stored auto value turns off on the first tap.
            flash = flash == FLASH_OFF ? FLASH_ON : FLASH_OFF;
            SPUtils.getInstance("waterpreference").put("flashs", flash);
            binding.flash.setImageResource(flash == FLASH_ON ? R.drawable.icon_flash_on : R.drawable.icon_flash_off);
            ToastUtils.showShort(flash == FLASH_ON ? R.string.Flash_on : R.string.Flash_off);
        });
        ClickUtils.applyGlobalDebouncing(binding.rotateIv, view -> {
            // Taps are dropped while the controller reports that it is still opening.
            if (!mController.isOpening()) {
                mController.switchCamera();
            }
        });
        ClickUtils.applyGlobalDebouncing(binding.SwitchWideView, view -> {
            if (!mController.isOpening()) {
                mController.switchwideCamera();
                binding.SwitchWideView.setChecked(!binding.SwitchWideView.isChecked());
            }
        });
        binding.scaleTxt.setOnClickListener(view -> mController.handleZoom2Double());
        // The album icon and the thumbnail both open the album.
        ClickUtils.applyGlobalDebouncing(new View[]{binding.ivImageScan, binding.pictureIv}, view -> ImageUtil.openAlbum(this));
        ClickUtils.applyGlobalDebouncing(binding.tvLocation, view -> AnimationUtil.doLayoutInAnim(binding.layoutLocation.rlLocation));
        ClickUtils.applyGlobalDebouncing(binding.layoutLocation.ivCancel, view -> AnimationUtil.doLayoutOutAnim(binding.layoutLocation.rlLocation));
        // LocationAdapter calls this before redrawing, so setting SELECT_ADDRESS here moves its
        // marker to the tapped row.
        mLocationAdapter.setOnItemListener(address -> {
            Constants.SELECT_ADDRESS = address;
            waterManager.setCurLocationInfo(address);
            AnimationUtil.doLayoutOutAnim(binding.layoutLocation.rlLocation);
        });
        // The extra marks that the video screen was opened from this one.
        binding.tvModeVideo.setOnClickListener(view -> startActivity(new Intent(this, VideoCaptureActivity.class).putExtra("fromCamera2", true)));

        // Pinch zooms a step per 5% of spread; a tap that was no pinch focuses there.
        ScaleGestureDetector scaleDetector = new ScaleGestureDetector(this, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // Returning false lets small spreads add up to a 5% step.
                if (Math.abs(detector.getScaleFactor() - 1) < 0.05f) {
                    return false;
                }
                isScaled = true;
                mController.handleZoom(detector.getScaleFactor() > 1);
                return true;
            }
        });
        binding.cameraView.setOnTouchListener((view, event) -> {
            scaleDetector.onTouchEvent(event);
            // A new press clears the pinch flag; a lift with no pinch focuses at the view
            // coordinates.
            if (event.getAction() == MotionEvent.ACTION_DOWN) {
                isScaled = false;
            } else if (event.getAction() == MotionEvent.ACTION_UP && !isScaled) {
                mController.focusOnPoint((int) event.getX(), (int) event.getY());
            }
            return true;
        });
    }

    //  天气：同主相机，填右上角天气并进入水印
    private void getWeatherData(LocationResult result) {
        String district = result.getDistrict();
        // Without a district no weather is requested.
        if (district == null) return;
        WeatherUtils.getWeatherJson(result.getCountry(), result.getProvince(), result.getCity(), district, "", "", json -> {
            // Empty or unparsable JSON gives null; only rtnCode "0" with a non-empty data list is
            // used.
            WeatherDetailBean bean = StringUtils.isEmpty(json) ? null : GsonUtils.fromJson(json, WeatherDetailBean.class);
            if (bean == null || !StringUtils.equals("0", bean.getRtnCode()) || CollectionUtils.isEmpty(bean.getData())) return;
            // The first data entry's current conditions fill the header and overlay.
            WeatherDetailBean.DataDTO.ActualDTO actualDTO = bean.getData().get(0).getActual();
            // Views are touched on the main thread whatever thread the callback ran on.
            runOnUiThread(() -> {
                // English shows the district in pinyin, as on the main screen.
                binding.weatheradress.setText(LanguageUtils.getSystemLanguage().getLanguage().equals("en") ? PinyinUtils.ccs2Pinyin(district) : district);
                // Kept for the timer, which feeds it to the overlay every second.
                weathertxt = WeatherUtils.setDetailWea(actualDTO.getWea());
                WeatherUtils.setIndexWea(actualDTO.getWea(), binding.temperatureimage, "0");
                // Example: tmp "25" shows as "25℃".
                binding.temperature.setText(String.format("%s℃", actualDTO.getTmp()));
            });
        });
    }

    //  ImageReader 回调：JPEG 转正后加水印存入相册
    private void onImageAvailable(ImageReader reader) {
        // Takes the newest frame and drops any older queued ones; null when nothing is queued.
        Image image = reader.acquireLatestImage();
        if (image == null) {
            return;
        }
        ByteBuffer buffer = image.getPlanes()[0].getBuffer();
        // A JPEG arrives in a single plane, so its bytes are copied out whole.
        byte[] data = new byte[buffer.remaining()];
        buffer.get(data);
        // Closed right after copying so the reader's limited image slots free up for the next
        // capture.
        image.close();
        // Turned by the controller's reported picture orientation before the watermark is drawn.
        Bitmap bitmap = ImageUtil.rotateBitmap(BitmapFactory.decodeByteArray(data, 0, data.length), mController.getPictureOrientation(), false, true);
        // The overlay here stays upright, so its offsets are those of rotation 0.
        waterManager.drawWaterText(bitmap, 0, this, this::setThumbnail);
    }

    /**
     * Shows the saved photo as the thumbnail in place of the album icon.
     */
    private void setThumbnail(PictureResultEntity entity) {
        binding.pictureIv.setImageBitmap(entity.bitmap);
        binding.pictureIv.setVisibility(View.VISIBLE);
        binding.ivImageScan.setVisibility(View.GONE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mController.checkTextureView();
        // A cancelled Timer cannot be scheduled again, so each resume makes a new one.
        timer = new Timer();
        // No delay, so the first tick runs at once, then every 1000 ms.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The main screen's clock is paused meanwhile, so this one advances it.
                MyApplication.realMills += 1000;
                // The TimerTask runs on the timer's thread, so location and overlay work is posted
                // to the main thread.
                runOnUiThread(() -> {
                    // The main screen stops the shared client when it stops, so keep asking.
                    if (!isLocated) {
                        LocationUtils.startLocation();
                    }
                    // No rotation here, so a settings change needs no re-layout.
                    waterManager.setAutoChange(weathertxt, binding.temperature.getText().toString(), () -> {
                    });
                });
            }
        }, 0, 1000);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Stopping the ticks also stops this screen from advancing realMills.
        timer.cancel();
        mController.releaseCamera();
    }

    @Override
    public void onBackPressed() {
        setResult(1111);
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistered so the shared location client no longer calls into this destroyed screen.
        LocationUtils.unRegisterLocationListener(mLocationListener);
    }
}
