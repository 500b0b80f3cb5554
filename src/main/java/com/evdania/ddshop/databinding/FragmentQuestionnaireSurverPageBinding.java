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

/**
 * Holds the survey page views, including the tab indicator and pager. The subclass fills them from
 * mapped slots.
 */
public abstract class FragmentQuestionnaireSurverPageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView pageBackgroundImage;

  @NonNull
  public final ShapeTextView previewPageButton;

  @NonNull
  public final ShapeTextView submitButton;

  @NonNull
  public final TabIndicatorLayout tabIndicator;

  @NonNull
  public final ImageView titleBackImage;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView titleRightText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView pageTitleText;

  @NonNull
  public final SuperViewPager viewPager;

  /**
   * Order must follow the subclass casts: slots 1, 9, 10, 7, 4, 2, 5, 3, 6, 8. Same-typed
   * neighbours such as the two ShapeTextViews still compile when swapped but bind the wrong view.
   */
  public FragmentQuestionnaireSurverPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView pageBackgroundImage, ShapeTextView previewPageButton,
      ShapeTextView submitButton, TabIndicatorLayout tabIndicator, ImageView titleBackImage,
      RelativeLayout titleLayout, TextView titleRightText, TextView titleText,
      TextView pageTitleText, SuperViewPager viewPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageBackgroundImage = pageBackgroundImage;
    this.previewPageButton = previewPageButton;
    this.submitButton = submitButton;
    this.tabIndicator = tabIndicator;
    this.titleBackImage = titleBackImage;
    this.titleLayout = titleLayout;
    this.titleRightText = titleRightText;
    this.titleText = titleText;
    this.pageTitleText = pageTitleText;
    this.viewPager = viewPager;
  }
}
