/*
 * Backs a grid of AddImageEntity cells in which an entry with an empty img_path is the add slot
 * and any other entry shows its image. getView sizes each image as a square from the column width
 * given at construction, loads it with Glide, and sends taps to the registered
 * onInnerItemClickListener. Add taps and image taps are told apart by the same empty-path test.
 */
package com.green.watercamera.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.green.watercamera.R;
import com.green.watercamera.bean.AddImageEntity;
import com.green.watercamera.databinding.FeedBackAddCaseRecordBinding;

import java.util.List;

/**
 * Feedback image grid: the picked images, then the add slot (the entry with no img_path).
 */
public class FeedBackAddImageAdapter extends BaseAdapter {
    private final Context mContext;
    private List<AddImageEntity> mData;
    /**
     * Full cell width in pixels; getView subtracts the cell's horizontal padding from it.
     */
    private final int mColumnWidth;
    private onInnerItemClickListener mListener;

    public FeedBackAddImageAdapter(Context context, List<AddImageEntity> data, int columnWidth) {
        mContext = context;
        mData = data;
        mColumnWidth = columnWidth;
    }

    public List<AddImageEntity> getData() {
        return mData;
    }

    /**
     * Replaces the list reference only; the grid shows it after the caller's notifyDataSetChanged.
     */
    public void setData(List<AddImageEntity> data) {
        mData = data;
    }

    public void setOnInnerItemClickListener(onInnerItemClickListener listener) {
        mListener = listener;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled cell is rebound to its existing views instead of being inflated again.
        FeedBackAddCaseRecordBinding binding = convertView == null
                ? FeedBackAddCaseRecordBinding.inflate(LayoutInflater.from(mContext), parent, false)
                : FeedBackAddCaseRecordBinding.bind(convertView);
        // Square image filling the grid's column width inside the cell's padding
        View root = binding.getRoot();
        ViewGroup.LayoutParams lp = binding.recordAddImg.getLayoutParams();
        // Example: a 300 px column with 10 px padding on each side gives a 280 x 280 image.
        lp.width = mColumnWidth - root.getPaddingLeft() - root.getPaddingRight();
        lp.height = lp.width;
        binding.recordAddImg.setLayoutParams(lp);
        String path = mData.get(position).img_path;
        // A null path counts as empty as well, so either marks the add slot.
        boolean isAdd = StringUtils.isEmpty(path);
        Glide.with(mContext).load(isAdd ? R.mipmap.icon_add_image : path).into(binding.recordAddImg);
        // position and isAdd are captured per bind, and every getView replaces the listener, so a
        // recycled cell never keeps an old row's click.
        binding.recordAddImg.setOnClickListener(v -> {
            if (isAdd) {
                mListener.onAddClick(position);
            } else {
                mListener.onItemClick(position);
            }
        });
        return root;
    }

    public interface onInnerItemClickListener {
        void onAddClick(int position);

        void onItemClick(int position);
    }
}
