/*
 * Holds typed references to the views of one fragment layout, so callers reach them through fields
 * instead of looking each one up. The constructor receives every view already resolved, stores
 * each in a public final field and leaves the rest of the binding setup to ViewDataBinding. The
 * concrete subclass supplies the views and fixes the order they arrive in, so the parameter order
 * here must stay in step with that subclass.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.youth.banner.Banner;

import com.classic.common.MultipleStatusView;

public abstract class FragmentDArticleMainBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;
  @NonNull
  public final View cardView;
  @NonNull
  public final SmartRefreshLayout contentView;
  @NonNull
  public final LinearLayout expertsDataLayout;
  @NonNull
  public final ImageView expertsMoreIcon;
  @NonNull
  public final TextView expertsMoreText;
  @NonNull
  public final RecyclerView expertsRecyclerView;
  @NonNull
  public final ImageView imageBackTop;
  @NonNull
  public final RecyclerView resMeetingRecyclerView;
  @NonNull
  public final NestedScrollView scrollView;
  @NonNull
  public final RecyclerView showDataRecyclerView;
  @NonNull
  public final MultipleStatusView statusView;

  /**
   * The three leading arguments go straight to ViewDataBinding. The twelve views after them are
   * assigned in declaration order and stored as given, with no null checks.
   */
  public FragmentDArticleMainBinding(Object _bindingComponent, View _root, int _localFieldCount
      , Banner banner
      , View cardView
      , SmartRefreshLayout contentView
      , LinearLayout expertsDataLayout
      , ImageView expertsMoreIcon
      , TextView expertsMoreText
      , RecyclerView expertsRecyclerView
      , ImageView imageBackTop
      , RecyclerView resMeetingRecyclerView
      , NestedScrollView scrollView
      , RecyclerView showDataRecyclerView
      , MultipleStatusView statusView
  ) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.cardView = cardView;
    this.contentView = contentView;
    this.expertsDataLayout = expertsDataLayout;
    this.expertsMoreIcon = expertsMoreIcon;
    this.expertsMoreText = expertsMoreText;
    this.expertsRecyclerView = expertsRecyclerView;
    this.imageBackTop = imageBackTop;
    this.resMeetingRecyclerView = resMeetingRecyclerView;
    this.scrollView = scrollView;
    this.showDataRecyclerView = showDataRecyclerView;
    this.statusView = statusView;
  }
}
