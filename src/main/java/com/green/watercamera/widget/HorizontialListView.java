/*
 * Shows every adapter item in a single left-to-right row and scrolls the row through the view's
 * own scroll offset as the finger drags. fillChildren rebuilds all children from the adapter when
 * an adapter is set or reports a change. onMeasure sizes each child with unbounded width, and
 * onLayout places the children edge to edge and records mMaxScroll. setSelection and onTouchEvent
 * keep the scroll within 0..mMaxScroll. Views are not recycled, so every item's view exists at the
 * same time.
 */
package com.green.watercamera.widget;

import android.content.Context;
import android.database.DataSetObserver;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListAdapter;

/**
 * Lays out all its adapter's items side by side and scrolls them sideways by touch.
 */
public class HorizontialListView extends AdapterView<ListAdapter> {
    private ListAdapter mAdapter;
    /**
     * The furthest the row can scroll: row width plus right padding minus the view width, never
     * below 0. It is set in onLayout.
     */
    private int mMaxScroll;
    /**
     * X position of the previous touch event, so each move scrolls by the finger's change since
     * the last event.
     */
    private float mLastX;
    /**
     * Both a change and an invalidation rebuild every child.
     */
    private final DataSetObserver mObserver = new DataSetObserver() {
        @Override
        public void onChanged() {
            fillChildren();
        }

        @Override
        public void onInvalidated() {
            fillChildren();
        }
    };

    public HorizontialListView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public ListAdapter getAdapter() {
        return mAdapter;
    }

    @Override
    public void setAdapter(ListAdapter adapter) {
        // Unregisters from the old adapter so its later changes stop rebuilding this view.
        if (mAdapter != null) {
            mAdapter.unregisterDataSetObserver(mObserver);
        }
        mAdapter = adapter;
        if (adapter != null) {
            adapter.registerDataSetObserver(mObserver);
        }
        // A new adapter always starts at the left edge.
        scrollTo(0, 0);
        fillChildren();
    }

    private void fillChildren() {
        // Old children are discarded; getView receives null as convertView, so the adapter builds
        // a fresh view for each item.
        removeAllViewsInLayout();
        int count = mAdapter == null ? 0 : mAdapter.getCount();
        for (int i = 0; i < count; i++) {
            View child = mAdapter.getView(i, null, this);
            LayoutParams lp = child.getLayoutParams();
            // Adding in layout avoids one layout pass per child; the single requestLayout below
            // lays out the whole row once.
            addViewInLayout(child, -1, lp == null ? generateDefaultLayoutParams() : lp, true);
        }
        requestLayout();
        invalidate();
    }

    @Override
    public View getSelectedView() {
        // No selection state: items are only shown
        return null;
    }

    @Override
    public void setSelection(int position) {
        // The child index equals the adapter position because every item has a child; an index out
        // of range does nothing.
        View child = getChildAt(position);
        if (child != null) {
            // Brings the child's left edge to the content start but stops at mMaxScroll, so the
            // last items cannot leave empty space on the right; mMaxScroll is current only after a
            // layout.
            scrollTo(Math.min(child.getLeft() - getPaddingLeft(), mMaxScroll), 0);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int verticalPadding = getPaddingTop() + getPaddingBottom();
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams lp = child.getLayoutParams();
            // Widths are not bounded by the view: the row may be wider and scroll
            child.measure(getChildMeasureSpec(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), 0, lp.width),
                    getChildMeasureSpec(heightMeasureSpec, verticalPadding, lp.height));
            // The row is as tall as its tallest child.
            height = Math.max(height, child.getMeasuredHeight());
        }
        // Width follows the parent's spec; height is the tallest child plus padding, limited by an
        // AT_MOST or EXACTLY spec.
        setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec),
                resolveSize(height + verticalPadding, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop();
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Children sit edge to edge with no spacing, all aligned to the top padding.
            child.layout(left, top, left + child.getMeasuredWidth(), top + child.getMeasuredHeight());
            left += child.getMeasuredWidth();
        }
        // Example: three children 200px wide, 10px padding on each side, and a view 400px wide.
        // left ends at 610, so mMaxScroll = 610 + 10 - 400 = 220.
        mMaxScroll = Math.max(0, left + getPaddingRight() - getWidth());
        // Re-clamps the current scroll after a size or data change, so the row does not stay
        // scrolled past its end.
        scrollTo(Math.min(getScrollX(), mMaxScroll), 0);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mLastX = ev.getX();
                // Returning true on DOWN claims the gesture, so the MOVE events arrive here.
                return true;
            case MotionEvent.ACTION_MOVE:
                // A finger moving left raises scrollX: going from x 100 to x 70 adds 30px.
                int x = getScrollX() + Math.round(mLastX - ev.getX());
                scrollTo(Math.max(0, Math.min(x, mMaxScroll)), 0);
                mLastX = ev.getX();
                // Keep an enclosing vertical scroller from taking the gesture
                getParent().requestDisallowInterceptTouchEvent(true);
                return true;
            default:
                // Up, cancel and other actions get the default handling, and no fling continues
                // the scroll.
                return super.onTouchEvent(ev);
        }
    }
}
