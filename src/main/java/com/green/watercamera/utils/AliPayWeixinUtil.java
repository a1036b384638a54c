package com.green.watercamera.utils;

import android.app.Activity;

import com.blankj.utilcode.util.ToastUtils;
import com.green.watercamera.R;
import com.green.watercamera.main.Constants;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.io.File;

public class AliPayWeixinUtil {

    // 打开微信客服会话
    public static void openWXCustomerService(Activity activity) {
        IWXAPI api = WXAPIFactory.createWXAPI(activity, Constants.WEIXIN_APP_ID);
        if (!api.isWXAppInstalled()) {
            ToastUtils.showShort(R.string.WeChat_is_not_installed);
            return;
        }
        WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
        req.corpId = Constants.BUSINESS_ID;
        req.url = Constants.WX_URL;
        api.sendReq(req);
    }

    // 分享图片给微信好友（toFriend）或朋友圈
    public static void shareImagesToWeiXin(Activity activity, String imagePath, boolean toFriend, UMShareListener listener) {
        new ShareAction(activity)
                .setPlatform(toFriend ? SHARE_MEDIA.WEIXIN : SHARE_MEDIA.WEIXIN_CIRCLE)
                .withMedia(new UMImage(activity, new File(imagePath)))
                .setCallback(listener)
                .share();
    }
}
