/*
 * Holds twenty-one views of a layout built around a quantity control, four TagFlowLayout groups
 * with their own LinearLayout fields, a spec list, a NestedScrollView and several text views. The
 * constructor sends the binding component, root and field count to ViewDataBinding and then stores
 * every view in parameter order. This class sets no adapters, listeners or selection state on the
 * tag groups or the list.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.view.custom.RoundImageView;
import com.evdania.ddshop.widget.AddDeleteCount;
import com.evdania.ddshop.widget.flowlayout.TagFlowLayout;

public abstract class FragmentJicaiBuyGoodsLayoutBinding extends ViewDataBinding {
  /**
   * addBuyCount is the app's AddDeleteCount widget; its counting rules live in that class, not
   * here.
   */
  @NonNull
  public final AddDeleteCount addBuyCount;
  /**
   * The four TagFlowLayout fields and the four llFlow LinearLayouts are separate references.
   * Nothing in this class links a tag group to its container.
   */
  @NonNull
  public final TagFlowLayout flowDeliveryWarehouse;
  @NonNull
  public final TagFlowLayout flowPay;
  @NonNull
  public final TagFlowLayout flowPeriod;
  @NonNull
  public final TagFlowLayout flowTransport;
  @NonNull
  public final ImageView ivClose;
  @NonNull
  public final RoundImageView ivImage;
  @NonNull
  public final LinearLayout rootLayout;
  @NonNull
  public final LinearLayout llFlowDeliveryWarehouse;
  @NonNull
  public final LinearLayout llFlowPay;
  @NonNull
  public final LinearLayout llFlowPeriod;
  @NonNull
  public final LinearLayout llFlowTransport;
  @NonNull
  public final LinearLayout llTop;
  @NonNull
  public final NestedScrollView nslContent;
  @NonNull
  public final RecyclerView recyclerviewSpecs;
  @NonNull
  public final TextView tvGoodsCount;
  @NonNull
  public final TextView tvGoodsSubtitle;
  @NonNull
  public final TextView tvLimitMsg;
  @NonNull
  public final TextView tvNumberCountTitle;
  @NonNull
  public final TextView tvShopPrice;
  @NonNull
  public final TextView tvSubmit;

  /**
   * The six LinearLayouts and six TextViews share types, so their position in this signature is
   * all that keeps, for example, llFlowPay from landing in llFlowPeriod. The subclass must match
   * this order exactly.
   */
  public FragmentJicaiBuyGoodsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , AddDeleteCount addBuyCount
      , TagFlowLayout flowDeliveryWarehouse
      , TagFlowLayout flowPay
      , TagFlowLayout flowPeriod
      , TagFlowLayout flowTransport
      , ImageView ivClose
      , RoundImageView ivImage
      , LinearLayout rootLayout
      , LinearLayout llFlowDeliveryWarehouse
      , LinearLayout llFlowPay
      , LinearLayout llFlowPeriod
      , LinearLayout llFlowTransport
      , LinearLayout llTop
      , NestedScrollView nslContent
      , RecyclerView recyclerviewSpecs
      , TextView tvGoodsCount
      , TextView tvGoodsSubtitle
      , TextView tvLimitMsg
      , TextView tvNumberCountTitle
      , TextView tvShopPrice
      , TextView tvSubmit
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addBuyCount = addBuyCount;
    this.flowDeliveryWarehouse = flowDeliveryWarehouse;
    this.flowPay = flowPay;
    this.flowPeriod = flowPeriod;
    this.flowTransport = flowTransport;
    this.ivClose = ivClose;
    this.ivImage = ivImage;
    this.rootLayout = rootLayout;
    this.llFlowDeliveryWarehouse = llFlowDeliveryWarehouse;
    this.llFlowPay = llFlowPay;
    this.llFlowPeriod = llFlowPeriod;
    this.llFlowTransport = llFlowTransport;
    this.llTop = llTop;
    this.nslContent = nslContent;
    this.recyclerviewSpecs = recyclerviewSpecs;
    this.tvGoodsCount = tvGoodsCount;
    this.tvGoodsSubtitle = tvGoodsSubtitle;
    this.tvLimitMsg = tvLimitMsg;
    this.tvNumberCountTitle = tvNumberCountTitle;
    this.tvShopPrice = tvShopPrice;
    this.tvSubmit = tvSubmit;
  }
}
