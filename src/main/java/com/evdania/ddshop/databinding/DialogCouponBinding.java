/*
 * Holds typed references to the coupon dialog's views: a constraint layout and a linear layout, a
 * close image, a TabIndicatorLayout, three text views, a plain divider view and a ViewPager. A
 * subclass resolves these views and passes them in. The constructor forwards the binding
 * component, root and local field count to ViewDataBinding before it assigns each field.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ts_xiaoa.ts_widget.TabIndicatorLayout;

public abstract class DialogCouponBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout clvTabLayout;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final LinearLayout llTab;

    @NonNull
    public final TabIndicatorLayout tabIndicator;

    @NonNull
    public final TextView tvTabGoods;

    @NonNull
    public final TextView tvTabStore;

    @NonNull
    public final TextView tvUseDes;

    /**
     * Typed as a plain View, so only View methods are available on it without a cast.
     */
    @NonNull
    public final View viewDivider;

    @NonNull
    public final ViewPager viewPager;

    /**
     * Callers must pass views in exactly this parameter order, because the compiler cannot catch a
     * swap among views of the same type, such as the three TextViews.
     */
    public DialogCouponBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ConstraintLayout clvTabLayout, ImageView ivClose, LinearLayout llTab
        , TabIndicatorLayout tabIndicator, TextView tvTabGoods, TextView tvTabStore
        , TextView tvUseDes, View viewDivider, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.clvTabLayout = clvTabLayout;
        this.ivClose = ivClose;
        this.llTab = llTab;
        this.tabIndicator = tabIndicator;
        this.tvTabGoods = tvTabGoods;
        this.tvTabStore = tvTabStore;
        this.tvUseDes = tvUseDes;
        this.viewDivider = viewDivider;
        this.viewPager = viewPager;
    }

}
