/*
 * Abstract binding that exposes thirteen views of one layout as public final fields. The
 * constructor sets each field once from views its subclass looks up. Callers read these fields
 * directly; nothing here holds variables, observes data or changes a view.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.classic.common.MultipleStatusView;

public abstract class RedpackSearchGoodsActivityBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;
  @NonNull
  public final TextView cancelText;
  @NonNull
  public final TextView emptyText;
  @NonNull
  public final TextView filterText;
  @NonNull
  public final GridView goodsGridView;
  @NonNull
  public final LinearLayout historyLayout;
  @NonNull
  public final LinearLayout hotLayout;
  @NonNull
  public final SmartRefreshLayout refreshLayout;
  @NonNull
  public final LinearLayout resultLayout;
  @NonNull
  public final ImageView searchImage;
  @NonNull
  public final EditText searchInput;
  @NonNull
  public final TextView sortText;
  @NonNull
  public final MultipleStatusView statusView;

  /**
   * Views arrive by position after the three base arguments, so a subclass must pass them in this
   * exact order. Two ImageView, four TextView and three LinearLayout parameters share types, so a
   * swap among them would still compile.
   */
  public RedpackSearchGoodsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView backImage
      , TextView cancelText
      , TextView emptyText
      , TextView filterText
      , GridView goodsGridView
      , LinearLayout historyLayout
      , LinearLayout hotLayout
      , SmartRefreshLayout refreshLayout
      , LinearLayout resultLayout
      , ImageView searchImage
      , EditText searchInput
      , TextView sortText
      , MultipleStatusView statusView
  ) {
    // The fields are final and assigned only here, so they keep these references for the binding's
    // lifetime.
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.cancelText = cancelText;
    this.emptyText = emptyText;
    this.filterText = filterText;
    this.goodsGridView = goodsGridView;
    this.historyLayout = historyLayout;
    this.hotLayout = hotLayout;
    this.refreshLayout = refreshLayout;
    this.resultLayout = resultLayout;
    this.searchImage = searchImage;
    this.searchInput = searchInput;
    this.sortText = sortText;
    this.statusView = statusView;
  }
}
