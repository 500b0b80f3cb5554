/*
 * Abstract binding that keeps five LinearLayout references, the root layout and four inner ones,
 * as final fields set once by the constructor for outside code to read directly.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SkeletonActivityAuctionBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout rootLayout;
  @NonNull
  public final LinearLayout llMyAuction;
  @NonNull
  public final LinearLayout llMyDesposite;
  @NonNull
  public final LinearLayout llMyHelp;
  @NonNull
  public final LinearLayout llMyVip;

  /**
   * All five layout parameters share one type, so a caller passing them out of order would compile
   * yet fill the wrong fields.
   */
  public SkeletonActivityAuctionBinding(Object _bindingComponent, View _root, int _localFieldCount
      , LinearLayout rootLayout
      , LinearLayout llMyAuction
      , LinearLayout llMyDesposite
      , LinearLayout llMyHelp
      , LinearLayout llMyVip
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.llMyAuction = llMyAuction;
    this.llMyDesposite = llMyDesposite;
    this.llMyHelp = llMyHelp;
    this.llMyVip = llMyVip;
  }
}
