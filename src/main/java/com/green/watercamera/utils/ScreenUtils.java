/*
 * Thin pass-throughs to utilcode's ScreenUtils for the app's usable height and the full screen
 * height.
 */
package com.green.watercamera.utils;

public class ScreenUtils {

    //  应用可用高度（不含导航栏）
    public static int getAppScreenHeight() {
        return com.blankj.utilcode.util.ScreenUtils.getAppScreenHeight();
    }

    //  屏幕物理高度
    public static int getScreenHeight() {
        return com.blankj.utilcode.util.ScreenUtils.getScreenHeight();
    }
}
