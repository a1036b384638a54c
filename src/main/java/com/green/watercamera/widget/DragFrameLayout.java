/*
 * FrameLayout the user can drag: it consumes every touch and, on each move, shifts its bounds by
 * the distance the finger travelled since the previous event.
 */
package com.green.watercamera.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

public class DragFrameLayout extends FrameLayout {

    private int mLastRawX;
    private int mLastRawY;

    public DragFrameLayout(Context context) {
        super(context);
    }

    public DragFrameLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Raw screen coordinates are used because event coordinates are relative to this view,
        // which moves under the finger.
        int rawX = (int) event.getRawX();
        int rawY = (int) event.getRawY();
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                mLastRawX = rawX;
                mLastRawY = rawY;
                break;
            case MotionEvent.ACTION_MOVE:
                int dx = rawX - mLastRawX;
                int dy = rawY - mLastRawY;
                int left = dx + getLeft();
                int top = dy + getTop();
                int right = dx + getRight();
                int bottom = dy + getBottom();
                // A move from raw x 100 to 130 shifts all four edges 30 px to the right; the
                // position changes through layout() only, not through layout params.
                layout(left, top, right, bottom);
                mLastRawX = rawX;
                mLastRawY = rawY;
                break;
            case MotionEvent.ACTION_UP:
                break;
            default:
                break;
        }
        return true;
    }
}
