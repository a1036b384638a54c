/*
 * Draws the normal ImageView content clipped to a rounded rectangle the size of the view, with a
 * fixed 6dp corner radius; the path is rebuilt on every draw, so it follows size changes.
 */
package com.green.watercamera.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * ImageView that clips its image to rounded corners.
 */
public class RoundRectImageView extends ImageView {
    private final Path mPath = new Path();
    private final float mRadius;

    public RoundRectImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 6dp converted to pixels, e.g. 18px at density 3.
        mRadius = 6 * getResources().getDisplayMetrics().density;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        mPath.reset();
        mPath.addRoundRect(0, 0, getWidth(), getHeight(), mRadius, mRadius, Path.Direction.CW);
        canvas.save();
        canvas.clipPath(mPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
