/*
 * Holds eleven views and one nested binding of a page layout with a top bar, a refreshable
 * RecyclerView and several image views. The constructor forwards the usual three arguments to
 * ViewDataBinding and stores each reference as passed.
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

public abstract class FragmentMainInformationPageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout defaultBar;
  /**
   * networkError is a CustomIndustryChainViewBinding, not a View. Its views are reached through
   * that binding's own fields.
   */
  @NonNull
  public final CustomIndustryChainViewBinding networkError;
  @NonNull
  public final ImageView ivScrollTop;
  @NonNull
  public final ImageView ivMenu;
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final ImageView ivShare;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final SmartRefreshLayout refreshLayout;
  @NonNull
  public final RelativeLayout popupAnchor;
  @NonNull
  public final ImageView titleRight;
  @NonNull
  public final TextView tvTitle;
  /**
   * topBar is typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View topBar;

  /**
   * ivMenu, ivBack, ivShare, ivScrollTop and titleRight are all ImageViews, so their order here
   * alone decides which field each one fills.
   */
  public FragmentMainInformationPageBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ConstraintLayout defaultBar
      , CustomIndustryChainViewBinding networkError
      , ImageView ivScrollTop
      , ImageView ivMenu
      , ImageView ivBack
      , ImageView ivShare
      , RecyclerView recyclerView
      , SmartRefreshLayout refreshLayout
      , RelativeLayout popupAnchor
      , ImageView titleRight
      , TextView tvTitle
      , View topBar
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.defaultBar = defaultBar;
    this.networkError = networkError;
    this.ivScrollTop = ivScrollTop;
    this.ivMenu = ivMenu;
    this.ivBack = ivBack;
    this.ivShare = ivShare;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.popupAnchor = popupAnchor;
    this.titleRight = titleRight;
    this.tvTitle = tvTitle;
    this.topBar = topBar;
  }
}
