/*
 * Declares typed fields for an index page layout. Its emptyLayout field holds an included binding
 * of type CustomIndustryChainViewBinding rather than a view, and each field is assigned once in
 * the constructor and never changes afterwards.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * Holds a nested emptyLayout binding for an included layout, plus plain views reached
 * directly.
 */
public abstract class FragmentPublicIndexPageBinding extends ViewDataBinding {
  /**
   * Assigned from the constructor's first view argument; like every field here it is final and
   * marked non-null, but the constructor does not check for null.
   */
  @NonNull
  public final ConstraintLayout constraintLayout;

  /**
   * Has the same binding type as industryChainView in FragmentPublicCommonPageBinding, so its
   * views are reached through the same generated accessors.
   */
  @NonNull
  public final CustomIndustryChainViewBinding emptyLayout;

  @NonNull
  public final ImageView imageTop;

  @NonNull
  public final ImageView imageBottom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final RelativeLayout relativeLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView textViewSubtitle;

  /**
   * Fields are assigned in parameter order. imageTop and imageBottom share a type, as do
   * titleText and textViewSubtitle, so a swapped pair still compiles.
   */
  public FragmentPublicIndexPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout constraintLayout,
      CustomIndustryChainViewBinding emptyLayout, ImageView imageTop, ImageView imageBottom,
      RecyclerView recyclerView, SmartRefreshLayout refreshLayout, RelativeLayout relativeLayout,
      TextView titleText, TextView textViewSubtitle) {
    // super receives the binding component, root and local field count before any field is stored;
    // no view argument is checked here.
    super(_bindingComponent, _root, _localFieldCount);
    this.constraintLayout = constraintLayout;
    this.emptyLayout = emptyLayout;
    this.imageTop = imageTop;
    this.imageBottom = imageBottom;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.relativeLayout = relativeLayout;
    this.titleText = titleText;
    this.textViewSubtitle = textViewSubtitle;
  }
}
