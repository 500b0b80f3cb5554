/*
 * Holds eight views of one screen layout as final, non-null fields: a title bar with a back image,
 * a tab strip with a MagicIndicator, a coordinator with an app bar, a search container and a
 * SuperViewPager. A subclass locates each view and passes it to the constructor. Nothing is bound
 * from data, so these references are the whole state.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.example.shapelibrary.widget.pager.SuperViewPager;
import com.google.android.material.appbar.AppBarLayout;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentAttentionSubscribePageBinding extends ViewDataBinding {
    @NonNull
    public final CoordinatorLayout clContentLayout;
    @NonNull
    public final AppBarLayout homeAppbarLayout;
    @NonNull
    public final ImageView ivBack;
    @NonNull
    public final LinearLayout llTab;
    @NonNull
    public final RelativeLayout rlTopTitle;
    @NonNull
    public final ShapeLinearLayout sllSearchSubscribeLogs;
    @NonNull
    public final MagicIndicator tabLayout;
    @NonNull
    public final SuperViewPager viewPager;
    public FragmentAttentionSubscribePageBinding(Object _bindingComponent, View _root,
        int _localFieldCount, CoordinatorLayout clContentLayout, AppBarLayout homeAppbarLayout,
        ImageView ivBack, LinearLayout llTab, RelativeLayout rlTopTitle,
        ShapeLinearLayout sllSearchSubscribeLogs, MagicIndicator tabLayout,
        SuperViewPager viewPager) {
        // Every field is final and set once here, in the order the subclass passes them; the
        // subclass gives 0 for _localFieldCount.
        super(_bindingComponent, _root, _localFieldCount);
        this.clContentLayout = clContentLayout;
        this.homeAppbarLayout = homeAppbarLayout;
        this.ivBack = ivBack;
        this.llTab = llTab;
        this.rlTopTitle = rlTopTitle;
        this.sllSearchSubscribeLogs = sllSearchSubscribeLogs;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }
}
