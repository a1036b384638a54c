/*
 * ImageView that sets its height from the current image's width-to-height ratio: the measured
 * width comes from the width spec and the height is that width divided by the ratio. Setting a
 * drawable or resource clears the ratio, and the next measure recomputes it from the intrinsic
 * size, while setting a bitmap fixes it at once.
 */
package com.green.watercamera.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;

public class AutoFitImageView extends ImageView {
    private float mRatio = 0f;

    public AutoFitImageView(Context context) {
        super(context);
    }

    public AutoFitImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoFitImageView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        Drawable d = getDrawable();
        // The ratio is taken from the drawable once per image; setting another image resets it.
        if (d != null && mRatio <= 0f) {
            int w = d.getIntrinsicWidth();
            int h = d.getIntrinsicHeight();
            if (w > 0 && h > 0) {
                mRatio = (float) w / (float) h;
            }
        }
        if (mRatio > 0f) {
            int width = View.MeasureSpec.getSize(widthMeasureSpec);
            // The int cast truncates: a 400x300 image gives a ratio of 1.333..., so a 1080 px
            // width yields 810 px, and the height spec is ignored.
            int height = (int) (width / mRatio);
            setMeasuredDimension(width, height);
        } else {
            // With no drawable, or no positive intrinsic size (such as a color drawable reporting
            // -1), normal ImageView measuring applies.
            super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        }
    }

    @Override
    public void setImageDrawable(Drawable drawable) {
        mRatio = 0f;
        super.setImageDrawable(drawable);
    }

    @Override
    public void setImageResource(int resId) {
        mRatio = 0f;
        super.setImageResource(resId);
    }

    @Override
    public void setImageBitmap(Bitmap bmp) {
        super.setImageBitmap(bmp);
        if (bmp != null) {
            mRatio = (float) bmp.getWidth() / (float) bmp.getHeight();
        } else {
            mRatio = 0f;
        }
        requestLayout();
    }
}
