/*
 * Declares the two views of a parent layout for square ad channels, a RecyclerView and a top
 * margin view, as final fields that the constructor fills after passing the binding component,
 * root and local field count to ViewDataBinding.
 */
package com.evdania.ddshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;

public abstract class PublicAdChannelSquareParentLayoutBinding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;
    @NonNull
    public final View topMarginView;
    public PublicAdChannelSquareParentLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
        androidx.recyclerview.widget.RecyclerView recyclerView, View topMarginView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.recyclerView = recyclerView;
        this.topMarginView = topMarginView;
    }

}
