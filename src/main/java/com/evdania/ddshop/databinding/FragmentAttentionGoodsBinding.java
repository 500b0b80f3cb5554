/*
 * Holds final references to the eleven views of a list screen: a select-all ImageView, three
 * LinearLayouts, a RecyclerView, a SmartRefreshLayout and five TextViews. A subclass looks each
 * one up and passes it to the constructor. The constructor forwards the binding component, root
 * and observed-field count to ViewDataBinding before storing the views. The class adds no
 * behaviour of its own, so callers reach the views through these fields.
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

public abstract class FragmentAttentionGoodsBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelectAll;
  @NonNull
  public final LinearLayout layoutEdit;
  @NonNull
  public final LinearLayout layoutEmpty;
  @NonNull
  public final LinearLayout layoutSelectAll;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final SmartRefreshLayout refreshLayout;
  @NonNull
  public final TextView tvCancelAttention;
  @NonNull
  public final TextView tvEmptyHint;
  @NonNull
  public final TextView tvTabFirst;
  @NonNull
  public final TextView tvTabSecond;
  @NonNull
  public final TextView tvTabThird;

  /**
   * The eleven views arrive in field declaration order, which matches the subclass's casts of
   * slots 1 to 11. Swapping two arguments of the same type, such as two TextViews, would still
   * compile but would bind the wrong view.
   */
  public FragmentAttentionGoodsBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView ivSelectAll
      , LinearLayout layoutEdit
      , LinearLayout layoutEmpty
      , LinearLayout layoutSelectAll
      , RecyclerView recyclerView
      , SmartRefreshLayout refreshLayout
      , TextView tvCancelAttention
      , TextView tvEmptyHint
      , TextView tvTabFirst
      , TextView tvTabSecond
      , TextView tvTabThird
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelectAll = ivSelectAll;
    this.layoutEdit = layoutEdit;
    this.layoutEmpty = layoutEmpty;
    this.layoutSelectAll = layoutSelectAll;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvCancelAttention = tvCancelAttention;
    this.tvEmptyHint = tvEmptyHint;
    this.tvTabFirst = tvTabFirst;
    this.tvTabSecond = tvTabSecond;
    this.tvTabThird = tvTabThird;
  }
}
