/*
 * Keeps one process-wide Baidu LocationClient in a static field and wraps its lifecycle. Callers
 * must call initLocation(true) before setLocation, which creates and configures the client once
 * from the application context; later calls do nothing while a client exists. Register, start,
 * stop and restart go through static helpers, and each does nothing when there is no client.
 * destroyLocationClient stops the client and clears the field, so the next setLocation builds a
 * fresh one.
 */
package com.jalriro.locationlibrary;

import android.content.Context;

import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

public class LocationUtils {
    /**
     * Shared by every method. It is null until setLocation constructs it and becomes null again
     * after destroyLocationClient.
     */
    private static LocationClient mLocationClient = null;
    private static boolean isAgreePrivacy;//隐私是否同意，是否可以申请百度定位sdk隐私协议

    public static void initLocation(boolean isAgree) {
        LocationClient.setAgreePrivacy(isAgree);
        isAgreePrivacy = isAgree;
    }

    public static void setLocation(Context context) {
        // This runs before the privacy check, so once a client exists a later initLocation(false)
        // does not make repeat calls throw.
        if (mLocationClient != null) return;
        if (!isAgreePrivacy) {
            throw new IllegalStateException("请先调用initLocation设置隐私同意状态！");
        }
        // The application context keeps the static client from holding on to an Activity.
        Context mContext = context.getApplicationContext();
        // Failures are only printed. If the constructor throws, the field stays null and
        // isNotSetLocation keeps returning true.
        try {
            mLocationClient = new LocationClient(mContext);
            LocationClientOption mOption = new LocationClientOption();
            //LocationMode.Hight_Accurac：高精度；
            //LocationMode. Battery_Saving：低功耗；
            //LocationMode. Device_Sensors：仅使用传感器；

            mOption.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
            //可选，设置定位模式，默认高精度

            mOption.setCoorType("bd09ll");
            //可选，设置返回经纬度坐标类型，默认gcj02 ，gcj02 体系：国测局加密后（坐标系）的坐标。

            mOption.setScanSpan(1000);
            //可选，设置发起定位请求的间隔，int类型，单位ms ，最小间隔1000ms 　0：单次定位
            mOption.setIsNeedAddress(true);
            //可选，设置是否需要地址信息，默认不需要 检验方法 true 或 false
            mOption.setIsNeedLocationDescribe(true);
            //可选，设置是否需要地址描述，默认不需要 检验方法 true 或 false
            mOption.setNeedDeviceDirect(false);
            //可选，设置是否需要设备方向结果，默认不需要 检验方法 true 或 false
            mOption.setIsNeedLocationPoiList(true);
            //可选，默认false，设置是否需要POI结果，可以在BDLocation.getPoiList()中获取   检验方法 true 或 false
            mOption.setIsNeedAltitude(false);
            //可选，默认false，设置是否需要返回海拔高度信息 检验方法 true 或 false
            mOption.setOpenGnss(true);
            //可选，默认false，设置是否使用gps   检验方法 true 或 false
            mOption.setLocationNotify(false);
            //可选，默认false，设置是否当GPS有效时按照1S/1次频率输出GPS结果 检验方法 true 或 false
            mOption.setIgnoreKillProcess(true);
            //可选，默认true，定位SDK内部是一个service，并放到了独立进程。 设置是否在stop的时候杀死这个进程，默认（建议）不杀死，即setIgnoreKillProcess(true)
            mOption.SetIgnoreCacheException(false);
            //可选，默认false，设置是否收集CRASH信息，默认收集
            mOption.setWifiCacheTimeOut(5 * 60 * 1000);
            //可选
            //如果设置了该接口，首次启动定位时，会先判断当前WiFi是否超出有效期，若超出有效期，会先重新扫描WiFi，然后定位
            mOption.setNeedNewVersionRgc(true);
            //可选，设置是否需要最新版本的地址信息。默认需要，即参数为true
            mLocationClient.setLocOption(mOption);

        } catch (Exception E) {
            E.printStackTrace();
        }

    }

    /**
     * 定位功能是否初始化
     */
    public static boolean isNotSetLocation() {
        return mLocationClient == null;
    }

    //注册定位
    public static void setRegisterLocationListener(LocationListener listener) {
        if (mLocationClient != null && listener != null) {
            mLocationClient.registerLocationListener(listener);
        }

    }

    //注销定位
    public static void unRegisterLocationListener(LocationListener listener) {
        if (mLocationClient != null && listener != null) {
            mLocationClient.unRegisterLocationListener(listener);
        }

    }

    //    开始定位
    public static void startLocation() {
        if (mLocationClient == null) {
            return;
        }
        // The isStarted check stops a second call from starting a client that is already running.
        if (!mLocationClient.isStarted()) {
            mLocationClient.start();
        }
    }

    public static void reStartLocation() {
        if (mLocationClient != null) {
            mLocationClient.restart();

        }

    }

    //    停止定位
    public static void stopLocation() {
        if (mLocationClient != null && mLocationClient.isStarted()) {
            mLocationClient.stop();
        }
    }

    //    停止定位并且移除监听
    public static void destroy(LocationListener locationListener) {
        // The listener is unregistered before stopping so it gets no more fixes. The client itself
        // is kept for a later startLocation.
        unRegisterLocationListener(locationListener);
        stopLocation();
    }

    public static void destroyLocationClient() {
        if (mLocationClient != null) {
            // Listeners are not unregistered here, so callers should use destroy first if they
            // registered any.
            stopLocation();
            mLocationClient = null;
        }
    }
}
