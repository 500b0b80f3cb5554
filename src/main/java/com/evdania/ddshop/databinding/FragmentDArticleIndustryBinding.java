/*
 * Stores final references to five views of a fragment layout: a SmartRefreshLayout held as
 * contentView, an ImageView, two RecyclerViews and a NestedScrollView. A subclass finds them and
 * passes them in. The constructor forwards the binding component, root and observed-field count to
 * ViewDataBinding before storing them.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public abstract class FragmentDArticleIndustryBinding extends ViewDataBinding {
  @NonNull
  public final SmartRefreshLayout contentView;
  @NonNull
  public final ImageView imageBackTop;
  @NonNull
  public final RecyclerView recyclerViewShowData;
  @NonNull
  public final RecyclerView recyclerViewType;
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * The two RecyclerView arguments share a type, so their order must match the subclass's casts of
   * slots 3 and 4.
   */
  public FragmentDArticleIndustryBinding(Object _bindingComponent, View _root, int _localFieldCount
      , SmartRefreshLayout contentView
      , ImageView imageBackTop
      , RecyclerView recyclerViewShowData
      , RecyclerView recyclerViewType
      , NestedScrollView scrollView
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentView = contentView;
    this.imageBackTop = imageBackTop;
    this.recyclerViewShowData = recyclerViewShowData;
    this.recyclerViewType = recyclerViewType;
    this.scrollView = scrollView;
  }
}
