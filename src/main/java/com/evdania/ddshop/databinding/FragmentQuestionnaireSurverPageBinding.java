/*
 * Holds typed references to a paged questionnaire screen: two ImageViews, two ShapeTextViews, a
 * TabIndicatorLayout, a RelativeLayout title bar, three TextViews and a SuperViewPager. The
 * constructor passes the binding component, root and local field count to ViewDataBinding and then
 * stores every view. The subclass's argument order decides which mapped slot reaches which field.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.example.shapelibrary.widget.ShapeTextView;
import com.example.shapelibrary.widget.pager.SuperViewPager;
import com.ts_xiaoa.ts_widget.TabIndicatorLayout;

public abstract class FragmentQuestionnaireSurverPageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ShapeTextView tvNext;

  @NonNull
  public final ShapeTextView tvPageNumber;

  @NonNull
  public final TabIndicatorLayout pageIndicator;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView tvPrevious;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView pageTitleText;

  @NonNull
  public final SuperViewPager viewPager;

  /**
   * There are ten positional parameters with repeated types: ivBack and ivBackground are both
   * ImageView, and tvPrevious, tvTitle and pageTitleText are all TextView. A reordering therefore
   * compiles but swaps views.
   */
  public FragmentQuestionnaireSurverPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBack, ShapeTextView tvNext,
      ShapeTextView tvPageNumber, TabIndicatorLayout pageIndicator, ImageView ivBackground,
      RelativeLayout titleLayout, TextView tvPrevious, TextView tvTitle,
      TextView pageTitleText, SuperViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.tvNext = tvNext;
    this.tvPageNumber = tvPageNumber;
    this.pageIndicator = pageIndicator;
    this.ivBackground = ivBackground;
    this.titleLayout = titleLayout;
    this.tvPrevious = tvPrevious;
    this.tvTitle = tvTitle;
    this.pageTitleText = pageTitleText;
    this.viewPager = viewPager;
  }
}
