/*
 * Holds six typed view references for the exchange goods screen: a SmartRefreshLayout, a
 * RecyclerView, two ImageViews, a TextView and a LinearLayout. Each is final and set once by the
 * constructor that a subclass calls after locating the views.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityExchangeGoodsBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageBottom;
    @NonNull
    public final ImageView imageTop;
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final TextView textLabel;
    @NonNull
    public final LinearLayout containerLayout;

    /**
     * Callers pass views by position in this order, which differs from field order. imageTop and
     * imageBottom share a type, so swapping them compiles but binds the wrong view.
     */
    public ActivityExchangeGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount
        , SmartRefreshLayout refreshLayout
        , RecyclerView recyclerView
        , ImageView imageTop
        , LinearLayout containerLayout
        , ImageView imageBottom
        , TextView textLabel
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageBottom = imageBottom;
        this.imageTop = imageTop;
        this.refreshLayout = refreshLayout;
        this.recyclerView = recyclerView;
        this.textLabel = textLabel;
        this.containerLayout = containerLayout;
    }


}
