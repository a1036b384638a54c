/*
 * Lists address strings in a RecyclerView and marks one row as selected. The selection is the
 * shared Constants.SELECT_ADDRESS, not adapter state. A tap calls the listener with the row's
 * address and then rebinds every row, so the listener must update Constants.SELECT_ADDRESS for the
 * marker to move.
 */
package com.green.watercamera.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.green.watercamera.R;
import com.green.watercamera.databinding.ItemLocationBinding;
import com.green.watercamera.main.Constants;

import java.util.List;

/**
 * Landmark list (hotels and POIs); a tap hands the picked name to the listener.
 */
public class LocationAdapter extends RecyclerView.Adapter<LocationAdapter.ViewHolder> {
    private List<String> mDatas;
    private OnItemListener mListener;

    public LocationAdapter(List<String> datas) {
        mDatas = datas;
    }

    /**
     * Swaps the list and redraws every row at once.
     */
    public void setDatas(List<String> datas) {
        mDatas = datas;
        notifyDataSetChanged();
    }

    public void setOnItemListener(OnItemListener listener) {
        mListener = listener;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ViewHolder(ItemLocationBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        String address = mDatas.get(position);
        holder.binding.tvAddress.setText(address);
        // The watermark uses the picked address, or the first entry when none is picked
        boolean selected = StringUtils.isEmpty(Constants.SELECT_ADDRESS) ? position == 0 : address.equals(Constants.SELECT_ADDRESS);
        // Matching is by string equality, so duplicate addresses in the list are all marked when
        // one of them is picked.
        holder.binding.ivLocation.setImageResource(selected ? R.mipmap.location_selected : R.mipmap.location_not_selected);
        holder.binding.rlLocation.setOnClickListener(v -> {
            // The listener runs before the redraw, so the new SELECT_ADDRESS is already set when
            // the rows rebind.
            mListener.onItem(address);
            notifyDataSetChanged();
        });
    }

    @Override
    public int getItemCount() {
        // A null list shows no rows.
        return mDatas == null ? 0 : mDatas.size();
    }

    public interface OnItemListener {
        void onItem(String address);
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        final ItemLocationBinding binding;

        ViewHolder(ItemLocationBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
