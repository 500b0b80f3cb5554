/*
 * Holds eight views of one layout as final public fields: two ImageView, two LinearLayout, two
 * TextView, a TabIndicatorLayout and a SuperViewPager. The constructor stores each one once.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.pager.SuperViewPager;
import com.ts_xiaoa.ts_widget.TabIndicatorLayout;

public abstract class ActivityExchangeCenterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView mainIcon;
  @NonNull
  public final ImageView recordIcon;
  @NonNull
  public final LinearLayout mainLayout;
  @NonNull
  public final LinearLayout recordLayout;
  @NonNull
  public final TabIndicatorLayout tabLayout;
  @NonNull
  public final TextView mainText;
  @NonNull
  public final TextView recordText;
  @NonNull
  public final SuperViewPager viewPager;

  /**
   * Arguments are stored by position, so the paired ImageView, LinearLayout and TextView
   * parameters must arrive in the declared order. Otherwise the fields are silently swapped.
   */
  public ActivityExchangeCenterBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView mainIcon
      , ImageView recordIcon
      , LinearLayout mainLayout
      , LinearLayout recordLayout
      , TabIndicatorLayout tabLayout
      , TextView mainText
      , TextView recordText
      , SuperViewPager viewPager
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.mainIcon = mainIcon;
    this.recordIcon = recordIcon;
    this.mainLayout = mainLayout;
    this.recordLayout = recordLayout;
    this.tabLayout = tabLayout;
    this.mainText = mainText;
    this.recordText = recordText;
    this.viewPager = viewPager;
  }
}
