/*
 * Asks the server whether a newer app version exists by sending the installed version name as
 * "clientVersion" through the shared Retrofit service. The request runs on an IO thread, and
 * results arrive on the main thread. init runs the check and, when the reply says an update is
 * needed, shows a popup that neither a touch outside nor the back key closes. The public
 * versionCheck overload only passes the server's isNeedUpdate value to a callback. Both paths
 * treat result "0" as success and otherwise toast the server message or error. versionName is a
 * static field shared by both paths.
 */
package com.green.watercamera.utils;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Toast;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.StringUtils;
import com.green.watercamera.bean.VersionCheckBean;
import com.green.watercamera.network.ExceptionHandle;
import com.green.watercamera.network.ProgressSubscriber;
import com.green.watercamera.network.RetrofitManager;
import com.green.watercamera.network.SubscriberOnNextListener;
import com.green.watercamera.widget.UpdatePopup;
import com.lxj.xpopup.XPopup;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

public class UpgradeUtil {

    /**
     * Set by init, or lazily by the public versionCheck; the private versionCheck relies on init
     * having filled it.
     */
    private static String versionName;

    public static void init(Context context, View parent) {
        versionName = AppUtils.getAppVersionName();
        // An empty version name skips the request entirely, and no message is shown.
        if (StringUtils.isEmpty(versionName)) {
            return;
        }
        versionCheck(context, parent);
    }

    private static void versionCheck(final Context context, View view) {
        Map<String, String> map = new HashMap<>();
        map.put("clientVersion", versionName);
        // context must be an Activity, because it is cast to one for ProgressSubscriber.
        RetrofitManager.getInstance().dpmsService.GMAndroidVersionCheck(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<>(new SubscriberOnNextListener<VersionCheckBean>() {
                    @Override
                    public void onNext(VersionCheckBean data) {
                        // Any result other than "0" is shown as a short toast of the server's
                        // message, and no popup appears.
                        if ("0".equals(data.getResult())) {
                            success(data, context, view);
                        } else {
                            Util.showWithCustomDuration(context, data.getMessage(), Toast.LENGTH_SHORT);
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        Util.showWithCustomDuration(context, responeThrowable.getMessage(), Toast.LENGTH_SHORT);
                    }
                }, (Activity) context, map, false));
    }

    /**
     * Receives the raw isNeedUpdate string; the popup path treats "1" as meaning an update is
     * needed.
     */
    public interface UpgradeInterface {
        void shouldUpgrade(String isNeedUpdate);
    }

    public static void versionCheck(final Context context, final UpgradeInterface upgradeInterface) {
        if (StringUtils.isEmpty(versionName)) {
            versionName = AppUtils.getAppVersionName();
        }
        Map<String, String> map = new HashMap<>();
        map.put("clientVersion", versionName);
        RetrofitManager.getInstance().dpmsService.GMAndroidVersionCheck(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new ProgressSubscriber<>(new SubscriberOnNextListener<VersionCheckBean>() {
                    @Override
                    public void onNext(VersionCheckBean data) {
                        if ("0".equals(data.getResult())) {
                            VersionCheckBean.ResponseDataBean responseData = data.getResponseData();
                            // A success reply without responseData invokes nothing, so in that
                            // case the callback never runs.
                            if (responseData != null) {
                                upgradeInterface.shouldUpgrade(responseData.getIsNeedUpdate());
                            }
                        } else {
                            Util.showWithCustomDuration(context, data.getMessage(), Toast.LENGTH_SHORT);
                        }
                    }

                    @Override
                    public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                        Util.showWithCustomDuration(context, responeThrowable.getMessage(), Toast.LENGTH_SHORT);
                    }
                }, (Activity) context, map, false));
    }

    private static void success(VersionCheckBean data, Context context, View parent) {
        if (data != null && data.getResponseData() != null) {

            String needUpdate = data.getResponseData().getIsNeedUpdate();
            String isForce = data.getResponseData().getUpdateType();
            String url = data.getResponseData().getUpdateURL();
            String msg = data.getResponseData().getUpdateMessage();
            // Only "1" opens the popup; any other value, or missing responseData, shows nothing.
            // isForce, msg and url go to UpdatePopup as received.
            if ("1".equals(needUpdate)) {
                UpdatePopup updatePopup = new UpdatePopup(context);
                updatePopup.setData(isForce, msg, url);

                // Touch-outside and back-press dismissal are both disabled for this popup.
                new XPopup.Builder(context)
                        .dismissOnTouchOutside(false)
                        .dismissOnBackPressed(false)
                        .asCustom(updatePopup).show();
            }
        }
    }
}
