/*
 * Exposes the five views of an address picker dialog as final fields: a close image, an
 * empty-state container, an address list inside a SmartRefreshLayout, and a plain View used for
 * adding an address. The Impl subclass locates the views and hands them to this constructor in a
 * fixed order.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class DialogGoodsAddressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAddressDialogClose;
  @NonNull
  public final LinearLayout llAddressEmpty;
  @NonNull
  public final RecyclerView recyclerViewAddress;
  @NonNull
  public final SmartRefreshLayout refreshLayout;
  /**
   * Typed only as View, so a caller that needs a specific widget class must cast it.
   */
  @NonNull
  public final View sllAddressAdd;

  public DialogGoodsAddressBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView ivAddressDialogClose
      , LinearLayout llAddressEmpty
      , RecyclerView recyclerViewAddress
      , SmartRefreshLayout refreshLayout
      , View sllAddressAdd
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivAddressDialogClose = ivAddressDialogClose;
    this.llAddressEmpty = llAddressEmpty;
    this.recyclerViewAddress = recyclerViewAddress;
    this.refreshLayout = refreshLayout;
    this.sllAddressAdd = sllAddressAdd;
  }
}
