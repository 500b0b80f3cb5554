/*
 * Holds the four views of a kefu dialog: two message texts, a cancel text and a layout named
 * rootLayout. The Impl subclass supplies them once through the constructor.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogKefuLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView firstMsgText;
  @NonNull
  public final LinearLayout rootLayout;
  @NonNull
  public final TextView secondMsgText;
  @NonNull
  public final TextView shareCancelText;

  /**
   * The order here must match the Impl's casts of slots 1 to 4.
   */
  public DialogKefuLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView firstMsgText
      , LinearLayout rootLayout
      , TextView secondMsgText
      , TextView shareCancelText
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.firstMsgText = firstMsgText;
    this.rootLayout = rootLayout;
    this.secondMsgText = secondMsgText;
    this.shareCancelText = shareCancelText;
  }
}
