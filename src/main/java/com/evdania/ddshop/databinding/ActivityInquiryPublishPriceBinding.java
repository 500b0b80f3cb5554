/*
 * Gives screen code final, typed handles on 34 views of one layout through a ViewDataBinding
 * subclass whose only behaviour is the constructor that stores them. The field types, not the
 * names, decide what a caller can do with each view: several tv-prefixed fields are EditText, and
 * titleRight is an ImageView.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeTextView;

/**
 * The views of activity_inquiry_publish_price, in the order of the ids' names that the binding passes
 * them in (cl_title_layout, et_com_name, et_link_name, et_link_phone, iv_back, ...), under the names
 * SubmitQuoteActivity reads them by.
 */
public abstract class ActivityInquiryPublishPriceBinding extends ViewDataBinding {
  /**
   * The only ConstraintLayout in this binding. Its children are placed by constraints, so hiding
   * one child with GONE can move the children anchored to it.
   */
  @NonNull
  public final ConstraintLayout clTitleLayout;
  @NonNull
  public final EditText etComName;
  @NonNull
  public final EditText etLinkName;
  @NonNull
  public final EditText etLinkPhone;
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final ImageView ivTitleRight;
  @NonNull
  public final LinearLayout llConfigContent;
  @NonNull
  public final LinearLayout llConfigLayout;
  @NonNull
  public final LinearLayout llGoodsTitle;
  @NonNull
  public final LinearLayout llPriceEnalbeTime;
  @NonNull
  public final LinearLayout llSelectAddress;
  @NonNull
  public final LinearLayout llSelectPrice;
  /**
   * The single RecyclerView. It renders items only after a caller sets an adapter, plus a layout
   * manager if the layout does not declare one.
   */
  @NonNull
  public final RecyclerView recyclerviewGoods;
  /**
   * A framework ScrollView, which allows only one direct child, so any extra content must go
   * inside that child.
   */
  @NonNull
  public final ScrollView slContent;
  @NonNull
  public final ShapeTextView stvCanChangeNum;
  @NonNull
  public final ShapeTextView stvCanPartQuote;
  @NonNull
  public final ShapeTextView stvDetails;
  @NonNull
  public final ShapeTextView stvStore;
  /**
   * An ImageView, not a TextView, despite matching titleTitle's naming, so only image setters
   * apply.
   */
  @NonNull
  public final ImageView titleRight;
  @NonNull
  public final TextView titleTitle;
  /**
   * tvAddress, tvDeliveryTime, tvDeposit and tvPrice are EditText despite the tv prefix. Their
   * text can be typed by the user and must be read back from these fields.
   */
  @NonNull
  public final EditText tvAddress;
  @NonNull
  public final TextView tvBottomTotalPrice;
  @NonNull
  public final EditText tvDeliveryTime;
  @NonNull
  public final EditText tvDeposit;
  @NonNull
  public final TextView tvEnalbeTime;
  @NonNull
  public final TextView tvHasYunFee;
  @NonNull
  public final EditText tvPrice;
  @NonNull
  public final TextView tvQuitEndTime;
  @NonNull
  public final TextView tvRuleContent;
  @NonNull
  public final TextView tvTitle;
  @NonNull
  public final TextView tvTotal;
  /**
   * viewBtmLine, viewGrayView and viewGrayView1 are plain View fields with no widget-specific API.
   * Without a cast, callers can change only generic properties such as visibility or background.
   */
  @NonNull
  public final View viewBtmLine;
  @NonNull
  public final View viewGrayView;
  @NonNull
  public final View viewGrayView1;

  /**
   * Stores 34 views by position. Same-typed runs, such as the six LinearLayout and four
   * ShapeTextView parameters, still compile when swapped and silently cross the fields. Null
   * arguments are kept without a check.
   */
  public ActivityInquiryPublishPriceBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ConstraintLayout clTitleLayout
      , EditText etComName
      , EditText etLinkName
      , EditText etLinkPhone
      , ImageView ivBack
      , ImageView ivTitleRight
      , LinearLayout llConfigContent
      , LinearLayout llConfigLayout
      , LinearLayout llGoodsTitle
      , LinearLayout llPriceEnalbeTime
      , LinearLayout llSelectAddress
      , LinearLayout llSelectPrice
      , RecyclerView recyclerviewGoods
      , ScrollView slContent
      , ShapeTextView stvCanChangeNum
      , ShapeTextView stvCanPartQuote
      , ShapeTextView stvDetails
      , ShapeTextView stvStore
      , ImageView titleRight
      , TextView titleTitle
      , EditText tvAddress
      , TextView tvBottomTotalPrice
      , EditText tvDeliveryTime
      , EditText tvDeposit
      , TextView tvEnalbeTime
      , TextView tvHasYunFee
      , EditText tvPrice
      , TextView tvQuitEndTime
      , TextView tvRuleContent
      , TextView tvTitle
      , TextView tvTotal
      , View viewBtmLine
      , View viewGrayView
      , View viewGrayView1
  ) {
    // Base setup with the root view runs before the fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.clTitleLayout = clTitleLayout;
    this.etComName = etComName;
    this.etLinkName = etLinkName;
    this.etLinkPhone = etLinkPhone;
    this.ivBack = ivBack;
    this.ivTitleRight = ivTitleRight;
    this.llConfigContent = llConfigContent;
    this.llConfigLayout = llConfigLayout;
    this.llGoodsTitle = llGoodsTitle;
    this.llPriceEnalbeTime = llPriceEnalbeTime;
    this.llSelectAddress = llSelectAddress;
    this.llSelectPrice = llSelectPrice;
    this.recyclerviewGoods = recyclerviewGoods;
    this.slContent = slContent;
    this.stvCanChangeNum = stvCanChangeNum;
    this.stvCanPartQuote = stvCanPartQuote;
    this.stvDetails = stvDetails;
    this.stvStore = stvStore;
    this.titleRight = titleRight;
    this.titleTitle = titleTitle;
    this.tvAddress = tvAddress;
    this.tvBottomTotalPrice = tvBottomTotalPrice;
    this.tvDeliveryTime = tvDeliveryTime;
    this.tvDeposit = tvDeposit;
    this.tvEnalbeTime = tvEnalbeTime;
    this.tvHasYunFee = tvHasYunFee;
    this.tvPrice = tvPrice;
    this.tvQuitEndTime = tvQuitEndTime;
    this.tvRuleContent = tvRuleContent;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
    this.viewBtmLine = viewBtmLine;
    this.viewGrayView = viewGrayView;
    this.viewGrayView1 = viewGrayView1;
  }
}
