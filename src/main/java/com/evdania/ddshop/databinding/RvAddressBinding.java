/*
 * Abstract binding exposing fifteen views of one layout as public final fields, each assigned once
 * by its constructor from views its subclass supplies. Nothing here holds variables, observes data
 * or changes a view.
 */
package com.evdania.ddshop.databinding;

import com.example.shapelibrary.widget.ShapeTextView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class RvAddressBinding extends ViewDataBinding {
  @NonNull
  public final View llAddressInfo;
  @NonNull
  public final ImageView ivSetDefault;
  @NonNull
  public final View llEdit;
  @NonNull
  public final ImageView ivCheck;
  /**
   * Typed as View, not ImageView, so callers get only View methods from it without a cast.
   */
  @NonNull
  public final View ivSelectedAddress;
  @NonNull
  public final View llSetDefault;
  @NonNull
  public final View llDelete;
  @NonNull
  public final TextView tvAddressDetail;
  @NonNull
  public final TextView tvSetDefault;
  @NonNull
  public final TextView tvDelete;
  @NonNull
  public final TextView tvEdit;
  @NonNull
  public final TextView tvConsignee;
  @NonNull
  public final TextView tvMobile;
  @NonNull
  public final ShapeTextView stvAddressTag;
  @NonNull
  public final TextView tvAddressArea;

  /**
   * Parameters map to fields purely by position. There are five View and seven TextView
   * parameters, so a swap within either group compiles but binds the wrong view.
   */
  public RvAddressBinding(Object _bindingComponent, View _root, int _localFieldCount
      , View llAddressInfo
      , ImageView ivSetDefault
      , View llEdit
      , ImageView ivCheck
      , View ivSelectedAddress
      , View llSetDefault
      , View llDelete
      , TextView tvAddressDetail
      , TextView tvSetDefault
      , TextView tvDelete
      , TextView tvEdit
      , TextView tvConsignee
      , TextView tvMobile
      , ShapeTextView stvAddressTag
      , TextView tvAddressArea
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAddressInfo = llAddressInfo;
    this.ivSetDefault = ivSetDefault;
    this.llEdit = llEdit;
    this.ivCheck = ivCheck;
    this.ivSelectedAddress = ivSelectedAddress;
    this.llSetDefault = llSetDefault;
    this.llDelete = llDelete;
    this.tvAddressDetail = tvAddressDetail;
    this.tvSetDefault = tvSetDefault;
    this.tvDelete = tvDelete;
    this.tvEdit = tvEdit;
    this.tvConsignee = tvConsignee;
    this.tvMobile = tvMobile;
    this.stvAddressTag = stvAddressTag;
    this.tvAddressArea = tvAddressArea;
  }
}
