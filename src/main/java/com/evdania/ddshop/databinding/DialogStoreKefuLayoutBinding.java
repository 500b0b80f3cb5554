/*
 * Holds final references to a dialog's views: a close image and four text views (tvCancel, tvCard,
 * tvOnlineService, tvPhone). The constructor stores each one once. The subclass passes them by
 * position, so the parameter order here and its cast order must stay in step.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogStoreKefuLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;
  @NonNull
  public final TextView tvCancel;
  @NonNull
  public final TextView tvCard;
  @NonNull
  public final TextView tvOnlineService;
  @NonNull
  public final TextView tvPhone;

  public DialogStoreKefuLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView ivClose
      , TextView tvCancel
      , TextView tvCard
      , TextView tvOnlineService
      , TextView tvPhone
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvCancel = tvCancel;
    this.tvCard = tvCard;
    this.tvOnlineService = tvOnlineService;
    this.tvPhone = tvPhone;
  }
}
