/*
 * Gives typed access to eleven views of a layout: one plain View, five LinearLayouts, three
 * RecyclerViews and two ChangeTextSizeView titles. Each is a final field that the constructor
 * assigns once, in parameter order, after the component, root and observable-field count reach
 * ViewDataBinding.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.widget.ChangeTextSizeView;

public abstract class ItemGoodDetailsIndex5CommentBinding extends ViewDataBinding {
  @NonNull
  public final View divideView;
  @NonNull
  public final LinearLayout llOtherGoodsComment;
  @NonNull
  public final LinearLayout llOtherGoodsCommentTotal;
  /**
   * rootLayout sits between the llOtherGoods and llThisGoods containers, both in the field list
   * and in the constructor parameters. The position matters because the arguments are matched by
   * order, not by name.
   */
  @NonNull
  public final LinearLayout rootLayout;
  @NonNull
  public final LinearLayout llThisGoodsComment;
  @NonNull
  public final LinearLayout llThisGoodsCommentTotal;
  @NonNull
  public final RecyclerView rvOtherGoodsTag;
  @NonNull
  public final RecyclerView rvThisGoodsComments;
  @NonNull
  public final RecyclerView rvThisGoodsTag;
  @NonNull
  public final ChangeTextSizeView tvOtherGoodsTitle;
  @NonNull
  public final ChangeTextSizeView tvThisGoodsTitle;

  /**
   * Five parameters are LinearLayouts and three are RecyclerViews, so a call that swaps two of the
   * same type still compiles. Callers must follow this exact order.
   */
  public ItemGoodDetailsIndex5CommentBinding(Object _bindingComponent, View _root, int _localFieldCount
      , View divideView
      , LinearLayout llOtherGoodsComment
      , LinearLayout llOtherGoodsCommentTotal
      , LinearLayout rootLayout
      , LinearLayout llThisGoodsComment
      , LinearLayout llThisGoodsCommentTotal
      , RecyclerView rvOtherGoodsTag
      , RecyclerView rvThisGoodsComments
      , RecyclerView rvThisGoodsTag
      , ChangeTextSizeView tvOtherGoodsTitle
      , ChangeTextSizeView tvThisGoodsTitle
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.divideView = divideView;
    this.llOtherGoodsComment = llOtherGoodsComment;
    this.llOtherGoodsCommentTotal = llOtherGoodsCommentTotal;
    this.rootLayout = rootLayout;
    this.llThisGoodsComment = llThisGoodsComment;
    this.llThisGoodsCommentTotal = llThisGoodsCommentTotal;
    this.rvOtherGoodsTag = rvOtherGoodsTag;
    this.rvThisGoodsComments = rvThisGoodsComments;
    this.rvThisGoodsTag = rvThisGoodsTag;
    this.tvOtherGoodsTitle = tvOtherGoodsTitle;
    this.tvThisGoodsTitle = tvThisGoodsTitle;
  }
}
