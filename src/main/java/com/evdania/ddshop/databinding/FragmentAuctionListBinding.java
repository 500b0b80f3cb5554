/*
 * Exposes a refresh layout, a status view, a nested scroll view and a list as final, non-null
 * fields, which the subclass fills from the inflated tree.
 */
package com.evdania.ddshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.classic.common.MultipleStatusView;

public abstract class FragmentAuctionListBinding extends ViewDataBinding {
    @NonNull
    public final NestedScrollView nestedScrollView;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final MultipleStatusView statusView;
    public FragmentAuctionListBinding(Object _bindingComponent, View _root, int _localFieldCount,
        NestedScrollView nestedScrollView, RecyclerView recyclerView,
        SmartRefreshLayout smartRefreshLayout, MultipleStatusView statusView) {
        // The subclass passes 0 local fields, as this layout has nothing observable; each view is
        // then stored once in a final field.
        super(_bindingComponent, _root, _localFieldCount);
        this.nestedScrollView = nestedScrollView;
        this.recyclerView = recyclerView;
        this.smartRefreshLayout = smartRefreshLayout;
        this.statusView = statusView;
    }
}
