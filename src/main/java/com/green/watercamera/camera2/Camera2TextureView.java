package com.green.watercamera.camera2;

import android.content.Context;
import android.util.AttributeSet;
import android.view.TextureView;

//  按预览宽高比测量自身的 TextureView
public class Camera2TextureView extends TextureView {
    private int mRatioWidth = 0;
    private int mRatioHeight = 0;

    public Camera2TextureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Width and height only give the ratio. The controller may call this off the UI thread, so
     * the new layout is posted.
     */
    public void setAspectRatio(int width, int height) {
        if (width == mRatioWidth && height == mRatioHeight) {
            return;
        }
        mRatioWidth = width;
        mRatioHeight = height;
        post(this::requestLayout);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int width = MeasureSpec.getSize(widthMeasureSpec);
        if (mRatioWidth == 0 || mRatioHeight == 0) {
            setMeasuredDimension(width, MeasureSpec.getSize(heightMeasureSpec));
        } else {
            // Full width, height from the ratio: 3:4 on a 1080 px wide view gives 1440.
            setMeasuredDimension(width, width * mRatioHeight / mRatioWidth);
        }
    }
}
