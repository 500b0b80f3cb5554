/*
 * Exposes the back icon of the contract detail layout as a final ImageView field, which a subclass
 * supplies through the constructor together with the root and observed-field count.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityContractDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIcon;

  public ActivityContractDetailBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView backIcon
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
  }
}
