// Stand-in for the Baidu location SDK's client (com.baidu.location, not served by any registry).
// The fix comes from a setting, setMockLocation(BDLocation); started, the client hands it (or,
// with none set, a TypeServerError failure) to each listener on the main thread, then again
// every scan span while it stays started. Each report carries its time, unless the setting gave one.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

public class LocationClient {
    private static volatile boolean agreePrivacy;
    private static volatile BDLocation mockLocation;
    private static volatile boolean mockTimeGiven;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new CopyOnWriteArrayList<>();
    private final Runnable report = this::report;
    private LocationClientOption option = new LocationClientOption();
    private volatile boolean started;

    public static void setAgreePrivacy(boolean agree) {
        agreePrivacy = agree;
    }

    /** The fix every client reports from now on; null: they report a failure. */
    public static void setMockLocation(BDLocation location) {
        mockLocation = location;
        mockTimeGiven = location != null && location.getTime() != null;
    }

    /** Like the SDK, refuses to run before the user agreed to the privacy terms. */
    public LocationClient(Context context) {
        if (!agreePrivacy) {
            throw new IllegalStateException("LocationClient.setAgreePrivacy(true) must come first");
        }
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    public void start() {
        started = true;
        handler.removeCallbacks(report);
        handler.post(report);
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(report);
    }

    public void restart() {
        stop();
        start();
    }

    public boolean isStarted() {
        return started;
    }

    private void report() {
        if (!started) {
            return;
        }
        // The next report is queued first, so a listener's stop()/start() replaces it.
        if (option.scanSpan >= 1000) {
            handler.postDelayed(report, option.scanSpan);
        }
        BDLocation location = mockLocation;
        if (location == null) {
            location = new BDLocation();
            location.setLocType(BDLocation.TypeServerError);
        }
        if (!mockTimeGiven) {
            location.setTime(new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date()));
        }
        for (BDAbstractLocationListener listener : listeners) {
            listener.onReceiveLocation(location);
        }
    }
}
