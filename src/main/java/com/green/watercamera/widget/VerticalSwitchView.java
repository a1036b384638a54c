/*
 * Draws a vertical two-option switch: a rounded background, a rounded highlight over either the
 * top half (unchecked) or the bottom half (checked), and a centered label on each half. init reads
 * colors, labels, padding and duration from attributes. initPaint builds the paints and animators,
 * and onMeasure calls initPath to size everything once an exact size is known. A click asks the
 * onClickCheckedListener for approval, flips checked and runs initAnim, which slides the highlight
 * and swaps the colors through setters the ObjectAnimators call by property name.
 */
package com.green.watercamera.widget;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.TypeEvaluator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.green.watercamera.R;

public class VerticalSwitchView extends View implements View.OnClickListener {
    private float mWidth;
    private float mHeight;
    /**
     * Clicks do nothing until this is set, and onClick toggles only when it returns true.
     */
    private onClickCheckedListener onClickCheckedListener;
    /**
     * false puts the highlight on the top half and true puts it on the bottom half.
     */
    private boolean checked; // 是否选中

    private float textSize; // 字体大小
    private float padding;

    private Path bgPath; // 背景 Path
    private Paint bgPaint; // 背景 Paint
    private String clickColor; // 选中颜色
    private Paint clickPaint; // 选中 Paint
    private Path clickPath; // 选中 Path

    /**
     * Highlight fill colors for the unchecked and checked states, kept as decimal strings of the
     * ARGB int, e.g. "-14513374" for rgb(34, 139, 34).
     */
    private String topColor;
    private String bottomColor;
    /**
     * Label colors as decimal int strings; the Click variants color the label on the half under
     * the highlight, the plain ones the other half.
     */
    private String textTopColor;
    private String textBottomColor;
    private String textTopClickColor;
    private String textBottomClickColor;
    private Paint topTextPaint;
    private String textTop;
    private Paint bottomTextPaint;
    private String textBottom;
    private int bgColor;

    private RectF roundRect;
    int white = Color.rgb(255, 255, 255);

    /**
     * Text origins for drawText, recomputed by initPath on every measure.
     */
    private float mTopTextX;
    private float mBottomTextX;
    private float mTopTextY;
    private float mBottomTextY;
    /**
     * Also the distance the highlight travels between its two slots.
     */
    private float mClickHeight; // 单独一项可以点击的高度
    private AnimatorSet animSet;
    private ValueAnimator slideAnim;
    private ObjectAnimator topTextColorAnim;
    private ObjectAnimator bottomTextColorAnim;
    private ObjectAnimator clickColorAnim;
    /**
     * Resume points for an interrupted slide: both hold the last mid-way value, or 0 and
     * mClickHeight once a slide reached an end.
     */
    private float animatorStart; // 动画开始值
    private float animatorEnd; // 动画结束值
    /**
     * Animation duration in milliseconds, default 250.
     */
    private int time;

    public VerticalSwitchView(Context context) {
        this(context, null);
    }

    public VerticalSwitchView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Attributes must be read before initPaint, which uses the colors, text size and checked
     * state; the view is its own click listener.
     */
    public VerticalSwitchView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
        initPaint();
        setOnClickListener(this);
    }

    private void init(AttributeSet attrs) {
        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.VerticalSwitchView);
        // Attributes are read by styleable index, and the fallback of 11 is used as a raw pixel
        // size.
        textSize = ta.getDimension(2, 11);

        bgColor = ta.getColor(3, white);
        // String.valueOf keeps the ARGB int in decimal so Integer.parseInt can restore it exactly
        // later.
        topColor = String.valueOf(ta.getColor(1, Color.rgb(34, 139, 34)));
        bottomColor = String.valueOf(ta.getColor(0, Color.rgb(34, 139, 34)));
        textTopColor = String.valueOf(ta.getColor(11, Color.rgb(0, 0, 0)));
        textBottomColor = String.valueOf(ta.getColor(8, Color.rgb(0, 0, 0)));
        textTopClickColor = String.valueOf(ta.getColor(10, white));
        textBottomClickColor = String.valueOf(ta.getColor(7, white));

        checked = ta.getBoolean(5, false);
        // A missing label attribute gives an empty label.
        textTop = ta.hasValue(9) ? ta.getString(9) : "";
        textBottom = ta.hasValue(6) ? ta.getString(6) : "";
        // dp2px(0) is 0, so by default there is no inset.
        padding = ta.getDimension(4, dp2px(0));
        time = ta.getInteger(12, 250);
        ta.recycle();
    }

    private void initPaint() {
        // Each call, including the one from setChecked, replaces the animators and paints with new
        // ones.
        animSet = new AnimatorSet();
        slideAnim = new ValueAnimator();
        topTextColorAnim = new ObjectAnimator();
        // These property names make ObjectAnimator call setTextTopColor, setTextBottomColor and
        // setClickColor on this view with the String values given in setAnimView.
        topTextColorAnim.setTarget(this);
        topTextColorAnim.setPropertyName("textTopColor");
        bottomTextColorAnim = new ObjectAnimator();
        bottomTextColorAnim.setTarget(this);
        bottomTextColorAnim.setPropertyName("textBottomColor");
        clickColorAnim = new ObjectAnimator();
        clickColorAnim.setTarget(this);
        clickColorAnim.setPropertyName("clickColor");
        roundRect = new RectF();
        clickPath = new Path();
        bgPath = new Path();
        bgPaint = new Paint();
        bgPaint.setColor(bgColor);
        bgPaint.setAntiAlias(true);
        clickPaint = new Paint();

        refreshColor();

        clickPaint.setAntiAlias(true);
        topTextPaint = new Paint();
        topTextPaint.setTextSize(textSize);
        topTextPaint.setAntiAlias(true);

        bottomTextPaint = new Paint();
        bottomTextPaint.setTextSize(textSize);
        bottomTextPaint.setAntiAlias(true);
        // Unchecked puts the highlight on top, so the top label takes its click color; checked
        // does the reverse.
        if (!isChecked()) {
            topTextPaint.setColor(Integer.parseInt(textTopClickColor));
            bottomTextPaint.setColor(Integer.parseInt(textBottomColor));
        } else {
            bottomTextPaint.setColor(Integer.parseInt(textBottomClickColor));
            topTextPaint.setColor(Integer.parseInt(textTopColor));
        }
    }

    /**
     * The highlight fill is topColor while on the top half and bottomColor while on the bottom
     * half.
     */
    private void refreshColor() {
        if (!isChecked()) {
            setClickColor(Integer.parseInt(topColor));
        } else {
            setClickColor(Integer.parseInt(bottomColor));
        }
    }

    private void initPath() {
        // The height minus padding at top and bottom, split in two: mHeight 100 and padding 5 give
        // 45.
        mClickHeight = (mHeight - 2 * padding) / 2;

        // The highlight sits at offset 0 or mClickHeight; with the numbers above it spans y 5 to
        // 50 or 50 to 95.
        if (!isChecked()) {
            offsetHeight(0);
        } else {
            offsetHeight(mClickHeight);
        }
        getPath(bgPath, 0, mHeight, 0);

        // Labels are centered horizontally by subtracting their measured width from the view
        // width.
        mTopTextX = (mWidth - topTextPaint.measureText(textTop)) / 2;
        mBottomTextX = (mWidth - bottomTextPaint.measureText(textBottom)) / 2;
        Paint.FontMetrics fontMetrics = topTextPaint.getFontMetrics();
        // Baselines sit one text height plus padding above the middle and the bottom edge: mHeight
        // 100, padding 5 and text height 13 give 32 and 82.
        mTopTextY = mHeight / 2 - (fontMetrics.descent - fontMetrics.ascent) - padding;
        fontMetrics = bottomTextPaint.getFontMetrics();
        mBottomTextY = mHeight - (fontMetrics.descent - fontMetrics.ascent) - padding;
        // Measuring clears any resume point left by an interrupted slide.
        animatorStart = 0;
        animatorEnd = mClickHeight;
    }

    private void initAnim() {
        // A click during a slide stops the running set before the new one starts.
        if (animSet != null && animSet.isRunning()) {
            animSet.cancel();
        }
        animSet = new AnimatorSet();

        // onClick has already flipped checked, so true means sliding down to mClickHeight from
        // animatorStart, which is 0 or where an interrupted slide stopped.
        if (isChecked()) {
            slideAnim.setFloatValues(animatorStart, mClickHeight);
            setAnimView(topTextColorAnim, toHexEncoding(Integer.parseInt(textTopClickColor)), toHexEncoding(Integer.parseInt(textTopColor)));
            setAnimView(bottomTextColorAnim, toHexEncoding(Integer.parseInt(textBottomColor)), toHexEncoding(Integer.parseInt(textBottomClickColor)));
            setAnimView(clickColorAnim, toHexEncoding(Integer.parseInt(topColor)), toHexEncoding(Integer.parseInt(bottomColor)));
        } else {
            // Sliding up starts from animatorEnd, which is mClickHeight or the position an
            // interrupted slide reached.
            slideAnim.setFloatValues(animatorEnd, 0);
            setAnimView(topTextColorAnim, toHexEncoding(Integer.parseInt(textTopColor)), toHexEncoding(Integer.parseInt(textTopClickColor)));
            setAnimView(bottomTextColorAnim, toHexEncoding(Integer.parseInt(textBottomClickColor)), toHexEncoding(Integer.parseInt(textBottomColor)));
            setAnimView(clickColorAnim, toHexEncoding(Integer.parseInt(bottomColor)), toHexEncoding(Integer.parseInt(topColor)));
        }

        // The listener of an earlier click is dropped, so one listener runs per update.
        slideAnim.removeAllUpdateListeners();
        slideAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Recording mid-way values lets a reversing click continue from the current
                // position: with mClickHeight 45, a slide stopped at 20 makes the next one start
                // at 20.
                if ((float) animation.getAnimatedValue() != 0 && (float) animation.getAnimatedValue() != mClickHeight) {
                    animatorStart = (float) animation.getAnimatedValue();
                    animatorEnd = (float) animation.getAnimatedValue();
                } else {
                    animatorStart = 0;
                    animatorEnd = mClickHeight;
                }
                // Each frame rebuilds clickPath at the animated offset and redraws.
                offsetHeight((float) animation.getAnimatedValue());
                invalidate();
            }
        });
        // All four animators share one duration and start together.
        animSet.play(slideAnim).with(topTextColorAnim).with(bottomTextColorAnim).with(clickColorAnim);
        animSet.setDuration(time);
        animSet.start();
    }

    private void setAnimView(ObjectAnimator animView, Object... values) {
        // The values are "#RRGGBB" strings, so the String setters are the ones called.
        animView.setObjectValues(values);
        // Returning the end value for every fraction makes the colors jump to their targets on the
        // first frame while only the position slides.
        animView.setEvaluator(new TypeEvaluator() {
            @Override
            public Object evaluate(float fraction, Object startValue, Object endValue) {
                return endValue;
            }
        });
    }

    private void offsetHeight(float height) {
        getPath(clickPath, padding, mClickHeight, height);
    }

    /**
     * Inset by inset on every side and shifted down by top. The corner radius is half the width,
     * giving pill-shaped ends.
     */
    private void getPath(Path path, float inset, float h, float top) {
        roundRect.set(0 + inset, 0 + inset + top, mWidth - inset, h + inset + top);
        // rewind clears the previous shape so the path holds only the new rectangle.
        path.rewind();
        path.addRoundRect(roundRect, mWidth / 2, mWidth / 2, Path.Direction.CW);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float width = MeasureSpec.getSize(widthMeasureSpec);
        int widthModel = MeasureSpec.getMode(widthMeasureSpec);
        float height = MeasureSpec.getSize(heightMeasureSpec);
        int heightModel = MeasureSpec.getMode(heightMeasureSpec);
        // Only EXACTLY sizes are taken; for other modes the previous size is kept, which is 0
        // before any exact measure.
        if (widthModel == MeasureSpec.EXACTLY) {
            mWidth = width;
        }
        if (heightModel == MeasureSpec.EXACTLY) {
            mHeight = height;
        }
        setMeasuredDimension((int) mWidth, (int) mHeight);
        // Paths and text positions depend on the size, so they are rebuilt on every measure.
        initPath();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A fully transparent color; with the default SRC_OVER mode this leaves the canvas
        // unchanged.
        canvas.drawColor(Color.TRANSPARENT);
        // The highlight is drawn over the background, and the labels over both.
        canvas.drawPath(bgPath, bgPaint);
        canvas.drawPath(clickPath, clickPaint);
        canvas.drawText(textTop, mTopTextX, mTopTextY, topTextPaint);
        canvas.drawText(textBottom, mBottomTextX, mBottomTextY, bottomTextPaint);
    }

    private int dp2px(float dpValue) {
        float scale = getContext().getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds to the nearest pixel: 2 dp at density 2.75 gives 5.5
        // + 0.5, so 6.
        return (int) (dpValue * scale + 0.5f);
    }

    public int sp2px(float spVal) {
        return (int) (spVal * getContext().getResources().getDisplayMetrics().scaledDensity + 0.5f);
    }

    public String getTextBottomColor() {
        return textBottomColor;
    }

    public void setTextBottomColor(String textBottomColor) {
        // Takes a string Color.parseColor accepts, such as "#RRGGBB", and sets only the paint,
        // leaving textBottomColor as it was.
        bottomTextPaint.setColor(Color.parseColor(textBottomColor));
    }

    public String getTextTopColor() {
        return textTopColor;
    }

    public void setTextTopColor(String textTopColor) {
        topTextPaint.setColor(Color.parseColor(textTopColor));
    }

    public String getClickColor() {
        return clickColor;
    }

    public void setClickColor(String clickColor) {
        clickPaint.setColor(Color.parseColor(clickColor));
    }

    public void setClickColor(int clickColor) {
        clickPaint.setColor(clickColor);
    }

    public String toHexEncoding(int color) {
        // Pads each channel to two upper-case hex digits and drops alpha: rgb(34, 139, 34) gives
        // "#228B22".
        StringBuffer sb = new StringBuffer();
        String R, G, B;
        sb.append("#");
        R = Integer.toHexString(Color.red(color));
        G = Integer.toHexString(Color.green(color));
        B = Integer.toHexString(Color.blue(color));
        R = R.length() == 1 ? "0" + R : R;
        G = G.length() == 1 ? "0" + G : G;
        B = B.length() == 1 ? "0" + B : B;
        sb.append(R.toUpperCase());
        sb.append(G.toUpperCase());
        sb.append(B.toUpperCase());
        return sb.toString();
    }

    /**
     * Moves a "#RRGGBB" color toward another one channel at a time, red, then green, then blue,
     * spreading the summed channel distance over the fraction.
     */
    class ColorEvaluator implements TypeEvaluator {
        /**
         * -1 marks a channel not yet set; after the first evaluate the values carry over to later
         * calls on the same instance.
         */
        private int mCurrentRed = -1;
        private int mCurrentGreen = -1;
        private int mCurrentBlue = -1;

        @Override
        public Object evaluate(float fraction, Object startValue, Object endValue) {
            String startColor = (String) startValue;
            String endColor = (String) endValue;
            int startRed = Integer.parseInt(startColor.substring(1, 3), 16);
            int startGreen = Integer.parseInt(startColor.substring(3, 5), 16);
            int startBlue = Integer.parseInt(startColor.substring(5, 7), 16);
            int endRed = Integer.parseInt(endColor.substring(1, 3), 16);
            int endGreen = Integer.parseInt(endColor.substring(3, 5), 16);
            int endBlue = Integer.parseInt(endColor.substring(5, 7), 16);
            if (mCurrentRed == -1) {
                mCurrentRed = startRed;
            }
            if (mCurrentGreen == -1) {
                mCurrentGreen = startGreen;
            }
            if (mCurrentBlue == -1) {
                mCurrentBlue = startBlue;
            }
            int redDiff = Math.abs(startRed - endRed);
            int greenDiff = Math.abs(startGreen - endGreen);
            int blueDiff = Math.abs(startBlue - endBlue);
            int colorDiff = redDiff + greenDiff + blueDiff;
            // Only the first unfinished channel moves per call, and offset removes the distance
            // covered by earlier channels. From #000000 to #0A1400 the total is 30: fraction 0.5
            // computes red 15, clamped to 10, and a later call at 0.6 gives green 18 - 10 = 8.
            if (mCurrentRed != endRed) {
                mCurrentRed = getCurrentColor(startRed, endRed, colorDiff, 0, fraction);
            } else if (mCurrentGreen != endGreen) {
                mCurrentGreen = getCurrentColor(startGreen, endGreen, colorDiff, redDiff, fraction);
            } else if (mCurrentBlue != endBlue) {
                mCurrentBlue = getCurrentColor(startBlue, endBlue, colorDiff, redDiff + greenDiff, fraction);
            }
            return "#" + getHexString(mCurrentRed)
                    + getHexString(mCurrentGreen) + getHexString(mCurrentBlue);
        }

        private String getHexString(int value) {
            String hexString = Integer.toHexString(value);
            if (hexString.length() == 1) {
                hexString = "0" + hexString;
            }
            return hexString;
        }

        private int getCurrentColor(int startColor, int endColor, int colorDiff, int offset, float fraction) {
            int currentColor;
            if (startColor > endColor) {
                // Clamping keeps a channel from passing its end value.
                currentColor = (int) (startColor - (fraction * colorDiff - offset));
                if (currentColor < endColor) {
                    currentColor = endColor;
                }
            } else {
                currentColor = (int) (startColor + (fraction * colorDiff - offset));
                if (currentColor > endColor) {
                    currentColor = endColor;
                }
            }
            return currentColor;
        }

    }

    @Override
    public void onClick(View v) {
        // The listener gets the proposed state; with no listener, or when it returns false,
        // nothing changes.
        if (this.onClickCheckedListener != null && this.onClickCheckedListener.onClick(!checked)) {
            checked = !checked;
            initAnim();
        }

    }

    /**
     * Applies the new state with no animation; the paths are rebuilt for the size already measured.
     */
    public void setChecked(boolean checked) {
        // The click listener is not consulted here, and initPaint resets the label and highlight
        // colors to match the new state.
        this.checked = checked;
        initPaint();
        initPath();
        invalidate();
    }

    public void setOnClickCheckedListener(onClickCheckedListener onClickCheckedListener) {
        this.onClickCheckedListener = onClickCheckedListener;
    }

    public boolean isChecked() {
        return checked;
    }

    public interface onClickCheckedListener {

        /**
         * status is the state the view would switch to; returning true lets the switch happen.
         */
        boolean onClick(boolean status);

    }

}
