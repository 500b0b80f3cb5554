/*
 * Keeps final references to a close ImageView, two LinearLayouts and a ViewPager from one layout.
 * The concrete subclass supplies all four once at construction.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

public abstract class DialogSendGiftsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivCloseDialog;
  @NonNull
  public final LinearLayout radioGroup;
  @NonNull
  public final LinearLayout rootLayout;
  @NonNull
  public final ViewPager viewPager;

  /**
   * The four views must arrive in this order. DialogSendGiftsBindingImpl fills them from bindings
   * slots 1 to 4, and a mismatch would only surface as a ClassCastException there.
   */
  public DialogSendGiftsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView ivCloseDialog
      , LinearLayout radioGroup
      , LinearLayout rootLayout
      , ViewPager viewPager
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivCloseDialog = ivCloseDialog;
    this.radioGroup = radioGroup;
    this.rootLayout = rootLayout;
    this.viewPager = viewPager;
  }
}
