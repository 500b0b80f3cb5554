/*
 * Holds final references to five views of a search header layout: a back icon, a magnifying-glass
 * icon, a ShapeLinearLayout, an outer LinearLayout and a ViewFlipper. A subclass supplies them
 * through the constructor.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ViewFlipper;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeLinearLayout;

public abstract class ActivityCategorySecondBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIcon;
  @NonNull
  public final ImageView magnifyingGlassIcon;
  @NonNull
  public final ShapeLinearLayout searchLayout;
  @NonNull
  public final LinearLayout topSearchLayout;
  @NonNull
  public final ViewFlipper viewFlipper;

  public ActivityCategorySecondBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView backIcon
      , ImageView magnifyingGlassIcon
      , ShapeLinearLayout searchLayout
      , LinearLayout topSearchLayout
      , ViewFlipper viewFlipper
  ) {
    // The parent takes the component, root and observed-field count first. The views follow in the
    // subclass's slot order 1 to 5, so backIcon and magnifyingGlassIcon, both ImageView, must not
    // be swapped.
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.magnifyingGlassIcon = magnifyingGlassIcon;
    this.searchLayout = searchLayout;
    this.topSearchLayout = topSearchLayout;
    this.viewFlipper = viewFlipper;
  }
}
