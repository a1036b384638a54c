package com.green.watercamera.service;

/**
 * Answer of the device-time check before a photo or video (BaseActivity.canPhoto).
 */
public interface TaskPhotoListener {
    void onContinue();

    void onCancel();
}
