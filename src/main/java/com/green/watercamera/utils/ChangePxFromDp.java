package com.green.watercamera.utils;

import android.content.Context;

public class ChangePxFromDp {

    public static int dp2px(Context context, int dp) {
        return ImageUtil.dp2px(context, dp);
    }
}
