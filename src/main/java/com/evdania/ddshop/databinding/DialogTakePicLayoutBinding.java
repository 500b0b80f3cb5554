/*
 * Holds final references to a dialog's three text views and a LinearLayout, each set once by the
 * constructor. The subclass passes them by position, so reordering these parameters needs the same
 * change to its casts.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogTakePicLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView callText;
  @NonNull
  public final TextView phoneText;
  @NonNull
  public final LinearLayout rootLayout;
  @NonNull
  public final TextView shareCancelText;

  public DialogTakePicLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView callText
      , TextView phoneText
      , LinearLayout rootLayout
      , TextView shareCancelText
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.callText = callText;
    this.phoneText = phoneText;
    this.rootLayout = rootLayout;
    this.shareCancelText = shareCancelText;
  }
}
