package com.green.watercamera;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorManager;
import android.widget.TextView;
import android.widget.Toast;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.blankj.utilcode.util.SPUtils;
import com.green.watercamera.network.UrlConstants;
import com.green.watercamera.utils.ClockUtils;
import com.green.watercamera.utils.SDKInitUtils;
import com.green.watercamera.utils.WeatherUtils;

import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSensor;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.util.Map;
import java.util.function.BooleanSupplier;

import stub.device.DeviceCameras;
import stub.device.MediaStandIn;
import stub.server.StandInServer;

import static org.robolectric.Shadows.shadowOf;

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

    /**
     * The phone's devices for this test: cameras, an accelerometer (the device's rotation), the media
     * store (photos saved to the album can be read back) and the permissions the camera screens ask
     * for, granted.
     */
    public static void useDevices() {
        Application app = RuntimeEnvironment.getApplication();
        DeviceCameras.install(app);
        // Without this sensor, getDefaultSensor(TYPE_ACCELEROMETER) has nothing to return and the
        // device's rotation never changes; CameraJobsTest.tilt feeds events through it.
        shadowOf(app.getSystemService(SensorManager.class)).addSensor(ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER));
        // "media" is the authority MediaStore URIs use, so the app's inserts and album() queries
        // both reach MediaStandIn.
        Robolectric.setupContentProvider(MediaStandIn.class, "media");
        // The older storage permissions and the newer READ_MEDIA_* ones are both granted, so the
        // screens find them granted at whichever SDK level runs.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
    }

    /** Gives the location stand-in a network fix at this place. */
    public static BDLocation fixAt(double latitude, double longitude, String address, String city, String district) {
        return mockFix(new BDLocation(), BDLocation.TypeNetWorkLocation, latitude, longitude, address, city, district);
    }

    /** Gives the location stand-in a GPS fix at this place: 100 m wide at its first report, 10 m after it. */
    public static BDLocation coarseGpsFixAt(double latitude, double longitude, String address, String city, String district) {
        BDLocation fix = new BDLocation() {
            private int reports;

            @Override
            public float getRadius() {
                // The first getRadius() call returns 100 and every later one returns 10, whoever
                // calls it. Any earlier read uses up the 100.
                return reports++ == 0 ? 100 : 10;
            }
        };
        return mockFix(fix, BDLocation.TypeGpsLocation, latitude, longitude, address, city, district);
    }

    /**
     * The fix is also returned, so a test can compare it with what the screen shows.
     */
    private static BDLocation mockFix(BDLocation fix, int type, double latitude, double longitude, String address, String city, String district) {
        fix.setLocType(type);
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
        // commit() writes synchronously, so a screen opened right after reads the consent.
        context().getSharedPreferences("policyState", Context.MODE_PRIVATE).edit().putString("policyDo", "1").commit();
    }

    /**
     * SPUtils keeps the preferences objects it made in earlier tests: drop them, so that it reads
     * this test's fresh ones (call before the test stores or reads anything).
     */
    public static void freshPreferences() throws ReflectiveOperationException {
        // The map's field is private to the library. If it is renamed, getDeclaredField throws
        // NoSuchFieldException here rather than leaving stale preferences.
        Field cache = SPUtils.class.getDeclaredField("SP_UTILS_MAP");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
    }

    /**
     * The libraries' click guards are statics timed by the clock: ClickUtils' global debouncing waits
     * for a message an earlier test's looper dropped, PictureSelector's compares with an earlier test's
     * clock. Open both (call before the test clicks).
     */
    public static void clicksEnabled() throws ReflectiveOperationException {
        // Both fields are static, hence the null receiver. A renamed class or field throws here.
        Field debouncing = Class.forName("com.blankj.utilcode.util.ClickUtils$OnDebouncingClickListener").getDeclaredField("mEnabled");
        debouncing.setAccessible(true);
        // While mEnabled is false, a debounced click still blocks the next one. Setting it to true
        // lets the first tap through.
        debouncing.setBoolean(null, true);
        Field lastClick = Class.forName("com.luck.picture.lib.utils.DoubleUtils").getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        // With 0 as the last click time, any clock reading is far enough past it for the next
        // click to count.
        lastClick.setLong(null, 0);
    }

    /**
     * A phone whose user has already agreed to the privacy policy: fresh preferences, the stand-in
     * servers and devices, consent stored and the SDKs started as MyApplication starts them.
     */
    public static void consentedPhone() throws Exception {
        // Order matters: the preference cache is cleared before anything stores a value, and the
        // SDKs start last, after consent is stored, as they do after Agree.
        freshPreferences();
        useStandInServers();
        useDevices();
        consentGiven();
        SDKInitUtils.initSDK(context());
    }

    /** The text of the latest toast: plain ones, and the util library's (a text view in a custom view). */
    public static String latestToast() {
        // Runs posted work first, so a toast shown through the looper is already the latest.
        ShadowLooper.idleMainLooper();
        Toast toast = ShadowToast.getLatestToast();
        // A plain toast has no custom view, so its text comes from the shadow.
        if (toast == null || toast.getView() == null) {
            return ShadowToast.getTextOfLatestToast();
        }
        return String.valueOf(((TextView) toast.getView().findViewById(android.R.id.message)).getText());
    }

    public static Context context() {
        return RuntimeEnvironment.getApplication();
    }

    /** Runs the main looper until the condition holds, letting background threads finish their work. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        // The deadline uses the wall clock, not the looper's clock, because the background threads
        // run in real time.
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            ShadowLooper.idleMainLooper();
            if (condition.getAsBoolean()) {
                return;
            }
            // The deadline is checked after the condition, so a condition met on the last pass
            // still passes.
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("condition not reached in 10 s");
            }
            // Yields to the background threads; without the sleep the loop would spin on the
            // looper.
            Thread.sleep(20);
        }
    }
}
