/*
 * Gives direct access to the six views of a limited-address dialog: a close icon, a container, a
 * list, its refresh wrapper, an add control and a title. The values arrive only through the
 * constructor, in the same order as the fields, and cannot change afterwards.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class DialogGoodsLimitAddressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivLimitAddressClose;
  @NonNull
  public final LinearLayout llLimitAddressContainer;
  @NonNull
  public final RecyclerView recyclerViewLimitAddress;
  @NonNull
  public final SmartRefreshLayout refreshLayoutLimitAddress;
  /**
   * Declared as a plain View, so its concrete widget class is not fixed here.
   */
  @NonNull
  public final View sllLimitAddressAdd;
  @NonNull
  public final TextView tvLimitAddressTitle;

  public DialogGoodsLimitAddressBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView ivLimitAddressClose
      , LinearLayout llLimitAddressContainer
      , RecyclerView recyclerViewLimitAddress
      , SmartRefreshLayout refreshLayoutLimitAddress
      , View sllLimitAddressAdd
      , TextView tvLimitAddressTitle
  ) {
    // The local field count goes straight to ViewDataBinding, which uses it to size its tracking
    // of observed fields; the Impl passes 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.ivLimitAddressClose = ivLimitAddressClose;
    this.llLimitAddressContainer = llLimitAddressContainer;
    this.recyclerViewLimitAddress = recyclerViewLimitAddress;
    this.refreshLayoutLimitAddress = refreshLayoutLimitAddress;
    this.sllLimitAddressAdd = sllLimitAddressAdd;
    this.tvLimitAddressTitle = tvLimitAddressTitle;
  }
}
