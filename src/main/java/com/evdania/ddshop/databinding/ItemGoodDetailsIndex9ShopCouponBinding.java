/*
 * Holds the shop-coupon section's container layout and coupon list in final fields, set once by
 * the constructor from views a subclass supplies.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ItemGoodDetailsIndex9ShopCouponBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout containerLayout;
    @NonNull
    public final RecyclerView couponList;
    public ItemGoodDetailsIndex9ShopCouponBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LinearLayout containerLayout
        , RecyclerView couponList
    ) {
        // The parent must be constructed before the two views are stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.containerLayout = containerLayout;
        this.couponList = couponList;
    }
}
