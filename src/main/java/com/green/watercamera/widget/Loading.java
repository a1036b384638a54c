/*
 * Keeps one app-wide loading popup built with XPopup. showLoading creates, shows and stores a new
 * popup. dismiss and delayDismiss act on the last stored popup, and do nothing if none was ever
 * shown.
 */
package com.green.watercamera.widget;

import android.content.Context;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BasePopupView;

public class Loading {

    private BasePopupView loading;

    private Loading() {
    }

    public static Loading getInstance() {
        return Loading.LoadingHolder.INSTANCE;
    }

    private static class LoadingHolder {
        private static Loading INSTANCE = new Loading();
    }

    public void showLoading(Context context, String msg) {
        showLoading(context, msg, true);
    }

    /**
     * Each call overwrites the stored popup, so an earlier popup still on screen can no longer be
     * closed through dismiss. The back key closes it only when cancel is true, and a touch outside
     * never closes it.
     */
    public void showLoading(Context context, String msg, boolean cancel) {
        loading = new XPopup.Builder(context)
                .dismissOnBackPressed(cancel)
                .dismissOnTouchOutside(false)
                .asLoading(msg).show();
    }

    public void dismiss() {
        if (loading != null) {
            loading.dismiss();
        }
    }

    public void delayDismiss(long delay) {
        if (loading != null) {
            loading.delayDismiss(delay);
        }
    }
}
