/*
 * Stores typed references to the views of one layout, passed in once through the constructor and
 * exposed as final public fields on top of ViewDataBinding's root and rebinding support. Callers
 * read and change the views directly through these fields; the class itself sets no text,
 * listeners or visibility.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeTextView;

public abstract class ActivityExchangeBuyNowLayoutBinding extends ViewDataBinding {
  /**
   * The only field typed as EditText, so it is the one view here whose content callers read back
   * as user input through this reference.
   */
  @NonNull
  public final EditText etPostscript;
  @NonNull
  public final ImageView ivGoodsThumb;
  @NonNull
  public final LinearLayout addAddressLayout;
  @NonNull
  public final LinearLayout addressInfoLayout;
  @NonNull
  public final LinearLayout regionLimitLayout;
  @NonNull
  public final LinearLayout bottomInfoLayout;
  @NonNull
  public final LinearLayout deliveryMethodLayout;
  @NonNull
  public final LinearLayout addressLayout;
  /**
   * A ShapeTextView, so the shape library's styling methods are available on it without a cast.
   */
  @NonNull
  public final ShapeTextView stvChangeAddress;
  @NonNull
  public final ImageView back;
  @NonNull
  public final TextView tvTitle;
  @NonNull
  public final LinearLayout contentLayout;
  @NonNull
  public final TextView tvAddress;
  @NonNull
  public final TextView tvRegionLimitMessage;
  @NonNull
  public final TextView tvGoodsNumber;
  @NonNull
  public final TextView tvGoodsAttr;
  @NonNull
  public final TextView tvConsignee;
  @NonNull
  public final TextView tvGoodsName;
  @NonNull
  public final TextView tvMobile;
  @NonNull
  public final TextView tvDeliveryMethod;
  @NonNull
  public final TextView tvShopName;
  @NonNull
  public final TextView tvSubmit;

  /**
   * Parameter order must match the order in which the subclass passes the views. With long runs of
   * LinearLayout and TextView parameters, a swapped pair compiles and assigns the wrong views
   * without any error.
   */
  public ActivityExchangeBuyNowLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , EditText etPostscript
      , ImageView ivGoodsThumb
      , LinearLayout addAddressLayout
      , LinearLayout addressInfoLayout
      , LinearLayout regionLimitLayout
      , LinearLayout bottomInfoLayout
      , LinearLayout deliveryMethodLayout
      , LinearLayout addressLayout
      , ShapeTextView stvChangeAddress
      , ImageView back
      , TextView tvTitle
      , LinearLayout contentLayout
      , TextView tvAddress
      , TextView tvRegionLimitMessage
      , TextView tvGoodsNumber
      , TextView tvGoodsAttr
      , TextView tvConsignee
      , TextView tvGoodsName
      , TextView tvMobile
      , TextView tvDeliveryMethod
      , TextView tvShopName
      , TextView tvSubmit
  ) {
    // Runs ViewDataBinding's setup with the root view before any field is set, because Java
    // requires the super call first.
    super(_bindingComponent, _root, _localFieldCount);
    this.etPostscript = etPostscript;
    this.ivGoodsThumb = ivGoodsThumb;
    this.addAddressLayout = addAddressLayout;
    this.addressInfoLayout = addressInfoLayout;
    this.regionLimitLayout = regionLimitLayout;
    this.bottomInfoLayout = bottomInfoLayout;
    this.deliveryMethodLayout = deliveryMethodLayout;
    this.addressLayout = addressLayout;
    this.stvChangeAddress = stvChangeAddress;
    this.back = back;
    this.tvTitle = tvTitle;
    this.contentLayout = contentLayout;
    this.tvAddress = tvAddress;
    this.tvRegionLimitMessage = tvRegionLimitMessage;
    this.tvGoodsNumber = tvGoodsNumber;
    this.tvGoodsAttr = tvGoodsAttr;
    this.tvConsignee = tvConsignee;
    this.tvGoodsName = tvGoodsName;
    this.tvMobile = tvMobile;
    this.tvDeliveryMethod = tvDeliveryMethod;
    this.tvShopName = tvShopName;
    this.tvSubmit = tvSubmit;
  }
}
