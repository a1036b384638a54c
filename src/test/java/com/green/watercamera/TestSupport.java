package com.green.watercamera;

import android.content.Context;

import org.robolectric.RuntimeEnvironment;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.blankj.utilcode.util.SPUtils;
import com.green.watercamera.network.UrlConstants;
import com.green.watercamera.utils.ClockUtils;
import com.green.watercamera.utils.WeatherUtils;

import org.robolectric.shadows.ShadowLooper;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.function.BooleanSupplier;

import stub.server.StandInServer;

/**
 * The host's part shared by the tests and the start command: stand-in servers, a location fix,
 * stored consent and login, and waiting for work the app hands to other threads.
 */
public final class TestSupport {

    private TestSupport() {
    }

    /** Starts the stand-in servers (once per sandbox) and points the app at them. */
    public static void useStandInServers() throws Exception {
        UrlConstants.URL_LC = StandInServer.start();
        WeatherUtils.WeatherRequestUrl = StandInServer.weatherBase;
        ClockUtils.URL_TB = StandInServer.timeUrl;
    }

    /** Gives the location stand-in a network fix at this place. */
    public static BDLocation fixAt(double latitude, double longitude, String address, String city, String district) {
        BDLocation fix = new BDLocation();
        fix.setLocType(BDLocation.TypeNetWorkLocation);
        fix.setLatitude(latitude);
        fix.setLongitude(longitude);
        fix.setAddrStr(address);
        fix.setProvince(city);
        fix.setCity(city);
        fix.setDistrict(district);
        LocationClient.setMockLocation(fix);
        return fix;
    }

    /** Stores the privacy consent as the login screen's Agree does. */
    public static void consentGiven() {
        context().getSharedPreferences("policyState", Context.MODE_PRIVATE).edit().putString("policyDo", "1").commit();
    }

    /**
     * SPUtils keeps the preferences objects it made in earlier tests: drop them, so that it reads
     * this test's fresh ones (call before the test stores or reads anything).
     */
    public static void freshPreferences() throws ReflectiveOperationException {
        Field cache = SPUtils.class.getDeclaredField("SP_UTILS_MAP");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    public static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper until the condition holds, letting background threads finish their work. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in 10 s");
            }
            Thread.sleep(20);
        }
    }
}
