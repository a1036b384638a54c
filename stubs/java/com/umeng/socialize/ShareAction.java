// Stand-in for the share service's share request (com.umeng.socialize, not served by any registry).
// WeChat's own hand-over protocol is not part of it: without the app the share fails as
// "not installed", with it the share ends as cancelled; it never reports a success it did not have.
package com.umeng.socialize;

import android.app.Activity;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

public class ShareAction {
    private final Activity activity;
    private SHARE_MEDIA platform;
    private UMImage image;
    private UMShareListener listener;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        this.image = image;
        return this;
    }

    public ShareAction setCallback(UMShareListener listener) {
        this.listener = listener;
        return this;
    }

    public void share() {
        // With no callback set the share is silently dropped, whereas the share service still
        // hands the item over to the target app.
        if (listener == null) {
            return;
        }
        listener.onStart(platform);
        if (!UMShareAPI.get(activity).isInstall(activity, platform)) {
            listener.onError(platform, new Throwable("2008: " + platform + " is not installed"));
        } else if (image == null || !image.file.exists()) {
            listener.onError(platform, new Throwable("no image to share"));
        } else {
            listener.onCancel(platform);
        }
    }
}
