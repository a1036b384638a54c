/*
 * Implements a full-screen popup on the camera page that lets the user pick the location text for
 * the photo watermark: one of up to two nearby hotels, or the nearest point of interest.
 * Construction starts location lookups and restarts the client every two seconds until a callback
 * arrives. MyLocationListener fills in the address and landmark, stops that timer and requests
 * nearby hotels over Retrofit and RxJava. The hotel reply fills three copies of the bubble:
 * upright, turned 90 degrees and turned -90 degrees. initOrientationListener swaps between those
 * copies and rotates the page's icons and remark layout as the device turns. Choosing a row writes
 * its text into the shared landmark label, which getLandmark later reads.
 */
package com.green.watercamera.widget;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.hardware.SensorManager;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.OrientationEventListener;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.baidu.location.Poi;
import com.green.watercamera.R;
import com.green.watercamera.bean.NearbyHotelTwoBean;
import com.green.watercamera.camera.SurfaceCameraActivity;
import com.green.watercamera.network.ExceptionHandle;
import com.green.watercamera.network.ProgressSubscriber;
import com.green.watercamera.network.RetrofitManager;
import com.green.watercamera.network.SubscriberOnNextListener;
import com.green.watercamera.utils.ChangePxFromDp;
import com.green.watercamera.utils.SLoginState;
import com.green.watercamera.utils.UpgradeUtil;
import com.green.watercamera.utils.Util;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * The same hotel and landmark rows exist three times, once per copy (pop, pop1, pop2). Every
 * change of text, icon or visibility is applied to all three so that whichever copy is visible
 * shows the same state.
 */
public class BubbleWindow extends PopupWindow implements View.OnClickListener {
    /**
     * Root of the inflated layout and the window's content. It fills the screen, so a tap outside
     * the bubble lands here and dismisses the window.
     */
    private RelativeLayout mPop;
    /**
     * Upright copy of the bubble, visible while dgreeFlag is 0.
     */
    private LinearLayout pop;
    private ImageView iv_landmark;// 地标
    private ImageView iv_hotel_one;
    private ImageView iv_hotel_two;
    private TextView tv_address;
    private TextView tvHotelOne;
    private TextView tvHotelTwo;
    private TextView tvLandMark;
    private LinearLayout hotel_layout_one;
    private LinearLayout hotel_layout_two;
    private LinearLayout landmark_layout;
    /**
     * Filled only by MyLocationListener. A GPS fix with a radius over 60 leaves the coordinates
     * unchanged, so they stay 0.0 until a usable fix arrives.
     */
    private String GPSadress;
    private double GPSlongitude;
    private double GPSlatitude;
    /**
     * Name of the first point of interest in the latest location callback. It stays null until one
     * arrives, and showPopupWindow refuses to open while it is empty.
     */
    private String landMark;
    /**
     * Records the selected row: 1 for the first hotel, 2 for the second, 3 for the landmark.
     * Written by onClick and by the hotel reply, and read back by getCurLocationInfo.
     */
    private int loactionType = 1;
    private LinearLayout ll;
    /**
     * Replaced by a new client in initLocations, so the client passed to the constructor is only
     * held until init runs.
     */
    public LocationClient mLocationClient;
    public BDAbstractLocationListener myListener;
    private TextView tv_landMark;
    private Activity context;
    private RelativeLayout.LayoutParams horizontalLayoutParams;
    private RelativeLayout.LayoutParams layoutParams;

    /**
     * True while the popup counts as open, or after a tap inside the bubble. Cleared on dismissal
     * and by any touch the window intercepts.
     */
    private boolean isShow = false;
    /**
     * Set only after a hotel reply whose result is "0". Until then showPopupWindow only shows a
     * waiting toast.
     */
    private boolean canshow = false;
    private OrientationEventListener mOrientationListener;
    private String hotelNameOne;
    private String hotelNameTwo;
    /**
     * Set by the post() runnables in getNearbyHotelRequest once pop1 and pop2 have been measured
     * and placed.
     */
    private boolean canshowLeft = false;
    private boolean canshowRight = false;

    /**
     * Copy of the bubble turned 90 degrees, shown when the sensor reports between 250 and 290
     * degrees.
     */
    private LinearLayout pop1;
    private ImageView iv_hotel_one1;
    private ImageView iv_hotel_two1;
    private TextView tvHotelOne1;
    private TextView tvHotelTwo1;
    private LinearLayout hotel_layout_one1;
    private LinearLayout hotel_layout_two1;
    private LinearLayout landmark_layout1;
    private LinearLayout ll1;
    private ImageView iv_landmark1;
    private TextView tvLandMark1;

    /**
     * Copy of the bubble turned -90 degrees, shown when the sensor reports between 70 and 110
     * degrees.
     */
    private LinearLayout pop2;
    private LinearLayout hotel_layout_one2;
    private LinearLayout hotel_layout_two2;
    private ImageView iv_hotel_one2;
    private ImageView iv_hotel_two2;
    private TextView tvHotelOne2;
    private TextView tvHotelTwo2;
    private LinearLayout ll2;
    private LinearLayout landmark_layout2;
    private TextView tvLandMark2;
    private ImageView iv_landmark2;
    private RotateImageView mLocationIv;
    private LinearLayout mRemarkDetailLayout;
    private View mCameraView;
    private RotateImageView mRotateIv;
    private RotateImageView mPictureIv;
    private RotateImageView mSetting;
    private RotateImageView mWideCamera;
    private RotateImageView mWaterSetting;
    /**
     * Tracks which copy is visible: 0 for pop, 1 for pop1, -1 for pop2. Visibility is only
     * rewritten when the new range needs a different value, not on every sensor event.
     */
    private int dgreeFlag;
    /**
     * Periodic restart of the location client. It is created in initLocations and cancelled by the
     * first location callback that reaches the end of onReceiveLocation.
     */
    private Timer timer;

    /**
     * Keeps references to camera-page views that the popup rotates or writes into, then builds the
     * window and starts location lookups right away.
     */
    public BubbleWindow(Activity context, LocationClient mLocationClient, RotateImageView locationIv, TextView address, TextView landMarkView, RotateImageView mWideCamera, RotateImageView mRotateIv, RotateImageView mPictureIv,
                        RotateImageView mSetting, RotateImageView mWaterSetting, LinearLayout remarkDetailLayout, View cameraView) {
        super(context);
        this.context = context;
        this.mLocationClient = mLocationClient;
        this.tv_address = address;
        this.tv_landMark = landMarkView;
        this.mWideCamera = mWideCamera;
        this.mRotateIv = mRotateIv;
        this.mPictureIv = mPictureIv;
        this.mSetting = mSetting;
        this.mWaterSetting = mWaterSetting;
        this.mLocationIv = locationIv;
        this.mRemarkDetailLayout = remarkDetailLayout;
        this.mCameraView = cameraView;
        // A pivot of (0,0) makes every setRotation in the orientation listener turn the remark
        // layout around its top-left corner. The translations set there are worked out for that
        // pivot.
        mRemarkDetailLayout.setPivotX(0);
        mRemarkDetailLayout.setPivotY(0);
        init(context);
    }

    public double getGPSlatitude() {
        return GPSlatitude;
    }

    public double getGPSlongitude() {
        return GPSlongitude;
    }

    public void setCurLocationInfo(String curLocationInfo) {//相机页显示的地理位置信息
        // With nothing chosen yet, for example hotelNameTwo before a reply with two hotels, the
        // label receives that unset value.
        tv_landMark.setText(curLocationInfo);
        // The label stays hidden while preference_water_label is false, but its text is still
        // updated, so getLandmark() depends only on WATER_LABEL.
        SharedPreferences preferences = context.getSharedPreferences("waterpreference", Context.MODE_PRIVATE);
        boolean isEnable = preferences.getBoolean("preference_water_label", true);
        if (!isEnable) {
            tv_landMark.setVisibility(View.GONE);
        } else {
            tv_landMark.setVisibility(View.VISIBLE);
        }
    }

    public String getCurAddress() {
        // The address text includes the coordinates in parentheses, as written by
        // MyLocationListener. It is returned only while the WATER_ADDRESS flag is set.
        return SurfaceCameraActivity.WATER_ADDRESS ? tv_address.getText().toString() : "";
    }

    public String getLandmark() {
        // Returns the label text chosen through this popup only while the WATER_LABEL flag is set,
        // otherwise an empty string.
        return SurfaceCameraActivity.WATER_LABEL ? tv_landMark.getText().toString() : "";
    }

    private void init(Context context) {
        // Views must exist before initLocations registers the listener, because the listener
        // writes into tvLandMark, tv_address and the hotel rows.
        initView(context);
        // With focus off the window does not take key focus. Outside touches are still reported
        // because of the transparent background set below.
        setFocusable(false);//focusable可理解为窗口是否拦截事件
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The interceptor returns false, so it only clears isShow and never consumes the touch.
        // The touch still reaches the popup's views.
        setTouchInterceptor(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (isShow) {
                    isShow = false;
                }
                return false;
            }
        });
        initLocations();
    }

    private void initView(Context context) {
        // One layout holds all three bubble copies. Each copy's rows are looked up by their own
        // ids, with suffix 1 or 2, and routed to this class's onClick.
        mPop = (RelativeLayout) LayoutInflater.from(context).inflate(R.layout.bubble_popupwindow, null);
        layoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        pop = mPop.findViewById(R.id.pop);
        pop.setVisibility(View.VISIBLE);
        horizontalLayoutParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        // Leaves a 15dp right margin on the upright copy. dp2px converts that to pixels for the
        // screen density.
        horizontalLayoutParams.setMargins(0, 0, ChangePxFromDp.dp2px(context, 15), 0);
        pop.setLayoutParams(horizontalLayoutParams);
        hotel_layout_one = mPop.findViewById(R.id.hotel_layout_one);
        hotel_layout_two = mPop.findViewById(R.id.hotel_layout_two);
        landmark_layout = mPop.findViewById(R.id.landmark_layout);
        ll = mPop.findViewById(R.id.ll);
        iv_landmark = mPop.findViewById(R.id.iv_landmark);
        iv_hotel_one = mPop.findViewById(R.id.iv_hotel_one);
        iv_hotel_two = mPop.findViewById(R.id.iv_hotel_two);
        landmark_layout.setOnClickListener(this);
        hotel_layout_one.setOnClickListener(this);
        hotel_layout_two.setOnClickListener(this);
        // Making ll clickable lets a tap inside the bubble be handled here, in onClick, rather
        // than reaching mPop's dismiss listener.
        ll.setOnClickListener(this);
        tvLandMark = mPop.findViewById(R.id.tv_landmark);
        tvHotelOne = mPop.findViewById(R.id.tv_hotel_one);
        tvHotelTwo = mPop.findViewById(R.id.tv_hotel_two);

        pop1 = mPop.findViewById(R.id.pop1);
        hotel_layout_one1 = mPop.findViewById(R.id.hotel_layout_one1);
        hotel_layout_two1 = mPop.findViewById(R.id.hotel_layout_two1);
        landmark_layout1 = mPop.findViewById(R.id.landmark_layout1);
        ll1 = mPop.findViewById(R.id.ll1);
        iv_landmark1 = mPop.findViewById(R.id.iv_landmark1);
        iv_hotel_one1 = mPop.findViewById(R.id.iv_hotel_one1);
        iv_hotel_two1 = mPop.findViewById(R.id.iv_hotel_two1);
        landmark_layout1.setOnClickListener(this);
        hotel_layout_one1.setOnClickListener(this);
        hotel_layout_two1.setOnClickListener(this);
        ll1.setOnClickListener(this);
        tvLandMark1 = mPop.findViewById(R.id.tv_landmark1);
        tvHotelOne1 = mPop.findViewById(R.id.tv_hotel_one1);
        tvHotelTwo1 = mPop.findViewById(R.id.tv_hotel_two1);

        pop2 = mPop.findViewById(R.id.pop2);
        hotel_layout_one2 = mPop.findViewById(R.id.hotel_layout_one2);
        hotel_layout_two2 = mPop.findViewById(R.id.hotel_layout_two2);
        landmark_layout2 = mPop.findViewById(R.id.landmark_layout2);
        iv_landmark2 = mPop.findViewById(R.id.iv_landmark2);
        ll2 = mPop.findViewById(R.id.ll2);
        iv_hotel_one2 = mPop.findViewById(R.id.iv_hotel_one2);
        iv_hotel_two2 = mPop.findViewById(R.id.iv_hotel_two2);
        landmark_layout2.setOnClickListener(this);
        hotel_layout_one2.setOnClickListener(this);
        hotel_layout_two2.setOnClickListener(this);
        ll2.setOnClickListener(this);
        tvLandMark2 = mPop.findViewById(R.id.tv_landmark2);
        tvHotelOne2 = mPop.findViewById(R.id.tv_hotel_one2);
        tvHotelTwo2 = mPop.findViewById(R.id.tv_hotel_two2);

        setContentView(mPop);
        // A full-screen size is what lets mPop catch taps everywhere outside the bubble.
        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        mPop.setLayoutParams(layoutParams);
        // Dismissing here also clears isShow, so callers reading isShow() see the closed state.
        mPop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                BubbleWindow.this.dismiss();
                isShow = false;
            }
        });
    }

    /**
     * 控制气泡页选择地址类型旋转的监听
     */
    public void initOrientationListener() {//处理旋转
        // Must be called by the owning screen before unregisterOrientation. Sensor angles fall
        // into four bands: 250–290 turned right, 340–20 upright, 70–110 turned left, 160–200
        // upside down. Angles between bands, such as 45, change no layout and only run the reset
        // at the end.
        mOrientationListener =
                new OrientationEventListener(context, SensorManager.SENSOR_DELAY_NORMAL) {
                    @Override
                    public void onOrientationChanged(int rotation) {
                        Log.d("felix", "onOrientationChanged: " + rotation);
                        // ORIENTATION_UNKNOWN is reported when the device lies flat; returning
                        // here skips the layout work and also skips the reset of the bubble
                        // variants at the bottom.
                        if (rotation == ORIENTATION_UNKNOWN) {
                            return;
                        } else if (rotation > 250 && rotation < 290) {//向右旋转90度
                            rotateIv(90);
                            mRemarkDetailLayout.setTranslationX(0);
                            mRemarkDetailLayout.setTranslationY(0);
                            mRemarkDetailLayout.setRotation(90);
                            mRemarkDetailLayout.setTranslationX(mRemarkDetailLayout.getMeasuredHeight());
                            // WATER_STYLE decides whether the vertical offset is based on the
                            // layout's own width or on the camera view's height.
                            if (SurfaceCameraActivity.WATER_STYLE) {
                                mRemarkDetailLayout.setTranslationY(
                                        -mRemarkDetailLayout.getMeasuredWidth() +
                                                mRemarkDetailLayout.getMeasuredHeight());
                            } else {
                                mRemarkDetailLayout.setTranslationY(
                                        -mCameraView.getMeasuredHeight() +
                                                mRemarkDetailLayout.getMeasuredHeight());
                            }
                            // The rotated bubble variants are only swapped in once both post()
                            // runnables in getNearbyHotelRequest have set their pivots and
                            // offsets. Before that, pop1 and pop2 have not been positioned yet.
                            if (canshowLeft && canshowRight) {
                                // The flag check keeps repeated events within the same band from
                                // rewriting visibility each time.
                                if (dgreeFlag != 1) {
                                    pop1.setVisibility(View.VISIBLE);
                                    pop.setVisibility(View.GONE);
                                    pop2.setVisibility(View.GONE);
                                }
                                dgreeFlag = 1;
                            }
                        } else if ((rotation >= 340 && rotation <= 360) || (rotation >= 0 && rotation <= 20)) {
                            rotateIv(0);
                            mRemarkDetailLayout.setTranslationX(0);
                            mRemarkDetailLayout.setTranslationY(0);
                            mRemarkDetailLayout.setRotation(0);
                            if (canshowLeft && canshowRight) {
                                if (dgreeFlag != 0) {
                                    pop.setVisibility(View.VISIBLE);
                                    pop1.setVisibility(View.GONE);
                                    pop2.setVisibility(View.GONE);
                                }
                                dgreeFlag = 0;
                            }
                        } else if (rotation > 70 && rotation < 110) {// 向左旋转90度
                            // Icons get 270 degrees here, while the remark layout is turned by
                            // -90. With the same 600 by 200 px layout, translationX becomes 600 -
                            // 200 = 400.
                            rotateIv(270);
                            mRemarkDetailLayout.setTranslationX(0);
                            mRemarkDetailLayout.setTranslationY(0);
                            mRemarkDetailLayout.setRotation(-90);
                            mRemarkDetailLayout.setTranslationX(
                                    mRemarkDetailLayout.getMeasuredWidth() -
                                            mRemarkDetailLayout.getMeasuredHeight());
                            // Under WATER_STYLE the vertical offset is -cameraHeight + 600 + 200
                            // for the example size. Otherwise it is simply the layout's height,
                            // 200.
                            if (SurfaceCameraActivity.WATER_STYLE) {
                                mRemarkDetailLayout.setTranslationY(
                                        -mCameraView.getMeasuredHeight() +
                                                +mRemarkDetailLayout.getMeasuredWidth() +
                                                mRemarkDetailLayout.getMeasuredHeight());
                            } else {
                                mRemarkDetailLayout.setTranslationY(
                                        mRemarkDetailLayout.getMeasuredHeight());
                            }
                            if (canshowLeft && canshowRight) {
                                if (dgreeFlag != -1) {
                                    pop2.setVisibility(View.VISIBLE);
                                    pop1.setVisibility(View.GONE);
                                    pop.setVisibility(View.GONE);
                                }
                                dgreeFlag = -1;
                            }
                        } else if (rotation >= 160 && rotation <= 200) { // 设备颠倒.
                            // Turning 180 degrees around the top-left corner puts the layout up
                            // and to the left. The offsets of width (600) and -cameraHeight + 2 ×
                            // 200 place it again. The bubble uses the upright copy with flag 0.
                            rotateIv(180);
                            mRemarkDetailLayout.setTranslationX(0);
                            mRemarkDetailLayout.setTranslationY(0);
                            mRemarkDetailLayout.setRotation(180);
                            mRemarkDetailLayout.setTranslationX(mRemarkDetailLayout.getMeasuredWidth());
                            mRemarkDetailLayout.setTranslationY(
                                    -mCameraView.getMeasuredHeight() +
                                            mRemarkDetailLayout.getMeasuredHeight() * 2);
                            if (canshowLeft && canshowRight) {
                                if (dgreeFlag != 0) {
                                    pop.setVisibility(View.VISIBLE);
                                    pop1.setVisibility(View.GONE);
                                    pop2.setVisibility(View.GONE);
                                }
                                dgreeFlag = 0;
                            }
                        }
                        // Until both rotated copies have been placed, only the upright copy is
                        // shown, whatever the band.
                        if (!(canshowLeft && canshowRight)) {
                            if (dgreeFlag != 0) {
                                pop.setVisibility(View.VISIBLE);
                                pop1.setVisibility(View.GONE);
                                pop2.setVisibility(View.GONE);
                            }
                            dgreeFlag = 0;
                        }
                    }
                };
        // On a device without a usable sensor the listener is left disabled and no rotation ever
        // happens.
        if (mOrientationListener.canDetectOrientation()) {
            mOrientationListener.enable();//开始监听
        } else {
            mOrientationListener.disable();
        }
    }

    /**
     * Applies one angle, 0, 90, 180 or 270, to all six camera-page icons so that they turn
     * together.
     */
    private void rotateIv(int rotation) {
        mRotateIv.setRotateDegree(rotation);
        mWideCamera.setRotateDegree(rotation);
        mPictureIv.setRotateDegree(rotation);
        mSetting.setRotateDegree(rotation);
        mWaterSetting.setRotateDegree(rotation);
        mLocationIv.setRotateDegree(rotation);

    }

    private void initLocations() {
        Util.isLocServiceEnable(context);
        Util.addActivity(context);
        // Built on the application context, which outlives the activity. It replaces the client
        // given to the constructor.
        mLocationClient = new LocationClient(context.getApplicationContext());
        //设置定位条件
        LocationClientOption option = new LocationClientOption();
        myListener = new MyLocationListener();
        option.setOpenGps(true); // 打开gps
        option.setCoorType("bd09ll"); // 设置坐标类型
        option.setIsNeedAddress(true);
        option.setIsNeedLocationPoiList(true);
        mLocationClient.setLocOption(option);
        //注册位置监听器
        mLocationClient.registerLocationListener(myListener);
        Handler handler = new Handler();
        // After a one-second delay, and only for a logged-in user, a login layout is inflated and
        // passed to UpgradeUtil.init.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (SLoginState.getIsUserLogin()) {
                    View view = LayoutInflater.from(context).inflate(R.layout.activity_login_new, null);
                    UpgradeUtil.init(context, view);
                }
            }
        }, 1000);
        // 每2秒重新开始定位，直到收到定位结果
        timer = new Timer();
        // TimerTask runs on the Timer's own thread. It starts at once and then every 2000 ms,
        // stopping a running client before starting it again.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                if (mLocationClient.isStarted()) {
                    mLocationClient.stop();
                }
                mLocationClient.start();
            }
        }, 0, 2000);


    }

    /**
     * Each callback updates the address and coordinates by fix type, updates the landmark from the
     * first point of interest, refreshes the address label, stops the restart timer and asks for
     * nearby hotels.
     */
    public class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location == null) {
                return;
            }
            int type = location.getLocType();
            float radius = location.getRadius();
            // The address is taken even from a coarse GPS fix. Only the coordinates wait for a
            // radius of 60 or less; a larger radius restarts the client and keeps the earlier
            // coordinates, which are 0.0 before any fix.
            if (type == BDLocation.TypeGpsLocation) {
                GPSadress = location.getAddrStr();
                if (radius > 60) {
                    mLocationClient.stop();
                    mLocationClient.start();
                } else {
                    GPSlongitude = location.getLongitude();
                    GPSlatitude = location.getLatitude();
                }
            } else if (type == BDLocation.TypeNetWorkLocation) {
                GPSadress = location.getAddrStr();
                GPSlongitude = location.getLongitude();
                GPSlatitude = location.getLatitude();
            } else if (type == BDLocation.TypeServerCheckKeyError) {
                mLocationClient.stop();
                mLocationClient.start();
            }

            List<Poi> poiList = location.getPoiList();
            // Only the first point of interest is used. An empty or missing list leaves landMark
            // and the landmark rows as they were.
            if (poiList != null && poiList.size() > 0) {//存在相关兴趣点
                landMark = poiList.get(0).getName();
                tvLandMark.setText("地标：" + landMark);
                tvLandMark1.setText("地标：" + landMark);
                tvLandMark2.setText("地标：" + landMark);
                landmark_layout.setVisibility(View.VISIBLE);
                landmark_layout1.setVisibility(View.VISIBLE);
                landmark_layout2.setVisibility(View.VISIBLE);

            }
            if (GPSadress != null) {
                // Removes every occurrence of that fixed text from the address before display.
                GPSadress = GPSadress.replace("中国", "");
            }
            // Example: address A with longitude 116.4 and latitude 39.9 gives A(116.4,39.9).
            // getCurAddress returns this whole string.
            tv_address.setText(GPSadress + "(" + GPSlongitude + "," + GPSlatitude + ")");
            SharedPreferences preferences = context.getSharedPreferences("waterpreference", Context.MODE_PRIVATE);
            boolean isEnable = preferences.getBoolean("preference_water_address", true);
            if (!isEnable) {
                tv_address.setVisibility(View.GONE);
            } else {
                tv_address.setVisibility(View.VISIBLE);
            }
            // Cancelling an already cancelled Timer has no effect, so later callbacks pass here
            // harmlessly. Each callback that reaches this point still sends a new hotel request.
            timer.cancel();
            getNearbyHotelRequest(GPSlongitude, GPSlatitude);
            // A GPS fix too coarse to use keeps the client running for the new fix asked above.
            if (type != BDLocation.TypeGpsLocation || radius <= 60) {
                mLocationClient.stop();
            }
        }
    }

    public void setShow(boolean show) {
        // Lets the camera page record whether it considers the popup open.
        this.isShow = show;
    }

    public boolean isShow() {
        return this.isShow;
    }

    public void showPopupWindow() {
        // Two gates apply: without a landmark a toast asks the user to enable location services;
        // without a successful hotel reply a toast asks the user to wait.
        if (Util.isEmpty(landMark)) {
            Toast.makeText(context, "请开启系统位置服务权限", Toast.LENGTH_LONG).show();
            return;
        }
        if (canshow) {
            // No gravity with offsets (0,0) anchors the full-screen window at the top-left corner
            // of the window that holds the location icon.
            showAtLocation(mLocationIv, Gravity.NO_GRAVITY, 0, 0);
            // isShow is set after the window has been shown. It is cleared by a selection, a tap
            // on the backdrop or any intercepted touch.
            isShow = true;
        } else {
            Toast.makeText(context, "正在获取您当前位置，请稍后...", Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onClick(View v) {
        // Each case groups the same row from all three copies. That keeps the nine selection icons
        // in step and writes the chosen text to the camera label before dismissing.
        switch (v.getId()) {
            case R.id.hotel_layout_one:
            case R.id.hotel_layout_one1:
            case R.id.hotel_layout_one2:
                loactionType = 1;
                iv_hotel_one.setImageResource(R.mipmap.location_selected);
                iv_hotel_two.setImageResource(R.mipmap.location_not_selected);
                iv_landmark.setImageResource(R.mipmap.location_not_selected);
                iv_hotel_one1.setImageResource(R.mipmap.location_selected);
                iv_hotel_two1.setImageResource(R.mipmap.location_not_selected);
                iv_landmark1.setImageResource(R.mipmap.location_not_selected);
                iv_hotel_one2.setImageResource(R.mipmap.location_selected);
                iv_hotel_two2.setImageResource(R.mipmap.location_not_selected);
                iv_landmark2.setImageResource(R.mipmap.location_not_selected);
                // The label is rewritten through setCurLocationInfo, so the water-label preference
                // is applied again.
                setCurLocationInfo(hotelNameOne);
                BubbleWindow.this.dismiss();
                isShow = false;
                break;
            case R.id.hotel_layout_two:
            case R.id.hotel_layout_two1:
            case R.id.hotel_layout_two2:
                loactionType = 2;
                iv_hotel_one.setImageResource(R.mipmap.location_not_selected);
                iv_hotel_two.setImageResource(R.mipmap.location_selected);
                iv_landmark.setImageResource(R.mipmap.location_not_selected);
                iv_hotel_one1.setImageResource(R.mipmap.location_not_selected);
                iv_hotel_two1.setImageResource(R.mipmap.location_selected);
                iv_landmark1.setImageResource(R.mipmap.location_not_selected);
                iv_hotel_one2.setImageResource(R.mipmap.location_not_selected);
                iv_hotel_two2.setImageResource(R.mipmap.location_selected);
                iv_landmark2.setImageResource(R.mipmap.location_not_selected);
                setCurLocationInfo(hotelNameTwo);
                BubbleWindow.this.dismiss();
                isShow = false;
                break;
            case R.id.landmark_layout:
            case R.id.landmark_layout1:
            case R.id.landmark_layout2:
                loactionType = 3;
                iv_hotel_one.setImageResource(R.mipmap.location_not_selected);
                iv_hotel_two.setImageResource(R.mipmap.location_not_selected);
                iv_landmark.setImageResource(R.mipmap.location_selected);
                iv_hotel_one1.setImageResource(R.mipmap.location_not_selected);
                iv_hotel_two1.setImageResource(R.mipmap.location_not_selected);
                iv_landmark1.setImageResource(R.mipmap.location_selected);
                iv_hotel_one2.setImageResource(R.mipmap.location_not_selected);
                iv_hotel_two2.setImageResource(R.mipmap.location_not_selected);
                iv_landmark2.setImageResource(R.mipmap.location_selected);
                setCurLocationInfo(landMark);
                BubbleWindow.this.dismiss();
                isShow = false;
                break;
            case R.id.ll:
            case R.id.ll1:
            case R.id.ll2:
                // A tap on the bubble body keeps the window open and only marks it as shown.
                isShow = true;
                break;
        }
    }

    public void unregisterOrientation() {
        // Depends on initOrientationListener having run, since mOrientationListener is only
        // assigned there.
        mOrientationListener.disable();
    }

    private void getNearbyHotelRequest(double longitude, double latitude) {
        // All values are sent as strings. The coordinates are the ones in the call, and 0.5 is the
        // fixed search distance.
        Map<String, String> params = new HashMap<String, String>();
        params.put("longitude", longitude + "");
        params.put("latitude", latitude + "");
        params.put("distance", "0.5");
        params.put("userId", SLoginState.getUserName());

        // The request runs on the io scheduler and the reply is handled on the main thread, which
        // is what lets onNext touch the views.
        RetrofitManager.getInstance().dpmsService.GetNearbyHotelTwo(params).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<NearbyHotelTwoBean>(new SubscriberOnNextListener<NearbyHotelTwoBean>() {
                    @Override
                    public void onNext(NearbyHotelTwoBean result) {
                        // Replies with any result other than "0" are ignored. canshow then stays
                        // false, so the popup keeps refusing to open.
                        if ("0".equals(result.getResult())) {
                            List<String> hotelNames = result.getResponseData().getHotelNames();
                            // With no hotels, both hotel rows are hidden in every copy, and the
                            // landmark becomes the selected and written label with type 3.
                            if (hotelNames == null || hotelNames.size() == 0) {// 没有请求到酒店信息

                                hotel_layout_one.setVisibility(View.GONE);
                                hotel_layout_one1.setVisibility(View.GONE);
                                hotel_layout_one2.setVisibility(View.GONE);

                                hotel_layout_two.setVisibility(View.GONE);
                                hotel_layout_two1.setVisibility(View.GONE);
                                hotel_layout_two2.setVisibility(View.GONE);

                                iv_landmark.setImageResource(R.mipmap.location_selected);
                                iv_landmark1.setImageResource(R.mipmap.location_selected);
                                iv_landmark2.setImageResource(R.mipmap.location_selected);
                                setCurLocationInfo(landMark);
                                loactionType = 3;
                            } else {
                                loactionType = 1; // 默认选择第一个酒店
                                // Lists longer than two take neither branch, so hotel rows and
                                // names keep their earlier state, while hotelNameOne is still
                                // written to the label below.
                                if (hotelNames.size() == 1) { // 只有一个酒店
                                    hotelNameOne = hotelNames.get(0);
                                    tvHotelOne.setText(hotelNameOne);
                                    tvHotelOne1.setText(hotelNameOne);
                                    tvHotelOne2.setText(hotelNameOne);

                                    iv_hotel_one.setImageResource(R.mipmap.location_selected);
                                    iv_hotel_one1.setImageResource(R.mipmap.location_selected);
                                    iv_hotel_one2.setImageResource(R.mipmap.location_selected);

                                    iv_landmark.setImageResource(R.mipmap.location_not_selected);
                                    iv_landmark1.setImageResource(R.mipmap.location_not_selected);
                                    iv_landmark2.setImageResource(R.mipmap.location_not_selected);

                                    hotel_layout_one.setVisibility(View.VISIBLE);
                                    hotel_layout_one1.setVisibility(View.VISIBLE);
                                    hotel_layout_one2.setVisibility(View.VISIBLE);

                                    hotel_layout_two.setVisibility(View.GONE);
                                    hotel_layout_two1.setVisibility(View.GONE);
                                    hotel_layout_two2.setVisibility(View.GONE);
                                } else if (hotelNames.size() == 2) { // 有两个酒店
                                    hotelNameOne = hotelNames.get(0);
                                    hotelNameTwo = hotelNames.get(1);

                                    tvHotelOne.setText(hotelNameOne);
                                    tvHotelOne1.setText(hotelNameOne);
                                    tvHotelOne2.setText(hotelNameOne);

                                    tvHotelTwo.setText(hotelNameTwo);
                                    tvHotelTwo1.setText(hotelNameTwo);
                                    tvHotelTwo2.setText(hotelNameTwo);

                                    iv_hotel_one.setImageResource(R.mipmap.location_selected);
                                    iv_hotel_one1.setImageResource(R.mipmap.location_selected);
                                    iv_hotel_one2.setImageResource(R.mipmap.location_selected);

                                    iv_hotel_two.setImageResource(R.mipmap.location_not_selected);
                                    iv_hotel_two1.setImageResource(R.mipmap.location_not_selected);
                                    iv_hotel_two2.setImageResource(R.mipmap.location_not_selected);

                                    iv_landmark.setImageResource(R.mipmap.location_not_selected);
                                    iv_landmark1.setImageResource(R.mipmap.location_not_selected);
                                    iv_landmark2.setImageResource(R.mipmap.location_not_selected);

                                    hotel_layout_one.setVisibility(View.VISIBLE);
                                    hotel_layout_one1.setVisibility(View.VISIBLE);
                                    hotel_layout_one2.setVisibility(View.VISIBLE);

                                    hotel_layout_two.setVisibility(View.VISIBLE);
                                    hotel_layout_two1.setVisibility(View.VISIBLE);
                                    hotel_layout_two2.setVisibility(View.VISIBLE);
                                }
                                // The first hotel is selected by default, matching loactionType 1.
                                setCurLocationInfo(hotelNameOne);
                            }
                            // post() waits until pop1 has been laid out, so its measured size is
                            // known. It turns 90 degrees around its bottom-right corner and moves
                            // left by its width less 15dp; for example, a width of 300 px with 45
                            // px for 15dp gives -255. It is hidden until the orientation listener
                            // shows it.
                            pop1.post(new Runnable() {
                                @Override
                                public void run() {
                                    pop1.setTranslationX(-pop1.getMeasuredWidth() + ChangePxFromDp.dp2px(context, 15));
                                    pop1.setRotation(90);
                                    pop1.setPivotY(pop1.getMeasuredHeight());
                                    pop1.setPivotX(pop1.getMeasuredWidth());
                                    pop1.setVisibility(View.GONE);
                                    canshowLeft = true;
                                }
                            });
                            // pop2 turns -90 degrees around its bottom-left corner and moves right
                            // by its height plus 15dp. It stays hidden until a left turn shows it.
                            pop2.post(new Runnable() {
                                @Override
                                public void run() {
                                    pop2.setTranslationX(pop2.getMeasuredHeight() + ChangePxFromDp.dp2px(context, 15));
                                    pop2.setRotation(-90);
                                    pop2.setPivotY(pop2.getMeasuredHeight());
                                    pop2.setPivotX(0);
                                    pop2.setVisibility(View.GONE);
                                    canshowRight = true;
                                }
                            });
                            // canshow is set before either posted runnable runs. The popup can
                            // therefore open in its upright copy before the rotated copies are
                            // ready.
                            canshow = true;
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable e) {
                        // The failure is shown as a toast. canshow keeps whatever value earlier
                        // replies left.
                        Util.showWithCustomDuration(context, e.getMessage(), Toast.LENGTH_SHORT);
                    }
                }, context, params, false));

    }


    // 根据不同的locationType获取位置信息
    private void getCurLocationInfo(int locationType) {
        // Values other than 1, 2 or 3 match no case and leave the label unchanged.
        switch (locationType) {
            case 1:
                setCurLocationInfo(hotelNameOne);
                break;
            case 2:
                setCurLocationInfo(hotelNameTwo);
                break;
            case 3:
                setCurLocationInfo(landMark);
                break;
        }
    }
}
