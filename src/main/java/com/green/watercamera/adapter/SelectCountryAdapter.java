/*
 * Section adapter over CountryEntity items: a header row shows the item's header text, and a
 * content row shows the wrapped entry's name and calling code. The row root is registered as a
 * child click target, so taps reach the screen's child-click listener.
 */
package com.green.watercamera.adapter;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.green.watercamera.R;
import com.green.watercamera.bean.CountryEntity;

import java.util.List;

/**
 * Country calling codes grouped under letter headers.
 */
public class SelectCountryAdapter extends BaseSectionQuickAdapter<CountryEntity, BaseViewHolder> {

    public SelectCountryAdapter(int layoutResId, int sectionHeadResId, List<CountryEntity> data) {
        super(layoutResId, sectionHeadResId, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, CountryEntity item) {
        helper.setText(R.id.tvTitle, item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, CountryEntity item) {
        // name is already in the screen's language (DataManager picks it)
        helper.setText(R.id.tvName, item.t.name);
        // Example: globalNum "44" shows as "+44".
        helper.setText(R.id.tvGlobalNum, String.format("+%s", item.t.globalNum));
        helper.addOnClickListener(R.id.llRoot);
    }
}
