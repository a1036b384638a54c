/*
 * Runs the app's one-time SDK setup: the LitePal database, Umeng analytics and sharing, the
 * location library, log settings, a global RxJava error handler and a foreground listener. Each
 * return to the foreground calls getRealMills. That method fetches a reference time on a
 * background thread and stores it, with a success flag, in static fields of MyApplication.
 */
package com.green.watercamera.utils;

import android.app.Activity;
import android.content.Context;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.Utils;
import com.green.watercamera.MyApplication;
import com.green.watercamera.network.ParseException;
import com.jalriro.locationlibrary.LocationUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.umeng.socialize.UMShareAPI;

import io.reactivex.functions.Consumer;
import io.reactivex.plugins.RxJavaPlugins;

import org.litepal.LitePal;

public class SDKInitUtils {
    /**
     * 初始化相关SDK
     */
    public static void initSDK(Context mContext) {
        //litepal数据库
        LitePal.initialize(mContext);

        //友盟
        UMConfigure.init(mContext, UMConfigure.DEVICE_TYPE_PHONE, "");
        UMConfigure.setLogEnabled(false);
        UMShareAPI.get(mContext);
        //页面采集使用自动模式
        MobclickAgent.setPageCollectionMode(MobclickAgent.PageMode.AUTO);

        // 百度地图初始化
        initBaiduMap(mContext);

        // 日志打印配置
        LogUtils.getConfig()
                .setLogSwitch(false)
                .setGlobalTag("WaterManager");

        //设置全局的异常处理器
        RxJavaPlugins.setErrorHandler(new Consumer<Throwable>() {
            // RxJava errors that cannot be delivered to a subscriber arrive here instead of
            // crashing the app. A ParseException also shows a log-in-again dialog on the top
            // activity, using the exception's error code and message.
            @Override
            public void accept(Throwable mThrowable) throws Exception {
                if (mThrowable instanceof ParseException) {
                    ParseException mParseException = (ParseException) mThrowable;
                    DialogUtils.showLoginAgainDialog(mParseException.getErrorCode(), mParseException.getErrorMessage(), ActivityUtils.getTopActivity());
                }
                // Every error is logged, but logging is switched off above, so this line produces
                // no output.
                LogUtils.d(mThrowable.fillInStackTrace());
            }
        });


        AppUtils.registerAppStatusChangedListener(new Utils.OnAppStatusChangedListener() {
            @Override
            public void onForeground(Activity activity) {
                // Refreshing on each foreground return keeps MyApplication.realMills up to date
                // after the app has been in the background.
                getRealMills();
            }

            @Override
            public void onBackground(Activity activity) {
            }
        });
    }

    /**
     * 获取实时时间（异步）
     */
    public static void getRealMills() {
        ThreadUtils.executeByCached(new ThreadUtils.SimpleTask<Long>() {
            @Override
            public Long doInBackground() throws Throwable {
                long realMills = ClockUtils.getLongRealTime();
                // A return of 0 from ClockUtils means failure: the device clock is used instead,
                // and getRealTimeSuccess records which source was used.
                if (realMills == 0) {
                    realMills = TimeUtils.getNowMills();
                    MyApplication.getRealTimeSuccess = false;
                } else {
                    MyApplication.getRealTimeSuccess = true;
                }
                return realMills;
            }

            @Override
            public void onSuccess(Long realMills) {
                // This check covers both sources, so even a fetched time below the threshold is
                // replaced by the device clock, while the success flag set above stays unchanged.
                if (realMills < 1767110400000L) { // 早于2025/12/31 00:00:00（UTC+8）时改用本机时间
                    MyApplication.realMills = TimeUtils.getNowMills();
                } else {
                    MyApplication.realMills = realMills;
                }
            }
        });
    }

    /**
     * 初始化百度地图SDK
     */
    private static void initBaiduMap(Context mContext) {
        LocationUtils.initLocation(true);
    }
}
