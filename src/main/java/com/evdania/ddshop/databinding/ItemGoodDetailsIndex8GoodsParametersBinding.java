/*
 * Holds the goods-parameters section's three views in final fields, which a subclass fills from
 * the mapped layout before any rebind runs.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeLinearLayout;

public abstract class ItemGoodDetailsIndex8GoodsParametersBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RecyclerView paramsList;
    @NonNull
    public final ShapeLinearLayout moreParamsLayout;
    /**
     * Order must match the caller: root layout, then the parameter list, then the more-parameters
     * layout.
     */
    public ItemGoodDetailsIndex8GoodsParametersBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout rootLayout
        , RecyclerView paramsList
        , ShapeLinearLayout moreParamsLayout
    ) {
        // The parent is constructed before the fields are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.paramsList = paramsList;
        this.moreParamsLayout = moreParamsLayout;
    }
}
