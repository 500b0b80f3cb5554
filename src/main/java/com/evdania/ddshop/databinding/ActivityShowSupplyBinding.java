/*
 * Exposes final, typed references to the 21 views of the show-supply screen: 14 TextViews, 6 plain
 * Views and one XBanner. Screen code reads these fields instead of looking views up by id. A
 * subclass supplies every view once, through the constructor, and the references never change
 * after that.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.app.abby.xbanner.XBanner;

public abstract class ActivityShowSupplyBinding extends ViewDataBinding {
  @NonNull
  public final TextView addressText;
  @NonNull
  public final View backView;
  @NonNull
  public final XBanner banner;
  @NonNull
  public final TextView brandText;
  @NonNull
  public final View callView;
  @NonNull
  public final TextView categoryText;
  @NonNull
  public final View channelView;
  @NonNull
  public final TextView companyText;
  @NonNull
  public final TextView contactText;
  /**
   * Typed as TextView, like descLayout below, so callers get TextView methods and not ViewGroup
   * ones.
   */
  @NonNull
  public final TextView contentLayout;
  @NonNull
  public final TextView descLayout;
  @NonNull
  public final TextView descText;
  @NonNull
  public final TextView expTimeText;
  @NonNull
  public final TextView goodsNameText;
  @NonNull
  public final TextView goodsNumberText;
  @NonNull
  public final TextView goodsSnText;
  /**
   * Plain View fields such as this one expose only base View methods, for example click listeners
   * and visibility.
   */
  @NonNull
  public final View intentionOrderView;
  @NonNull
  public final View menuView;
  @NonNull
  public final TextView priceText;
  @NonNull
  public final View shareView;
  @NonNull
  public final TextView titleText;

  /**
   * Stores each argument in the field of the same name. The subclass must pass the views in this
   * exact order, because several share a type and a swap would compile and run without error.
   */
  public ActivityShowSupplyBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView addressText
      , View backView
      , XBanner banner
      , TextView brandText
      , View callView
      , TextView categoryText
      , View channelView
      , TextView companyText
      , TextView contactText
      , TextView contentLayout
      , TextView descLayout
      , TextView descText
      , TextView expTimeText
      , TextView goodsNameText
      , TextView goodsNumberText
      , TextView goodsSnText
      , View intentionOrderView
      , View menuView
      , TextView priceText
      , View shareView
      , TextView titleText
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressText = addressText;
    this.backView = backView;
    this.banner = banner;
    this.brandText = brandText;
    this.callView = callView;
    this.categoryText = categoryText;
    this.channelView = channelView;
    this.companyText = companyText;
    this.contactText = contactText;
    this.contentLayout = contentLayout;
    this.descLayout = descLayout;
    this.descText = descText;
    this.expTimeText = expTimeText;
    this.goodsNameText = goodsNameText;
    this.goodsNumberText = goodsNumberText;
    this.goodsSnText = goodsSnText;
    this.intentionOrderView = intentionOrderView;
    this.menuView = menuView;
    this.priceText = priceText;
    this.shareView = shareView;
    this.titleText = titleText;
  }
}
