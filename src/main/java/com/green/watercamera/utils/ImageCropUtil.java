/*
 * Cuts a centered region of the requested size out of a bitmap, and returns the original unchanged
 * when that region does not fit or the copy fails.
 */
package com.green.watercamera.utils;

import android.graphics.Bitmap;

public class ImageCropUtil {

    /**
     * Example: a 1000x800 source with a 600x600 target gives x=200 and y=100, and the crop covers
     * columns 200 to 799 and rows 100 to 699; a target larger than the source makes x or y
     * negative, so the original is returned.
     */
    public static Bitmap centerCropBitmap(Bitmap original, int targetWidth, int targetHeight) {
        int sourceWidth = original.getWidth();
        int sourceHeight = original.getHeight();

        // 计算裁剪区域的左上角坐标
        int x = (sourceWidth - targetWidth) / 2;
        int y = (sourceHeight - targetHeight) / 2;

        // 检查裁剪参数是否合法
        if (x < 0 || y < 0) {
            return original;
        }

        // 检查裁剪区域是否在原图范围内
        if (x + targetWidth > original.getWidth()) {
            return original;
        }
        if (y + targetHeight > original.getHeight()) {
            return original;
        }

        try {
            return Bitmap.createBitmap(original, x, y, targetWidth, targetHeight, null, false);
        } catch (Exception e) {
            e.printStackTrace();
            return original;
        }
    }

}
