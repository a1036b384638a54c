// Stand-in for the A-Z index side bar view (com.jlertele.sidebar, not served by any registry):
// draws its letters in a column and reports the one under the finger.
package com.jlertele.sidebar;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public class SideBarView extends View {
    private final List<String> letters = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private OnSideBarListener listener;
    private int selected = -1;

    public SideBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setLetters(List<String> letters) {
        this.letters.clear();
        this.letters.addAll(letters);
        invalidate();
    }

    public void setSideBarListener(OnSideBarListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (letters.isEmpty()) {
            return;
        }
        float itemHeight = (float) getHeight() / letters.size();
        paint.setTextSize(Math.min(itemHeight * .8f, 12 * getResources().getDisplayMetrics().scaledDensity));
        for (int i = 0; i < letters.size(); i++) {
            paint.setColor(i == selected ? Color.BLACK : Color.GRAY);
            float baseline = itemHeight * i + (itemHeight - paint.ascent() - paint.descent()) / 2;
            canvas.drawText(letters.get(i), getWidth() / 2f, baseline, paint);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getAction();
        if (action == MotionEvent.ACTION_DOWN && listener != null) {
            listener.onSideTouchState(this, true);
        }
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            int index = (int) (event.getY() / getHeight() * letters.size());
            if (index >= 0 && index < letters.size() && index != selected) {
                selected = index;
                invalidate();
                if (listener != null) {
                    listener.onSideSelected(this, index, event.getY(), letters.get(index));
                }
            }
        } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
            selected = -1;
            invalidate();
            if (listener != null) {
                listener.onSideTouchState(this, false);
            }
        }
        return true;
    }

    public interface OnSideBarListener {
        /** relativeY: the touch's y inside the bar, in px. */
        void onSideSelected(SideBarView sideBarView, int index, float relativeY, String label);

        /** isStart: true when a touch begins, false when it ends. */
        void onSideTouchState(SideBarView sideBarView, boolean isStart);
    }
}
