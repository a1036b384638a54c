/*
 * Splits BaseQuickAdapter's single convert hook in two: convert reads the holder's position and
 * hands it, with the item, first to setViewData and then to setEvent, so subclasses keep binding
 * and listener wiring apart.
 */
package com.green.watercamera.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * Quick adapter that splits binding into view data and event wiring, both given the position.
 */
public abstract class CommentAdapter<T> extends BaseQuickAdapter<T, BaseViewHolder> {

    public CommentAdapter(int layoutResId, List<T> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, T item) {
        // This is the holder's place in the RecyclerView, so any header rows the adapter adds
        // shift it away from the data list index.
        int position = helper.getLayoutPosition();
        setViewData(helper, item, position);
        setEvent(helper, item, position);
    }

    public abstract void setViewData(BaseViewHolder baseViewHolder, T item, int position);

    public abstract void setEvent(BaseViewHolder baseViewHolder, T item, int position);
}
