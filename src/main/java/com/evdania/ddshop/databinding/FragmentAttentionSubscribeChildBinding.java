/*
 * Exposes seven views of one inflated layout (a refresh layout, a scroll view, two containers, two
 * lists and a title) as final, non-null fields, so callers reach them without id lookups. A
 * subclass finds every view in the inflated tree and passes it to the constructor. No layout
 * variables are declared, so the class only holds references.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentAttentionSubscribeChildBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout llHasData;
    @NonNull
    public final LinearLayout llNoCollect;
    @NonNull
    public final NestedScrollView nsvContent;
    @NonNull
    public final RecyclerView recyclerviewData;
    @NonNull
    public final RecyclerView recyclerviewHotData;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final TextView tvHotSubscribeTitle;
    public FragmentAttentionSubscribeChildBinding(Object _bindingComponent, View _root,
        int _localFieldCount, LinearLayout llHasData, LinearLayout llNoCollect,
        NestedScrollView nsvContent, RecyclerView recyclerviewData,
        RecyclerView recyclerviewHotData, SmartRefreshLayout smartRefreshLayout,
        TextView tvHotSubscribeTitle) {
        // _localFieldCount tells the base class how many observable fields to track; the subclass
        // passes 0 because this layout observes none.
        super(_bindingComponent, _root, _localFieldCount);
        this.llHasData = llHasData;
        this.llNoCollect = llNoCollect;
        this.nsvContent = nsvContent;
        this.recyclerviewData = recyclerviewData;
        this.recyclerviewHotData = recyclerviewHotData;
        this.smartRefreshLayout = smartRefreshLayout;
        this.tvHotSubscribeTitle = tvHotSubscribeTitle;
    }
}
