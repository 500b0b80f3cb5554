/*
 * Declares the views of a second ad menu layout: a menu page row, the root LinearLayout, a
 * RadioGroup, a top margin view and a ViewPager. Each view is held in a final field that the
 * constructor fills after calling the ViewDataBinding constructor with the binding component, root
 * and local field count.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

public abstract class PublicAdMenuLayout2Binding extends androidx.databinding.ViewDataBinding {
    @NonNull
    public final LinearLayout menuPageLayout;
    @NonNull
    public final LinearLayout rootLayout;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final View topMarginView;
    @NonNull
    public final ViewPager menuViewPager;
    public PublicAdMenuLayout2Binding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout menuPageLayout, LinearLayout rootLayout, RadioGroup radioGroup,
        View topMarginView, ViewPager menuViewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.menuPageLayout = menuPageLayout;
        this.rootLayout = rootLayout;
        this.radioGroup = radioGroup;
        this.topMarginView = topMarginView;
        this.menuViewPager = menuViewPager;
    }

}
