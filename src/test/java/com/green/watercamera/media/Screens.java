package com.green.watercamera.media;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;

import com.green.watercamera.TestSupport;
import com.jalriro.locationlibrary.LocationUtils;

import java.time.Duration;

/** What the media tests share: the stand-in servers and devices with a fix in Shanghai, and a user's click. */
final class Screens {
    private Screens() {
    }

    static void standIns() throws Exception {
        TestSupport.freshPreferences();
        TestSupport.useStandInServers();
        TestSupport.useDevices();
        LocationUtils.initLocation(true);
        TestSupport.fixAt(31.23, 121.47, "中国上海市黄浦区南京东路1号", "上海市", "黄浦区");
    }

    /** Clicks as a user would: the app's global click debouncing lets one click through per second. */
    static void click(Activity activity, int id) {
        // Two seconds is more than the one-second debounce window, so this click is never dropped
        // as a repeat.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        activity.findViewById(id).performClick();
        // Runs what the click posted, so the caller sees its effect at once.
        shadowOf(Looper.getMainLooper()).idle();
    }
}
