/*
 * Holds one ProgressBar from a layout as a final field, which the constructor assigns once after
 * the ViewDataBinding part is set up.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ItemGoodsBannerIndicatorLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ProgressBar seekBar;

  public ItemGoodsBannerIndicatorLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ProgressBar seekBar
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.seekBar = seekBar;
  }
}
