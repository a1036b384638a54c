/*
 * A GridView that never scrolls by itself and measures tall enough to lay out every row. Move
 * events are reported as handled without reaching the grid. Measuring with a near-unbounded
 * AT_MOST height lets the grid report its full content height to its parent.
 */
package com.green.watercamera.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.GridView;

public class SourcePanel extends GridView {
    public SourcePanel(Context context) {
        super(context);
    }

    public SourcePanel(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SourcePanel(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        boolean res = true;
        // swallow move events so the grid itself never scrolls
        switch (ev.getAction()) {
            // Returning true for a move marks it consumed, but neither the grid nor its children
            // ever see it, so dragging cannot scroll the list; down and up still pass through, so
            // taps on cells work.
            case MotionEvent.ACTION_MOVE:
                res = true;
                break;
            default:
                res = super.dispatchTouchEvent(ev);
                break;
        }
        return res;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //深度  改变GridView 的 大小
        super.onMeasure(widthMeasureSpec,
                MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2, MeasureSpec.AT_MOST));
    }

}
