/*
 * Abstract binding holding thirteen views of one layout as public final fields, assigned once in
 * its constructor from views a subclass supplies; it declares no variables.
 */
package com.evdania.ddshop.databinding;

import com.ts_xiaoa.ts_widget.ItemMenuLayout;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.evdania.ddshop.widget.star.SimpleRatingBar;


public abstract class RvAttentionStoreBinding extends ViewDataBinding {
  @NonNull
  public final View llContent;
  @NonNull
  public final ItemMenuLayout itemMenuLayout;
  @NonNull
  public final ImageView ivCheck;
  @NonNull
  public final ImageView ivShopLogo;
  @NonNull
  public final View flContent;
  @NonNull
  public final View tvAct;
  @NonNull
  public final View tvCoupon;
  /**
   * Typed with the SimpleRatingBar widget, so callers reach its methods without a cast.
   */
  @NonNull
  public final SimpleRatingBar srbRank;
  @NonNull
  public final TextView tvShopSign;
  @NonNull
  public final View tvCancelAttention;
  @NonNull
  public final View tvSetTop;
  @NonNull
  public final TextView tvAttentionCount;
  @NonNull
  public final TextView tvShopName;

  /**
   * Fields are matched by position. Six parameters are plain View, three are TextView and two are
   * ImageView, so reordering within any of these groups compiles but binds the wrong views.
   */
  public RvAttentionStoreBinding(Object _bindingComponent, View _root, int _localFieldCount
      , View llContent
      , ItemMenuLayout itemMenuLayout
      , ImageView ivCheck
      , ImageView ivShopLogo
      , View flContent
      , View tvAct
      , View tvCoupon
      , SimpleRatingBar srbRank
      , TextView tvShopSign
      , View tvCancelAttention
      , View tvSetTop
      , TextView tvAttentionCount
      , TextView tvShopName
  ) {
    // The base is set up first; assignments follow in parameter order and, being final, never
    // change afterwards.
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
    this.itemMenuLayout = itemMenuLayout;
    this.ivCheck = ivCheck;
    this.ivShopLogo = ivShopLogo;
    this.flContent = flContent;
    this.tvAct = tvAct;
    this.tvCoupon = tvCoupon;
    this.srbRank = srbRank;
    this.tvShopSign = tvShopSign;
    this.tvCancelAttention = tvCancelAttention;
    this.tvSetTop = tvSetTop;
    this.tvAttentionCount = tvAttentionCount;
    this.tvShopName = tvShopName;
  }
}
