/*
 * Holds final references to the contract screen's views: the back icon, the buy and sale tab
 * labels, the skeleton and status views, the tab indicator and the pager. A subclass supplies each
 * view already located in the inflated layout, and the constructor forwards the component, root
 * and observed-field count to ViewDataBinding before assigning the fields.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.ts_xiaoa.ts_widget.TabIndicatorLayout;

import com.classic.common.MultipleStatusView;

public abstract class ActivityContractBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIcon;
  @NonNull
  public final TextView buyTabText;
  @NonNull
  public final TextView saleTabText;
  @NonNull
  public final View skeletonView;
  @NonNull
  public final MultipleStatusView statusView;
  @NonNull
  public final TabIndicatorLayout tabIndicator;
  @NonNull
  public final ViewPager viewPager;

  /**
   * Arguments are matched to fields by position, so this parameter order must equal the order in
   * which the subclass passes its bindings slots.
   */
  public ActivityContractBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView backIcon
      , TextView buyTabText
      , TextView saleTabText
      , View skeletonView
      , MultipleStatusView statusView
      , TabIndicatorLayout tabIndicator
      , ViewPager viewPager
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.buyTabText = buyTabText;
    this.saleTabText = saleTabText;
    this.skeletonView = skeletonView;
    this.statusView = statusView;
    this.tabIndicator = tabIndicator;
    this.viewPager = viewPager;
  }
}
