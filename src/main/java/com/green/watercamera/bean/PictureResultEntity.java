package com.green.watercamera.bean;

import android.graphics.Bitmap;

/**
 * A saved watermarked photo: its album path and the bitmap shown as thumbnail / put in the PDF.
 */
public class PictureResultEntity {
    public String filePath;
    public Bitmap bitmap;

    /**
     * Both fields are public and mutable. The bitmap is the object passed in, not a copy.
     */
    public PictureResultEntity(String filePath, Bitmap bitmap) {
        this.filePath = filePath;
        this.bitmap = bitmap;
    }
}
