/*
 * Exposes three child views of a share row as final fields: a divider, an icon ImageView and a
 * type TextView. They are set once in the constructor from views a subclass has already located.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RvItemShareBinding extends ViewDataBinding {
  @NonNull
  public final View divider;
  @NonNull
  public final ImageView shareIcon;
  @NonNull
  public final TextView shareType;

  public RvItemShareBinding(Object _bindingComponent, View _root, int _localFieldCount
      , View divider
      , ImageView shareIcon
      , TextView shareType
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divider = divider;
    this.shareIcon = shareIcon;
    this.shareType = shareType;
  }
}
