/*
 * Holds final, non-null references to seven views of its layout, including two ImageViews, an
 * EditText, two TextViews, a TabIndicatorLayout and a ViewPager. ActivityMyAttentionBindingImpl
 * fills them from slots 1 to 7.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ts_xiaoa.ts_widget.TabIndicatorLayout;

public abstract class ActivityMyAttentionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final ImageView ivIndicator;
  @NonNull
  public final TabIndicatorLayout tabIndicator;
  @NonNull
  public final EditText tvEdit;
  @NonNull
  public final TextView tvTabGoods;
  @NonNull
  public final TextView tvTabStore;
  @NonNull
  public final ViewPager viewPager;

  /**
   * ivBack and ivIndicator share the ImageView type, and tvTabGoods and tvTabStore share TextView.
   * The argument order must therefore match the subclass's slot order exactly, or those views
   * would be swapped without a compile error.
   */
  public ActivityMyAttentionBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView ivBack
      , ImageView ivIndicator
      , TabIndicatorLayout tabIndicator
      , EditText tvEdit
      , TextView tvTabGoods
      , TextView tvTabStore
      , ViewPager viewPager
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivIndicator = ivIndicator;
    this.tabIndicator = tabIndicator;
    this.tvEdit = tvEdit;
    this.tvTabGoods = tvTabGoods;
    this.tvTabStore = tvTabStore;
    this.viewPager = viewPager;
  }
}
