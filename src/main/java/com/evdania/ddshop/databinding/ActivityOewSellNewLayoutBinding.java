/*
 * Holds typed references to fourteen views of one screen, including a RecyclerView, a
 * MultipleStatusView, a TabIndicatorLayout and a SuperViewPager. The constructor forwards
 * component, root and observed-field count to ViewDataBinding. It then assigns each parameter to
 * the field of the same name, so the order in which fields are declared has no effect on which
 * view lands where.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.pager.SuperViewPager;
import com.ts_xiaoa.ts_widget.TabIndicatorLayout;

import com.classic.common.MultipleStatusView;

public abstract class ActivityOewSellNewLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout llContent;
  @NonNull
  public final ImageView ivAdd;
  @NonNull
  public final ImageView ivIndicator;
  @NonNull
  public final LinearLayout llListContent;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final MultipleStatusView statusView;
  @NonNull
  public final TabIndicatorLayout tabIndicator;
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final ConstraintLayout titleLayout;
  @NonNull
  public final ImageView titleRight;
  @NonNull
  public final TextView tvTabStore;
  @NonNull
  public final TextView tvTitle;
  /**
   * ivTitleRight is a TextView, not an ImageView, so image setters do not apply to it; titleRight
   * above is the ImageView.
   */
  @NonNull
  public final TextView ivTitleRight;
  @NonNull
  public final SuperViewPager viewPager;

  /**
   * Parameter order differs from field order. The first view argument fills titleLayout and the
   * ninth fills llContent, and both are ConstraintLayouts, so a caller who swaps them still
   * compiles but fills the wrong field.
   */
  public ActivityOewSellNewLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ConstraintLayout titleLayout
      , ImageView ivAdd
      , ImageView ivIndicator
      , LinearLayout llListContent
      , RecyclerView recyclerView
      , MultipleStatusView statusView
      , TabIndicatorLayout tabIndicator
      , ImageView ivBack
      , ConstraintLayout llContent
      , ImageView titleRight
      , TextView tvTabStore
      , TextView tvTitle
      , TextView ivTitleRight
      , SuperViewPager viewPager
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llContent = llContent;
    this.ivAdd = ivAdd;
    this.ivIndicator = ivIndicator;
    this.llListContent = llListContent;
    this.recyclerView = recyclerView;
    this.statusView = statusView;
    this.tabIndicator = tabIndicator;
    this.ivBack = ivBack;
    this.titleLayout = titleLayout;
    this.titleRight = titleRight;
    this.tvTabStore = tvTabStore;
    this.tvTitle = tvTitle;
    this.ivTitleRight = ivTitleRight;
    this.viewPager = viewPager;
  }
}
