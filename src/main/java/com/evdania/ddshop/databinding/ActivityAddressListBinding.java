/*
 * Holds final references to ten views of the address-list layout, among them a SmartRefreshLayout,
 * a RecyclerView, an EditText and three LinearLayouts. The generated subclass casts each view from
 * the mapped array and passes them in parameter order, so that order must match its casts.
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

import com.example.shapelibrary.widget.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class ActivityAddressListBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView btnNewAddress;
  @NonNull
  public final TextView btnNewAddressManager;
  @NonNull
  public final ImageView ivAddressSearchDelete;
  @NonNull
  public final LinearLayout llBottomBtn;
  @NonNull
  public final LinearLayout llNothing;
  @NonNull
  public final LinearLayout llSearchNothing;
  @NonNull
  public final SmartRefreshLayout refreshLayout;
  @NonNull
  public final RecyclerView rvData;
  @NonNull
  public final EditText textKeywords;
  @NonNull
  public final TextView titleBack;

  /**
   * Parameters are assigned one to one to same-named fields. Two views of the same type passed in
   * swapped order would be stored in each other's fields with no error.
   */
  public ActivityAddressListBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ShapeTextView btnNewAddress
      , TextView btnNewAddressManager
      , ImageView ivAddressSearchDelete
      , LinearLayout llBottomBtn
      , LinearLayout llNothing
      , LinearLayout llSearchNothing
      , SmartRefreshLayout refreshLayout
      , RecyclerView rvData
      , EditText textKeywords
      , TextView titleBack
  ) {
    // The superclass records the observed-field count, which the subclass gives as 0 for this
    // layout.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnNewAddress = btnNewAddress;
    this.btnNewAddressManager = btnNewAddressManager;
    this.ivAddressSearchDelete = ivAddressSearchDelete;
    this.llBottomBtn = llBottomBtn;
    this.llNothing = llNothing;
    this.llSearchNothing = llSearchNothing;
    this.refreshLayout = refreshLayout;
    this.rvData = rvData;
    this.textKeywords = textKeywords;
    this.titleBack = titleBack;
  }
}
