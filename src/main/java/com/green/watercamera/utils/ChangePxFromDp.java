package com.green.watercamera.utils;

import android.content.Context;

import com.blankj.utilcode.util.SizeUtils;

public class ChangePxFromDp {

    public static int dp2px(Context context, int dp) {
        return SizeUtils.dp2px(dp);
    }
}
