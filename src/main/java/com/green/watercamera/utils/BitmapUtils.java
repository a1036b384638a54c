package com.green.watercamera.utils;

import android.graphics.Bitmap;
import android.graphics.Matrix;

public class BitmapUtils {

    //  镜像翻转图片（水平和/或垂直）
    public static Bitmap flipBitmap(Bitmap bitmap, boolean horizontal, boolean vertical) {
        Matrix matrix = new Matrix();
        matrix.preScale(horizontal ? -1 : 1, vertical ? -1 : 1);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, false);
    }
}
