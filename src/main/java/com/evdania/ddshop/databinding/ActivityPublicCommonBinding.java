/*
 * Holds final, non-null references to the four views of the common page layout: the back icon and
 * three text views. The subclass supplies them through the constructor.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPublicCommonBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIcon;
  @NonNull
  public final TextView titleLayout;
  @NonNull
  public final TextView titleRight;
  @NonNull
  public final TextView titleText;

  /**
   * Parameters arrive in the same order as the casts of bindings[1] to bindings[4] in the
   * subclass, which passes 0 as _localFieldCount.
   */
  public ActivityPublicCommonBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView backIcon
      , TextView titleLayout
      , TextView titleRight
      , TextView titleText
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.titleLayout = titleLayout;
    this.titleRight = titleRight;
    this.titleText = titleText;
  }
}
