package com.evdania.ddshop.widget.indexbar;

import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.collection.SparseArrayCompat;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Wraps an adapter and puts header and footer rows around its items. A header or footer is a
 * layout and the data bound into it by onBindHeaderHolder; its view type is the layout id.
 */
public abstract class HeaderRecyclerAndFooterWrapperAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int BASE_ITEM_TYPE_HEADER = 1000000;
    private static final int BASE_ITEM_TYPE_FOOTER = 2000000;

    private final SparseArrayCompat<Integer> headerLayouts = new SparseArrayCompat<>();
    private final SparseArrayCompat<Object> headerDatas = new SparseArrayCompat<>();
    private final SparseArrayCompat<Integer> footerLayouts = new SparseArrayCompat<>();

    @SuppressWarnings("rawtypes")
    private final RecyclerView.Adapter innerAdapter;

    @SuppressWarnings("rawtypes")
    public HeaderRecyclerAndFooterWrapperAdapter(RecyclerView.Adapter adapter) {
        innerAdapter = adapter;
    }

    public void setHeaderView(int layoutId, Object data) {
        int key = BASE_ITEM_TYPE_HEADER + headerLayouts.size();
        headerLayouts.put(key, layoutId);
        headerDatas.put(key, data);
    }

    public void addFooterView(int layoutId) {
        footerLayouts.put(BASE_ITEM_TYPE_FOOTER + footerLayouts.size(), layoutId);
    }

    public int getHeaderViewCount() {
        return headerLayouts.size();
    }

    public int getFooterViewCount() {
        return footerLayouts.size();
    }

    private boolean isHeader(int position) {
        return position < getHeaderViewCount();
    }

    private boolean isFooter(int position) {
        return position >= getHeaderViewCount() + innerAdapter.getItemCount();
    }

    @Override
    public int getItemViewType(int position) {
        if (isHeader(position)) {
            return headerLayouts.keyAt(position);
        }
        if (isFooter(position)) {
            return footerLayouts.keyAt(position - getHeaderViewCount() - innerAdapter.getItemCount());
        }
        return innerAdapter.getItemViewType(position - getHeaderViewCount());
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (headerLayouts.get(viewType) != null) {
            return ViewHolder.get(parent.getContext(), parent, headerLayouts.get(viewType));
        }
        if (footerLayouts.get(viewType) != null) {
            return ViewHolder.get(parent.getContext(), parent, footerLayouts.get(viewType));
        }
        return innerAdapter.onCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (isHeader(position)) {
            int key = headerLayouts.keyAt(position);
            onBindHeaderHolder((ViewHolder) holder, position, headerLayouts.get(key), headerDatas.get(key));
            return;
        }
        if (isFooter(position)) {
            return;
        }
        innerAdapter.onBindViewHolder(holder, position - getHeaderViewCount());
    }

    @Override
    public int getItemCount() {
        return getHeaderViewCount() + innerAdapter.getItemCount() + getFooterViewCount();
    }

    /**
     * Binds a header row: its position, its layout id and the data given with setHeaderView.
     */
    public abstract void onBindHeaderHolder(ViewHolder holder, int headerPos, int layoutId, Object o);
}
