package com.green.watercamera.main;

import android.app.AlertDialog;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.green.watercamera.MyApplication;
import com.green.watercamera.R;
import com.green.watercamera.service.TaskPhotoListener;
import com.green.watercamera.utils.DialogUtils;
import com.green.watercamera.utils.MobClickProxy;

import java.util.HashMap;
import java.util.Map;

public abstract class BaseActivity extends AppCompatActivity {
    /**
     * Device time may drift this far from the network time before a shot asks the user: the app
     * clock only advances while a camera screen is shown, so small gaps are normal.
     */
    private static final long MAX_TIME_DIFF = 10 * 60 * 1000L;

    private final NetworkUtils.OnNetworkStatusChangedListener networkListener = new NetworkUtils.OnNetworkStatusChangedListener() {
        @Override
        public void onDisconnected() {
            getNetWorkState(false);
        }

        @Override
        public void onConnected(NetworkUtils.NetworkType networkType) {
            getNetWorkState(true);
        }
    };

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Listeners come before process: the camera screens register in process the location
        // listener they build in initPageViewListener.
        loadLayout();
        initPageView();
        initPageViewListener();
        process(savedInstanceState);
    }

    protected abstract void loadLayout();

    protected abstract void initPageView();

    protected abstract void initPageViewListener();

    protected abstract void process(Bundle savedInstanceState);

    @Override
    protected void onResume() {
        super.onResume();
        getNetWorkState(NetworkUtils.isConnected());
        NetworkUtils.registerNetworkStatusChangedListener(networkListener);
    }

    @Override
    protected void onPause() {
        super.onPause();
        NetworkUtils.unregisterNetworkStatusChangedListener(networkListener);
    }

    /**
     * Called at resume and on every network change; a lost network is reported to analytics once
     * the privacy policy was agreed.
     */
    protected void getNetWorkState(boolean connected) {
        if (!connected && MyApplication.isPolicyAgreed(this)) {
            Map<String, String> map = new HashMap<>();
            map.put("page", getClass().getSimpleName());
            MobClickProxy.getInstance().setNoNetWorkEvent(this, map);
        }
    }

    /**
     * True when the shot may go ahead now. When the device clock is far from the known network
     * time (it may have been set by hand), the case is reported and the user decides in a
     * dialog; the answer comes through the listener.
     */
    public boolean canPhoto(long deviceNowMillis, long serverMillis, boolean serverTimeKnown, TaskPhotoListener listener) {
        if (!serverTimeKnown || Math.abs(deviceNowMillis - serverMillis) <= MAX_TIME_DIFF) {
            return true;
        }
        Map<String, String> map = new HashMap<>();
        map.put("deviceTime", TimeUtils.millis2String(deviceNowMillis));
        map.put("realTime", TimeUtils.millis2String(serverMillis));
        MobClickProxy.getInstance().setCheatEvent(this, map);
        AlertDialog dialog = DialogUtils.createDoubleKeyAllCustomDialogNew(this, getString(R.string.confirm), getString(R.string.cancel),
                getString(R.string.Device_time_differs_from_network_time), d -> {
                    d.dismiss();
                    listener.onContinue();
                }, d -> d.cancel());
        if (dialog != null) {
            dialog.setOnCancelListener(d -> listener.onCancel());
        }
        return false;
    }
}
