package com.evdania.ddshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.classic.common.MultipleStatusView;

/**
 * Holds the contract list views. statusView is the layout root, a MultipleStatusView, with the
 * refresh layout and list found inside it by id.
 */
public abstract class FragmentContractBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvData;
    @NonNull
    public final SmartRefreshLayout smartRefreshLayout;
    @NonNull
    public final MultipleStatusView statusView;
    public FragmentContractBinding(Object _bindingComponent, View _root, int _localFieldCount,
        RecyclerView rvData, SmartRefreshLayout smartRefreshLayout, MultipleStatusView statusView) {
        // The parent must be constructed first. The view fields below are final and assigned after
        // it.
        super(_bindingComponent, _root, _localFieldCount);
        this.rvData = rvData;
        this.smartRefreshLayout = smartRefreshLayout;
        this.statusView = statusView;
    }
}
