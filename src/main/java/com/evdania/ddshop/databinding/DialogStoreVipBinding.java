/*
 * Holds final references to a dialog's title and message text views. It also holds cancel and
 * confirm views typed only as View, so callers get just View methods on those two without a cast.
 * The constructor stores each argument once.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogStoreVipBinding extends ViewDataBinding {
  @NonNull
  public final View tvCancel;
  @NonNull
  public final TextView tvTitle;
  @NonNull
  public final TextView tvMessage;
  @NonNull
  public final View tvConfirm;

  public DialogStoreVipBinding(Object _bindingComponent, View _root, int _localFieldCount
      , View tvCancel
      , TextView tvTitle
      , TextView tvMessage
      , View tvConfirm
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCancel = tvCancel;
    this.tvTitle = tvTitle;
    this.tvMessage = tvMessage;
    this.tvConfirm = tvConfirm;
  }
}
