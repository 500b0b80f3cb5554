/*
 * Keeps final references to sixteen views of a screen: seven ImageViews, two LinearLayouts, a
 * MagicIndicator, a RecyclerView, a SmartRefreshLayout, a MultipleStatusView, a TagFlowLayout from
 * the app's own widget package and two TextViews. A subclass finds each view and passes it in. The
 * constructor forwards the binding component, root and observed-field count to ViewDataBinding,
 * then stores every view. The class has no other behaviour, so callers use the fields directly.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdania.ddshop.widget.flowlayout.TagFlowLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import com.classic.common.MultipleStatusView;
import net.lucode.hackware.magicindicator.MagicIndicator;

public abstract class FragmentCustomActBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final ImageView ivBackTop;
  @NonNull
  public final ImageView ivBg;
  @NonNull
  public final ImageView ivExpandTab;
  @NonNull
  public final ImageView ivGame;
  @NonNull
  public final ImageView ivMore;
  @NonNull
  public final ImageView ivShare;
  @NonNull
  public final LinearLayout llTabBar;
  @NonNull
  public final LinearLayout llTagPanel;
  @NonNull
  public final MagicIndicator magicIndicator;
  @NonNull
  public final RecyclerView recyclerView;
  @NonNull
  public final SmartRefreshLayout refreshLayout;
  @NonNull
  public final MultipleStatusView stateLayout;
  @NonNull
  public final TagFlowLayout tagFlowLayout;
  @NonNull
  public final TextView titleBar;
  @NonNull
  public final TextView tvTitle;

  /**
   * The sixteen arguments follow field declaration order, which must match the subclass's casts of
   * bindings[1] to bindings[16]. With seven ImageViews in a row, a swap would compile yet bind the
   * wrong image.
   */
  public FragmentCustomActBinding(Object _bindingComponent, View _root, int _localFieldCount
      , ImageView ivBack
      , ImageView ivBackTop
      , ImageView ivBg
      , ImageView ivExpandTab
      , ImageView ivGame
      , ImageView ivMore
      , ImageView ivShare
      , LinearLayout llTabBar
      , LinearLayout llTagPanel
      , MagicIndicator magicIndicator
      , RecyclerView recyclerView
      , SmartRefreshLayout refreshLayout
      , MultipleStatusView stateLayout
      , TagFlowLayout tagFlowLayout
      , TextView titleBar
      , TextView tvTitle
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivBackTop = ivBackTop;
    this.ivBg = ivBg;
    this.ivExpandTab = ivExpandTab;
    this.ivGame = ivGame;
    this.ivMore = ivMore;
    this.ivShare = ivShare;
    this.llTabBar = llTabBar;
    this.llTagPanel = llTagPanel;
    this.magicIndicator = magicIndicator;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.stateLayout = stateLayout;
    this.tagFlowLayout = tagFlowLayout;
    this.titleBar = titleBar;
    this.tvTitle = tvTitle;
  }
}
