package com.green.watercamera;

import android.app.Application;
import android.content.Context;

import com.blankj.utilcode.util.Utils;
import com.green.watercamera.utils.SDKInitUtils;

public class MyApplication extends Application {
    /** Network ("real") time, advanced each second by the camera screens. */
    public static long realMills;
    /** Whether realMills came from a time server rather than the device clock. */
    public static boolean getRealTimeSuccess;
    /** Zone of the current position when outside China; null: the device's zone. */
    public static String targetZoneId;
    /**
     * Set first in onCreate, so it is non-null once the application object exists.
     */
    public static Context appContext;

    @Override
    public void onCreate() {
        super.onCreate();
        appContext = this;
        // The util library's own context hook-up (its manifest provider does this in a Gradle build).
        Utils.init(this);
        // Third-party SDKs start only once the privacy policy was agreed (LoginActivityNew).
        if (isPolicyAgreed(this)) {
            SDKInitUtils.initSDK(this);
        }
    }

    /**
     * Agreement is stored as "1" under policyDo in policyState. A missing value reads as "0", so a
     * fresh install counts as not agreed.
     */
    public static boolean isPolicyAgreed(Context context) {
        return "1".equals(context.getSharedPreferences("policyState", MODE_PRIVATE).getString("policyDo", "0"));
    }
}
