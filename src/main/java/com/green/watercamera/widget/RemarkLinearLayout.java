/*
 * A LinearLayout that can freeze its size or re-measure it on request, and that, after
 * re-measuring, can reposition itself through margins so that the new size stays within its parent
 * for the current rotation. Callers capture the old bounds with recordBounds and then call
 * changeWH, and the next onMeasure keeps the new size for later passes and, if asked, runs
 * adjustLayout. setWH presets the kept size directly. The style flag and the rotation come from
 * static Constants fields that are read during measuring.
 */
package com.green.watercamera.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.green.watercamera.main.Constants;

public class RemarkLinearLayout extends LinearLayout {
    /**
     * Captured by recordBounds: the view's position and measured size before the resize.
     */
    private int oldLeft, oldRight, oldTop, oldBottom, oldHeight, oldWidth;
    /**
     * The parent's edges as its getLeft, getRight, getTop and getBottom report them, used as
     * clamping limits.
     */
    private int parentLeft, parentRight, parentTop, parentBottom;
    /**
     * The kept size. While either value is zero, onMeasure leaves the normal measurement alone.
     */
    private int mHeight = 0, mWidth = 0;
    /**
     * One-shot requests set by changeWH and cleared in onMeasure, so each request affects a single
     * measure pass.
     */
    private boolean changeHW = false, changeLayout = false;
    private boolean isWrap = false;

    public RemarkLinearLayout(Context context) {
        super(context);
    }

    public RemarkLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RemarkLinearLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public RemarkLinearLayout(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 请求重新计算时按测量结果更新宽高（宽度加10），否则沿用已保存的宽高
        if (changeHW) {
            changeHW = false;
            mWidth = getMeasuredWidth() + 10;
            mHeight = getMeasuredHeight();
            setMeasuredDimension(mWidth, mHeight);
            if(changeLayout){
                changeLayout = false;
                // Margins are adjusted only when changeWH(true) was requested. It also relies on
                // recordBounds having already captured the old bounds and the parent bounds.
                adjustLayout();
            }
        } else if (mWidth != 0 && mHeight != 0) {
            // Once a size is kept, every later pass reports it whatever the children need, until
            // changeWH or setWH changes it.
            setMeasuredDimension(mWidth, mHeight);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
    }

    // 按旋转角度重新设置边距，使新尺寸不超出父布局
    private void adjustLayout() {
        // The two branches mirror each other: rotation 0 in one matches 180 in the other, and 90
        // matches 270, including the direction of the top clamp.
        if (Constants.WATER_STYLE) {
            if (Constants.mRotation == 0) {
                // Keeps the right edge fixed. For example, oldRight 500 and mWidth 200 give left
                // 300, and if parentLeft were 350 the left snaps to 350.
                int oldLeftDraw = oldRight - mWidth;
                if (oldLeftDraw < parentLeft) oldLeftDraw = parentLeft;
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) getLayoutParams();
                params.setMargins(oldLeftDraw, oldTop, 0, 0);
            } else if (Constants.mRotation == 180) {
                int oldLeftDraw = oldLeft;
                // Keeps the left edge unless the new right edge passes parentRight, then shifts
                // left by the overflow. For example, oldLeft 400, width 300 and parentRight 600
                // give a right edge of 700, so left becomes 300.
                int oldRightDraw = oldLeft + mWidth;
                if (oldRightDraw > parentRight) oldLeftDraw = parentRight - mWidth;
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) getLayoutParams();
                params.setMargins(oldLeftDraw, oldTop, 0, 0);
            } else if (Constants.mRotation == 90) {
                // Keeps the horizontal centre and moves the top by half the shrink in width plus
                // height. For example, oldTop 100, oldWidth 200, oldHeight 50 and a new size of
                // 300 by 50 give a top of 100+100+25-150-25 = 50.
                int oldLeftDraw = oldLeft + oldWidth / 2 - mWidth / 2;
                int oldTopDraw = oldTop + oldWidth / 2 + oldHeight / 2 - mWidth / 2 - mHeight / 2;
                if (oldTopDraw - (mWidth / 2 - mHeight / 2) < parentTop)
                    oldTopDraw = parentTop + (mWidth / 2 - mHeight / 2);
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) getLayoutParams();
                params.setMargins(oldLeftDraw, oldTopDraw, 0, 0);
            } else if (Constants.mRotation == 270) {
                int oldLeftDraw = oldLeft + oldWidth / 2 - mWidth / 2;
                // The same offset as the 90-degree case is subtracted here, and the clamp is
                // against parentBottom instead of parentTop.
                int oldTopDraw = oldTop - (oldWidth / 2 + oldHeight / 2 - mWidth / 2 - mHeight / 2);
                if (oldTopDraw + mWidth / 2 + mHeight / 2 > parentBottom)
                    oldTopDraw = parentBottom - mWidth / 2 - mHeight / 2;
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) getLayoutParams();
                params.setMargins(oldLeftDraw, oldTopDraw, 0, 0);
            }
        } else {
            if (Constants.mRotation == 0) {
                int oldLeftDraw = oldLeft;
                int oldRightDraw = oldLeft + mWidth;
                if (oldRightDraw > parentRight) oldLeftDraw = parentRight - mWidth;
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) getLayoutParams();
                params.setMargins(oldLeftDraw, oldTop, 0, 0);
            } else if (Constants.mRotation == 180) {
                int oldLeftDraw = oldRight - mWidth;
                if (oldLeftDraw < parentLeft) oldLeftDraw = parentLeft;
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) getLayoutParams();
                params.setMargins(oldLeftDraw, oldTop, 0, 0);
            } else if (Constants.mRotation == 90) {
                int oldTopDraw = oldTop - (oldWidth / 2 + oldHeight / 2 - mWidth / 2 - mHeight / 2);
                int oldLeftDraw = oldLeft + oldWidth / 2 - mWidth / 2;
                if (oldTopDraw + mWidth / 2 + mHeight / 2 > parentBottom)
                    oldTopDraw = parentBottom - mWidth / 2 - mHeight / 2;
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) getLayoutParams();
                params.setMargins(oldLeftDraw, oldTopDraw, 0, 0);
            } else if (Constants.mRotation == 270) {
                int oldLeftDraw = oldLeft + oldWidth / 2 - mWidth / 2;
                int oldTopDraw = oldTop + (oldWidth / 2 + oldHeight / 2 - mWidth / 2 - mHeight / 2);
                if (oldTopDraw - (mWidth / 2 - mHeight / 2) < parentTop)
                    oldTopDraw = parentTop + mWidth / 2 - mHeight / 2;
                ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) getLayoutParams();
                params.setMargins(oldLeftDraw, oldTopDraw, 0, 0);
            }
        }
    }

    /**
     * Presets the kept size for later passes without a re-measure. Pass non-zero values, since a
     * zero in either leaves onMeasure measuring normally.
     */
    public void setWH(int w, int h) {
        mWidth = w;
        mHeight = h;
    }

    /**
     * Records this view's current bounds and the parent's bounds, for adjustLayout. Call it
     * before changeWH(true) and after layout, so the values are non-zero.
     */
    public void recordBounds(View parent) {
        oldLeft = getLeft();
        oldRight = getRight();
        oldTop = getTop();
        oldBottom = getBottom();
        oldHeight = getMeasuredHeight();
        oldWidth = getMeasuredWidth();

        parentLeft = parent.getLeft();
        parentRight = parent.getRight();
        parentTop = parent.getTop();
        parentBottom = parent.getBottom();
    }

    /**
     * This only sets flags, so nothing changes until the next measure pass, which consumes both of
     * them.
     */
    public void changeWH(boolean chgLayout) {
        changeHW = true;
        changeLayout = chgLayout;
    }
}
