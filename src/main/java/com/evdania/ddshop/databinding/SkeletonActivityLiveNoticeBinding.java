/*
 * Abstract base binding that exposes ten non-null view references: layouts, an app bar, two images
 * and a text view. Each is final and assigned once in the constructor from the arguments its
 * subclass supplies. The binding component, root and observable-field count are passed straight to
 * ViewDataBinding.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.evdania.ddshop.view.custom.RoundImageView;

public abstract class SkeletonActivityLiveNoticeBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout contentLayout;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final RoundImageView userHeaderImage;

  @NonNull
  public final ImageView posterImage;

  @NonNull
  public final LinearLayout noticeTimeLayout;

  /**
   * Filled from slot 0, so this is the outermost RelativeLayout, not the view whose id is
   * root_layout.
   */
  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final RelativeLayout shopMsgLayout;

  /**
   * Filled from slot 1, which the subclass maps from the id root_layout.
   */
  @NonNull
  public final LinearLayout contentContainer;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final TextView shopTitleText;

  /**
   * Parameter order fixes which cast slot becomes which field, so the subclass must pass the views
   * in this same order.
   */
  public SkeletonActivityLiveNoticeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CoordinatorLayout contentLayout, AppBarLayout appBarLayout,
      RoundImageView userHeaderImage, ImageView posterImage, LinearLayout noticeTimeLayout,
      RelativeLayout rootLayout, RelativeLayout shopMsgLayout, LinearLayout contentContainer,
      LinearLayout tabLayout, TextView shopTitleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.appBarLayout = appBarLayout;
    this.userHeaderImage = userHeaderImage;
    this.posterImage = posterImage;
    this.noticeTimeLayout = noticeTimeLayout;
    this.rootLayout = rootLayout;
    this.shopMsgLayout = shopMsgLayout;
    this.contentContainer = contentContainer;
    this.tabLayout = tabLayout;
    this.shopTitleText = shopTitleText;
  }
}
