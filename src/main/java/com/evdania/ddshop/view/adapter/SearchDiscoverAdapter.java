/*
 * A BaseAdapter that shows the title of each SearchFindBean in an item_search_discover view,
 * reusing recycled views. It reports taps to the listener given in the constructor as a position
 * only; the caller looks up the item itself.
 */
package com.evdania.ddshop.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.evdania.ddshop.bean.SearchFindBean;
import com.xjnyhg.R;

import java.util.List;

/**
 * "Search discover" words in a grid: each cell shows a title; a click hands its position to the listener.
 */
public class SearchDiscoverAdapter extends BaseAdapter {
    private final Context context;
    private final List<SearchFindBean> list;
    private final OnItemClickListener listener;

    public interface OnItemClickListener {
        void onItemClick(int position);
    }

    public SearchDiscoverAdapter(Context context, List<SearchFindBean> list, OnItemClickListener listener) {
        this.context = context;
        this.list = list;
        this.listener = listener;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so no rows are requested and getItem and getView never
        // index it.
        return list == null ? 0 : list.size();
    }

    @Override
    public Object getItem(int position) {
        return list.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflates only when there is no recycled view; a recycled one is rebound below just the
        // same.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.item_search_discover, parent, false);
        }
        TextView titleText = convertView.findViewById(R.id.tv_title);
        titleText.setText(list.get(position).getTitle());
        // The listener is set again on every bind, so a recycled view reports its current position
        // rather than an old one. With a null listener, taps do nothing.
        convertView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(position);
            }
        });
        return convertView;
    }
}
