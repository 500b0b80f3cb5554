/*
 * Keeps the child views of itemView in a SparseArray keyed by id, so rebinding a recycled row
 * skips findViewById. Each setter finds its view through get and returns this, so calls can be
 * chained.
 */
package com.evdania.ddshop.view.adapter.group;

import android.util.SparseArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

/**
 * The holder of a GroupedRecyclerViewAdapter row: finds its views by id once and keeps them.
 */
public class BaseGroupViewHolder extends RecyclerView.ViewHolder {

    /**
     * Filled lazily by get, one entry per id that has been asked for.
     */
    private final SparseArray<View> views = new SparseArray<>();

    public BaseGroupViewHolder(@NonNull View itemView) {
        super(itemView);
    }

    /**
     * T is chosen by the caller, and a wrong type fails with ClassCastException at the call site.
     * An id not in the row gives null, which is stored and searched for again on the next call,
     * and the setters below then throw NullPointerException.
     */
    @SuppressWarnings("unchecked")
    public <T extends View> T get(int id) {
        View view = views.get(id);
        if (view == null) {
            view = itemView.findViewById(id);
            views.put(id, view);
        }
        return (T) view;
    }

    /**
     * Same lookup as get, under another name.
     */
    public <T extends View> T getView(int id) {
        return get(id);
    }

    public BaseGroupViewHolder setText(int id, CharSequence text) {
        // Assigning to a TextView fixes T, so the id must name a TextView or a subclass.
        TextView view = get(id);
        view.setText(text);
        return this;
    }

    public BaseGroupViewHolder setTextColor(int id, int color) {
        TextView view = get(id);
        view.setTextColor(color);
        return this;
    }

    public BaseGroupViewHolder setBackgroundRes(int id, int res) {
        get(id).setBackgroundResource(res);
        return this;
    }

    public BaseGroupViewHolder setImageResource(int id, int res) {
        android.widget.ImageView view = get(id);
        view.setImageResource(res);
        return this;
    }

    /**
     * false hides the view (GONE).
     */
    public BaseGroupViewHolder setVisible(int id, boolean visible) {
        get(id).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }
}
