/*
 * An image view that draws its drawable rotated about the view centre and animates toward a target
 * angle in 10-degree steps. setRotateDegree takes the current angle as the start and invalidates.
 * Each onDraw then moves mStartDegree one step the shorter way round, copies it to mCurrentDegree
 * and invalidates again, until the remaining difference is a multiple of 360. The superclass
 * drawing is bypassed: the drawable is centred within the padding and, under FIT_CENTER, shrunk
 * only when it is larger than the space.
 */
package com.green.watercamera.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * @描述: 可以带动画的旋转ImageView
 */
public class RotateImageView extends AppCompatImageView {

    /**
     * mCurrentDegree is the angle actually drawn; mStartDegree advances through the animation
     * toward mTargetDegree.
     */
    private int mCurrentDegree = 0;
    private int mStartDegree = 0;
    private int mTargetDegree = 0;
    private boolean mEnableAnimation = true;

    public RotateImageView(Context context) {
        super(context);
    }

    public RotateImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RotateImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public void setRotateDegree(int degree) {
        mEnableAnimation = true;
        mTargetDegree = degree;
        mStartDegree = mCurrentDegree;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Drawable drawable = getDrawable();
        if (drawable == null) {
            return;
        }
        Rect bounds = drawable.getBounds();
        int w = bounds.right - bounds.left;
        int h = bounds.bottom - bounds.top;

        if (w == 0 || h == 0) {
            return;
        }
        if (mEnableAnimation) {
            int diff = mTargetDegree - mStartDegree;
            // These adjustments pick the shorter direction. For example, from 0 to 270 the start
            // becomes 360 and the difference -90, so the steps are 350, 340 … 270, taking nine
            // frames.
            if (diff > 180) {
                mStartDegree += 360;
                diff = mTargetDegree - mStartDegree;
            }
            if (diff < -180) {
                mTargetDegree += 360;
                diff = mTargetDegree - mStartDegree;
            }
            if (diff % 360 == 0) {
                mEnableAnimation = false;
            } else {
                if (diff <= 0) {
                    mStartDegree -= 10;
                } else {
                    mStartDegree += 10;
                }
                mCurrentDegree = mStartDegree;
                // A start of 360 is drawn as 0, which is the same orientation.
                if (mCurrentDegree == 360)
                    mCurrentDegree = 0;
                invalidate();  // 循环绘制
            }
        }

        // get padding for auto fit canvas.
        int paddingLeft = getPaddingLeft();
        int paddingTop = getPaddingTop();
        int paddingRight = getPaddingRight();
        int paddingBottom = getPaddingBottom();
        int viewWidth = getWidth() - paddingLeft - paddingRight;
        int viewHeight = getHeight() - paddingTop - paddingBottom;

        int saveCount = canvas.save();
        if (getScaleType() == ImageView.ScaleType.FIT_CENTER
                && (viewWidth < w || viewHeight < h)) {
            // For example, a 100x100 space and a 200x100 drawable give s = 0.5; the scale pivots
            // on the space centre before the centring translate.
            float s = Math.min((float) viewWidth / w, (float) viewHeight / h);
            canvas.scale(s, s, (float) viewWidth / 2, (float) viewHeight / 2);
        }
        // after apply translate, the drawable will be shown in center of the
        // view.
        canvas.translate(paddingLeft + viewWidth / 2, paddingTop + viewHeight
                / 2);
        canvas.rotate(mCurrentDegree);
        canvas.translate(-w / 2, -h / 2);
        drawable.draw(canvas);
        // Restores the canvas to the save made before, undoing the scale, rotate and
        // translates.
        canvas.restoreToCount(saveCount);
    }
}
