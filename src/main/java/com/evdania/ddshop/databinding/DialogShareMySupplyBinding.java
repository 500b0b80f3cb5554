/*
 * Keeps final references to a root LinearLayout and one ImageView from a single layout. The
 * subclass supplies them once at construction.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogShareMySupplyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;
  @NonNull
  public final ImageView shareImage;

  public DialogShareMySupplyBinding(Object _bindingComponent, View _root, int _localFieldCount
      , LinearLayout rootLayout
      , ImageView shareImage
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.shareImage = shareImage;
  }
}
