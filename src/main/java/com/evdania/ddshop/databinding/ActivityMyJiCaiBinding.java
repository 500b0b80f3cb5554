/*
 * Holds typed references to six views of one screen (a MagicIndicator, a LinearLayout, three
 * TextViews and a ViewPager) so other code can reach them without looking them up. The constructor
 * forwards the binding component, root and observed-field count to ViewDataBinding, then stores
 * each view once in a final field.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityMyJiCaiBinding extends ViewDataBinding {
  @NonNull
  public final MagicIndicator magicIndicator;
  @NonNull
  public final LinearLayout rootLayout;
  @NonNull
  public final TextView titleBack;
  @NonNull
  public final TextView titleRight;
  @NonNull
  public final TextView titleTitle;
  @NonNull
  public final ViewPager viewPager;

  /**
   * Arguments are stored by name, so callers must follow this parameter order; the three TextViews
   * share a type, so swapping them still compiles but fills the wrong field.
   */
  public ActivityMyJiCaiBinding(Object _bindingComponent, View _root, int _localFieldCount
      , MagicIndicator magicIndicator
      , LinearLayout rootLayout
      , TextView titleBack
      , TextView titleRight
      , TextView titleTitle
      , ViewPager viewPager
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.magicIndicator = magicIndicator;
    this.rootLayout = rootLayout;
    this.titleBack = titleBack;
    this.titleRight = titleRight;
    this.titleTitle = titleTitle;
    this.viewPager = viewPager;
  }
}
