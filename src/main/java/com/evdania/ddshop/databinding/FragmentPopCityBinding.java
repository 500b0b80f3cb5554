/*
 * Gives typed access to the single RecyclerView of a city list layout, set once by the constructor
 * from the view FragmentPopCityBindingImpl finds at slot 1.
 */
package com.evdania.ddshop.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class FragmentPopCityBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvData;

  public FragmentPopCityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvData) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvData = rvData;
  }
}
