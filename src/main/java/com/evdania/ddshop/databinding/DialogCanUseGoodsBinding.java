/*
 * Holds typed references to a dialog's RecyclerView and two text views, tvPositive and tvTitle.
 * The constructor first hands the binding component, root and local field count to ViewDataBinding
 * and then stores the views that a subclass passes in.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogCanUseGoodsBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView tvPositive;

    @NonNull
    public final TextView tvTitle;

    public DialogCanUseGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , RecyclerView recyclerView, TextView tvPositive, TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.tvPositive = tvPositive;
        this.tvTitle = tvTitle;
    }

}
