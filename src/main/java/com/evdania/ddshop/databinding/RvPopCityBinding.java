/*
 * Exposes the selection icon and two text views of a city list row as final fields, each assigned
 * once from the constructor arguments.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RvPopCityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelected;
  @NonNull
  public final TextView tvName;
  @NonNull
  public final TextView tvNameKey;

  /**
   * Parameter order must match slots 1 to 3 of the implementation's array.
   */
  public RvPopCityBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView ivSelected
      , TextView tvName
      , TextView tvNameKey
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelected = ivSelected;
    this.tvName = tvName;
    this.tvNameKey = tvNameKey;
  }
}
