/*
 * Exposes 26 child views of a layout as final public fields so callers reach them without lookups.
 * The constructor takes them positionally, right after the component, root and observable-field
 * count, and assigns each one once. The views are two plain Views, ten LinearLayouts, two
 * RelativeLayouts, three RecyclerViews, one ImageView and eight ChangeTextSizeView text views.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.widget.ChangeTextSizeView;

public abstract class ItemGoodDetailsIndex3BasicInfoBinding extends ViewDataBinding {
  /**
   * Typed only as View, so callers get no widget-specific methods on it; serviceClickArea is
   * declared the same way.
   */
  @NonNull
  public final View activityClickArea;
  @NonNull
  public final LinearLayout container;
  @NonNull
  public final ImageView ivInviteTemplate;
  @NonNull
  public final LinearLayout llActivity;
  @NonNull
  public final LinearLayout llAddressToArea;
  @NonNull
  public final LinearLayout llFreight;
  @NonNull
  public final LinearLayout llGoodsCost;
  @NonNull
  public final LinearLayout llGoodsSpecification;
  @NonNull
  public final LinearLayout llInviteTemplate;
  @NonNull
  public final LinearLayout llService;
  @NonNull
  public final LinearLayout llTotalCost;
  @NonNull
  public final LinearLayout llTotalSpecification;
  @NonNull
  public final RelativeLayout rlActivity;
  @NonNull
  public final RelativeLayout rlService;
  /**
   * The constructor only stores this and the other two list references; adapters and any other
   * list setup are left to the code that uses the binding.
   */
  @NonNull
  public final RecyclerView rvActivity;
  @NonNull
  public final RecyclerView rvService;
  @NonNull
  public final RecyclerView rvSkuSelectable;
  @NonNull
  public final View serviceClickArea;
  /**
   * This and the other seven text fields use the ChangeTextSizeView type, so whatever creates the
   * binding must pass views of that class in these positions.
   */
  @NonNull
  public final ChangeTextSizeView tvCostTitle;
  @NonNull
  public final ChangeTextSizeView tvFreightDesc;
  @NonNull
  public final ChangeTextSizeView tvFreightNumber;
  @NonNull
  public final ChangeTextSizeView tvSelectedCost;
  @NonNull
  public final ChangeTextSizeView tvSelectedSpecification;
  @NonNull
  public final ChangeTextSizeView tvSpecificationTitle;
  @NonNull
  public final ChangeTextSizeView tvToAddress;
  @NonNull
  public final ChangeTextSizeView tvTotalSpecification;

  /**
   * Parameters follow the field order exactly and are positional, so callers must pass the 26
   * views in this sequence. Swapping two views of the same type still compiles but wires the wrong
   * view to a field.
   */
  public ItemGoodDetailsIndex3BasicInfoBinding(Object _bindingComponent, View _root, int _localFieldCount
      , View activityClickArea
      , LinearLayout container
      , ImageView ivInviteTemplate
      , LinearLayout llActivity
      , LinearLayout llAddressToArea
      , LinearLayout llFreight
      , LinearLayout llGoodsCost
      , LinearLayout llGoodsSpecification
      , LinearLayout llInviteTemplate
      , LinearLayout llService
      , LinearLayout llTotalCost
      , LinearLayout llTotalSpecification
      , RelativeLayout rlActivity
      , RelativeLayout rlService
      , RecyclerView rvActivity
      , RecyclerView rvService
      , RecyclerView rvSkuSelectable
      , View serviceClickArea
      , ChangeTextSizeView tvCostTitle
      , ChangeTextSizeView tvFreightDesc
      , ChangeTextSizeView tvFreightNumber
      , ChangeTextSizeView tvSelectedCost
      , ChangeTextSizeView tvSelectedSpecification
      , ChangeTextSizeView tvSpecificationTitle
      , ChangeTextSizeView tvToAddress
      , ChangeTextSizeView tvTotalSpecification
  ) {
    // The superclass is initialised first, then each final field is assigned exactly once; the
    // @NonNull marks are not checked here at run time.
    super(_bindingComponent, _root, _localFieldCount);
    this.activityClickArea = activityClickArea;
    this.container = container;
    this.ivInviteTemplate = ivInviteTemplate;
    this.llActivity = llActivity;
    this.llAddressToArea = llAddressToArea;
    this.llFreight = llFreight;
    this.llGoodsCost = llGoodsCost;
    this.llGoodsSpecification = llGoodsSpecification;
    this.llInviteTemplate = llInviteTemplate;
    this.llService = llService;
    this.llTotalCost = llTotalCost;
    this.llTotalSpecification = llTotalSpecification;
    this.rlActivity = rlActivity;
    this.rlService = rlService;
    this.rvActivity = rvActivity;
    this.rvService = rvService;
    this.rvSkuSelectable = rvSkuSelectable;
    this.serviceClickArea = serviceClickArea;
    this.tvCostTitle = tvCostTitle;
    this.tvFreightDesc = tvFreightDesc;
    this.tvFreightNumber = tvFreightNumber;
    this.tvSelectedCost = tvSelectedCost;
    this.tvSelectedSpecification = tvSelectedSpecification;
    this.tvSpecificationTitle = tvSpecificationTitle;
    this.tvToAddress = tvToAddress;
    this.tvTotalSpecification = tvTotalSpecification;
  }
}
