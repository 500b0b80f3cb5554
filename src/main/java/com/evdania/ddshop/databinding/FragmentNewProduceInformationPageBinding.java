/*
 * Holds typed references to a page's views as final fields: a header RelativeLayout with an
 * ImageView and two TextViews, a RecyclerView, a SmartRefreshLayout and a MultipleStatusView. A
 * concrete subclass looks the views up and passes them to the single constructor, which stores
 * each one once. Callers reach the views through these fields without any further lookup.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.classic.common.MultipleStatusView;

public abstract class FragmentNewProduceInformationPageBinding extends ViewDataBinding {
  @NonNull
  public final RelativeLayout topTitleLayout;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final RecyclerView dataRecyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final MultipleStatusView statusView;

  @NonNull
  public final TextView shoppingCarEditButton;

  @NonNull
  public final TextView topTitleText;

  /**
   * The parameter order must match the subclass's casts. The two TextViews share a type, so
   * swapping them still compiles but puts the edit button and the title into each other's fields.
   */
  public FragmentNewProduceInformationPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RelativeLayout topTitleLayout, ImageView backImage,
      RecyclerView dataRecyclerView, SmartRefreshLayout refreshLayout,
      MultipleStatusView statusView, TextView shoppingCarEditButton, TextView topTitleText) {
    // The base class sets up _localFieldCount observable slots before any field below is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.topTitleLayout = topTitleLayout;
    this.backImage = backImage;
    this.dataRecyclerView = dataRecyclerView;
    this.refreshLayout = refreshLayout;
    this.statusView = statusView;
    this.shoppingCarEditButton = shoppingCarEditButton;
    this.topTitleText = topTitleText;
  }
}
