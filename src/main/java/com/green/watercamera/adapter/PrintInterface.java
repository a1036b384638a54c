package com.green.watercamera.adapter;

import android.graphics.Bitmap;

/**
 * Receives a bitmap to be watermarked and saved.
 */
public interface PrintInterface {
    /**
     * The bitmap itself is passed, so drawing on it changes the caller's image.
     */
    void onBitmap(Bitmap bitmap);
}
