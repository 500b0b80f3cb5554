/*
 * Holds typed references to the views of one screen: many LinearLayout containers, a few
 * RelativeLayouts, two RecyclerViews, one EditText, ImageViews, and many TextViews and
 * ShapeTextViews. The constructor passes component, root and observed-field count to
 * ViewDataBinding, then copies each argument into the final field of the same name. Parameter
 * order matches field declaration order, so the long argument list must be given in exactly that
 * sequence.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeTextView;

public abstract class ActivityOrderNewApplyDeliveryBinding extends ViewDataBinding {
  /**
   * Each field is final and set only in the constructor, so a view reference cannot be swapped
   * later; replacing a view means building a new binding.
   */
  @NonNull
  public final TextView tihuoAddressText;
  @NonNull
  public final LinearLayout editTransportLayout;
  /**
   * remarkEdit is the only EditText among these fields, so it is the one place where typed input
   * can be read back.
   */
  @NonNull
  public final EditText remarkEdit;
  @NonNull
  public final TextView transportInfoText;
  @NonNull
  public final LinearLayout selectAddressLayout;
  @NonNull
  public final LinearLayout pickupDateLayout;
  /**
   * Declared as a ShapeTextView rather than a ViewGroup, so blankClickLayout cannot hold child
   * views; as a View it still accepts click listeners.
   */
  @NonNull
  public final ShapeTextView blankClickLayout;
  @NonNull
  public final LinearLayout tihuoAddressLayout;
  @NonNull
  public final LinearLayout transportTypeLayout;
  @NonNull
  public final LinearLayout deliveryModeLayout;
  @NonNull
  public final LinearLayout firstTabLayout;
  @NonNull
  public final LinearLayout secondTabLayout;
  @NonNull
  public final LinearLayout toggleTopLayout;
  @NonNull
  public final LinearLayout toggleBottomLayout;
  @NonNull
  public final LinearLayout addressLayout;
  @NonNull
  public final LinearLayout noAddressLayout;
  @NonNull
  public final LinearLayout recordLayout;
  @NonNull
  public final LinearLayout applyInfoLayout;
  @NonNull
  public final LinearLayout goodsInfoLayout;
  /**
   * bottomLayout is a RelativeLayout while most other containers here are LinearLayouts, so layout
   * parameters for views added to it must be RelativeLayout.LayoutParams.
   */
  @NonNull
  public final RelativeLayout bottomLayout;
  @NonNull
  public final LinearLayout tihuoLayout;
  @NonNull
  public final LinearLayout transportInfoLayout;
  /**
   * backButton is an ImageView, not a Button, so it carries no text; clicks attach through an
   * ordinary click listener.
   */
  @NonNull
  public final ImageView backButton;
  /**
   * addGoodsTip is a plain TextView while addGoodsButton further down is a ShapeTextView; both
   * accept text and click listeners.
   */
  @NonNull
  public final TextView addGoodsTip;
  /**
   * recordRecyclerView and goodsRecyclerView are separate lists, and each needs its own adapter
   * and layout manager before it shows items.
   */
  @NonNull
  public final RecyclerView recordRecyclerView;
  @NonNull
  public final RecyclerView goodsRecyclerView;
  @NonNull
  public final LinearLayout addressSection;
  @NonNull
  public final RelativeLayout rootview;
  /**
   * submitButton, tvSubmit, addGoodsButton and the two tab indicators are ShapeTextViews rather
   * than Buttons, so they take text and click listeners as any TextView does.
   */
  @NonNull
  public final ShapeTextView submitButton;
  @NonNull
  public final ShapeTextView firstTabIndicator;
  @NonNull
  public final ShapeTextView secondTabIndicator;
  /**
   * titleRight is an ImageView, so it shows a drawable rather than text.
   */
  @NonNull
  public final ImageView titleRight;
  @NonNull
  public final RelativeLayout contentLayout;
  @NonNull
  public final ShapeTextView addGoodsButton;
  /**
   * petPriceLayout is a TextView despite its name, so it can only show text and cannot contain
   * other views.
   */
  @NonNull
  public final TextView petPriceLayout;
  @NonNull
  public final TextView orderNumberText;
  @NonNull
  public final TextView toggleTopText;
  /**
   * toggleTopArrow and toggleBottomArrow are TextViews, not ImageViews, so image setters do not
   * apply to them.
   */
  @NonNull
  public final TextView toggleTopArrow;
  @NonNull
  public final TextView toggleBottomText;
  @NonNull
  public final TextView toggleBottomArrow;
  @NonNull
  public final TextView goodsCountText;
  @NonNull
  public final TextView consigneeText;
  @NonNull
  public final TextView phoneText;
  @NonNull
  public final TextView addressText;
  @NonNull
  public final TextView deliveryModeText;
  /**
   * tihuoTitleText, tihuoFullAddressText and tihuoAddressText are three distinct TextViews;
   * updating one leaves the others unchanged.
   */
  @NonNull
  public final TextView tihuoTitleText;
  @NonNull
  public final TextView transportTypeText;
  @NonNull
  public final TextView tihuoFullAddressText;
  @NonNull
  public final TextView pickupDateText;
  @NonNull
  public final ShapeTextView tvSubmit;
  @NonNull
  public final TextView transportInfoTitle;
  /**
   * topContentLayout and bottomContentLayout are LinearLayouts, distinct from contentLayout, which
   * is a RelativeLayout.
   */
  @NonNull
  public final LinearLayout topContentLayout;
  @NonNull
  public final LinearLayout bottomContentLayout;
  @NonNull
  public final TextView firstTabText;
  @NonNull
  public final TextView secondTabText;
  @NonNull
  public final TextView tvTransportTypeHint;
  @NonNull
  public final TextView tvTransportTypeTitle;

  /**
   * Every parameter goes to the field of the same name; many share a type such as LinearLayout or
   * TextView, so a misplaced argument compiles and fills the wrong field.
   */
  public ActivityOrderNewApplyDeliveryBinding(Object _bindingComponent, View _root, int _localFieldCount
      , TextView tihuoAddressText
      , LinearLayout editTransportLayout
      , EditText remarkEdit
      , TextView transportInfoText
      , LinearLayout selectAddressLayout
      , LinearLayout pickupDateLayout
      , ShapeTextView blankClickLayout
      , LinearLayout tihuoAddressLayout
      , LinearLayout transportTypeLayout
      , LinearLayout deliveryModeLayout
      , LinearLayout firstTabLayout
      , LinearLayout secondTabLayout
      , LinearLayout toggleTopLayout
      , LinearLayout toggleBottomLayout
      , LinearLayout addressLayout
      , LinearLayout noAddressLayout
      , LinearLayout recordLayout
      , LinearLayout applyInfoLayout
      , LinearLayout goodsInfoLayout
      , RelativeLayout bottomLayout
      , LinearLayout tihuoLayout
      , LinearLayout transportInfoLayout
      , ImageView backButton
      , TextView addGoodsTip
      , RecyclerView recordRecyclerView
      , RecyclerView goodsRecyclerView
      , LinearLayout addressSection
      , RelativeLayout rootview
      , ShapeTextView submitButton
      , ShapeTextView firstTabIndicator
      , ShapeTextView secondTabIndicator
      , ImageView titleRight
      , RelativeLayout contentLayout
      , ShapeTextView addGoodsButton
      , TextView petPriceLayout
      , TextView orderNumberText
      , TextView toggleTopText
      , TextView toggleTopArrow
      , TextView toggleBottomText
      , TextView toggleBottomArrow
      , TextView goodsCountText
      , TextView consigneeText
      , TextView phoneText
      , TextView addressText
      , TextView deliveryModeText
      , TextView tihuoTitleText
      , TextView transportTypeText
      , TextView tihuoFullAddressText
      , TextView pickupDateText
      , ShapeTextView tvSubmit
      , TextView transportInfoTitle
      , LinearLayout topContentLayout
      , LinearLayout bottomContentLayout
      , TextView firstTabText
      , TextView secondTabText
      , TextView tvTransportTypeHint
      , TextView tvTransportTypeTitle
  ) {
    // The parent constructor runs first, so every view field is still unassigned while
    // ViewDataBinding initializes.
    super(_bindingComponent, _root, _localFieldCount);
    this.tihuoAddressText = tihuoAddressText;
    this.editTransportLayout = editTransportLayout;
    this.remarkEdit = remarkEdit;
    this.transportInfoText = transportInfoText;
    this.selectAddressLayout = selectAddressLayout;
    this.pickupDateLayout = pickupDateLayout;
    this.blankClickLayout = blankClickLayout;
    this.tihuoAddressLayout = tihuoAddressLayout;
    this.transportTypeLayout = transportTypeLayout;
    this.deliveryModeLayout = deliveryModeLayout;
    this.firstTabLayout = firstTabLayout;
    this.secondTabLayout = secondTabLayout;
    this.toggleTopLayout = toggleTopLayout;
    this.toggleBottomLayout = toggleBottomLayout;
    this.addressLayout = addressLayout;
    this.noAddressLayout = noAddressLayout;
    this.recordLayout = recordLayout;
    this.applyInfoLayout = applyInfoLayout;
    this.goodsInfoLayout = goodsInfoLayout;
    this.bottomLayout = bottomLayout;
    this.tihuoLayout = tihuoLayout;
    this.transportInfoLayout = transportInfoLayout;
    this.backButton = backButton;
    this.addGoodsTip = addGoodsTip;
    this.recordRecyclerView = recordRecyclerView;
    this.goodsRecyclerView = goodsRecyclerView;
    this.addressSection = addressSection;
    this.rootview = rootview;
    this.submitButton = submitButton;
    this.firstTabIndicator = firstTabIndicator;
    this.secondTabIndicator = secondTabIndicator;
    this.titleRight = titleRight;
    this.contentLayout = contentLayout;
    this.addGoodsButton = addGoodsButton;
    this.petPriceLayout = petPriceLayout;
    this.orderNumberText = orderNumberText;
    this.toggleTopText = toggleTopText;
    this.toggleTopArrow = toggleTopArrow;
    this.toggleBottomText = toggleBottomText;
    this.toggleBottomArrow = toggleBottomArrow;
    this.goodsCountText = goodsCountText;
    this.consigneeText = consigneeText;
    this.phoneText = phoneText;
    this.addressText = addressText;
    this.deliveryModeText = deliveryModeText;
    this.tihuoTitleText = tihuoTitleText;
    this.transportTypeText = transportTypeText;
    this.tihuoFullAddressText = tihuoFullAddressText;
    this.pickupDateText = pickupDateText;
    this.tvSubmit = tvSubmit;
    this.transportInfoTitle = transportInfoTitle;
    this.topContentLayout = topContentLayout;
    this.bottomContentLayout = bottomContentLayout;
    this.firstTabText = firstTabText;
    this.secondTabText = secondTabText;
    this.tvTransportTypeHint = tvTransportTypeHint;
    this.tvTransportTypeTitle = tvTransportTypeTitle;
  }
}
