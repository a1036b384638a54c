/*
 * Ties the camera's life to the surface: creation opens it, every size change restarts the preview
 * for the new size, and destruction releases it. Touches go to a scale detector first. A gesture
 * that produced any zoom step skips tap focus when the finger lifts, so a pinch does not also
 * refocus.
 */
package com.green.watercamera.camera;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

/**
 * Preview surface of the old camera screen: opens the camera and starts the preview with the
 * surface, tap focuses at the point, pinch zooms.
 */
public class CameraSurfaceView extends SurfaceView implements SurfaceHolder.Callback {
    private final CameraProxy mCameraProxy;
    private final ScaleGestureDetector mScaleDetector;
    /**
     * Set by any zoom step and cleared at each new ACTION_DOWN.
     */
    private boolean mScaled;

    public CameraSurfaceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mCameraProxy = new CameraProxy(context);
        getHolder().addCallback(this);
        mScaleDetector = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector detector) {
                // A step per 5% of finger spread.
                if (Math.abs(detector.getScaleFactor() - 1) < 0.05f) {
                    // Returning false lets the detector keep accumulating spread until a step is
                    // taken.
                    return false;
                }
                mScaled = true;
                mCameraProxy.handleZoom(detector.getScaleFactor() > 1);
                return true;
            }
        });
    }

    public CameraProxy getCameraProxy() {
        return mCameraProxy;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        mCameraProxy.openCamera();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
        // The openCamera inside startPreview does nothing when the camera is already open.
        mCameraProxy.startPreview(holder, width, height);
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        mCameraProxy.releaseCamera();
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        mScaleDetector.onTouchEvent(event);
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            mScaled = false;
        } else if (event.getAction() == MotionEvent.ACTION_UP && !mScaled) {
            // Event coordinates are relative to this view, so its own size goes along for the
            // mapping.
            mCameraProxy.focusOnPoint((int) event.getX(), (int) event.getY(), getWidth(), getHeight());
        }
        // Consuming ACTION_DOWN keeps the rest of the gesture coming to this view.
        return true;
    }
}
