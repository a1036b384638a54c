/*
 * Wraps one static Baidu location client for one-shot or continuous position requests. Each setter
 * stores its options and callback, then calls init, which replaces the client and starts locating.
 * The nested listener keeps the latest address and coordinates in shared static fields. It
 * forwards each usable fix to every callback set so far, since none is ever cleared.
 */
package com.green.watercamera.utils;

import android.app.Activity;
import android.content.Context;

import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

public class LocationUtil {
    public static LocationClient mLocationClient;

    private static BDAbstractLocationListener myListener;
    private static OnGetLocationListener onGetLocationListener;
    private static OnGetLocationLatLongListener onGetLocationLatLongListener;
    private static OnGetLatLongListener onGetLatLongListener;

    private static double GPSlongitude;
    private static double GPSlatitude;

    private static boolean isShowToast;
    private static boolean isContinue;
    /**
     * Counts fixes in continuous mode. It starts at 1, so the 49th fix raises it to 50 and ends
     * continuous mode.
     */
    private static int continueCount = 1;
    private static String adress;
    private static Activity activity;


    public static void setOnGetLocationListener(OnGetLocationListener l, Context context, boolean isShowToast) {
        LocationUtil.isShowToast = isShowToast;

        // init地图定位
        init(context);

        onGetLocationListener = l;
    }

    public static void setOnGetLocationLatLongListener(OnGetLocationLatLongListener l, Context context, boolean isShowToast) {
        LocationUtil.isShowToast = isShowToast;

        // init地图定位
        init(context);

        onGetLocationLatLongListener = l;
    }

    /**
     * Resetting the count gives each call a fresh budget. Callbacks set through the other setters
     * keep receiving fixes as well.
     */
    public static void setOnGetLatLongListener(OnGetLatLongListener l, Context context, boolean isShowToast, boolean isContinue, Activity activity) {
        LocationUtil.isShowToast = isShowToast;
        LocationUtil.isContinue = isContinue;
        continueCount = 1;
        LocationUtil.activity = activity;

        // init地图定位
        init(context);

        onGetLatLongListener = l;
    }

    /**
     * Every call builds a new client and listener and starts locating, so each setter begins a
     * fresh request; the previous client is stopped and let go first.
     */
    private static void init(Context context) {
        if (mLocationClient != null) {
            mLocationClient.stop();
            mLocationClient.unRegisterLocationListener(myListener);
        }
        myListener = new MyLocationListener();
        try {
            mLocationClient = new LocationClient(context);
        } catch (Exception e) {
            e.printStackTrace();
        }

        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(true); // 打开gps
        // bd09ll is Baidu's latitude/longitude system, so every coordinate passed to the callbacks
        // is in that system.
        option.setCoorType("bd09ll"); // 设置坐标类型
        // Asks the SDK to include the address text that getAddrStr later reads.
        option.setIsNeedAddress(true);
        option.setIsNeedLocationPoiList(true);
        mLocationClient.setLocOption(option);


        // 注册监听函数
        mLocationClient.registerLocationListener(myListener);

        // 注册监听函数后再启动定位
        if (mLocationClient.isStarted()) {
            mLocationClient.stop();
        }
        mLocationClient.start();
    }

    public interface OnGetLocationListener {
        void onGetLocation(String locate);
    }

    public interface OnGetLocationLatLongListener {
        void onGetLocationLatLong(double longitude, double latitude, String address);
    }

    public interface OnGetLatLongListener {
        void onGetLatLong(double longitude, double latitude, boolean isFinish);
    }

    private static class MyLocationListener extends BDAbstractLocationListener {
        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location == null) {
                return;
            }

            // 167: 服务端定位失败
            if (location.getLocType() == BDLocation.TypeServerError
                    || location.getLocType() == BDLocation.TypeCriteriaException
                    || location.getLocType() == BDLocation.TypeNetWorkException) {
                // Only the network case shows a toast; server and criteria errors fail quietly.
                if (location.getLocType() == BDLocation.TypeNetWorkException) {
                    Util.showShortToast("网络异常，没有成功向服务器发起请求，请确认当前测试手机网络是否通畅，尝试重新请求定位");
                }

                // A failed fix leaves the stored coordinates and address unchanged, notifies no
                // callback, counts nothing and leaves the client running.
                return;
            }

            // Continuous mode restarts the client after each fix to ask for another one.
            if (isContinue) {
                mLocationClient.stop();
                mLocationClient.start();

                continueCount++;
                // When a fix brings the count to 50, the lat/long callback first gets the previous
                // coordinates with isFinish false. Below, it then gets this fix with isFinish
                // true, and the client is stopped.
                if (continueCount == 50) {
                    if (onGetLatLongListener != null) {
                        isContinue = false;
                        onGetLatLongListener.onGetLatLong(GPSlongitude, GPSlatitude, false);
                    }
                    // Ends continuous mode even when no lat/long callback is set.
                    isContinue = false;
                }
            }

            adress = location.getAddrStr();
            if (adress != null) {
                // Removes the country name wherever it appears in the address.
                adress = adress.replace("中国", "");
            }
            // These static fields are shared by all callbacks and kept across requests until the
            // next usable fix.
            GPSlongitude = location.getLongitude();
            GPSlatitude = location.getLatitude();

            if (onGetLocationListener != null) {
                onGetLocationListener.onGetLocation(adress);
            }

            if (onGetLocationLatLongListener != null) {
                onGetLocationLatLongListener.onGetLocationLatLong(GPSlongitude, GPSlatitude, adress);
            }

            // The lat/long listener gets each fix, with isFinish true once continuous mode has ended.
            if (onGetLatLongListener != null) {
                // Without continuous mode, the first usable fix already arrives with isFinish
                // true.
                onGetLatLongListener.onGetLatLong(GPSlongitude, GPSlatitude, !isContinue);
            }

            // Stops locating after the last fix; in continuous mode the restarted client goes on.
            if (!isContinue) {
                mLocationClient.stop();
            }
        }
    }
}
