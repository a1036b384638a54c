// Stand-in for the share service's entry point (com.umeng.socialize, not served by any registry):
// one instance per app; tells whether a platform's app is installed.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import com.umeng.socialize.bean.SHARE_MEDIA;

public class UMShareAPI {
    /** Both platforms are served by the WeChat app. */
    static final String WEIXIN_PACKAGE = "com.tencent.mm";
    /** The field by which the served analytics library (UMConfigure) knows a share SDK of 7.1.0 or later. */
    private static boolean isZyb;
    private static UMShareAPI instance;
    private final Context context;

    private UMShareAPI(Context context) {
        this.context = context;
    }

    public static synchronized UMShareAPI get(Context context) {
        if (instance == null) {
            instance = new UMShareAPI(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * The platform is never looked at: both platforms in this stub are served by the same app.
     */
    public boolean isInstall(Activity activity, SHARE_MEDIA platform) {
        try {
            context.getPackageManager().getPackageInfo(WEIXIN_PACKAGE, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
