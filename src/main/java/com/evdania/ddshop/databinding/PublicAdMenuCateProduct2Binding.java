/*
 * Declares the views of a second category product menu layout: a menu page row, the root
 * LinearLayout, a RadioGroup, a top margin view and a ViewPager. The constructor passes the
 * binding component, root and local field count to ViewDataBinding and then stores each view in a
 * final field.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

public abstract class PublicAdMenuCateProduct2Binding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final LinearLayout menuPageLayout;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final android.widget.RadioGroup radioGroup;
    @NonNull
    public final View topMarginView;
    @NonNull
    public final androidx.viewpager.widget.ViewPager menuViewPager;
    public PublicAdMenuCateProduct2Binding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout menuPageLayout, LinearLayout rootLayout,
        android.widget.RadioGroup radioGroup, View topMarginView,
        androidx.viewpager.widget.ViewPager menuViewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.menuPageLayout = menuPageLayout;
        this.rootLayout = rootLayout;
        this.radioGroup = radioGroup;
        this.topMarginView = topMarginView;
        this.menuViewPager = menuViewPager;
    }

}
