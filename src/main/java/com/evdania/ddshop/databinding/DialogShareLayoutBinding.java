/*
 * Keeps final references to seventeen views from one layout: texts, images, two LinearLayouts, a
 * RecyclerView and a plain View. The subclass constructor assigns each of them once. Two groups of
 * similar fields exist: the priceText, goodsImage and qrCodeImage views, and the poster-prefixed
 * views inside posterLayout. Because of this, a maintainer must pick the right field for each.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogShareLayoutBinding extends ViewDataBinding {
  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View closeButton;
  @NonNull
  public final TextView commissionText;
  @NonNull
  public final ImageView goodsImage;
  @NonNull
  public final TextView goodsNameText;
  @NonNull
  public final TextView goodsSnText;
  @NonNull
  public final TextView hintText;
  @NonNull
  public final ImageView logoImage;
  @NonNull
  public final ImageView posterGoodsImage;
  @NonNull
  public final LinearLayout posterLayout;
  @NonNull
  public final TextView posterPriceText;
  @NonNull
  public final ImageView posterQrCodeImage;
  @NonNull
  public final TextView priceText;
  @NonNull
  public final ImageView qrCodeImage;
  @NonNull
  public final LinearLayout rootLayout;
  @NonNull
  public final RecyclerView shareRecyclerView;
  @NonNull
  public final TextView shareTitleText;
  @NonNull
  public final TextView unitText;

  /**
   * The seventeen parameters follow the alphabetical order of their IDs.
   * DialogShareLayoutBindingImpl fills them from bindings slots 1 to 17. Several neighbours share
   * a type, such as the TextViews at 4, 5 and 6 or the ImageViews at 7 and 8. A swap among those
   * would compile and cast without error while wiring the wrong view.
   */
  public DialogShareLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , View closeButton
      , TextView commissionText
      , ImageView goodsImage
      , TextView goodsNameText
      , TextView goodsSnText
      , TextView hintText
      , ImageView logoImage
      , ImageView posterGoodsImage
      , LinearLayout posterLayout
      , TextView posterPriceText
      , ImageView posterQrCodeImage
      , TextView priceText
      , ImageView qrCodeImage
      , LinearLayout rootLayout
      , RecyclerView shareRecyclerView
      , TextView shareTitleText
      , TextView unitText
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.commissionText = commissionText;
    this.goodsImage = goodsImage;
    this.goodsNameText = goodsNameText;
    this.goodsSnText = goodsSnText;
    this.hintText = hintText;
    this.logoImage = logoImage;
    this.posterGoodsImage = posterGoodsImage;
    this.posterLayout = posterLayout;
    this.posterPriceText = posterPriceText;
    this.posterQrCodeImage = posterQrCodeImage;
    this.priceText = priceText;
    this.qrCodeImage = qrCodeImage;
    this.rootLayout = rootLayout;
    this.shareRecyclerView = shareRecyclerView;
    this.shareTitleText = shareTitleText;
    this.unitText = unitText;
  }
}
