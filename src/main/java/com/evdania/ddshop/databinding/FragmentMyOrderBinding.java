/*
 * Holds typed, public references to the views of the my-order fragment layout, so other code can
 * reach each widget without looking it up by id. The class is abstract, so its views arrive
 * through the single constructor called by a concrete subclass. That constructor forwards the
 * binding component, root and local field count to ViewDataBinding. It then stores each view once
 * in a final field. No other state or behavior is declared, so rebinding is left to the subclass
 * and the ViewDataBinding base.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;

import com.classic.common.MultipleStatusView;
import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Abstract, so an instance exists only through a concrete subclass that supplies every view to the
 * constructor.
 */
public abstract class FragmentMyOrderBinding extends ViewDataBinding {
  @NonNull
  public final CoordinatorLayout networkStateView;
  @NonNull
  public final ImageView menuLeft;
  @NonNull
  public final ImageView menuRight;
  @NonNull
  public final AppBarLayout homeAppbarLayout;
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final ImageView ivClose;
  /**
   * ivSearch is a LinearLayout, not an ImageView, so image methods such as setImageResource are
   * not available on it.
   */
  @NonNull
  public final LinearLayout ivSearch;
  @NonNull
  public final RelativeLayout layoutUsual;
  @NonNull
  public final LinearLayout llOrderSearch;
  @NonNull
  public final LinearLayout llTab;
  @NonNull
  public final RelativeLayout rlUsuallyBuy;
  @NonNull
  public final RecyclerView rvUsual;
  /**
   * layoutSkeleton is the only field whose type is another binding class rather than a view or
   * layout class.
   */
  @NonNull
  public final SkeletonActivityMyOrderBinding layoutSkeleton;
  @NonNull
  public final MultipleStatusView statusView;
  @NonNull
  public final MagicIndicator magicIndicator;
  @NonNull
  public final LinearLayout titleLayoutSearch;
  @NonNull
  public final ConstraintLayout titleLayoutTitle;
  @NonNull
  public final ImageView ivGift;
  @NonNull
  public final ImageView titleRight2;
  @NonNull
  public final ConstraintLayout layoutTitleActivity;
  @NonNull
  public final LinearLayout layoutTitleMain;
  @NonNull
  public final TextView tvUsualName;
  @NonNull
  public final TextView tvReset;
  @NonNull
  public final TextView tvStartTime;
  @NonNull
  public final TextView tvUsuallyTitle;
  /**
   * This is the androidx.viewpager ViewPager, not ViewPager2, so any adapter set on it must be a
   * PagerAdapter.
   */
  @NonNull
  public final ViewPager viewPager;

  /**
   * Parameters are positional and many share a type: six are ImageViews, five LinearLayouts and
   * four TextViews. Swapping two same-typed arguments still compiles and silently binds the wrong
   * widget, so callers must keep this exact order.
   */
  public FragmentMyOrderBinding(Object _bindingComponent, View _root, int _localFieldCount
      , CoordinatorLayout networkStateView
      , ImageView menuLeft
      , ImageView menuRight
      , AppBarLayout homeAppbarLayout
      , ImageView ivBack
      , ImageView ivClose
      , LinearLayout ivSearch
      , RelativeLayout layoutUsual
      , LinearLayout llOrderSearch
      , LinearLayout llTab
      , RelativeLayout rlUsuallyBuy
      , RecyclerView rvUsual
      , SkeletonActivityMyOrderBinding layoutSkeleton
      , MultipleStatusView statusView
      , MagicIndicator magicIndicator
      , LinearLayout titleLayoutSearch
      , ConstraintLayout titleLayoutTitle
      , ImageView ivGift
      , ImageView titleRight2
      , ConstraintLayout layoutTitleActivity
      , LinearLayout layoutTitleMain
      , TextView tvUsualName
      , TextView tvReset
      , TextView tvStartTime
      , TextView tvUsuallyTitle
      , ViewPager viewPager
  ) {
    // Java requires super to run before the field assignments; the three leading arguments pass
    // through unchanged and are not kept in this class.
    super(_bindingComponent, _root, _localFieldCount);
    this.networkStateView = networkStateView;
    this.menuLeft = menuLeft;
    this.menuRight = menuRight;
    this.homeAppbarLayout = homeAppbarLayout;
    this.ivBack = ivBack;
    this.ivClose = ivClose;
    this.ivSearch = ivSearch;
    this.layoutUsual = layoutUsual;
    this.llOrderSearch = llOrderSearch;
    this.llTab = llTab;
    this.rlUsuallyBuy = rlUsuallyBuy;
    this.rvUsual = rvUsual;
    this.layoutSkeleton = layoutSkeleton;
    this.statusView = statusView;
    this.magicIndicator = magicIndicator;
    this.titleLayoutSearch = titleLayoutSearch;
    this.titleLayoutTitle = titleLayoutTitle;
    this.ivGift = ivGift;
    this.titleRight2 = titleRight2;
    this.layoutTitleActivity = layoutTitleActivity;
    this.layoutTitleMain = layoutTitleMain;
    this.tvUsualName = tvUsualName;
    this.tvReset = tvReset;
    this.tvStartTime = tvStartTime;
    this.tvUsuallyTitle = tvUsuallyTitle;
    this.viewPager = viewPager;
  }
}
