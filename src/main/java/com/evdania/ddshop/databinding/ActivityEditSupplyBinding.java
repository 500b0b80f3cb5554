/*
 * Gives typed handles to 46 views of one form layout, so screen code can read inputs and toggle
 * labels without lookups by id. A subclass constructor passes every view, already cast, in
 * declared order; this base stores each in a public final field and forwards the first three
 * arguments to ViewDataBinding. The fields are grouped loosely by role and not by type, so a
 * field's class must be checked before calling type-specific methods.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeEditText;
import com.example.shapelibrary.widget.ShapeLinearLayout;
import com.example.shapelibrary.widget.ShapeTextView;

public abstract class ActivityEditSupplyBinding extends ViewDataBinding {
  /**
   * A ConstraintLayout that groups other views; hiding it hides its children together.
   */
  @NonNull
  public final ConstraintLayout editOnlyLayout;
  /**
   * Eleven fields in a row are ShapeEditText (etBrand through etDeliveryWarehouse), so their order
   * is the only thing tying each to the right input.
   */
  @NonNull
  public final ShapeEditText etBrand;
  @NonNull
  public final ShapeEditText etCompanyName;
  @NonNull
  public final ShapeEditText etContact;
  @NonNull
  public final ShapeEditText etDesc;
  @NonNull
  public final ShapeEditText etGoodsName;
  @NonNull
  public final ShapeEditText etGoodsSn;
  @NonNull
  public final ShapeEditText etGoodsNumber;
  @NonNull
  public final ShapeEditText etPhone;
  @NonNull
  public final ShapeEditText etShopPrice;
  @NonNull
  public final ShapeEditText etUnit;
  @NonNull
  public final ShapeEditText etDeliveryWarehouse;
  @NonNull
  public final ImageView ivBack;
  /**
   * Three same-typed section icons; a swap among them would not fail at compile time.
   */
  @NonNull
  public final ImageView ivFirstSectionIcon;
  @NonNull
  public final ImageView ivSecondSectionIcon;
  @NonNull
  public final ImageView ivThirdSectionIcon;
  /**
   * markContact, markPhone and markBrand are ImageView, so text cannot be set on them the way it
   * can on the TextView mark fields.
   */
  @NonNull
  public final ImageView markContact;
  @NonNull
  public final ImageView markPhone;
  @NonNull
  public final ImageView markBrand;
  @NonNull
  public final LinearLayout layoutCategory;
  @NonNull
  public final LinearLayout layoutAddress;
  @NonNull
  public final RecyclerView rvPics;
  /**
   * markGoodsSn and markGoodsNumber are RelativeLayout containers, unlike the other mark fields,
   * so code that treats all mark fields alike must allow for three different types.
   */
  @NonNull
  public final RelativeLayout markGoodsSn;
  @NonNull
  public final RelativeLayout markGoodsNumber;
  @NonNull
  public final ShapeLinearLayout layoutInputBackground;
  /**
   * ShapeTextView, so it is set up through that class's API rather than a plain TextView's.
   */
  @NonNull
  public final ShapeTextView tvSubmit;
  /**
   * markUnit is an ImageView even though it is declared among TextView fields.
   */
  @NonNull
  public final ImageView markUnit;
  @NonNull
  public final TextView tvTitle;
  /**
   * Typed TextView despite its prefix.
   */
  @NonNull
  public final TextView ivTitleMenu;
  @NonNull
  public final TextView tvAddress;
  /**
   * markCompanyName through markDeliveryWarehouse, apart from tvUploadPicLabel, are TextView and
   * can take text directly.
   */
  @NonNull
  public final TextView markCompanyName;
  @NonNull
  public final TextView markGoodsName;
  @NonNull
  public final TextView markShopPrice;
  @NonNull
  public final TextView markDesc;
  @NonNull
  public final TextView tvUploadPicLabel;
  @NonNull
  public final TextView markCategory;
  @NonNull
  public final TextView markAddress;
  @NonNull
  public final TextView markDeliveryWarehouse;
  /**
   * tvBt7, tvBt8 and tvBt9 share a type and sit next to each other, so their argument order alone
   * keeps them apart.
   */
  @NonNull
  public final TextView tvBt7;
  @NonNull
  public final TextView tvBt8;
  @NonNull
  public final TextView tvBt9;
  @NonNull
  public final TextView tvCategory;
  @NonNull
  public final TextView tvContent;
  @NonNull
  public final TextView tvDescCount;
  @NonNull
  public final TextView tvPicDesc;
  @NonNull
  public final TextView tvPlaceOfDelivery;

  /**
   * Arguments fill fields strictly by position, with 19 TextView and 11 ShapeEditText parameters;
   * a misordered caller compiles and silently wires views to the wrong fields.
   */
  public ActivityEditSupplyBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ConstraintLayout editOnlyLayout
      , ShapeEditText etBrand
      , ShapeEditText etCompanyName
      , ShapeEditText etContact
      , ShapeEditText etDesc
      , ShapeEditText etGoodsName
      , ShapeEditText etGoodsSn
      , ShapeEditText etGoodsNumber
      , ShapeEditText etPhone
      , ShapeEditText etShopPrice
      , ShapeEditText etUnit
      , ShapeEditText etDeliveryWarehouse
      , ImageView ivBack
      , ImageView ivFirstSectionIcon
      , ImageView ivSecondSectionIcon
      , ImageView ivThirdSectionIcon
      , ImageView markContact
      , ImageView markPhone
      , ImageView markBrand
      , LinearLayout layoutCategory
      , LinearLayout layoutAddress
      , RecyclerView rvPics
      , RelativeLayout markGoodsSn
      , RelativeLayout markGoodsNumber
      , ShapeLinearLayout layoutInputBackground
      , ShapeTextView tvSubmit
      , ImageView markUnit
      , TextView tvTitle
      , TextView ivTitleMenu
      , TextView tvAddress
      , TextView markCompanyName
      , TextView markGoodsName
      , TextView markShopPrice
      , TextView markDesc
      , TextView tvUploadPicLabel
      , TextView markCategory
      , TextView markAddress
      , TextView markDeliveryWarehouse
      , TextView tvBt7
      , TextView tvBt8
      , TextView tvBt9
      , TextView tvCategory
      , TextView tvContent
      , TextView tvDescCount
      , TextView tvPicDesc
      , TextView tvPlaceOfDelivery
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    // Assignments mirror parameter order one to one, and no argument is checked for null despite
    // the @NonNull annotations.
    this.editOnlyLayout = editOnlyLayout;
    this.etBrand = etBrand;
    this.etCompanyName = etCompanyName;
    this.etContact = etContact;
    this.etDesc = etDesc;
    this.etGoodsName = etGoodsName;
    this.etGoodsSn = etGoodsSn;
    this.etGoodsNumber = etGoodsNumber;
    this.etPhone = etPhone;
    this.etShopPrice = etShopPrice;
    this.etUnit = etUnit;
    this.etDeliveryWarehouse = etDeliveryWarehouse;
    this.ivBack = ivBack;
    this.ivFirstSectionIcon = ivFirstSectionIcon;
    this.ivSecondSectionIcon = ivSecondSectionIcon;
    this.ivThirdSectionIcon = ivThirdSectionIcon;
    this.markContact = markContact;
    this.markPhone = markPhone;
    this.markBrand = markBrand;
    this.layoutCategory = layoutCategory;
    this.layoutAddress = layoutAddress;
    this.rvPics = rvPics;
    this.markGoodsSn = markGoodsSn;
    this.markGoodsNumber = markGoodsNumber;
    this.layoutInputBackground = layoutInputBackground;
    this.tvSubmit = tvSubmit;
    this.markUnit = markUnit;
    this.tvTitle = tvTitle;
    this.ivTitleMenu = ivTitleMenu;
    this.tvAddress = tvAddress;
    this.markCompanyName = markCompanyName;
    this.markGoodsName = markGoodsName;
    this.markShopPrice = markShopPrice;
    this.markDesc = markDesc;
    this.tvUploadPicLabel = tvUploadPicLabel;
    this.markCategory = markCategory;
    this.markAddress = markAddress;
    this.markDeliveryWarehouse = markDeliveryWarehouse;
    this.tvBt7 = tvBt7;
    this.tvBt8 = tvBt8;
    this.tvBt9 = tvBt9;
    this.tvCategory = tvCategory;
    this.tvContent = tvContent;
    this.tvDescCount = tvDescCount;
    this.tvPicDesc = tvPicDesc;
    this.tvPlaceOfDelivery = tvPlaceOfDelivery;
  }
}
