/*
 * Base binding for the change-address dialog. It exposes the close button, a confirm-info
 * TextView, five LinearLayouts, the address RecyclerView, a SmartRefreshLayout, the confirm
 * ShapeTextView, a TagFlowLayout of delivery methods and two more TextViews as final fields. Each
 * field is assigned once, after the superclass constructor receives the root and local field
 * count.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.widget.flowlayout.TagFlowLayout;
import com.example.shapelibrary.widget.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class DialogChangeAddressBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivClose;
  @NonNull
  public final TextView tvConfirmInfo;
  @NonNull
  public final LinearLayout deliveryLayout;
  @NonNull
  public final LinearLayout addressLayout;
  @NonNull
  public final LinearLayout addressInfoLayout;
  @NonNull
  public final LinearLayout emptyView;
  @NonNull
  public final RecyclerView recyclerViewAddress;
  /**
   * Typed as SmartRefreshLayout, separately from recyclerViewAddress; this class does not tie the
   * two together.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;
  @NonNull
  public final ShapeTextView tvConfirm;
  @NonNull
  public final TagFlowLayout flowDeliveryMethod;
  @NonNull
  public final TextView tvTip;
  /**
   * Despite its prefix this is a LinearLayout, so TextView methods such as setText are not
   * available on it.
   */
  @NonNull
  public final LinearLayout tvAddAddress;
  @NonNull
  public final TextView tvAddressText;

  /**
   * Five parameters are LinearLayouts: deliveryLayout, addressLayout, addressInfoLayout, emptyView
   * and tvAddAddress. A swap among them compiles but binds the wrong container, so callers must
   * keep this order.
   */
  public DialogChangeAddressBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView ivClose
      , TextView tvConfirmInfo
      , LinearLayout deliveryLayout
      , LinearLayout addressLayout
      , LinearLayout addressInfoLayout
      , LinearLayout emptyView
      , RecyclerView recyclerViewAddress
      , SmartRefreshLayout refreshLayout
      , ShapeTextView tvConfirm
      , TagFlowLayout flowDeliveryMethod
      , TextView tvTip
      , LinearLayout tvAddAddress
      , TextView tvAddressText
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivClose = ivClose;
    this.tvConfirmInfo = tvConfirmInfo;
    this.deliveryLayout = deliveryLayout;
    this.addressLayout = addressLayout;
    this.addressInfoLayout = addressInfoLayout;
    this.emptyView = emptyView;
    this.recyclerViewAddress = recyclerViewAddress;
    this.refreshLayout = refreshLayout;
    this.tvConfirm = tvConfirm;
    this.flowDeliveryMethod = flowDeliveryMethod;
    this.tvTip = tvTip;
    this.tvAddAddress = tvAddAddress;
    this.tvAddressText = tvAddressText;
  }
}
