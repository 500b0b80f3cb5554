/*
 * Holds final references to the quotation screen's back icon, keyword input, tab indicator and
 * ViewPager. Nothing in this class connects tabIndicator to viewPager; it only stores them.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class ActivityQuotationBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIcon;
  @NonNull
  public final EditText keywordsInput;
  @NonNull
  public final MagicIndicator tabIndicator;
  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameter order matches the casts of bindings[1] to bindings[4] in the subclass. tabIndicator
   * is typed as the MagicIndicator class from its library.
   */
  public ActivityQuotationBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView backIcon
      , EditText keywordsInput
      , MagicIndicator tabIndicator
      , ViewPager viewPager
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.keywordsInput = keywordsInput;
    this.tabIndicator = tabIndicator;
    this.viewPager = viewPager;
  }
}
