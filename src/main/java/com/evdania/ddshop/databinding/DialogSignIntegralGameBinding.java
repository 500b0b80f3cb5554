/*
 * Holds direct references to the views of a dialog layout: a close image, six card containers, six
 * prize labels, a bonus label and a title label. Each reference is final and is set once by the
 * constructor, which a subclass calls after it has found the views in the inflated hierarchy.
 * Callers can then read these fields instead of looking views up by id.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class DialogSignIntegralGameBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;
  @NonNull
  public final LinearLayout llCard1;
  @NonNull
  public final LinearLayout llCard2;
  @NonNull
  public final LinearLayout llCard3;
  @NonNull
  public final LinearLayout llCard4;
  @NonNull
  public final LinearLayout llCard5;
  @NonNull
  public final LinearLayout llCard6;
  @NonNull
  public final TextView tvBonus;
  @NonNull
  public final TextView tvPrize1;
  @NonNull
  public final TextView tvPrize2;
  @NonNull
  public final TextView tvPrize3;
  @NonNull
  public final TextView tvPrize4;
  @NonNull
  public final TextView tvPrize5;
  @NonNull
  public final TextView tvPrize6;
  @NonNull
  public final TextView tvTitle;

  /**
   * The subclass constructor passes views by position, so this parameter order is a contract with
   * it. If two views of the same type are swapped, for example tvPrize1 and tvPrize2, the code
   * still compiles and the two fields silently hold each other's views.
   */
  public DialogSignIntegralGameBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView ivClose
      , LinearLayout llCard1
      , LinearLayout llCard2
      , LinearLayout llCard3
      , LinearLayout llCard4
      , LinearLayout llCard5
      , LinearLayout llCard6
      , TextView tvBonus
      , TextView tvPrize1
      , TextView tvPrize2
      , TextView tvPrize3
      , TextView tvPrize4
      , TextView tvPrize5
      , TextView tvPrize6
      , TextView tvTitle
  ) {
    // The local field count goes straight to ViewDataBinding, which sizes its tracking of observed
    // fields from it.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.llCard1 = llCard1;
    this.llCard2 = llCard2;
    this.llCard3 = llCard3;
    this.llCard4 = llCard4;
    this.llCard5 = llCard5;
    this.llCard6 = llCard6;
    this.tvBonus = tvBonus;
    this.tvPrize1 = tvPrize1;
    this.tvPrize2 = tvPrize2;
    this.tvPrize3 = tvPrize3;
    this.tvPrize4 = tvPrize4;
    this.tvPrize5 = tvPrize5;
    this.tvPrize6 = tvPrize6;
    this.tvTitle = tvTitle;
  }
}
