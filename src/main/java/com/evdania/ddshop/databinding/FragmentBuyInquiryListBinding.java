/*
 * Holds the two views of a tab layout, a MagicIndicator and a ViewPager, as final, non-null fields
 * that the subclass supplies after finding them in the inflated tree.
 */
package com.evdania.ddshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentBuyInquiryListBinding extends ViewDataBinding {
    @NonNull
    public final MagicIndicator tabLayout;
    @NonNull
    public final ViewPager viewPager;
    public FragmentBuyInquiryListBinding(Object _bindingComponent, View _root,
        int _localFieldCount, MagicIndicator tabLayout, ViewPager viewPager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
