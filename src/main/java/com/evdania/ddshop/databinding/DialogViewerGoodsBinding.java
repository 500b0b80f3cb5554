/*
 * Holds final references to twelve views of one dialog layout, including two RecyclerView lists,
 * assigned once in the constructor for direct use by callers.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogViewerGoodsBinding extends ViewDataBinding {
  @NonNull
  public final View closeButton;
  @NonNull
  public final TextView dialogContentLayout;
  @NonNull
  public final LinearLayout emptyLayout;
  @NonNull
  public final TextView explainingText;
  @NonNull
  public final RecyclerView goodsList1;
  @NonNull
  public final RecyclerView goodsList2;
  @NonNull
  public final LinearLayout myOrderLayout;
  @NonNull
  public final LinearLayout rootLayout;
  @NonNull
  public final LinearLayout shopDetailsLayout;
  @NonNull
  public final LinearLayout shopGoodsLayout;
  @NonNull
  public final TextView shopNameText;
  @NonNull
  public final LinearLayout showWechatLayout;

  public DialogViewerGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , View closeButton
      , TextView dialogContentLayout
      , LinearLayout emptyLayout
      , TextView explainingText
      , RecyclerView goodsList1
      , RecyclerView goodsList2
      , LinearLayout myOrderLayout
      , LinearLayout rootLayout
      , LinearLayout shopDetailsLayout
      , LinearLayout shopGoodsLayout
      , TextView shopNameText
      , LinearLayout showWechatLayout
  ) {
    // There are six LinearLayout, three TextView and two RecyclerView parameters, plus one View.
    // goodsList1 and goodsList2 are adjacent and share a type, so passing them swapped compiles
    // and silently exchanges the lists. The order must match bindings indices 1 to 12 in
    // DialogViewerGoodsBindingImpl.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.dialogContentLayout = dialogContentLayout;
    this.emptyLayout = emptyLayout;
    this.explainingText = explainingText;
    this.goodsList1 = goodsList1;
    this.goodsList2 = goodsList2;
    this.myOrderLayout = myOrderLayout;
    this.rootLayout = rootLayout;
    this.shopDetailsLayout = shopDetailsLayout;
    this.shopGoodsLayout = shopGoodsLayout;
    this.shopNameText = shopNameText;
    this.showWechatLayout = showWechatLayout;
  }
}
