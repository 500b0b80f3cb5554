/*
 * Holds typed references to a questionnaire page's views: two ImageViews, a RecyclerView, two
 * ShapeTextViews, a RelativeLayout title bar and three TextViews. The constructor hands the
 * binding component, root and local field count to ViewDataBinding before storing each view. The
 * subclass decides which mapped slot fills each parameter.
 */
package com.evdania.ddshop.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.example.shapelibrary.widget.ShapeTextView;

public abstract class FragmentQuestionnaireSurverNewPageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShapeTextView tvPrevious;

  @NonNull
  public final ShapeTextView tvNext;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout titleLayout;

  @NonNull
  public final TextView titleRightText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvPageNumber;

  /**
   * Three TextView parameters in a row and two ShapeTextView ones mean misordered arguments still
   * compile. The subclass passes slots 5, 3 and 6 for titleRightText, tvTitle and tvPageNumber,
   * and slots 8 and 9 for tvPrevious and tvNext.
   */
  public FragmentQuestionnaireSurverNewPageBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBackground, RecyclerView recyclerView,
      ShapeTextView tvPrevious, ShapeTextView tvNext, ImageView ivBack,
      RelativeLayout titleLayout, TextView titleRightText, TextView tvTitle,
      TextView tvPageNumber) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBackground = ivBackground;
    this.recyclerView = recyclerView;
    this.tvPrevious = tvPrevious;
    this.tvNext = tvNext;
    this.ivBack = ivBack;
    this.titleLayout = titleLayout;
    this.titleRightText = titleRightText;
    this.tvTitle = tvTitle;
    this.tvPageNumber = tvPageNumber;
  }
}
