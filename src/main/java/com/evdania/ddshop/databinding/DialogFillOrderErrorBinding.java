/*
 * Base binding for the fill-order error dialog. It exposes three LinearLayouts for the deleted,
 * goods-list and sold-out sections, two RecyclerViews, two button TextViews and two message
 * TextViews as final fields, each set once by the constructor.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class DialogFillOrderErrorBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layoutDeleteGoods;
  @NonNull
  public final LinearLayout layoutGoodsList;
  @NonNull
  public final LinearLayout layoutSoldOutGoods;
  @NonNull
  public final RecyclerView rvDeleteGoods;
  @NonNull
  public final RecyclerView rvSoldOutGoods;
  @NonNull
  public final TextView tvButton1;
  @NonNull
  public final TextView tvButton2;
  @NonNull
  public final TextView tvDeleteMessage;
  @NonNull
  public final TextView tvNoStockMessage;

  /**
   * Parameters follow field declaration order. Within each type group (three LinearLayouts, two
   * RecyclerViews, four TextViews) a swapped argument still compiles and binds the wrong view, so
   * callers must keep this order.
   */
  public DialogFillOrderErrorBinding(Object _bindingComponent, View _root, int _localFieldCount
      , LinearLayout layoutDeleteGoods
      , LinearLayout layoutGoodsList
      , LinearLayout layoutSoldOutGoods
      , RecyclerView rvDeleteGoods
      , RecyclerView rvSoldOutGoods
      , TextView tvButton1
      , TextView tvButton2
      , TextView tvDeleteMessage
      , TextView tvNoStockMessage
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutDeleteGoods = layoutDeleteGoods;
    this.layoutGoodsList = layoutGoodsList;
    this.layoutSoldOutGoods = layoutSoldOutGoods;
    this.rvDeleteGoods = rvDeleteGoods;
    this.rvSoldOutGoods = rvSoldOutGoods;
    this.tvButton1 = tvButton1;
    this.tvButton2 = tvButton2;
    this.tvDeleteMessage = tvDeleteMessage;
    this.tvNoStockMessage = tvNoStockMessage;
  }
}
