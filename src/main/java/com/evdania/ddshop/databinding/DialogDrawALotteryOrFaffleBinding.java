/*
 * Holds typed references to a dialog's two image views, ivDialogClose and ivGift, and its
 * RecyclerView recyclerViewData. A subclass finds the views and passes them to the constructor,
 * which calls the ViewDataBinding constructor with the binding component, root and local field
 * count before it stores them.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogDrawALotteryOrFaffleBinding extends ViewDataBinding {
    @NonNull
    public final ImageView ivDialogClose;

    @NonNull
    public final ImageView ivGift;

    @NonNull
    public final RecyclerView recyclerViewData;

    public DialogDrawALotteryOrFaffleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageView ivDialogClose, ImageView ivGift, RecyclerView recyclerViewData) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivDialogClose = ivDialogClose;
        this.ivGift = ivGift;
        this.recyclerViewData = recyclerViewData;
    }

}
