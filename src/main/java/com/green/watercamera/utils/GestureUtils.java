/*
 * Turns horizontal swipes on a camera preview into left or right callbacks. Each overload installs
 * a touch listener that stores the down position and the latest move position in the caller's
 * GestureEntity, then on release compares the horizontal distance against 150 pixels. The listener
 * returns false, so the view's own touch handling still runs. Later move and up events reach the
 * listener only if the view accepts the down event.
 */
package com.green.watercamera.utils;

import android.util.Log;
import android.view.MotionEvent;

import com.green.watercamera.bean.GestureEntity;
import com.green.watercamera.camera2.Camera2TextureView;
import com.otaliastudios.cameraview.CameraView;

public class GestureUtils {
    /**
     * The GestureEntity holds the state between events of one gesture, and it is overwritten at
     * each new down.
     */
    public static void setGestureListener(final GestureEntity mGestureEntity, CameraView mCameraView, final GestureDetectorListener mDetectorListener) {
        mCameraView.setOnTouchListener((view, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // The current position starts here too, so a tap is not measured against the
                    // end of the previous swipe.
                    mGestureEntity.mPosX = mGestureEntity.mCurPosX = event.getX();
                    mGestureEntity.mPosY = mGestureEntity.mCurPosY = event.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    mGestureEntity.mCurPosX = event.getX();
                    mGestureEntity.mCurPosY = event.getY();
                    break;
                case MotionEvent.ACTION_UP:
                    // Only horizontal distance counts: for example, a down at x=100 and a last
                    // move at x=300 gives +200 and fires onFlingRight, a last move at x=220 gives
                    // +120 and fires nothing, and a last move at x=-100 gives -200 and fires
                    // onFlingLeft.
                    if (mGestureEntity.mCurPosX - mGestureEntity.mPosX > 0 && Math.abs(mGestureEntity.mCurPosX - mGestureEntity.mPosX) > 150) {
                        Log.e("GestureUtils", "wang向右");
                        mDetectorListener.onFlingRight();
                    } else if (mGestureEntity.mCurPosX - mGestureEntity.mPosX < 0 && Math.abs(mGestureEntity.mCurPosX - mGestureEntity.mPosX) > 150) {
                        Log.e("GestureUtils", "wang向左");
                        mDetectorListener.onFlingLeft();
                    }
                    break;
            }
            // Returning false leaves the event unconsumed, so the preview view's own touch
            // handling is not replaced.
            return false;
        });

    }

    /**
     * Applies the same 150-pixel swipe rule to the Camera2TextureView preview.
     */
    public static void setGestureListener(final GestureEntity mGestureEntity, Camera2TextureView mCameraView, final GestureDetectorListener mDetectorListener) {
        mCameraView.setOnTouchListener((view, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // The current position starts here too, so a tap is not measured against the
                    // end of the previous swipe.
                    mGestureEntity.mPosX = mGestureEntity.mCurPosX = event.getX();
                    mGestureEntity.mPosY = mGestureEntity.mCurPosY = event.getY();
                    break;
                case MotionEvent.ACTION_MOVE:
                    mGestureEntity.mCurPosX = event.getX();
                    mGestureEntity.mCurPosY = event.getY();
                    break;
                case MotionEvent.ACTION_UP:
                    if (mGestureEntity.mCurPosX - mGestureEntity.mPosX > 0 && Math.abs(mGestureEntity.mCurPosX - mGestureEntity.mPosX) > 150) {
                        Log.e("GestureUtils", "wang向右");
                        mDetectorListener.onFlingRight();
                    } else if (mGestureEntity.mCurPosX - mGestureEntity.mPosX < 0 && Math.abs(mGestureEntity.mCurPosX - mGestureEntity.mPosX) > 150) {
                        Log.e("GestureUtils", "wang向左");
                        mDetectorListener.onFlingLeft();
                    }
                    break;
            }
            return false;
        });
    }

    /**
     * At most one of these methods fires per release, called from the touch listener on the thread
     * that dispatches the view's touch events.
     */
    public interface GestureDetectorListener {
        void onFlingLeft();

        void onFlingRight();
    }

}
