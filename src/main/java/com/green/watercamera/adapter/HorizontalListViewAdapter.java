/*
 * Turns a list of WeatherBean days into one card each. Every card shows the date, weekday, phrase,
 * temperature range, and getWd() and getWp() joined by one space. The icon is set through
 * WeatherUtils from the day's code and its IsDay flag.
 */
package com.green.watercamera.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.green.watercamera.bean.WeatherBean;
import com.green.watercamera.databinding.WeatherlistItemBinding;
import com.green.watercamera.utils.WeatherUtils;

import java.util.List;

/**
 * One card per forecast day on the weather screen.
 */
public class HorizontalListViewAdapter extends BaseAdapter {
    private final Context mContext;
    /**
     * Held by reference, so changes to the caller's list show after notifyDataSetChanged.
     */
    private final List<WeatherBean> mList;

    public HorizontalListViewAdapter(Context context, List<WeatherBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Recycled cards are rebound rather than inflated again, so every field is set on every
        // call.
        WeatherlistItemBinding binding = convertView == null
                ? WeatherlistItemBinding.inflate(LayoutInflater.from(mContext), parent, false)
                : WeatherlistItemBinding.bind(convertView);
        WeatherBean bean = mList.get(position);
        binding.date.setText(bean.getDate());
        binding.week.setText(bean.getWeek());
        binding.weathertext.setText(bean.getIconPhrase());
        binding.temperaturerange.setText(bean.getTemperaturerange());
        // Example: values "A" and "B" show as "A B".
        binding.windtext.setText(bean.getWd() + " " + bean.getWp());
        // Icon holds the weather code; IsDay "0" is day, otherwise night
        WeatherUtils.setDetailIcon(bean.getIcon(), binding.image, bean.getIsDay());
        return binding.getRoot();
    }
}
