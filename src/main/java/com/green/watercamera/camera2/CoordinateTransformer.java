package com.green.watercamera.camera2;

import android.graphics.Matrix;
import android.graphics.Rect;
import android.graphics.RectF;
import android.hardware.camera2.CameraCharacteristics;

/**
 * Maps rects on the (portrait) preview into the sensor's active-array coordinates used by
 * metering regions, allowing for the sensor orientation and the front lens's mirroring.
 */
public class CoordinateTransformer {
    private final Matrix mPreviewToCamera = new Matrix();
    private final RectF mActiveArray;

    public CoordinateTransformer(CameraCharacteristics characteristics, RectF previewRect) {
        Rect active = characteristics.get(CameraCharacteristics.SENSOR_INFO_ACTIVE_ARRAY_SIZE);
        Integer orientation = characteristics.get(CameraCharacteristics.SENSOR_ORIENTATION);
        Integer facing = characteristics.get(CameraCharacteristics.LENS_FACING);
        int sensorOrientation = orientation == null ? 90 : orientation;
        boolean mirror = facing != null && facing == CameraCharacteristics.LENS_FACING_FRONT;
        mActiveArray = new RectF(0, 0, active.width(), active.height());

        // Camera to preview: centre the array, turn it upright, mirror the front lens, then scale
        // and move it onto the preview. The inverse maps preview to camera.
        boolean swap = sensorOrientation % 180 != 0;
        float uprightWidth = swap ? active.height() : active.width();
        float uprightHeight = swap ? active.width() : active.height();
        Matrix cameraToPreview = new Matrix();
        cameraToPreview.setTranslate(-active.width() / 2f, -active.height() / 2f);
        cameraToPreview.postRotate(sensorOrientation);
        cameraToPreview.postScale(mirror ? -1 : 1, 1);
        cameraToPreview.postScale(previewRect.width() / uprightWidth, previewRect.height() / uprightHeight);
        cameraToPreview.postTranslate(previewRect.centerX(), previewRect.centerY());
        cameraToPreview.invert(mPreviewToCamera);
    }

    public RectF toCameraSpace(RectF source) {
        RectF result = new RectF();
        mPreviewToCamera.mapRect(result, source);
        result.intersect(mActiveArray);
        return result;
    }
}
