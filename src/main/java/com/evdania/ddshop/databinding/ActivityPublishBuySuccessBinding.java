/*
 * Holds final references to the publish-success screen's back icon and its two buttons. The
 * buttons are declared as plain View, and all three are supplied by the subclass.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ActivityPublishBuySuccessBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backIcon;
  @NonNull
  public final View detailsButton;
  @NonNull
  public final View publishButton;

  /**
   * The order backIcon, detailsButton, publishButton matches the subclass's casts of slots 1, 2
   * and 3.
   */
  public ActivityPublishBuySuccessBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView backIcon
      , View detailsButton
      , View publishButton
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIcon = backIcon;
    this.detailsButton = detailsButton;
    this.publishButton = publishButton;
  }
}
