/*
 * Holds typed references to an ImageView, a RecyclerView and a TextView, each stored once after
 * the component, root and observed-field count reach ViewDataBinding.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ActivityPersonalInfoDetailsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;
  /**
   * The RecyclerView needs an adapter and a layout manager set by its user before any rows appear.
   */
  @NonNull
  public final RecyclerView recyclerview;
  @NonNull
  public final TextView titleText;

  public ActivityPersonalInfoDetailsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView ivBack
      , RecyclerView recyclerview
      , TextView titleText
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.recyclerview = recyclerview;
    this.titleText = titleText;
  }
}
