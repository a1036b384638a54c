/*
 * A remark bubble that can be dragged, pinch-scaled and twisted. It draws a bubble bitmap centred
 * by mMatrix, an optional red rounded frame with a cancel icon, and wrapped text whose font
 * shrinks as the line count grows. Touch events drive a small state machine: a drag rewrites
 * RelativeLayout margins, a two-finger gesture updates saveScale and the view rotation and resizes
 * the layout, and a tap calls RemarkListener. onMeasure sizes the view to the base size
 * oriWidth/oriHeight times saveScale and rebuilds the matrix. setResBitmap clears that base size
 * so that the next measure captures a new one.
 */
package com.green.watercamera.widget;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.text.Layout;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import com.green.watercamera.R;
import com.green.watercamera.utils.Util;

/**
 * 备注
 */
public class RemarkView extends AppCompatImageView {

    private Context context;
    private TextPaint textPaint;
    private Matrix mMatrix = new Matrix();
    RemarkListener mRemarkListener;
    int minleft, mintop, maxright, maxbottom;
    int viewHeight, viewWidth;
    // 两指之间的距离
    private float mDistance = 0;
    // 当前旋转角度
    private float mRotation = 0;
    // 手指类型
    private ScaleType mState = ScaleType.NONE;
    // 本次缩放系数
    float saveScale = 1f;
    /**
     * oriWidth/oriHeight hold the base size taken from the first non-zero measure after a reset;
     * every later size is derived from them times saveScale. oldMeasuredWidth/Height let onMeasure
     * rebuild the matrix only when the size actually changes.
     */
    float oriWidth, oriHeight, oldMeasuredWidth, oldMeasuredHeight;
    /**
     * These bounds clamp saveScale in the SCALE branch, so the view stays between 0.8 and 3 times
     * its base size.
     */
    float minScale = 0.8f;
    float maxScale = 3f;
    private String mText = "请输入...";
    /**
     * textSize is the unscaled pixel size from 10sp; realtextSize records the scaled size on each
     * draw, before any shrinking by line count.
     */
    float textSize = 0, realtextSize = 0;
    /**
     * mTextBound selects the wrap width (325 or 260/256) and the text x offset (15 or 88), all in
     * base units that are multiplied by saveScale.
     */
    private boolean mTextBound = true;
    private boolean mBound = true;
    private Bitmap mResbp;//备注聊天框
    private Bitmap mCancelbp;//备注撤销图标
    /**
     * 外框画笔
     */
    private Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Ascent is negative, so descent minus ascent gives the full line height used to lower
     * single-line text.
     */
    private float getFontHeight(TextPaint paint) {
        Paint.FontMetrics fm = paint.getFontMetrics();
        return fm.descent - fm.ascent;
    }

    public RemarkView(Context context) {
        this(context, null);
    }

    public RemarkView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RemarkView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // 初始化画笔，并设置轮廓样式，线宽，颜色等
        paint.setColor(Color.parseColor("#f8335c"));
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(5);
        textPaint = new TextPaint();
        /* 设置是否使用抗锯齿功能，会消耗较大资源，绘制图形速度会变慢 */
        textPaint.setAntiAlias(true);
        //字体大小
        textPaint.setTextSize(textSize = sp2px(10));
        //字体颜色
        textPaint.setColor(Color.parseColor("#fefefe"));
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setTextAlign(Paint.Align.LEFT);
        this.context = context;
        Resources res =context.getResources();
        // The cancel icon is drawn at (5,5) while mBound is true; a tap in the top-left corner
        // region triggers onCancel.
        mCancelbp = BitmapFactory.decodeResource(res, R.mipmap.edit_remark_cancel);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // Once the base size is known, the superclass measurement is replaced by the scaled base
        // size.
        if (oriHeight != 0 && oriWidth != 0) {
            setMeasuredDimension((int) (oriWidth * saveScale), (int) (oriHeight * saveScale));
        }

        viewWidth = getMeasuredWidth();
        viewHeight = getMeasuredHeight();

        if ((oldMeasuredWidth != viewWidth || oldMeasuredHeight != viewHeight) && viewWidth != 0 && viewHeight != 0) {
            oldMeasuredHeight = viewHeight;
            oldMeasuredWidth = viewWidth;

            // Both are zero only after construction or setResBitmap, so the first usable measure
            // defines the base size.
            if (oriHeight == 0 && oriWidth == 0) {
                oriHeight = viewHeight;
                oriWidth = viewWidth;
            }
            // The bubble is scaled by saveScale and centred. For example, a 300x200 view with a
            // 200x100 bitmap at scale 1 gives a translation of (50,50).
            if (mResbp != null) {
                float dwidth = viewWidth - saveScale * (mResbp.getWidth());
                float dheight = viewHeight - saveScale * (mResbp.getHeight());

                mMatrix = new Matrix();
                mMatrix.postScale(saveScale, saveScale);

                // Center the image
                dwidth /= 2;
                dheight /= 2;

                mMatrix.postTranslate(dwidth, dheight);
            }
        }

    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (mBound) {
            // 画出外框
            canvas.drawRoundRect(new RectF(25, 25, getWidth() - 25, getHeight() - 25), 5, 5, paint);
            //删除按钮
            canvas.drawBitmap(mCancelbp, 5, 5, null);
        }

        //画气泡
        if (mResbp != null) {
            canvas.save();
            canvas.drawBitmap(mResbp, mMatrix, paint);
            canvas.restore();
        }
        realtextSize = saveScale * textSize;
        textPaint.setTextSize(saveScale * textSize);
        /* 按行数缩小字体 */
        StaticLayout textSizeLayout = new StaticLayout(mText, textPaint, (mTextBound ? (int) (325 * saveScale) : (int) (260 * saveScale)), Layout.Alignment.ALIGN_NORMAL, 1.0F, 0.0F, true);
        if ((textSizeLayout.getLineCount() > 3) && textSizeLayout.getLineCount() < 6) {
            textPaint.setTextSize(textPaint.getTextSize() * 0.77f);
        } else if ((textSizeLayout.getLineCount() > 5) && (textSizeLayout.getLineCount() < 9)) {
            textPaint.setTextSize(textPaint.getTextSize() * 0.62f);
        } else if (textSizeLayout.getLineCount() > 8 && textSizeLayout.getLineCount() < 11) {
            textPaint.setTextSize(textPaint.getTextSize() * 0.55f);
        } else if (textSizeLayout.getLineCount() > 10) {
            textPaint.setTextSize(textPaint.getTextSize() * 0.50f);
        }

        //内容
        StaticLayout textLayout = new StaticLayout(mText, textPaint, (mTextBound ? (int) (325 * saveScale) : (int) (256 * saveScale)), Layout.Alignment.ALIGN_NORMAL, 1.0f, 0.0f, true);
        float xPos;
        float yPos;
        // saveScale*(oriWidth/2 - bitmapWidth/2) equals the bubble's left edge set by the matrix
        // centring, so the text starts 15 or 88 scaled units inside the bubble.
        xPos = (mTextBound ? saveScale * (oriWidth / 2 - mResbp.getWidth() / 2f + 15) : saveScale * (oriWidth / 2 - mResbp.getWidth() / 2f + 88));
        //内容布局
        if (textLayout.getLineCount() == 1) {
            // The font height is divided by saveScale and then multiplied back, so a single line
            // is lowered by one full unscaled line height plus 10 scaled units.
            yPos = saveScale * (oriHeight / 2 - mResbp.getHeight() / 2f + 10 + (getFontHeight(textPaint)) / saveScale);
        } else {
            yPos = saveScale * (mTextBound ? (oriHeight / 2 - mResbp.getHeight() / 2f + 10) : (oriHeight / 2 - mResbp.getHeight() / 2f + 3));
        }
        canvas.translate(xPos, yPos);
        textLayout.draw(canvas);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Whenever the view is enabled, true is returned regardless of the superclass result, so
        // this view receives the whole gesture.
        super.onTouchEvent(event);
        if (!isEnabled()) {
            return false;
        }
        int action = event.getActionMasked();
        switch (action) {
            //手指按在屏幕上（注意，只有第一根手指按下才有这个action：即便已经有一根手指再按着，别的手指按下时也不走上面的ACTION_DOWN，而是ACTION_POINTER_DOWN）
            case MotionEvent.ACTION_DOWN:
                mState = ScaleType.CLICK;
                // The same transform with the current rotation is applied to move points, so
                // moveX/moveY are differences taken in one frame.
                float[] touchs = Util.coordinateTransformation(
                        new float[]{event.getX(), event.getY()},
                        (int)mRotation);
                downX = touchs[0];
                downY = touchs[1];
                break;
            //手指抬起
            case MotionEvent.ACTION_UP:
            // After a pinch the state is SCALE, so lifting a finger fires no callback. Resetting
            // to NONE also stops the remaining finger from dragging. The tap test uses integer
            // division; in a 350x200 view, x < 50 and y < 40 counts as cancel.
            case MotionEvent.ACTION_POINTER_UP:
                if (mState == ScaleType.CLICK && mRemarkListener != null) {
                    if (event.getX() < getWidth() / 7 && event.getY() < getHeight() / 5) {
                        mRemarkListener.onCancel();
                    } else {
                        mRemarkListener.onText();
                    }
                }
                mState = ScaleType.NONE;
                break;
            //触摸取消
            case MotionEvent.ACTION_CANCEL:
                mState = ScaleType.NONE;
                break;
            //手指已经在屏幕上，再按下其他手指
            case MotionEvent.ACTION_POINTER_DOWN:
                //记录两指间距离
                mState = ScaleType.SCALE;
                // The distance and angle are recorded so that MOVE can compute changes relative to
                // the moment the second finger went down.
                mDistance = getDistance(event);
                mAngle = getAngle(event);
                break;
            case MotionEvent.ACTION_MOVE:
                float[] points = Util.coordinateTransformation(new float[]{event.getX(), event.getY()}, (int)mRotation);
                float moveX = points[0] - downX;
                float moveY = points[1] - downY;
                //滑动
                if (mState == ScaleType.CLICK || mState == ScaleType.MOVE) {
                    // The 3px threshold separates a tap from a drag; once the state is MOVE,
                    // lifting the finger calls no listener.
                    if (Math.abs(moveX) > 3 || Math.abs(moveY) > 3) {
                        mState = ScaleType.MOVE;

                        // Event coordinates are view-local, so once the new margins take effect
                        // the finger sits near the down point again, and each delta adds only the
                        // new offset to the current position.
                        int l = (int) (getLeft() + moveX);
                        int t = (int) (getTop() + moveY);

                        Log.d("RemarkTag", "moveX: " + moveX + " moveY:" + moveY);
                        Log.d("RemarkTag", "l: " + l + " t:" + t);

                        // The new params keep the measured size and set only left/top margins,
                        // replacing any earlier layout rules.
                        RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(viewWidth, viewHeight);
                        layoutParams.setMargins(l, t, 0, 0);
                        setLayoutParams(layoutParams);
                    }
                    //缩放
                } else if (mState == ScaleType.SCALE) {
                    //文字缩放
                    float newDistance = getDistance(event);

                    // Scale builds up by the spread change since the last move, so mDistance
                    // moves on with each event.
                    saveScale *= newDistance / mDistance;
                    mDistance = newDistance;
                    // The angle change is measured against mAngle, which is captured at
                    // pointer-down. setRotation turns the whole view, frame and icon included,
                    // around its pivot.
                    mRotation = mRotation + getAngle(event) - mAngle;
                    if (mRotation > 360) {
                        mRotation = mRotation - 360;
                    }
                    if (mRotation < -360) {
                        mRotation = mRotation + 360;
                    }
                    setRotation(mRotation);
                    // The clamp is applied after the multiply; for example, 2.8 with a 10% wider
                    // spread gives 3.08, which becomes 3.
                    if (saveScale > maxScale) {
                        saveScale = maxScale;
                    } else if (saveScale < minScale) {
                        saveScale = minScale;
                    }

                    // Resizing the layout triggers a new measure, where onMeasure applies the same
                    // scaled size and re-centres the bubble matrix.
                    int w = (int) (oriWidth * saveScale);
                    int h = (int) (oriHeight * saveScale);

                    if (w > (int) (oriWidth * maxScale)) {
                        w = (int) (oriWidth * maxScale);
                        h = (int) (oriHeight * maxScale);
                    }
                    if (w < (int) (oriWidth * minScale)) {
                        w = (int) (oriWidth * minScale);
                        h = (int) (oriHeight * minScale);
                    }
                    RelativeLayout.LayoutParams layoutParams = new RelativeLayout.LayoutParams(w, h);
                    layoutParams.setMargins(getLeft(), getTop(), 0, 0);

                    setLayoutParams(layoutParams);
                }
                break;
        }
        return true;

    }

    // 计算两指距离
    private float getDistance(MotionEvent event) {
        // Only pointers 0 and 1 are read, so this needs at least two pointers, as in POINTER_DOWN
        // and SCALE moves.
        float x = event.getX(0) - event.getX(1);
        float y = event.getY(0) - event.getY(1);
        return (float) Math.sqrt(x * x + y * y);
    }

    private float downX;
    private float downY;

    /**
     * 两指按下时的角度
     */
    private float mAngle = 0;

    /**
     * atan2 yields an angle in (-180, 180] degrees for the line from pointer 1 to pointer 0.
     */
    private float getAngle(MotionEvent event) {
        double delta_x = (event.getX(0) - event.getX(1));
        double delta_y = (event.getY(0) - event.getY(1));
        double radians = Math.atan2(delta_y, delta_x);
        return (float) Math.toDegrees(radians);
    }

    /**
     * SP conversion uses the display metrics, so the user's font-scale setting changes textSize.
     */
    private float sp2px(float spValue) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, spValue, getResources().getDisplayMetrics());
    }

    /**
     * Only a redraw is requested; the view size does not change, and long text is handled by the
     * font shrinking in onDraw.
     */
    public void setDiyText(String text) {
        mText = text;
        invalidate();
    }


    public void setResBitmap(Bitmap resbp) {
        mResbp = resbp;
        // Zeroing the base and last sizes makes the next onMeasure adopt the measured size as the
        // new base and rebuild the matrix at scale 1.
        oriHeight = oriWidth = oldMeasuredWidth = oldMeasuredHeight = 0;
        saveScale = 1f;
    }

    public void setRemarkListener(RemarkListener listener) {
        this.mRemarkListener = listener;
    }

    public void setMaxXY(int left, int top, int maxright, int maxbottom) {
        this.minleft = left;
        this.mintop = top;
        this.maxright = maxright;
        this.maxbottom = maxbottom;
    }

    /**
     * No redraw is requested here; the change shows on the next onDraw.
     */
    public void setTextBound(boolean textBound) {
        this.mTextBound = textBound;
    }

    public void setBound(boolean aBound) {
        mBound = aBound;
        invalidate();
    }

    /**
     * onCancel fires for a tap in the top-left corner region and onText for a tap anywhere else.
     */
    public interface RemarkListener {
        void onText();

        void onCancel();
    }

    private enum ScaleType {
        NONE,
        MOVE,
        SCALE,
        CLICK
    }
}
