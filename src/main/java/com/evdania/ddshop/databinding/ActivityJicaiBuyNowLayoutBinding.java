/*
 * Holds final references to thirty-six views of one inflated layout: an EditText, an ImageView,
 * thirteen LinearLayouts, a ViewPager, a RecyclerView, seventeen TextViews, one ShapeTextView and
 * a plain View. Nothing here computes or observes data, and the constructor is the only place the
 * fields are written. ActivityJicaiBuyNowLayoutBindingImpl finds each view by id and passes it in.
 * Callers reach the views through these public fields, so renaming one changes what every user of
 * the binding compiles against.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.example.shapelibrary.widget.ShapeTextView;

public abstract class ActivityJicaiBuyNowLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditText etPostscript;
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final LinearLayout layoutAddress;
  @NonNull
  public final LinearLayout layoutAddressCard;
  @NonNull
  public final LinearLayout layoutAddressEmpty;
  @NonNull
  public final LinearLayout layoutAddressInfo;
  @NonNull
  public final LinearLayout layoutBottom;
  /**
   * Typed as ViewPager, unlike the other layout-prefixed fields, which are all LinearLayouts; the
   * Impl's cast for slot 8 must stay in step with this type.
   */
  @NonNull
  public final ViewPager layoutContent;
  @NonNull
  public final LinearLayout layoutDelivery;
  @NonNull
  public final LinearLayout layoutDeliveryMethod;
  @NonNull
  public final LinearLayout layoutDeliveryType;
  @NonNull
  public final LinearLayout layoutDeposit;
  @NonNull
  public final LinearLayout layoutPayment;
  @NonNull
  public final LinearLayout layoutPaymentMethod;
  @NonNull
  public final LinearLayout layoutRegionLimit;
  @NonNull
  public final LinearLayout layoutTip;
  @NonNull
  public final RecyclerView rvGoods;
  @NonNull
  public final TextView tvAddress;
  /**
   * The one ShapeTextView among the text fields, so its own methods are reachable without a cast.
   * Changing its type here requires the matching cast on slot 19 in the Impl.
   */
  @NonNull
  public final ShapeTextView tvAddressTag;
  @NonNull
  public final TextView tvAgreement;
  @NonNull
  public final TextView tvConsignee;
  @NonNull
  public final TextView tvDefaultTag;
  @NonNull
  public final TextView tvDeliveryMethod;
  @NonNull
  public final TextView tvDeliveryType;
  @NonNull
  public final TextView tvDeliveryTypeMessage;
  @NonNull
  public final TextView tvDeposit;
  @NonNull
  public final TextView tvMobile;
  @NonNull
  public final TextView tvPaymentMethod;
  @NonNull
  public final TextView tvRegion;
  @NonNull
  public final TextView tvRegionLimit;
  @NonNull
  public final TextView tvRules;
  @NonNull
  public final TextView tvShipPrice;
  @NonNull
  public final TextView tvSubmit;
  @NonNull
  public final TextView tvTitle;
  @NonNull
  public final TextView tvTotal;
  /**
   * Typed only as View, so just the View API, such as visibility, is available on it without a
   * cast.
   */
  @NonNull
  public final View viewDeliveryDivider;

  /**
   * Parameter order is fixed by ActivityJicaiBuyNowLayoutBindingImpl, which passes bindings[1]
   * through bindings[36] in sequence. With seventeen TextView and thirteen LinearLayout
   * parameters, two swapped arguments of the same type would still compile and leave fields
   * pointing at the wrong views.
   */
  public ActivityJicaiBuyNowLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , EditText etPostscript
      , ImageView ivBack
      , LinearLayout layoutAddress
      , LinearLayout layoutAddressCard
      , LinearLayout layoutAddressEmpty
      , LinearLayout layoutAddressInfo
      , LinearLayout layoutBottom
      , ViewPager layoutContent
      , LinearLayout layoutDelivery
      , LinearLayout layoutDeliveryMethod
      , LinearLayout layoutDeliveryType
      , LinearLayout layoutDeposit
      , LinearLayout layoutPayment
      , LinearLayout layoutPaymentMethod
      , LinearLayout layoutRegionLimit
      , LinearLayout layoutTip
      , RecyclerView rvGoods
      , TextView tvAddress
      , ShapeTextView tvAddressTag
      , TextView tvAgreement
      , TextView tvConsignee
      , TextView tvDefaultTag
      , TextView tvDeliveryMethod
      , TextView tvDeliveryType
      , TextView tvDeliveryTypeMessage
      , TextView tvDeposit
      , TextView tvMobile
      , TextView tvPaymentMethod
      , TextView tvRegion
      , TextView tvRegionLimit
      , TextView tvRules
      , TextView tvShipPrice
      , TextView tvSubmit
      , TextView tvTitle
      , TextView tvTotal
      , View viewDeliveryDivider
  ) {
    // _localFieldCount is handed to ViewDataBinding unchanged; the Impl passes 0, matching its
    // lack of observed fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.etPostscript = etPostscript;
    this.ivBack = ivBack;
    this.layoutAddress = layoutAddress;
    this.layoutAddressCard = layoutAddressCard;
    this.layoutAddressEmpty = layoutAddressEmpty;
    this.layoutAddressInfo = layoutAddressInfo;
    this.layoutBottom = layoutBottom;
    this.layoutContent = layoutContent;
    this.layoutDelivery = layoutDelivery;
    this.layoutDeliveryMethod = layoutDeliveryMethod;
    this.layoutDeliveryType = layoutDeliveryType;
    this.layoutDeposit = layoutDeposit;
    this.layoutPayment = layoutPayment;
    this.layoutPaymentMethod = layoutPaymentMethod;
    this.layoutRegionLimit = layoutRegionLimit;
    this.layoutTip = layoutTip;
    this.rvGoods = rvGoods;
    this.tvAddress = tvAddress;
    this.tvAddressTag = tvAddressTag;
    this.tvAgreement = tvAgreement;
    this.tvConsignee = tvConsignee;
    this.tvDefaultTag = tvDefaultTag;
    this.tvDeliveryMethod = tvDeliveryMethod;
    this.tvDeliveryType = tvDeliveryType;
    this.tvDeliveryTypeMessage = tvDeliveryTypeMessage;
    this.tvDeposit = tvDeposit;
    this.tvMobile = tvMobile;
    this.tvPaymentMethod = tvPaymentMethod;
    this.tvRegion = tvRegion;
    this.tvRegionLimit = tvRegionLimit;
    this.tvRules = tvRules;
    this.tvShipPrice = tvShipPrice;
    this.tvSubmit = tvSubmit;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
    this.viewDeliveryDivider = viewDeliveryDivider;
  }
}
